/*
 * Looks up the contact row's name text, round avatar image and company text by id inside the
 * source view and stores them in the holder's fields, then clears those fields again on unbind.
 */
package com.dordezo.farol.single.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactsAdapter$ContactsViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.ContactsViewHolder target;

  public ContactsAdapter$ContactsViewHolder_ViewBinding(ContactsAdapter.ContactsViewHolder target,
      View source) {
    this.target = target;

    target.contactTitle = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactTitle'", TextView.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", CircleImageView.class);
    target.contactCompany = Utils.findRequiredViewAsType(source, R.id.contactCompany, "field 'contactCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactsAdapter.ContactsViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds it missing and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactTitle = null;
    target.contactImage = null;
    target.contactCompany = null;
  }
}
