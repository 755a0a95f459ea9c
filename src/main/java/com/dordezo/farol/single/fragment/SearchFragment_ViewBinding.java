/*
 * Binds the search box of SearchFragment and clears it on unbind. The lookup checks the type and
 * throws if the id is missing, and a second unbind throws.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Nulling the target first makes only the first unbind clear the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
  }
}
