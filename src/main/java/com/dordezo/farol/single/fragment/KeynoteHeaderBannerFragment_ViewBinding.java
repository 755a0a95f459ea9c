/*
 * Binds the banner image and the two speaker text views of KeynoteHeaderBannerFragment and clears
 * them on unbind. Each lookup in the constructor throws if its id is missing or its view has
 * another type, so a broken layout fails when the view is bound, not later.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class KeynoteHeaderBannerFragment_ViewBinding implements Unbinder {
  private KeynoteHeaderBannerFragment target;

  public KeynoteHeaderBannerFragment_ViewBinding(KeynoteHeaderBannerFragment target, View source) {
    this.target = target;

    target.keynoteSpeakerBanner = Utils.findRequiredViewAsType(source, R.id.keynoteHeaderImageView, "field 'keynoteSpeakerBanner'", ImageView.class);
    target.keynoteSpeakerName = Utils.findRequiredViewAsType(source, R.id.keynoteSpeakerTextView, "field 'keynoteSpeakerName'", TextView.class);
    target.keynoteSpeakerCompany = Utils.findRequiredViewAsType(source, R.id.keynoteSpeakerCompanyTextView, "field 'keynoteSpeakerCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    KeynoteHeaderBannerFragment target = this.target;
    // Reading the target into a local and nulling the field first makes a second unbind throw
    // "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keynoteSpeakerBanner = null;
    target.keynoteSpeakerName = null;
    target.keynoteSpeakerCompany = null;
  }
}
