/*
 * Gson-mapped billing block pairing a payer name, a CreditCard and an installment count; the
 * constructor fills all three, and the setters let a caller replace any of them before the object
 * is serialized.
 */
package com.dordezo.farol.finance.order;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Billing {
    public Billing(String name, CreditCard credit_card, Integer installments) {
        this.name = name;
        this.credit_card = credit_card;
        this.installments = installments;
    }

    @SerializedName("name")
    private String name;
    @SerializedName("credit_card")
    private CreditCard credit_card;
    /**
     * Boxed Integer, so null is allowed and passes unchanged through the constructor and getter;
     * unboxing a null count into an int throws.
     */
    @SerializedName("installments")
    private Integer installments;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accessor names keep the underscore of the JSON key credit_card.
     */
    public CreditCard getCredit_card() {
        return credit_card;
    }

    public void setCredit_card(CreditCard credit_card) {
        this.credit_card = credit_card;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }
}
