/*
 * Re-arms the periodic event sync alarm after the device reboots, but only when a user is logged
 * in and the alarm is not already set. The static helper turns this receiver component on or off
 * in the package manager, which decides whether the system delivers the boot broadcast to it at
 * all.
 */
package com.dordezo.farol.multi.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dordezo.farol.codebase.util.SessionPreferences;

/**
 * Receiver for BOOT_COMPLETE intent action.
 *
 */
public class BootCompleteBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = BootCompleteBroadcastReceiver.class.getSimpleName();

    public static void setBootReceiverEnabled(Context context, boolean enabled) {
        ComponentName receiver = new ComponentName(context, BootCompleteBroadcastReceiver.class);
        PackageManager pm = context.getPackageManager();
        Log.d(TAG, "BroadcastReceiver/BootComplete: " + enabled);
        if (enabled) {
            // DONT_KILL_APP changes the component state without stopping the running app process.
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } else {
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the boot-completed action triggers work; any other action delivered here is
        // ignored.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            SessionPreferences sessionPreferences = SessionPreferences.getInstance(context);
            // Login state comes from the stored session, because no user interaction happens at
            // boot.
            boolean isLoggedIn = sessionPreferences.isLoggedIn();

            // Schedule the sync alarm if it is not scheduled yet
            if (isLoggedIn && !EventSyncIntentService.isAlarmScheduled(context)){
                EventSyncIntentService.setAlarmEnabled(context, true);
            }
        }
    }
}
