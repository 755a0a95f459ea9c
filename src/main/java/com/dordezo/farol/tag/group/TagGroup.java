/*
 * One tag group as Gson reads it, holding its tags as a list of strings.
 */
package com.dordezo.farol.tag.group;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TagGroup {
    @SerializedName("_id")
    public String id;
    public String name;

    public List<String> tags;
}
