/*
 * Refreshes the signed-in user's agenda from the cloud about once an hour. setAlarm either
 * registers an inexact repeating alarm with its first trigger 15 to 74 minutes ahead, or cancels
 * it. isScheduled checks whether that PendingIntent exists. Each run sets up application services
 * with this context. Then, only when the myagenda feature is found and a user is logged in, it
 * loads that user's agenda.
 */
package com.dordezo.farol.single.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.SessionPreferences;

import java.util.Random;

import org.joda.time.DateTime;

public class DataSyncHourlyNotificationService extends IntentService {

    private static final String TAG = DataSyncHourlyNotificationService.class.getSimpleName();


    public DataSyncHourlyNotificationService(String name) {
        super(name);
    }

    public DataSyncHourlyNotificationService() {
        super(TAG);
    }

    public static void setAlarm(Context context, boolean active) {
        Intent intent = new Intent(context, DataSyncHourlyNotificationService.class);
        // Request code 0 with no flags matches the PendingIntent that isScheduled and the cancel
        // branch rely on.
        PendingIntent srvIntent = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);

        Log.d(TAG, "Notification/Hourly: " + active);

        if (active) {
            Random rn = new Random();
            // nextInt(60) yields 0 to 59, so the first run lands 15 to 74 minutes ahead.
            DateTime start = DateTime.now().plusMinutes(15).plusMinutes(rn.nextInt(60));
            long interval = AlarmManager.INTERVAL_HOUR;
            Log.d(TAG, "Start: " + start.toString("HH:mm:ss"));
            // Inexact repeating lets the system batch runs, so the hourly spacing is approximate.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, start.getMillis(), interval, srvIntent);
        } else {
            // Cancel alarms
            alarmManager.cancel(srvIntent);
            // Cancelling the PendingIntent too makes isScheduled return false afterwards.
            srvIntent.cancel();
        }

    }

    public static boolean isScheduled(Context context) {
        Intent intent = new Intent(context, DataSyncHourlyNotificationService.class);
        PendingIntent srvIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_NO_CREATE);

        return srvIntent != null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent()");
        syncDataAndAgenda();
    }

    private void syncDataAndAgenda() {
        // Runs on every alarm, even when the agenda load below is skipped.
        EventApplication.initServices(this);
        // Skips the load when the feature lookup returns null or no user is logged in.
        if (App.getFeature("myagenda") != null &&
                SessionPreferences.getInstance(this).isLoggedIn()) {
            // Sync agenda
            CloudDataSync.loadAgenda(SessionPreferences.getInstance(DataSyncHourlyNotificationService.this).getUserId());
        }
    }
}
