/*
 * Holds one of the user's orders as Gson reads it from JSON, with getters only; @Keep stops the
 * shrinker from removing the fields that reflection fills.
 */
package com.dordezo.farol.finance.order;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.generics.Status;

import java.util.List;

/**
 * An order of the user: the item bought, its value and its status history.
 */
@Keep
public class OrderData {
    @SerializedName("_id")
    private String id;

    @SerializedName("entity_id")
    private String entityId;

    @SerializedName("entity_item")
    private OrderItem entityItem;

    @SerializedName("transaction")
    private String transaction;

    /**
     * A boxed Double, null when the key is missing.
     */
    @SerializedName("value")
    private Double value;

    /**
     * Kept in the order the JSON array gives; nothing here picks out the current status.
     */
    @SerializedName("order_status")
    private List<Status> orderStatus;

    public String getId() { return id; }
    public String getEntityId() { return entityId; }
    public OrderItem getEntityItem() { return entityItem; }
    public String getTransaction() { return transaction; }
    public Double getValue() { return value; }
    public List<Status> getOrderStatus() { return orderStatus; }
}
