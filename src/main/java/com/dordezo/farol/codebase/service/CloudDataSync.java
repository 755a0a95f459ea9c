/*
 * Mirrors event data fetched from remote repositories into the default Realm database, one table
 * family per load method. Each loader subscribes to a fetch Observable on a new thread and handles
 * the response on the Android main thread. There it opens Realm and runs an async transaction that
 * usually clears the table and rebuilds it from the response, then reports through optional
 * success and error callbacks. Some links are resolved while loading by looking up rows already
 * stored, so loaders depend on call order. Others keep external ids that relinkEntities resolves
 * once recordSyncStep has counted enough steps. loadUsers chains into loadChats, which chains into
 * message loading for every stored chat.
 */
package com.dordezo.farol.codebase.service;

import android.util.Log;

import com.dordezo.farol.agenda.AgendaEntry;
import com.dordezo.farol.chat.ChatData;
import com.dordezo.farol.codebase.activity.MatchActivity;
import com.dordezo.farol.codebase.models.CompanyORM;
import com.dordezo.farol.codebase.models.MatchORM;
import com.dordezo.farol.codebase.models.NotificationORM;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.cloud.DeviceORM;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.cloud.TriggerORM;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.models.event.CollateralORM;
import com.dordezo.farol.codebase.models.event.ExhibitorORM;
import com.dordezo.farol.codebase.models.event.MessageORM;
import com.dordezo.farol.codebase.models.event.MessageStatusORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.models.event.SponsorCategoryORM;
import com.dordezo.farol.codebase.models.event.SponsorORM;
import com.dordezo.farol.codebase.models.event.TagGroupORM;
import com.dordezo.farol.codebase.models.event.TagORM;
import com.dordezo.farol.codebase.models.event.TrackORM;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.StringCallback;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.VoidCallback;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.rx.retry.RetryPolicy;
import com.dordezo.farol.agenda.AgendaManager;
import com.dordezo.farol.chat.ChatRepository;
import com.dordezo.farol.device.DeviceRepository;
import com.dordezo.farol.exhibitor.ExhibitorApi;
import com.dordezo.farol.location.LocationApi;
import com.dordezo.farol.matchmaking.MatchmakingManager;
import com.dordezo.farol.message.MessageRepository;
import com.dordezo.farol.notification.NotificationItem;
import com.dordezo.farol.notification.NotificationManager2;
import com.dordezo.farol.session.SessionManager;
import com.dordezo.farol.speaker.SpeakerRepository;
import com.dordezo.farol.sponsor.SponsorRepository;
import com.dordezo.farol.sponsor.category.SponsorCategoryRepository;
import com.dordezo.farol.tag.TagRepository;
import com.dordezo.farol.tag.group.TagGroupRepository;
import com.dordezo.farol.track.TrackRepository;
import com.dordezo.farol.trigger.TriggerRepository;
import com.dordezo.farol.user.UserRepository;
import com.dordezo.farol.matchmaking.model.AgendaMatch;
import com.dordezo.farol.matchmaking.model.MatchResult;
import com.dordezo.farol.device.Device;
import com.dordezo.farol.exhibitor.Exhibitor;
import com.dordezo.farol.location.Geometry;
import com.dordezo.farol.location.Location;
import com.dordezo.farol.message.MessageData;
import com.dordezo.farol.message.ReadData;
import com.dordezo.farol.session.Collateral;
import com.dordezo.farol.session.Schedule;
import com.dordezo.farol.session.Session;
import com.dordezo.farol.speaker.Speaker;
import com.dordezo.farol.sponsor.SponsorData;
import com.dordezo.farol.sponsor.category.SponsorCategoryData;
import com.dordezo.farol.tag.Tag;
import com.dordezo.farol.tag.group.TagGroup;
import com.dordezo.farol.track.Track;
import com.dordezo.farol.trigger.Trigger;
import com.dordezo.farol.user.UserData;

import io.realm.exceptions.RealmException;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All members are static, so the sync counter and threshold are shared by every caller in the
 * process.
 */
public class CloudDataSync
{
    /**
     * Log tag for every warning and error written by these methods.
     */
    public static final String TAG = "com.dordezo.farol.codebase.service.a";

    // Number of recorded sync steps after which the local models are relinked
    private static int syncThreshold = 2;
    /**
     * Steps recorded since the last relink or reset. It starts at zero and is cleared by
     * resetSyncCounter, including after each relink.
     */
    private static int syncCounter;

    /**
     * Convenience overload with no callbacks, so both success and failure go unreported.
     */
    public static void loadAgenda(String eventId)
    {
        loadAgenda(eventId, null, null);
    }

    /**
     * Replaces the stored agenda with the entries returned for eventId; the second argument to
     * getAgenda is a fixed string passed through as is. Only each entry's scheduleId is kept, as
     * the primary key of a new AgendaORM row.
     */
    public static void loadAgenda(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        // The request runs on a new thread and its result is observed on the main thread. Errors
        // first go through RetryPolicy, which can resubscribe and so repeat the request before
        // anything reaches the error lambda at the end.
        AgendaManager.getInstance().getAgenda(eventId, "5a9041ea6d1c2a000fa2b80d")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(response -> {
                    // The Realm is opened on the main thread and closed when this lambda returns.
                    // The transaction body gets its own instance r on Realm's background thread,
                    // and the success and error lambdas are called back on this looper thread.
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        // Delete and insert share one transaction, so an exception in the loop
                        // rolls back the delete as well and the previous agenda stays intact.
                        realm.executeTransactionAsync(r -> {
                            // remove old agenda
                            r.where(AgendaORM.class).findAll().deleteAllFromRealm();
                            // write new agenda
                            for (AgendaEntry entry : response)
                            {
                                // createObject with a primary key throws if that key already
                                // exists. Because the table was just emptied, only a scheduleId
                                // repeated within the same response can cause that, and it fails
                                // the whole transaction and reaches errorCallback.
                                r.createObject(AgendaORM.class, entry.scheduleId);
                            }
                        }, () -> {
                            // Called only after the transaction has committed.
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            // Receives exceptions thrown inside the transaction body, passed on as
                            // their toString text.
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        // Catches a RealmException raised while opening the Realm or scheduling
                        // the transaction, which is separate from request errors.
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, error -> {
                    // Request or mapping errors that survive RetryPolicy end here. No write
                    // happens in that case, so the old agenda remains.
                    if (errorCallback != null)
                        errorCallback.method(error.toString());
                });
    }

    /**
     * Replaces all sponsor categories. Run it before loadSponsors, which looks categories up by id
     * at write time.
     */
    public static void loadSponsorCategories(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        SponsorCategoryRepository.getInstance().getList(eventId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(SponsorCategoryORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (SponsorCategoryData itr : res)
                            {
                                // The category id from the response becomes the primary key, which
                                // is the 'id' field that loadSponsors queries.
                                SponsorCategoryORM orm = r.createObject(SponsorCategoryORM.class, itr.id);
                                orm.setName(itr.name);
                                orm.setOrder(itr.order);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Convenience overload with no callbacks.
     */
    public static void loadSponsors(String eventId)
    {
        loadSponsors(eventId, null, null);
    }

    /**
     * Replaces all sponsors and links each one to its category in both directions.
     */
    public static void loadSponsors(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        SponsorRepository.getInstance().getList(eventId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(SponsorORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (SponsorData itr : res)
                            {
                                SponsorORM orm = r.createObject(SponsorORM.class, itr.id);
                                orm.setName(itr.name);
                                // The lookup only finds categories already committed by
                                // loadSponsorCategories. If none matches itr.category, the sponsor
                                // is stored without a category, and relinkEntities has no sponsor
                                // step to link it later.
                                SponsorCategoryORM catOrm = r.where(SponsorCategoryORM.class).equalTo("id", itr.category).findFirst();
                                if (catOrm != null)
                                {
                                    orm.setCategory(catOrm);
                                    // Both sides are set because the category's sponsor list is a
                                    // separate stored list. Sponsors deleted above drop out of it
                                    // automatically in Realm, so reloading sponsors does not leave
                                    // stale entries.
                                    catOrm.getSponsors().add(orm);
                                }
                                orm.setOrder(itr.order);
                                orm.setUrl(itr.url);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Replaces all tracks for eventId in the given locale, resolving parent tracks from within the
     * same response.
     */
    public static void loadTracks(String eventId, String locale, VoidCallback resultCallback, StringCallback errorCallback)
    {
        TrackRepository.getInstance().getList(eventId, locale)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(TrackORM.class).findAll().deleteAllFromRealm();
                            // write new
                            List<Track> subTracks = new ArrayList<>();
                            // This is the first of two passes. It creates every root track, where
                            // the parent is null, and defers the rest, so the second pass can find
                            // parents wherever they appear in the response. For example, with [B
                            // whose parent is A, A with no parent], A is created here and B then
                            // links to it.
                            for (Track itr : res)
                            {
                                if (itr.parent == null)
                                {
                                    TrackORM orm = r.createObject(TrackORM.class, itr.id);
                                    orm.setName(itr.name);
                                    orm.setOrder(itr.order);
                                    orm.setParent(null);
                                }
                                else
                                {
                                    subTracks.add(itr);
                                }
                            }
                            // Sub-tracks are created in response order. A sub-track whose parent
                            // is itself a sub-track is linked only if that parent came earlier in
                            // the list, and an unmatched parent id leaves the parent unset.
                            for (Track itr : subTracks)
                            {
                                TrackORM orm = r.createObject(TrackORM.class, itr.id);
                                orm.setName(itr.name);
                                orm.setOrder(itr.order);
                                TrackORM parent = r.where(TrackORM.class).equalTo("id", itr.parent).findFirst();
                                if (parent != null)
                                    orm.setParent(parent);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Replaces all tag groups. Tags are attached to them later by relinkEntities, not here.
     */
    public static void loadTagGroups(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        TagGroupRepository.getInstance().getList(eventId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(TagGroupORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (TagGroup itr : res)
                            {
                                TagGroupORM orm = r.createObject(TagGroupORM.class, itr.id);
                                orm.setName(itr.name);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Replaces all tags, storing only each tag's group id. Because the tag-to-group link is built
     * by relinkEntities, the order of loadTags and loadTagGroups does not matter.
     */
    public static void loadTags(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        TagRepository.getInstance().getList(eventId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(TagORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (Tag itr : res)
                            {
                                TagORM orm = r.createObject(TagORM.class, itr.id);
                                // The group is kept as an external id so relinkEntities can
                                // resolve it once both tables are loaded.
                                orm.setExtIdGroup(itr.group);
                                orm.setName(itr.name);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Convenience overload with no callbacks.
     */
    public static void loadLocations(String eventId)
    {
        loadLocations(eventId, null, null);
    }

    /**
     * Replaces all locations, parsing their map coordinates and filling a default map id.
     */
    public static void loadLocations(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        LocationApi.getInstance().fetchLocations(eventId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(LocationORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (Location itr : res)
                            {
                                LocationORM orm = r.createObject(LocationORM.class, itr.id);
                                orm.setName(itr.name);

                                Geometry geometry = itr.geometry;
                                if (geometry != null)
                                {
                                    // Coordinates arrive as strings, and only a list of exactly
                                    // two entries is used, the first as x and the second as y. For
                                    // example ["12.5", "3"] stores x 12.5 and y 3.0, while a list
                                    // of one or three entries leaves both unset. A string
                                    // Double.valueOf cannot parse throws inside the transaction,
                                    // which rolls back and reaches errorCallback.
                                    List<String> coords = geometry.getCoordinates();
                                    if (coords != null && coords.size() == 2)
                                    {
                                        orm.setX(Double.valueOf(coords.get(0)));
                                        orm.setY(Double.valueOf(coords.get(1)));
                                    }
                                }

                                // A null or empty map id falls back to "floorplan1", so every
                                // stored location has a map id.
                                String mapId = itr.mapId;
                                if (mapId == null || mapId.isEmpty())
                                    mapId = "floorplan1";
                                orm.setMapId(mapId);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Replaces all speakers. Deleting them also drops them from existing sessions' speaker lists,
     * which only loadSessions fills again.
     */
    public static void loadSpeakers(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        SpeakerRepository.getInstance().getList(eventId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(SpeakerORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (Speaker itr : res)
                            {
                                SpeakerORM orm = r.createObject(SpeakerORM.class, itr.id);
                                orm.setTitle(itr.title);
                                orm.setBio(itr.bio);
                                orm.setFirstName(itr.firstName);
                                orm.setLastName(itr.lastName);
                                orm.setCompany(itr.company);
                                orm.setPhoto(itr.photo);
                                // No sessions are attached here; loadSessions adds each session to
                                // the speakers it finds.
                                orm.setSessions(null);
                                // The location is kept as an id, and relinkEntities turns it into
                                // a LocationORM link.
                                orm.setExtIdLocation(itr.location);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Replaces all exhibitors using the same fields as speakers. Location linking is left to
     * relinkEntities.
     */
    public static void loadExhibitors(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        ExhibitorApi.getInstance().fetchExhibitors(eventId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(ExhibitorORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (Exhibitor itr : res)
                            {
                                // The exhibitor id is the primary key, so a repeated id in one
                                // response fails the whole transaction.
                                ExhibitorORM orm = r.createObject(ExhibitorORM.class, itr.id);
                                orm.setTitle(itr.title);
                                orm.setBio(itr.bio);
                                orm.setFirstName(itr.firstName);
                                orm.setCompany(itr.company);
                                orm.setLastName(itr.lastName);
                                orm.setPhoto(itr.photo);
                                orm.setSessions(null);
                                orm.setExtIdLocation(itr.location);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Replaces all stored devices and is not scoped by event. Run it before loadTriggers, which
     * looks devices up by id.
     */
    public static void loadDevices(VoidCallback resultCallback, StringCallback errorCallback)
    {
        DeviceRepository.getInstance().listDevices()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(DeviceORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (Device itr : res)
                            {
                                DeviceORM orm = r.createObject(DeviceORM.class, itr.id);
                                // The UUID is stored lowercased so comparisons against it can use
                                // a single case. A null uuid throws here and fails the whole
                                // transaction.
                                orm.setUuid(itr.uuid.toLowerCase());
                                orm.setMajor(itr.major);
                                orm.setMinor(itr.minor);
                                orm.setUserId(itr.userId);
                                orm.setName(itr.name);
                                orm.setDescription(itr.description);
                                orm.setFirmware(itr.firmware);
                                orm.setPower(itr.power);
                                orm.setSerialNumber(itr.serialNumber);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Replaces all triggers, linking each to an already stored device and keeping its location as
     * an id for relinkEntities.
     */
    public static void loadTriggers(VoidCallback resultCallback, StringCallback errorCallback)
    {
        TriggerRepository.getInstance().getList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(TriggerORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (Trigger itr : res)
                            {
                                TriggerORM orm = r.createObject(TriggerORM.class, itr.id);
                                orm.setAppId(itr.appId);
                                // Only devices committed before this transaction are found. A
                                // trigger whose device is missing is kept without one, and no
                                // later step links it.
                                DeviceORM deviceORM = r.where(DeviceORM.class).equalTo("id", itr.device).findFirst();
                                if (deviceORM != null)
                                {
                                    orm.setDevice(deviceORM);
                                    // The reverse list is updated explicitly. Triggers deleted
                                    // above leave device lists automatically, so reloads do not
                                    // pile up entries.
                                    deviceORM.getTriggers().add(orm);
                                }
                                orm.setType(itr.type);
                                orm.setExtIdLocation(itr.location);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Replaces all sessions for eventId and locale together with their schedules and collaterals,
     * and links speakers already stored by loadSpeakers.
     */
    public static void loadSessions(String eventId, String locale, VoidCallback resultCallback, StringCallback errorCallback)
    {
        SessionManager.getInstance().getSessions(eventId, locale)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        // All three deletes and the inserts share one transaction, so a failure
                        // anywhere rolls every table back to its previous content.
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(SessionORM.class).findAll().deleteAllFromRealm();
                            // Schedules and collaterals are cleared along with sessions because
                            // they are recreated per session below. Collaterals have no key to
                            // match old rows against.
                            r.where(ScheduleORM.class).findAll().deleteAllFromRealm();
                            r.where(CollateralORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (Session itr : res)
                            {
                                // A session without schedules is not stored at all, so nothing can
                                // link to it, including its speakers and tags.
                                if (itr.schedules == null || itr.schedules.isEmpty())
                                    continue; // skip without schedule

                                // The session id is the primary key, so a repeated id in the
                                // response fails the whole transaction.
                                SessionORM orm = r.createObject(SessionORM.class, itr.id);
                                orm.setTitle(itr.title);
                                orm.setDesc(itr.desc);
                                orm.setPrivate(itr.isPrivate);
                                orm.setSeats(itr.seats);
                                // Tag ids are kept raw, and relinkEntities resolves them into
                                // links in both directions.
                                orm.setExtIdTags(itr.tags);
                                orm.setKeynote(itr.keynote);

                                // Each schedule is written by id, given this session as its owner
                                // and added to the session's list. Its track and location stay as
                                // ids until relinkEntities runs.
                                for (Schedule s : itr.schedules)
                                {
                                    ScheduleORM sOrm = new ScheduleORM(s.id);
                                    r.insertOrUpdate(sOrm);
                                    sOrm.setStart(s.start);
                                    sOrm.setEnd(s.end);
                                    sOrm.setOrder(s.order);
                                    sOrm.setSession(orm);
                                    sOrm.setExtIdTrack(s.track);
                                    sOrm.setExtIdLocation(s.location);
                                    sOrm.setCategory(s.category);
                                    orm.getSchedules().add(sOrm);
                                }

                                if (itr.speakers != null && !itr.speakers.isEmpty())
                                {
                                    for (String speakerId : itr.speakers)
                                    {
                                        // Speakers not yet stored are skipped silently, and no
                                        // later step links them, so loadSpeakers has to finish
                                        // first for these links to appear.
                                        SpeakerORM sp = r.where(SpeakerORM.class).equalTo("id", speakerId).findFirst();
                                        if (sp != null)
                                        {
                                            orm.getSpeakers().add(sp);
                                            // The speaker side is updated too. Sessions deleted at
                                            // the top of a reload drop out of this list
                                            // automatically, so it tracks the latest load.
                                            sp.getSessions().add(orm);
                                        }
                                    }
                                }

                                if (itr.collaterals != null && !itr.collaterals.isEmpty())
                                {
                                    for (Collateral collateral : itr.collaterals)
                                    {
                                        // Collaterals get no primary key, so each load creates
                                        // fresh rows. The earlier deleteAll keeps them from
                                        // accumulating.
                                        CollateralORM cOrm = r.createObject(CollateralORM.class);
                                        cOrm.setUrl(collateral.url);
                                        cOrm.setName(collateral.name);
                                        cOrm.setFile(collateral.file);
                                        orm.getCollaterals().add(cOrm);
                                    }
                                }
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Upserts every user returned, then loads the chats for groupId once that write commits.
     * Unlike most loaders, it has no retry policy and no callbacks, and failures are only logged.
     */
    public static void loadUsers(String groupId)
    {
        // A null or empty id is logged together with the calling method's name as returned by
        // AppUtils, and nothing is fetched.
        if (groupId == null || groupId.isEmpty())
        {
            Log.w(TAG, "'userId' empty on " + AppUtils.getCallerStackTraceElement().getMethodName() + "() method");
            return;
        }
        // getList takes no argument, so groupId is used only for the follow-up loadChats call.
        UserRepository.getInstance().getList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        // Rows are created or updated from JSON by primary key and nothing is
                        // deleted first, so users missing from the response stay in the table.
                        realm.executeTransactionAsync(r -> {
                            // write new
                            for (UserData itr : res)
                                r.createOrUpdateObjectFromJson(UserDataORM.class, itr.toJsonBody());
                        }, () -> {
                            // load chats
                            loadChats(groupId);
                        }, error -> {
                            // A failed write stops the chain, and chats are not loaded.
                            Log.e(TAG, error.getLocalizedMessage());
                        });
                    }
                    catch (RealmException e)
                    {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }, throwable -> {
                    // For an HttpException the message is also logged, in addition to the toString
                    // text.
                    Log.e(TAG, throwable.toString());
                    if (throwable instanceof HttpException)
                        Log.e(TAG, throwable.getMessage());
                });
    }

    /**
     * Replaces all chats for userId and links their members among stored users. It then refreshes
     * messages for every stored chat once the write commits.
     */
    public static void loadChats(String userId)
    {
        if (userId == null || userId.isEmpty())
        {
            Log.w(TAG, "'userId' empty on " + AppUtils.getCallerStackTraceElement().getMethodName() + "() method");
            return;
        }
        // There is no retryWhen here, so one failed request ends the chain and is only logged.
        ChatRepository.getInstance().getChats(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // save new data
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old chats, then save new
                            r.delete(ChatORM.class);
                            for (ChatData itr : res)
                            {
                                // The JSON holds the primary key '_id', a name only when it is
                                // non-empty, and the date as getDate().getTime(). A null date
                                // throws and fails the whole transaction.
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("_id", itr.getId());
                                    String name = itr.getName();
                                    if (name != null && !name.isEmpty())
                                        json.put("name", name);
                                    json.put("date", itr.getDate().getTime());
                                } catch (JSONException e) {
                                    // A JSON error is only logged, and the partly filled object is
                                    // still passed to createOrUpdateObjectFromJson.
                                    Log.e(TAG, e.getLocalizedMessage());
                                }
                                // This is an upsert by '_id'. Since the table was just emptied it
                                // creates a row, except that a repeated id in the response updates
                                // the earlier row instead of failing.
                                ChatORM chatORM = r.createOrUpdateObjectFromJson(ChatORM.class, json);
                                // set members
                                for (String memberId : itr.getMembers())
                                {
                                    // Members are matched against users committed by loadUsers and
                                    // unknown ids are skipped. This is why loadUsers calls this
                                    // method only after its own write succeeds.
                                    UserDataORM memberORM = r.where(UserDataORM.class).equalTo("_id", memberId).findFirst();
                                    if (memberORM != null)
                                        chatORM.members().add(memberORM);
                                }
                            }
                        }, () -> {
                            // reload messages
                            CloudDataSync.fetchMessagesForAllChats();
                        }, error -> {
                            Log.e(TAG, error.getLocalizedMessage());
                        });
                    }
                    catch (RealmException e)
                    {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }, throwable -> {
                    Log.e(TAG, throwable.toString());
                    if (throwable instanceof HttpException)
                        Log.e(TAG, ((HttpException) throwable).getMessage());
                });
    }

    /**
     * Runs on the calling thread, which after loadChats is the main thread, and starts one
     * independent loadMessages request per stored chat. The loop does not wait for any of them.
     */
    public static void fetchMessagesForAllChats()
    {
        try (Realm realm = Realm.getDefaultInstance())
        {
            // Only the id string is handed to loadMessages, so nothing read from this Realm is
            // used after it closes.
            for (ChatORM chat : realm.where(ChatORM.class).findAll())
                loadMessages(chat.getId());
        }
        catch (RealmException e)
        {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Convenience overload with no callbacks.
     */
    public static void loadMessages(String chatId)
    {
        loadMessages(chatId, null, null);
    }

    /**
     * Upserts the messages of one chat and rebuilds each message's read receipts. Messages absent
     * from the response are not removed.
     */
    public static void loadMessages(String chatId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        // A null or empty chat id is logged with the caller's method name and nothing is
        // requested.
        if (chatId == null || chatId.isEmpty())
        {
            Log.w(TAG, "'chatId' empty on " + AppUtils.getCallerStackTraceElement().getMethodName() + "() method");
            return;
        }
        MessageRepository.getInstance().getList(chatId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // write new
                            for (MessageData itr : res)
                            {
                                // Only '_id' goes into the JSON, as the upsert key. Every other
                                // field is set through setters afterward.
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("_id", itr.getId());
                                } catch (JSONException e) {
                                    Log.e(TAG, e.getLocalizedMessage());
                                }
                                MessageORM messageOrm = r.createOrUpdateObjectFromJson(MessageORM.class, json);
                                messageOrm.setBody(itr.getMessage());
                                // Sender and chat are looked up among stored users and chats, and
                                // when no match is found the field is set to null.
                                messageOrm.setSender(r.where(UserDataORM.class).equalTo("_id", itr.getUserId()).findFirst());
                                messageOrm.setDate(itr.getDate());
                                messageOrm.setChat(r.where(ChatORM.class).equalTo("_id", chatId).findFirst());
                                // add readby
                                messageOrm.readBy().deleteAllFromRealm();
                                for (ReadData readData : itr.getReadBy())
                                {
                                    // Status rows have no primary key and are created fresh for
                                    // each reader. An unknown reader id leaves the user null but
                                    // keeps the read date.
                                    MessageStatusORM statusOrm = r.createObject(MessageStatusORM.class);
                                    statusOrm.setUser(r.where(UserDataORM.class).equalTo("_id", readData.getUserId()).findFirst());
                                    statusOrm.setReadDate(readData.getDate());
                                    messageOrm.readBy().add(statusOrm);
                                }
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            // getMessage is used here rather than toString, so the text passed on
                            // carries no exception class name.
                            if (errorCallback != null)
                                errorCallback.method(error.getMessage());
                        });
                    }
                    catch (RealmException e)
                    {
                        // Unlike the other loaders, a RealmException here is logged before the
                        // callback is called.
                        Log.e(TAG, e.getLocalizedMessage());
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Calls the two-callback overload with neither callback set.
     */
    public static void loadNotifications()
    {
        loadNotifications((VoidCallback) null, null);
    }

    /**
     * Replaces all notifications. Rows have no primary key, so each load recreates them, and the
     * deleteAll keeps them from doubling.
     */
    public static void loadNotifications(VoidCallback resultCallback, StringCallback errorCallback)
    {
        NotificationManager2.getInstance().getNotifications()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(NotificationORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (NotificationItem itr : res)
                            {
                                NotificationORM orm = r.createObject(NotificationORM.class);
                                orm.setMessage(itr.message);
                                orm.setTime(itr.time);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Convenience overload with no callbacks.
     */
    public static void loadMatchCompanies(String targetUserId)
    {
        loadMatchCompanies(targetUserId, null, null);
    }

    /**
     * Replaces the stored match companies using results for targetUserId. It passes the saved
     * matchmaking key when PreferenceHelper is ready and null otherwise.
     */
    public static void loadMatchCompanies(String targetUserId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        // isInitialized is checked first, so a call made before preference setup sends a null key
        // instead of reading preferences.
        String key = PreferenceHelper.isInitialized() ? PreferenceHelper.get(MatchActivity.matchmakingPrefKey, null) : null;
        // The whole company table is replaced, not only rows tied to targetUserId.
        MatchmakingManager.getInstance().getList(targetUserId, key)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(CompanyORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (MatchResult itr : res)
                            {
                                // Fields are mapped as written: name gets the result's eventId,
                                // description its userId, and liked its matched flag.
                                CompanyORM orm = r.createObject(CompanyORM.class, itr.id);
                                orm.setName(itr.eventId);
                                orm.setDescription(itr.userId);
                                orm.setLiked(itr.matched);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Convenience overload with no callbacks.
     */
    public static void loadMatches(String eventId)
    {
        loadMatches(eventId, null, null);
    }

    /**
     * Replaces all stored matches for eventId, using the same optional matchmaking key as
     * loadMatchCompanies.
     */
    public static void loadMatches(String eventId, VoidCallback resultCallback, StringCallback errorCallback)
    {
        String key = PreferenceHelper.isInitialized() ? PreferenceHelper.get(MatchActivity.matchmakingPrefKey, null) : null;
        MatchmakingManager.getInstance().getMatches(eventId, key)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2_000))
                .subscribe(res -> {
                    try (Realm realm = Realm.getDefaultInstance())
                    {
                        realm.executeTransactionAsync(r -> {
                            // remove old
                            r.where(MatchORM.class).findAll().deleteAllFromRealm();
                            // write new
                            for (AgendaMatch itr : res)
                            {
                                // The match id is the primary key. The title goes into name, and
                                // the start and end dates are copied as given.
                                MatchORM orm = r.createObject(MatchORM.class, itr.id);
                                orm.setName(itr.title);
                                orm.setStart(itr.startDate);
                                orm.setEnd(itr.endDate);
                            }
                        }, () -> {
                            if (resultCallback != null)
                                resultCallback.method();
                        }, error -> {
                            if (errorCallback != null)
                                errorCallback.method(error.toString());
                        });
                    }
                    catch (RealmException e)
                    {
                        if (errorCallback != null)
                            errorCallback.method(e.toString());
                    }
                }, throwable -> {
                    if (errorCallback != null)
                        errorCallback.method(throwable.toString());
                });
    }

    /**
     * Values of 1 or less are ignored and the current threshold stays. For example, 1 leaves the
     * default of 2 in place, while 5 makes the relink run on every fifth step. The counter is not
     * reset, so a new threshold applies from the next recordSyncStep.
     */
    public static void setSyncThreshold(int maxLocalModels)
    {
        if (maxLocalModels > 1)
            syncThreshold = maxLocalModels;
    }

    /**
     * Clears the step count without relinking. It is also called right after each relink is
     * scheduled.
     */
    public static void resetSyncCounter()
    {
        syncCounter = 0;
    }

    /**
     * Counts one step and, when the count reaches the threshold, schedules relinkEntities and
     * clears the count. With the default threshold of 2, the first call only raises the count to 1
     * and the second triggers the relink. No loader here calls it, so callers decide what counts
     * as a step.
     */
    public static void recordSyncStep()
    {
        syncCounter++;
        // Using >= keeps the relink firing even when the threshold was lowered below the current
        // count, for example a count of 4 with a new threshold of 3.
        if (syncCounter >= syncThreshold)
        {
            // The relink is only scheduled here. The counter is reset before it finishes, and a
            // failure does not restore the count.
            relinkEntities();
            resetSyncCounter();
        }
    }

    /**
     * Turns external ids kept by the loaders into Realm links in one async transaction. It links
     * tags to groups, sessions and tags both ways, triggers and locations both ways, exhibitors
     * and speakers to a location, and schedules to a track and location. Every list add is guarded
     * by contains, so repeated runs do not duplicate entries. Rows whose id has no match are left
     * unchanged.
     */
    private static void relinkEntities()
    {
        // The Realm is opened only to schedule the transaction. Realm's async transactions need a
        // Looper on this thread to deliver their callbacks, so recordSyncStep has to run on a
        // looper thread such as the main thread.
        try (Realm realm = Realm.getDefaultInstance())
        {
            realm.executeTransactionAsync(r -> {
                // relink tags to tag-groups
                for (TagORM tagOrm : r.where(TagORM.class).findAll())
                {
                    // Ids are matched on the target table's 'id' field inside the transaction, so
                    // a table that is loaded later is picked up only by a later relink.
                    TagGroupORM tagGroupORM = r.where(TagGroupORM.class).equalTo("id", tagOrm.getExtIdGroup()).findFirst();
                    if (tagGroupORM != null)
                    {
                        tagOrm.setGroup(tagGroupORM);
                        // Without this guard, a second relink with unchanged tags would add each
                        // tag to its group again. Tags deleted by a reload leave the list
                        // automatically.
                        if (!tagGroupORM.getTags().contains(tagOrm))
                            tagGroupORM.getTags().add(tagOrm);
                    }
                }

                // relink session-tags
                for (SessionORM session : r.where(SessionORM.class).findAll())
                {
                    // Session tag ids come from loadSessions, and an id with no stored tag is
                    // skipped.
                    List<String> tags = session.getExtIdTags();
                    if (tags != null && !tags.isEmpty())
                    {
                        for (String itr : tags)
                        {
                            TagORM tag = r.where(TagORM.class).equalTo("id", itr).findFirst();
                            if (tag == null)
                                continue;
                            if (!session.getTags().contains(tag))
                                session.getTags().add(tag);
                            if (!tag.getSessions().contains(session))
                                tag.getSessions().add(session);
                        }
                    }
                }

                // relink trigger-locations
                for (TriggerORM triggerOrm : r.where(TriggerORM.class).findAll())
                {
                    // Triggers and locations are linked in both directions. Exhibitors and
                    // speakers below get only a forward link to their location.
                    LocationORM locationORM = r.where(LocationORM.class).equalTo("id", triggerOrm.getExtIdLocation()).findFirst();
                    if (locationORM != null)
                    {
                        triggerOrm.setLocation(locationORM);
                        if (!locationORM.getTrigger().contains(triggerOrm))
                            locationORM.getTrigger().add(triggerOrm);
                    }
                }

                // relink exhibitor-location
                for (ExhibitorORM exhibitorOrm : r.where(ExhibitorORM.class).findAll())
                {
                    // An exhibitor whose location id matches nothing keeps whatever location it
                    // had.
                    LocationORM locationORM = r.where(LocationORM.class).equalTo("id", exhibitorOrm.getExtIdLocation()).findFirst();
                    if (locationORM != null)
                        exhibitorOrm.setLocation(locationORM);
                }

                // relink speaker-location
                for (SpeakerORM speakerOrm : r.where(SpeakerORM.class).findAll())
                {
                    // Same lookup as for exhibitors, using the speaker's stored location id.
                    LocationORM locationORM = r.where(LocationORM.class).equalTo("id", speakerOrm.getExtIdLocation()).findFirst();
                    if (locationORM != null)
                        speakerOrm.setLocation(locationORM);
                }

                // relink schedule-track/location
                for (ScheduleORM scheduleOrm : r.where(ScheduleORM.class).findAll())
                {
                    // Track and location are resolved independently, so a schedule can get one
                    // without the other. Only the location keeps a back list of schedules.
                    TrackORM trackORM = r.where(TrackORM.class).equalTo("id", scheduleOrm.getExtIdTrack()).findFirst();
                    if (trackORM != null)
                        scheduleOrm.setTrack(trackORM);
                    LocationORM locationORM = r.where(LocationORM.class).equalTo("id", scheduleOrm.getExtIdLocation()).findFirst();
                    if (locationORM != null)
                    {
                        scheduleOrm.setLocation(locationORM);
                        // The contains guard keeps a schedule from appearing twice in the
                        // location's list across repeated relinks.
                        if (!locationORM.getSchedules().contains(scheduleOrm))
                            locationORM.getSchedules().add(scheduleOrm);
                    }
                }
            }, CloudDataSync::onRelinkComplete, error -> {
                // A failed relink rolls back every step in this transaction and is only logged,
                // while the counter has already been reset.
                Log.e(TAG, error.getLocalizedMessage());
            });
        }
    }

    private static void onRelinkComplete()
    {
    }
}
