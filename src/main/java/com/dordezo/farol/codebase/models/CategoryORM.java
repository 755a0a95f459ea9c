/*
 * Realm model for a category with an id, a name and a nullable active flag. The public getters and
 * setters go through the realmGet$/realmSet$ accessors of the proxy interface. On an unmanaged
 * instance these simply read and write the plain fields.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.CategoryORMRealmProxyInterface;

public class CategoryORM extends RealmObject implements CategoryORMRealmProxyInterface {

    /**
     * Field names for Realm queries, such as equalTo(CategoryORM.ACTIVE, true), so that the names
     * are not retyped as literals.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String ACTIVE = "active";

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

    /**
     * This is a boxed Boolean and may be null, so unboxing it directly throws
     * NullPointerException.
     */
    public Boolean getActive() {
        return realmGet$active();
    }

    public void setActive(Boolean active) {
        realmSet$active(active);
    }

    private String id;
    private String name;
    private Boolean active;

    public CategoryORM() {
    }

    @Override
    public Boolean realmGet$active() {
        return active;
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
    public void realmSet$active(Boolean active) {
        this.active = active;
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
