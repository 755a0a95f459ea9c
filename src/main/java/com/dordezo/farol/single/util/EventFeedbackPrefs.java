/*
 * Stores one flag in a private preferences file: whether the event feedback notification has
 * already been shown. A flag that has never been set reads as false.
 */
package com.dordezo.farol.single.util;

import android.content.Context;
import android.content.SharedPreferences;

public class EventFeedbackPrefs {

    private static final String TAG = "i";

    private static EventFeedbackPrefs instance;

    private SharedPreferences prefs;

    private Context context;

    private EventFeedbackPrefs(Context context) {
        this.context = context;
        this.prefs = this.context.getSharedPreferences("com.dordezo.eventelis.event_feedback", Context.MODE_PRIVATE);
    }

    /**
     * The first context passed in is kept, and later arguments are ignored.
     */
    public static EventFeedbackPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new EventFeedbackPrefs(context);
        }

        return instance;
    }

    public Boolean setNotificationShown(Boolean shown) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("pref_notification_shown", shown);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public Boolean isNotificationShown() {
        return prefs.getBoolean("pref_notification_shown", false);
    }
}
