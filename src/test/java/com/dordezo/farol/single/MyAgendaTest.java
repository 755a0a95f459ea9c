package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.features.FeatureNavigator;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.fragment.AgendaFragment;
import com.dordezo.farol.single.fragment.ScheduleListFragment;
import com.dordezo.farol.single.util.BeaconController;

import io.realm.Realm;

import java.util.Locale;

import okhttp3.HttpUrl;

import org.joda.time.DateTime;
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
        PreferenceHelper.save(MainActivity.ONBOARDING_SKIPPED_KEY, "true");
        PreferenceHelper.save(BeaconController.REQUESTED_PERMISSIONS_KEY, "true");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                schedule(r, "sch-1", "Opening", new DateTime(2030, 5, 1, 10, 0), "talk");
                schedule(r, "sch-2", "Hands-on", new DateTime(2030, 5, 2, 14, 0), "workshop");
                schedule(r, "sch-3", "Not mine", new DateTime(2030, 5, 1, 16, 0), "talk");
                r.createObject(AgendaORM.class, "sch-1");
                r.createObject(AgendaORM.class, "sch-2");
            });
        }
    }

    private static void schedule(Realm r, String id, String title, DateTime start, String category) {
        SessionORM session = r.createObject(SessionORM.class, "s-" + id);
        session.setTitle(title);
        ScheduleORM schedule = r.createObject(ScheduleORM.class, id);
        schedule.setStart(start.toDate());
        schedule.setEnd(start.plusHours(1).toDate());
        schedule.setCategory(category);
        schedule.setSession(session);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsPerDayAndCategoryListOnlyTheAgendaSchedules() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FeatureNavigator(activity, R.id.placeholder).handleFeature(App.getFeature("myagenda"));
        shadowOf(Looper.getMainLooper()).idle();

        AgendaFragment agenda = (AgendaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
        ViewPager pager = agenda.getView().findViewById(R.id.tabViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/5 talk", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("2/5 workshop", pager.getAdapter().getPageTitle(1).toString());

        ScheduleListFragment firstDay = (ScheduleListFragment) pager.getAdapter().instantiateItem(pager, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, firstDay.getListAdapter().getCount());
        assertEquals("Opening", ((ScheduleORM) firstDay.getListAdapter().getItem(0)).getSession().getTitle());
    }
}
