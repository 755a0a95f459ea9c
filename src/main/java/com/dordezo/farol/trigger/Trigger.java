/*
 * One trigger as Gson reads it; appId comes from the app_id key, and type is an Integer that stays
 * null if absent.
 */
package com.dordezo.farol.trigger;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Trigger {
    @SerializedName("_id")
    public String id;

    @SerializedName("app_id")
    public String appId;
    public String location;

    public Integer type;

    public String device;
}
