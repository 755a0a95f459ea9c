package com.dordezo.farol.auth;

import com.google.gson.o;
import com.dordezo.farol.FarolSdk;

import rx.f_2;

public class AuthManager {
    private static final String TAG = "a";

    private static AuthManager sInstance;

    private AuthService service;

    /**
     * Throws UninitializedException before FarolSdk.initialize. sInstance stays null, so the next
     * getInstance retries.
     */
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

    public f_2<AppLogin> loginApp(String email, String password) {
        return service.postAppLoginAsObservable(email, password);
    }

    /**
     * The email is sent in the username form field.
     */
    public f_2<UserLogin> loginUser(String email, String password) {
        return service.postUserLoginAsObservable(email, password);
    }

    public f_2<Void> requestPasswordReset(String email) {
        return service.postForgotPasswordAsObservable(new UserForgotPassword(email));
    }

    /**
     * user must be non-null. The body is whatever its toJsonBody builds.
     */
    public f_2<o> createAppUser(UserData user) {
        return service.postAppUserCreate(user.toJsonBody());
    }
}
