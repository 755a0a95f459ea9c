/*
 * Holds one speaker record that Gson fills from the event/speaker response. @Keep stops code
 * shrinking from renaming the fields that the reflective mapping relies on.
 */
package com.dordezo.farol.speaker;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Speaker {
    @SerializedName("_id")
    public String id;

    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    public String title;
    public String company;
    public String location;
    public String bio;
    public String photo;

    public List<String> sessions;
}
