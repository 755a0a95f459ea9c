package com.dordezo.farol.auth;

import android.support.annotation.Keep;

import com.google.gson.a.c_2;
import com.google.gson.f;
import com.google.gson.o;

import org.apache.commons.b.a.d_2;
import org.apache.commons.b.a.g;

@Keep
public class UserInfo {
    @c_2(a = "first_name")
    private String firstName;

    @c_2(a = "last_name")
    private String lastName;

    @c_2(a = "email")
    private String email;

    @c_2(a = "active")
    private Boolean active;

    @c_2(a = "telephone")
    private String telephone;

    @c_2(a = "details")
    private UserDetailsInfo details;

    /**
     * The no-arg form leaves active null. The full constructor sets it to true.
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
        return g.c(this);
    }

    /**
     * Only email is passed in, so the other fields never affect the result.
     */
    @Override
    public int hashCode() {
        return new d_2()
                .a(this.email)
                .a();
    }

    /**
     * Wraps the fields under a user key, e.g. {"user": {"first_name": ..., "details": ...}}, using
     * the same names as the annotations. postAddUserInfoAsObservable sends UserInfo unwrapped
     * instead.
     */
    public o toJsonBody() {
        o inner = new o();
        inner.a("first_name", this.firstName);
        inner.a("last_name", this.lastName);
        inner.a("email", this.email);
        inner.a("active", this.active);
        inner.a("telephone", this.telephone);
        inner.a("details", new f().a(this.details));

        o body = new o();
        body.a("user", inner);
        return body;
    }
}
