// Stand-in for the Facebook SDK's LoginManager, because Facebook's login service can't be reached from here (the
// SDK is served, the service is not). A login answers at once: cancelled, unless a test has set the account to sign
// in with through setTestAccount.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();
    private static volatile JSONObject testAccount;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * The account the next logins sign in with, as the Graph API's "me" object (id, email, first_name,
     * last_name, ...); null (the default) makes them cancelled.
     */
    public static void setTestAccount(JSONObject account) {
        testAccount = account;
    }

    public static JSONObject getTestAccount() {
        return testAccount;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        JSONObject account = testAccount;
        if (callback == null) {
            return;
        }
        if (account == null) {
            callback.onCancel();
            return;
        }
        AccessToken token = new AccessToken("token-" + account.optString("id"), null, account.optString("id"));
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
