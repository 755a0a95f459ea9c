/*
 * Checks that the push endpoint follows the login state on the server. The registration service
 * runs once first and saves an endpoint in session preferences. Logging in through the login
 * screen attaches that endpoint to the user on the server. Logging out from a new main screen
 * detaches it, and both steps are awaited on the server's record.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.service.NotificationRegistrationService;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.MultiTestServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FarolServer;

/**
 * Push registration: the token saved on the first start is attached to the
 * user as a push endpoint when they log in, and detached when they log out from the side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationLoginTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void loginAttachesTheEndpointAndLogoutDetachesIt() throws Exception {
        FarolServer api = server.server();
        // Runs the service's intent handling synchronously, before any login, so an endpoint is
        // saved while nobody is logged in.
        Robolectric.buildIntentService(NotificationRegistrationService.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationRegistrationService.class)).create().handleIntent();
        String endpoint = SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).getEndpointArn();
        // Nothing is attached to the user before login.
        assertTrue(api.getPushEndpoints("au-ana").isEmpty());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEditText)).setText("ana@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("ana123");
        login.findViewById(R.id.loginButton).performClick();
        MultiTestServer.await(() -> !api.getPushEndpoints("au-ana").isEmpty());
        // After login, the server holds exactly the one endpoint saved earlier.
        assertEquals(Collections.singleton(endpoint), api.getPushEndpoints("au-ana"));

        // A new main screen starts logged in from the saved session, so its logout entry really
        // logs out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(App.get().getMenu().getOrderByFeatureId("logout"), 0);
        // Logout removes the endpoint from the user on the server.
        MultiTestServer.await(() -> api.getPushEndpoints("au-ana").isEmpty());
    }
}
