/*
 * Shows a login form and signs the user in through one of two flows picked by a feature attribute.
 * onCreate styles the screen from feature flags and an optional deep-link email. onResume wires
 * reactive streams that validate both fields and watch connectivity, and the login button is
 * enabled only when all three agree. A click runs one of two flows. The app login saves the user
 * and navigates at once. The dashboard login stores the returned project authorizations in Realm,
 * lets the user pick an account and then a project, saves that project's token and then navigates.
 * Each failure branch that posts a message also hides the progress layout and reports through a
 * Snackbar.
 */
package com.dordezo.farol.codebase.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.auth.AppLogin;
import com.dordezo.farol.auth.AuthContext;
import com.dordezo.farol.auth.AuthManager;
import com.dordezo.farol.auth.Project;
import com.dordezo.farol.auth.UserLogin;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.cloud.AccountORM;
import com.dordezo.farol.codebase.models.cloud.ProjectAuthorizationORM;
import com.dordezo.farol.codebase.models.cloud.ProjectORM;
import com.dordezo.farol.codebase.util.CpfValidator;
import com.dordezo.farol.codebase.util.ChoiceDialog;
import com.dordezo.farol.codebase.util.LoginNavigator;
import com.dordezo.farol.codebase.util.Pair;
import com.dordezo.farol.codebase.util.PairList;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.multi.activity.ResetPasswordActivity;
import com.dordezo.farol.multi.service.FormsUrlManager;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.exceptions.RealmException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Extends RxAppCompatActivity so that bindToLifecycle can end the streams built in onResume when
 * the activity pauses.
 */
public class LoginActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity {

    /**
     * Holds the view bindings made in onCreate; onDestroy releases them only after cancelling the
     * login request.
     */
    private Unbinder unbinder;

    private static final String TAG = "LoginActivity";

    @BindView(R.id.loginEventLogoImageView)         protected ImageView loginEventLogoImageView;
    @BindView(R.id.emailEditText)                   protected EditText  emailEditText;
    @BindView(R.id.passwordEditText)                protected EditText  passwordEditText;
    @BindView(R.id.eventCountryTextView)            protected TextView  mEventCountryTextView;

    @BindView(R.id.loginButton)                     protected Button    loginButton;
    @BindView(R.id.forgotPasswordTextView)          protected TextView  mForgotPasswordTextView;
    @BindView(R.id.signupTextView)                  protected TextView  signupButton;
    @BindView(R.id.cancelTextView)                  protected TextView  cancelButton;

    @BindView(R.id.loading)                         protected LinearLayout mLoginProgressLayout;

    private View rootView;
    /**
     * Indefinite offline notice, recreated on each resume and shown or hidden by setNetworkStatus.
     */
    private Snackbar snackbar;
    /**
     * The running login request, kept so onDestroy can cancel it, because unlike the onResume
     * streams it is not tied to the lifecycle.
     */
    private Subscription loginSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        // Content root used as the anchor for every Snackbar on this screen.
        rootView = findViewById(android.R.id.content);

        View backgroundView = findViewById(R.id.loginBackground);
        // The background drawable is looked up by name, so a build may or may not supply one; a
        // result of 0 or less means there is none, and the primary color is used instead.
        int resId = AppUtils.getResourceId("login_background", "drawable", this);
        if (resId > 0) {
            Drawable loginBackground  = getResources().getDrawable(resId);
            backgroundView.setBackground(loginBackground);
        } else {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }

        if(getIntent().getBooleanExtra("is_deep_link_flag", false)){ //verifica se veio do deep link
			String emailFromDeepLink = getIntent().getExtras().getString("email", "");

			try {
				emailFromDeepLink = URLDecoder.decode(emailFromDeepLink, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Log.e(TAG, e.toString());
			}
			emailEditText.append(emailFromDeepLink);
        }

        // Cancel and signup never show together: signup appears only when no other login is
        // enabled and the signup feature exists.
        if (LoginNavigator.isAnyLoginEnabled()) {
            cancelButton.setVisibility(View.VISIBLE);
        } else if (App.getFeature("signup") != null) {
            signupButton.setVisibility(View.VISIBLE);
        }

        if (App.getFeature("forgotPassword") != null) {
            mForgotPasswordTextView.setVisibility(View.VISIBLE);
        }

        // Any hideLogo value other than the exact string "false" hides the logo, e.g. "true" or
        // "1"; INVISIBLE keeps its space so the layout does not shift.
        String hideLogo = App.getFeatureAttributeValue("login", "hideLogo");

        if (hideLogo != null && !hideLogo.equals("false")) {
            loginEventLogoImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The login request is cancelled before unbind so that a late response cannot reach views
        // whose fields unbind has just set to null.
        super.onDestroy();
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();

        snackbar = Snackbar.make(rootView, R.string.NO_INTERNET_CONNECTION, Snackbar.LENGTH_INDEFINITE);

        // Connectivity is checked on the io scheduler and debounced by one second so that brief
        // drops do not flash the notice.
        Observable<Boolean> networkObservable = com.github.pwittchen.reactivenetwork.library.ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .compose(this.<Boolean>bindToLifecycle())
                .debounce(1L, TimeUnit.SECONDS);

        networkObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isOnline) {
                        setNetworkStatus(isOnline);
                    }
                });

        // The one-second debounce keeps the error from appearing while the user is still typing;
        // textChanges also emits the current text on subscribe, which gives combineLatest its
        // first value.
        Observable<Boolean> emailFieldValid = RxTextView.textChanges(emailEditText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindToLifecycle())
                .debounce(1L, TimeUnit.SECONDS)
                .map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        return hasText(charSequence) && isValidIdentifier(charSequence);
                    }
                });

        emailFieldValid
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        showEmailError(aBoolean);
                    }
                });

        // The password has no debounce, so the button state follows it at once; text made only of
        // whitespace counts as blank.
        Observable<Boolean> passwordFieldValid = RxTextView.textChanges(passwordEditText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindToLifecycle())
                .map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        return isNotBlank(charSequence);
                    }
                });

        // combineLatest emits only after all three sources have emitted once, then recomputes on
        // every change; e.g. a valid email and password while offline give false and keep the
        // button disabled.
        Observable.combineLatest(
                emailFieldValid,
                passwordFieldValid,
                networkObservable,
                new Func3<Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean emailOk, Boolean passwordOk, Boolean connected) {
                        return allTrue(emailOk, passwordOk, connected);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean allTrue) {
                        loginButton.setEnabled(allTrue);
                    }
                });
    }

    /**
     * Toggles the forgot-password link together with the offline notice, disabling the link while
     * offline.
     */
    private void setNetworkStatus(Boolean isOnline) {
        mForgotPasswordTextView.setEnabled(isOnline);
        if (isOnline) {
            snackbar.dismiss();
        } else {
            snackbar.show();
        }
    }

    private static Boolean hasText(CharSequence charSequence) {
        return charSequence.length() > 0;
    }

    private static Boolean isValidIdentifier(CharSequence value) {
        AppFeature feature = App.getFeature("login");

        if (feature != null && feature.getAttributeValue("userIdentificationField") != null
                && feature.getAttributeValue("userIdentificationField").equals("cpf")) {
            return CpfValidator.isValidCpf(value.toString());
        }

        return (Patterns.EMAIL_ADDRESS.matcher(value.toString().trim()).matches());
    }

    /**
     * Sets an error only when the value is invalid and the field is not empty, so an empty field
     * shows none, and a valid result sets nothing.
     */
    private void showEmailError(Boolean result) {
        if (!result && hasText(emailEditText.getText())) {
            emailEditText.setError(getString(R.string.INVALID_VALUE_FOR_THIS_FIELD));
        }
    }

    private static Boolean isNotBlank(CharSequence value) {
        return !value.toString().trim().isEmpty();
    }

    private static Boolean allTrue(Boolean emailFieldValid, Boolean passwordFieldValid, Boolean connected) {
        return emailFieldValid && passwordFieldValid && connected;
    }

    /**
     * Progress is shown before the request. The failure and cancel branches hide it, while a
     * successful navigation leaves it shown. Both fields are trimmed before sending.
     */
    @OnClick(R.id.loginButton)
    public void doLogin(View view) {
        showProgress(Boolean.valueOf(true));
        login(emailEditText.getText().toString().trim(), passwordEditText.getText().toString().trim());
    }

    /**
     * Only the exact source value "dashboard" selects the user login with account and project
     * choice; any other value, or none, uses the app login.
     */
    public void login(String email, String password) {
        String source = App.getFeatureAttributeValue("login", "source");

        if (source != null && source.equals("dashboard")) {
            loginDashboard(email, password);
        } else {
            loginWithCredentials(email, password);
        }
    }

    /**
     * The request runs on io, and results come back on the main thread, where handleLogin and the
     * error handler touch views and Realm.
     */
    public void loginDashboard(String email, String password) {
        loginSubscription = AuthManager.getInstance().loginUser(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<UserLogin>() {
                           @Override
                           public void call(UserLogin userLogin) {
                               handleLogin(userLogin);
                           }
                       }, new Action1<Throwable>() {
                           @Override
                           public void call(Throwable throwable) {
                               handleDashboardLoginError(throwable);
                           }
                       }
            );
    }

    /**
     * Authorizations are written in one transaction. Any RealmException stops the flow here,
     * including the one saveProjectAuthorizations throws after reporting that no role qualified.
     * Otherwise the account picker starts the chain: account, then project, then token and
     * navigation.
     */
    private void handleLogin(final UserLogin userLogin) {
        Log.d(TAG, userLogin.toString());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    saveProjectAuthorizations(userLogin, realm);
                }
            });
        } catch (RealmException e) {
            Log.e(TAG, e.toString());
            return;
        }

        showAccountPicker(new Callbacks.ValueCallback() {
            @Override
            public void exec(Object value) {
                onAccountSelected(userLogin, value);
            }
        });
    }

    private void saveProjectAuthorizations(UserLogin userLogin, Realm realm) {
        // All three tables are cleared first so that accounts and projects from an earlier login
        // do not reach the pickers; because this runs inside the caller's transaction, a later
        // throw rolls the clears back too.
        realm.delete(AccountORM.class);
        realm.delete(ProjectORM.class);
        realm.delete(ProjectAuthorizationORM.class);

        // Only authorizations whose role is in this fixed list are stored; all others are dropped.
        List<Integer> authorizedRoles = Arrays.asList(1, 2, 5, 7, 8);

        List<AuthContext> validProjectAuthorizationList = new ArrayList<>();

        for (AuthContext authorization : userLogin.getProjectAuthorizationList()) {
            if (authorizedRoles.contains(authorization.role)) {
                validProjectAuthorizationList.add(authorization);
            }
        }

        // With nothing to store, progress is hidden and an error is shown, then the throw cancels
        // the transaction and handleLogin catches it.
        if (validProjectAuthorizationList.isEmpty()) {
            showProgress(Boolean.valueOf(false));
            Snackbar.make(rootView, R.string.ERROR, Snackbar.LENGTH_LONG).show();

            throw new RealmException("Unauthorized user data", new Throwable());
        }

        for (AuthContext authorization : validProjectAuthorizationList) {
            ProjectAuthorizationORM projectAuthorizationORM = realm.createObject(ProjectAuthorizationORM.class);
            projectAuthorizationORM.setRole(authorization.role);
            projectAuthorizationORM.setAuthorization(authorization.authorization);

            Project project = authorization.project;

            ProjectORM projectORM = realm.createObject(ProjectORM.class);
            projectORM.setCode(project.code);
            projectORM.setName(project.name);

            // Accounts are shared by id: projects P1 and P2 in account A give two ProjectORM rows
            // that point at a single A, whose name is taken from the last project seen.
            AccountORM accountORM = realm.where(AccountORM.class).equalTo("id", project.account.id).findFirst();

            if (accountORM == null) {
                accountORM = realm.createObject(AccountORM.class, project.account.id);
            }

            accountORM.setName(project.account.name);
            projectORM.setAccount(accountORM);

            projectAuthorizationORM.setProject(projectORM);
        }
    }

    /**
     * The picker's value is the chosen account id, which then filters the projects offered.
     */
    private void onAccountSelected(final UserLogin userLogin, Object value) {
        showProjectPicker(value.toString(), new Callbacks.ValueCallback() {
            @Override
            public void exec(Object value) {
                onProjectSelected(userLogin, value);
            }
        });
    }

    /**
     * The value is a project code, and the first project and the first authorization with that
     * code are used. The token goes both to the SDK and to session preferences, and only then does
     * LoginNavigator save the user and navigate.
     */
    private void onProjectSelected(UserLogin userLogin, Object value) {
        try (Realm realm = Realm.getDefaultInstance()) {
            ProjectORM projectORM = realm.where(ProjectORM.class).equalTo("code", value.toString()).findFirst();
            if (projectORM != null) {
                ProjectAuthorizationORM projectAuthorizationORM = realm.where(ProjectAuthorizationORM.class).equalTo("project.code", projectORM.getCode()).findFirst();
                final String authorization = projectAuthorizationORM != null ? projectAuthorizationORM.getAuthorization() : null;
                FarolSdk.getInstance().setAuthToken(authorization);
                SessionPreferences.getInstance(this).saveProjectToken(authorization);

                LoginNavigator.saveLoginAndNavigate(this, userLogin.getEmail(), userLogin.getId(), userLogin.getFirstName(), userLogin.getLastName());
            } else {
                showProgress(Boolean.valueOf(false));
                Snackbar.make(rootView, R.string.ERROR, Snackbar.LENGTH_LONG).show();
            }
        } catch (RealmException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * The dashboard flow treats HTTP 401 and 404 as wrong credentials, other HTTP codes as a
     * generic error, and any non-HTTP failure as a connection error. The reset action is offered
     * only when the forgotPassword feature exists.
     */
    private void handleDashboardLoginError(Throwable throwable) {
        showProgress(Boolean.valueOf(false));

        Log.e(TAG, throwable.toString());
        if (throwable instanceof HttpException) {
            int errorCode = ((HttpException) throwable).code();

            if (errorCode == 401 || errorCode == 404) {
                Snackbar snackbar = Snackbar.make(rootView, R.string.INCORRECT_LOGIN, Snackbar.LENGTH_LONG);

                if (App.getFeature("forgotPassword") != null) {
                    snackbar = snackbar.setAction(R.string.REDEFINE_PASSWORD, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onForgotPasswordSnackbarDashboardClick(v);
                        }
                    });
                }

                snackbar.show();
            } else {
                Snackbar.make(rootView, R.string.ERROR, Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(rootView, R.string.CONNECTION_ERROR, Snackbar.LENGTH_LONG).show();
        }
    }

    private void onForgotPasswordSnackbarDashboardClick(View view) {
        callForgotPassword();
    }

    /**
     * On success the app login saves and navigates directly, with no account or project choice.
     */
    public void loginWithCredentials(String email, String password) {
        loginSubscription = AuthManager.getInstance().loginApp(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppLogin>() {
                               @Override
                               public void call(AppLogin appLogin) {
                                   saveAppLogin(appLogin);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   handleLoginError(throwable);
                               }
                           }
                );
    }

    private void saveAppLogin(AppLogin appLogin) {
        Log.d(TAG, appLogin.toString());
        LoginNavigator.saveLoginAndNavigate(this, appLogin.getEmail(), appLogin.getUserId(), appLogin.getFirstName(), appLogin.getLastName());
    }

    /**
     * Unlike the dashboard handler, only 404 counts as wrong credentials here, so a 401 gets the
     * generic error.
     */
    private void handleLoginError(Throwable throwable) {
        showProgress(Boolean.valueOf(false));

        Log.e(TAG, throwable.toString());
        if (throwable instanceof HttpException) {
            int errorCode = ((HttpException) throwable).code();

            if (errorCode == 404) {
                Snackbar snackbar = Snackbar.make(rootView, R.string.INCORRECT_LOGIN, Snackbar.LENGTH_LONG);

                if (App.getFeature("forgotPassword") != null) {
                    snackbar = snackbar.setAction(R.string.REDEFINE_PASSWORD, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRedefinePasswordClick(v);
                        }
                    });
                }

                snackbar.show();
            } else {
                Snackbar.make(rootView, R.string.ERROR, Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(rootView, R.string.CONNECTION_ERROR, Snackbar.LENGTH_LONG).show();
        }
    }

    private void onRedefinePasswordClick(View view) {
        callForgotPassword();
    }

    /**
     * Accounts are sorted by name. With none, progress is hidden and the flow stops. With exactly
     * one, the callback runs at once with its id and no dialog appears. With two or more, a dialog
     * lets the user choose, and cancelling it hides progress.
     */
    public void showAccountPicker(final Callbacks.ValueCallback callback) {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<AccountORM> accounts = realm.where(AccountORM.class).findAll().sort("name");

        // Pairs of id and display name feed the choice dialog, whose callback receives the id of
        // the chosen pair.
        PairList pairs = new PairList<>();
        for (AccountORM accountORM : accounts) {
            pairs.add(new Pair(accountORM.getId(), accountORM.getName()));
        }

        if (accounts.size() <= 1) {
            AccountORM accountORM = accounts.where().findFirst();

            if (accountORM != null) {
                callback.exec(accountORM.getId());
            } else {
                showProgress(Boolean.valueOf(false));
            }
        } else {
            Dialog accountDialog = ChoiceDialog.showChoiceDialog(this, getResources().getString(R.string.SELECT_AN_ACCOUNT), pairs, callback);
            accountDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onAccountPickerCancel(dialog);
                }
            });
            accountDialog.show();
        }
        realm.close();
    }

    private void onAccountPickerCancel(DialogInterface dialog) {
        showProgress(Boolean.valueOf(false));
    }

    /**
     * Follows the same zero, one or many rules as the account picker, limited to projects of the
     * given account id and passing project codes to the callback.
     */
    public void showProjectPicker(String accountId, final Callbacks.ValueCallback callback) {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<ProjectORM> projects = realm.where(ProjectORM.class).equalTo("account.id", accountId).findAll().sort("name");

        PairList pairs = new PairList<>();
        for (ProjectORM projectORM : projects) {
            pairs.add(new Pair(projectORM.getCode(), projectORM.getName()));
        }

        if (projects.size() <= 1) {
            ProjectORM projectORM = projects.where().findFirst();

            if (projectORM != null) {
                callback.exec(projectORM.getCode());
            } else {
                showProgress(Boolean.valueOf(false));
            }
        } else {
            Dialog accountDialog = ChoiceDialog.showChoiceDialog(this, getResources().getString(R.string.SELECT_A_PROJECT), pairs, callback);
            accountDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onProjectPickerCancel(dialog);
                }
            });
            accountDialog.show();
        }
        realm.close();
    }

    private void onProjectPickerCancel(DialogInterface dialog) {
        showProgress(Boolean.valueOf(false));
    }

    /**
     * Reached from the link and from the reset action in both error snackbars. A configured url
     * opens in WebViewActivity; without one, ResetPasswordActivity is used.
     */
    @OnClick(R.id.forgotPasswordTextView)
    public void callForgotPassword() {
        String url = App.getFeatureAttributeValue(
                "forgotPassword",
                "url");

        Intent intent;
        if (url != null) {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
        } else {
            intent = new Intent(this, ResetPasswordActivity.class);
        }

        startActivity(intent);
    }

    @OnClick(R.id.signupTextView)
    public void callRegister() {
        Intent intent;
        // For one app code the intent targets a fixed activity in a separate package, which may
        // not be installed; that is why startActivity below catches ActivityNotFoundException and
        // only logs it.
        if (App.get().getCode().equals("gubbo")) {
            intent = new Intent();

            intent.setComponent(new ComponentName(
                    "com.farol.gubbo", "com.dordezo.farol.multi.activity.stepper.StepOneActivity"));
        } else {
            // Other apps open the signup url in WebViewActivity, or fall back to a web view intent
            // from FormsUrlManager for "profile", tinted with the primary color.
            String url = App.getFeatureAttributeValue("signup", "url");

            if(url != null) {
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", url);
            } else {
                intent = FormsUrlManager.getInstance().createWebViewIntent(
                        Integer.valueOf(R.color.colorPrimary), "profile");
            }
        }

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    @OnClick(R.id.cancelTextView)
    public void callCancel() {
        onBackPressed();
    }
    
    /**
     * Toggles between VISIBLE and INVISIBLE, so the overlay keeps its layout space either way.
     */
    protected void showProgress(final Boolean show) {
        if (show) {
            mLoginProgressLayout.setVisibility(View.VISIBLE);
        } else {
            mLoginProgressLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When no other login is enabled and the session still requires login, the task moves to the
     * background and this screen stays in place instead of finishing; otherwise the activity
     * simply finishes.
     */
    @Override
    public void onBackPressed() {
        if (!LoginNavigator.isAnyLoginEnabled() && SessionPreferences.getInstance(this).shouldShowLogin()) {
            moveTaskToBack(true);
        } else {
            finish();
        }
    }
}
