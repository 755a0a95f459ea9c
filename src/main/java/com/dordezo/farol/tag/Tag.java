/*
 * One tag as Gson reads it from event/tag; the group field is filled from the group_id key.
 */
package com.dordezo.farol.tag;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Tag {
    @SerializedName("_id")
    public String id;
    public String name;

    @SerializedName("group_id")
    public String group;

    public List<String> sessions;
}
