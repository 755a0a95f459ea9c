/*
 * Runs the home of app "eventelis", which shows QRcodeFragment, against a server of registrations,
 * events, categories, entities and locations. setUp signs in a staff user, registers au-ana for
 * ev-bread on the server, syncs the events, clears the app's event id and starts the screen. It
 * then uses the sync menu item to fetch the one RegisterORM row and picks ev-bread. scan() drives
 * BarcodeCaptureActivity by hand and returns the access message shown. Queued check-ins are
 * RegisterIndexORM rows: the tests check that the queue empties after a granted scan, keeps its
 * row when the server refuses, and gets no row for a denied code.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.features.templates.fragments.QRcodeFragment;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.RegisterIndexORM;
import com.dordezo.farol.codebase.models.RegisterORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.codebase.util.barcode.BarcodeCaptureActivity;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.generics.Status;
import com.dordezo.farol.location.LocationApi;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.registration.Register;
import com.dordezo.farol.registration.RegistrationManager;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/**
 * The check-in scanner, the home of app "eventelis": after the sync menu item
 * brought the registrations, a scanned code of a registered attendee is granted and its check-in
 * reaches the server, without the location of an event picked before that has one; an unknown code is
 * denied and queues nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInScannerTest {
    private MultiTestServer server;
    /**
     * Opened in setUp and closed in tearDown; every await and count in the tests reads from it.
     */
    private Realm realm;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(RegistrationManager.class, EventRepository.class, CategoryRepository.class,
                EntityRepository.class, LocationApi.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("carla@corp.example", "au-carla", "Carla", "Costa");
        // Blocking on the registration makes it exist on the server before the scanner syncs.
        RegistrationManager.getInstance().register("au-ana", "ev-bread").toBlocking().subscribe();
        realm = Realm.getDefaultInstance();
        Robolectric.buildIntentService(EventSyncIntentService.class).handleIntent();
        MultiTestServer.await(() -> realm.where(NextEventORM.class).count() == 3);

        // The check-in app serves many events, so it has no event content of its own to load.
        MainScreen.edit(r -> r.where(App.class).findFirst().setEventId(null));
        main = MainScreen.start("eventelis");
        // The assertion fails early if the app's home is not the scanner.
        assertTrue(MainScreen.shown(main) instanceof QRcodeFragment);
        // The scanner's only menu item, "sync data".
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(0));
        // The single synced row is au-ana's registration for ev-bread.
        MultiTestServer.await(() -> realm.where(RegisterORM.class).count() == 1);

        pickEvent("ev-bread");
    }

    /**
     * Selects every spinner item whose NextEventORM id matches, then waits until
     * SessionPreferences reports that event id, so callers can rely on the pick having taken
     * effect. If no item matches, the wait cannot succeed.
     */
    private void pickEvent(String id) throws InterruptedException {
        Spinner events = main.findViewById(R.id.eventSpinner);
        for (int i = 0; i < events.getCount(); i++) {
            if (id.equals(((NextEventORM) events.getItemAtPosition(i)).getId())) events.setSelection(i);
        }
        MultiTestServer.await(() -> id.equals(SessionPreferences.getInstance(main).getEventId()));
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.finish();
        realm.close();
        server.stop();
    }

    /** Scans the code: BarcodeCaptureActivity reads it and its result goes back to the scanner. */
    private String scan(String code) {
        main.findViewById(R.id.scanButton).performClick();
        // The scan button has to start an activity for result; its intent is reused, so the
        // capture screen gets the same extras.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ActivityController<BarcodeCaptureActivity> capture = Robolectric.buildActivity(BarcodeCaptureActivity.class, request.intent).setup();
        ((EditText) capture.get().findViewById(R.id.barcodeValue)).setText(code);
        capture.get().findViewById(R.id.barcodeDone).performClick();
        // Hands the capture screen's result back to main as onActivityResult would, using the
        // request intent the scan started with.
        shadowOf(main).receiveResult(request.intent, shadowOf(capture.get()).getResultCode(), shadowOf(capture.get()).getResultIntent());
        // The message is read right after the result, so the grant or denial must already be shown
        // by then.
        return ((TextView) main.findViewById(R.id.accessStatusMessage)).getText().toString();
    }

    @Test
    public void aRegisteredAttendeeIsLetInAndTheCheckInIsSent() throws Exception {
        // The meetup's room is picked, then the bread festival, which has no locations.
        Spinner locations = main.findViewById(R.id.locationSpinner);
        pickEvent("ev-meetup");
        // The meetup has at least one location, so the location spinner selects its first entry.
        MultiTestServer.await(() -> locations.getSelectedItemPosition() == 0);
        pickEvent("ev-bread");
        // The bread festival has no locations, so the location picked for the meetup must no
        // longer be selected.
        MultiTestServer.await(() -> locations.getSelectedItemPosition() == AdapterView.INVALID_POSITION);
        // Runs pending main-thread work so the scan starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.ACCESS_ALLOWED), scan("au-ana"));
        // The name shown comes from the matched registration, so it proves the right attendee was
        // matched.
        assertEquals("Ana Alves", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        // An empty queue means the check-in was sent and accepted.
        MultiTestServer.await(() -> realm.where(RegisterIndexORM.class).count() == 0);

        // The server holds one registration, and the check-in is the last status added to it.
        Register register = RegistrationManager.getInstance().getRegistrations().toBlocking().single()[0];
        Status last = register.statuses[register.statuses.length - 1];
        assertEquals("check-in", last.getMessage());
    }

    @Test
    public void aCheckInRefusedAfterTheScannerIsLeftStaysPending() throws Exception {
        // The server no longer has the registration that the scanner synced, so it refuses the check-in.
        RegistrationManager.getInstance().unregister("au-ana", "ev-bread").toBlocking().subscribe();
        // The scan is still granted, because the match is made against the locally synced
        // RegisterORM rows, not against the server.
        assertEquals(main.getString(R.string.ACCESS_ALLOWED), scan("au-ana"));
        // The list is held now and compared only at the end, so errors from the refusal arriving
        // after the scanner is gone are included.
        List<Throwable> crashes = MultiTestServer.crashes();
        // commitNow removes the fragment at once, so the server's refusal comes back with no
        // scanner on screen.
        main.getSupportFragmentManager().beginTransaction().remove(MainScreen.shown(main)).commitNow();
        // The sleep gives the background request real time to finish; idle() then runs its
        // callbacks on the main thread.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The refused check-in is still queued.
        assertEquals(1, realm.where(RegisterIndexORM.class).count());
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void anUnknownCodeIsDeniedAndNothingIsQueued() {
        assertEquals(main.getString(R.string.ACCESS_DENIED), scan("nobody"));
        assertEquals(0, realm.where(RegisterIndexORM.class).count());
    }
}
