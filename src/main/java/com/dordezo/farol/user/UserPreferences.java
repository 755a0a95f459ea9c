/*
 * Request body for the preferences call; Gson omits a null chat from the JSON by default.
 */
package com.dordezo.farol.user;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UserPreferences {
    @SerializedName("chat")
    private Boolean chat;

    public Boolean getChat() {
        return chat;
    }

    public void setChat(Boolean chat) {
        this.chat = chat;
    }
}
