package com.dordezo.farol.message;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One reader of a message and when it was read.
 */
@Keep
public class ReadData {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("date")
    private Date date;

    public String getUserId() { return userId; }
    public Date getDate() { return date; }
}
