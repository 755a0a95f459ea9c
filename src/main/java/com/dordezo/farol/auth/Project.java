/*
 * Gson model of a project: id, name and code strings, the owning Account nested under account, and
 * modules as a list of strings.
 */
package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Project {
    @SerializedName("_id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    @SerializedName("account")
    public Account account;

    @SerializedName("modules")
    public List<String> modules;
}
