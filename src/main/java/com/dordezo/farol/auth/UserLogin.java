package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

import java.util.List;

/**
 * Response of the dashboard login (auth/user/login): the user and the project authorizations
 * (token, project and role) from which the app picks its token.
 */
@Keep
public class UserLogin {
    @SerializedName("_id")
    private String id;

    @SerializedName("email")
    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("project_authorization_list")
    private List<AuthContext> projectAuthorizationList;

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public List<AuthContext> getProjectAuthorizationList() { return projectAuthorizationList; }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
