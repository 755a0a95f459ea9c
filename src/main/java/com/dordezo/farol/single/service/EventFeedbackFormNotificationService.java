/*
 * Shows a one-time event feedback notification near 18:00, in the event's time zone, on the last
 * scheduled day of the event. setAlarm sets a repeating alarm every thirty minutes, anchored at
 * half past the current hour, or cancels it; isScheduled checks for its PendingIntent. Each run
 * computes the poll time and stops unless now is within seven minutes of it and a stored flag says
 * the notification has not yet been shown. Otherwise it posts the notification, whose tap goes to
 * EventFeedbackBroadcastReceiver, and sets the flag.
 */
package com.dordezo.farol.single.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.service.FormsUrlManager;
import com.dordezo.farol.single.util.EventFeedbackPrefs;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;

public class EventFeedbackFormNotificationService extends IntentService {

    private static final String TAG = EventFeedbackFormNotificationService.class.getSimpleName();

    public EventFeedbackFormNotificationService(String name) {
        super(name);
    }

    public EventFeedbackFormNotificationService() {
        super(TAG);
    }

    public static void setAlarm(Context context, boolean active) {
        Intent intent = new Intent(context, EventFeedbackFormNotificationService.class);
        // Request code 0 with no flags matches the lookup in isScheduled and the cancel branch.
        PendingIntent srvIntent = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);

        Log.d(TAG, "EventFeedback/Hourly: " + active);

        // EventFeedback reminder
        if (active) {
            // Anchoring at minute 30 with zero seconds, plus thirty-minute repeats, aims runs at
            // :00 and :30 of device time, so a run can land on the 18:00 check.
            DateTime start = DateTime.now().withMinuteOfHour(30).withSecondOfMinute(0).withMillisOfSecond(0);
            long interval = AlarmManager.INTERVAL_HALF_HOUR;
            Log.d(TAG, "Start: " + start.toString("HH:mm:ss"));
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, start.getMillis(), interval, srvIntent);
        } else {
            // Cancel alarms
            alarmManager.cancel(srvIntent);
            // Cancelling the PendingIntent too makes isScheduled return false afterwards.
            srvIntent.cancel();
        }

    }

    public static boolean isScheduled(Context context) {
        Intent intent = new Intent(context, EventFeedbackFormNotificationService.class);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists.
        PendingIntent srvIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_NO_CREATE);

        return srvIntent != null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent()");
        showFeedbackNotification();
    }

    private void showFeedbackNotification() {
        // Get last day of event
        CalendarDate lastDay = AppUtils.getScheduledDay(AppUtils.countScheduledDays() - 1);

        if (lastDay == null) {
            Log.w(TAG, "No date defined for event!");
            return;
        }

        // Calculate date time of started the evaluation
        Integer year = lastDay.year;
        Integer month = lastDay.month;
        Integer day = lastDay.day;

        Integer hour = 18;
        Integer minute = 0;
        // The zone id comes from a string resource, so the poll time is 18:00 in that zone, not in
        // the device's zone.
        String timezone = getResources().getString(R.string.EVENT_TIMEZONE);

        DateTime pollTime = new DateTime(year, month, day, hour, minute, DateTimeZone.forID(timezone));

        Log.d(TAG, "Event feedback time: " + pollTime);

        // Define the interval
        Interval interval = new Interval(
                DateTime.now().minusMinutes(7),
                DateTime.now().plusMinutes(7)
        );
        Log.d(TAG, "Interval: " + interval);
        Log.d(TAG, "Time: " + pollTime);
        Log.d(TAG, "Now " + DateTime.now());

        if (!interval.contains(pollTime)) {
            // Wrong time to show notification
            return;
        }

        // The flag is stored, so after the first showing every later run stops here.
        if (EventFeedbackPrefs.getInstance(this).isNotificationShown()) {
            // Show the ticker only one time
            return;
        }

        // If we got here it`s the right time to show the notification
        Log.d(TAG, "Show event feedback notification!");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setTicker(getText(R.string.APP_NAME))
                .setSmallIcon(R.drawable.feedback)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentTitle(getText(R.string.APP_NAME))
                .setContentText(getString(R.string.GIVE_YOUR_FEEDBACK))
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);

        String url = FormsUrlManager.getInstance().buildUrl("poll", SessionPreferences.getInstance(this).getUserId());

        // Without a URL the notification gets no tap action.
        if (url != null) {
            Intent pollIntent = new Intent(this, EventFeedbackBroadcastReceiver.class);
            // The URL hash is the notification id, the request code and this extra, so the
            // receiver can cancel exactly this notification.
            pollIntent.putExtra("com.dordezo.eventelis.notification_id", url.hashCode());
            // A broadcast PendingIntent sends the tap to the receiver, which opens the form and
            // clears the notification.
            PendingIntent pollPendingIntent = PendingIntent.getBroadcast(this, url.hashCode(), pollIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pollPendingIntent);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(getString(R.string.GIVE_YOUR_FEEDBACK));
        builder.setStyle(bigTextStyle);

        // For Wearables
        NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender()
                .setHintHideIcon(true)
                .setBackground(BitmapFactory.decodeResource(getResources(), R.drawable.wear_background));
        builder.extend(wearableExtender);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(url.hashCode(), builder.build());

        // The flag is set only after notify, so an early return above leaves it unset for a later
        // run.
        EventFeedbackPrefs.getInstance(this).setNotificationShown(true);
    }
}
