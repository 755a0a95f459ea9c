/*
 * Holds a user's profile in private fields behind getters and setters, and Gson reads and writes
 * it through the SerializedName keys. toJsonBody wraps the same fields under a user key to build a
 * JSON request body.
 */
package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public class UserInfo {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("active")
    private Boolean active;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("details")
    private UserDetailsInfo details;

    /**
     * Gson can use this constructor, so active stays null when the JSON has no active key.
     */
    public UserInfo() {
    }

    /**
     * @param firstName first name
     * @param lastName last name
     * @param email email
     * @param telephone telephone
     * @param details details
     */
    public UserInfo(String firstName, String lastName, String email, String telephone, UserDetailsInfo details) {
        // Unlike the empty constructor, this one marks the user active.
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.active = true;
        this.telephone = telephone;
        this.details = details;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public UserDetailsInfo getDetails() {
        return details;
    }

    public void setDetails(UserDetailsInfo details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // Lists every field by reflection, details included.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // The hash depends only on email, so two instances with the same email hash alike whatever
        // their other fields.
        return new HashCodeBuilder()
                .append(this.email)
                .toHashCode();
    }

    public JsonObject toJsonBody() {
        // These keys are written by hand and match the SerializedName values on the fields.
        JsonObject inner = new JsonObject();
        inner.addProperty("first_name", this.firstName);
        inner.addProperty("last_name", this.lastName);
        inner.addProperty("email", this.email);
        inner.addProperty("active", this.active);
        inner.addProperty("telephone", this.telephone);
        // details is converted with a new Gson, so the field mapping of UserDetailsInfo decides
        // its keys.
        inner.add("details", new Gson().toJsonTree(this.details));

        // For first name A, last name B and active true, the result is
        // {"user":{"first_name":"A","last_name":"B",...,"active":true,...}}.
        JsonObject body = new JsonObject();
        body.add("user", inner);
        return body;
    }
}
