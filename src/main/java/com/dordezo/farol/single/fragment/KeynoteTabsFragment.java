package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.single.util.RefreshingPagerAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;

import java.util.ArrayList;

/**
 * Shows sessions in a tabbed pager. There is one tab per shift or one per scheduled day, chosen by
 * the sessions filterByShift feature attribute.
 */
public class KeynoteTabsFragment extends Fragment {
    @BindView(R.id.keynoteTabs)
    PagerSlidingTabStrip mTabs;

    @BindView(R.id.keynoteViewPager)
    ViewPager mPager;

    private RefreshingPagerAdapter adapter;
    private Unbinder unbinder;

    private Realm realm;
    private RealmChangeListener listener;

    private static final String TAG= "KeynoteTabsFragment";

    public static KeynoteTabsFragment newInstance() {
        return new KeynoteTabsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Check if the sessions are filtered by shift or not*/
        if (Boolean.parseBoolean(App.getFeatureAttributeValue ("sessions", "filterByShift"))) {
            // Reached only when the attribute parses as true. parseBoolean gives false for null or
            // any text other than "true" (case ignored), and that falls back to day tabs.
            adapter = new ShiftPagerAdapter(getChildFragmentManager());
        } else {
            adapter = new DayPagerAdapter(getChildFragmentManager());
        }

        realm = Realm.getDefaultInstance();

        // The listener is kept in a field so the same instance can be passed to
        // realm.removeChangeListener in onDestroy.
        listener = data -> onChanged(data);
        realm.addChangeListener(listener);
    }

    // Helper lambda method for realm change listener
    private void onChanged(Object data) {
        // The pager reports the reload to the strip's page listener, which fails on a tab the
        // strip has not built yet, so the strip is set up again on the reloaded pages.
        if (mPager != null) mPager.setOnPageChangeListener(null);
        adapter.reloadItems();
        if (mPager == null) return;
        mTabs.setViewPager(mPager);
        mTabs.setVisibility(adapter.getCount() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_keynote_tabs, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        mPager.setAdapter(adapter);
        mTabs.setViewPager(mPager);

        // Hide the tabs when there is only one page
        if (adapter.getCount() == 1) {
            // GONE frees the strip's space. onChanged hides or shows it again after a reload.
            mTabs.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.removeChangeListener(listener);
            realm.close();
        }
    }

    /**
     * One tab per entry of event_shift_names whose query for scheduled day 0 gives a non-null findFirst().
     * shiftIndices maps each tab position to its index in that array.
     */
    public class ShiftPagerAdapter extends RefreshingPagerAdapter {
        private ArrayList<Integer> shiftIndices = new ArrayList<>();

        public ShiftPagerAdapter(FragmentManager fm) {
            super(fm);
            // Filling the list in the constructor makes getCount right on the first setAdapter. It
            // calls getResources and getContext, so the fragment must be attached, as it is in
            // onCreate.
            reloadItems();
        }

        @Override
        public void reloadItems() {
            // The list is cleared before refilling so no stale indices remain.
            // notifyDataSetChanged comes last, so the pager sees the finished list.
            shiftIndices.clear();
            CalendarDate today = AppUtils.getScheduledDay(0);
            for (int i = 0; i < getResources().getStringArray(R.array.event_shift_names).length; i++) {
                RealmQuery<ScheduleORM> query = SessionDayFragment.buildQuery(today, getResources().getStringArray(R.array.event_shift_names)[i], getContext());
                if (query.findFirst() != null) {
                    shiftIndices.add(i);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // position indexes shiftIndices, not the shift array. For example, if shifts 0 and 2
            // are kept, position 1 shows shift 2.
            int shift_index = shiftIndices.get(position);
            String shift_name = getResources().getStringArray(R.array.event_shift_names)[shift_index];
            return SessionDayFragment.newInstance(AppUtils.getScheduledDay(0), shift_name);
        }

        @Override
        public int getCount() {
            return shiftIndices.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int shift_index = this.shiftIndices.get(position);
            return getResources().getStringArray(R.array.event_shift_names)[shift_index];
        }
    }

    public class DayPagerAdapter extends RefreshingPagerAdapter {
        private ArrayList<Integer> dayIndices = new ArrayList<>();

        public DayPagerAdapter(FragmentManager fm) {
            super(fm);
            reloadItems();
        }

        @Override
        public void reloadItems() {
            dayIndices.clear();
            int numberOfdays = AppUtils.countScheduledDays();
            // With no scheduled days, a single page at index 0 is still added, so the pager is
            // never empty.
            if (numberOfdays > 0) {
                for (int i = 0; i < numberOfdays; i++) {
                    RealmQuery<ScheduleORM> query = SessionDayFragment.buildQuery(AppUtils.getScheduledDay(i), getContext());
                    if (query.findFirst() != null) {
                        dayIndices.add(i);
                    }
                }
            } else {
                dayIndices.add(0);
            }

            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            int day_index = dayIndices.get(position);
            CalendarDate scheduledDay = AppUtils.getScheduledDay(day_index);
            // A null day at that index falls back to the no-argument SessionDayFragment.
            return scheduledDay != null ? SessionDayFragment.newInstance(scheduledDay) : SessionDayFragment.newInstance();
        }

        @Override
        public int getCount() {
            return dayIndices.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int day_index = dayIndices.get(position);
            // The page added when nothing has synced yet has no day to name.
            if (AppUtils.getScheduledDay(day_index) == null) return "";
            // The title is day/month without zero padding, for example 5/3.
            return Integer.toString(AppUtils.getScheduledDay(day_index).day) + "/" +
                    Integer.toString(AppUtils.getScheduledDay(day_index).month);
        }
    }
}
