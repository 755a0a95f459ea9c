/*
 * Finds the ten views a session row holder needs by id inside the source view and assigns them to
 * the holder's fields. The three group containers and the top and bottom lines are kept as plain
 * views, and the five text fields are requested as TextView. Unbinding forgets the holder and
 * nulls every field.
 */
package com.dordezo.farol.single.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class SessionScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SessionScheduleAdapter.ViewHolder target;

  public SessionScheduleAdapter$ViewHolder_ViewBinding(SessionScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming the field when the id is absent from the layout.
    target.sessionLocationGroup = Utils.findRequiredView(source, R.id.sessionItemLocationGroup, "field 'sessionLocationGroup'");
    target.sessionTrackGroup = Utils.findRequiredView(source, R.id.sessionItemTrackGroup, "field 'sessionTrackGroup'");
    target.sessionSpeakerGroup = Utils.findRequiredView(source, R.id.sessionItemSpeakerGroup, "field 'sessionSpeakerGroup'");
    target.sessionTitle = Utils.findRequiredViewAsType(source, R.id.sessionItemTitleTextView, "field 'sessionTitle'", TextView.class);
    target.sessionTime = Utils.findRequiredViewAsType(source, R.id.sessionItemTimeTextView, "field 'sessionTime'", TextView.class);
    target.sessionLocation = Utils.findRequiredViewAsType(source, R.id.sessionItemLocationTextView, "field 'sessionLocation'", TextView.class);
    target.sessionTrack = Utils.findRequiredViewAsType(source, R.id.sessionItemTrackTextView, "field 'sessionTrack'", TextView.class);
    target.sessionSpeaker = Utils.findRequiredViewAsType(source, R.id.sessionItemSpeakerTextView, "field 'sessionSpeaker'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    SessionScheduleAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionLocationGroup = null;
    target.sessionTrackGroup = null;
    target.sessionSpeakerGroup = null;
    target.sessionTitle = null;
    target.sessionTime = null;
    target.sessionLocation = null;
    target.sessionTrack = null;
    target.sessionSpeaker = null;
    target.topLine = null;
    target.bottomLine = null;
  }
}
