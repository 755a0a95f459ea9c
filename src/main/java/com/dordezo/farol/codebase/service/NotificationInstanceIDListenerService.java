/*
 * When the instance ID token is refreshed, starts NotificationRegistrationService through an
 * explicit Intent so registration runs again with the new token.
 */
package com.dordezo.farol.codebase.service;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class NotificationInstanceIDListenerService extends InstanceIDListenerService {

    private static final String TAG = NotificationInstanceIDListenerService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, NotificationRegistrationService.class);
        startService(intent);
    }

}
