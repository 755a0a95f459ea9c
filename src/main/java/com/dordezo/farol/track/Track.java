/*
 * One track as Gson reads it; parent comes from the parent_id key.
 */
package com.dordezo.farol.track;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Track {
    @SerializedName("_id")
    public String id;
    public String name;

    @SerializedName("parent_id")
    public String parent;
    public Integer order;
}
