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
 * This is a Singleton. Use {@link #init(android.support.v7.app.e)} to
 * initialize this class. You can access the initialized instance
 * using {@link #getInstance()}
 */
public class GoogleLoginHandler extends BaseLoginHandler {
    private static GoogleLoginHandler instance;
    private android.support.v7.app.e activity;
    private LoginCallback callback;
    private com.google.android.gms.common.api.f googleApiClient;

    public static String TAG = "d";

    /**
     * Sign-in options and the API client are built once per init and tied to this activity.
     */
    private GoogleLoginHandler(android.support.v7.app.e activity) {
        this.activity = activity;

        GoogleSignInOptions signInOptions = new GoogleSignInOptions.a_2(GoogleSignInOptions.f)
                .b()
                .d();

        googleApiClient = new com.google.android.gms.common.api.f.a_2(activity)
                .a(com.google.android.gms.auth.api.a_2.e, signInOptions)
                .b();
    }

    public static void init(android.support.v7.app.e activity) {
        instance = new GoogleLoginHandler(activity);
    }

    /**
     * @throws RuntimeException if {@link GoogleLoginHandler#init(android.support.v7.app.e)} has not been called
     * @return the initialized instance
     */
    public static GoogleLoginHandler getInstance() {
        if (instance == null) {
            throw new RuntimeException("You must call initialize the instance using" +TAG+".init() first!");
        }
        return instance;
    }

    public void login(LoginCallback callback) {
        // The callback is stored for the result that arrives later through onActivityResult.
        Intent intent = com.google.android.gms.auth.api.a_2.h.a(googleApiClient);
        this.callback = callback;
        // 69 is the request code that onActivityResult checks for.
        activity.startActivityForResult(intent, 69);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored.
        if (requestCode == 69) {
            com.google.android.gms.auth.api.signin.d_2 result = com.google.android.gms.auth.api.a_2.h.a(data);
            handleSignInResult(result);
        }
    }

    public void logout() {}

    private void handleSignInResult(com.google.android.gms.auth.api.signin.d_2 result) {
        Log.d(TAG, "handleSignInResult:" + result.c());
        if (result.c()) {
            GoogleSignInAccount acct = result.a();

            try {
                String email = acct.c();
                String firstName = acct.f();
                String lastName = acct.g();
                Uri photoUrl = acct.h();
                if (photoUrl != null) {
                    String profileUrl = photoUrl.getEncodedPath();
                }

                // callback is the one stored by the latest login. If it is null, the
                // NullPointerException below is caught and logged.
                callback.createOrUpdateUserWithSocialLogin(
                        email,
                        firstName,
                        lastName,
                        SocialLoginType.GOOGLE);

            } catch (NullPointerException exception) {
                // The listener is still notified after this point, with a status decided by
                // result.c() alone.
                Log.e(TAG, exception.getLocalizedMessage());
            }

        } else {
            // On failure the user sees a toast before the listener is notified.
            Log.e(TAG, result.b().toString());
            Toast.makeText(activity, R.string.LOGIN_ERROR, Toast.LENGTH_LONG).show();
        }

        // Runs after both branches, so the listener hears about success and failure alike.
        if (listener != null) {
            String statusString = com.google.android.gms.auth.api.signin.e.a(result.b().e());

            listener.resultLogin(new LoginEvent(SocialLoginType.GOOGLE,
                    statusString,
                    result.c() ? LoginStatus.SUCCESS : LoginStatus.FAILURE));
        }
    }
}
