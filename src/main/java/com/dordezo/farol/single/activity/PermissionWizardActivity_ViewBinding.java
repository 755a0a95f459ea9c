/*
 * Links PermissionWizardActivity's fields and click handlers to views under the source view, and
 * undoes this on unbind. Each button is found once, cast into its activity field and given a
 * DebouncingOnClickListener that forwards taps to the matching activity method. These views are
 * also kept here so unbind can remove their listeners. unbind nulls the activity fields, clears
 * the four listeners and throws if it is called a second time.
 */
package com.dordezo.farol.single.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

public class PermissionWizardActivity_ViewBinding implements Unbinder {
  private PermissionWizardActivity target;

  /**
   * Each of these four fields holds a view that got a click listener here, so unbind can remove
   * it.
   */
  private View authorizeLocationView;

  private View activateBluetoothView;

  private View authorizeChatView;

  private View continueWizardView;

  public PermissionWizardActivity_ViewBinding(PermissionWizardActivity target, View source) {
    this.target = target;

    // One local is reused for each button. findRequiredView throws if the id is missing and
    // castView throws if the type is wrong; the description string names the field or method in
    // the error message.
    View view;
    target.mAuthorizeLocationLayout = Utils.findRequiredViewAsType(source, R.id.authorizeLocationLayout, "field 'mAuthorizeLocationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.authorizeLocationButton, "field 'mAuthorizeLocationButton' and method 'authorizeLocation'");
    target.mAuthorizeLocationButton = Utils.castView(view, R.id.authorizeLocationButton, "field 'mAuthorizeLocationButton'", Button.class);
    authorizeLocationView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.authorizeLocation(clickedView);
      }
    });
    target.mActivateBluetoothLayout = Utils.findRequiredViewAsType(source, R.id.activateBluetoothLayout, "field 'mActivateBluetoothLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activateBluetoothButton, "field 'mActivateBluetoothButton' and method 'activateBluetooth'");
    target.mActivateBluetoothButton = Utils.castView(view, R.id.activateBluetoothButton, "field 'mActivateBluetoothButton'", Button.class);
    activateBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.activateBluetooth(clickedView);
      }
    });
    target.mAuthorizeChatLayout = Utils.findRequiredViewAsType(source, R.id.authorizeChatLayout, "field 'mAuthorizeChatLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.authorizeChatButton, "field 'mAuthorizeChatButton' and method 'authorizeChat'");
    target.mAuthorizeChatButton = Utils.castView(view, R.id.authorizeChatButton, "field 'mAuthorizeChatButton'", Button.class);
    authorizeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.authorizeChat(clickedView);
      }
    });
    // The continue button only has a click method and no field, so it is found but not cast.
    view = Utils.findRequiredView(source, R.id.continueWizardButton, "method 'continueWizard'");
    continueWizardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.continueWizard(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionWizardActivity target = this.target;
    // target is cleared just after this check, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthorizeLocationLayout = null;
    target.mAuthorizeLocationButton = null;
    target.mActivateBluetoothLayout = null;
    target.mActivateBluetoothButton = null;
    target.mAuthorizeChatLayout = null;
    target.mAuthorizeChatButton = null;

    // Removing the listeners stops these views from calling methods on the activity after unbind.
    authorizeLocationView.setOnClickListener(null);
    authorizeLocationView = null;
    activateBluetoothView.setOnClickListener(null);
    activateBluetoothView = null;
    authorizeChatView.setOnClickListener(null);
    authorizeChatView = null;
    continueWizardView.setOnClickListener(null);
    continueWizardView = null;
  }
}
