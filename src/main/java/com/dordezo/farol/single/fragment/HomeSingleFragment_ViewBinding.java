/*
 * Binds the three banner views of HomeSingleFragment from its inflated layout and clears them
 * again on unbind. The constructor fills the target's fields, and unbind sets them back to null so
 * the fragment keeps no views after its own view is gone.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class HomeSingleFragment_ViewBinding implements Unbinder {
  private HomeSingleFragment target;

  public HomeSingleFragment_ViewBinding(HomeSingleFragment target, View source) {
    this.target = target;

    // The check-in button is looked up as a plain View, with no cast, while the other two use
    // findRequiredViewAsType so a wrong widget type fails at bind time; a missing id throws, with
    // the quoted field name in the message.
    target.checkinButton = Utils.findRequiredView(source, R.id.bannerCheckinButton, "field 'checkinButton'");
    target.mSponsorBanneLayout = Utils.findRequiredViewAsType(source, R.id.sponsorBannerLayout, "field 'mSponsorBanneLayout'", LinearLayout.class);
    target.mSponsorBanner = Utils.findRequiredViewAsType(source, R.id.sponsorBannerImageView, "field 'mSponsorBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSingleFragment target = this.target;
    // The field is cleared before the views, so a second unbind always throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkinButton = null;
    target.mSponsorBanneLayout = null;
    target.mSponsorBanner = null;
  }
}
