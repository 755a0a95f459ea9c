/*
 * Holds one agenda entry of a matchmaking result, with the JSON "_id" key mapped onto id by Gson.
 */
package com.dordezo.farol.matchmaking.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AgendaMatch {
    @SerializedName("_id")
    public String id;
    public Date startDate;
    public Date endDate;
    public String title;
}
