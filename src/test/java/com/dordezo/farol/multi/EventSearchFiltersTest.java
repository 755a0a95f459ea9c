package com.dordezo.farol.multi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.MultiSelectListPreference;
import android.support.v7.widget.RecyclerView;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.CategoryORM;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.multi.activity.EventsSearchActivity;
import com.dordezo.farol.multi.activity.EventsSearchFilterActivity;
import com.dordezo.farol.multi.fragment.FiltersFragment;

import io.realm.Realm;

import java.util.Collections;
import java.util.Date;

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
 * category picked there narrows the search list when the user comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSearchFiltersTest {

    @Before
    public void setUp() {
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

    private static void category(Realm r, String id, String name, boolean active) {
        CategoryORM category = r.createObject(CategoryORM.class, id);
        category.setName(name);
        category.setActive(active);
    }

    private static void event(Realm r, String id, String category) {
        NextEventORM event = r.createObject(NextEventORM.class, id);
        event.setName(id);
        event.setCategory(category);
        event.setHighlighted(false);
        event.setStartOn(new Date());
        event.setEndOn(new Date());
    }

    @Test
    public void theCategoryPickedInTheFiltersNarrowsTheSearch() throws Exception {
        ActivityController<EventsSearchActivity> search = Robolectric.buildActivity(EventsSearchActivity.class).setup();
        RecyclerView list = search.get().findViewById(R.id.list);
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 2);

        shadowOf(search.get()).clickMenuItem(R.id.action_filters);
        Intent filtersIntent = shadowOf(search.get()).getNextStartedActivity();
        assertEquals(EventsSearchFilterActivity.class.getName(), filtersIntent.getComponent().getClassName());

        search.pause().stop();
        EventsSearchFilterActivity filters = Robolectric.buildActivity(EventsSearchFilterActivity.class, filtersIntent)
                .setup().get();
        FiltersFragment fragment = (FiltersFragment) filters.getFragmentManager().findFragmentById(android.R.id.content);
        MultiSelectListPreference categories = (MultiSelectListPreference) fragment.findPreference("pref_filter_category");
        assertArrayEquals(new CharSequence[] {"Food", "Technology"}, categories.getEntries());
        categories.setValues(Collections.singleton("cat-food"));
        assertEquals("Food", categories.getSummary());

        search.restart().resume();
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 1);
    }
}
