package com.dordezo.farol.chat;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Set;

/**
 * A chat between users: sent with only the member ids to open one, and read back with its id and
 * date.
 */
@Keep
public class ChatData {
    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("date")
    private Date date;

    /**
     * User ids.
     */
    @SerializedName("members")
    private Set<String> members;

    public String getId() { return id; }
    public String getName() { return name; }
    public Date getDate() { return date; }
    public Set<String> getMembers() { return members; }
    public void setMembers(Set<String> members) { this.members = members; }
}
