package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password reset request: the email the reset is sent to.
 */
@Keep
public class UserForgotPassword {
    @SerializedName("email")
    private String email;

    public UserForgotPassword(String email) {
        this.email = email;
    }
}
