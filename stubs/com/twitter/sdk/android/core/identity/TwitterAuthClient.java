// Stand-in for Twitter Kit's TwitterAuthClient (twitter-core), because no registry here serves it and Twitter's
// sign-in can't be reached. authorize answers at once: cancelled (a failure with a cancel message), unless a test
// has set the account to sign in with through setTestAccount.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public class TwitterAuthClient {

    private static volatile User testAccount;

    /** The account the next sign-ins return; null (the default) makes them cancelled. */
    public static void setTestAccount(User account) {
        testAccount = account;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        User account = testAccount;
        if (account == null) {
            callback.failure(new TwitterException("Authorization failed, request was canceled."));
            return;
        }
        TwitterSession session = new TwitterSession(account.name);
        TwitterCore.getInstance().setActiveSession(session, account);
        callback.success(new Result<>(session, null));
    }

    /** No sign-in screen is started, so no activity result belongs to this client. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** authorize never leaves a sign-in pending, so there is nothing to cancel. */
    public void cancelAuthorize() {
    }
}
