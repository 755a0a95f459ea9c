/*
 * Runs the first start of the app on a device that reports Bluetooth LE support, with a user saved
 * beforehand. The test follows the main screen to the permission wizard, grants chat consent and
 * checks it on the server through chatUsers. Continuing then stores the requested-permissions flag
 * and opens the main screen.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.activity.PermissionWizardActivity;
import com.dordezo.farol.single.util.BeaconController;
import com.dordezo.farol.multi.MultiTestServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The permission wizard: on a device that can scan beacons, without location
 * permission, the start opens the wizard; chat consent goes to the server, and continuing records
 * the request and shows the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionWizardTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
        // Reporting Bluetooth LE support is what makes the start open the wizard.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Chat consent is sent for this user, and chatUsers looks for this same email.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("carla@corp.example", "au-carla", "Carla", "Costa");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void startAsksForPermissionsAndChatConsentThenShowsTheApp() throws Exception {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionWizardActivity wizard = AppUnderTest.next(start, PermissionWizardActivity.class);
        // Location permission has not been granted, so the location section is shown.
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.authorizeLocationLayout).getVisibility());

        wizard.findViewById(R.id.authorizeChatButton).performClick();
        // Polls the server's chat list until it contains the user's email.
        MultiTestServer.await(() -> chatUsers().contains("carla@corp.example"));
        // Consent is also kept locally in the session preferences.
        assertEquals(true, SessionPreferences.getInstance(wizard).isChatAuthorized());

        // ButterKnife takes clicks again once the main looper has run (its click debounce).
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        wizard.findViewById(R.id.continueWizardButton).performClick();
        // The flag is stored as the string "true", not as a boolean.
        assertEquals("true", PreferenceHelper.get(BeaconController.REQUESTED_PERMISSIONS_KEY, null));
        assertFalse(AppUnderTest.next(wizard, MainActivity.class).isFinishing());
    }

    /** The users the server lists as open to chat. */
    private String chatUsers() {
        // Sends a GET to app_user/chat on the server's base URL and returns the raw body as text.
        // Callers search it with contains.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.server().getBaseUrl() + "app_user/chat").openConnection();
            connection.setRequestProperty("Authorization", "test");
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any I/O failure turns into an AssertionError, so the lambda needs no throws clause
            // and the test fails as an assertion.
            throw new AssertionError(e);
        }
    }
}
