/*
 * Connects PreLoginActivity's annotated fields to views in its layout and routes clicks on the
 * login and sign-up views to callLogin and callSignup. The constructor resolves each view by id
 * and throws if a view is missing or of the wrong type. unbind reverses all of it.
 */
package com.dordezo.farol.codebase.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

public class PreLoginActivity_ViewBinding implements Unbinder {
  private PreLoginActivity target;

  private View loginButtonView;
  private View signupButtonView;

  public PreLoginActivity_ViewBinding(PreLoginActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'callLogin'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not run
    // callLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callLogin(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.signupButton, "field 'signupButton' and method 'callSignup'");
    target.signupButton = Utils.castView(view, R.id.signupButton, "field 'signupButton'", TextView.class);
    signupButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSignup(p0);
      }
    });
    target.mLoginProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoginProgressLayout'", LinearLayout.class);
    target.socialLogins = Utils.findRequiredViewAsType(source, R.id.socialLoginsLayout, "field 'socialLogins'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PreLoginActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared. The activity's
    // fields are nulled and the click listeners removed so the views no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.signupButton = null;
    target.mLoginProgressLayout = null;
    target.socialLogins = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    signupButtonView.setOnClickListener(null);
    signupButtonView = null;
  }
}
