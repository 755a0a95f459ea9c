/*
 * Puts the Facebook, Twitter and Google handlers behind one entry point for a single activity.
 * init builds the manager, and its constructor initializes all three handlers with the same
 * activity. login records the chosen provider in loginType and starts that handler.
 * onActivityResult and logout then route to the handler named by loginType, so the host must
 * forward activity results here after login. setListener copies one listener onto all three
 * handlers.
 */
package com.dordezo.farol.codebase.features.login;

import android.content.Intent;

import com.dordezo.farol.auth.SocialLoginType;

/**
 * This is a Singleton. Use {@link #init(android.support.v7.app.AppCompatActivity)} to
 * initialize this class. You can access the initialized instance
 * using {@link #getInstance()}
 */
public class SocialLoginManager {
    private static SocialLoginManager instance;
    private android.support.v7.app.AppCompatActivity activity;
    private SocialLoginType loginType;

    public static String TAG = "g";

    private SocialLoginManager(android.support.v7.app.AppCompatActivity activity) {
        this.activity = activity;

        // These calls replace any existing handler instances, so setListener must be called after
        // init or the listener would sit on discarded handlers.
        FacebookLoginHandler.init(activity);
        TwitterLoginHandler.init(activity);
        GoogleLoginHandler.init(activity);
    }

    public static void init(android.support.v7.app.AppCompatActivity activity) {
        instance = new SocialLoginManager(activity);
    }

    /**
     * @throws RuntimeException if {@link SocialLoginManager#init(android.support.v7.app.AppCompatActivity)} has not been called
     * @return the initialized instance
     */
    public static SocialLoginManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("You must call initialize the instance using " +TAG+".init() first!");
        }
        return instance;
    }

    public static Boolean isInitialized() {
        return instance != null;
    }

    private void loginWith(LoginCallback callback) {
        // A null type cannot be switched on and makes this throw a NullPointerException; a type
        // outside the three cases does nothing.
        switch (loginType) {
            case FACEBOOK:
                FacebookLoginHandler.getInstance().login(callback);
                break;
            case TWITTER:
                TwitterLoginHandler.getInstance().login(callback);
                break;
            case GOOGLE:
                GoogleLoginHandler.getInstance().login(callback);
                break;
            default:
                break;
        }
    }

    public void login(SocialLoginType type, LoginCallback callback) {
        // The type is stored before the handler starts so that the activity result that follows is
        // routed to the same handler.
        this.loginType = type;

        loginWith(callback);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This uses the same routing as loginWith; loginType must already be set by login, or the
        // switch on null throws.
        switch (loginType) {
            case FACEBOOK:
                FacebookLoginHandler.getInstance().onActivityResult(requestCode, resultCode, data);
                break;
            case TWITTER:
                TwitterLoginHandler.getInstance().onActivityResult(requestCode, resultCode, data);
                break;
            case GOOGLE:
                GoogleLoginHandler.getInstance().onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * Check if the login task has successfully signed in or finished
     * a sign in/up task
     *
     * @return true if a successful sign in/up was made or in progress
     */
    public Boolean isLoginInProgress() {
        // True from the moment login is called until logout, whatever the outcome of the attempt.
        return loginType != null;
    }

    public void logout() {
        if (isLoginInProgress()) {
            switch (loginType) {
                case FACEBOOK:
                    FacebookLoginHandler.getInstance().logout();
                    break;
                case TWITTER:
                    TwitterLoginHandler.getInstance().logout();
                    break;
                case GOOGLE:
                    GoogleLoginHandler.getInstance().logout();
                    break;
                default:
                    break;
            }

            // Clearing the type makes later logout calls do nothing until the next login.
            loginType = null;
        }
    }

    public void setListener(LoginResultListener listener) {
        FacebookLoginHandler.getInstance().setListener(listener);
        TwitterLoginHandler.getInstance().setListener(listener);
        GoogleLoginHandler.getInstance().setListener(listener);
    }
}
