/*
 * Connects AboutFragment's version label and policy button to their views by resource id, and
 * clears them again when unbinding.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionNameTextView, "field 'versionName'", TextView.class);
    target.policyButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'policyButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind on the same binding fails, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;
    target.policyButton = null;
  }
}
