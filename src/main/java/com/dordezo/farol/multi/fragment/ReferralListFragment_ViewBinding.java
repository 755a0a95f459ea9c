/*
 * Connects the fragment's list and pull-to-refresh fields to its inflated layout. The constructor
 * finds both views by id and required type, and unbind sets them to null. The fragment calls
 * unbind from onDestroyView, and a second call throws because the target is cleared first.
 */
package com.dordezo.farol.multi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ReferralListFragment_ViewBinding implements Unbinder {
  private ReferralListFragment target;

  public ReferralListFragment_ViewBinding(ReferralListFragment target, View source) {
    this.target = target;

    target.referralList = Utils.findRequiredViewAsType(source, R.id.list, "field 'referralList'", RecyclerView.class);
    target.reloadSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.reloadSwipeRefresh, "field 'reloadSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReferralListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referralList = null;
    target.reloadSwipeRefresh = null;
  }
}
