package com.dordezo.farol.auth;

import com.google.gson.a.c_2;

public class AuthContext {
    @c_2(a = "authorization")
    public String authorization;

    @c_2(a = "project")
    public Project project;

    /**
     * Boxed, so role is null rather than 0 when never set.
     */
    @c_2(a = "role")
    public Integer role;
}
