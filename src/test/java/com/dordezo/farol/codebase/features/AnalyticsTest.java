/*
 * Checks what the app sends to the server's analytics record. Opening a feature from the side menu
 * must appear there as a feature action. With the app's analytics feature deleted from Realm,
 * tracking returns false and the server's record stays empty.
 */
package com.dordezo.farol.codebase.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.design.widget.NavigationView;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.multi.MultiTestServer;

import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Analytics: a feature opened from the side menu is tracked on the server,
 * and nothing is sent when the app has no analytics feature.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Scans every entry the server recorded for a "feature" action whose parameters.featureId
     * matches. An entry lacking these keys would make a get return null and throw.
     */
    private boolean featureTracked(String featureId) {
        for (JsonObject entry : server.server().getAnalytics()) {
            if ("feature".equals(entry.get("action").getAsString())
                    && featureId.equals(entry.getAsJsonObject("parameters").get("featureId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFeatureOpenedFromTheMenuIsTracked() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The item id is the speakers feature's order.
        nav.getMenu().performIdentifierAction(App.get().getMenu().getOrderByFeatureId("speakers"), 0);

        // The entry is sent after the tap, so the test waits for it.
        MultiTestServer.await(() -> featureTracked("speakers"));
    }

    @Test
    public void withoutTheAnalyticsFeatureNothingIsSent() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Removes the analytics feature from the stored App inside a write transaction.
            realm.executeTransaction(r -> App.get().getFeatures().where().equalTo("id", "analytics").findFirst().deleteFromRealm());
        }

        // Tracking reports false when it sends nothing.
        assertFalse(AnalyticsTracker.track(RuntimeEnvironment.getApplication(), AnalyticsEvent.login));
        // The server's analytics record stays empty.
        assertEquals(0, server.server().getAnalytics().size());
    }
}
