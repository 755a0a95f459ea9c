// Stand-in for Twitter Kit's TwitterApiClient (twitter-core), because no registry here serves it and Twitter's API
// can't be reached. Its AccountService answers from the signed-in session held by TwitterCore, on the main thread as
// Retrofit does.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

public class TwitterApiClient {

    private final TwitterCore core;

    TwitterApiClient(TwitterCore core) {
        this.core = core;
    }

    public AccountService getAccountService() {
        // The three flags are ignored: the same User, email included, comes back whatever they
        // are, where the real service sends them as query parameters.
        return (includeEntities, skipStatus, includeEmail) -> new AnsweredCall<>(() -> {
            User user = core.getActiveSession() != null ? core.getActiveUser() : null;
            if (user == null) {
                return Response.error(401, ResponseBody.create(null, "{\"errors\":[{\"code\":89}]}"));
            }
            return Response.success(user);
        });
    }

    /** A call whose response is worked out locally instead of over the network. */
    private static final class AnsweredCall<T> implements Call<T> {
        interface Answer<T> {
            Response<T> get();
        }

        private final Answer<T> answer;
        private boolean executed;
        private volatile boolean canceled;

        AnsweredCall(Answer<T> answer) {
            this.answer = answer;
        }

        @Override
        public Response<T> execute() throws IOException {
            // Unlike Retrofit, which throws IllegalStateException when a call is executed or
            // enqueued a second time, this call can run again.
            executed = true;
            return answer.get();
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
            executed = true;
            Response<T> response = answer.get();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (canceled) {
                    callback.onFailure(this, new IOException("Canceled"));
                } else {
                    callback.onResponse(this, response);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            return new AnsweredCall<>(answer);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
