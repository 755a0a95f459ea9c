/*
 * Attaches or detaches the stored push endpoint for the logged-in user through
 * NotificationManager2. Both methods return silently unless SessionPreferences holds a non-empty
 * user id and a non-empty endpoint. The call runs on a new thread, is retried through RetryPolicy,
 * and reports back on the main thread, where success does nothing and failures are only logged.
 */
package com.dordezo.farol.codebase.util;

import android.content.Context;
import android.util.Log;

import com.dordezo.farol.notification.NotificationManager2;
import com.dordezo.farol.codebase.util.rx.retry.RetryPolicy;

import rx.schedulers.Schedulers;

public class PushRegistrar {

    public static final String TAG = "com.dordezo.farol.codebase.util.p";

    public static void subscribeToPush(Context context) {
        SessionPreferences pref = SessionPreferences.getInstance(context);

        // skip users that are not logged in
        final String userId = pref.getUserId();
        // LoginNavigator saves the user before calling this method, so this check passes right
        // after login.
        if (userId == null || userId.isEmpty()) {
            return;
        }

        final String endpointArn = pref.getEndpointArn();
        if (endpointArn == null || endpointArn.isEmpty()) {
            return;
        }

        NotificationManager2.getInstance()
                .attachEndpoint(userId, endpointArn)
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2000))
                .subscribe((v) -> {
                    onSubscribed(v);
                }, (e) -> {
                    logSubscribeError(e);
                });
    }
    private static void onSubscribed(Void v) {
    }
    private static void logSubscribeError(Throwable e) {
        Log.e(TAG, e.toString());
    }

    public static void unsubscribeFromPush(Context context) {
        SessionPreferences pref = SessionPreferences.getInstance(context);

        // skip users that are not logged in
        final String userId = pref.getUserId();
        // SessionPreferences.clearUser removes the user id but keeps the endpoint, so this method
        // must run before clearUser; otherwise this early return skips the detach.
        if (userId == null || userId.isEmpty()) {
            return;
        }

        final String endpointArn = pref.getEndpointArn();
        if (endpointArn == null || endpointArn.isEmpty()) {
            return;
        }

        // Same thread, retry and callback chain as subscribeToPush, with detachEndpoint in place
        // of attachEndpoint.
        NotificationManager2.getInstance()
                .detachEndpoint(userId, endpointArn)
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2000))
                .subscribe((v) -> {
                    onUnsubscribed(v);
                }, (e) -> {
                    logUnsubscribeError(e);
                });
    }
    private static void onUnsubscribed(Void v) {
    }
    private static void logUnsubscribeError(Throwable e) {
        Log.e(TAG, e.toString());
    }
}
