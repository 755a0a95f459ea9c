package com.dordezo.farol.analytics;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One tracked action (an AnalyticsEvent value) with its parameters and the user, if any.
 */
@Keep
public class AnalyticsEntry {
    @SerializedName("action")
    private String action;

    @SerializedName("parameters")
    private Map<String, String> parameters;

    @SerializedName("user_id")
    private String userId;

    public void setAction(String action) { this.action = action; }
    public void setParameters(Map<String, String> parameters) { this.parameters = parameters; }
    public void setUserId(String userId) { this.userId = userId; }
}
