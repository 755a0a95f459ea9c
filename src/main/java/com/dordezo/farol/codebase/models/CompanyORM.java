/*
 * Realm model for a company: id, name, description and a liked flag. Each public getter and setter
 * delegates to the matching realmGet$/realmSet$ accessor. On an unmanaged object those accessors
 * just read and write the fields below.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.CompanyORMRealmProxyInterface;

public class CompanyORM extends RealmObject implements CompanyORMRealmProxyInterface {

    /**
     * Query keys exist only for id and name. Queries on description or liked must spell the field
     * name out.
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

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * liked is a primitive boolean, so it is false on a new object and can never be null, unlike
     * CategoryORM's active.
     */
    public boolean getLiked() {
        return realmGet$liked();
    }

    public void setLiked(boolean liked) {
        realmSet$liked(liked);
    }

    private String description;
    private boolean liked;
    private String id;
    private String name;

    public CompanyORM() {
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$liked() {
        return liked;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$liked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
