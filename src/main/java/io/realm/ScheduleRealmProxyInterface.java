/*
 * Declares paired getter and setter methods for a schedule entry's fields: an id, start and end
 * dates, a category, links to track, location and session objects, two extra String fields and an
 * order value.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.TrackORM;

import java.util.Date;

public interface ScheduleRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$start();
    public void realmSet$start(Date value);
    public Date realmGet$end();
    public void realmSet$end(Date value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public TrackORM realmGet$track();
    public void realmSet$track(TrackORM value);
    public LocationORM realmGet$location();
    public void realmSet$location(LocationORM value);
    /**
     * These are plain Strings, kept separately from the linked track and location objects above.
     */
    public String realmGet$extIdTrack();
    public void realmSet$extIdTrack(String value);
    public String realmGet$extIdLocation();
    public void realmSet$extIdLocation(String value);
    /**
     * Boxed Integer, so order may be null.
     */
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public SessionORM realmGet$session();
    public void realmSet$session(SessionORM value);
}
