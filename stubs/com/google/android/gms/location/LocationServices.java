// Stand-in for Google Play services' LocationServices, because the fused location service can't be reached from
// here. Only the member the app calls.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
