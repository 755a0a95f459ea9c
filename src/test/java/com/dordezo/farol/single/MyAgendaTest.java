/*
 * Checks the my agenda screen. setUp starts a local FarolServer, sets up Realm, preferences and
 * the SDK, logs Ana in, marks onboarding as skipped and beacon permissions as requested, and
 * stores two agenda entries directly in Realm. The test opens MainActivity, routes to the myagenda
 * feature through FeatureNavigator and polls until the pager has two tabs. It then checks the tab
 * titles and that the first tab lists only the keynote.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.features.FeatureNavigator;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.fragment.AgendaFragment;
import com.dordezo.farol.single.fragment.ScheduleListFragment;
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
 * My agenda (feature myagenda): one tab per day and category of the schedules on the agenda, each
 * listing only those schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAgendaTest {
    private FarolServer server;

    @Before
    public void setUp() throws Exception {
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "u-ana", "Ana", "Lima");
        // Both flags are saved as the string "true" under the keys the activity classes define,
        // before MainActivity is built.
        PreferenceHelper.save(MainActivity.ONBOARDING_SKIPPED_KEY, "true");
        PreferenceHelper.save(BeaconController.REQUESTED_PERMISSIONS_KEY, "true");
        // On the agenda: the event's keynote (1 May, talk) and the first Android workshop (2 May);
        // the other talk of 1 May is not.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Each agenda entry's primary key is the schedule id, and no other field is set.
                r.createObject(AgendaORM.class, "sch-keynote");
                r.createObject(AgendaORM.class, "sch-android-1");
            });
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsPerDayAndCategoryListOnlyTheAgendaSchedules() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Goes straight to the feature by its id instead of through the side menu, placing the
        // agenda fragment in the placeholder.
        new FeatureNavigator(activity, R.id.placeholder).handleFeature(App.getFeature("myagenda"));
        shadowOf(Looper.getMainLooper()).idle();

        // The tabs follow the event content that MainActivity loads from the server.
        AgendaFragment agenda = (AgendaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
        ViewPager pager = agenda.getView().findViewById(R.id.tabViewPager);
        // Uses the same bounded polling as the other tests, up to 500 rounds of idling and 10 ms
        // sleeps; the assertions run whether or not two tabs appeared.
        for (int i = 0; i < 500 && pager.getAdapter().getCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, pager.getAdapter().getCount());
        // Titles join day/month and category, so the two entries give 1 May talk and 2 May
        // workshop.
        assertEquals("1/5 talk", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("2/5 workshop", pager.getAdapter().getPageTitle(1).toString());

        // Creating page 0's fragment directly and then idling the looper fills its list.
        ScheduleListFragment firstDay = (ScheduleListFragment) pager.getAdapter().instantiateItem(pager, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The other 1 May talk is not on the agenda, so the first tab lists only the keynote.
        assertEquals(1, firstDay.getListAdapter().getCount());
        assertEquals("Opening keynote", ((ScheduleORM) firstDay.getListAdapter().getItem(0)).getSession().getTitle());
    }
}
