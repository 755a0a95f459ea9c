/*
 * Keeps local Realm copies of server data current: upcoming events, the signed-in user's events,
 * categories, help entities, registrations and orders, and it uploads queued check-ins. Every sync
 * follows the same path: a repository observable runs on the io scheduler, its result arrives on
 * the main thread, and a handler opens a transaction on the default Realm. That transaction
 * deletes every row of the target type, rebuilds the rows from the list, and then calls the
 * optional success callback; a failure is logged and its message goes to the optional error
 * callback. UserDataORM, EntityORM and CategoryORM rows are looked up by id and updated, so
 * several syncs share them. An hourly inexact alarm restarts the service.
 */
package com.dordezo.farol.multi.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dordezo.farol.category.Category;
import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks;
import com.dordezo.farol.codebase.models.CategoryORM;
import com.dordezo.farol.codebase.models.ConsumerProfileORM;
import com.dordezo.farol.codebase.models.EntityORM;
import com.dordezo.farol.codebase.models.EventAttributesORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.OrderItemORM;
import com.dordezo.farol.codebase.models.OrderORM;
import com.dordezo.farol.codebase.models.RegisterIndexORM;
import com.dordezo.farol.codebase.models.RegisterORM;
import com.dordezo.farol.codebase.models.StatusORM;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.UserDetailsORM;
import com.dordezo.farol.codebase.models.UserEventORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.util.DateHelper;
import com.dordezo.farol.codebase.util.LocationProvider;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.entity.Entity;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.Event;
import com.dordezo.farol.event.EventAttributes;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.event.Flyer;
import com.dordezo.farol.finance.order.OrderApi;
import com.dordezo.farol.finance.order.OrderData;
import com.dordezo.farol.finance.order.OrderItem;
import com.dordezo.farol.generics.Status;
import com.dordezo.farol.location.Geometry;
import com.dordezo.farol.location.Location;
import com.dordezo.farol.registration.ConsumerProfile;
import com.dordezo.farol.registration.Register;
import com.dordezo.farol.registration.RegistrationManager;
import com.dordezo.farol.user.UserData;
import com.dordezo.farol.user.UserDetails;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventSyncIntentService extends IntentService {
    private static final String LOG_TAG = "EventSyncIntentService";

    /**
     * IntentService requires this no-argument constructor so the system can create the service;
     * the name passed to super labels its worker thread.
     */
    public EventSyncIntentService() {
        super(LOG_TAG);
    }

    /**
     * Enables or disables scheduled alarm to sync events
     * @param context Context used to create the PendingIntent and get the AlarmManager
     * @param enabled True if the alarm should be enabled
     */
    public static void setAlarmEnabled(Context context, boolean enabled) {
        Intent intent = new Intent(context, EventSyncIntentService.class);
        // Request code 0, no flags and the same explicit Intent match the lookup in
        // isAlarmScheduled, so both methods resolve to the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Log.d(LOG_TAG, "EventSyncIntentService: " + enabled);
        if (enabled) {
            Random random = new Random();
            // Sets the start to the current minute, then moves it 5 to 64 minutes into the past.
            // For example, 14:37:22 becomes 14:37:00, then 14:32, and with a random value of 37 it
            // becomes 13:55. Because the start is already past, the first run is due at once, and
            // the random minute spreads devices across the hour.
            DateTime start = DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0)
                    .minusMinutes(5).minusMinutes(random.nextInt(60));
            Log.d(LOG_TAG, "Start: " + start);
            // Repeats hourly. Inexact repeating lets the system batch and shift the
            // wake-ups.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, start.getMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
        } else {
            alarmManager.cancel(pendingIntent);
            // Cancelling the PendingIntent as well as the alarm makes the FLAG_NO_CREATE lookup in
            // isAlarmScheduled return null afterwards.
            pendingIntent.cancel();
        }
    }

    /**
     * Checks if the Alarm to sync events is scheduled
     * @param context Context used to check if alarm exists
     * @return True if alarm is scheduled
     */
    public static boolean isAlarmScheduled(Context context) {
        Intent intent = new Intent(context, EventSyncIntentService.class);
        // FLAG_NO_CREATE returns an existing matching PendingIntent or null and never creates one.
        // The check therefore tests whether the PendingIntent exists, not whether AlarmManager
        // still holds an alarm.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_NO_CREATE);
        return pendingIntent != null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(LOG_TAG, "onHandleIntent");
        // Each sync call only subscribes and returns, so this method ends before any data is
        // stored; handlers later run on the main thread whether or not the service is still alive.
        syncNextEvents(this);
        // User events are requested by the stored user id, so they are only synced for a signed-in
        // session.
        if (SessionPreferences.getInstance(this).isLoggedIn()) {
            syncUserEvents(this);
        }
        syncCategories();
        syncEntities();
    }

    /**
     * Runs the service's syncs now, without waiting for the alarm, and also syncs the registrations
     * that the check-in screen matches scanned codes against.
     * @param context Context used to start the service
     */
    public static void startSync(Context context) {
        context.startService(new Intent(context, EventSyncIntentService.class));
        // Registrations are synced from the caller directly, not inside the service, so they start
        // even before the service runs.
        syncRegisters();
    }

    /**
     * Uploads the pending check-ins (RegisterIndexORM rows) one at a time. Each row is deleted once
     * the server has accepted it, then the next one is sent; an error stops the chain and leaves the
     * rest queued for the next call.
     */
    public static void syncPending() {
        // The Realm is closed in the finally block before the upload finishes. For that reason
        // only the String id and values read up front are used in the callback, never the
        // RealmObject, which is unusable after close.
        Realm realm = Realm.getDefaultInstance();
        try {
            RegisterIndexORM pending = realm.where(RegisterIndexORM.class).findFirst();
            // An empty queue ends the upload chain.
            if (pending == null) {
                return;
            }
            String id = pending.getId();
            // Sends the queued time formatted as UTC. On success, handlePendingUploaded runs on
            // the main thread; on error, the row stays queued and the chain stops.
            RegistrationManager.getInstance()
                    .checkIn(id, DateHelper.formatUtc(pending.getTime()), pending.getLocationId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(nil -> handlePendingUploaded(id),
                            EventSyncIntentService::logError);
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes the uploaded row, then calls syncPending again for the next row. Each step is a new
     * asynchronous subscription, so the chain does not build up call depth.
     */
    private static void handlePendingUploaded(String id) {
        runTransaction(realm -> deletePending(id, realm));
        syncPending();
    }

    private static void deletePending(String id, Realm realm) {
        // Looked up again, because the check-in screen may have uploaded and deleted it meanwhile.
        RegisterIndexORM uploaded = realm.where(RegisterIndexORM.class).equalTo("id", id).findFirst();
        if (uploaded != null) {
            uploaded.deleteFromRealm();
        }
    }

    /**
     * Opens its own default Realm instance, runs the transaction synchronously and closes the
     * instance. If the transaction throws, Realm cancels it and rethrows, so a partial
     * wipe-and-rebuild is rolled back.
     */
    private static void runTransaction(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    /**
     * Sync next events
     * @param context Application context
     */
    public static void syncNextEvents(final Context context) {
        // Null callbacks mean the result is only stored and failures are only logged.
        syncNextEvents(context, null, null);
    }

    /**
     * Sync Next Events
     * @param context Context used to get the user id and the last location
     * @param success Success callback
     * @param error Error callback
     */
    public static void syncNextEvents(final Context context, final Callbacks.VoidCallback success,
                                      final Callbacks.StringCallback error) {

        String uid = SessionPreferences.getInstance(context).getUserId();
        if (uid == null) {
            // A placeholder id is sent when no user is signed in, so the request is still made.
            uid = "empty";
        }

        Location location = LocationProvider.getInstance(context).getLastLocation();

        EventRepository.getInstance().getNextEvents(uid, location)
                .subscribeOn(Schedulers.io()) // Run on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Get the callback on the UI thread
                .subscribe(list -> handleNextEventsList(success, list),
                        error1 -> handleNextEventsError(error, error1));
    }

    private static void handleNextEventsList(Callbacks.VoidCallback success, List<Event> list) {
        Log.d(LOG_TAG, "EventAPI/getListNextAsObservable" + list.toString());
        Realm realm = Realm.getDefaultInstance();
        try {
            // executeTransaction passes its own Realm to the lambda, so realm and realmObject in
            // storeNextEvents are the same instance.
            realm.executeTransaction(realmObject -> storeNextEvents(list, realm, success, realmObject));
        } finally {
            realm.close();
        }
    }

    /**
     * Replaces all NextEventORM rows with the received list, skipping events whose owner is null.
     * Each stored event gets a fresh attributes row and a link to its owner's UserDataORM row. Any
     * exception here, such as an unparseable date or a duplicate id, rolls back the whole
     * transaction, so the previous rows remain.
     */
    private static void storeNextEvents(List<Event> list, Realm realm, Callbacks.VoidCallback success, Realm realmObject) {
        realmObject.where(NextEventORM.class).findAll().deleteAllFromRealm(); // Remove all
        // Finally store using realm object

        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC();

        for (Event event : list) {
            UserData owner = event.getOwner();
            if (owner == null) {
                continue;
            }

            // Creating a row with a primary key throws if that id already exists, so the same
            // event id appearing twice in the list aborts the transaction.
            NextEventORM eventObj = realmObject.createObject(NextEventORM.class, event.getId());
            eventObj.setName(event.getName());
            eventObj.setType(event.getType());
            eventObj.setAction(event.getAction());
            eventObj.setStartOn(format.parseDateTime(event.getStartOn()).toDate());
            eventObj.setEndOn(format.parseDateTime(event.getEndOn()).toDate());
            eventObj.setCategory(event.getCategory());
            eventObj.setPrivate(event.getIsPrivate());
            eventObj.setUserStatus(event.getUserStatus());
            eventObj.setLocationName(event.getLocationName());
            eventObj.setHighlighted(event.getHighlighted());
            eventObj.setOnline(event.getOnline());
            eventObj.setQuantity(event.getQuantity());
            eventObj.setPriceNoDiscount(event.getPriceNoDiscount());
            eventObj.setPercentDiscount(event.getPercentDiscount());
            eventObj.setPriceWithDiscount(event.getPriceWithDiscount());
            eventObj.setComments(event.getComments());
            eventObj.setState(event.getState());

            EventAttributes attributes = event.getAttributes();
            if (attributes != null) {
                // Attributes have no primary key, so a new row is created for every stored event.
                EventAttributesORM eventAttr = realm.createObject(EventAttributesORM.class);
                eventAttr.setTimeStart(attributes.getTimeStart());
                eventAttr.setTimeEnd(attributes.getTimeEnd());
                eventAttr.setFoodType(attributes.getFoodType());
                eventAttr.setAge(attributes.getAge());
                eventAttr.setPet(attributes.getPet());

                eventAttr.setRationCategory(attributes.getRationCategory());
                eventAttr.setSize(attributes.getSize());
                eventAttr.setWeight(attributes.getWeight());
                eventAttr.setDelivery(attributes.getDelivery());
                eventAttr.setFur(attributes.getFur());

                eventAttr.setClothingSize(attributes.getClothingSize());

                eventAttr.setTime(attributes.getTime());

                eventAttr.setDates(attributes.getDates());

                eventAttr.setSapgame(attributes.getSapgame());
                eventAttr.setSapcast(attributes.getSapcast());
                eventAttr.setSapvirtualdays(attributes.getSapvirtualdays());
                eventAttr.setLandingpages(attributes.getLandingpages());
                eventAttr.setSocialmedia(attributes.getSocialmedia());
                eventAttr.setSaptv(attributes.getSaptv());
                eventAttr.setSapevents(attributes.getSapevents());

                eventObj.setAttributes(eventAttr);
            }

            // NOTE: Try to retrieve the user data - as it might have been already stored and we want to update it
            UserDataORM user = realm.where(UserDataORM.class).equalTo("_id", owner.getId()).findFirst();
            if (user == null) {
                // Since the user doesn't exist create it
                user = realm.createObject(UserDataORM.class, owner.getId());
            }
            user.setExtId(owner.getExtId());
            user.setFirstName(owner.getFirstName());
            user.setLastName(owner.getLastName());
            user.setEmail(owner.getEmail());

            UserDetails details = owner.getDetails();
            if (details != null) {
                // Details have no primary key; a new UserDetailsORM row replaces the user's link
                // on each sync.
                UserDetailsORM detailsObj = realm.createObject(UserDetailsORM.class);
                detailsObj.setCompany(details.getCompany());
                detailsObj.setTelephone(details.getTelephone());
                user.setDetails(detailsObj);
            }

            Location location = owner.getLocation();
            if (location != null) {
                // NOTE: Same as with user, try to find a location which was stored
                LocationORM locationORM = realm.where(LocationORM.class).equalTo("id", location.id).findFirst();
                if (locationORM == null) {
                    // Location not found - it doesn't exist
                    locationORM = realm.createObject(LocationORM.class, location.id); // Create with primary key
                }
                locationORM.setName(location.name); // Make sure it has the updated name

                Geometry geometry = location.geometry;
                if (geometry != null) {
                    List<String> coord = geometry.getCoordinates();
                    // The first coordinate string becomes X and the second becomes Y. A
                    // non-numeric string makes parseDouble throw NumberFormatException, which
                    // aborts the transaction.
                    if (coord != null && !coord.isEmpty()) {
                        String stringX = coord.get(0);
                        String stringY = coord.get(1);

                        if (stringX != null) {
                            double x = Double.parseDouble(stringX);
                            locationORM.setX(x);
                        }

                        if (stringY != null) {
                            double y = Double.parseDouble(stringY);
                            locationORM.setY(y);
                        }
                    }
                }

                user.setLocation(locationORM);
            }// NOTE: End update/store location

            eventObj.setOwner(user);

            // Requests one flyer per stored event. Its result is observed on the main thread, and
            // this transaction also runs on the main thread, so saveFlyer can only run after the
            // transaction has committed and the event row exists.
            EventRepository.getInstance().getFlyer(event.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    EventSyncIntentService::saveFlyer,
                    EventSyncIntentService::logError);
        }

        // The success callback runs inside the transaction, before the commit; an exception thrown
        // from it cancels the whole store.
        if (success != null) {
            success.method();
        }
    }

    private static void saveFlyer(Flyer flyer) {
        runTransaction(realmFlyer -> saveFlyerDetails(flyer, realmFlyer));
    }

    /**
     * Matches the flyer to its event by id. If the event is gone by the time the flyer arrives,
     * for example after a newer sync replaced the list, the details are dropped.
     */
    private static void saveFlyerDetails(Flyer flyer, Realm realmFlyer) {
        NextEventORM event = realmFlyer.where(NextEventORM.class)
                .equalTo("id", flyer.getEventId())
                .findFirst();
        if (event != null) {
            event.setDetails(flyer.getDetails());
        }
    }

    /**
     * Used by syncPending and by flyer fetches, which have no caller callbacks; only the
     * Throwable's text is logged.
     */
    private static void logError(Throwable e) {
        Log.e(LOG_TAG, e.toString());
    }

    private static void handleNextEventsError(Callbacks.StringCallback error, Throwable throwable) {
        Log.e(LOG_TAG, throwable.toString());
        if (error != null) {
            error.method(throwable.getMessage());
        }
    }

    /**
     * Sync user events
     *
     * @param context Application context
     */
    public static void syncUserEvents(Context context) {
        syncUserEvents(context, null, null);
    }

    /**
     * The user id comes from SessionPreferences at call time; onHandleIntent only calls this when
     * the session reports a login.
     */
    public static void syncUserEvents(final Context context, final Callbacks.VoidCallback success, final Callbacks.StringCallback error) {
        EventRepository.getInstance().getUserEvents(SessionPreferences.getInstance(context).getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> handleUserEventsList(success, list),
                        throwable -> handleUserEventsError(error, throwable));
    }

    private static void handleUserEventsList(Callbacks.VoidCallback success, List<Event> list) {
        Log.d(LOG_TAG, "EventAPI/getListUserAsObservable" + list.toString());
        // Here the success callback runs after runTransaction returns, so it sees committed rows,
        // unlike the next-events path.
        runTransaction(realm -> storeUserEvents(list, realm));

        if (success != null) {
            success.method();
        }
    }

    /**
     * Replaces all UserEventORM rows. It stores fewer fields than storeNextEvents, keeps events
     * without an owner, and links no owner, attributes or flyer. The same date format and
     * duplicate-id rules apply.
     */
    private static void storeUserEvents(List<Event> list, Realm realm2) {
        realm2.where(UserEventORM.class).findAll().deleteAllFromRealm(); // Remove all
        // Finally store using realm object

        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC();

        for (Event event : list) {
            UserEventORM eventObj = realm2.createObject(UserEventORM.class, event.getId());
            eventObj.setName(event.getName());
            eventObj.setType(event.getType());
            eventObj.setAction(event.getAction());
            eventObj.setStartOn(format.parseDateTime(event.getStartOn()).toDate());
            eventObj.setEndOn(format.parseDateTime(event.getEndOn()).toDate());
            eventObj.setCategory(event.getCategory());
            eventObj.setPrivate(event.getIsPrivate());
            eventObj.setUserStatus(event.getUserStatus());
            eventObj.setLocationName(event.getLocationName());
            eventObj.setHighlighted(event.getHighlighted());
            eventObj.setState(event.getState());
        }
    }

    private static void handleUserEventsError(Callbacks.StringCallback error, Throwable throwable) {
        Log.e(LOG_TAG, throwable.toString());
        if (error != null) {
            error.method(throwable.getLocalizedMessage());
        }
    }

    /**
     * Sync Categories
     */
    public static void syncCategories() {
        syncCategories(null, null);
    }

    public static void syncCategories(Callbacks.VoidCallback success, Callbacks.StringCallback error) {
        CategoryRepository.getInstance().loadCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> handleCategoriesList(success, list),
                        throwable -> handleCategoriesError(error, throwable));
    }

    private static void handleCategoriesList(Callbacks.VoidCallback success, List<Category> list) {
        Log.d(LOG_TAG, "CategoryAPI/getListAsObservable" + list.toString());
        runTransaction(realm -> storeCategories(list, realm));

        if (success != null) {
            success.method();
        }
    }

    /**
     * Replaces all CategoryORM rows with each category's id, name and active flag.
     */
    private static void storeCategories(List<Category> list, Realm realm) {
        realm.where(CategoryORM.class).findAll().deleteAllFromRealm(); // Remove all
        // Finally store using realm object

        for (Category category : list) {

            CategoryORM categoryObj = realm.createObject(CategoryORM.class, category.getId());
            categoryObj.setName(category.getName());
            categoryObj.setActive(category.getActive());
        }
    }

    private static void handleCategoriesError(Callbacks.StringCallback error, Throwable throwable) {
        Log.e(LOG_TAG, throwable.toString());
        if (error != null) {
            error.method(throwable.getLocalizedMessage());
        }
    }

    /**
     * Sync Registers
     */
    public static void syncRegisters() {
        syncRegisters(null, null);
    }

    public static void syncRegisters(Callbacks.VoidCallback success, Callbacks.StringCallback error) {
        RegistrationManager.getInstance().getRegistrations()
                .subscribeOn(Schedulers.io()) // Run on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Get the callback on the UI thread
                .subscribe(list -> handleRegistersList(success, list),
                        throwable -> handleRegistersError(error, throwable));
    }

    private static void handleRegistersList(Callbacks.VoidCallback success, Register[] list) {
        // Unlike the other handlers, the success callback is handed into the transaction and fires
        // before the commit.
        runTransaction(realm -> storeRegisters(list, success, realm));
    }

    /**
     * Replaces all RegisterORM rows. For each registration it builds new StatusORM rows and
     * updates the linked entity, user and optional consumer profile in place by id.
     */
    private static void storeRegisters(Register[] list, Callbacks.VoidCallback success, Realm realm) {
        realm.where(RegisterORM.class).findAll().deleteAllFromRealm(); // Remove all
        // Finally store using realm object
        for (Register register : list) {
            RegisterORM data = realm.createObject(RegisterORM.class, register.id);
            // An unmanaged RealmList collects the managed status rows; setStatuses then links them
            // to the registration.
            RealmList<StatusORM> statuses = new RealmList<>();
            for (Status status : register.statuses) {
                StatusORM statusObj = realm.createObject(StatusORM.class);
                statusObj.setTime(status.getTime());
                statusObj.setStatus(status.getStatus());
                statuses.add(statusObj);
            }
            data.setStatuses(statuses);
            data.setProjectId(register.projectId);
            data.setEntity(register.entity);

            Entity entity = register.entityItem;
            // The entity row is created if missing and its name refreshed. Its details are left as
            // the last entity sync stored them.
            EntityORM entityORM = realm.where(EntityORM.class).equalTo("id", entity.id).findFirst();
            if (entityORM == null) {
                // It doesn't exist yet so create with primary key
                entityORM = realm.createObject(EntityORM.class, entity.id);
            }
            entityORM.setName(entity.name);
            data.setEntityItem(entityORM);

            UserData user = register.user;
            // Only the ext id and names are written, so an email or location stored earlier for
            // this user by the next-events sync is kept.
            UserDataORM userORM = realm.where(UserDataORM.class).equalTo("_id", user.getId()).findFirst();
            if (userORM == null) {
                // The user doesn't exist yet
                userORM = realm.createObject(UserDataORM.class, user.getId());
            }
            userORM.setExtId(user.getExtId());
            userORM.setFirstName(user.getFirstName());
            userORM.setLastName(user.getLastName());
            data.setUser(userORM);

            ConsumerProfile profile = register.consumerProfile;
            if (profile != null) {
                // A consumer profile is optional; when it is present it is updated in place by id
                // like the entity and user.
                ConsumerProfileORM profileORM = realm.where(ConsumerProfileORM.class).equalTo("id", profile.id).findFirst();
                if (profileORM == null) {
                    profileORM = realm.createObject(ConsumerProfileORM.class, profile.id);
                }
                profileORM.setName(profile.name);
                data.setConsumerProfile(profileORM);
            }
        }
        if (success != null) {
            success.method();
        }
    }

    private static void handleRegistersError(Callbacks.StringCallback error, Throwable throwable) {
        Log.e(LOG_TAG, throwable.toString());
        if (error != null) {
            error.method(throwable.getLocalizedMessage());
        }
    }

    /**
     * Sync Entities
     */
    public static void syncEntities() {
        syncEntities(null, null);
    }

    /**
     * Sync Entities for the entityId attribute of the "help" feature
     * @param success Success callback
     * @param error Error callback
     *
     * @see App#getFeatureAttributeValue(String, String)
     */
    public static void syncEntities(Callbacks.VoidCallback success, Callbacks.StringCallback error) {
        // Reads the entity id from the "help" feature's "entityId" attribute. A null or empty
        // value reports an error through the callback and skips the request.
        String entityId = App.getFeatureAttributeValue("help", "entityId");
        if (entityId == null || entityId.isEmpty()) {
            if (error != null) {
                error.method("Missing entityId attribute feature!");
            }
            return;
        }
        EntityRepository.getInstance().getEntities(entityId)
                .subscribeOn(Schedulers.io()) // Run on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Get the callback on the UI thread
                .subscribe(list -> handleEntitiesList(success, list),
                        throwable -> handleEntitiesError(error, throwable));
    }

    private static void handleEntitiesList(Callbacks.VoidCallback success, Entity[] list) {
        runTransaction(realm -> storeEntities(list, success, realm));
    }

    /**
     * Replaces all EntityORM rows, which include those created or renamed by storeRegisters.
     * Success runs inside the transaction, before the commit.
     */
    private static void storeEntities(Entity[] list, Callbacks.VoidCallback success, Realm realm) {
        realm.where(EntityORM.class).findAll().deleteAllFromRealm(); // Remove all
        // Finally store using realm object
        for (Entity entity : list) {
            EntityORM data = realm.createObject(EntityORM.class, entity.id);
            data.setName(entity.name);
            data.setDetails(entity.details);
        }
        if (success != null) {
            success.method();
        }
    }

    private static void handleEntitiesError(Callbacks.StringCallback error, Throwable throwable) {
        Log.e(LOG_TAG, throwable.toString());
        if (error != null) {
            error.method(throwable.getMessage());
        }
    }

    /**
     * Fetch the user's Orders and store them into local database.
     * On completion calls the given Callback callbacks.
     * @param context Application context to get SessionPreferences Instance
     * @param success Optional callback when the orders have been fetched and stored
     * @param error Optional callback if errors occurred
     */
    public static void syncOrders(Context context, final Callbacks.VoidCallback success,
                                  final Callbacks.StringCallback error) {
        // Fetches orders for the stored user id, with a fixed second argument to fetchOrders.
        OrderApi.getInstance()
                .fetchOrders(SessionPreferences.getInstance(context).getUserId(), "evt_event")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                orders -> handleOrdersList(success, orders),
                throwable -> handleOrdersError(error, throwable));
    }

    private static void handleOrdersList(Callbacks.VoidCallback success, OrderData[] list) {
        runTransaction(realm -> storeOrders(list, success, realm));
    }

    /**
     * Replaces all orders. The second delete clears every StatusORM row in the Realm, including
     * rows linked from RegisterORM statuses, before new order statuses are created.
     */
    private static void storeOrders(OrderData[] list, Callbacks.VoidCallback success, Realm realm) {
        realm.where(OrderORM.class).findAll().deleteAllFromRealm(); // Remove all
        realm.where(StatusORM.class).findAll().deleteAllFromRealm(); // Remove all statuses
        for (OrderData orderData : list) {
            OrderORM data = realm.createObject(OrderORM.class, orderData.getId());
            data.setEntityId(orderData.getEntityId());
            data.setTransaction(orderData.getTransaction());
            data.setValue(orderData.getValue());

            OrderItem item = orderData.getEntityItem();
            // Order items are updated in place by id and linked before their name is set.
            OrderItemORM itemORM = realm.where(OrderItemORM.class).equalTo("id", item.getId()).findFirst();
            if (itemORM == null) {
                // The order item doesn't exist yet
                itemORM = realm.createObject(OrderItemORM.class, item.getId());
            }
            data.setEntityItem(itemORM);
            itemORM.setName(item.getName());

            Category category = item.getCategory();
            // A missing category is created with only its id, so its name and active flag stay
            // unset until storeCategories rewrites the table.
            CategoryORM categoryORM = realm.where(CategoryORM.class).equalTo("id", category.getId()).findFirst();
            if (categoryORM == null) {
                categoryORM = realm.createObject(CategoryORM.class, category.getId());
            }
            itemORM.setCategory(categoryORM);

            UserData owner = item.getOwner();
            // A missing owner is created with only its "_id"; other user fields stay as earlier
            // syncs left them.
            UserDataORM userORM = realm.where(UserDataORM.class).equalTo("_id", owner.getId()).findFirst();
            if (userORM == null) {
                userORM = realm.createObject(UserDataORM.class, owner.getId());
            }
            itemORM.setOwner(userORM);

            // Each status is copied with its message as a new row, in the order received.
            RealmList<StatusORM> statuses = new RealmList<>();
            for (Status status : orderData.getOrderStatus()) {
                StatusORM statusObj = realm.createObject(StatusORM.class);
                statusObj.setStatus(status.getStatus());
                statusObj.setTime(status.getTime());
                statusObj.setMessage(status.getMessage());
                statuses.add(statusObj);
            }
            data.setOrderStatus(statuses);
        }
        // The success callback runs inside the transaction, so the rows are not yet committed when
        // it is called.
        if (success != null) {
            success.method();
        }
    }

    private static void handleOrdersError(Callbacks.StringCallback error, Throwable throwable) {
        Log.e(LOG_TAG, throwable.toString());
        if (error != null) {
            error.method(throwable.getMessage());
        }
    }
}
