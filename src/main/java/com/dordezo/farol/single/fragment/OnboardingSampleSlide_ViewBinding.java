/*
 * Binds the image and the two text views of OnboardingSampleSlide and clears them on unbind. Every
 * lookup checks the view's type and throws with the quoted field name if the id is missing or the
 * widget differs, and unbind nulls the target field before the views.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class OnboardingSampleSlide_ViewBinding implements Unbinder {
  private OnboardingSampleSlide target;

  public OnboardingSampleSlide_ViewBinding(OnboardingSampleSlide target, View source) {
    this.target = target;

    target.slideImage = Utils.findRequiredViewAsType(source, R.id.slideImage, "field 'slideImage'", ImageView.class);
    target.slideTitle = Utils.findRequiredViewAsType(source, R.id.slideTitle, "field 'slideTitle'", TextView.class);
    target.slideText = Utils.findRequiredViewAsType(source, R.id.slideText, "field 'slideText'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingSampleSlide target = this.target;
    // Clearing the target makes unbind run once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideImage = null;
    target.slideTitle = null;
    target.slideText = null;
  }
}
