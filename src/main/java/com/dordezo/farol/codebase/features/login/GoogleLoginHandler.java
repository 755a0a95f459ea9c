/*
 * Runs Google sign-in through a GoogleApiClient built for the given activity, with options that
 * request the user's email. login stores the callback and starts the sign-in activity with request
 * code 69. onActivityResult acts only on that code: it turns the returned intent into a sign-in
 * result and hands it to handleSignInResult. That method passes the email and names to the stored
 * callback on success and shows an error toast on failure. In both cases it reports a LoginEvent
 * to the listener if one is set.
 */
package com.dordezo.farol.codebase.features.login;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.dordezo.R;
import com.dordezo.farol.auth.SocialLoginType;

/**
 * This is a Singleton. Use {@link #init(android.support.v7.app.AppCompatActivity)} to
 * initialize this class. You can access the initialized instance
 * using {@link #getInstance()}
 */
public class GoogleLoginHandler extends BaseLoginHandler {
    private static GoogleLoginHandler instance;
    private android.support.v7.app.AppCompatActivity activity;
    private LoginCallback callback;
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;

    public static String TAG = "d";

    private GoogleLoginHandler(android.support.v7.app.AppCompatActivity activity) {
        this.activity = activity;

        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        googleApiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(activity)
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();
    }

    /**
     * Each call replaces the held instance and builds a new GoogleApiClient.
     */
    public static void init(android.support.v7.app.AppCompatActivity activity) {
        instance = new GoogleLoginHandler(activity);
    }

    /**
     * @throws RuntimeException if {@link GoogleLoginHandler#init(android.support.v7.app.AppCompatActivity)} has not been called
     * @return the initialized instance
     */
    public static GoogleLoginHandler getInstance() {
        if (instance == null) {
            throw new RuntimeException("You must call initialize the instance using" +TAG+".init() first!");
        }
        return instance;
    }

    public void login(LoginCallback callback) {
        Intent intent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // The callback is kept in a field because the result comes back later through
        // onActivityResult, not through this call.
        this.callback = callback;
        activity.startActivityForResult(intent, 69);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored, so the host can route every activity
        // result here.
        if (requestCode == 69) {
            com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    public void logout() {}

    private void handleSignInResult(com.google.android.gms.auth.api.signin.GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            try {
                // A null account makes this line throw, and the exception is caught below.
                String email = acct.getEmail();
                String firstName = acct.getGivenName();
                String lastName = acct.getFamilyName();
                Uri photoUrl = acct.getPhotoUrl();
                if (photoUrl != null) {
                    String profileUrl = photoUrl.getEncodedPath();
                }

                callback.createOrUpdateUserWithSocialLogin(
                        email,
                        firstName,
                        lastName,
                        SocialLoginType.GOOGLE);

            } catch (NullPointerException exception) {
                // The listener is still notified after this point, with a status decided by
                // result.isSuccess() alone.
                Log.e(TAG, exception.getLocalizedMessage());
            }

        } else {
            Log.e(TAG, result.getStatus().toString());
            // On failure the LOGIN_ERROR string is also shown to the user as a long toast before
            // the listener is told.
            Toast.makeText(activity, R.string.LOGIN_ERROR, Toast.LENGTH_LONG).show();
        }

        if (listener != null) {
            // The message is the status code turned into its readable name by
            // GoogleSignInStatusCodes. The event status follows isSuccess alone, whatever happened
            // in the callback above.
            String statusString = com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.getStatusCodeString(result.getStatus().getStatusCode());

            listener.resultLogin(new LoginEvent(SocialLoginType.GOOGLE,
                    statusString,
                    result.isSuccess() ? LoginStatus.SUCCESS : LoginStatus.FAILURE));
        }
    }
}
