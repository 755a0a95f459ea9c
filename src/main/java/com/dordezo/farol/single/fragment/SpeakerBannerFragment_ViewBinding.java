/*
 * Binds the photo, name and company views of SpeakerBannerFragment from an inflated view and
 * clears all three on unbind. The constructor requires each of the three view ids to be present in
 * the source view. Because unbind nulls its target before clearing the fields, calling it a second
 * time throws IllegalStateException instead of clearing anything again.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class SpeakerBannerFragment_ViewBinding implements Unbinder {
  private SpeakerBannerFragment target;

  public SpeakerBannerFragment_ViewBinding(SpeakerBannerFragment target, View source) {
    this.target = target;

    target.speakerPhoto = Utils.findRequiredViewAsType(source, R.id.sessionSpeakerPhotoImageView, "field 'speakerPhoto'", ImageView.class);
    target.speakerName = Utils.findRequiredViewAsType(source, R.id.sessionSpeakerNameTextView, "field 'speakerName'", TextView.class);
    target.speakerCompany = Utils.findRequiredViewAsType(source, R.id.sessionSpeakerCompanyTextView, "field 'speakerCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeakerBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakerPhoto = null;
    target.speakerName = null;
    target.speakerCompany = null;
  }
}
