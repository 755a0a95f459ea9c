/*
 * Runs Twitter login. login asks the TwitterAuthClient to authorize the user; on success it
 * queries the verified account and passes its email and a first and last name, split from the
 * display name, to the LoginCallback. Authorization failures are sent to the listener as FAILURE
 * events, while a failed account query is only logged. The host activity must pass its results to
 * onActivityResult so the auth client can finish authorize. init must be called before
 * getInstance, and the constructor also initializes the Twitter SDK.
 */
package com.dordezo.farol.codebase.features.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dordezo.farol.auth.SocialLoginType;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * This is a Singleton. Use {@link #init(Activity)} to
 * initialize this class. You can access the initialized instance
 * using {@link #getInstance()}
 */
public class TwitterLoginHandler extends BaseLoginHandler {
    private static TwitterLoginHandler instance;
    private com.twitter.sdk.android.core.identity.TwitterAuthClient twitterAuthClient;
    private Activity activity;
    public static String TAG = "i";

    /**
     * The application, not the activity, is passed to Twitter.initialize.
     */
    private TwitterLoginHandler(Activity activity) {
        this.activity = activity;
        Twitter.initialize(activity.getApplication());
        // One auth client serves every login, and onActivityResult forwards to this same client.
        twitterAuthClient = new com.twitter.sdk.android.core.identity.TwitterAuthClient();
    }

    public static void init(Activity activity) {
        instance = new TwitterLoginHandler(activity);
    }

    public static TwitterLoginHandler getInstance() {
        if (instance == null) {
            throw new RuntimeException("You must call initialize the instance using FacebookManager.init() first!");
        }
        return instance;
    }

    public void login(LoginCallback callback) {
        twitterAuthClient.authorize(activity, new com.twitter.sdk.android.core.Callback<TwitterSession>() {
            @Override
            public void success(com.twitter.sdk.android.core.Result<TwitterSession> result) {
                // The session from authorize is not read here. TwitterCore's API client makes the
                // verify-credentials call, and its third argument asks for the account's email.
                TwitterCore.getInstance().getApiClient().getAccountService()
                        .verifyCredentials(false, false, true)
                        .enqueue(new com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.models.User>() {
                    @Override
                    public void success(com.twitter.sdk.android.core.Result<com.twitter.sdk.android.core.models.User> userResult) {
                        String fullName = userResult.data.name;

                        // A name without a space is used whole as the first name
                        int firstSpace = fullName.indexOf(" ");
                        // The name is split at the first space only, so 'A B C' gives first name
                        // 'A' and last name 'B C'.
                        String firstName = firstSpace < 0 ? fullName : fullName.substring(0, firstSpace);
                        String lastName = firstSpace < 0 ? "" : fullName.substring(firstSpace + 1);

                        // The email is passed on as given, with no check for null.
                        String email = userResult.data.email;
                        String profileUrl = userResult.data.profileImageUrl;
                        profileUrl = profileUrl.replace("_normal", "_bigger");
                        profileUrl = profileUrl.replace("_normal", "_mini");
                        profileUrl = profileUrl.replace("_normal", "");

                        callback.createOrUpdateUserWithSocialLogin(
                                email,
                                firstName,
                                lastName,
                                SocialLoginType.TWITTER);
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        // This failure is only logged; neither the callback nor the listener hears
                        // of it.
                        Log.d("TwitterKit", "Verify Credentials Failure", exception);
                    }
                });
            }

            @Override
            public void failure(TwitterException exception) {
                if (listener != null) {
                    // An authorization failure reaches the listener with the exception message and
                    // never reaches the callback.
                    listener.resultLogin(new LoginEvent(SocialLoginType.TWITTER, exception.getMessage(), LoginStatus.FAILURE));
                }
                exception.printStackTrace();
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        twitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }

    public void logout() {
        // A new auth client is made just to cancel authorization; twitterAuthClient is not reused.
        new com.twitter.sdk.android.core.identity.TwitterAuthClient().cancelAuthorize();
    }
}
