/*
 * Tests the company like against a FarolServer, wired by hand in setUp. setUp prepares the
 * database and preferences, points the SDK at the server's base URL, saves an event id and stores
 * one company in Realm. The test opens that company twice, once without and once with the user's
 * document number saved. It then waits for the liked marker and checks the flag stored in Realm.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.models.CompanyORM;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;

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
 * Matchmaking: a company opened from the list is liked with the event id and the user's document
 * number, and the server's answer marks it liked.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {
    private FarolServer server;

    @Before
    public void setUp() throws Exception {
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        // Points the SDK's requests at this test server's base URL.
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
        // The like request sends this event id.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveEventId("5a9041ea6d1c2a000fa2b80d");
        try (Realm realm = Realm.getDefaultInstance()) {
            // The company id matches the idExtraKey extra placed on the intent in the test.
            realm.executeTransaction(r -> r.createObject(CompanyORM.class, "mm-1").setName("Globex"));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void likeNeedsTheDocumentNumberAndMarksTheCompanyLiked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class);
        intent.putExtra(MatchActivity.idExtraKey, "mm-1");

        // Without a document number under matchmakingPrefKey, the like button is disabled.
        MatchActivity outside = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        assertFalse(outside.findViewById(R.id.likeButton).isEnabled());

        // A second activity is built after saving. The first one has already read the preference
        // while it was being set up.
        PreferenceHelper.save(MatchActivity.matchmakingPrefKey, "DOC-100");
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        activity.findViewById(R.id.likeButton).performClick();
        // Runs up to 500 rounds, about 5 seconds. Each round idles the main looper so that posted
        // callbacks run, then sleeps 10 ms so the server reply can arrive.
        for (int i = 0; i < 500 && activity.findViewById(R.id.liked).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Checked after the loop, so a timeout fails here with the actual visibility.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liked).getVisibility());
        try (Realm realm = Realm.getDefaultInstance()) {
            // The liked state is also stored on the company in Realm, not only shown on screen.
            assertTrue(realm.where(CompanyORM.class).equalTo(CompanyORM.ID, "mm-1").findFirst().getLiked());
        }
    }
}
