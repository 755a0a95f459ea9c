/*
 * Gson fills the four fields from the response's snake_case keys. There are no setters or
 * constructor arguments, so callers only read these values, and toString lists every field by
 * reflection for logs.
 */
package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Response of the app-credential login (auth/app/login): the signed-in app user.
 */
@Keep
public class AppLogin {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("email")
    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    public String getUserId() { return userId; }
    public String getEmail() { return email; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }

    @Override
    public String toString() {
        // Reflection picks up each declared field, so a field added later is printed without
        // changing this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
