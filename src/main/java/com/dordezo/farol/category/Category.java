/*
 * Gson reads a category from JSON: its id under the "_id" key, its name and an active flag that
 * stays null when the key is absent.
 */
package com.dordezo.farol.category;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Category {
    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("active")
    private Boolean active;

    public String getId() { return id; }
    public String getName() { return name; }
    public Boolean getActive() { return active; }
}
