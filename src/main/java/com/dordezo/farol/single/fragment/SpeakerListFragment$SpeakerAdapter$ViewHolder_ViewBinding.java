/*
 * Connects the name text and avatar image of a speaker row to a SpeakerListFragment row holder.
 * The constructor finds both views in the row by id, and unbind nulls them; unbind throws if it is
 * called a second time.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class SpeakerListFragment$SpeakerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeakerListFragment.SpeakerAdapter.ViewHolder target;

  public SpeakerListFragment$SpeakerAdapter$ViewHolder_ViewBinding(SpeakerListFragment.SpeakerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.speakerName = Utils.findRequiredViewAsType(source, R.id.speakerNameTextView, "field 'speakerName'", TextView.class);
    // The image view is bound to the field named speakerLogo, although its id names an avatar.
    target.speakerLogo = Utils.findRequiredViewAsType(source, R.id.speakerAvatarImageView, "field 'speakerLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpeakerListFragment.SpeakerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakerName = null;
    target.speakerLogo = null;
  }
}
