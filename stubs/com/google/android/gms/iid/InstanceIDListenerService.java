// Stand-in for Google Play services' InstanceIDListenerService (play-services-iid), because no registry here serves
// it and the push service can't be reached: a service told when its instance ID tokens must be fetched again.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    /** Called when the tokens of this instance must be fetched again. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
