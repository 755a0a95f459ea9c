/*
 * Runs Facebook login for one activity. login registers a callback on the shared LoginManager and
 * asks for read permissions; on success it fires an asynchronous Graph request for the user's
 * profile. The profile's email and names go to the LoginCallback, while the listener inherited
 * from BaseLoginHandler hears only of cancels and failures. The activity's result must be
 * forwarded through onActivityResult, which reaches the CallbackManager that login created, so
 * login has to run before any result arrives. init must be called before getInstance, and each
 * init call replaces the held instance.
 */
package com.dordezo.farol.codebase.features.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.dordezo.farol.auth.SocialLoginType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a Singleton. Use {@link #init(Activity)} to
 * initialize this class. You can access the initialized instance
 * using {@link #getInstance()}
 */
public class FacebookLoginHandler extends BaseLoginHandler {
    private Activity activity;
    public static String TAG = "c";

    private GraphRequest profileTracker;
    private static FacebookLoginHandler instance;
    private com.facebook.CallbackManager callbackManager;

    private FacebookLoginHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a fresh handler, so a listener set on the previous instance is not carried
     * over.
     */
    public static void init(Activity activity) {
        instance = new FacebookLoginHandler(activity);
    }

    public static FacebookLoginHandler getInstance() {
        if (instance == null) {
            throw new RuntimeException("You must call initialize the instance using "+TAG+".init() first!");
        }
        return instance;
    }

    public void login(LoginCallback callback) {
        // A new CallbackManager is made on every login call and stored in the field that
        // onActivityResult reads, so results go to the manager of the latest call.
        callbackManager = com.facebook.CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new com.facebook.FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The access token from the finished login authorizes the profile request, and its
                // reply arrives later in handleProfile.
                profileTracker = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (json, response) -> {
                    handleProfile(callback, json, response);
                });

                Bundle parameters = new Bundle();
                // The fields list must include email, first_name and last_name, because
                // handleProfile reads each one with getString and fails the login if one is
                // absent.
                parameters.putString("fields", "email,first_name,last_name,picture");
                profileTracker.setParameters(parameters);
                profileTracker.executeAsync(); // request data
            }

            // If email, first_name or last_name is missing, getString throws. The callback is then
            // skipped, the error is logged, and a failure event is sent to the listener.
            private void handleProfile(LoginCallback callback, JSONObject json, GraphResponse response) {
                // A null JSON object means the request returned no profile, so the login is
                // reported as failed and the callback is not called.
                if (json == null) {
                    Log.e(TAG, "The profile request answered no profile");
                    if (listener != null) {
                        listener.resultLogin(new LoginEvent(SocialLoginType.FACEBOOK,
                                "The profile request answered no profile",
                                LoginStatus.FAILURE));
                    }
                    return;
                }
                try {
                    callback.createOrUpdateUserWithSocialLogin(
                            json.getString("email"),
                            json.getString("first_name"),
                            json.getString("last_name"),
                            SocialLoginType.FACEBOOK);
                } catch (JSONException exception) {
                    Log.e(TAG, exception.getLocalizedMessage());
                    if (listener != null) {
                        listener.resultLogin(new LoginEvent(SocialLoginType.FACEBOOK,
                                exception.toString(),
                                LoginStatus.FAILURE));
                    }
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "User canceled the login on Facebook");
                if (listener != null) {
                    listener.resultLogin(new LoginEvent(SocialLoginType.FACEBOOK,
                            "User canceled the login on Facebook",
                            LoginStatus.CANCEL));
                }
            }

            @Override
            public void onError(com.facebook.FacebookException error) {
                Log.e(TAG, error.getLocalizedMessage());

                if (listener != null) {
                    listener.resultLogin(new LoginEvent(SocialLoginType.FACEBOOK,
                            error.toString(),
                            LoginStatus.FAILURE));
                }
            }
        });

        List<String> permissions = new ArrayList<>();
        permissions.add("public_profile");
        // The email permission is what allows the Graph request to return the email field.
        permissions.add("email");

        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // callbackManager is set only by login, so this must not be reached before login has run
        // at least once.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }
}
