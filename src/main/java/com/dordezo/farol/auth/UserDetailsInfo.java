package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The "details" of a UserInfo, written by Gson. Same keys as the stored user details.
 */
@Keep
public class UserDetailsInfo {
    @SerializedName("company")
    private String company;

    @SerializedName("telephone")
    private String telephone;
}
