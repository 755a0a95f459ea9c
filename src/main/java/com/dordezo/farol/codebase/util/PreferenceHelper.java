/*
 * Static string store over the same private preferences file that SessionPreferences uses, so keys
 * from both share one namespace. init must be called with a context before any other method; each
 * of the others throws NotInitializedException until then.
 */
package com.dordezo.farol.codebase.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static final String TAG = "s";
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Calling init again just reopens the same file; within a process, Android returns one
        // SharedPreferences object per name.
        prefs = context.getSharedPreferences("com.farol.netstorm",
                Context.MODE_PRIVATE);
    }

    public static Boolean isInitialized() {
        return (prefs != null);
    }

    public static Boolean save(final String key, final String value) {
        if (prefs == null) {
            throw new NotInitializedException("PreferenceUtil not initialized! Please call PreferenceUtil.init(context) before calling other static methods.");
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes to disk synchronously on the calling thread and returns whether the write
        // succeeded.
        return editor.commit();
    }

    public static String get(final String key, String defaultValue) {
        if (prefs == null) {
            throw new NotInitializedException("PreferenceUtil not initialized! Please call PreferenceUtil.init(context) before calling other static methods.");
        }

        // A missing key returns defaultValue. A key holding a non-string, such as the int that
        // SessionPreferences saves as pref_app_version_code, makes getString throw
        // ClassCastException.
        return prefs.getString(key, defaultValue);
    }

    public static boolean contains(final String key) {
        if (prefs == null) {
            throw new NotInitializedException("PreferenceUtil not initialized! Please call PreferenceUtil.init(context) before calling other static methods.");
        }

        return prefs.contains(key);
    }

    public static boolean remove(final String key) {
        if (prefs == null) {
            throw new NotInitializedException("PreferenceUtil not initialized! Please call PreferenceUtil.init(context) before calling other static methods.");
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        return editor.commit();
    }
}
