/*
 * Fills the fragment's list and swipe-refresh fields from views found by id in the fragment layout
 * when ButterKnife.bind runs in onCreateView.
 */
package com.dordezo.farol.multi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class UserEventsListFragment_ViewBinding implements Unbinder {
    private UserEventsListFragment target;

    public UserEventsListFragment_ViewBinding(UserEventsListFragment target, View source) {
        this.target = target;

        target.eventList = Utils.findRequiredViewAsType(source, R.id.list, "field 'eventList'", RecyclerView.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reloadSwipeRefresh, "field 'reload'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserEventsListFragment target = this.target;
        // onDestroyView calls unbind, which sets both fields to null; a second call throws because
        // target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eventList = null;
        target.reload = null;
    }
}
