/*
 * Loads speakers, sessions, tags and tag groups from a FarolServer into Realm through
 * CloudDataSync. Sessions start only after speakers finish. Each of the three callbacks that count
 * as a step reports once and records a sync step against a threshold of 3. Once all three have
 * reported, Realm is checked for the links between sessions, speakers, tracks, tags and tag
 * groups.
 */
package com.dordezo.farol.codebase.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.StringCallback;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.VoidCallback;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.models.event.TagORM;

import io.realm.Realm;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FarolServer;

/**
 * Data sync (CloudDataSync) against the server replacement: the loaders rewrite the event content in
 * Realm, and the relink after the last counted step joins what loaded separately.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDataSyncTest {
    /**
     * All loaders use the same event.
     */
    private static final String EVENT = "5a9041ea6d1c2a000fa2b80d";

    private FarolServer server;

    @Before
    public void setUp() throws Exception {
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the loaders have reported count times. */
    private static void await(AtomicInteger reported, int count) throws InterruptedException {
        for (int i = 0; i < 500 && reported.get() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, reported.get());
    }

    @Test
    public void sessionsLinkSpeakersAndAfterTheRelinkTheirTags() throws Exception {
        AtomicInteger reported = new AtomicInteger();
        // Counts the report for the test and records the step for the sync.
        VoidCallback step = () -> {
            reported.incrementAndGet();
            CloudDataSync.recordSyncStep();
        };
        // Any loader error fails the test with the error text.
        StringCallback failed = error -> fail(error);
        // The counter starts at zero, and the threshold of 3 matches the three callers that use
        // step: sessions, tags and tag groups. Speakers only start sessions, so they do not count.
        CloudDataSync.resetSyncCounter();
        CloudDataSync.setSyncThreshold(3);

        // Sessions load only after speakers, so they can link speakers that are already stored.
        CloudDataSync.loadSpeakers(EVENT, () -> CloudDataSync.loadSessions(EVENT, "en", step, failed), failed);
        CloudDataSync.loadTags(EVENT, step, failed);
        CloudDataSync.loadTagGroups(EVENT, step, failed);
        await(reported, 3);
        // One more idle lets work posted during the last step run before Realm is read.
        shadowOf(Looper.getMainLooper()).idle();

        try (Realm realm = Realm.getDefaultInstance()) {
            SessionORM cloud = realm.where(SessionORM.class).equalTo("id", "se-cloud").findFirst();
            // The session links two speakers, and its first schedule has the track id.
            assertEquals(2, cloud.getSpeakers().size());
            assertEquals("tr-eng", cloud.getSchedules().get(0).getExtIdTrack());
            // The two tags are present after the relink.
            assertEquals(2, cloud.getTags().size());

            SpeakerORM rui = realm.where(SpeakerORM.class).equalTo("id", "sp-rui").findFirst();
            // The link also works from the speaker's side.
            assertEquals(2, rui.getSessions().size());

            TagORM cloudTag = realm.where(TagORM.class).equalTo("id", "tag-cloud").findFirst();
            // The tag group is linked to the tag, although the two were loaded separately.
            assertEquals("Topic", cloudTag.getGroup().getName());
            // Two sessions are found through the speaker id.
            assertEquals(2, realm.where(SessionORM.class).equalTo("speakers.id", "sp-lia").count());
        }
    }
}
