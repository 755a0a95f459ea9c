/*
 * Connects DebugActivity's five EditText fields to their views and disconnects them again. The
 * constructor looks up each id in the given view and casts it to EditText, failing if one is
 * missing. unbind sets those fields to null and drops the target.
 */
package com.dordezo.farol.multi.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  public DebugActivity_ViewBinding(DebugActivity target, View view) {
    this.target = target;

    target.isLogged = Utils.findRequiredViewAsType(view, R.id.debugIsLogged, "field 'isLogged'", EditText.class);
    target.userEmail = Utils.findRequiredViewAsType(view, R.id.debugUserEmail, "field 'userEmail'", EditText.class);
    target.userId = Utils.findRequiredViewAsType(view, R.id.debugUserId, "field 'userId'", EditText.class);
    target.gcmToken = Utils.findRequiredViewAsType(view, R.id.debugGcmToken, "field 'gcmToken'", EditText.class);
    target.endpointArn = Utils.findRequiredViewAsType(view, R.id.debugEndpointArn, "field 'endpointArn'", EditText.class);
  }

  @Override
  public void unbind() {
    DebugActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isLogged = null;
    target.userEmail = null;
    target.userId = null;
    target.gcmToken = null;
    target.endpointArn = null;
  }
}
