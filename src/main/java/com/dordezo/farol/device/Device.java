/*
 * Gson model of one device record; @Keep keeps the field names that the reflective mapping relies
 * on, and SerializedName maps the snake_case JSON keys.
 */
package com.dordezo.farol.device;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Device {
    @SerializedName("_id")
    public String id;

    @SerializedName("user_id")
    public String userId;

    public String name;

    public String description;

    public String uuid;

    public String firmware;

    @SerializedName("serial_number")
    public String serialNumber;

    public String power;

    public Integer major;

    public Integer minor;

    public List<String> triggers;
}
