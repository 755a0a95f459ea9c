/*
 * Checks the agenda toggle on the session screen. setUp starts a local FarolServer, initializes
 * Realm, preferences and the SDK, logs Ana in as au-ana, and stores one session with one schedule,
 * sch-cloud, in Realm. The test opens SessionActivity on that schedule and clicks the agenda menu
 * item twice. After each click it polls until the local AgendaORM row appears or disappears, then
 * asks AgendaManager for au-ana's agenda on the server to confirm the same change there.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.agenda.AgendaManager;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.activity.SessionActivity;

import io.realm.Realm;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FarolServer;

/**
 * Session detail: the agenda item adds the schedule to the user's agenda on the server and then
 * locally, and a second tap takes it off both.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionAgendaTest {
    /**
     * Passed as the event to AgendaManager.getAgenda in both server checks.
     */
    private static final String EVENT = "5a9041ea6d1c2a000fa2b80d";

    private FarolServer server;

    @Before
    public void setUp() throws Exception {
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Only the title and the link to the schedule are set; sch-cloud is the id that
                // the intent below opens.
                SessionORM session = r.createObject(SessionORM.class, "se-cloud");
                session.setTitle("Cloud sync in practice");
                r.createObject(ScheduleORM.class, "sch-cloud").setSession(session);
            });
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idles the main looper and sleeps 10 ms, for up to 500 rounds or about five seconds. On
     * timeout it returns without failing, and the assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Looks up the local agenda row by its scheduleId field; returns null when the schedule is not
     * on the agenda.
     */
    private static AgendaORM stored(Realm realm) {
        return realm.where(AgendaORM.class).equalTo("scheduleId", "sch-cloud").findFirst();
    }

    @Test
    public void theAgendaItemAddsAndRemovesTheSchedule() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class);
        intent.putExtra("com.dordezo.eventelis.schedule_id", "sch-cloud");
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();

        // A single Realm opened on the test thread serves every lookup, and it is closed after
        // both toggles.
        try (Realm realm = Realm.getDefaultInstance()) {
            shadowOf(activity).clickMenuItem(R.id.session_to_agenda);
            await(() -> stored(realm) != null);
            assertNotNull(stored(realm));
            // The server agenda is read only after the local row appears, and its first entry must
            // be this schedule.
            assertEquals("sch-cloud", AgendaManager.getInstance().getAgenda("au-ana", EVENT).toBlocking().first()[0].scheduleId);

            // A second tap on the same menu item takes the schedule off the agenda.
            shadowOf(activity).clickMenuItem(R.id.session_to_agenda);
            await(() -> stored(realm) == null);
            assertNull(stored(realm));
            // The server agenda must now be empty, not just missing this schedule.
            assertEquals(0, AgendaManager.getInstance().getAgenda("au-ana", EVENT).toBlocking().first().length);
        }
    }
}
