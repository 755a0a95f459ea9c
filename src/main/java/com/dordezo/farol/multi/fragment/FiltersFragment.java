/*
 * Builds the filter settings screen from a preference XML resource and keeps each filter's summary
 * text in step with its stored value. onCreate opens a Realm instance that stays open until
 * onDestroy, fills the category choices from active CategoryORM rows sorted by name, and sets the
 * state and category summaries. While the fragment is resumed it listens to shared-preference
 * changes and rebuilds the summary for whichever filter key changed. A reset entry clears both
 * multi-select filters and moves the begin and end date filters to a fixed early date and a fixed
 * late date.
 */
package com.dordezo.farol.multi.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.CategoryORM;
import com.dordezo.farol.multi.util.DatePreference;

import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.joda.time.LocalDate;

public class FiltersFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static String TAG = "a";
    /**
     * Opened in onCreate and closed in onDestroy; both category queries run on it, so they are
     * only valid between those two calls.
     */
    private Realm realm;

    public static FiltersFragment newInstance() {
        return new FiltersFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences must be loaded before the findPreference calls below, and every key
        // those calls use must exist in R.xml.filters, because the results are cast and used
        // without a null check.
        addPreferencesFromResource(R.xml.filters);

        realm = Realm.getDefaultInstance();

        // Both summaries are built with reset false, so the stored selections are kept and shown
        // when the screen opens.
        updateStateSummary(false);
        updateCategorySummary(false);
        setupResetPreference(savedInstanceState);
    }

    /**
     * With reset true, buildStateSummary clears the stored selection before the summary text is
     * set.
     */
    private void updateStateSummary(boolean reset) {
        MultiSelectListPreference statePreference =
                (MultiSelectListPreference) findPreference("pref_filter_state");
        statePreference.setSummary(buildStateSummary(statePreference, reset));
    }

    /**
     * Rebuilds the category choices from the database on each call, so the list reflects active
     * categories at the moment of the call.
     */
    private void updateCategorySummary(boolean reset) {
        MultiSelectListPreference categoryPreference =
                (MultiSelectListPreference) findPreference("pref_filter_category");

        List<String> optionsTags = new ArrayList<>();
        List<String> optionsId = new ArrayList<>();

        List<CategoryORM> categories = realm.where(CategoryORM.class)
                .equalTo("active",true)
                .findAll()
                .sort("name", Sort.ASCENDING);
        for (CategoryORM category : categories) {
            optionsTags.add(category.getName());
            optionsId.add(category.getId());
        }

        // Entries hold names and entry values hold ids at the same positions, so a stored
        // selection is a set of category ids, not names.
        categoryPreference.setEntries(optionsTags.toArray(new CharSequence[0]));
        categoryPreference.setEntryValues(optionsId.toArray(new CharSequence[0]));
        categoryPreference.setSummary(buildCategorySummary(categoryPreference, reset));
    }

    private void setupResetPreference(Bundle savedInstanceState) {
        Preference reset = findPreference("pref_filter_reset");
        reset.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Both multi-select filters are emptied through setValues, which makes their
                // summaries fall back to the "all" texts.
                updateStateSummary(true);
                updateCategorySummary(true);
                // The two date filters are set to bounds far apart, widening the date range to its
                // outer limits.
                FiltersFragment.this.applyDateFilter(
                        new LocalDate("1983-11-09"),
                        (DatePreference)
                                findPreference("pref_filter_begin_from"));
                FiltersFragment.this.applyDateFilter(
                        new LocalDate("2083-11-09"),
                        (DatePreference)
                                findPreference("pref_filter_end_until"));
                // Returning false marks the click as not handled, so the preference's default
                // click handling still runs.
                return false;
            }
        });
    }

    /**
     * Sets the date on the preference and then reassigns its summary from its own getSummary so
     * the shown text is refreshed. It then notifies dependent preferences and calls shouldCommit.
     */
    private void applyDateFilter(LocalDate date, DatePreference preference) {
        preference.setDate(date);
        preference.setSummary(preference.getSummary());
        preference.notifyDependencyChange(true);
        preference.shouldCommit();
    }

    /**
     * Returns the all-locations text when nothing is selected or on reset; on reset it also clears
     * the stored values. Otherwise each selected acronym is found in states_acronym and replaced
     * by the entry at the same index in states_name, and the names are joined with ", ". For
     * example, selected acronyms at indexes 3 and 7 give "name3, name7". Every stored value must
     * appear in states_acronym. The order follows the iteration of getValues.
     */
    private String buildStateSummary(MultiSelectListPreference preference, boolean reset) {
        String summary = getResources().getString(R.string.ALL_LOCATIONS);
        if (reset) {
            preference.setValues(new HashSet<>());
            return summary;
        }

        List<String> states = new ArrayList<>(Arrays.asList(preference.getValues().toArray(new String[0])));
        if (!states.isEmpty()) {
            List<String> acronym = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.states_acronym)));
            List<String> toponym = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.states_name)));
            List<String> filterStates = new ArrayList<>();
            for (String state : states) {
                filterStates.add(toponym.get(acronym.indexOf(state)));
            }
            summary = TextUtils.join(", ", filterStates);
        }
        return summary;
    }

    /**
     * Maps the selected ids to names through parallel id and name lists built from a fresh query
     * of active categories, then joins the names with ", ".
     */
    private String buildCategorySummary(MultiSelectListPreference preference, boolean reset) {
        String summary = getResources().getString(R.string.ALL_CATEGORIES);
        if (reset) {
            preference.setValues(new HashSet<>());
            return summary;
        }

        List<String> categories = new ArrayList<>(Arrays.asList(preference.getValues().toArray(new String[0])));
        RealmResults<CategoryORM> categoriesDB = realm.where(CategoryORM.class)
                .equalTo("active",true)
                .findAll()
                .sort("name", Sort.ASCENDING);
        // With no selection or no categories, the "all" text stays. A selected id absent from the
        // query results is left out of the summary.
        if (!categories.isEmpty() && !categoriesDB.isEmpty()) {
            List<String> id = new ArrayList<>();
            List<String> name = new ArrayList<>();
            for (CategoryORM category : categoriesDB) {
                name.add(category.getName());
                id.add(category.getId());
            }
            List<String> filterCategories = new ArrayList<>();
            for (String category : categories) {
                int index = id.indexOf(category);
                if (index >= 0) {
                    filterCategories.add(name.get(index));
                }
            }
            summary = TextUtils.join(", ", filterCategories);
        }
        return summary;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so summaries update only while the
        // screen is in the foreground; the two calls must stay paired.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys outside the switch fall to default and are ignored. The casts require the state and
        // category keys to belong to MultiSelectListPreference entries in the XML.
        Preference preference = findPreference(key);
        switch (key) {
            case "pref_filter_begin_from":
            case "pref_filter_end_until":
                // Refresh summary for date picker filters
                preference.setSummary(preference.getSummary());
                break;
            case "pref_filter_state":
                preference.setSummary(
                        buildStateSummary((MultiSelectListPreference) preference, false));
                break;
            case "pref_filter_category":
                preference.setSummary(
                        buildCategorySummary((MultiSelectListPreference) preference, false));
                break;
            default:
                break;
        }
    }

}
