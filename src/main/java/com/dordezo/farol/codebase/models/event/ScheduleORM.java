/*
 * Persists one time slot of a session as a Realm object: start and end dates, a category string,
 * an optional sort order, and links to a TrackORM, a LocationORM and the owning SessionORM. It
 * also holds extIdTrack and extIdLocation, the track and location ids as plain strings. SessionORM
 * lists its slots in schedules while each slot points back through session, and setting one side
 * does not update the other. All accessors forward to realmGet$/realmSet$ methods, which a managed
 * Realm proxy overrides to use the database.
 */
package com.dordezo.farol.codebase.models.event;

import com.dordezo.farol.codebase.models.cloud.LocationORM;

import io.realm.RealmObject;
import io.realm.ScheduleRealmProxyInterface;

import java.util.Date;

/**
 * One time slot of a session: when, where (location) and in which track.
 */
public class ScheduleORM extends RealmObject implements ScheduleRealmProxyInterface {

    private String id;
    /**
     * start and end are set independently; nothing here checks that end comes after start or that
     * either is non-null.
     */
    private Date start;
    private Date end;
    private String category;
    private TrackORM track;
    private LocationORM location;
    /**
     * The track id is kept as a string next to the track link; setExtIdTrack does not touch track,
     * and setTrack does not touch this field.
     */
    private String extIdTrack;
    private String extIdLocation;
    /**
     * A boxed Integer, so that no order (null) stays distinct from 0; unboxing getOrder() into an
     * int throws NullPointerException when it is null.
     */
    private Integer order;
    /**
     * Back link to the owning session, which is null on a standalone slot until setSession is
     * called.
     */
    private SessionORM session;

    public ScheduleORM() {
    }

    /**
     * Sets only the id; every other field starts null, including the links and order.
     */
    public ScheduleORM(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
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

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public TrackORM getTrack() {
        return realmGet$track();
    }

    public void setTrack(TrackORM track) {
        realmSet$track(track);
    }

    public LocationORM getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationORM location) {
        realmSet$location(location);
    }

    public String getExtIdTrack() {
        return realmGet$extIdTrack();
    }

    public void setExtIdTrack(String extIdTrack) {
        realmSet$extIdTrack(extIdTrack);
    }

    public String getExtIdLocation() {
        return realmGet$extIdLocation();
    }

    public void setExtIdLocation(String extIdLocation) {
        realmSet$extIdLocation(extIdLocation);
    }

    public Integer getOrder() {
        return realmGet$order();
    }

    public void setOrder(Integer order) {
        realmSet$order(order);
    }

    public SessionORM getSession() {
        return realmGet$session();
    }

    public void setSession(SessionORM session) {
        realmSet$session(session);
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

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public TrackORM realmGet$track() {
        return track;
    }

    @Override
    public void realmSet$track(TrackORM track) {
        this.track = track;
    }

    @Override
    public LocationORM realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(LocationORM location) {
        this.location = location;
    }

    @Override
    public String realmGet$extIdTrack() {
        return extIdTrack;
    }

    @Override
    public void realmSet$extIdTrack(String extIdTrack) {
        this.extIdTrack = extIdTrack;
    }

    @Override
    public String realmGet$extIdLocation() {
        return extIdLocation;
    }

    @Override
    public void realmSet$extIdLocation(String extIdLocation) {
        this.extIdLocation = extIdLocation;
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
    public SessionORM realmGet$session() {
        return session;
    }

    @Override
    public void realmSet$session(SessionORM session) {
        this.session = session;
    }
}
