/*
 * Exercises the credential login screen and what surrounds it, with a MultiTestServer created
 * before each test and stopped after it. The tests build activities with Robolectric and use
 * AppUnderTest.next to follow each one to the activity it starts. Results that arrive later are
 * waited for with MultiTestServer.await rather than checked right away. The gubbo test changes the
 * stored App in Realm before building the login screen, so that screen reads the changed app.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.MultiTestServer;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Credential login, reached from the side menu's login entry through the
 * pre-login screen: an invalid email disables the button, a wrong password is refused with the
 * incorrect-login message, the right one saves the user and opens the main screen, whose side menu
 * header shows the user. Sign-up for app gubbo, whose app is not installed, leaves the login screen
 * open. A logged-out tap on a feature for users opens the login gate.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own server.
     */
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
    }

    @After
    public void tearDown() throws Exception {
        // Placed in an @After method so JUnit stops the server even when the test body fails.
        server.stop();
    }

    @Test
    public void appLoginRefusesAWrongPasswordAndSavesTheUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigationView = main.findViewById(R.id.nav_view);
        // The menu item id is the logout feature's order from getOrderByFeatureId. With no user
        // logged in, that item is titled with the LOGIN string.
        assertEquals(main.getString(R.string.LOGIN), navigationView.getMenu()
                .findItem(App.get().getMenu().getOrderByFeatureId("logout")).getTitle().toString());
        // Tapping that same item while logged out opens the pre-login screen instead of logging
        // out.
        navigationView.getMenu().performIdentifierAction(App.get().getMenu().getOrderByFeatureId("logout"), 0);
        PreLoginActivity preLogin = AppUnderTest.next(main, PreLoginActivity.class);
        preLogin.findViewById(R.id.loginButton).performClick();
        LoginActivity login = AppUnderTest.next(preLogin, LoginActivity.class);
        // With the app's default features, the signup link stays hidden.
        assertFalse(login.findViewById(R.id.signupTextView).isShown());

        EditText email = login.findViewById(R.id.emailEditText);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("wrong");
        // An address with no domain is invalid. The await needs both the field error and the
        // disabled button before it passes.
        email.setText("ana@");
        MultiTestServer.await(() -> email.getError() != null && !login.findViewById(R.id.loginButton).isEnabled());

        email.setText("ana@example.com");
        // Once the email is valid and a password is present, the button is enabled again.
        MultiTestServer.await(() -> login.findViewById(R.id.loginButton).isEnabled());
        login.findViewById(R.id.loginButton).performClick();
        // The wrong password is answered with the incorrect-login message, and no session is
        // stored.
        MultiTestServer.await(() -> AppUnderTest.showsText(login, login.getString(R.string.INCORRECT_LOGIN)));
        assertFalse(SessionPreferences.getInstance(login).isLoggedIn());

        ((EditText) login.findViewById(R.id.passwordEditText)).setText("ana123");
        login.findViewById(R.id.loginButton).performClick();
        // The login screen finishes only after a successful login. Waiting on isFinishing makes
        // sure the saved user can be read on the next lines.
        MultiTestServer.await(login::isFinishing);
        SessionPreferences prefs = SessionPreferences.getInstance(login);
        // The id comes from the server. The full name is the first and last name joined with a
        // space.
        assertEquals("au-ana", prefs.getUserId());
        assertEquals("ana@example.com", prefs.getUserEmail());
        assertEquals("Ana Alves", prefs.getUserFullName());
        // The main screen started after login shows the user's full name in the side menu header.
        MainActivity home = AppUnderTest.next(login, MainActivity.class);
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Ana Alves", ((TextView) header.findViewById(R.id.user_name_text)).getText().toString());
    }

    @Test
    public void clearingAValidEmailDisablesTheLoginButtonAgain() throws Exception {
        // Built directly, without going through the main or pre-login screens.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.emailEditText);
        View button = login.findViewById(R.id.loginButton);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("ana123");
        email.setText("ana@");
        MultiTestServer.await(() -> !button.isEnabled());
        email.setText("ana@example.com");
        MultiTestServer.await(button::isEnabled);

        // An empty email counts as invalid, so the button is disabled again.
        email.setText("");
        MultiTestServer.await(() -> !button.isEnabled());
    }

    @Test
    public void gubboSignupWithoutTheGubboAppInstalledKeepsTheLoginScreen() {
        // The transaction sets the app code to gubbo, deletes the three social login features and
        // adds a signup feature. It runs before the activity is built.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                App app = r.where(App.class).findFirst();
                app.setCode("gubbo");
                app.getFeatures().where().in("id", new String[] {"facebookLogin", "twitterLogin", "googleLogin"})
                        .findAll().deleteAllFromRealm();
                AppFeature signup = new AppFeature();
                signup.setId("signup");
                app.getFeatures().add(r.copyToRealm(signup));
            });
        }
        // With checkActivities(true), Robolectric throws when a started intent resolves to no
        // activity. The click must therefore handle the missing app itself.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.signupTextView).isShown());
        login.findViewById(R.id.signupTextView).performClick();
        // The click neither crashes nor closes the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void companionAppSendsALoggedOutUserToLogIn() {
        // Clearing the user guarantees a logged-out start whatever earlier state remains.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).clearUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(App.get().getMenu().getOrderByFeatureId("app"), 0);
        // A logged-out tap on the app feature leads to the pre-login screen instead of the
        // feature.
        AppUnderTest.next(main, PreLoginActivity.class);
    }
}
