/*
 * Stores one status entry in Realm: a numeric status, two user links, a time and a message;
 * RegisterORM keeps these in its statuses list. Public accessors delegate to the realmGet$ and
 * realmSet$ pairs, which a Realm-managed proxy overrides while a plain instance uses the private
 * fields directly.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.StatusORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class StatusORM extends RealmObject implements StatusORMRealmProxyInterface {

    /**
     * These strings must match the field names, because Realm queries name fields by string.
     */
    public static final String STATUS = "status";
    public static final String APP_USER = "appUser";
    public static final String USER = "user";
    public static final String TIME = "time";
    public static final String MESSAGE = "message";

    /**
     * The boxed type lets status be null, so a caller that unboxes it to int must check for null
     * first.
     */
    private Integer status;
    /**
     * appUser and user are separate links to UserDataORM and may point to different users or be
     * null independently.
     */
    private UserDataORM appUser;
    private UserDataORM user;
    private Date time;
    private String message;

    /**
     * Injects the object context only when this is a Realm proxy; an instance built with new stays
     * unmanaged.
     */
    public StatusORM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    public UserDataORM getAppUser() {
        return realmGet$appUser();
    }

    public void setAppUser(UserDataORM appUser) {
        realmSet$appUser(appUser);
    }

    public UserDataORM getUser() {
        return realmGet$user();
    }

    public void setUser(UserDataORM user) {
        realmSet$user(user);
    }

    public Date getTime() {
        return realmGet$time();
    }

    public void setTime(Date time) {
        realmSet$time(time);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    @Override
    public UserDataORM realmGet$appUser() {
        return this.appUser;
    }

    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public Integer realmGet$status() {
        return this.status;
    }

    @Override
    public Date realmGet$time() {
        return this.time;
    }

    @Override
    public UserDataORM realmGet$user() {
        return this.user;
    }

    @Override
    public void realmSet$appUser(UserDataORM value) {
        this.appUser = value;
    }

    @Override
    public void realmSet$message(String value) {
        this.message = value;
    }

    @Override
    public void realmSet$status(Integer value) {
        this.status = value;
    }

    @Override
    public void realmSet$time(Date value) {
        this.time = value;
    }

    @Override
    public void realmSet$user(UserDataORM value) {
        this.user = value;
    }
}
