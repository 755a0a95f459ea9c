/*
 * Binds SocialFragment's web view from an inflated view and clears it on unbind. The constructor
 * requires that view to exist, and the first unbind drops the target, so a second call throws
 * IllegalStateException.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class SocialFragment_ViewBinding implements Unbinder {
  private SocialFragment target;

  public SocialFragment_ViewBinding(SocialFragment target, View source) {
    this.target = target;

    target.socialWebView = Utils.findRequiredViewAsType(source, R.id.socialWebView, "field 'socialWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SocialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialWebView = null;
  }
}
