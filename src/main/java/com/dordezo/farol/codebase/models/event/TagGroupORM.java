/*
 * Stores a named group of TagORM entries as a Realm object, with accessors routed through the
 * realmGet$/realmSet$ methods of the proxy interface. Only id and name have public setters; the
 * tags list is read through getTags and replaced only by realmSet$tags.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TagGroupORMRealmProxyInterface;

/**
 * A group of session tags.
 */
public class TagGroupORM extends RealmObject implements TagGroupORMRealmProxyInterface {

    private String id;
    private String name;
    /**
     * TagORM.group points back at a group, but setting that link does not add the tag to this
     * list.
     */
    private RealmList<TagORM> tags;

    public TagGroupORM() {
    }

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

    public RealmList<TagORM> getTags() {
        return realmGet$tags();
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public RealmList<TagORM> realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(RealmList<TagORM> tags) {
        this.tags = tags;
    }
}
