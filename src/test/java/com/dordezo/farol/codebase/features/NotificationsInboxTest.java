/*
 * Opens the notifications inbox from the side menu's push feature. The first test checks that it
 * lists the test server's notifications. The second stores an old notification, points the SDK at
 * a MockWebServer that answers with an empty list, and checks that the inbox empties and that the
 * request went to /notification.
 */
package com.dordezo.farol.codebase.features;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.NotificationORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.multi.MultiTestServer;
import com.dordezo.farol.notification.NotificationManager2;

import io.realm.Realm;

import java.net.InetAddress;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notifications inbox: the side menu's push feature loads the server's
 * notifications when it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsInboxTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(NotificationManager2.class);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Builds the main screen and taps the push feature's item. It then idles the main looper so
     * the inbox screen is in place before returning.
     */
    private static MainActivity openInbox() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(App.get().getMenu().getOrderByFeatureId("push"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void openingTheInboxShowsTheServersNotifications() throws Exception {
        MainActivity main = openInbox();
        RecyclerView inbox = main.findViewById(R.id.recyclerView);
        // Waits for the two notifications from the server.
        MultiTestServer.await(() -> inbox.getAdapter().getItemCount() == 2);
        // Row 0 is created and bound through the adapter directly, so the check does not depend on
        // the list having laid out its rows.
        RecyclerView.ViewHolder row = inbox.getAdapter().createViewHolder(inbox, 0);
        inbox.getAdapter().bindViewHolder(row, 0);
        assertEquals("Welcome to Farol Conference!",
                ((TextView) row.itemView.findViewById(R.id.messageTextView)).getText().toString());
    }

    @Test
    public void anEmptyListFromTheServerEmptiesTheInbox() throws Exception {
        try (Realm realm = Realm.getDefaultInstance()) {
            // A notification already in Realm, which the empty reply must remove.
            realm.executeTransaction(r -> r.createObject(NotificationORM.class).setMessage("Old news"));
        }
        // The try-with-resources block shuts the mock server down when the test ends.
        try (MockWebServer empty = new MockWebServer()) {
            // Only one response is queued, so the inbox's request must be the first one this
            // server receives.
            empty.enqueue(new MockResponse().setBody("[]"));
            empty.start(InetAddress.getByName("127.0.0.1"), 0);
            // Overrides the SDK's base URL so the inbox loads from the empty server instead.
            FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                    HttpUrl.get("http://127.0.0.1:" + empty.getPort() + "/"));
            RecyclerView inbox = openInbox().findViewById(R.id.recyclerView);
            // The old notification is gone once the empty list is applied.
            MultiTestServer.await(() -> inbox.getAdapter().getItemCount() == 0);
            // takeRequest returns the first request received, which must be the inbox load at
            // /notification.
            assertEquals("/notification", empty.takeRequest().getPath());
        }
    }
}
