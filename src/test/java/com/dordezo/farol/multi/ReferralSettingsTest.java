/*
 * Covers the referral entries of the settings screen that the farol main screen's toolbar opens.
 * openSettings saves the user with the given email, starts the main screen and clicks the settings
 * item. It then builds SettingsActivity from the intent that click recorded and returns the
 * PreferenceFragment in android.R.id.content. The partner test first posts one referral for
 * au-carla straight to MultiTestServer. It then follows the list preference into
 * ReferralListActivity and waits for the row to appear. The other test checks that the referral
 * preference is absent for a corp.example address.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.activity.ReferralListActivity;
import com.dordezo.farol.multi.activity.SettingsActivity;
import com.dordezo.farol.referral.ReferralManager;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings and the referral list: partner collaborators find their referrals in
 * the settings that the home toolbar opens, and the list brings them from the server when it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralSettingsTest {
    private MultiTestServer server;
    /**
     * Kept in a field so that tearDown can take the list screen through pause, stop and destroy;
     * it stays null in the test that never opens the list.
     */
    private ActivityController<ReferralListActivity> listScreen;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(ReferralManager.class);
    }

    @After
    public void tearDown() throws Exception {
        // The list's realm listener would otherwise outlive the test.
        if (listScreen != null) listScreen.pause().stop().destroy();
        MainScreen.finish();
        server.stop();
    }

    private static PreferenceFragment openSettings(String email) {
        // Only the email differs between the two tests; the user id au-carla is the one the
        // partner test's referral is posted for.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser(email, "au-carla", "Carla", "Costa");
        MainActivity main = MainScreen.start("farol");
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric only records the started intent and does not launch it, so the activity is
        // built from that intent here.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        return (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void aPartnerOpensTheReferralsSentFromTheServer() throws Exception {
        // A blocking post, so the referral is on the server before the list opens; ev-meetup is
        // the event whose name the row is expected to show.
        ReferralManager.getInstance().postReferral("au-carla", "ev-meetup", 1, 0, "Rita", "Reis", "rita@client.example",
                "Client Co", Collections.emptyList(), null, false, false, null, false, false, false, false, false,
                false, false, false, false, false, null, null, null, "555-0100").toBlocking().subscribe();

        PreferenceFragment settings = openSettings("carla@partner.example");
        Preference myReferrals = settings.findPreference("pref_event_indication_list");
        // The listener is called directly instead of through a preference view, and the activity
        // it starts is read from the settings screen's shadow.
        myReferrals.getOnPreferenceClickListener().onPreferenceClick(myReferrals);
        Intent intent = shadowOf(settings.getActivity()).getNextStartedActivity();
        assertEquals(ReferralListActivity.class.getName(), intent.getComponent().getClassName());

        listScreen = Robolectric.buildActivity(ReferralListActivity.class, intent).setup();
        ReferralListActivity list = listScreen.get();
        RecyclerView referrals = list.findViewById(R.id.list);
        MultiTestServer.await(() -> referrals.getAdapter().getItemCount() == 1);
        // Measure and layout make the RecyclerView create its row views, so getChildAt(0) is not
        // null.
        referrals.measure(0, 0);
        referrals.layout(0, 0, 1000, 1000);
        // The row shows the name of the referred event, not the name of the contact.
        assertEquals("Private Tech Meetup", ((TextView) referrals.getChildAt(0).findViewById(R.id.eventName)).getText().toString());
    }

    @Test
    public void otherUsersSeeNoReferralSettings() {
        // findPreference returning null means the preference is missing from the hierarchy for
        // this email, not just hidden.
        assertNull(openSettings("carla@corp.example").findPreference("pref_event_indication"));
    }
}
