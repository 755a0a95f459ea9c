/*
 * Connects the eventMapContainer field of AbstractEventMapFragment to the FrameLayout with id
 * eventMapContainerLayout in the inflated view. It throws when that view is missing or is of
 * another type. unbind clears the field and throws if called twice.
 */
package com.dordezo.farol.single.util;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class AbstractEventMapFragment_ViewBinding implements Unbinder {
  private AbstractEventMapFragment target;

  public AbstractEventMapFragment_ViewBinding(AbstractEventMapFragment target, View source) {
    this.target = target;

    target.eventMapContainer = Utils.findRequiredViewAsType(source, R.id.eventMapContainerLayout, "field 'eventMapContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AbstractEventMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventMapContainer = null;
  }
}
