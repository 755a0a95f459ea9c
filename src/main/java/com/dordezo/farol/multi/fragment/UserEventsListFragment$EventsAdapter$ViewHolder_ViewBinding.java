/*
 * Binds the six view fields of the events list view holder to views found by id in the item
 * layout, and sets them back to null on unbind.
 */
package com.dordezo.farol.multi.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class UserEventsListFragment$EventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserEventsListFragment.EventsAdapter.ViewHolder target;

  public UserEventsListFragment$EventsAdapter$ViewHolder_ViewBinding(
      UserEventsListFragment.EventsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing or the view has
    // another type, so a layout mismatch fails when the holder is created.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.eventCardView, "field 'cardView'", CardView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.eventBanner, "field 'banner'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.eventDate, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.eventTitle, "field 'title'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.eventLocation, "field 'location'", TextView.class);
  }

  @Override
  public void unbind() {
    UserEventsListFragment.EventsAdapter.ViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.label = null;
    target.banner = null;
    target.date = null;
    target.title = null;
    target.location = null;
  }
}
