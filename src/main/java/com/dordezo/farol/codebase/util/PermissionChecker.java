/*
 * Singleton that checks runtime permissions through ContextCompat against a weakly held context.
 */
package com.dordezo.farol.codebase.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

public class PermissionChecker {

    public static final String TAG = "com.dordezo.farol.codebase.util.q";

    private static PermissionChecker instance;
    private static WeakReference<Context> contextRef;


    private PermissionChecker(Context context) {
        contextRef = new WeakReference<>(context);
    }


    public static PermissionChecker getInstance(Context context) {
        // Passing a different context rebuilds the instance, so checks run against the context of
        // the latest getInstance call.
        if ((contextRef != null && contextRef.get() != context) || instance == null) {
            instance = new PermissionChecker(context);
        }
        return instance;
    }

    public int getPermissionStatus(String permission) {
        Context context = contextRef.get();
        // A collected context yields -1, which equals PackageManager.PERMISSION_DENIED, so
        // isPermissionGranted then returns false.
        return context != null ? android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) : -1;
    }

    public boolean isPermissionGranted(String permission) {
        return getPermissionStatus(permission) == PackageManager.PERMISSION_GRANTED;
    }

}
