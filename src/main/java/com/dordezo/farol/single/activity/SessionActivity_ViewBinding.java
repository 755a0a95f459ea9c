/*
 * Binds SessionActivity's annotated fields to views in a given layout and releases them again. The
 * constructor looks up each view by id in the source view and casts it to the field's type,
 * storing it in the target. unbind nulls every field and drops the target, so a second call fails.
 */
package com.dordezo.farol.single.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

import me.relex.circleindicator.CircleIndicator;

public class SessionActivity_ViewBinding implements Unbinder {
  private SessionActivity target;

  public SessionActivity_ViewBinding(SessionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source. The quoted field name is
    // only used in that error's message.
    target.sessionsSpeakerView = Utils.findRequiredViewAsType(source, R.id.sessionsSpeakerView, "field 'sessionsSpeakerView'", LinearLayout.class);
    target.mSpeakerPager = Utils.findRequiredViewAsType(source, R.id.sessionSpeakerViewPager, "field 'mSpeakerPager'", ViewPager.class);
    target.mSpeakerIndicator = Utils.findRequiredViewAsType(source, R.id.sessionSpeakerCircleIndicator, "field 'mSpeakerIndicator'", CircleIndicator.class);
    target.sessionTitle = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'sessionTitle'", TextView.class);
    target.sessionLocation = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'sessionLocation'", TextView.class);
    target.sessionTime = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'sessionTime'", TextView.class);
    target.sessionSeats = Utils.findRequiredViewAsType(source, R.id.seatsTextView, "field 'sessionSeats'", TextView.class);
    target.sessionTrack = Utils.findRequiredViewAsType(source, R.id.trackTextView, "field 'sessionTrack'", TextView.class);
    target.sessionDescription = Utils.findRequiredViewAsType(source, R.id.abstractTextView, "field 'sessionDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionActivity target = this.target;
    // The target is cleared before the fields, so this guard rejects any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionsSpeakerView = null;
    target.mSpeakerPager = null;
    target.mSpeakerIndicator = null;
    target.sessionTitle = null;
    target.sessionLocation = null;
    target.sessionTime = null;
    target.sessionSeats = null;
    target.sessionTrack = null;
    target.sessionDescription = null;
  }
}
