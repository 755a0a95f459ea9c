// Stand-in for Google Play services' GoogleSignInApi, because Google's sign-in service can't be reached from here;
// Auth.GoogleSignInApi answers it.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {
    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
