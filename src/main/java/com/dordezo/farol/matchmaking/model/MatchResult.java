/*
 * One matchmaking entry from the API, with "_id" mapped to id by Gson.
 */
package com.dordezo.farol.matchmaking.model;

import com.google.gson.annotations.SerializedName;

public class MatchResult {
    @SerializedName("_id")
    public String id;
    public String userId;
    public String eventId;
    /**
     * Stays false when the response carries no matched value.
     */
    public boolean matched = false;
}
