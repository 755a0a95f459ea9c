/*
 * Sets the login feature's source to "dashboard" in the stored config, then drives LoginActivity
 * through a refused login and an accepted one. Each asynchronous step is waited for with
 * MultiTestServer.await on something the user would see: the error text, then the project dialog,
 * then the activity finishing. The second project, "Hub", is picked, and the test checks that its
 * token reaches both the SDK and SessionPreferences and that MainActivity starts next.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.MultiTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dashboard login (login source "dashboard"): a wrong password is refused; the
 * right one offers the projects of the user's account whose role may use the app, and the chosen
 * project's token becomes the SDK's and is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardLoginTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
        // Added after the server is created and before LoginActivity is built, so the login reads
        // the dashboard source.
        AppUnderTest.addAttribute("login", "source", "dashboard");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void dashboardLoginChoosesAProjectAndUsesItsToken() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEditText)).setText("dashboard@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("wrong");
        login.findViewById(R.id.loginButton).performClick();
        // The refusal shows up as the INCORRECT_LOGIN text somewhere on screen, including a
        // snackbar.
        MultiTestServer.await(() -> AppUnderTest.showsText(login, login.getString(R.string.INCORRECT_LOGIN)));

        ((EditText) login.findViewById(R.id.passwordEditText)).setText("dash123");
        login.findViewById(R.id.loginButton).performClick();
        MultiTestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView projects = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, projects.getAdapter().getCount()); // the role 3 project is left out
        assertEquals("Conference", projects.getAdapter().getItem(0).toString());
        assertEquals("Hub", projects.getAdapter().getItem(1).toString());
        // While the choice is pending, the login stays open.
        assertFalse(login.isFinishing());

        // Clicks the row at position 1, passing its built view and id 1, as a tap on "Hub" would.
        projects.performItemClick(projects.getAdapter().getView(1, null, projects), 1, 1);
        MultiTestServer.await(login::isFinishing);
        assertEquals("token-hub", FarolSdk.getInstance().getAuthToken());
        assertEquals("token-hub", SessionPreferences.getInstance(login).getProjectToken());
        // The user id is kept along with the project token.
        assertEquals("u-dash", SessionPreferences.getInstance(login).getUserId());
        // next fails unless the activity that login started last is MainActivity.
        AppUnderTest.next(login, MainActivity.class);
    }
}
