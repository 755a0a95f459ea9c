/*
 * Saves a user, a GCM token and an endpoint ARN through SessionPreferences, then creates
 * DebugActivity and compares each of its EditText fields with the saved value, with the logged-in
 * field expected to read "true" once a user is saved.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.activity.DebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The debug screen, which nothing in the app starts: opened by its intent, it
 * shows the session values saved in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void showsTheSavedSession() {
        SessionPreferences prefs = SessionPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        prefs.saveGcmToken("gcm-token-1");
        prefs.saveEndpointArn("arn:endpoint:1");

        // The activity is built after the values are saved, so it reads them when it is set up.
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();

        assertEquals("true", text(activity, R.id.debugIsLogged));
        assertEquals("ana@example.com", text(activity, R.id.debugUserEmail));
        assertEquals("au-ana", text(activity, R.id.debugUserId));
        assertEquals("gcm-token-1", text(activity, R.id.debugGcmToken));
        assertEquals("arn:endpoint:1", text(activity, R.id.debugEndpointArn));
    }

    /**
     * Reads an EditText by id; a view of any other type at that id throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
