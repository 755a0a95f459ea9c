/*
 * One sponsor entry as Gson reads it; order is an Integer, so it stays null when the JSON omits
 * it.
 */
package com.dordezo.farol.sponsor;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SponsorData {
    @SerializedName("_id")
    public String id;
    public String name;
    public String url;
    public String category;
    public Integer order;
}
