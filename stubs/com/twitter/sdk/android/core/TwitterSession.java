// Stand-in for Twitter Kit's TwitterSession (twitter-core), because no registry here serves it: the signed-in user.
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final String userName;

    public TwitterSession(String userName) {
        this.userName = userName;
    }
}
