/*
 * Gson-mapped generic server reply holding a numeric status, two UserData objects under app_user
 * and user, a timestamp and a message; every field is a nullable object type with one-line
 * accessors.
 */
package com.dordezo.farol.generics;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.user.UserData;

import java.util.Date;

@Keep
public class Status {
    /**
     * Boxed Integer, so a missing status stays null and unboxing it into an int would throw.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("app_user")
    private UserData appUser;

    @SerializedName("user")
    private UserData user;

    /**
     * Gson turns the time value into a Date using whatever date handling its Gson instance has.
     */
    @SerializedName("time")
    private Date time;

    @SerializedName("message")
    private String message;

    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public UserData getAppUser() { return appUser; }
    public void setAppUser(UserData appUser) { this.appUser = appUser; }
    public UserData getUser() { return user;  }
    public void setUser(UserData user) { this.user = user; }
    public Date getTime() {  return time; }
    public void setTime(Date time) { this.time = time;  }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
