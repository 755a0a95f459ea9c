/*
 * Drives the sessions feature from MainActivity down to a track's sessions. Setup starts the local
 * server, database, preferences and SDK, and stores the onboarding and beacon-permission flags as
 * "true" before any activity is built. The test builds MainActivity, waits until seven schedules
 * have their track, and opens the "sessions" feature into the placeholder through
 * FeatureNavigator. It then reads the day tabs and each day's track list, and follows two track
 * taps: one to the subtrack list and one, through the started intent, into SessionTabsActivity.
 * Teardown stops the server.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.features.FeatureNavigator;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.TrackORM;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.single.activity.SessionTabsActivity;
import com.dordezo.farol.single.activity.SubtrackListActivity;
import com.dordezo.farol.single.fragment.TrackListFragment;
import com.dordezo.farol.single.fragment.TrackSessionsFragment;
import com.dordezo.farol.single.fragment.TrackTabsFragment;
import com.dordezo.farol.single.util.BeaconController;

import io.realm.Realm;

import java.util.Locale;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FarolServer;

/**
 * Sessions browser (feature sessions): one tab per day with the top-level tracks that have a
 * schedule that day; a track with subtracks opens their list, one without opens its public, non-keynote sessions.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionsBrowserTest {
    private FarolServer server;

    @Before
    public void setUp() throws Exception {
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        // The SDK is given the server's base URL, so the event MainActivity loads comes from this
        // test's server.
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
        // Both flags are written before MainActivity is built, so they are already in place when
        // it starts.
        PreferenceHelper.save(MainActivity.ONBOARDING_SKIPPED_KEY, "true");
        PreferenceHelper.save(BeaconController.REQUESTED_PERMISSIONS_KEY, "true");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dayTabsListTheTopTracksAndATrackWithSubtracksOpensThem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity loads the event; the schedules get their tracks once all of it is in.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Up to 500 rounds of running main-thread work and sleeping 10 ms, until seven
            // schedules have a track. If the limit is reached the test goes on, and the tab and
            // track counts below fail.
            for (int i = 0; i < 500 && realm.where(ScheduleORM.class).isNotNull("track").count() < 7; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        // The feature goes into R.id.placeholder, the same container the pager is looked up in
        // below.
        new FeatureNavigator(activity, R.id.placeholder).handleFeature(App.getFeature("sessions"));
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.getSupportFragmentManager().findFragmentById(R.id.placeholder)
                .getView().findViewById(R.id.tabViewPager);
        // One tab per day that has schedules, here two, titled as day/month.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/5", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("2/5", pager.getAdapter().getPageTitle(1).toString());

        // 1 May has the product keynote and talk and the engineering talk; Mobile, a subtrack, is not listed.
        TrackListFragment firstDay = (TrackListFragment) pager.getAdapter().instantiateItem(pager, 0);
        // Instantiating the page only creates the fragment; running main-thread work lets it fill
        // its list adapter.
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter tracks = firstDay.getListAdapter();
        // Tracks come in name order, and a subtrack whose parent is listed gets no row of its own.
        assertEquals(2, tracks.getCount());
        assertEquals("Engineering", ((TrackORM) tracks.getItem(0)).getName());
        assertEquals("Product", ((TrackORM) tracks.getItem(1)).getName());

        // A null view is passed; the fragment only needs the position. Position 0 is the track
        // with subtracks, so the started intent carries its id as the parent track.
        firstDay.getListView().performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubtrackListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tr-eng", next.getStringExtra("com.dordezo.eventelis.parent_track_id"));

        // Product opens its sessions of the day, which leave out the keynote.
        firstDay.getListView().performItemClick(null, 1, 1);
        // The intent started by the tap at position 1 is used as-is to build SessionTabsActivity.
        // This checks that the intent holds everything that screen needs.
        ViewPager days = Robolectric.buildActivity(SessionTabsActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().findViewById(R.id.tabViewPager);
        // Page 0 of the track's tabs is the first day.
        TrackSessionsFragment product = (TrackSessionsFragment) days.getAdapter().instantiateItem(days, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The day's keynote is left out, so only one of the track's schedules remains.
        assertEquals(1, product.getListAdapter().getCount());
        assertEquals("Pricing tickets", ((ScheduleORM) product.getListAdapter().getItem(0)).getSession().getTitle());

        // 2 May has Design, a track without subtracks, which opens its sessions.
        TrackListFragment secondDay = (TrackListFragment) pager.getAdapter().instantiateItem(pager, 1);
        // As with the first day, the page needs main-thread work run before its adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Design", ((TrackORM) secondDay.getListAdapter().getItem(0)).getName());
        secondDay.getListView().performItemClick(null, 0, 0);
        // A track without subtracks starts the track sessions screen, keyed by
        // TrackTabsFragment.TRACK_ID_KEY rather than the parent-track extra.
        assertEquals("tr-design", shadowOf(activity).getNextStartedActivity().getStringExtra(TrackTabsFragment.TRACK_ID_KEY));
    }
}
