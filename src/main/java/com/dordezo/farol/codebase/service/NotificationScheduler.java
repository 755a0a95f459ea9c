package com.dordezo.farol.codebase.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.multi.service.BootCompleteBroadcastReceiver;
import com.dordezo.farol.single.service.AgendaNotificationService;
import com.dordezo.farol.single.service.DataSyncHalfDailyNotificationService;
import com.dordezo.farol.single.service.DataSyncHourlyNotificationService;
import com.dordezo.farol.single.service.EventFeedbackFormNotificationService;

public class NotificationScheduler {

    /**
     * FLAG_NO_CREATE returns null instead of creating a PendingIntent. So this reports only
     * whether a service PendingIntent with request code 0 and the same target class already
     * exists, and it creates none.
     */
    public static boolean isScheduled(Context context, Class<? extends IntentService> clazz) {
        return PendingIntent.getService(context, 0, new Intent(context, clazz), PendingIntent.FLAG_NO_CREATE) != null;
    }

    /**
     * Arms each alarm only when not already scheduled, so repeated calls (for example after boot)
     * don't reset timers. The agenda alarm is armed only when the "myagenda" feature exists and
     * the feedback alarm only when "poll" exists. The two data-sync alarms are armed
     * unconditionally.
     */
    public static void scheduleAll(Context context) {

        if (!DataSyncHourlyNotificationService.isScheduled(context)) {
            DataSyncHourlyNotificationService.setAlarm(context, true);
        }

        if (!DataSyncHalfDailyNotificationService.isScheduled(context)) {
            DataSyncHalfDailyNotificationService.setAlarm(context, true);
        }

        if (!AgendaNotificationService.isScheduled(context) && App.getFeature("myagenda") != null) {
            AgendaNotificationService.setAlarm(context, true);
        }

        if (!EventFeedbackFormNotificationService.isScheduled(context) && App.getFeature("poll") != null) {
            EventFeedbackFormNotificationService.setAlarm(context, true);
        }

        // Device monitoring is refreshed only when the application reports it is off. This needs
        // context's application to be an EventApplication, or the cast throws ClassCastException.
        if (!((EventApplication) context.getApplicationContext()).isMonitoringEnabled()) {
            ((EventApplication) context.getApplicationContext()).refreshDeviceMonitoring();
        }
    }

    /**
     * Turns off each scheduled alarm by calling setAlarm with false. It then disables the boot
     * receiver, so alarms are not re-armed at the next boot, and stops beacon monitoring.
     */
    public static void cancelAll(Context context) {
        if (DataSyncHourlyNotificationService.isScheduled(context)) {
            DataSyncHourlyNotificationService.setAlarm(context, false);
        }

        if (DataSyncHalfDailyNotificationService.isScheduled(context)) {
            DataSyncHalfDailyNotificationService.setAlarm(context, false);
        }

        if (AgendaNotificationService.isScheduled(context)) {
            AgendaNotificationService.setAlarm(context, false);
        }

        // Unlike the other cancellations, the feedback alarm is cancelled only while the "poll"
        // feature is still present.
        if (EventFeedbackFormNotificationService.isScheduled(context) && App.getFeature("poll") != null) {
            EventFeedbackFormNotificationService.setAlarm(context, false);
        }

        BootCompleteBroadcastReceiver.setBootReceiverEnabled(context, false);

        ((EventApplication) context.getApplicationContext()).disableBeaconMonitoring();
    }

}
