// Stand-in for ReactiveNetwork (RxJava 1 line), because no registry here serves it. Only the member the app calls.
// Connectivity comes from the system's ConnectivityManager (the library's own internet check pings an outside host,
// which can't be reached from here).
package com.github.pwittchen.reactivenetwork.library;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class ReactiveNetwork {

    /**
     * Emits whether a connected network is there now, then again each time connectivity changes.
     */
    public static Observable<Boolean> observeInternetConnectivity() {
        return Observable.<Boolean>create(subscriber -> {
            Context context = ActivityThread.currentApplication();
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    subscriber.onNext(isConnected(manager));
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            subscriber.add(Subscriptions.create(() -> context.unregisterReceiver(receiver)));
            subscriber.onNext(isConnected(manager));
        }).distinctUntilChanged();
    }

    private static boolean isConnected(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
