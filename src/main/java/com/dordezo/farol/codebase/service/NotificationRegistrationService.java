package com.dordezo.farol.codebase.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.PushRegistrar;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Fetches this install's GCM token and saves it as the push token and as the endpoint that
 * PushRegistrar attaches to the user. When the endpoint changes while a user is logged in, the old
 * one is detached and the new one attached. Started on the first launch and whenever the instance
 * ID tokens are refreshed.
 */
public class NotificationRegistrationService extends IntentService {

    private static final String TAG = NotificationRegistrationService.class.getSimpleName();

    public NotificationRegistrationService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token;
        try {
            token = InstanceID.getInstance(this).getToken(getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
        } catch (IOException e) {
            Log.e(TAG, "Failed to get the GCM token: " + e.getMessage());
            return;
        }

        SessionPreferences prefs = SessionPreferences.getInstance(this);
        String previousEndpoint = prefs.getEndpointArn();
        boolean changed = previousEndpoint == null || !previousEndpoint.equals(token);

        // Detaching reads the stored endpoint, so it runs before the new one is saved.
        if (changed && previousEndpoint != null) {
            PushRegistrar.unsubscribeFromPush(this);
        }

        prefs.saveGcmToken(token);
        prefs.saveEndpointArn(token);

        if (changed) {
            PushRegistrar.subscribeToPush(this);
        }
    }
}
