/*
 * Checks beacon check-in end to end on Robolectric. The test grants Bluetooth LE, an enabled
 * adapter and coarse location, and saves a logged-in user. It then schedules monitoring, starts
 * MainActivity so the device triggers reach Realm, and reports the first monitored region as
 * entered. Last, it reads the server's log list through the SDK's LogService and expects one log
 * naming the trigger and the user. Every wait goes through MultiTestServer.await, so each
 * asynchronous step finishes before the next one starts.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.dordezo.farol.EventApplication;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.cloud.TriggerORM;
import com.dordezo.farol.codebase.service.NotificationScheduler;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.log.LogService;
import com.dordezo.farol.multi.MultiTestServer;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.List;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Beacon regions: login's scheduleAll monitors a region for each device of
 * the event, the app's start loads the devices' triggers, and entering a region (delivered through
 * the AltBeacon stand-in, as a scan would) posts the check-in trigger's log.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconTest {
    /**
     * Created fresh for each test and stopped in tearDown, so no server state carries from one
     * test to the next.
     */
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void enteringADeviceRegionPostsItsCheckInTriggerLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventApplication application = (EventApplication) app;
        // These three settings are made before scheduleAll runs, so monitoring starts on a device
        // with BLE, Bluetooth on and coarse location granted.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The saved user id au-ana is what the posted log's user_id is checked against at the end.
        SessionPreferences.getInstance(app).saveUser("ana@example.com", "au-ana", "Ana", "Alves");

        NotificationScheduler.scheduleAll(app);
        // Blocks until the application reports monitoring as enabled; the monitored regions are
        // read only after this wait.
        MultiTestServer.await(application::isMonitoringEnabled);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until exactly one trigger linked to device dev-1 is stored in Realm after
        // MainActivity has been set up.
        MultiTestServer.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(TriggerORM.class).equalTo("device.id", "dev-1").count() == 1;
            }
        });

        BeaconManager beacons = BeaconManager.getInstanceForApplication(app);
        // Takes whichever monitored region the set yields first; the next assertion requires that
        // region to be dev-1's.
        Region hall = beacons.getMonitoredRegions().iterator().next();
        assertEquals("dev-1", hall.getUniqueId());
        // Delivers the INSIDE state for that region straight through the beacon manager, the way a
        // scan result would arrive.
        beacons.deliverRegionState(hall, MonitorNotifier.INSIDE);

        // Entering dev-1's region must have made loc-hall the current location.
        assertEquals("loc-hall", application.getCurrentLocationId());
        LogService logs = FarolSdk.getInstance().createService(LogService.class);
        // The log is posted asynchronously, so the list is polled until it holds one entry; it is
        // then read once more to check its fields.
        MultiTestServer.await(() -> logs.getListAsObservable("5a9041ea6d1c2a000fa2b80d").toBlocking().single().size() == 1);
        List<JsonObject> posted = logs.getListAsObservable("5a9041ea6d1c2a000fa2b80d").toBlocking().single();
        assertEquals("trg-1", posted.get(0).get("trigger_id").getAsString());
        assertEquals("au-ana", posted.get(0).get("user_id").getAsString());
    }
}
