/*
 * Fills the activity's listView from the given source view and clears it on unbind. A second
 * unbind throws IllegalStateException, because the first call sets target to null.
 */
package com.dordezo.farol.single.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ContactListActivity_ViewBinding implements Unbinder {
  private ContactListActivity target;

  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or if that view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
