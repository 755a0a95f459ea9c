/*
 * Binds ResetPasswordActivity's views from a source view: each required view is looked up by id
 * and cast into the activity's field, and click listeners are attached that call resetPassword and
 * callCancel. unbind reverses this by nulling the fields and detaching the listeners, and it can
 * run only once.
 */
package com.dordezo.farol.multi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View resetPasswordView;

  private View cancelView;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resetPasswordButton, "field 'resetPasswordButton' and method 'resetPassword'");
    target.resetPasswordButton = Utils.castView(view, R.id.resetPasswordButton, "field 'resetPasswordButton'", Button.class);
    // Kept so unbind can detach the listener after the activity's field is nulled.
    resetPasswordView = view;
    // The debouncing listener ignores a rapid second click, so a double tap calls resetPassword
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resetPassword(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTextView, "field 'cancelButton' and method 'callCancel'");
    target.cancelButton = Utils.castView(view, R.id.cancelTextView, "field 'cancelButton'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callCancel();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.resetPasswordButton = null;
    target.cancelButton = null;
    target.loading = null;

    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
