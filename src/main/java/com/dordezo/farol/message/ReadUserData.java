package com.dordezo.farol.message;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a read mark: the user who read the message.
 */
@Keep
public class ReadUserData {
    @SerializedName("user_id")
    private String userId;

    public ReadUserData(String userId) {
        this.userId = userId;
    }
}
