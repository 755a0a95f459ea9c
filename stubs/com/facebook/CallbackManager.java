// Stand-in for the Facebook SDK's CallbackManager, because Facebook's login service can't be reached from here
// (the SDK is served, the service is not). The stand-in's LoginManager answers at once, so no activity result is
// ever routed through it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
