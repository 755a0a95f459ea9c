package com.dordezo.farol.single.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Process-wide singleton answering whether the device has a network connection right now.
 */
public class NetworkUtils {

    private static NetworkUtils instance;

    private ConnectivityManager connectivityManager;

    private NetworkUtils(Context context) {
        // The application context is kept, so the singleton does not hold an activity.
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkUtils(context);
        }
        return instance;
    }

    /**
     * True when there is an active network and it is connected; false with no active network.
     */
    public boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
