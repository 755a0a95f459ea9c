/*
 * Connects and disconnects the views of one event row for the list's row holder. The constructor
 * takes the row view and finds each child view by its id, then stores it in the matching holder
 * field. unbind later sets the same fields back to null. ButterKnife.bind in the holder's
 * constructor creates this object by looking up this class by name.
 */
package com.dordezo.farol.multi.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class NextEventsListFragment$EventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NextEventsListFragment.EventsAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the row layout or its view has the
   * wrong type, so the layout and these ids must stay in step.
   */
  public NextEventsListFragment$EventsAdapter$ViewHolder_ViewBinding(
      NextEventsListFragment.EventsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.eventCardView, "field 'cardView'", CardView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.eventBanner, "field 'banner'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.eventDate, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.eventTitle, "field 'title'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.eventLocation, "field 'location'", TextView.class);
    target.highlighted = Utils.findRequiredViewAsType(source, R.id.highlighted, "field 'highlighted'", TextView.class);
  }

  @Override
  public void unbind() {
    NextEventsListFragment.EventsAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its views; add a line here for any field added to
    // the constructor.
    target.cardView = null;
    target.label = null;
    target.banner = null;
    target.date = null;
    target.title = null;
    target.location = null;
    target.highlighted = null;
  }
}
