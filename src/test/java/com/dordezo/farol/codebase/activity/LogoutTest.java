/*
 * Logs out a user who was saved in setUp, then checks that the session and the onboarding flag are
 * cleared. The test then follows the restarted main screen past its slides and checks that the
 * menu entry reads as login again.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.design.widget.NavigationView;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.MultiTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Logout from the side menu: the session and the onboarding flag are dropped and
 * the main screen opens again with the login entry (PushRegistrationLoginTest checks the push
 * endpoint).
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
        // Saving a user before the activity is built makes the app start logged in.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void logoutDropsTheSessionAndStartsOver() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This id is reused at the end to find the same menu item after the restart.
        int logout = App.get().getMenu().getOrderByFeatureId("logout");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(logout, 0);

        SessionPreferences prefs = SessionPreferences.getInstance(main);
        assertFalse(prefs.isLoggedIn());
        assertNull(prefs.getUserEmail());
        // Logout also removes the onboarding-skipped flag, which is why the slides come back.
        assertNull(PreferenceHelper.get(MainActivity.ONBOARDING_SKIPPED_KEY, null));
        MainActivity again = AppUnderTest.next(main, MainActivity.class);
        // The slides show again before the app.
        ShadowLooper.idleMainLooper();
        // Tapping the OK text gets past the slides so the side menu can be read.
        AppUnderTest.tap(again, again.getString(R.string.OK));
        // The item that logged out is now titled with the LOGIN string.
        assertEquals(again.getString(R.string.LOGIN), ((NavigationView) again.findViewById(R.id.nav_view)).getMenu()
                .findItem(logout).getTitle().toString());
    }
}
