/*
 * Lazily created singleton that offers login, password reset and user creation over a Retrofit
 * AuthService from FarolSdk.createService. Every call returns an unsubscribed Observable.
 */
package com.dordezo.farol.auth;

import com.google.gson.JsonObject;
import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class AuthManager {
    private static final String TAG = "a";

    private static AuthManager sInstance;

    private AuthService service;

    private AuthManager() {
        this.service = FarolSdk.getInstance().createService(AuthService.class);
    }

    /**
     * Get the singleton instance.
     *
     * @return instance
     */
    public static AuthManager getInstance() {
        if (sInstance == null) {
            sInstance = new AuthManager();
        }

        return sInstance;
    }

    public Observable<AppLogin> loginApp(String email, String password) {
        return service.postAppLoginAsObservable(email, password);
    }

    /**
     * The email argument is sent in the username form field of auth/user/login.
     */
    public Observable<UserLogin> loginUser(String email, String password) {
        return service.postUserLoginAsObservable(email, password);
    }

    public Observable<Void> requestPasswordReset(String email) {
        // The email is wrapped in a UserForgotPassword and posted as the JSON body.
        return service.postForgotPasswordAsObservable(new UserForgotPassword(email));
    }

    public Observable<JsonObject> createAppUser(UserData user) {
        // The body is whatever user.toJsonBody() builds, sent as a JsonObject.
        return service.postAppUserCreate(user.toJsonBody());
    }
}
