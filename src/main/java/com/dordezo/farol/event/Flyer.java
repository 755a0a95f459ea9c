/*
 * Holds an event's flyer as Gson reads it from JSON, with getters only and @Keep so the shrinker
 * leaves the fields that reflection fills in place.
 */
package com.dordezo.farol.event;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.location.Location;

/**
 * The flyer page of an event: details are HTML, url is opened after a registration.
 */
@Keep
public class Flyer {
    @SerializedName("_id")
    private String id;

    /**
     * Links the flyer to an Event by that event's _id value.
     */
    @SerializedName("event_id")
    private String eventId;

    @SerializedName("url")
    private String url;

    @SerializedName("details")
    private String details;

    @SerializedName("name")
    private String name;

    /**
     * A nested Location object; null when the key is absent.
     */
    @SerializedName("location")
    private Location location;

    public String getId() { return id; }
    public String getEventId() { return eventId; }
    public String getUrl() { return url; }
    public String getDetails() { return details; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
}
