/*
 * Routes users to login and sets up the session after it. App feature flags decide which login
 * screen opens, and actions can be gated behind a logged-in check. After a successful login it
 * stores the user and starts dependent services before moving to the main screen.
 */
package com.dordezo.farol.codebase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.activity.LoginActivity;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.activity.PreLoginActivity;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.RunCallback;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.service.NotificationScheduler;

public class LoginNavigator {

    public static void saveLoginAndNavigate(Activity activity, String email, String userId, String firstName, String lastName) {
        // Must run first: PushRegistrar.subscribeToPush reads the user id from SessionPreferences
        // and returns early when it is missing.
        SessionPreferences.getInstance(activity).saveUser(email, userId, firstName, lastName);

        NotificationScheduler.scheduleAll(activity);
        EventApplication.bootstrapServices(activity);

        PushRegistrar.subscribeToPush(activity);
        MainActivity.start(activity);
        // Finishing the calling activity removes it from the back stack, so pressing back on the
        // main screen does not return there.
        activity.finish();

        AnalyticsTracker.track(activity, AnalyticsEvent.login);
    }

    public static Boolean isAnyLoginEnabled() {
        // A login counts as enabled when App has any entry under its feature name, whatever that
        // entry contains.
        return isFacebookLoginEnabled() || isTwitterLoginEnabled() || isGoogleLoginEnabled();
    }
    public static Boolean isFacebookLoginEnabled() {
        return App.getFeature("facebookLogin") != null;
    }
    public static Boolean isTwitterLoginEnabled() {
        return App.getFeature("twitterLogin") != null;
    }
    public static Boolean isGoogleLoginEnabled() {
        return App.getFeature("googleLogin") != null;
    }

    public static void openLoginScreen(Context context) {
        // Any enabled social login opens the pre-login chooser; otherwise LoginActivity opens
        // directly.
        if (LoginNavigator.isAnyLoginEnabled()) {
            LoginNavigator.openPreLoginActivity(context);
        } else {
            LoginNavigator.openLoginActivity(context);
        }
    }

    public static void openLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void openPreLoginActivity(Context context) {
        Intent intent = new Intent(context, PreLoginActivity.class);
        context.startActivity(intent);
    }

    public static void runIfAuthenticated(Context context, RunCallback run) {
        // When the user is not logged in, the callback is dropped, not queued, so the caller must
        // trigger the action again after login.
        if (!SessionPreferences.getInstance(context).isLoggedIn()) {
            LoginNavigator.openLoginScreen(context);
        } else {
            if (run != null) {
                run.run();
            }
        }
    }

}
