/*
 * Realm model of a notification, holding its message text and a Date. Both are read and written
 * through the realmGet$/realmSet$ methods, which here use the fields.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.NotificationORMRealmProxyInterface;

import java.util.Date;

/**
 * A notification message received by the app.
 */
public class NotificationORM extends RealmObject implements NotificationORMRealmProxyInterface {

    private String message;
    /**
     * Nullable Date; it stays null until setTime is called.
     */
    private Date time;

    /**
     * No-argument constructor that Realm uses to create instances.
     */
    public NotificationORM() {
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public Date getTime() {
        return realmGet$time();
    }

    public void setTime(Date time) {
        realmSet$time(time);
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public Date realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(Date time) {
        this.time = time;
    }
}
