/*
 * Fills the view fields of a SpeakerFragment from a layout root and clears them again. The
 * constructor looks up each id in the source view and stores the typed view directly in the
 * target's fields, and unbind nulls the same eight fields. The constructor has to run first, and
 * unbind may run only once, since a second call throws.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null here means the bindings were already cleared.
   */
  private SpeakerFragment target;

  public SpeakerFragment_ViewBinding(SpeakerFragment target, View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is missing from the layout or the view
    // is not the requested type, and the quoted string names the field in that message.
    target.speakerAvatar = Utils.findRequiredViewAsType(source, R.id.speakerAvatarCircleImageView, "field 'speakerAvatar'", CircleImageView.class);
    target.speakerName = Utils.findRequiredViewAsType(source, R.id.speakerNameTextView, "field 'speakerName'", TextView.class);
    target.speakerCompany = Utils.findRequiredViewAsType(source, R.id.speakerCompanyTextView, "field 'speakerCompany'", TextView.class);
    target.speakerTitleHeader = Utils.findRequiredViewAsType(source, R.id.speakerTitleHeaderTextView, "field 'speakerTitleHeader'", TextView.class);
    target.speakerTitle = Utils.findRequiredViewAsType(source, R.id.speakerTitleTextView, "field 'speakerTitle'", TextView.class);
    target.speakerExpertiseHeader = Utils.findRequiredViewAsType(source, R.id.speakerExpertiseHeaderTextView, "field 'speakerExpertiseHeader'", TextView.class);
    target.speakerExpertise = Utils.findRequiredViewAsType(source, R.id.speakerExpertiseTextView, "field 'speakerExpertise'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.speakerScrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SpeakerFragment target = this.target;
    // This guard makes a second unbind throw instead of silently clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.speakerAvatar = null;
    target.speakerName = null;
    target.speakerCompany = null;
    target.speakerTitleHeader = null;
    target.speakerTitle = null;
    target.speakerExpertiseHeader = null;
    target.speakerExpertise = null;
    target.scrollView = null;
  }
}
