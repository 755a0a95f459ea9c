/*
 * Gson-mapped company and telephone of a user, read by UserData.toJsonBody to build the stored
 * details.
 */
package com.dordezo.farol.user;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UserDetails {
    @SerializedName("company")
    private String company;

    @SerializedName("telephone")
    private String telephone;

    public String getCompany() { return company; }
    public String getTelephone() { return telephone; }
}
