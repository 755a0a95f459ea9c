/*
 * Connects WebFragment's webView field to the view with the template_WebView id and clears it
 * again on unbind. A second unbind throws IllegalStateException.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // The view must exist and be a WebView, or binding fails at once.
    target.webView = Utils.findRequiredViewAsType(source, R.id.template_WebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
