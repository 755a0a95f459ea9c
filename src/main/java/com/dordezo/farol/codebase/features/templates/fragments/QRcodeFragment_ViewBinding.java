/*
 * Connects QRcodeFragment's six views to their resource ids and routes taps on the scan button to
 * the fragment's click method. Each lookup requires the view to exist with the expected type, so a
 * layout without one of these ids fails at bind time. Unbinding clears the fields and the button
 * listener, and the button view is kept only so its listener can be removed then.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

public class QRcodeFragment_ViewBinding implements Unbinder {
  private QRcodeFragment target;

  private View scanButtonView;

  @UiThread
  public QRcodeFragment_ViewBinding(final QRcodeFragment target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userExtraInfo = Utils.findRequiredViewAsType(source, R.id.userExtraInfo, "field 'userExtraInfo'", TextView.class);
    target.accessStatusIcon = Utils.findRequiredViewAsType(source, R.id.accessStatusIcon, "field 'accessStatusIcon'", ImageView.class);
    target.accessStatusMessage = Utils.findRequiredViewAsType(source, R.id.accessStatusMessage, "field 'accessStatusMessage'", TextView.class);
    target.syncStatusMessage = Utils.findRequiredViewAsType(source, R.id.status, "field 'syncStatusMessage'", TextView.class);
    target.checkState = Utils.findRequiredViewAsType(source, R.id.checkState, "field 'checkState'", Switch.class);
    // The scan button is not stored on the fragment; it is only wired to click.
    view = Utils.findRequiredView(source, R.id.scanButton, "method 'click'");
    scanButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start two
    // scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    QRcodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userExtraInfo = null;
    target.accessStatusIcon = null;
    target.accessStatusMessage = null;
    target.syncStatusMessage = null;
    target.checkState = null;

    // Removing the listener stops the button view from keeping a reference to the fragment after
    // unbinding.
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
  }
}
