package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.fragment.HomeFragment;
import com.dordezo.farol.multi.fragment.UserEventsListFragment;
import com.dordezo.farol.registration.RegistrationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The multi home (survey jobs.md B1), as MainActivity shows it: an "Upcoming" tab, and for a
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
        RegistrationManager.getInstance().register("au-ana", "ev-bread").toBlocking().subscribe();
        MainActivity main = MainScreen.start("farol");

        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals("Upcoming", tabs.getTabAt(0).getText().toString());
        assertEquals("My events", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();

        HomeFragment home = (HomeFragment) MainScreen.shown(main);
        View myEvents = null;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof UserEventsListFragment) myEvents = page.getView();
        }
        RecyclerView list = myEvents.findViewById(R.id.list);
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void withoutASessionOnlyTheUpcomingTabIsThere() {
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).clearUser();
        MainActivity main = MainScreen.start("farol");
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(1, tabs.getTabCount());
        assertEquals(View.GONE, tabs.getVisibility());
    }
}
