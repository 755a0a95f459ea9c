package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.JsonObject;

/**
 * A user who signed in through a social network, sent to create the app user.
 */
@Keep
public class UserData {
    private String firstName;
    private String middleName;
    private String lastName;
    private String email;
    private SocialLoginType loginType;

    public UserData(String firstName, String middleName, String lastName, String email, SocialLoginType loginType) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.email = email;
        this.loginType = loginType;
    }

    /**
     * Wraps the fields under a user key, as UserInfo.toJsonBody does. The login type is sent as
     * its lowercase wire value, e.g. "facebook".
     */
    public JsonObject toJsonBody() {
        JsonObject inner = new JsonObject();
        inner.addProperty("first_name", this.firstName);
        inner.addProperty("middle_name", this.middleName);
        inner.addProperty("last_name", this.lastName);
        inner.addProperty("email", this.email);
        inner.addProperty("login_type", this.loginType == null ? null : this.loginType.toString());

        JsonObject body = new JsonObject();
        body.add("user", inner);
        return body;
    }
}
