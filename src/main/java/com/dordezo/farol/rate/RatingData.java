/*
 * Rating payload exchanged with the rate endpoints. @Keep stops code shrinking from removing or
 * renaming it, and the SerializedName keys fix its JSON form: userId is camel case while both ids
 * use snake case.
 */
package com.dordezo.farol.rate;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RatingData {

    @SerializedName("entity_id")
    public String entityId;
    @SerializedName("entity_item_id")
    public String entityItemId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("rate")
    public int rate;
    @SerializedName("comment")
    public String comment;

    /**
     * Gson uses this no-argument form when reading responses, and callers can use it to fill the
     * public fields directly.
     */
    public RatingData() {
    }

    /**
     * comment is left null here, and rate holds any int since nothing checks its range.
     */
    public RatingData(String userId, String entityId, String entityItemId, int rate) {
        this.userId = userId;
        this.entityId = entityId;
        this.entityItemId = entityItemId;
        this.rate = rate;

    }

    public RatingData(String userId, String entityId, String entityItemId, int rate, String comment) {
        this.userId = userId;
        this.entityId = entityId;
        this.entityItemId = entityItemId;
        this.rate = rate;
        this.comment = comment;
    }
}
