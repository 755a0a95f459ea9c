/*
 * Persists a location as a Realm model with a name, a mapId, x and y values, and lists linking to
 * ScheduleORM and TriggerORM records. Public getters and setters delegate to the realmGet$ and
 * realmSet$ accessors, which a Realm-generated proxy overrides on managed instances to reach
 * stored data. Only id and name have field-name constants, so the other fields have no constant to
 * refer to them by.
 */
package com.dordezo.farol.codebase.models.cloud;

import com.dordezo.farol.codebase.models.event.ScheduleORM;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.LocationORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LocationORM extends RealmObject implements LocationORMRealmProxyInterface {

    public static final String NAME = "name";
    public static final String ID = "id";

    private String id;

    private String name;

    private String mapId;

    private RealmList<ScheduleORM> schedules;

    /**
     * Singular name but a to-many list, while each TriggerORM points back through its own location
     * field, and the two links are set independently.
     */
    private RealmList<TriggerORM> trigger;

    /**
     * Boxed Double, so x and y may be null when unset, and they must be checked before unboxing to
     * double.
     */
    private Double x;

    private Double y;

    /**
     * Public no-argument constructor that Realm uses to build instances.
     */
    public LocationORM() {
        // Managed proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getName() {
        return this.realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public RealmList<ScheduleORM> getSchedules() {
        return this.realmGet$schedules();
    }

    public void setSchedules(RealmList<ScheduleORM> schedules) {
        this.realmSet$schedules(schedules);
    }

    public Double getX() {
        return this.realmGet$x();
    }

    public void setX(Double x) {
        this.realmSet$x(x);
    }

    public Double getY() {
        return this.realmGet$y();
    }

    public void setY(Double y) {
        this.realmSet$y(y);
    }

    public RealmList<TriggerORM> getTrigger() {
        return this.realmGet$trigger();
    }

    public void setTrigger(RealmList<TriggerORM> trigger) {
        this.realmSet$trigger(trigger);
    }

    /**
     * mapId is a plain String, not a link to another Realm object.
     */
    public String getMapId() {
        return this.realmGet$mapId();
    }

    public void setMapId(String mapId) {
        this.realmSet$mapId(mapId);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$mapId() {
        return mapId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Raw RealmList return, which getSchedules and getTrigger hand back as typed lists through
     * unchecked conversion.
     */
    @Override
    public RealmList realmGet$schedules() {
        return schedules;
    }

    @Override
    public RealmList realmGet$trigger() {
        return trigger;
    }

    @Override
    public Double realmGet$x() {
        return x;
    }

    @Override
    public Double realmGet$y() {
        return y;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mapId(String mapId) {
        this.mapId = mapId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$schedules(RealmList<ScheduleORM> schedules) {
        this.schedules = schedules;
    }

    @Override
    public void realmSet$trigger(RealmList<TriggerORM> trigger) {
        this.trigger = trigger;
    }

    @Override
    public void realmSet$x(Double x) {
        this.x = x;
    }

    @Override
    public void realmSet$y(Double y) {
        this.y = y;
    }

}
