/*
 * Binds FlyerActivity's toolbar, text and button views from its layout by resource id and wires
 * three buttons to the activity's register, remove-interest and refer handlers. The constructor
 * keeps each clickable view in its own field so that unbind can detach the listeners later. unbind
 * clears the activity's fields and those listeners together and may run only once.
 */
package com.dordezo.farol.multi.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FlyerActivity_ViewBinding implements Unbinder {
  private FlyerActivity target;

  /**
   * Kept only so that unbind can remove each button's click listener; the activity's own field
   * holds the cast button.
   */
  private View actionRegisterView;
  private View actionRemoveInterestView;
  private View actionReferView;

  public FlyerActivity_ViewBinding(final FlyerActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views: each is found once, cast to AppCompatButton for the
    // activity's field, and given its listener through the same reference.
    View view;
    target.layoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layoutCoordinator, "field 'layoutCoordinator'",
        CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'",
        CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.eventDate, "field 'eventDate'", TextView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
    target.eventLocationName = Utils.findRequiredViewAsType(source, R.id.eventLocationName, "field 'eventLocationName'",
        TextView.class);
    // details is an HtmlTextView, so the layout must declare that library's view under this id.
    target.details = Utils.findRequiredViewAsType(source, R.id.eventDetails, "field 'details'", HtmlTextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.bottomToolbar = Utils.findRequiredViewAsType(source, R.id.bottom_toolbar, "field 'bottomToolbar'", LinearLayout.class);
    // The message names both the field and the handler, so a missing id reports both uses in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.actionRegisterButton, "field 'actionRegister' and method 'doActionRegister'");
    target.actionRegister = Utils.castView(view, R.id.actionRegisterButton, "field 'actionRegister'", AppCompatButton.class);
    actionRegisterView = view;
    // Butterknife's DebouncingOnClickListener drops a click that follows another such click before
    // the main thread runs again, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doActionRegister(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionRemoveInterestButton, "field 'actionRemoveInterest' and method 'doActionRemoveInterest'");
    target.actionRemoveInterest = Utils.castView(view, R.id.actionRemoveInterestButton, "field 'actionRemoveInterest'", AppCompatButton.class);
    actionRemoveInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doActionRemoveInterest(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionReferButton, "field 'actionRefer' and method 'doActionRefer'");
    target.actionRefer = Utils.castView(view, R.id.actionReferButton, "field 'actionRefer'", AppCompatButton.class);
    actionReferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doActionRefer(v);
      }
    });
  }

  @Override
  public void unbind() {
    FlyerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind throws instead of touching the already
    // nulled fields.
    this.target = null;

    target.layoutCoordinator = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.eventDate = null;
    target.eventName = null;
    target.eventLocationName = null;
    target.details = null;
    target.fab = null;
    target.bottomToolbar = null;
    target.actionRegister = null;
    target.actionRemoveInterest = null;
    target.actionRefer = null;

    // Listeners are removed through the stored views, because the activity's button fields were
    // nulled just above.
    actionRegisterView.setOnClickListener(null);
    actionRegisterView = null;
    actionRemoveInterestView.setOnClickListener(null);
    actionRemoveInterestView = null;
    actionReferView.setOnClickListener(null);
    actionReferView = null;
  }
}
