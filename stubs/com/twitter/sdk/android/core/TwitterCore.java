// Stand-in for Twitter Kit's TwitterCore (twitter-core), because no registry here serves it and Twitter's service
// can't be reached. It holds the session that a sign-in gave and the API client that answers for it.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;

public class TwitterCore {

    private static final TwitterCore instance = new TwitterCore();

    private volatile TwitterSession activeSession;
    private volatile User activeUser;
    private final TwitterApiClient apiClient = new TwitterApiClient(this);

    public static TwitterCore getInstance() {
        if (!Twitter.isInitialized()) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return instance;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }

    /** Called by the stand-in's TwitterAuthClient when a sign-in succeeds. */
    public void setActiveSession(TwitterSession session, User user) {
        activeSession = session;
        activeUser = user;
    }

    TwitterSession getActiveSession() {
        return activeSession;
    }

    User getActiveUser() {
        return activeUser;
    }
}
