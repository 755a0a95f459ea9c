/*
 * Connects the onboarding slide's image, title and text views to its fields when ButterKnife.bind
 * runs in onCreateView, and unbind sets them back to null. If an id is missing from the layout, or
 * its view has the wrong type, binding throws at once.
 */
package com.dordezo.farol.multi.fragment;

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
    // unbind may run only once; a second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideImage = null;
    target.slideTitle = null;
    target.slideText = null;
  }
}
