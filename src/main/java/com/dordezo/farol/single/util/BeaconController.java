/*
 * Decides whether the app can use beacons and turns stored beacon records into AltBeacon regions.
 * The capability checks cover BLE hardware, Bluetooth state, coarse location permission and login.
 * Together they answer two questions: whether the permission prompt can be skipped, and whether
 * scanning may start. registerDeviceRegions reads every DeviceORM through a Realm opened when the
 * singleton was created and hands the resulting regions to EventApplication.
 */
package com.dordezo.farol.single.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.cloud.DeviceORM;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public class BeaconController  {

    public static final String REQUESTED_PERMISSIONS_KEY = "com.dordezo.farol.single.util.c" + ".requested_permissions";
    private static final String TAG = "c";

    private static BeaconController instance;

    private Context context;

    private Realm realm;

    private BeaconController(Context context) {
        this.context = context;
        // Realm instances are bound to the thread that opened them, so later calls that use this
        // realm must run on the thread of the first getInstance call.
        realm = Realm.getDefaultInstance();
    }

    public static BeaconController getInstance(Context context) {
        if (instance == null) {
            instance = new BeaconController(context);
        }

        return instance;
    }

    public Boolean isBeaconSupported() {
        // Bluetooth LE is available from API 18 (JELLY_BEAN_MR2) onward, and the device must also
        // report the BLE hardware feature.
        Boolean supported = BluetoothAdapter.getDefaultAdapter() != null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 &&
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);

        Log.d(TAG, "Device support beacon: " + supported);
        return supported;
    }

    public Boolean isBluetoothEnabled() {
        Boolean enabled = BluetoothAdapter.getDefaultAdapter() != null &&
                BluetoothAdapter.getDefaultAdapter().isEnabled();

        Log.d(TAG, "Bluetooth is enabled: " + enabled);
        return enabled;
    }

    public Boolean hasLocationPermission() {
        Boolean hasPermission = true;
        // Below Android M, permissions are granted at install time, so the check is treated as
        // passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPermission = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        Log.d(TAG, "Have location permission: " + hasPermission);
        return hasPermission;
    }

    public Boolean canSkipPermissionCheck() {
        Boolean skip = false;

        // Any one of these is enough to skip: the permission request was already recorded,
        // Bluetooth and location are both ready, beacons are unsupported, or the beacons feature
        // is absent.
        skip = PreferenceHelper.get(REQUESTED_PERMISSIONS_KEY, null) != null ||
                (isBluetoothEnabled() && hasLocationPermission()) ||
                !isBeaconSupported() ||
                App.getFeature("beacons") == null;

        return skip;
    }

    public Boolean canStartBeaconScan() {
        Boolean canScan = false;

        // Scanning needs all four conditions. For example, a logged-out user on a capable device
        // still gets false.
        canScan = isBeaconSupported() &&
                isBluetoothEnabled() &&
                hasLocationPermission() &&
                SessionPreferences.getInstance(context).isLoggedIn();

        return canScan;
    }

    public List<DeviceORM> registerDeviceRegions() {
        // A depth of 1 copies each device and its direct references, so the list stays usable
        // apart from the Realm.
        List<DeviceORM> devices = realm.copyFromRealm(realm.where(DeviceORM.class).findAll(), 1);

        List<Region> regions = new ArrayList<>();

        for (DeviceORM device : devices) {
            String id = device.getId();
            Identifier uuid = Identifier.parse(device.getUuid());
            Identifier major = Identifier.parse(device.getMajor().toString());
            Identifier minor = Identifier.parse(device.getMinor().toString());

            Log.d(TAG, String.format("Beacon: %s / %s / %s", uuid, major, minor));
            // Each region pins down uuid, major and minor, so it matches one exact beacon and uses
            // the device id as its unique name.
            Region region = new Region(id, uuid, major, minor);
            Log.d(TAG, "Added region: " + region);

            regions.add(region);
        }

        // When the table is empty, the application's regions are left untouched rather than
        // replaced with an empty list.
        if (devices.size() > 0) {
            EventApplication app = (EventApplication) context.getApplicationContext();
            app.setRegions(regions);
            app.applyRegions();
        }

        return devices;
    }
}
