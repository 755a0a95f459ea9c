/*
 * Signs in through the pre-login screen's social buttons. Each provider class is given a test
 * account before its button is clicked. The test then checks the session preferences the app fills
 * from that account and the server's reply. The first test covers the three providers in turn. The
 * second covers a provider account with no email.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.MultiTestServer;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Pre-login with social sign-in: the provider's email and name make the app
 * user on the server, and the user is saved with email, id, first and last name in their places.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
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
    public void eachProviderSignsInTheAppUser() throws Exception {
        // The account has an email, a first name and a last name.
        LoginManager.setTestAccount(new JSONObject()
                .put("id", "fb-1").put("email", "fabio@example.com").put("first_name", "Fabio").put("last_name", "Faria"));
        // signIn waits until the pre-login screen finishes and the main screen has been started.
        signIn(R.id.facebookLogin);
        assertUser("fabio@example.com", "Fabio Faria");
        // The id comes from the server, so only its presence is checked.
        assertNotNull(SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).getUserId());

        // The account has an email, a full name and an image address.
        TwitterAuthClient.setTestAccount(new User("tania@example.com", "Tania Torres", "http://127.0.0.1/t_normal.png"));
        signIn(R.id.twitterLogin);
        assertUser("tania@example.com", "Tania Torres");

        // This provider's click starts an activity for a result. The test takes that intent and
        // hands back RESULT_OK itself, in place of the sign-in screen.
        Auth.setTestAccount(new GoogleSignInAccount("bruno@example.com", "Bruno", "Barros", null));
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.googleLogin).performClick();
        Intent signIn = shadowOf(preLogin).getNextStartedActivityForResult().intent;
        shadowOf(preLogin).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        MultiTestServer.await(preLogin::isFinishing);
        assertUser("bruno@example.com", "Bruno Barros");
        // The user id comes from the server's reply.
        assertEquals("au-bruno", SessionPreferences.getInstance(preLogin).getUserId());
        AppUnderTest.next(preLogin, MainActivity.class);
    }

    @Test
    public void aFacebookUserWhoWithholdsTheEmailIsToldTheSignInFailed() throws Exception {
        // The account has no email key at all.
        LoginManager.setTestAccount(new JSONObject().put("id", "fb-2").put("first_name", "Flora").put("last_name", "Faria"));
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.facebookLogin).performClick();
        // Without an email, sign-in fails with the LOGIN_ERROR toast.
        MultiTestServer.await(() -> preLogin.getString(R.string.LOGIN_ERROR).equals(ShadowToast.getTextOfLatestToast()));
        // The loading view is hidden again and the screen stays open for another try.
        assertFalse(preLogin.findViewById(R.id.loading).isShown());
        assertFalse(preLogin.isFinishing());
    }

    /**
     * Builds a new pre-login screen and clicks the given button. It waits until the screen
     * finishes and expects a MainActivity to have been started.
     */
    private static void signIn(int button) throws InterruptedException {
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(button).performClick();
        MultiTestServer.await(preLogin::isFinishing);
        AppUnderTest.next(preLogin, MainActivity.class);
    }

    /**
     * Reads the application-wide session preferences, so it sees whichever user was saved last.
     */
    private static void assertUser(String email, String fullName) {
        SessionPreferences prefs = SessionPreferences.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(email, prefs.getUserEmail());
        assertEquals(fullName, prefs.getUserFullName());
    }
}
