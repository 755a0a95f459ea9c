/*
 * Binds the tab strip and the ViewPager of KeynoteTabsFragment and sets both back to null on
 * unbind. Each lookup throws if its id is missing or has a different view type.
 */
package com.dordezo.farol.single.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dordezo.R;

public class KeynoteTabsFragment_ViewBinding implements Unbinder {
  private KeynoteTabsFragment target;

  public KeynoteTabsFragment_ViewBinding(KeynoteTabsFragment target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.keynoteTabs, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.keynoteViewPager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    KeynoteTabsFragment target = this.target;
    // A second unbind throws because the target field was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mPager = null;
  }
}
