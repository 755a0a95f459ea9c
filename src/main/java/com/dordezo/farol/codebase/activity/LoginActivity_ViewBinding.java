/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout, and
 * later disconnects them. The constructor finds each view by id under the source view and stores
 * it in the activity's field. For the four clickable views it also installs a listener that calls
 * the matching activity method, and it keeps those views so unbind can detach them. LoginActivity
 * gets this object from ButterKnife.bind in onCreate and calls unbind in onDestroy.
 */
package com.dordezo.farol.codebase.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private LoginActivity target;

    /**
     * These four views are kept only so that unbind can remove their click listeners.
     */
    private View loginButtonView;
    private View forgotPasswordView;
    private View signupView;
    private View cancelView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted description if the layout lacks the id or the
        // view has another type, so a layout change surfaces at bind time.
        target.loginEventLogoImageView = Utils.findRequiredViewAsType(source, R.id.loginEventLogoImageView, "field 'loginEventLogoImageView'", ImageView.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
        target.mEventCountryTextView = Utils.findRequiredViewAsType(source, R.id.eventCountryTextView, "field 'mEventCountryTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'doLogin'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
        loginButtonView = view;
        // DebouncingOnClickListener drops further clicks until the next frame, so a double tap
        // does not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doLogin(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgotPasswordTextView, "field 'mForgotPasswordTextView' and method 'callForgotPassword'");
        target.mForgotPasswordTextView = Utils.castView(view, R.id.forgotPasswordTextView, "field 'mForgotPasswordTextView'", TextView.class);
        forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callForgotPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.signupTextView, "field 'signupButton' and method 'callRegister'");
        target.signupButton = Utils.castView(view, R.id.signupTextView, "field 'signupButton'", TextView.class);
        signupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelTextView, "field 'cancelButton' and method 'callCancel'");
        target.cancelButton = Utils.castView(view, R.id.cancelTextView, "field 'cancelButton'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callCancel();
            }
        });
        target.mLoginProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoginProgressLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after destroy, and removing the
        // listeners below stops the views from holding the activity.
        target.loginEventLogoImageView = null;
        target.emailEditText = null;
        target.passwordEditText = null;
        target.mEventCountryTextView = null;
        target.loginButton = null;
        target.mForgotPasswordTextView = null;
        target.signupButton = null;
        target.cancelButton = null;
        target.mLoginProgressLayout = null;

        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        signupView.setOnClickListener(null);
        signupView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
