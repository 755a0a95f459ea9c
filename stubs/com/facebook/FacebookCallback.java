// Stand-in for the Facebook SDK's FacebookCallback, because Facebook's login service can't be reached from here.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
