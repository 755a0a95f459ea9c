/*
 * Realm model for an entity with an id, a name and free-text details. The getters and setters
 * route through the realmGet$/realmSet$ accessors of the proxy interface, which on an unmanaged
 * object read and write the fields directly.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.EntityORMRealmProxyInterface;

public class EntityORM extends RealmObject implements EntityORMRealmProxyInterface {

    /**
     * Field-name keys for Realm queries. The DETAILS value has to match the details field name
     * exactly, or queries using it fail.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DETAILS = "details";

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDetails() {
        return realmGet$details();
    }

    public void setDetails(String details) {
        realmSet$details(details);
    }

    private String id;
    private String details;
    private String name;

    public EntityORM() {
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
