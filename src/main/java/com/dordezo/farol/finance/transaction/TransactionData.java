package com.dordezo.farol.finance.transaction;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.finance.order.Billing;

import java.util.List;

/**
 * An order posted for payment: the app, the paying user, the total, the billing (card) and one
 * item per unit bought.
 */
@Keep
public class TransactionData {
    @SerializedName("app_id")
    private String appId;
    /**
     * The only caller passes 1, together with a card billing.
     */
    @SerializedName("payment_type")
    private Integer paymentType;
    @SerializedName("app_user_id")
    private String appUserId;
    @SerializedName("total")
    private Double total;
    @SerializedName("billing")
    private Billing billing;
    @SerializedName("items")
    private List<TransactionItem> items;

    public TransactionData(String appId, Integer paymentType, String appUserId, Double total, Billing billing, List<TransactionItem> items) {
        this.appId = appId;
        this.paymentType = paymentType;
        this.appUserId = appUserId;
        this.total = total;
        this.billing = billing;
        this.items = items;
    }
}
