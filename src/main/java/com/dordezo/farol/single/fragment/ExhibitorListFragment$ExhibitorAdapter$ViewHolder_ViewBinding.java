/*
 * Fills a list row holder's name text view and logo image view from the row layout, and clears
 * both on unbind. The holder reference is dropped on unbind, so a binding can be released only
 * once; a second call throws.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ExhibitorListFragment$ExhibitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExhibitorListFragment.ExhibitorAdapter.ViewHolder target;

  public ExhibitorListFragment$ExhibitorAdapter$ViewHolder_ViewBinding(ExhibitorListFragment.ExhibitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids are required, so a row layout that lacks either view, or holds a view of another
    // type, makes the lookup throw.
    target.exhibitorName = Utils.findRequiredViewAsType(source, R.id.exhibitorNameTextView, "field 'exhibitorName'", TextView.class);
    target.exhibitorLogo = Utils.findRequiredViewAsType(source, R.id.exhibitorAvatarImageView, "field 'exhibitorLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExhibitorListFragment.ExhibitorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exhibitorName = null;
    target.exhibitorLogo = null;
  }
}
