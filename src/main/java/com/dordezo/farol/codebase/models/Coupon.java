/*
 * Plain deprecated value holder for a coupon, not a Realm model. All of its fields are public,
 * mutable strings that are set once by the constructor.
 */
package com.dordezo.farol.codebase.models;

@Deprecated
public class Coupon {

    public String ID;
    public String title;
    public String description;
    /**
     * Prices, percentage and date are kept as the given strings and are never parsed or checked.
     */
    public String fullPrice;
    public String discountPrice;
    public String discountPercentage;
    public String expirationDate;

    public Coupon(String ID, String title, String description, String fullPrice, String discountPrice, String discountPercentage, String expirationDate) {
        this.ID = ID;
        this.title = title;
        this.description = description;
        this.fullPrice = fullPrice;
        this.discountPrice = discountPrice;
        this.discountPercentage = discountPercentage;
        this.expirationDate = expirationDate;
    }
}
