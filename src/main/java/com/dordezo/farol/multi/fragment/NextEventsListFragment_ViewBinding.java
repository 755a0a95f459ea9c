/*
 * Connects the fragment's list and swipe-to-refresh views to its fields when ButterKnife.bind runs
 * in onCreateView, and onDestroyView sets them back to null through unbind.
 */
package com.dordezo.farol.multi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class NextEventsListFragment_ViewBinding implements Unbinder {
  private NextEventsListFragment target;

  public NextEventsListFragment_ViewBinding(NextEventsListFragment target, View source) {
    this.target = target;

    target.eventList = Utils.findRequiredViewAsType(source, R.id.list, "field 'eventList'", RecyclerView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reloadSwipeRefresh, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NextEventsListFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventList = null;
    target.reload = null;
  }
}
