/*
 * Stores one session tag as a Realm object: its id, its name, its owning TagGroupORM, the
 * SessionORM entries that carry it, and a group reference kept as text. Public accessors go
 * through the realmGet$/realmSet$ methods of the proxy interface. The group link and the sessions
 * list are separate relations, and no code here ties them to TagGroupORM.tags or to the sessions
 * themselves.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TagORMRealmProxyInterface;

/**
 * A session tag, in a tag group.
 */
public class TagORM extends RealmObject implements TagORMRealmProxyInterface {

    private String id;
    private String name;
    private TagGroupORM group;
    /**
     * Read through getSessions only; no public setter replaces the list.
     */
    private RealmList<SessionORM> sessions;
    /**
     * Set and read apart from group, so it can hold a value while group is null or points at
     * another group.
     */
    private String extIdGroup;

    public TagORM() {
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

    public TagGroupORM getGroup() {
        return realmGet$group();
    }

    public void setGroup(TagGroupORM group) {
        realmSet$group(group);
    }

    public RealmList<SessionORM> getSessions() {
        return realmGet$sessions();
    }

    public String getExtIdGroup() {
        return realmGet$extIdGroup();
    }

    public void setExtIdGroup(String extIdGroup) {
        realmSet$extIdGroup(extIdGroup);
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
    public TagGroupORM realmGet$group() {
        return group;
    }

    @Override
    public void realmSet$group(TagGroupORM group) {
        this.group = group;
    }

    @Override
    public RealmList<SessionORM> realmGet$sessions() {
        return sessions;
    }

    @Override
    public void realmSet$sessions(RealmList<SessionORM> sessions) {
        this.sessions = sessions;
    }

    @Override
    public String realmGet$extIdGroup() {
        return extIdGroup;
    }

    @Override
    public void realmSet$extIdGroup(String extIdGroup) {
        this.extIdGroup = extIdGroup;
    }
}
