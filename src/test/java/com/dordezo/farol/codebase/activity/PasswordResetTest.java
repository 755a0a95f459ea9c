/*
 * Opens password reset through the login screen's forgot-password text. It resets once with an
 * empty email, then once with a known email, and waits for the message that each attempt shows.
 */
package com.dordezo.farol.codebase.activity;

import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.multi.activity.ResetPasswordActivity;
import com.dordezo.farol.multi.MultiTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Password reset, from the login screen's forgot-password link, shown for the
 * shipped forgotPassword feature: an empty email is answered as an unknown address, a known one gets the
 * reset sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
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
    public void resetIsSentForAKnownEmailOnly() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Found by its visible text.
        AppUnderTest.tap(login, "Forgot your password?");
        ResetPasswordActivity reset = AppUnderTest.next(login, ResetPasswordActivity.class);

        // No email has been entered, so the reply is the invalid-address message.
        reset.findViewById(R.id.resetPasswordButton).performClick();
        MultiTestServer.await(() -> AppUnderTest.showsText(reset, reset.getString(R.string.INVALID_EMAIL_ADDRESS)));

        ((EditText) reset.findViewById(R.id.emailEditText)).setText(" ana@example.com ");
        // The email has spaces around it, and the reset is still sent.
        reset.findViewById(R.id.resetPasswordButton).performClick();
        MultiTestServer.await(() -> AppUnderTest.showsText(reset, reset.getString(R.string.RESET_PASSWORD_SENT)));
    }
}
