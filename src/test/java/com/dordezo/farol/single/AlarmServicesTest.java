/*
 * Runs the app's alarm-started services under Robolectric against MultiTestServer. Each test
 * prepares Realm or the server, then calls fireAlarmOf. fireAlarmOf schedules every alarm the way
 * login does, finds the alarm whose saved intent targets the wanted service, and runs that service
 * with the intent. Results are read from Realm, from the shadow NotificationManager or from the
 * activities the shadow application started. The feedback test fixes the Joda clock, and tearDown
 * puts it back on system time.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dordezo.farol.agenda.AgendaManager;
import com.dordezo.farol.chat.ChatRepository;
import com.dordezo.farol.codebase.models.NotificationORM;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.cloud.TriggerORM;
import com.dordezo.farol.codebase.activity.WebViewActivity;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SponsorORM;
import com.dordezo.farol.codebase.service.NotificationScheduler;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.device.DeviceRepository;
import com.dordezo.farol.exhibitor.ExhibitorApi;
import com.dordezo.farol.location.LocationApi;
import com.dordezo.farol.message.MessageRepository;
import com.dordezo.farol.multi.MultiTestServer;
import com.dordezo.farol.multi.service.FormsUrlManager;
import com.dordezo.farol.notification.NotificationManager2;
import com.dordezo.farol.session.SessionManager;
import com.dordezo.farol.single.service.AgendaNotificationService;
import com.dordezo.farol.single.service.DataSyncHalfDailyNotificationService;
import com.dordezo.farol.single.service.DataSyncHourlyNotificationService;
import com.dordezo.farol.single.service.EventFeedbackBroadcastReceiver;
import com.dordezo.farol.single.service.EventFeedbackFormNotificationService;
import com.dordezo.farol.speaker.SpeakerRepository;
import com.dordezo.farol.sponsor.SponsorRepository;
import com.dordezo.farol.sponsor.category.SponsorCategoryRepository;
import com.dordezo.farol.tag.TagRepository;
import com.dordezo.farol.tag.group.TagGroupRepository;
import com.dordezo.farol.track.TrackRepository;
import com.dordezo.farol.trigger.TriggerRepository;
import com.dordezo.farol.user.UserRepository;

import io.realm.Realm;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * The alarm-driven services: login's NotificationScheduler.scheduleAll sets
 * the alarms, and each test fires one alarm's PendingIntent into its service. The hourly and
 * half-daily syncs are how EventApplication.initServices and initRemoteSync load everything
 * (C7) from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmServicesTest {
    private MultiTestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server is built with the seventeen classes listed here and stopped in tearDown.
        server = new MultiTestServer(SessionPreferences.class, AgendaManager.class, SessionManager.class,
                SpeakerRepository.class, SponsorRepository.class, SponsorCategoryRepository.class, TagRepository.class,
                TagGroupRepository.class, LocationApi.class, TrackRepository.class, ExhibitorApi.class,
                DeviceRepository.class, TriggerRepository.class, NotificationManager2.class, UserRepository.class,
                ChatRepository.class, MessageRepository.class);
        app = RuntimeEnvironment.getApplication();
        SessionPreferences.getInstance(app).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
    }

    @After
    public void tearDown() throws Exception {
        // Restoring the system clock here keeps later tests on real time, even when the feedback
        // test that fixed it fails.
        DateTimeUtils.setCurrentMillisSystem();
        server.stop();
    }

    /** Schedules as login does, then runs the service that the given alarm's PendingIntent starts. */
    private void fireAlarmOf(Class<? extends IntentService> service) {
        // scheduleAll runs on every call, so the alarms are present even in a test that fires more
        // than once.
        NotificationScheduler.scheduleAll(app);
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        for (ScheduledAlarm alarm : alarms) {
            // Alarms are matched by the class name in their saved intent, and that same intent
            // goes to the service, so the service gets any extras the scheduler put in it.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(service.getName())) {
                // create() runs the service's onCreate before handleIntent, as the system would
                // before delivering the intent.
                Robolectric.buildIntentService(service, intent).create().handleIntent();
                // Only the first matching alarm is run.
                return;
            }
        }
        // With no match the test fails, and the message gives the number of alarms found.
        throw new AssertionError(service.getSimpleName() + " has no alarm among " + alarms.size());
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static void schedule(Realm r, String id, int startsInMinutes, boolean inMyAgenda) {
        SessionORM session = r.createObject(SessionORM.class, "se-" + id);
        session.setTitle("Session " + id);
        ScheduleORM schedule = r.createObject(ScheduleORM.class, id);
        // Start and end are offsets in minutes from the real clock, so each schedule lasts 45
        // minutes.
        schedule.setStart(DateTime.now().plusMinutes(startsInMinutes).toDate());
        schedule.setEnd(DateTime.now().plusMinutes(startsInMinutes + 45).toDate());
        schedule.setSession(session);
        // An AgendaORM with the schedule's own id is what puts the schedule in my agenda; notMine
        // gets none.
        if (inMyAgenda) r.createObject(AgendaORM.class, id);
    }

    @Test
    public void agendaReminderOnlyForMySessionsStartingIn11To19Minutes() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // 15 minutes lies inside 11 to 19, while 9 and 21 fall just outside on either
                // side. notMine also starts in 15 minutes but is not in the agenda, so exactly one
                // notification is expected.
                schedule(r, "soon", 15, true);
                schedule(r, "tooEarly", 9, true);
                schedule(r, "tooLate", 21, true);
                schedule(r, "notMine", 15, false);
            });
        }

        fireAlarmOf(AgendaNotificationService.class);

        assertEquals(1, notifications().size());
        assertEquals("Session soon", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void hourlySyncLoadsTheEventInDependencyOrderAndMyAgenda() throws Exception {
        // The agenda entry is created on the server first, so the sync has a remote entry for
        // sch-cloud to store.
        AgendaManager.getInstance().addAgendaEntry("au-ana", "sch-cloud", "5a9041ea6d1c2a000fa2b80d").toBlocking().single();

        fireAlarmOf(DataSyncHourlyNotificationService.class);

        // The sync completes asynchronously. Polling waits for the agenda row and for non-null
        // links on the schedule, on trigger trg-1 and on at least one sponsor, which is how the
        // test checks the dependency order.
        MultiTestServer.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                ScheduleORM cloud = realm.where(ScheduleORM.class).equalTo("id", "sch-cloud").findFirst();
                TriggerORM trigger = realm.where(TriggerORM.class).equalTo("id", "trg-1").findFirst();
                return realm.where(AgendaORM.class).equalTo("scheduleId", "sch-cloud").count() == 1
                        && cloud != null && cloud.getTrack() != null && cloud.getLocation() != null
                        && trigger != null && trigger.getLocation() != null
                        && realm.where(SponsorORM.class).isNotNull("category").count() > 0;
            }
        });
        // A fresh instance, opened after the wait, reads what the sync stored.
        try (Realm realm = Realm.getDefaultInstance()) {
            ScheduleORM cloud = realm.where(ScheduleORM.class).equalTo("id", "sch-cloud").findFirst();
            assertEquals("Engineering", cloud.getTrack().getName());
            assertEquals("Room B", cloud.getLocation().getName());
            // The session must come with both of its speakers.
            assertEquals(2, cloud.getSession().getSpeakers().size());
        }
    }

    @Test
    public void halfDailySyncLoadsChatUsersAndNotifications() throws Exception {
        // Chat authorization is saved before the alarm fires, so the half-daily sync runs for an
        // authorized user; the test then waits for two notifications and two users.
        SessionPreferences.getInstance(app).saveChatAuthorized(true);

        fireAlarmOf(DataSyncHalfDailyNotificationService.class);

        MultiTestServer.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(NotificationORM.class).count() == 2 && realm.where(UserDataORM.class).count() == 2;
            }
        });
    }

    @Test
    public void feedbackNotificationAtSixOnTheLastDayOpensThePollForm() {
        DateTime lastDay = new DateTime(2030, 5, 2, 10, 0);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // day-2 has the latest start, which makes it the last day of the event; day-1 is
                // the day before it.
                r.createObject(ScheduleORM.class, "day-1").setStart(lastDay.minusDays(1).toDate());
                r.createObject(ScheduleORM.class, "day-2").setStart(lastDay.toDate());
            });
        }
        // The clock is fixed at 18:03 UTC on the last day, just after six.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2030, 5, 2, 18, 3, DateTimeZone.UTC).getMillis());

        fireAlarmOf(EventFeedbackFormNotificationService.class);
        // Firing a second time must not add a second notification.
        fireAlarmOf(EventFeedbackFormNotificationService.class);

        assertEquals(1, notifications().size());
        // Tapping the notification goes to EventFeedbackBroadcastReceiver, which the test calls
        // directly with the saved intent.
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(EventFeedbackBroadcastReceiver.class.getName(), tap.getComponent().getClassName());
        new EventFeedbackBroadcastReceiver().onReceive(app, tap);

        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), form.getComponent().getClassName());
        // The expected URL is whatever FormsUrlManager builds for the poll form and au-ana.
        assertEquals(FormsUrlManager.getInstance().buildUrl("poll", "au-ana"), form.getStringExtra("url"));
        // Handling the tap also removes the notification.
        assertEquals(0, notifications().size());
    }
}
