/*
 * Connects an event row's view holder to the views in its inflated row layout through Butterknife.
 * The constructor looks up six views by resource id and stores them in the holder's fields, and
 * unbind clears them again, so each binding instance serves one bind and one later unbind.
 */
package com.dordezo.farol.multi.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class EventsSearchActivity$EventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventsSearchActivity.EventsAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row or the view has another type, so the row
   * layout must hold all six views.
   */
  public EventsSearchActivity$EventsAdapter$ViewHolder_ViewBinding(EventsSearchActivity.EventsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.eventCardView, "field 'cardView'", CardView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.eventBanner, "field 'banner'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.eventDate, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.eventTitle, "field 'title'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.eventLocation, "field 'location'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled first, so a second unbind fails with IllegalStateException
    // instead of clearing twice.
    EventsSearchActivity.EventsAdapter.ViewHolder target = this.target;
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
