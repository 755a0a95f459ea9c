package com.dordezo.farol;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.cloud.TriggerORM;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.log.LogApi;
import com.dordezo.farol.multi.fragment.SearchFilterFragment;
import com.dordezo.farol.multi.service.BootCompleteBroadcastReceiver;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.multi.service.FormsUrlManager;
import com.dordezo.farol.single.util.BeaconController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmResults;

import okhttp3.HttpUrl;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;

import rx.schedulers.Schedulers;

/**
 * Sets up the local database, the preferences and the SDK when the process starts, loads the
 * event content (initServices) and watches the beacon regions of the event's devices. Entering a
 * region makes its location the current one and logs the device's check-in triggers; leaving it
 * logs the check-out triggers.
 */
public class EventApplication extends Application {

    private static final String TAG = EventApplication.class.getSimpleName();

    private static EventApplication instance;

    private List<Region> regions = new ArrayList<>();
    private boolean monitoringEnabled = false;
    private String currentLocationId;
    private BeaconManager beaconManager;

    private final MonitorNotifier monitorNotifier = new MonitorNotifier() {
        @Override
        public void didEnterRegion(Region region) {
            onRegionChanged(region, true);
        }

        @Override
        public void didExitRegion(Region region) {
            onRegionChanged(region, false);
        }

        @Override
        public void didDetermineStateForRegion(int state, Region region) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        FarolDB.setup(this);
        PreferenceHelper.init(this);
        // The single app's matchmaking lists read the event id that the check-in scanner saves.
        SessionPreferences prefs = SessionPreferences.getInstance(this);
        if (App.Type.SINGLE.equals(App.get().getType()) && prefs.getEventId() == null) {
            prefs.saveEventId(App.get().getEventId());
        }
        SearchFilterFragment.Companion.addDefaultCategories(this);
        initSdk(this);

        beaconManager = BeaconManager.getInstanceForApplication(this);
        beaconManager.addMonitorNotifier(monitorNotifier);
    }

    /**
     * The base URL is the manifest's FarolApiUrl setting, else the SDK's default.
     */
    private static void initSdk(Context context) {
        App app = App.get();
        String token = currentToken(context);
        Locale locale = app.getLang() != null ? new Locale(app.getLang(), app.getRegion() != null ? app.getRegion() : "") : Locale.getDefault();
        Boolean debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        HttpUrl apiUrl = getApiUrl(context);
        if (apiUrl != null) {
            FarolSdk.getInstance().initialize(context, token, locale, debug, apiUrl);
        } else {
            FarolSdk.getInstance().initialize(context, token, locale, debug);
        }
        FormsUrlManager.getInstance().init(context, token, locale);
    }

    /**
     * The project token saved by the dashboard login, else the app token from app.json.
     */
    private static String currentToken(Context context) {
        String token = SessionPreferences.getInstance(context).getProjectToken();
        if (token == null || token.isEmpty()) {
            token = App.get().getToken();
        }
        return token;
    }

    /**
     * Read from the manifest meta-data the same way FormsUrlManager reads FarolFormsUrl. Null when
     * the setting is missing or not a URL.
     */
    private static HttpUrl getApiUrl(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            String url = metaData != null ? metaData.getString("FarolApiUrl") : null;
            return url != null && !url.isEmpty() ? HttpUrl.parse(url) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Loads the content of the app's event into Realm. Sessions wait for the speakers they link,
     * sponsors for their categories and triggers for their devices; once every linked group has
     * finished, loaded or not, CloudDataSync relinks them.
     */
    public static void initServices(Context context) {
        App app = App.get();
        String eventId = app != null ? app.getEventId() : null;
        if (eventId == null || eventId.isEmpty()) {
            Log.w(TAG, "No event to load");
            return;
        }
        String locale = Locale.getDefault().toString();
        boolean withDevices = App.getFeature("beacons") != null;

        CloudDataSync.resetSyncCounter();
        CloudDataSync.setSyncThreshold(withDevices ? 7 : 6);

        CloudDataSync.loadSponsorCategories(eventId,
                () -> CloudDataSync.loadSponsors(eventId, null, EventApplication::logSyncError),
                EventApplication::logSyncError);
        CloudDataSync.loadSpeakers(eventId,
                () -> CloudDataSync.loadSessions(eventId, locale, CloudDataSync::recordSyncStep, EventApplication::recordFailedStep),
                EventApplication::recordFailedStep);
        CloudDataSync.loadTagGroups(eventId, CloudDataSync::recordSyncStep, EventApplication::recordFailedStep);
        CloudDataSync.loadTags(eventId, CloudDataSync::recordSyncStep, EventApplication::recordFailedStep);
        CloudDataSync.loadLocations(eventId, CloudDataSync::recordSyncStep, EventApplication::recordFailedStep);
        CloudDataSync.loadTracks(eventId, locale, CloudDataSync::recordSyncStep, EventApplication::recordFailedStep);
        CloudDataSync.loadExhibitors(eventId, CloudDataSync::recordSyncStep, EventApplication::recordFailedStep);
        if (withDevices) {
            CloudDataSync.loadDevices(
                    () -> CloudDataSync.loadTriggers(CloudDataSync::recordSyncStep, EventApplication::recordFailedStep),
                    EventApplication::recordFailedStep);
        }
    }

    private static void logSyncError(String error) {
        Log.e(TAG, error);
    }

    /**
     * A failed group still counts, so the others are relinked with what is stored.
     */
    private static void recordFailedStep(String error) {
        logSyncError(error);
        CloudDataSync.recordSyncStep();
    }

    /**
     * Run after login and logout, before MainActivity opens again: the SDK and the forms take the
     * token that now applies (logout drops the project token), and in a multi-event app a
     * logged-in user gets the hourly event sync and the boot receiver that restores it after a
     * reboot. MainActivity reloads the event content.
     */
    public static void bootstrapServices(Activity activity) {
        Context context = activity.getApplicationContext();
        String token = currentToken(context);
        FarolSdk.getInstance().setAuthToken(token);
        FormsUrlManager.getInstance().init(context, token, FarolSdk.getInstance().getLocale());

        if (App.Type.MULTI.equals(App.get().getType())
                && SessionPreferences.getInstance(activity).isLoggedIn()) {
            BootCompleteBroadcastReceiver.setBootReceiverEnabled(activity, true);
            if (!EventSyncIntentService.isAlarmScheduled(activity)) {
                EventSyncIntentService.setAlarmEnabled(activity, true);
            }
        }
    }

    /**
     * Reloads everything that comes from the server: the event content, and for a logged-in user
     * the attendees and chats (once chat is authorized) and the notifications.
     */
    public static void initRemoteSync() {
        if (instance == null) {
            return;
        }
        initServices(instance);

        SessionPreferences prefs = SessionPreferences.getInstance(instance);
        if (prefs.isLoggedIn()) {
            if (App.getFeature("chat") != null && prefs.isChatAuthorized()) {
                CloudDataSync.loadUsers(prefs.getUserId());
            }
            if (App.getFeature("push") != null) {
                CloudDataSync.loadNotifications();
            }
        }
    }

    /**
     * Id of the location of the beacon region the device is in, or null outside every region.
     */
    public String getCurrentLocationId() {
        return currentLocationId;
    }

    /**
     * Regions to monitor from the next applyRegions on.
     */
    public void setRegions(List<Region> regions) {
        this.regions = new ArrayList<>(regions);
    }

    /**
     * Monitors exactly the regions last set: monitored regions no longer in the list are dropped.
     */
    public void applyRegions() {
        try {
            for (Region region : beaconManager.getMonitoredRegions()) {
                if (!regions.contains(region)) {
                    beaconManager.stopMonitoringBeaconsInRegion(region);
                }
            }
            for (Region region : regions) {
                beaconManager.startMonitoringBeaconsInRegion(region);
            }
            monitoringEnabled = !regions.isEmpty();
        } catch (RemoteException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Stops monitoring and forgets the regions, as on logout.
     */
    public void clearRegions() {
        disableBeaconMonitoring();
        regions.clear();
    }

    public boolean isMonitoringEnabled() {
        return monitoringEnabled;
    }

    /**
     * When beacons can be scanned, reloads the event's devices and monitors a region for each.
     */
    public void refreshDeviceMonitoring() {
        if (!BeaconController.getInstance(this).canStartBeaconScan()) {
            return;
        }
        CloudDataSync.loadDevices(
                () -> BeaconController.getInstance(this).registerDeviceRegions(),
                EventApplication::logSyncError);
    }

    /**
     * Stops monitoring every region; the regions are kept for a later applyRegions.
     */
    public void disableBeaconMonitoring() {
        try {
            for (Region region : beaconManager.getMonitoredRegions()) {
                beaconManager.stopMonitoringBeaconsInRegion(region);
            }
        } catch (RemoteException e) {
            Log.e(TAG, e.toString());
        }
        monitoringEnabled = false;
        currentLocationId = null;
    }

    /**
     * A region is named by its device id. Entering it moves the current location to the location
     * of the device's triggers and logs its check-in triggers; leaving logs the check-out triggers
     * and clears the current location if it was this region's.
     */
    private void onRegionChanged(Region region, boolean entered) {
        String userId = SessionPreferences.getInstance(this).getUserId();
        Integer type = entered ? TriggerORM.TYPE_CHECKIN : TriggerORM.TYPE_CHECKOUT;
        List<String> triggerIds = new ArrayList<>();
        String locationId = null;

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<TriggerORM> triggers = realm.where(TriggerORM.class)
                    .equalTo("device.id", region.getUniqueId())
                    .findAll();
            for (TriggerORM trigger : triggers) {
                String triggerLocation = trigger.getLocation() != null ? trigger.getLocation().getId() : trigger.getExtIdLocation();
                if (triggerLocation != null) {
                    locationId = triggerLocation;
                }
                if (type.equals(trigger.getType())) {
                    triggerIds.add(trigger.getId());
                }
            }
        }

        if (entered) {
            if (locationId != null) {
                currentLocationId = locationId;
            }
        } else if (locationId != null && locationId.equals(currentLocationId)) {
            currentLocationId = null;
        }

        for (String triggerId : triggerIds) {
            LogApi.getInstance().postLog(triggerId, userId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(v -> Log.d(TAG, "Trigger logged: " + triggerId),
                            e -> Log.e(TAG, e.toString()));
        }
    }
}
