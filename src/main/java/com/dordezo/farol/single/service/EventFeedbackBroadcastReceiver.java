/*
 * Handles a tap on the event feedback notification. It opens a web view with the poll form for the
 * current user, then removes the notification whose id came in the intent.
 */
package com.dordezo.farol.single.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.service.FormsUrlManager;

public class EventFeedbackBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = EventFeedbackBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        // -1 is the default when the extra is missing; in that case no notification is cancelled
        // below.
        Integer notificationId = intent.getIntExtra("com.dordezo.eventelis.notification_id", -1);
        Log.d(TAG, String.format("%s / %s", notificationId, FormsUrlManager.getInstance().buildUrl("poll", SessionPreferences.getInstance(context).getUserId())));

        Intent newIntent = FormsUrlManager.getInstance().createWebViewIntent(R.color.colorPrimary, "poll", SessionPreferences.getInstance(context).getUserId());
        // NEW_TASK is required because the activity is started from a receiver context rather than
        // from an activity.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(newIntent);

        // Only a real id from the extra leads to a cancel.
        if (!notificationId.equals(-1)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }
    }
}
