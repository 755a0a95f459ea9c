/*
 * Gson-mapped time slot of a session, with start and end dates, location, track and an order that
 * defaults to 0.
 */
package com.dordezo.farol.session;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Keep
public class Schedule {
    public String category;
    public Date start;
    public Date end;
    public String location;
    public String track;
    public Integer order = 0;
    @SerializedName("_id")
    public String id;

}
