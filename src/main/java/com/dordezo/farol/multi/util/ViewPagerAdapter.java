/*
 * Supplies the tabs of an events pager: position 0 shows a NextEventsListFragment and position 1 a
 * UserEventsListFragment, each titled from string resources.
 */
package com.dordezo.farol.multi.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dordezo.R;
import com.dordezo.farol.multi.fragment.NextEventsListFragment;
import com.dordezo.farol.multi.fragment.UserEventsListFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private int tabCount = 0;

    public ViewPagerAdapter(FragmentManager fm, Context context, int tabCount) {
        super(fm);
        this.context = context;
        // A count of zero or less is raised to 1, so the pager always shows at least the first
        // tab.
        this.tabCount = tabCount>0?tabCount:1;

        // This reads the parameter, not the clamped field; any count above 2 fails construction,
        // so 1 and 2 are the only possible tab counts.
        if(tabCount>2)
            throw new RuntimeException("Please implement threatment for more than two tabs");
    }

    @Override
    public Fragment getItem(int position) {
        Fragment frag = null;

        // Positions past 1 would give null, but getCount never exceeds 2.
        switch (position) {
            case 0:
                frag = NextEventsListFragment.newInstance();
                break;
            case 1:
                frag = UserEventsListFragment.newInstance();
                break;
        }

        return frag;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence res = null;
        switch (position) {
            case 0:
                res = context.getString(R.string.UPCOMMING);
                break;
            case 1:
                res = context.getString(R.string.MY_EVENTS);
                break;
        }

        return res;
    }
}
