/*
 * Builds the pages of a pager that splits session or track lists either by shift names on the
 * first scheduled day or by scheduled days. The list type is chosen once, from the fragment class
 * given to the constructor. reloadItems runs one query per candidate page and keeps only pages
 * whose query finds at least one result. getItem and getPageTitle then map each visible page
 * through selectedPositions to its shift or day index. The constructor reloads at once, so the
 * pager has pages before it is first shown.
 */
package com.dordezo.farol.single.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.single.fragment.BaseListFragment;
import com.dordezo.farol.single.fragment.TrackListFragment;
import com.dordezo.farol.single.fragment.TrackSessionsFragment;
import com.dordezo.farol.single.util.RefreshingPagerAdapter;
import com.dordezo.farol.single.util.SessionTrackType;

import java.util.ArrayList;

public class SessionTrackPagerAdapter extends RefreshingPagerAdapter {

    private Context context;
    private String searchKey;
    private SessionTrackType listType;
    private boolean filterByShift;
    /**
     * Maps each visible page number to a shift index or scheduled-day index. Its size is the page
     * count.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();

    public SessionTrackPagerAdapter(Class<? extends BaseListFragment> listClass,
                                    FragmentManager fgManager, String searchKey, Context context) {
        super(fgManager);

        this.searchKey = searchKey;
        this.context = context;

        // Only TrackSessionsFragment gives the SESSION type. Every other fragment class is treated
        // as TRACK.
        if (listClass.getName().equals(TrackSessionsFragment.class.getName())) {
            this.listType = SessionTrackType.SESSION;
        } else {
            this.listType = SessionTrackType.TRACK;
        }

        // Boolean.parseBoolean gives true only for "true" in any case. A null or any other value
        // selects pages by day.
        filterByShift = Boolean.parseBoolean(
                App.getFeatureAttributeValue("sessions", "filterByShift"));

        reloadItems();
    }

    @Override
    public void reloadItems() {
        // The list is cleared before collecting so reloading never adds a page twice.
        selectedPositions.clear();

        if (filterByShift) {
            collectShiftPages();
        } else {
            collectAllPages();
        }

        notifyDataSetChanged();
    }

    private void collectShiftPages() {
        // Shift pages always refer to the first scheduled day.
        CalendarDate today = AppUtils.getScheduledDay(0);

        // Loops over each configured shift name and keeps a shift only if its query on that day
        // finds a first result.
        for (int i = 0; i < context.getResources().getStringArray(R.array.event_shift_names).length; i++) {
            // If page has results, add page index to array
            switch (listType) {
                case TRACK:
                    if (TrackListFragment.queryTracksByShift(searchKey, today.day, today.month,
                            today.year, context.getResources().getStringArray(R.array.event_shift_names)[i], context)
                            .findFirst() != null) {
                        selectedPositions.add(i);
                    }
                    break;

                case SESSION:
                    if (TrackSessionsFragment.buildQuery(searchKey, today.day, today.month,
                            today.year, context.getResources().getStringArray(R.array.event_shift_names)[i], context)
                            .findFirst() != null) {
                        selectedPositions.add(i);
                    }
                    break;

                default: /* Do nothing */
            }
        }
    }

    private void collectAllPages() {
        // One candidate page per scheduled day. Days with no matching track or session get no
        // page.
        for (int i = 0; i < AppUtils.countScheduledDays(); i++) {
            CalendarDate currentDate = AppUtils.getScheduledDay(i);

            switch (listType) {
                case TRACK:
                    if (TrackListFragment.queryTracks(searchKey,
                            currentDate.day, currentDate.month, currentDate.year, context).findFirst() != null) {
                        selectedPositions.add(i);
                    }
                    break;

                case SESSION:
                    if (TrackSessionsFragment.buildQuery(searchKey,
                            currentDate.day, currentDate.month, currentDate.year, context).findFirst() != null) {
                        selectedPositions.add(i);
                    }
                    break;

                default: /* Do nothing */
            }
        }
    }

    @Override
    public Fragment getItem(int originalPosition) {
        // Example: if only shifts 0 and 2 have results, selectedPositions is [0, 2], so page 1
        // shows shift 2.
        int position = selectedPositions.get(originalPosition);
        BaseListFragment listFragment = null;

        String shiftName = null;
        CalendarDate currentDate;

        if (filterByShift) {
            shiftName = context.getResources().getStringArray(R.array.event_shift_names)[position];
            currentDate = AppUtils.getScheduledDay(0);
        } else {
            // Without shifts, the mapped index is used as a scheduled-day offset.
            currentDate = AppUtils.getScheduledDay(position);
        }

        AppFeature feature = App.getFeature("sessions");

        switch (listType) {
            case TRACK:
                listFragment = TrackListFragment.newInstanceForDay(searchKey, feature,
                        currentDate.day, currentDate.month, currentDate.year, shiftName);
                break;

            case SESSION:
                listFragment = TrackSessionsFragment.newInstance(searchKey, feature,
                        currentDate.day, currentDate.month, currentDate.year, shiftName);
                break;

            default: /* Do nothing */
        }

        // Returns null if the list type matches neither case.
        return listFragment;
    }

    @Override
    public int getCount() {
        return selectedPositions.size();
    }

    @Override
    public CharSequence getPageTitle(int originalPosition) {
        int position = selectedPositions.get(originalPosition);
        String title;

        if (filterByShift) {
            title = context.getResources().getStringArray(R.array.event_shift_names)[position];
        } else {
            // The day title is day and month joined by a slash, for example "5/3", with no leading
            // zeros and no year.
            title = Integer.toString(AppUtils.getScheduledDay(position).day) + "/";
            title += Integer.toString(AppUtils.getScheduledDay(position).month);
        }

        return title;
    }
}
