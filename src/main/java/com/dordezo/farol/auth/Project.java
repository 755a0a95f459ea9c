package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Reached through AuthContext.project. modules is null, not empty, when never set.
 */
@Keep
public class Project {
    @c_2(a = "_id")
    public String id;

    @c_2(a = "name")
    public String name;

    @c_2(a = "code")
    public String code;

    @c_2(a = "account")
    public Account account;

    @c_2(a = "modules")
    public List<String> modules;
}
