/*
 * Runs the session search screen against a local event server and checks what typing a tag name
 * returns. Setup first starts the server with port 0 and prepares the database, preferences and
 * SDK, pointing the SDK at the server's reported base URL. It then starts the app services and
 * polls until the synced content is stored. The test types an upper-case tag name and checks how
 * many schedules come back and in what order. Teardown stops the server.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.single.activity.SearchSessionsActivity;

import io.realm.Realm;

import java.util.Locale;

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
 * Session search: the typed text picks the schedules of sessions whose title, description, speaker
 * or tag contains it, ignoring case, earliest first.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionSearchTest {
    private FarolServer server;

    @Before
    public void setUp() throws Exception {
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        // The SDK is given the server's base URL, so the sync started by initServices talks to
        // this test's server.
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
        try (Realm realm = Realm.getDefaultInstance()) {
            // The services start inside the open Realm so the loop below can count stored sessions
            // with the same instance.
            EventApplication.initServices(RuntimeEnvironment.getApplication());
            // Up to 500 rounds, each running queued main-thread work and sleeping 10 ms, until at
            // least two sessions carry the advanced tag. If the limit is reached, setup goes on
            // and the test's counts fail instead.
            for (int i = 0; i < 500 && realm.where(SessionORM.class).equalTo("tags.id", "tag-advanced").count() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTagNameFindsTheSchedulesOfItsSessions() {
        SearchSessionsActivity activity = Robolectric.buildActivity(SearchSessionsActivity.class).setup().get();
        ListView results = activity.findViewById(android.R.id.list);

        ((EditText) activity.findViewById(R.id.searchEditText)).setText("ADVANCED");
        // Running queued main-thread work lets the search that follows the text change fill the
        // adapter before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The cloud talk (1 May) and both Android workshop schedules (2 May).
        assertEquals(3, results.getAdapter().getCount());
        // Item 0 is the earliest match and item 2 the last of the three.
        assertEquals("sch-cloud", ((ScheduleORM) results.getAdapter().getItem(0)).getId());
        assertEquals("sch-android-2", ((ScheduleORM) results.getAdapter().getItem(2)).getId());
    }
}
