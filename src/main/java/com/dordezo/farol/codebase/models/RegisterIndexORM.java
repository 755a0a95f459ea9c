/*
 * Stores one pending check-in as a Realm object: an id, an action string, the time and the id of
 * the location, each kept as a plain value rather than a link. Every public accessor forwards to
 * the matching realmGet$/realmSet$ method, which the Realm proxy overrides on a managed object to
 * read and write the database. The field bodies below take effect only on a standalone instance.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.RegisterIndexORMRealmProxyInterface;

import java.util.Date;

/**
 * A check-in made in the app and not yet sent to the server.
 */
public class RegisterIndexORM extends RealmObject implements RegisterIndexORMRealmProxyInterface {

    private String id;
    private String action;
    private Date time;
    /**
     * A plain id rather than a link to a location object, and nothing here checks that it names a
     * stored location.
     */
    private String locationId;

    public RegisterIndexORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public Date getTime() {
        return realmGet$time();
    }

    public void setTime(Date time) {
        realmSet$time(time);
    }

    public String getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(String locationId) {
        realmSet$locationId(locationId);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public Date realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(Date time) {
        this.time = time;
    }

    @Override
    public String realmGet$locationId() {
        return locationId;
    }

    @Override
    public void realmSet$locationId(String locationId) {
        this.locationId = locationId;
    }
}
