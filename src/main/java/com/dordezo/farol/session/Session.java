/*
 * Gson-mapped session as listed by SessionService, with its schedules, collaterals, tags and
 * speakers.
 */
package com.dordezo.farol.session;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Session {
    public Boolean keynote = false;
    @SerializedName("_id")
    public String id;
    public String title;
    public List<String> tags;
    public String desc;
    public List<Schedule> schedules;
    public String seats;

    /**
     * The JSON key private is a Java keyword, so the field has another name; it stays false when
     * the key is absent.
     */
    @SerializedName("private")
    public Boolean isPrivate = false;

    public List<Collateral> collaterals;

    public List<String> speakers;
}
