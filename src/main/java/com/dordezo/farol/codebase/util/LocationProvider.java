/*
 * Wraps Google's fused location client in a singleton tied to a weakly held context.
 * getLastLocation checks the coarse location permission through PermissionChecker, starts an
 * asynchronous last-known-location request, and returns whatever an earlier request stored. The
 * success listener turns the platform location into the app's Location, with a Geometry of string
 * coordinates.
 */
package com.dordezo.farol.codebase.util;

import android.content.Context;
import android.util.Log;

import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.ValueCallback;
import com.dordezo.farol.location.Geometry;
import com.dordezo.farol.location.Location;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LocationProvider {

    public static final String TAG = "com.dordezo.farol.codebase.util.m";

    private Location lastLocation;

    private static LocationProvider instance;
    private static WeakReference<Context> contextRef;

    private com.google.android.gms.location.FusedLocationProviderClient locationClient;


    private LocationProvider(Context context) {
        contextRef = new WeakReference<>(context);
        locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(contextRef.get());
    }

    public static LocationProvider getInstance(Context context) {
        // A new instance replaces the old one once its context has been garbage-collected, so the
        // client is always built on a live context.
        if ((contextRef != null && contextRef.get() == null) || instance == null) {
            instance = new LocationProvider(context);
        }
        return instance;
    }

    public void requestLocation(ValueCallback onLocation, ValueCallback onError) throws SecurityException {
        // Only the success listener is attached; a null location, which the fused client gives
        // when it has none cached, is routed to onError.
        locationClient.getLastLocation().addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener<android.location.Location>) location -> notifyLocation(onLocation, onError, location));
    }

    private static void notifyLocation(ValueCallback onLocation, ValueCallback onError, android.location.Location location) {
        if (location != null) {
            onLocation.exec(location);
        } else {
            onError.exec("Location not found for user");
        }
    }

    public Location getLastLocation() {

        if (PermissionChecker.getInstance(contextRef.get()).isPermissionGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                // This request finishes later on its listener, so the value returned below comes
                // from an earlier completed request, not from this one.
                LocationProvider.getInstance(contextRef.get()).requestLocation((location) -> {
                    this.updateLocation(location);
                }, (error) -> {
                    this.onLocationFailed(error);
                });
            } catch (SecurityException ex) {
                Log.e(TAG, "Missing permission!");
            }
        } else {
            // Without the permission, the cached value is cleared so that an old position is not
            // returned.
            this.lastLocation = null;
        }

        return this.lastLocation;
    }

    private void updateLocation(Object location) {
        android.location.Location gl = (android.location.Location)location;

        String latitude = String.valueOf(gl.getLatitude());
        String longitude = String.valueOf(gl.getLongitude());

        Geometry geometry = new Geometry();
        // Latitude goes first and longitude second, both as decimal strings.
        geometry.setCoordinates(new ArrayList<String>() {{
            add(latitude);
            add(longitude);
        }});

        Location l = new Location();
        l.geometry = geometry;

        this.lastLocation = l;
    }

    private void onLocationFailed(Object error) {
        Log.e(TAG, "Missing user location?");
    }

}
