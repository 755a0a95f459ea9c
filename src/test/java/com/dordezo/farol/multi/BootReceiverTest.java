package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.service.EventSyncIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The boot receiver puts the hourly event sync alarm back after a reboot, for a
 * signed-in user only.
 */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private static ShadowAlarmManager boot() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void aSignedInUserGetsTheHourlySyncBack() {
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        ShadowAlarmManager.ScheduledAlarm alarm = boot().getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        assertEquals(EventSyncIntentService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(EventSyncIntentService.isAlarmScheduled(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void withoutASessionNoAlarmIsSet() {
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).clearUser();
        assertEquals(null, boot().getNextScheduledAlarm());
    }
}
