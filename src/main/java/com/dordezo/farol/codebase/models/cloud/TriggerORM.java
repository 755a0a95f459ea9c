/*
 * Persists a trigger as a Realm model tying one DeviceORM to one LocationORM, with a type, an
 * appId and an extIdLocation string. The type field holds an Integer that the TYPE_CHECKIN and
 * TYPE_CHECKOUT constants give names to. Getters and setters delegate to the realmGet$/realmSet$
 * accessors, which the Realm proxy overrides on managed instances. DeviceORM and LocationORM each
 * keep their own trigger lists, separate from the single references held here.
 */
package com.dordezo.farol.codebase.models.cloud;

import io.realm.RealmObject;
import io.realm.TriggerORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TriggerORM extends RealmObject implements TriggerORMRealmProxyInterface {

    /**
     * Boxed Integer constants, so compare a stored type with equals, because == on Integer
     * compares object identity.
     */
    public static final Integer TYPE_CHECKIN    = 1;
    public static final Integer TYPE_CHECKOUT   = 2;

    private String id;

    /**
     * Nullable, and nothing here restricts it to TYPE_CHECKIN or TYPE_CHECKOUT, so any Integer, or
     * null, can be stored.
     */
    private Integer type;

    private DeviceORM device;

    private LocationORM location;

    private String appId;

    /**
     * Kept as a plain String beside the location link, and nothing here ties it to the linked
     * LocationORM.
     */
    private String extIdLocation;

    /**
     * Public no-argument constructor that Realm uses for unmanaged instances and proxies.
     */
    public TriggerORM() {
        // Managed proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return this.realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getAppId() {
        return this.realmGet$appId();
    }

    public void setAppId(String appId) {
        this.realmSet$appId(appId);
    }

    public DeviceORM getDevice() {
        return this.realmGet$device();
    }

    public void setDevice(DeviceORM device) {
        this.realmSet$device(device);
    }

    public Integer getType() {
        return this.realmGet$type();
    }

    public void setType(Integer type) {
        this.realmSet$type(type);
    }

    public LocationORM getLocation() {
        return this.realmGet$location();
    }

    public void setLocation(LocationORM location) {
        this.realmSet$location(location);
    }

    public String getExtIdLocation() {
        return this.realmGet$extIdLocation();
    }

    public void setExtIdLocation(String extIdLocation) {
        this.realmSet$extIdLocation(extIdLocation);
    }

    @Override
    public String realmGet$appId() {
        return appId;
    }

    @Override
    public DeviceORM realmGet$device() {
        return device;
    }

    @Override
    public String realmGet$extIdLocation() {
        return extIdLocation;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public LocationORM realmGet$location() {
        return location;
    }

    @Override
    public Integer realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$appId(String appId) {
        this.appId = appId;
    }

    @Override
    public void realmSet$device(DeviceORM device) {
        this.device = device;
    }

    @Override
    public void realmSet$extIdLocation(String extIdLocation) {
        this.extIdLocation = extIdLocation;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$location(LocationORM location) {
        this.location = location;
    }

    @Override
    public void realmSet$type(Integer type) {
        this.type = type;
    }

}
