package com.dordezo.farol.finance.order;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.category.Category;
import com.dordezo.farol.user.UserData;

/**
 * The item of an order (an event), with its category and its owner (the vendor).
 */
@Keep
public class OrderItem {
    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("category")
    private Category category;

    @SerializedName("owner")
    private UserData owner;

    public String getId() { return id; }
    public String getName() { return name; }
    public Category getCategory() { return category; }
    public UserData getOwner() { return owner; }
}
