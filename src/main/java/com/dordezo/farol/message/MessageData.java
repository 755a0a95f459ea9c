/*
 * Holds a received chat message as Gson reads it from JSON, with getters only.
 */
package com.dordezo.farol.message;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A chat message: its text, sender and date, and who has read it.
 */
@Keep
public class MessageData {
    @SerializedName("_id")
    private String id;

    @SerializedName("message")
    private String message;

    /**
     * The sender.
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * Parsed into a java.util.Date, so the accepted text is whatever date format the reading Gson
     * instance is set up with; the same holds for each ReadData date.
     */
    @SerializedName("date")
    private Date date;

    @SerializedName("read_by")
    private List<ReadData> readBy;

    public String getId() { return id; }
    public String getMessage() { return message; }
    public String getUserId() { return userId; }
    public Date getDate() { return date; }
    public List<ReadData> getReadBy() { return readBy; }
}
