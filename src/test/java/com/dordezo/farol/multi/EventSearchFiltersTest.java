/*
 * Seeds Realm directly with three categories, one of them inactive, and two events. It then drives
 * EventsSearchActivity and EventsSearchFilterActivity, whose FiltersFragment works on
 * pref_filter_* keys in the default SharedPreferences. The search applies these keys when it is
 * set up or restarted, so tests either set them through the fragment's preferences while the
 * search is stopped or write them before building it. Only the last test uses a server and the
 * home screen, to sync events that carry dates and states. The list size is read from the search
 * RecyclerView's adapter.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.CategoryORM;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.activity.EventsSearchActivity;
import com.dordezo.farol.multi.activity.EventsSearchFilterActivity;
import com.dordezo.farol.multi.fragment.FiltersFragment;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Event search and its filters: the search screen's filter action opens
 * EventsSearchFilterActivity, whose category choices come from the active CategoryORM rows, and the
 * category picked there narrows the search list when the user comes back. Two states keep to the
 * dates, as a search text does, and "Clear filters" drops them, so the synced event of the picked state is found.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSearchFiltersTest {

    @Before
    public void setUp() {
        // Runs before the default Realm is opened below, and before any activity reads it.
        FarolDB.setup(RuntimeEnvironment.getApplication());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                category(r, "cat-tech", "Technology", true);
                category(r, "cat-food", "Food", true);
                category(r, "cat-old", "Archive", false);
                event(r, "ev-bread", "cat-food");
                event(r, "ev-meetup", "cat-tech");
            });
        }
    }

    /**
     * Creates a category whose primary key is the id; only active ones should be offered as
     * choices.
     */
    private static void category(Realm r, String id, String name, boolean active) {
        CategoryORM category = r.createObject(CategoryORM.class, id);
        category.setName(name);
        category.setActive(active);
    }

    /**
     * Every seeded event is type 1, not highlighted, and starts and ends now, with its id as its
     * name. The row is returned so callers can set more fields.
     */
    private static NextEventORM event(Realm r, String id, String category) {
        NextEventORM event = r.createObject(NextEventORM.class, id);
        event.setName(id);
        event.setType(1);
        event.setCategory(category);
        event.setHighlighted(false);
        event.setStartOn(new Date());
        event.setEndOn(new Date());
        return event;
    }

    @Test
    public void theCategoryPickedInTheFiltersNarrowsTheSearch() throws Exception {
        ActivityController<EventsSearchActivity> search = Robolectric.buildActivity(EventsSearchActivity.class).setup();
        RecyclerView list = search.get().findViewById(R.id.list);
        // Both seeded events are listed while no filter is set.
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 2);

        shadowOf(search.get()).clickMenuItem(R.id.action_filters);
        Intent filtersIntent = shadowOf(search.get()).getNextStartedActivity();
        assertEquals(EventsSearchFilterActivity.class.getName(), filtersIntent.getComponent().getClassName());

        // The search is paused and stopped, as it would be behind the filter screen, so that
        // restart().resume() later makes it read the filters again.
        search.pause().stop();
        EventsSearchFilterActivity filters = Robolectric.buildActivity(EventsSearchFilterActivity.class, filtersIntent)
                .setup().get();
        FiltersFragment fragment = (FiltersFragment) filters.getFragmentManager().findFragmentById(android.R.id.content);
        MultiSelectListPreference categories = (MultiSelectListPreference) fragment.findPreference("pref_filter_category");
        // Archive is inactive, so only Food and Technology are offered, in that order.
        assertArrayEquals(new CharSequence[] {"Food", "Technology"}, categories.getEntries());
        // Setting the values stores "cat-food" under the preference's key, where the search reads
        // it.
        categories.setValues(Collections.singleton("cat-food"));
        // The summary shows the picked category's name, not its id.
        assertEquals("Food", categories.getSummary());

        search.restart().resume();
        // Only ev-bread belongs to cat-food, so one event remains after the user comes back.
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aPickedCategoryNoLongerActiveIsLeftOutOfTheFilters() throws Exception {
        // The Archive category was picked before it stopped being active.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("pref_filter_category", new HashSet<>(Arrays.asList("cat-old", "cat-food"))).commit();
        // The filter screen is built after the stored set already holds the no-longer-active id.
        FiltersFragment fragment = (FiltersFragment) Robolectric.buildActivity(EventsSearchFilterActivity.class)
                .setup().get().getFragmentManager().findFragmentById(android.R.id.content);
        // Only Food is named, even though cat-old is still stored in the set.
        assertEquals("Food", fragment.findPreference("pref_filter_category").getSummary());
    }

    @Test
    public void datesWithTwoStatesLeaveOutTheEventsOutsideTheRange() throws Exception {
        // Four extra events: RJ and SP, each starting on the 1st of August and of October 2030
        // (Calendar months count from zero, but the constants hide that).
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (String state : new String[] {"RJ", "SP"}) {
                    for (int month : new int[] {Calendar.AUGUST, Calendar.OCTOBER}) {
                        NextEventORM event = event(r, "ev-" + month + "-" + state, "cat-food");
                        event.setState(state);
                        event.setStartOn(new GregorianCalendar(2030, month, 1).getTime());
                    }
                }
            });
        }
        // The range is 1 July to 30 September 2030 with both states picked, so only the August
        // events fall inside it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_filter_begin_from", "2030-07-01").putString("pref_filter_end_until", "2030-09-30")
                .putStringSet("pref_filter_state", new HashSet<>(Arrays.asList("RJ", "SP"))).commit();
        RecyclerView list = Robolectric.buildActivity(EventsSearchActivity.class).setup().get().findViewById(R.id.list);
        // Waiting for any non-zero count and then asserting exactly 2 makes a wrong count fail
        // instead of timing out.
        MultiTestServer.await(() -> list.getAdapter().getItemCount() > 0);
        // The two August events; the October ones and the two events from setUp are left out.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aTextSearchStaysInTheDatesUntilTheFiltersAreCleared() throws Exception {
        // This test needs synced events, so it runs its own server and stops it in the finally
        // block.
        MultiTestServer server = new MultiTestServer(EventRepository.class);
        try {
            // The home loads the next events; only the bread festival starts in June.
            MainActivity main = MainScreen.start("farol");
            // The home's load fills the list with the three synced events.
            MultiTestServer.await(() -> ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount() == 3);
            PreferenceManager.getDefaultSharedPreferences(main).edit().putString("pref_filter_begin_from", "2030-06-01")
                    .putString("pref_filter_end_until", "2030-06-30").commit();
            // The search is built after the June range is written, so it starts out filtered to
            // that range.
            ActivityController<EventsSearchActivity> search = Robolectric.buildActivity(EventsSearchActivity.class).setup();
            RecyclerView list = search.get().findViewById(R.id.list);
            assertEquals(1, list.getAdapter().getItemCount());
            // The July meetup is in Room 12.
            ((EditText) search.get().findViewById(R.id.searchEditText)).setText("room");
            // The text matches the meetup, but its July date is outside the range, so nothing is
            // listed.
            MultiTestServer.await(() -> list.getAdapter().getItemCount() == 0);

            // The filters are opened from the menu; the search is then stopped before its started
            // intent is used to build the filter screen.
            shadowOf(search.get()).clickMenuItem(R.id.action_filters);
            search.pause().stop();
            FiltersFragment filters = (FiltersFragment) Robolectric.buildActivity(EventsSearchFilterActivity.class,
                    shadowOf(search.get()).getNextStartedActivity()).setup().get().getFragmentManager().findFragmentById(android.R.id.content);
            Preference clear = filters.findPreference("pref_filter_reset");
            // The clear preference's click listener is called directly, as a tap would call it.
            clear.getOnPreferenceClickListener().onPreferenceClick(clear);
            ((MultiSelectListPreference) filters.findPreference("pref_filter_state")).setValues(Collections.singleton("SP"));
            search.restart().resume();
            // With the dates and text dropped, the synced event of state SP is the single result.
            MultiTestServer.await(() -> list.getAdapter().getItemCount() == 1);
        } finally {
            // The home and the server are taken down even if an await or assertion fails.
            MainScreen.finish();
            server.stop();
        }
    }
}
