/*
 * Connects the header, name and logo views of a sponsor row to a SponsorListFragment row holder.
 * The constructor finds all three by id in the row view, and unbind nulls them; unbind throws if
 * it is called twice.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class SponsorListFragment$SponsorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SponsorListFragment.SponsorAdapter.ViewHolder target;

  public SponsorListFragment$SponsorAdapter$ViewHolder_ViewBinding(SponsorListFragment.SponsorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The header text view sits in every row; the adapter shows it only on the first row of each
    // category.
    target.sponsorHeader = Utils.findRequiredViewAsType(source, R.id.exhibitorItemHeaderTextView, "field 'sponsorHeader'", TextView.class);
    target.sponsorName = Utils.findRequiredViewAsType(source, R.id.exhibitorItemNameTextView, "field 'sponsorName'", TextView.class);
    target.sponsorLogo = Utils.findRequiredViewAsType(source, R.id.exhibitorItemAvatarImageView, "field 'sponsorLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SponsorListFragment.SponsorAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sponsorHeader = null;
    target.sponsorName = null;
    target.sponsorLogo = null;
  }
}
