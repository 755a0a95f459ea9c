/*
 * Gson model of a named entity, with "_id" mapped to id.
 */
package com.dordezo.farol.entity;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Entity {
    @SerializedName("_id")
    public String id;

    public String name;

    public String details;
}
