package com.dordezo.farol.referral;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The app user who made a referral, as nested in the referral list.
 */
@Keep
public class AppUser {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("company")
    private String company;

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getCompany() { return company; }
}
