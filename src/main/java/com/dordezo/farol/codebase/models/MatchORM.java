/*
 * Realm model of a match: an id, a name, and start and end Dates. Its public accessors go through
 * the realmGet$/realmSet$ methods, which here simply read and write the fields.
 */
package com.dordezo.farol.codebase.models;

import io.realm.MatchORMRealmInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * A matchmaking meeting.
 */
public class MatchORM extends RealmObject implements MatchORMRealmInterface {

    private String id;
    private String name;
    /**
     * start and end are set separately; nothing in this class checks that start comes before end,
     * and either can be null.
     */
    private Date start;
    private Date end;

    /**
     * No-argument constructor that Realm uses to create instances.
     */
    public MatchORM() {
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

    public Date getStart() {
        return realmGet$start();
    }

    public void setStart(Date start) {
        realmSet$start(start);
    }

    public Date getEnd() {
        return realmGet$end();
    }

    public void setEnd(Date end) {
        realmSet$end(end);
    }

    /**
     * Proxy-interface accessors that store and return the values exactly as given.
     */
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
    public Date realmGet$start() {
        return start;
    }

    @Override
    public void realmSet$start(Date start) {
        this.start = start;
    }

    @Override
    public Date realmGet$end() {
        return end;
    }

    @Override
    public void realmSet$end(Date end) {
        this.end = end;
    }
}
