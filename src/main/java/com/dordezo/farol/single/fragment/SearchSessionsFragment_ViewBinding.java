/*
 * Binds SearchSessionsFragment's search field from an inflated view and clears it on unbind. The
 * constructor requires a view with that id to exist, and unbind drops its target first, so a
 * second call throws IllegalStateException.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class SearchSessionsFragment_ViewBinding implements Unbinder {
  private SearchSessionsFragment target;

  public SearchSessionsFragment_ViewBinding(SearchSessionsFragment target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchSessionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
  }
}
