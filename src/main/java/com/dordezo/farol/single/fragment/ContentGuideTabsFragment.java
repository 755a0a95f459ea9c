/*
 * Builds content guide tabs from the default Realm. initAdapter reads the sessions feature's
 * filterByShift attribute once and passes it to ContentGuidePagerAdapter, whose reloadItems keeps
 * only the shift or day indices for which ContentGuideListFragment.querySessionSchedules finds at
 * least one row. getItem and getPageTitle map a tab position back through that same list, so page
 * content and titles stay aligned. Each check opens and closes its own Realm.
 */
package com.dordezo.farol.single.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.single.util.RefreshingPagerAdapter;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Sessions matching the saved content guide tags, in tabs: one per shift of the first scheduled
 * day when the sessions feature filters by shift, otherwise one per scheduled day. Only tabs with
 * matching sessions are shown.
 */
public class ContentGuideTabsFragment extends TabsFragment {

    /**
     * The feature is looked up by the fixed key "content_guide" rather than passed in by the
     * caller.
     */
    public static ContentGuideTabsFragment newInstance() {
        ContentGuideTabsFragment fragment = new ContentGuideTabsFragment();
        fragment.setFeature(App.getFeature("content_guide"));
        return fragment;
    }

    @Override
    public void initAdapter() {
        // parseBoolean gives false for a missing attribute, so day tabs are the default.
        boolean filterByShift = Boolean.parseBoolean(App.getFeatureAttributeValue("sessions", "filterByShift"));
        adapter = new ContentGuidePagerAdapter(getFragmentManager(), filterByShift);
    }

    @Override
    public void initTabs() {
        updateTabsVisibility();
    }

    /**
     * pageIndices maps each tab to a shift index (shift mode) or a scheduled day index.
     */
    public class ContentGuidePagerAdapter extends RefreshingPagerAdapter {
        /**
         * Fixed at construction, so a reload never switches between shift tabs and day tabs.
         */
        private final boolean filterByShift;
        /**
         * Holds indices into the shift name array or the scheduled day list, not tab positions;
         * e.g. if only days 0 and 2 have sessions this is [0, 2], and tab 1 shows day 2.
         */
        private ArrayList<Integer> pageIndices = new ArrayList<>();

        public ContentGuidePagerAdapter(FragmentManager fm, boolean filterByShift) {
            super(fm);
            this.filterByShift = filterByShift;
            reloadItems();
        }

        @Override
        public void reloadItems() {
            pageIndices.clear();
            if (filterByShift) {
                CalendarDate firstDay = AppUtils.getScheduledDay(0);
                String[] shifts = getResources().getStringArray(R.array.event_shift_names);
                // With no scheduled days firstDay is null, the loop body never runs, and there are
                // no tabs.
                for (int i = 0; firstDay != null && i < shifts.length; i++) {
                    if (hasSessions(firstDay, shifts[i])) {
                        pageIndices.add(i);
                    }
                }
            } else {
                for (int i = 0; i < AppUtils.countScheduledDays(); i++) {
                    if (hasSessions(AppUtils.getScheduledDay(i), null)) {
                        pageIndices.add(i);
                    }
                }
            }
            // Called after the list is rebuilt so the pager asks getCount again and drops or adds
            // tabs.
            notifyDataSetChanged();
        }

        private boolean hasSessions(CalendarDate day, String shift) {
            // Packed as day, month, year, the order querySessionSchedules is given here.
            int[] date = new int[] { day.day, day.month, day.year };
            // try-with-resources closes the Realm on return; findFirst is checked against null
            // before that, so no Realm object is used after closing.
            try (Realm realm = Realm.getDefaultInstance()) {
                return ContentGuideListFragment.querySessionSchedules(realm, date, shift, getContext()).findFirst() != null;
            }
        }

        @Override
        public Fragment getItem(int position) {
            int index = pageIndices.get(position);
            if (filterByShift) {
                // The shift name is read again from the resource array by the stored index, so the
                // array must keep the order it had when reloadItems ran.
                String shift = getResources().getStringArray(R.array.event_shift_names)[index];
                // In shift mode every tab shows the first scheduled day, differing only by shift.
                return ContentGuideListFragment.newInstanceWithShift(AppUtils.getScheduledDay(0), shift);
            }
            return ContentGuideListFragment.newInstance(AppUtils.getScheduledDay(index));
        }

        @Override
        public int getCount() {
            return pageIndices.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int index = pageIndices.get(position);
            if (filterByShift) {
                return getResources().getStringArray(R.array.event_shift_names)[index];
            }
            // Day titles are day/month without padding, e.g. 5/3.
            CalendarDate day = AppUtils.getScheduledDay(index);
            return day.day + "/" + day.month;
        }
    }
}
