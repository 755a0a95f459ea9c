// Stand-in for Twitter Kit's Twitter (twitter-core), because no registry here serves it and Twitter's sign-in
// service can't be reached. Only the member the app calls.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {

    private static Context context;

    public static void initialize(Context context) {
        Twitter.context = context.getApplicationContext();
    }

    static boolean isInitialized() {
        return context != null;
    }
}
