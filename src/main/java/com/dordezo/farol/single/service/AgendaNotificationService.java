/*
 * Posts reminders for agenda sessions that start soon. setAlarm registers or cancels a repeating
 * wake-up alarm that starts this service every five minutes, anchored at midnight of the current
 * day. isScheduled checks whether that alarm's PendingIntent exists. Each run opens the default
 * Realm and queries schedules whose id matches an agenda entry and whose start lies 11 to 19
 * minutes ahead. It posts one notification per schedule with a details action, plus a map action
 * when the location has coordinates.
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
import android.text.format.DateFormat;
import android.util.Log;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.single.activity.EventMapActivity;
import com.dordezo.farol.single.activity.SessionActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class AgendaNotificationService extends IntentService {

    private static final String TAG = AgendaNotificationService.class.getSimpleName();
    /**
     * Opened at the start of onHandleIntent and closed in its finally block;
     * queryUpcomingSchedules reads it, so it may only be called inside that window.
     */
    private Realm realm;


    public AgendaNotificationService() {
        super(TAG);
    }

    public AgendaNotificationService(String name) {
        super(name);
    }

    public static void setAlarm(Context context, boolean active) {
        Intent intent = new Intent(context, AgendaNotificationService.class);
        // Request code 0 with no flags matches the PendingIntent that isScheduled looks up, so
        // calling with false cancels the alarm set earlier.
        PendingIntent srvIntent = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);

        Log.d(TAG, "Notification/Agenda: " + active);

        // Agenda reminder
        if (active) {
            // Hour and minute are zeroed but seconds are kept, so the anchor lies in the past
            // today and the alarm fires soon, then repeats.
            DateTime start = DateTime.now().withHourOfDay(0).withMinuteOfHour(0);
            // 300000 ms is five minutes. Against the eight-minute query window, each start time is
            // caught by one or two runs; for example, a 10:15 start is only inside the window of
            // the 10:00 run (10:11 to 10:19).
            long interval = 300000L;
            Log.d(TAG, "Start: " + start.toString("HH:mm:ss"));
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, start.getMillis(), interval, srvIntent);
        } else {
            // Cancel alarms
            alarmManager.cancel(srvIntent);
            // Cancelling the PendingIntent itself as well makes isScheduled return false
            // afterwards.
            srvIntent.cancel();
        }
    }

    public static boolean isScheduled(Context context) {
        Intent intent = new Intent(context, AgendaNotificationService.class);
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when none matches.
        PendingIntent srvIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_NO_CREATE);

        return srvIntent != null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent()");

        realm = Realm.getDefaultInstance();
        try {

        // Results are sorted by start, so notifications are posted earliest first.
        RealmResults<ScheduleORM> schedules = queryUpcomingSchedules();
        Log.d(TAG, "AboutToStart/Schedules: " + schedules);

        for (ScheduleORM schedule : schedules) {
            SessionORM session = schedule.getSession();
            Log.d(TAG, "Notification/Schedule: " + schedule);
            Log.d(TAG, "Schedule/Start: " + schedule.getStart());
            Log.d(TAG, "Notification/Session: " + session);

            // Open the session when user click the notification
            Intent resultIntent = new Intent(this, SessionActivity.class);
            // The schedule id under this key tells the session screen which schedule to open.
            resultIntent.putExtra("com.dordezo.eventelis.schedule_id", schedule.getId());

            // Using the schedule's hash as request code gives each schedule its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
            PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(
                            this,
                            schedule.hashCode(),
                            resultIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );

            // Location string
            String locationString = "";
            // A schedule without a location gets an empty sub text.
            LocationORM location = schedule.getLocation();
            if (location != null) {
                locationString = location.getName();
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setTicker(String.format(getString(R.string.ABOUT_TO_START_TICKER), session.getTitle()))
                    .setSmallIcon(R.drawable.alarm)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setContentTitle((CharSequence) session.getTitle())
                    .setContentText(String.format(getString(R.string.about_to_start_text),
                                    DateFormat.getTimeFormat(this).format(schedule.getStart()),
                                    DateFormat.getTimeFormat(this).format(schedule.getEnd()))
                    ).setSubText(locationString)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .addAction(R.drawable.details, getString(R.string.SESSION_DETAILS), resultPendingIntent);

            // The map action needs a location with both coordinates; otherwise only the details
            // action is shown.
            if (schedule.getLocation() != null && schedule.getLocation().getX() != null && schedule.getLocation().getY() != null) {
                // Create the map intent
                Intent notificationIntent = new Intent(this, EventMapActivity.class);
                notificationIntent.putExtra("com.dordezo.eventelis.map_name", schedule.getLocation().getMapId());
                notificationIntent.putExtra("com.dordezo.eventelis.coord.x", schedule.getLocation().getX());
                notificationIntent.putExtra("com.dordezo.eventelis.coord.y", schedule.getLocation().getY());
                // This shares the request code with the session intent but targets another
                // activity, so the two PendingIntents stay distinct.
                PendingIntent contentIntent = PendingIntent.getActivity(
                        this,
                        schedule.hashCode(),
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.addAction(R.drawable.place, getString(R.string.LOCATION), contentIntent);
            }

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(session.getDesc());
            builder.setStyle(bigTextStyle);

            // For Wearables
            NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender()
                    .setHintHideIcon(true)
                    .setBackground(BitmapFactory.decodeResource(getResources(), R.drawable.wear_background));
            builder.extend(wearableExtender);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE) ;
            // The schedule's hash is the notification id, so a later notify with the same id
            // replaces this notification.
            notificationManager.notify(schedule.hashCode(), builder.build());
        }

        } finally {
            realm.close();
        }
    }

    /**
     * Builds a grouped OR of id matches, one per agenda entry, then keeps schedules with both
     * times set and a start inside the window.
     */
    private RealmResults<ScheduleORM> queryUpcomingSchedules() {
        // Define the interval
        Interval interval = new Interval(
                DateTime.now().plusMinutes(11),
                DateTime.now().plusMinutes(19));
        Log.d(TAG, "Interval: " + interval);

        Log.d(TAG, "Now " + DateTime.now());

        RealmResults<AgendaORM> agendas = realm.where(AgendaORM.class).findAll();
        RealmQuery<ScheduleORM> scheduleQuery = realm.where(ScheduleORM.class).beginGroup();
        for (AgendaORM agendaORM : agendas) {
            // Each pass appends a match followed by or(), so the group always ends with a dangling
            // or; the equalTo after the loop closes it. With no agendas, the group holds only that
            // final test.
            scheduleQuery = scheduleQuery.equalTo("id", agendaORM.getScheduleId()).or();
        }

        return scheduleQuery.equalTo("id", "")
                .endGroup()
                .isNotNull("start")
                .isNotNull("end")
                .between("start", interval.getStart().toDate(), interval.getEnd().toDate())
                .findAll()
                .sort("start", Sort.ASCENDING);
    }

}
