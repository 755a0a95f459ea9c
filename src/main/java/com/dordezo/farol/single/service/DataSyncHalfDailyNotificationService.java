/*
 * Keeps a remote data sync running about twice a day. setAlarm either registers an inexact
 * repeating alarm that starts this service, with its first trigger 30 to 89 minutes ahead, or
 * cancels that alarm. isScheduled reports whether the matching PendingIntent exists. Each run only
 * asks the application to start its remote sync.
 */
package com.dordezo.farol.single.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dordezo.farol.EventApplication;

import java.util.Random;

import org.joda.time.DateTime;

public class DataSyncHalfDailyNotificationService extends IntentService {

    private static final String TAG = DataSyncHalfDailyNotificationService.class.getSimpleName();


    public DataSyncHalfDailyNotificationService(String name) {
        super(name);
    }

    public DataSyncHalfDailyNotificationService() {
        super(TAG);
    }

    public static void setAlarm(Context context, boolean active) {
        Intent intent = new Intent(context, DataSyncHalfDailyNotificationService.class);
        // Request code 0 with no flags matches the lookup in isScheduled, so the same
        // PendingIntent is used for both setting and cancelling.
        PendingIntent srvIntent = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);

        Log.d(TAG, "Notification/HalfDaily: " + active);

        if (active) {
            Random rn = new Random();
            // nextInt(60) yields 0 to 59, so the first run falls 30 to 89 minutes from now.
            DateTime start = DateTime.now().plusMinutes(30).plusMinutes(rn.nextInt(60));
            long interval = AlarmManager.INTERVAL_HALF_DAY;
            Log.d(TAG, "Start: " + start.toString("HH:mm:ss"));
            // Inexact repeating lets the system batch this alarm, so runs may drift from exact
            // twelve-hour spacing.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, start.getMillis(), interval, srvIntent);
        } else {
            // Cancel alarms
            alarmManager.cancel(srvIntent);
            // Cancelling the PendingIntent too makes isScheduled return false afterwards.
            srvIntent.cancel();
        }

    }

    public static boolean isScheduled(Context context) {
        Intent intent = new Intent(context, DataSyncHalfDailyNotificationService.class);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, which isScheduled
        // reads as not scheduled.
        PendingIntent srvIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_NO_CREATE);

        return srvIntent != null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent()");
        refreshData();
    }

    private void refreshData() {
       EventApplication.initRemoteSync();
    }
}
