/*
 * Binds and clears RatingActivity's annotated view fields. The constructor finds each view by id
 * under the source view and assigns it to the matching field. unbind nulls the same four fields
 * and the stored target, so a second call throws.
 */
package com.dordezo.farol.multi.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class RatingActivity_ViewBinding implements Unbinder {
  private RatingActivity target;

  /**
   * ButterKnife's findRequired helpers throw when an id is missing or the view has the wrong type,
   * naming the field in the message.
   */
  public RatingActivity_ViewBinding(RatingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.commentField = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentField'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    RatingActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails at once instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ratingBar = null;
    target.commentField = null;
    target.loading = null;
  }
}
