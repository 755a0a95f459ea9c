/*
 * Checks the tabs of the multi HomeFragment that MainScreen.start shows in MainActivity. setUp
 * clears the event repository and registration manager so they use the new server, and tearDown
 * destroys the screen before stopping the server. Each page is found by type among HomeFragment's
 * child fragments. Its RecyclerView is then polled with MultiTestServer.await until the server's
 * rows arrive.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.fragment.HomeFragment;
import com.dordezo.farol.multi.fragment.NextEventsListFragment;
import com.dordezo.farol.multi.fragment.UserEventsListFragment;
import com.dordezo.farol.registration.RegistrationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The multi home, as MainActivity shows it: an "Upcoming" tab, and for a
 * signed-in user a "My events" tab that brings the events the user registered for when it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiHomeTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(EventRepository.class, RegistrationManager.class);
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.finish();
        server.stop();
    }

    @Test
    public void myEventsListsTheEventsTheUserRegisteredFor() throws Exception {
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        // The registration is made on the server before the screen opens, so My events has exactly
        // one event to bring.
        RegistrationManager.getInstance().register("au-ana", "ev-bread").toBlocking().subscribe();
        MainActivity main = MainScreen.start("farol");

        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals("Upcoming", tabs.getTabAt(0).getText().toString());
        assertEquals("My events", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();

        HomeFragment home = (HomeFragment) MainScreen.shown(main);
        View myEvents = null;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            // Pages are matched by fragment type rather than by tab position.
            if (page instanceof UserEventsListFragment) myEvents = page.getView();
        }
        RecyclerView list = myEvents.findViewById(R.id.list);
        // One row matches the single registration made above.
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theAppEventOpensItsAppSignedInWithTheUsersEmail() throws Exception {
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        ResolveInfo summit = new ResolveInfo();
        // Registers a handler for the app's login link carrying the percent-encoded email, so the
        // row click has an activity to start.
        summit.activityInfo = new ActivityInfo();
        summit.activityInfo.packageName = "com.example.summit";
        summit.activityInfo.name = "com.example.summit.LoginActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("summit://login?email=ana%40example.com")), summit);
        MainActivity main = MainScreen.start("farol");

        HomeFragment home = (HomeFragment) MainScreen.shown(main);
        View upcoming = null;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof NextEventsListFragment) upcoming = page.getView();
        }
        // Refreshing makes the upcoming list fetch from the server, which returns three events.
        MainScreen.pullToRefresh(upcoming.findViewById(R.id.reloadSwipeRefresh));
        RecyclerView list = upcoming.findViewById(R.id.list);
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // Until the connectivity check answers the list counts as offline, where the app event can't open; its
        // row's banner is dimmed until then.
        MultiTestServer.await(() -> {
            // The layout is redone on each poll because rows are rebound when the connectivity
            // answer arrives; an alpha of 1 marks the online row.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            return appRow(list).findViewById(R.id.eventBanner).getAlpha() == 1f;
        });
        appRow(list).performClick();
        // The started intent carries the app's link with the signed-in user's email.
        assertEquals("summit://login?email=ana%40example.com", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Returns null when no laid-out row has that title, so the list must be laid out before this
     * is called.
     */
    private static View appRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.eventTitle)).getText().toString().equals("Partner Summit App")) return row;
        }
        return null;
    }

    @Test
    public void withoutASessionOnlyTheUpcomingTabIsThere() {
        // Clears any user that an earlier test saved in the shared preferences.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).clearUser();
        MainActivity main = MainScreen.start("farol");
        TabLayout tabs = main.findViewById(R.id.tabs);
        // A single tab leaves the tab bar hidden.
        assertEquals(1, tabs.getTabCount());
        assertEquals(View.GONE, tabs.getVisibility());
    }
}
