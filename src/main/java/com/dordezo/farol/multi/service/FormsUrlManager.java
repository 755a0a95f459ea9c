package com.dordezo.farol.multi.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.dordezo.farol.codebase.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Locale;

/**
 * Manages the creation of Custom Tabs for the forms interaction
 */
public class FormsUrlManager {
    private static FormsUrlManager instance;
    private Locale locale;
    private String authToken;

    private FormsUrlManager() {}

    public static FormsUrlManager getInstance() {
        if (instance == null) {
            instance = new FormsUrlManager();
        }
        return instance;
    }

    /**
     * This must run before getBaseUrl, buildUrl or createWebViewIntent, which all read the stored
     * context. Until then context is null.
     */
    public void init(Context context, String authToken, Locale locale) {
        this.context = context;
        this.authToken = authToken;
        this.locale = locale;
    }

    private Context context;


    /**
     * Return the URL as defined in the Manifest
     * @return Base URL for the forms
     */
    public String getBaseUrl() {
        String defaultUrl;

        String env;
        String baseUrl;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;

            env = metaData.getString("FarolEnv");
            baseUrl = metaData.getString("FarolFormsUrl");
            // An explicit FarolFormsUrl in the manifest meta-data takes precedence over FarolEnv.
            // The URL is chosen by environment only when it is empty.
            if (!baseUrl.isEmpty()) {
                return baseUrl; // NOTE: It explicitly defined the base URL
            }

            switch (env) {
                case "local":
                    defaultUrl = "http://10.0.2.2:3002/";
                    break;
                case "test":
                    defaultUrl = "https://test.forms.service.example/";
                    break;
                // Any FarolEnv other than "local" or "test" gets this default, as does a failed
                // package lookup.
                default:
                    defaultUrl = "https://forms.service.example/";
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            defaultUrl = "https://forms.service.example/";
        }
        return defaultUrl;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Build a URL for a given form type
     * @param formType A valid form type such as "event", "cib"
     * @param authHeader Optional user id. Will be sent as the user_id query parameter
     * @return String URL
     */
    public String buildUrl(String formType, String authHeader) {
        // The base URL must end with a slash, since the form type is appended directly. For
        // example, "<base>/" with "event" and "42" gives "<base>/event?user_id=42".
        String rootUrl = getBaseUrl() + formType;
        if (authHeader != null && authHeader.length() > 0) {
            return String.format("%s?user_id=%s", rootUrl, authHeader);
        } else {
            return rootUrl;
        }
    }

    /**
     * Returns the authorization header as a HashMap
     */
    public HashMap<String, String> getAuthHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", getAuthToken());
        return headers;
    }

    /**
     * Create an intent for the WebViewActivity
     * @param colorResource Android Color Resource for the Custom Tab status bar
     * @param formType A form type as expected by the forms service such as
     *                 "event", "cib"
     * @return Configured Intent to create Custom Tabs
     */
    public Intent createWebViewIntent(Integer colorResource, String formType) {
        return createWebViewIntent(colorResource, formType, null);
    }

    /**
     * Create an intent for the WebViewActivity
     * @param colorResource Android Color Resource for the Custom Tab status bar
     * @param formType A form type as expected by the forms service such as
     *                 "event", "cib"
     * @param userId A valid user ID
     * @return Configured Intent to create Custom Tabs
     */
    public Intent createWebViewIntent(Integer colorResource, String formType, String userId) {
        String url = buildUrl(formType, userId);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);

        // Empty Custom Tabs session
        Bundle extras = new Bundle();
        // A session extra holding a null binder marks the intent as a Custom Tabs request without
        // a session. The key's presence is what counts.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);

        // Set custom colors
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, colorResource.intValue()));

        // Set custom headers
        intent.putExtra("com.android.browser.headers", getAuthHeaders());
        return intent;
    }
}
