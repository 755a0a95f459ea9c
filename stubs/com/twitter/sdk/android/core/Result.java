// Stand-in for Twitter Kit's Result (twitter-core), because no registry here serves it: a call's data and response.
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class Result<T> {
    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
