/*
 * Stores one read receipt as a Realm object: a link to the user who read a message and the date of
 * reading. These objects sit in MessageORM's readBy list, where getUnread matches the user's _id
 * to separate read messages from unread ones. The setters route through realmSet$, so a managed
 * proxy writes to the database.
 */
package com.dordezo.farol.codebase.models.event;

import com.dordezo.farol.codebase.models.UserDataORM;

import io.realm.RealmObject;
import io.realm.MessageStatusORMRealmProxyInterface;

import java.util.Date;

/**
 * A read receipt of a message: who read it, and when.
 */
public class MessageStatusORM extends RealmObject implements MessageStatusORMRealmProxyInterface {

    private UserDataORM user;
    private Date readDate;

    public MessageStatusORM() {
    }

    public void setUser(UserDataORM user) {
        realmSet$user(user);
    }

    public void setReadDate(Date readDate) {
        realmSet$readDate(readDate);
    }

    @Override
    public UserDataORM realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(UserDataORM user) {
        this.user = user;
    }

    @Override
    public Date realmGet$readDate() {
        return readDate;
    }

    @Override
    public void realmSet$readDate(Date readDate) {
        this.readDate = readDate;
    }
}
