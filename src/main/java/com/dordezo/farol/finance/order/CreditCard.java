/*
 * Carries card details out to JSON: Gson writes the four fields under the keys in their
 * SerializedName annotations. There are no getters, so the values leave the object only through
 * serialization.
 */
package com.dordezo.farol.finance.order;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The card of a Billing. Every argument is stored as given.
 */
@Keep
public class CreditCard {
    @SerializedName("number")
    private String number;
    @SerializedName("holder_name")
    private String holderName;
    @SerializedName("expire_date")
    private String expireDate;
    @SerializedName("ccv")
    private String ccv;

    public CreditCard(String number, String holderName, String expireDate, String ccv) {
        this.number = number;
        this.holderName = holderName;
        this.expireDate = expireDate;
        this.ccv = ccv;
    }
}
