/*
 * Gson model that holds an authorization string, the Project it applies to and an integer role.
 */
package com.dordezo.farol.auth;

import com.google.gson.annotations.SerializedName;

public class AuthContext {
    @SerializedName("authorization")
    public String authorization;

    @SerializedName("project")
    public Project project;

    @SerializedName("role")
    public Integer role;
}
