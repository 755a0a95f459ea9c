package com.dordezo.farol.single.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.single.util.RefreshingPagerAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * My agenda: the schedules the user added, one ScheduleListFragment tab per scheduled day and
 * schedule category found on the agenda. Tabs follow every change of the default Realm.
 */
public class AgendaFragment extends TabsFragment {

    public static AgendaFragment newInstance(AppFeature feature) {
        AgendaFragment fragment = new AgendaFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Override
    public void initAdapter() {
        adapter = new AgendaPagerAdapter(getFragmentManager());
    }

    @Override
    public void initTabs() {
        updateTabsVisibility();
    }

    /**
     * Page i shows pageDays[i] restricted to pageCategories[i]. An empty agenda still gets one page
     * for the first day, so its empty list shows instead of the loading view.
     */
    public class AgendaPagerAdapter extends RefreshingPagerAdapter {
        private ArrayList<CalendarDate> pageDays = new ArrayList<>();
        private ArrayList<String> pageCategories = new ArrayList<>();

        public AgendaPagerAdapter(FragmentManager fm) {
            super(fm);
            reloadItems();
        }

        @Override
        public void reloadItems() {
            pageDays.clear();
            pageCategories.clear();

            // Categories of the agenda's schedules, in the order first met (null included).
            List<String> categories = new ArrayList<>();
            try (Realm realm = Realm.getDefaultInstance()) {
                for (AgendaORM agenda : realm.where(AgendaORM.class).findAll()) {
                    ScheduleORM schedule = realm.where(ScheduleORM.class).equalTo("id", agenda.getScheduleId()).findFirst();
                    if (schedule != null && !categories.contains(schedule.getCategory())) {
                        categories.add(schedule.getCategory());
                    }
                }
            }

            for (int i = 0; i < AppUtils.countScheduledDays(); i++) {
                CalendarDate day = AppUtils.getScheduledDay(i);
                for (String category : categories) {
                    if (ScheduleListFragment.queryForDayWithShift(day, category, null, getContext()).findFirst() != null) {
                        pageDays.add(day);
                        pageCategories.add(category);
                    }
                }
            }

            if (pageDays.isEmpty() && AppUtils.countScheduledDays() > 0) {
                pageDays.add(AppUtils.getScheduledDay(0));
                pageCategories.add(null);
            }
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return ScheduleListFragment.newInstance(pageDays.get(position), pageCategories.get(position));
        }

        @Override
        public int getCount() {
            return pageDays.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Day/month without padding, then the category when there is one, e.g. "5/3 talk".
            CalendarDate day = pageDays.get(position);
            String category = pageCategories.get(position);
            return day.day + "/" + day.month + (category != null ? " " + category : "");
        }
    }
}
