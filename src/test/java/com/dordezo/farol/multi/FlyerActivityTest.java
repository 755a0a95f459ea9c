/*
 * Drives FlyerActivity through its deep-link intent against the test server. setUp clears the
 * event repository and registration manager so they use the new server, saves a signed-in user,
 * and stores one public, not-registered event in Realm; tearDown only stops the server. The tests
 * wait with MultiTestServer.await for the stored flyer, the details text or the end of the
 * download dialog. They then click views or menu items and read the intents that Robolectric
 * recorded on the activity's shadow.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The event flyer, opened by its deep link: the flyer comes from the server, registering sends the
 * registration and restarts the event sync, and a share carries the category picture once downloaded.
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

    /** Opens the flyer of the event by its deep link, as DeepLinkActivity hands it on. */
    private static FlyerActivity openFlyer(String eventId) {
        // The flag and the event id are the two extras the flyer reads when it is opened by a deep
        // link.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), FlyerActivity.class)
                .putExtra("is_deep_link_flag", true).putExtra("id", eventId);
        // setup takes the activity through create, start, resume and visible, so the flyer has
        // already started its loading when this returns.
        return Robolectric.buildActivity(FlyerActivity.class, link).setup().get();
    }

    @Test
    public void registeringSendsTheRegistrationAndRestartsTheSync() throws Exception {
        FlyerActivity activity = openFlyer("ev-bread");
        try (Realm realm = Realm.getDefaultInstance()) {
            // Waits for the flyer fetched from the server to be stored before the buttons are
            // used.
            MultiTestServer.await(() -> realm.where(FlyerORM.class).equalTo("eventId", "ev-bread").count() == 1);
        }

        activity.findViewById(R.id.actionRegisterButton).performClick();
        // The service start follows the registration, so the looper is run until a started service
        // is recorded.
        MultiTestServer.await(() -> shadowOf(activity).peekNextStartedService() != null);
        assertEquals(EventSyncIntentService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // toBlocking().single() waits for the registrations stream's only emission; its first
        // entry must be this event.
        assertEquals("ev-bread", RegistrationManager.getInstance().getRegistrations().toBlocking().single()[0].entityItem.id);

        // The map button opens the flyer's place; the server sends its coordinates longitude first.
        activity.findViewById(R.id.fab).performClick();
        // The geo URI lists latitude first, so the server's longitude-first pair must have been
        // swapped.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("geo:-23.550500,-46.633300?"));
    }

    @Test
    public void aDeepLinkToAnEventNotStoredYetOpensTheFlyer() throws Exception {
        // The server has the meetup's flyer, but the sync has not stored the meetup here.
        FlyerActivity activity = openFlyer("ev-meetup");

        // Only the server knows ev-meetup, so seeing its details text proves the flyer loads
        // without a stored event.
        TextView details = activity.findViewById(R.id.eventDetails);
        MultiTestServer.await(() -> details.getText().toString().contains("Invitation only."));
    }

    @Test
    public void shareCarriesTheDownloadedCategoryPicture() throws Exception {
        // Registers an activity that accepts ACTION_SEND with any image type, so the share chooser
        // has one entry to pick.
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.ShareActivity");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chat, send);
        FlyerActivity activity = openFlyer("ev-bread");

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // The chooser is read at once, but its item is clicked only after the progress dialog
        // closes and the picture exists.
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The first dialog shown is taken to be the download's progress dialog.
        ProgressDialog download = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
        MultiTestServer.await(() -> !download.isShowing());
        shadowOf(chooser).clickOnItem(0);
        Uri picture = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        // A stream Uri under the MediaStore images content Uri shows the picture was added to the
        // media store before sharing.
        assertTrue(picture.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }
}
