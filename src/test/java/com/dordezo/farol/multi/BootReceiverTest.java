/*
 * Checks, under Robolectric, that a boot broadcast brings back the hourly sync alarm only when
 * SessionPreferences holds a user, and that logging in leaves BootCompleteBroadcastReceiver
 * enabled in the PackageManager. The login test walks the real screens: from the farol home to
 * logout, to PreLoginActivity, then to LoginActivity, building each screen from the intent the one
 * before it started. The boot() helper is shared by the alarm tests and returns the shadow
 * AlarmManager once the broadcast has been handled.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.LoginActivity;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.activity.PreLoginActivity;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.service.BootCompleteBroadcastReceiver;
import com.dordezo.farol.multi.service.EventSyncIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The boot receiver puts the hourly event sync alarm back after a reboot, for a
 * signed-in user only; logging in to a multi-event app switches the receiver on.
 */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    /**
     * Broadcasts are delivered through the main looper, so idle() is what actually runs the
     * receiver; without it the alarm manager would be read before anything could be scheduled.
     */
    private static ShadowAlarmManager boot() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void aSignedInUserGetsTheHourlySyncBack() {
        // The user is saved before boot() so that the broadcast finds a signed-in session.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        ShadowAlarmManager.ScheduledAlarm alarm = boot().getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        // The alarm's PendingIntent is opened up through its shadow, so the test proves the alarm
        // starts EventSyncIntentService and does not just match on the interval.
        assertEquals(EventSyncIntentService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The service's own check must agree with what AlarmManager holds.
        assertTrue(EventSyncIntentService.isAlarmScheduled(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void loginEnablesTheBootReceiver() throws Exception {
        // The server runs for the whole login flow and is stopped only once the login screen has
        // finished.
        MultiTestServer server = new MultiTestServer();
        MainActivity main = MainScreen.start("farol");
        MainScreen.pick(main, "logout");
        // The activity that logout started is built from its own intent, so it gets the same
        // extras the real launch would carry.
        Activity preLogin = Robolectric.buildActivity(PreLoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        preLogin.findViewById(R.id.loginButton).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(preLogin).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.emailEditText)).setText("ana@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("ana123");
        // The button is polled instead of clicked at once, because it becomes enabled only in
        // response to the typed email and password.
        MultiTestServer.await(() -> login.findViewById(R.id.loginButton).isEnabled());
        login.findViewById(R.id.loginButton).performClick();
        // A finishing login screen marks the end of the login, so the component state is read only
        // after this point.
        MultiTestServer.await(login::isFinishing);
        MainScreen.finish();
        server.stop();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, login.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(login, BootCompleteBroadcastReceiver.class)));
    }

    @Test
    public void withoutASessionNoAlarmIsSet() {
        // The user is cleared explicitly, so this case does not depend on any session left behind
        // by other setup.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).clearUser();
        // A null next alarm means no alarm of any kind was scheduled.
        assertEquals(null, boot().getNextScheduledAlarm());
    }
}
