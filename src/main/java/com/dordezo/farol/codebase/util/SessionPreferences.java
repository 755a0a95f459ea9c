/*
 * Singleton over the same private preferences file that PreferenceHelper opens. It holds the
 * signed-in user, push tokens, the project token, the chat flag, the app version code and the
 * selected event id. Each save commits synchronously and returns whether the write succeeded;
 * getters return null, false or -1 when nothing was stored. The instance keeps the context from
 * the first getInstance call and ignores later ones.
 */
package com.dordezo.farol.codebase.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordezo.farol.codebase.features.login.SocialLoginManager;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;

public class SessionPreferences {

    private static final String TAG = "t";
    private static SessionPreferences instance;

    private Context context;
    private SharedPreferences prefs;

    private SessionPreferences(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("com.farol.netstorm", Context.MODE_PRIVATE);
    }

    public static SessionPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SessionPreferences(context);
        }
        return instance;
    }

    /**
     * All four fields go in one commit, so the whole user is written or none of it is.
     */
    public Boolean saveUser(String email, String _id, String firstName, String lastName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_user_email", email);
        editor.putString("pref_user_id", _id);
        editor.putString("pref_user_first_name", firstName);
        editor.putString("pref_user_last_name", lastName);
        return editor.commit();
    }


    /**
     * Removes the user's identity, the GCM token, the project token and the chat flag, but keeps
     * the endpoint, event id and version code. A social login still in progress is logged out
     * before the commit; the return value reflects only the preferences write.
     */
    public Boolean clearUser() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("pref_user_email");
        editor.remove("pref_user_id");
        editor.remove("pref_user_first_name");
        editor.remove("pref_user_last_name");
        editor.remove("pref_gcm_token");
        editor.remove("pref_project_token");
        editor.remove("pref_chat_authorized");

        if (SocialLoginManager.isInitialized() && SocialLoginManager.getInstance().isLoginInProgress()) {
            SocialLoginManager.getInstance().logout();
        }

        return editor.commit();
    }

    public Boolean saveAppVersionCode(int versionCode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pref_app_version_code", versionCode);
        return editor.commit();
    }
    public int getAppVersionCode() {
        // -1 means no version code has been saved yet.
        return prefs.getInt("pref_app_version_code", -1);
    }

    public String getUserEmail() {
        return prefs.getString("pref_user_email", null);
    }

    public String getUserId() {
        return prefs.getString("pref_user_id", null);
    }

    public String getUserFullName() {
        // A missing part becomes the text "null" through string concatenation: a first name with
        // no last name gives "<first> null".
        return prefs.getString("pref_user_first_name", null) + " " + prefs.getString("pref_user_last_name", null);
    }

    public Boolean saveGcmToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_gcm_token", token);
        return editor.commit();
    }

    public String getGcmToken() {
        return prefs.getString("pref_gcm_token", null);
    }

    public Boolean saveEndpointArn(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_endpoint_arn", token);
        return editor.commit();
    }

    public String getEndpointArn() {
        return prefs.getString("pref_endpoint_arn", null);
    }

    public Boolean isLoggedIn() {
        // Both email and id must be non-empty; either one alone counts as logged out.
        return getUserEmail() != null && !getUserEmail().isEmpty()
                && getUserId() != null && !getUserId().isEmpty();
    }

    public Boolean shouldShowLogin() {
        AppFeature feature = App.getFeature("login");
        // Login is required for a logged-out user unless the login feature exists with template
        // "optional"; when the feature is absent, login is also required.
        return !isLoggedIn() && (feature == null || !feature.getTemplate().equals("optional"));
    }

    public Boolean saveProjectToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_project_token", token);
        return editor.commit();
    }

    public String getProjectToken() {
        return prefs.getString("pref_project_token", null);
    }

    public Boolean isChatAuthorized() {
        return prefs.getBoolean("pref_chat_authorized", false);
    }

    public Boolean saveChatAuthorized(Boolean authorized) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("pref_chat_authorized", authorized);
        return editor.commit();
    }

    public Boolean saveEventId(String eventId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_event_id", eventId);
        return editor.commit();
    }

    public String getEventId() {
        return prefs.getString("pref_event_id", null);
    }
}
