/*
 * Gson-mapped record of one exhibitor returned by ExhibitorService; @Keep preserves the field
 * names that Gson matches against JSON keys.
 */
package com.dordezo.farol.exhibitor;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Exhibitor {
    @SerializedName("_id")
    public String id;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    public String location;
    public String title;
    public String photo;
    public String company;
    public String bio;

    /**
     * Session id strings as sent; Gson leaves the list null when the key is absent.
     */
    public List<String> sessions;
}
