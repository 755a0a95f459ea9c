/*
 * Stores one session track as a Realm object with an id, a sort order, a name and an optional
 * parent track. Accessors go through the realmGet$/realmSet$ methods of the proxy interface.
 * Tracks nest through the parent reference alone: there is no child list, so a track's children
 * are the tracks whose parent is that track.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmObject;
import io.realm.TrackORMRealmProxyInterface;

/**
 * A track of sessions; a track may sit under a parent track.
 */
public class TrackORM extends RealmObject implements TrackORMRealmProxyInterface {

    private String id;
    private Integer order;
    private String name;
    /**
     * A link to another TrackORM; public code sets it through setParent and reads it only through
     * realmGet$parent.
     */
    private TrackORM parent;

    public TrackORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Integer getOrder() {
        return realmGet$order();
    }

    public void setOrder(Integer order) {
        realmSet$order(order);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setParent(TrackORM parent) {
        realmSet$parent(parent);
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
    public Integer realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(Integer order) {
        this.order = order;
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
    public TrackORM realmGet$parent() {
        return parent;
    }

    @Override
    public void realmSet$parent(TrackORM parent) {
        this.parent = parent;
    }
}
