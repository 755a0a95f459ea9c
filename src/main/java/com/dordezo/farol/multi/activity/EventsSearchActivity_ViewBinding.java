/*
 * Connects EventsSearchActivity's three fields to the search layout's views by resource id. Each
 * lookup throws if the view is missing or has another type, and unbind nulls the fields once,
 * failing on a second call.
 */
package com.dordezo.farol.multi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class EventsSearchActivity_ViewBinding implements Unbinder {
  private EventsSearchActivity target;

  public EventsSearchActivity_ViewBinding(EventsSearchActivity target, View source) {
    this.target = target;

    target.layoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layoutCoordinator, "field 'layoutCoordinator'", LinearLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.eventList = Utils.findRequiredViewAsType(source, R.id.list, "field 'eventList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventsSearchActivity target = this.target;
    // Because target is cleared first, this binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCoordinator = null;
    target.searchEditText = null;
    target.eventList = null;
  }
}
