/*
 * Persists a chat as a Realm object: its id, name, date and the list of member users. Each
 * accessor is routed through realmGet$/realmSet$, so a managed proxy can serve it from the
 * database. MessageORM links back to a chat through its chat field, and its getUnread query
 * filters on this object's _id.
 */
package com.dordezo.farol.codebase.models.event;

import com.dordezo.farol.codebase.models.UserDataORM;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ChatORMRealmProxyInterface;

import java.util.Date;

/**
 * A chat and its members.
 */
public class ChatORM extends RealmObject implements ChatORMRealmProxyInterface {

    private String _id;
    private String name;
    private Date date;
    /**
     * members() returns the stored list itself, so adding to it or removing from it changes the
     * chat's members, and on a managed chat those changes must run inside a Realm write
     * transaction. On a standalone chat it is null until realmSet$members is called.
     */
    private RealmList<UserDataORM> members;

    public ChatORM() {
    }

    public String getId() {
        return realmGet$_id();
    }

    public void setId(String id) {
        realmSet$_id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public RealmList<UserDataORM> members() {
        return realmGet$members();
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public RealmList<UserDataORM> realmGet$members() {
        return members;
    }

    @Override
    public void realmSet$members(RealmList<UserDataORM> members) {
        this.members = members;
    }
}
