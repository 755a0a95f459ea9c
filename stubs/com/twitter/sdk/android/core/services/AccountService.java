// Stand-in for Twitter Kit's AccountService (twitter-core), because no registry here serves it and Twitter's API
// can't be reached; TwitterApiClient answers it.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;

public interface AccountService {
    Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail);
}
