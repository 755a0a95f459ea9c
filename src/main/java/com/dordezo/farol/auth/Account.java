package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.a.c_2;

@Keep
public class Account {
    @c_2(a = "_id")
    public String id;

    @c_2(a = "name")
    public String name;
}
