package com.dordezo.farol.user;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

/**
 * Shares one lazily created instance wrapping a Retrofit UserService. It returns the chat user
 * array and posts preference changes, passing each call through unchanged.
 */
public class UserRepository {

    private static final String TAG = "a";

    private static UserRepository instance;

    private UserService service;

    private UserRepository() {
        service = FarolSdk.getInstance().createService(UserService.class);
    }

    public static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    public Observable<UserData[]> getList() {
        return service.getList();
    }

    /**
     * The Observable carries no response content; callers only learn whether the request succeeded
     * or failed.
     */
    public Observable<Void> changePreferences(String userId, UserPreferences preferences) {
        return service.changePreferences(userId, preferences);
    }

}
