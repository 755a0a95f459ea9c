/*
 * Holds one event as Gson reads it from JSON, each field filled by reflection from the key in its
 * SerializedName annotation. The class has only getters, so instances come from deserialization
 * and are not changed afterwards. @Keep stops the shrinker from removing or renaming the class and
 * the fields that only reflection touches. Every field has a boxed or object type, so a key
 * missing from the JSON leaves null, and callers must check for null before unboxing.
 */
package com.dordezo.farol.event;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.user.UserData;

/**
 * An event of the multi-event app (next events, user events, the event of a referral).
 */
@Keep
public class Event {
    /**
     * The JSON key is _id, not id.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * An EventRepository.ResourceType code.
     */
    @SerializedName("type")
    private Integer type;

    @SerializedName("action")
    private String action;

    /**
     * Kept as text; callers parse it with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
     */
    @SerializedName("start_on")
    private String startOn;

    /**
     * Uses the same text form as startOn; nothing here checks that it falls after startOn.
     */
    @SerializedName("end_on")
    private String endOn;

    @SerializedName("category")
    private String category;

    @SerializedName("private")
    private Boolean isPrivate;

    /**
     * A RegistrationManager status code.
     */
    @SerializedName("user_status")
    private Integer userStatus;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("highlighted")
    private Boolean highlighted;

    @SerializedName("owner")
    private UserData owner;

    @SerializedName("online")
    private Boolean online;

    @SerializedName("quantity")
    private Integer quantity;

    /**
     * The two prices and percentDiscount are stored as sent, and none is derived from the others
     * here, so they can disagree.
     */
    @SerializedName("price_no_discount")
    private Float priceNoDiscount;

    @SerializedName("percent_discount")
    private Integer percentDiscount;

    @SerializedName("price_with_discount")
    private Float priceWithDiscount;

    @SerializedName("comments")
    private String comments;

    /**
     * A nested object, mapped the same way from the attributes key.
     */
    @SerializedName("attributes")
    private EventAttributes attributes;

    /**
     * Free text, unlike the numeric userStatus code.
     */
    @SerializedName("state")
    private String state;

    public String getId() { return id; }
    public String getName() { return name; }
    public Integer getType() { return type; }
    public String getAction() { return action; }
    public String getStartOn() { return startOn; }
    public String getEndOn() { return endOn; }
    public String getCategory() { return category; }
    public Boolean getIsPrivate() { return isPrivate; }
    public Integer getUserStatus() { return userStatus; }
    public String getLocationName() { return locationName; }
    public Boolean getHighlighted() { return highlighted; }
    public UserData getOwner() { return owner; }
    public Boolean getOnline() { return online; }
    public Integer getQuantity() { return quantity; }
    public Float getPriceNoDiscount() { return priceNoDiscount; }
    public Integer getPercentDiscount() { return percentDiscount; }
    public Float getPriceWithDiscount() { return priceWithDiscount; }
    public String getComments() { return comments; }
    public EventAttributes getAttributes() { return attributes; }
    public String getState() { return state; }
}
