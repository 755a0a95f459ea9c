/*
 * Carries an outgoing chat message to JSON: Gson writes userId and message under the user_id and
 * message keys, and there are no getters.
 */
package com.dordezo.farol.message;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a message sent to a chat.
 */
@Keep
public class MessageSendingData {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("message")
    private String message;

    public MessageSendingData(String userId, String message) {
        this.userId = userId;
        this.message = message;
    }
}
