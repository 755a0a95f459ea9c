/*
 * Entry screen offering login through the regular login screen, sign-up, or enabled social
 * providers. onCreate sets up the SocialLoginManager singleton and its event listener, picks the
 * background and button shapes from resources and the theme, and shows only the social buttons
 * LoginNavigator enables. A social click starts the provider login and shows the progress overlay.
 * The provider callback passes the user's name and email to AuthManager.createAppUser, and the
 * returned id is saved through LoginNavigator, which also navigates on. Failures, cancellations
 * and auth errors hide the overlay and show a toast.
 */
package com.dordezo.farol.codebase.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.dordezo.R;
import com.dordezo.farol.auth.AuthManager;
import com.dordezo.farol.auth.SocialLoginType;
import com.dordezo.farol.auth.UserData;
import com.dordezo.farol.codebase.features.login.LoginEvent;
import com.dordezo.farol.codebase.features.login.SocialLoginManager;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.theme.Theme;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LoginNavigator;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.service.FormsUrlManager;

import java.net.HttpURLConnection;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreLoginActivity extends AppCompatActivity {

    private static final String logTag = PreLoginActivity.class.getSimpleName();

    /**
     * Assigned only for providers enabled at creation and null otherwise, which is why the squared
     * styling checks each one before use.
     */
    ImageView facebookLoginButton;
    ImageView twitterLoginButton;
    ImageView googleLoginButton;

    @BindView(R.id.loginButton)
    protected Button loginButton;

    @BindView(R.id.signupButton)
    protected TextView signupButton;

    @BindView(R.id.loading)
    protected LinearLayout mLoginProgressLayout;

    @BindView(R.id.socialLoginsLayout)
    ViewGroup socialLogins;

    // The login screen leaves this screen's overlay on; it comes off when the user comes back.
    private boolean openedLoginScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager is initialised and given its listener before any button can start a login.
        SocialLoginManager.init(this);
        SocialLoginManager.getInstance().setListener(this::onLoginEvent);

        setContentView(R.layout.activity_pre_login);
        ButterKnife.bind(this);

        View loginBackground = findViewById(R.id.loginBackground);
        // A drawable named login_background replaces the primary-color background when the app has
        // one; an id of 0 or less falls back to the color.
        int backgroundResourceId = AppUtils.getResourceId("login_background", "drawable", this);
        if (backgroundResourceId > 0)
            loginBackground.setBackground(getResources().getDrawable(backgroundResourceId));
        else
            loginBackground.setBackgroundColor(getResources().getColor((R.color.colorPrimary)));

        if (LoginNavigator.isAnyLoginEnabled()) {
            if (LoginNavigator.isFacebookLoginEnabled()) {
                facebookLoginButton = findViewById(R.id.facebookLogin);
                facebookLoginButton.setVisibility(View.VISIBLE);
                facebookLoginButton.setOnClickListener(this::onFacebookLoginClick);
            }

            if (LoginNavigator.isTwitterLoginEnabled()) {
                twitterLoginButton = findViewById(R.id.twitterLogin);
                twitterLoginButton.setVisibility(View.VISIBLE);
                twitterLoginButton.setOnClickListener(this::onTwitterLoginClick);
            }

            if (LoginNavigator.isGoogleLoginEnabled()) {
                googleLoginButton = findViewById(R.id.googleLogin);
                googleLoginButton.setVisibility(View.VISIBLE);
                googleLoginButton.setOnClickListener(this::onGoogleLoginClick);
            }
        }

        // The theme flag is a nullable Boolean; null is treated as false, so unboxing it cannot
        // throw.
        Boolean useSquaredButtons = Theme.get().getProperties().getSquareButtons();
        if (useSquaredButtons != null && useSquaredButtons) {
            if (facebookLoginButton != null) {
                Drawable background = getResources().getDrawable(R.drawable.shape_facebook_squared);
                facebookLoginButton.setBackground(background);
            }

            if (twitterLoginButton != null) {
                Drawable background = getResources().getDrawable(R.drawable.shape_twitter_squared);
                twitterLoginButton.setBackground(background);
            }

            if (googleLoginButton != null) {
                Drawable background = getResources().getDrawable(R.drawable.shape_google_squared);
                googleLoginButton.setBackground(background);
            }

            Drawable loginButtonBackground = getResources().getDrawable(R.drawable.squared_shape_light);
            // loginButton and signupButton are required bound views, so unlike the social buttons
            // they are styled without a null check.
            loginButton.setBackground(loginButtonBackground);

            Drawable signupBackground = getResources().getDrawable(R.drawable.squared_shape_dark);
            signupButton.setBackground(signupBackground);
        }
    }

    /**
     * Only FAILURE and CANCEL change the screen; every other status is only logged, since the
     * result callbacks handed to login() carry the success path.
     */
    private void onLoginEvent(LoginEvent event) {
        Log.d(logTag, event.getMessage());

        switch (event.getStatus()) {
            case FAILURE:
            case CANCEL:
                setLoginProgressVisible(false);
                Toast.makeText(this, getResources().getString(R.string.LOGIN_ERROR), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    // Facebook

    private void onFacebookLoginClick(View view) {
        SocialLoginManager.getInstance().login(SocialLoginType.FACEBOOK, this::onFacebookLoginResult);
        setLoginProgressVisible(true);
    }

    /**
     * The type argument is ignored; each provider callback passes its own constant. Note the order
     * change: the callback receives email first, authenticateSocialUser takes firstName first.
     */
    private void onFacebookLoginResult(String email, String firstName, String lastName, SocialLoginType type) {
        authenticateSocialUser(firstName, lastName, email, SocialLoginType.FACEBOOK);
    }

    // Twitter

    private void onTwitterLoginClick(View view) {
        SocialLoginManager.getInstance().login(SocialLoginType.TWITTER, this::onTwitterLoginResult);
        setLoginProgressVisible(true);
    }

    private void onTwitterLoginResult(String email, String firstName, String lastName, SocialLoginType type) {
        authenticateSocialUser(firstName, lastName, email, SocialLoginType.TWITTER);
    }

    // Google

    private void onGoogleLoginClick(View view) {
        SocialLoginManager.getInstance().login(SocialLoginType.GOOGLE, this::onGoogleLoginResult);
        setLoginProgressVisible(true);
    }

    private void onGoogleLoginResult(String email, String firstName, String lastName, SocialLoginType type) {
        authenticateSocialUser(firstName, lastName, email, SocialLoginType.GOOGLE);
    }

    // Common

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to the social login manager only once it has been initialised, and never for
        // request code 37.
        if (SocialLoginManager.isInitialized() && requestCode != 37)
            SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a return from the login screen opened by callLogin hides the overlay here, so a
        // resume during a social login leaves it showing.
        if (openedLoginScreen) {
            openedLoginScreen = false;
            setLoginProgressVisible(false);
        }
    }

    /**
     * The flag is set before the login screen opens so that onResume on the way back clears the
     * overlay.
     */
    @OnClick(R.id.loginButton)
    public void callLogin(View view) {
        setLoginProgressVisible(true);
        openedLoginScreen = true;
        LoginNavigator.openLoginActivity(this);
    }

    @OnClick(R.id.signupButton)
    public void callSignup(View view) {
        Intent intent;

        // One specific app code launches a fixed component in another package. Other apps use the
        // signup feature's url attribute in WebViewActivity, or else the forms web view intent for
        // "profile".
        if (App.get().getCode().equals("gubbo"))  {
            intent = new Intent();

            ComponentName comp = new ComponentName("com.farol.gubbo", "com.dordezo.farol.multi.activity.stepper.StepOneActivity");
            intent.setComponent(comp);
        } else {
            String url = App.getFeatureAttributeValue("signup", "url");

            if (url != null) {
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", url);
            }
            else {
                intent = FormsUrlManager.getInstance().createWebViewIntent(R.color.colorPrimary, "profile");
            }
        }

        // If no activity matches the intent, the error is only logged and the user stays on this
        // screen.
        try {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            Log.e(logTag, e.getMessage(), e);
        }
    }

    public void authenticateSocialUser(String firstName, String lastName, String email, SocialLoginType loginType) {
        // An empty string is passed as the second UserData argument.
        UserData userData = new UserData(firstName, "", lastName, email, loginType);

        // The request runs on the IO scheduler and both outcomes are delivered on the main thread,
        // since each touches views.
        AuthManager.getInstance().createAppUser(userData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> onSocialAuthSuccess(firstName, lastName, email, response),
                    error -> { onAuthError(error); });
    }

    private void onSocialAuthSuccess(String firstName, String lastName, String email, JsonObject response) {
        // The user id is read from the response's _id field and saved with the email and names
        // before navigating.
        String userId = response.get("_id").getAsString();
        LoginNavigator.saveLoginAndNavigate(this, email, userId, firstName, lastName);
    }

    private void onAuthError(Throwable error) {
        setLoginProgressVisible(false);
        Toast.makeText(this, getResources().getString(R.string.LOGIN_ERROR), Toast.LENGTH_SHORT).show();
        Log.e(logTag, error.toString());

        // Every error has already hidden the overlay and shown the toast; this only picks the log
        // level: debug for HTTP 404, error for other HTTP codes, and a generic message for
        // non-HTTP errors.
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            switch (httpError.code()) {
                case HttpURLConnection.HTTP_NOT_FOUND:
                    Log.d(logTag, error.toString());
                    break;
                default:
                    Log.e(logTag, error.getLocalizedMessage());
                    break;
            }
        }
        else {
            Log.e(logTag, "Something went wrong!");
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the overlay's space in the layout.
     */
    protected void setLoginProgressVisible(Boolean visible) {
        if (visible) {
            mLoginProgressLayout.setVisibility(View.VISIBLE);
        } else {
            mLoginProgressLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the session says login should be shown, back moves the whole task to the
        // background instead of finishing this activity; otherwise the activity finishes.
        if (SessionPreferences.getInstance(this).shouldShowLogin()) {
            moveTaskToBack(true);
        }
        else {
            finish();
        }
    }
}
