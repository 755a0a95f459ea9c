/*
 * Realm model of a flyer: an id, the id of its event, a url, a name, details and a linked
 * LocationORM. Each public getter and setter goes through the matching realmGet$/realmSet$ method
 * of the proxy interface, which in this class reads or writes the field. Routing through those
 * methods lets Realm's generated proxy subclass override them and reach the database for managed
 * objects.
 */
package com.dordezo.farol.codebase.models;

import com.dordezo.farol.codebase.models.cloud.LocationORM;

import io.realm.RealmObject;
import io.realm.FlyerORMRealmProxyInterface;

/**
 * The flyer of an event, with its location.
 */
public class FlyerORM extends RealmObject implements FlyerORMRealmProxyInterface {

    private String id;
    /**
     * The event is referenced by its id string, not by a link to an event object.
     */
    private String eventId;
    private String url;
    private String details;
    private String name;
    /**
     * Link to a LocationORM object; it is null until setLocation is called, and passing null
     * clears it.
     */
    private LocationORM location;

    /**
     * Realm creates instances through a public no-argument constructor.
     */
    public FlyerORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getDetails() {
        return realmGet$details();
    }

    public void setDetails(String details) {
        realmSet$details(details);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public LocationORM getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationORM location) {
        realmSet$location(location);
    }

    /**
     * Proxy-interface accessors: each one only returns or assigns its own field, with no checks,
     * so null and any string are stored as given.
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
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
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
    public LocationORM realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(LocationORM location) {
        this.location = location;
    }
}
