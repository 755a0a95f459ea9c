/*
 * Checks which action buttons FlyerActivity shows for each registration status and what those
 * buttons start. openFlyer saves the user, runs the event sync so the event is stored, opens the
 * flyer by deep link and waits for its flyer row. After a register or remove-interest click,
 * runStartedSync runs the sync service the flyer started. The test then waits for the buttons'
 * visibility to follow the status the server returns.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.codebase.models.FlyerORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.activity.FlyerActivity;
import com.dordezo.farol.multi.activity.ReferActivity;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.registration.RegistrationManager;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The flyer's actions follow the registration status the event sync brings:
 * register while not registered, remove interest while waiting for approval; refer on private
 * events for corp users; the location button opens the map.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyerRegistrationTest {
    private MultiTestServer server;
    /**
     * Only openFlyer sets this, and tearDown uses it without a check, so every test must open a
     * flyer first.
     */
    private ActivityController<FlyerActivity> flyerScreen;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(EventRepository.class, RegistrationManager.class, CategoryRepository.class,
                EntityRepository.class);
    }

    @After
    public void tearDown() throws Exception {
        // Its realm listener and ButterKnife's click guard would otherwise outlive the test.
        shadowOf(Looper.getMainLooper()).idle();
        flyerScreen.pause().stop().destroy();
        server.stop();
    }

    private FlyerActivity openFlyer(String email, String userId, String eventId) throws Exception {
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser(email, userId, "Ana", "Alves");
        // The sync stores the event, with this user's status, before the flyer opens.
        Robolectric.buildIntentService(EventSyncIntentService.class).handleIntent();
        try (Realm realm = Realm.getDefaultInstance()) {
            // await asserts once it stops polling, so a sync that never stores the event fails
            // here rather than inside the flyer.
            MultiTestServer.await(() -> realm.where(NextEventORM.class).equalTo("id", eventId).count() == 1);
        }
        Intent link = new Intent(RuntimeEnvironment.getApplication(), FlyerActivity.class)
                .putExtra("is_deep_link_flag", true).putExtra("id", eventId);
        // Keeping the controller, and not just the activity, is what lets tearDown pause, stop and
        // destroy the screen.
        flyerScreen = Robolectric.buildActivity(FlyerActivity.class, link).setup();
        try (Realm realm = Realm.getDefaultInstance()) {
            MultiTestServer.await(() -> realm.where(FlyerORM.class).equalTo("eventId", eventId).count() == 1);
        }
        return flyerScreen.get();
    }

    /** Runs the event sync that the flyer started, as the system would. */
    private static void runStartedSync(FlyerActivity flyer) throws Exception {
        // peek leaves the recorded intent in place; the get below removes it, so each call uses up
        // one start.
        MultiTestServer.await(() -> shadowOf(flyer).peekNextStartedService() != null);
        // Passing the recorded intent runs the service with the extras the flyer put in it, not
        // with a bare intent.
        Robolectric.buildIntentService(EventSyncIntentService.class, shadowOf(flyer).getNextStartedService()).handleIntent();
    }

    @Test
    public void registerThenRemoveInterestFollowTheStatusFromTheServer() throws Exception {
        FlyerActivity flyer = openFlyer("ana@example.com", "au-ana", "ev-meetup");
        View register = flyer.findViewById(R.id.actionRegisterButton);
        View removeInterest = flyer.findViewById(R.id.actionRemoveInterestButton);
        // ev-meetup starts not registered for this user, so register appears once the status
        // reaches the buttons.
        MultiTestServer.await(() -> register.getVisibility() == View.VISIBLE);

        register.performClick();
        runStartedSync(flyer);
        // The meetup is private, so the registration waits for approval.
        MultiTestServer.await(() -> removeInterest.getVisibility() == View.VISIBLE);
        // Both buttons are checked so that exactly one of the pair shows in each state.
        assertEquals(View.GONE, register.getVisibility());

        // Removing interest returns the status to not registered, which brings the register button
        // back.
        removeInterest.performClick();
        runStartedSync(flyer);
        MultiTestServer.await(() -> register.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, removeInterest.getVisibility());
    }

    @Test
    public void aCorpUserRefersAContactToThePrivateEvent() throws Exception {
        // The same private meetup shows refer for this corp user, where the first test's user sees
        // register.
        FlyerActivity flyer = openFlyer("carla@corp.example", "au-carla", "ev-meetup");
        View refer = flyer.findViewById(R.id.actionReferButton);
        MultiTestServer.await(() -> refer.getVisibility() == View.VISIBLE);

        refer.performClick();
        Intent form = shadowOf(flyer).getNextStartedActivity();
        assertEquals(ReferActivity.class.getName(), form.getComponent().getClassName());
        // The form gets the event id under the key "event_id".
        assertEquals("ev-meetup", form.getStringExtra("event_id"));
    }

    @Test
    public void theLocationButtonOpensTheMap() throws Exception {
        FlyerActivity flyer = openFlyer("ana@example.com", "au-ana", "ev-bread");
        flyer.findViewById(R.id.fab).performClick();
        Intent map = shadowOf(flyer).getNextStartedActivity();
        assertEquals("geo", map.getData().getScheme());
        // The whole URI is the failure message, so a mismatch shows what was built; the place name
        // must be in it.
        assertTrue(map.getData().toString(), map.getData().toString().contains("Padaria"));
    }
}
