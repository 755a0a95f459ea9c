/*
 * Lets a user request a password-reset e-mail. onResume wires RxJava streams with bindToLifecycle,
 * so they end at onPause and are rebuilt on the next resume. Connectivity toggles a persistent
 * no-connection Snackbar. Typed text is debounced and checked against the platform e-mail pattern
 * to show an inline error. Both signals also feed a combined stream that sets the reset button's
 * enabled state. A click sends the trimmed address through AuthManager on an io thread, and a
 * loading overlay stays up until the success or error handler hides it and reports the result in a
 * Snackbar.
 */
package com.dordezo.farol.multi.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.dordezo.R;
import com.dordezo.farol.auth.AuthManager;
import com.dordezo.farol.codebase.util.AppUtils;

import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Func1;
import rx.Observable;
import rx.schedulers.Schedulers;

public class ResetPasswordActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity {
    private static final String TAG = ResetPasswordActivity.class.getSimpleName();
    @BindView(R.id.emailEditText) protected EditText emailEditText;
    @BindView(R.id.resetPasswordButton) protected Button resetPasswordButton;
    @BindView(R.id.cancelTextView) protected TextView cancelButton;
    @BindView(R.id.loading) protected LinearLayout loading;
    private View rootView;
    private Snackbar snackbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        final View v = findViewById(R.id.loginBackground);
        // A drawable named login_background is used when lookup returns a positive id; otherwise
        // the screen falls back to the primary colour.
        int drawableId = AppUtils.getResourceId("login_background", "drawable", this);
        if (drawableId > 0) {
            v.setBackground(getResources().getDrawable(drawableId));
        } else {
            v.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        // The activity's content root is the anchor for every Snackbar shown here.
        rootView = (View) findViewById(android.R.id.content);
    }

    @Override protected void onResume() {
        super.onResume();

        // One indefinite Snackbar is created per resume; updateConnectionState shows and dismisses
        // this same instance, so it stays up until a connected value arrives.
        snackbar = Snackbar.make(rootView, R.string.NO_INTERNET_CONNECTION, Snackbar.LENGTH_INDEFINITE);
        // Connectivity is probed on an io thread and debounced by one second, so a drop shorter
        // than that never reaches the UI; debounce emits off the main thread, hence the observeOn
        // before touching views.
        Observable<Boolean> connectionStateObs = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io()).compose(this.<Boolean>bindToLifecycle()).debounce(1L, TimeUnit.SECONDS);
        connectionStateObs.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe((rx.functions.Action1<Boolean>) this::updateConnectionState);
        // Empty text is filtered out here, so clearing the field sets no error; typing "a@b" and
        // pausing one second emits false and sets the error.
        Observable<Boolean> emailValidationObs = RxTextView.textChanges(emailEditText).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(this.<CharSequence>bindToLifecycle()).debounce(1L, TimeUnit.SECONDS).filter((Func1<CharSequence, Boolean>) ResetPasswordActivity::isNotEmpty).map(ResetPasswordActivity::isValidEmail);
        // The connection stream only disables the button; the combined stream below decides when
        // it is enabled.
        emailValidationObs.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe((rx.functions.Action1<Boolean>) this::showEmailError);
        // The button is enabled only with a valid e-mail and a working connection
        Observable
            .combineLatest(RxTextView.textChanges(emailEditText).debounce(1L, TimeUnit.SECONDS).map(ResetPasswordActivity::isValidEmail), connectionStateObs, ResetPasswordActivity::isBothValid)
            .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(this.<Boolean>bindToLifecycle())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe((rx.functions.Action1<Boolean>) resetPasswordButton::setEnabled);
    }

    private void updateConnectionState(Boolean connected) {
        if (connected) {
            snackbar.dismiss();
        } else {
            resetPasswordButton.setEnabled(false);
            snackbar.show();
        }
    }

    private static Boolean isNotEmpty(CharSequence s) {
        return s.length() > 0;
    }

    private static Boolean isValidEmail(CharSequence email) {
        return (Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches());
    }

    /**
     * Only a false value sets an error; true leaves any existing error as it is.
     */
    private void showEmailError(Boolean isValid) {
        if (!isValid) {
            emailEditText.setError(getString(R.string.INVALID_EMAIL_ADDRESS));
        }
    }

    /**
     * Combining function for combineLatest: both the latest e-mail check and the latest
     * connectivity value must be true.
     */
    private static Boolean isBothValid(Boolean mailValidation, Boolean connection) {
        return mailValidation && connection;
    }

    @OnClick(R.id.resetPasswordButton)
    public void resetPassword(View v) {
        // The overlay is shown before the request and hidden by either result handler, so both
        // outcomes clear it.
        setLoading(true);
        // If the lifecycle binding ends before the response arrives, the subscription is dropped
        // and neither handler runs.
        AuthManager.getInstance().requestPasswordReset(emailEditText.getText().toString().trim())
            .subscribeOn(Schedulers.io())
            .compose(ResetPasswordActivity.this.<Void>bindToLifecycle())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                this::onResetSuccess,
                this::onResetError
            );
    }

    private void onResetSuccess(Void user) {
        setLoading(false);
        Log.d(TAG, "Password reset success");
        Snackbar.make(rootView, R.string.RESET_PASSWORD_SENT, Snackbar.LENGTH_LONG).show();
    }

    /**
     * HTTP 404 is shown as an invalid address, any other HTTP status shows its status message, and
     * any non-HTTP throwable maps to a generic connection error.
     */
    private void onResetError(Throwable error) {
        setLoading(false);
        Log.e(TAG, "throwable" + error.toString());
        if (error instanceof HttpException) {
            HttpException err = (HttpException) error;
            if (err.code() != 404) {
                Snackbar.make(rootView, err.message(), Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(rootView, R.string.INVALID_EMAIL_ADDRESS, Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(rootView, R.string.CONNECTION_ERROR, Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.cancelTextView)
    public void callCancel() {
        onBackPressed();
    }

    /**
     * INVISIBLE rather than GONE keeps the overlay's layout space, so hiding it does not shift
     * other views.
     */
    protected void setLoading(Boolean _loading) {
        if (_loading) {
            loading.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.INVISIBLE);
        }
    }
}
