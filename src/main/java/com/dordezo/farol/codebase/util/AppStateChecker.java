package com.dordezo.farol.codebase.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Tells FarolDB whether to wipe all stored data at start: on the first run, and whenever the app's
 * version code differs from the one stored at the last check (the same preferences file and key
 * as SessionPreferences' app version code). The current version code is stored each time it
 * changes, so the next start of the same version keeps the data.
 */
public class AppStateChecker {

    public static boolean shouldResetData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.farol.netstorm", Context.MODE_PRIVATE);
        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; without it nothing stored can be trusted.
            return true;
        }
        if (prefs.getInt("pref_app_version_code", -1) == versionCode) {
            return false;
        }
        prefs.edit().putInt("pref_app_version_code", versionCode).commit();
        return true;
    }
}
