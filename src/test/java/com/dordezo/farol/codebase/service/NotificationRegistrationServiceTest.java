package com.dordezo.farol.codebase.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.util.SessionPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push registration: the instance ID token becomes both the push token and the endpoint that
 * PushRegistrar attaches to the user; logout keeps the endpoint for the next user.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRegistrationServiceTest {

    @Test
    public void tokenIsSavedAsPushTokenAndEndpoint() {
        FarolDB.setup(RuntimeEnvironment.getApplication());
        SessionPreferences prefs = SessionPreferences.getInstance(RuntimeEnvironment.getApplication());
        assertNull(prefs.getEndpointArn());

        Robolectric.buildIntentService(NotificationRegistrationService.class).create().get()
                .onHandleIntent(new Intent());

        assertNotNull(prefs.getGcmToken());
        assertEquals(prefs.getGcmToken(), prefs.getEndpointArn());

        prefs.clearUser();
        assertNull(prefs.getGcmToken());
        assertNotNull(prefs.getEndpointArn());
    }
}
