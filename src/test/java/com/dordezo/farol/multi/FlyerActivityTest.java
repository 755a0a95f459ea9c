package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.FlyerORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.activity.FlyerActivity;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.registration.RegistrationManager;

import io.realm.Realm;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event flyer, opened by its deep link: the flyer comes from the server, and
 * registering sends the registration and restarts the event sync.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyerActivityTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(EventRepository.class, RegistrationManager.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                NextEventORM event = r.createObject(NextEventORM.class, "ev-bread");
                event.setName("Bread Festival Coupon");
                event.setCategory("cat-food");
                event.setStartOn(new Date());
                event.setEndOn(new Date());
                event.setPrivate(false);
                event.setUserStatus(0); // RegistrationStatus.NotRegistered
            });
        }
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void registeringSendsTheRegistrationAndRestartsTheSync() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), FlyerActivity.class)
                .putExtra("is_deep_link_flag", true).putExtra("id", "ev-bread");
        FlyerActivity activity = Robolectric.buildActivity(FlyerActivity.class, link).setup().get();
        try (Realm realm = Realm.getDefaultInstance()) {
            MultiTestServer.await(() -> realm.where(FlyerORM.class).equalTo("eventId", "ev-bread").count() == 1);
        }

        activity.findViewById(R.id.actionRegisterButton).performClick();
        MultiTestServer.await(() -> shadowOf(activity).peekNextStartedService() != null);
        assertEquals(EventSyncIntentService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals("ev-bread", RegistrationManager.getInstance().getRegistrations().toBlocking().single()[0].entityItem.id);

        // The map button opens the flyer's place; the server sends its coordinates longitude first.
        activity.findViewById(R.id.fab).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("geo:-23.550500,-46.633300?"));
    }
}
