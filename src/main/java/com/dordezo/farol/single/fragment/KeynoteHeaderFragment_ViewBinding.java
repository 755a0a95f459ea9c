/*
 * Binds the ViewPager and the CircleIndicator of KeynoteHeaderFragment and clears them on unbind.
 * Both lookups check the view type, so a missing id or a different widget throws while binding.
 */
package com.dordezo.farol.single.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

import me.relex.circleindicator.CircleIndicator;

public class KeynoteHeaderFragment_ViewBinding implements Unbinder {
  private KeynoteHeaderFragment target;

  public KeynoteHeaderFragment_ViewBinding(KeynoteHeaderFragment target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.contentGuideViewPager, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.contentGuideCircleIndicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    KeynoteHeaderFragment target = this.target;
    // The target field is nulled first, so only the first unbind clears the views and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;
  }
}
