/*
 * Realm model for a consumer profile holding only an id and a name. The getters and setters
 * delegate to the proxy-interface accessors, which on an unmanaged object touch the plain fields.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.ConsumerProfileORMRealmProxyInterface;

public class ConsumerProfileORM extends RealmObject implements ConsumerProfileORMRealmProxyInterface {

    /**
     * Field-name keys for use in Realm queries.
     */
    public static final String ID = "id";
    public static final String NAME = "name";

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

    private String id;
    private String name;

    public ConsumerProfileORM() {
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
