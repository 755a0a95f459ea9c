/*
 * Exercises EventSyncIntentService's static startSync and syncPending against a server that serves
 * only registrations. RegisterORM holds the synced registrations and RegisterIndexORM the queued
 * check-ins, both in a Realm that is open for each test. A check-in for a registration the server
 * knows is sent and removed, and the server's last status for it names the location. A check-in
 * for an unknown id stays queued.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordezo.farol.codebase.models.RegisterIndexORM;
import com.dordezo.farol.codebase.models.RegisterORM;
import com.dordezo.farol.generics.Status;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.registration.Register;
import com.dordezo.farol.registration.RegistrationManager;

import io.realm.Realm;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The check-in screen's sync: EventSyncIntentService.startSync brings the
 * registrations the scans are matched against, and syncPending sends the queued check-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInSyncTest {
    private MultiTestServer server;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(RegistrationManager.class);
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() throws Exception {
        realm.close();
        server.stop();
    }

    /**
     * Writes one queued check-in in its own transaction, stamped with the current time and
     * location "hall", which is the text the server's status is later expected to contain.
     */
    private void queueCheckIn(String registrationId) {
        realm.executeTransaction(r -> {
            RegisterIndexORM checkIn = r.createObject(RegisterIndexORM.class);
            checkIn.setId(registrationId);
            checkIn.setTime(new Date());
            checkIn.setLocationId("hall");
        });
    }

    @Test
    public void registrationsArriveAndQueuedCheckInsAreSentThenDropped() throws Exception {
        RegistrationManager.getInstance().register("au-ana", "ev-bread").toBlocking().subscribe();

        EventSyncIntentService.startSync(RuntimeEnvironment.getApplication());
        // The registration made just before must arrive locally as exactly one row.
        MultiTestServer.await(() -> realm.where(RegisterORM.class).count() == 1);

        // The check-in uses the synced registration's id, so the server has something to accept it
        // for.
        queueCheckIn(realm.where(RegisterORM.class).findFirst().getId());
        EventSyncIntentService.syncPending();
        MultiTestServer.await(() -> realm.where(RegisterIndexORM.class).count() == 0);

        Register register = RegistrationManager.getInstance().getRegistrations().toBlocking().single()[0];
        Status last = register.statuses[register.statuses.length - 1];
        // The actual message is passed as the failure text, so a mismatch shows what the server
        // recorded.
        assertTrue(last.getMessage(), last.getMessage().contains("check-in at hall"));
    }

    @Test
    public void aCheckInTheServerRefusesStaysQueued() throws Exception {
        queueCheckIn("no-such-registration");
        EventSyncIntentService.syncPending();
        // With nothing to wait for, the test runs 30 rounds of 10 ms each on both the looper clock
        // and real time, about 300 ms, so a response could arrive and be handled before the count
        // is checked.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(1, realm.where(RegisterIndexORM.class).count());
    }
}
