/*
 * Finds the coordinator layout and view pager under the given root and writes them into
 * ReferralListActivity's fields, throwing when either is missing or of the wrong type. unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.dordezo.farol.multi.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ReferralListActivity_ViewBinding implements Unbinder {
  private ReferralListActivity target;

  public ReferralListActivity_ViewBinding(ReferralListActivity target, View source) {
    this.target = target;

    target.layoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layoutCoordinator, "field 'layoutCoordinator'", CoordinatorLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReferralListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCoordinator = null;
    target.viewPager = null;
  }
}
