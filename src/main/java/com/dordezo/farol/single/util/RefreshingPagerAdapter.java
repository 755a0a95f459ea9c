/*
 * Base pager adapter whose subclasses reload their data in reloadItems.
 */
package com.dordezo.farol.single.util;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public abstract class RefreshingPagerAdapter extends FragmentStatePagerAdapter {

    public RefreshingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract void reloadItems();

    /**
     * POSITION_NONE makes every page count as removed on notifyDataSetChanged, so all fragments
     * are rebuilt with fresh data.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
