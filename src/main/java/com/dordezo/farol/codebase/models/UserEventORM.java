/*
 * Stores one event as seen by a user in Realm: id, name, numeric type and user status, action,
 * start and end dates, category, location name, state and two flags. The id field also carries a
 * Gson name mapping, so the same class can be filled from JSON whose key is _id and then saved.
 * Public accessors delegate to realmGet$ and realmSet$ methods, which a Realm-managed proxy
 * overrides while a plain instance uses its fields. The constants give the stored field names for
 * queries.
 */
package com.dordezo.farol.codebase.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UserEventORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class UserEventORM extends RealmObject implements UserEventORMRealmProxyInterface {

    /**
     * Each value equals its field name, because Realm queries and sorts look fields up by that
     * string.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String ACTION = "action";
    public static final String START_ON = "startOn";
    public static final String END_ON = "endOn";
    public static final String CATEGORY = "category";
    /**
     * IS_PRIVATE names the stored field isPrivate, while its accessors are getPrivate and
     * setPrivate.
     */
    public static final String IS_PRIVATE = "isPrivate";
    public static final String USER_STATUS = "userStatus";
    public static final String LOCATION_NAME = "locationName";
    public static final String HIGHLIGHTED = "highlighted";
    public static final String STATE = "state";

    /**
     * Gson reads and writes this field under the JSON key _id, but the stored field is still id,
     * so queries use ID rather than _id.
     */
    @SerializedName("_id")
    private String id;
    private String name;
    /**
     * The Integer, Boolean and Date fields are object types, so any of them may be null; unboxing
     * a null type or userStatus to int throws NullPointerException.
     */
    private Integer type;
    private String action;
    /**
     * startOn and endOn are set independently, with no ordering check between them.
     */
    private Date startOn;
    private Date endOn;
    private String category;
    /**
     * The flags are Boolean objects, so a test such as if (getPrivate()) throws when the value is
     * null; comparing with Boolean.TRUE treats null as false.
     */
    private Boolean isPrivate;
    private Integer userStatus;
    private String locationName;
    private Boolean highlighted;
    private String state;

    /**
     * Injects the object context only for Realm proxy instances; an event built with new stays
     * unmanaged unless it is copied into a Realm.
     */
    public UserEventORM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    public Integer getType() {
        return realmGet$type();
    }

    public void setType(Integer type) {
        realmSet$type(type);
    }

    public String getAction() {
        return realmGet$action();
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public Date getStartOn() {
        return realmGet$startOn();
    }

    public void setStartOn(Date startOn) {
        realmSet$startOn(startOn);
    }

    public Date getEndOn() {
        return realmGet$endOn();
    }

    public void setEndOn(Date endOn) {
        realmSet$endOn(endOn);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public Boolean getPrivate() {
        return realmGet$isPrivate();
    }

    public void setPrivate(Boolean aPrivate) {
        realmSet$isPrivate(aPrivate);
    }

    public Integer getUserStatus() {
        return realmGet$userStatus();
    }

    public void setUserStatus(Integer userStatus) {
        realmSet$userStatus(userStatus);
    }

    public String getLocationName() {
        return realmGet$locationName();
    }

    public void setLocationName(String locationName) {
        realmSet$locationName(locationName);
    }

    public Boolean getHighlighted() {
        return realmGet$highlighted();
    }

    public void setHighlighted(Boolean highlighted) {
        realmSet$highlighted(highlighted);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    @Override
    public String realmGet$action() {
        return this.action;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public Date realmGet$endOn() {
        return this.endOn;
    }

    @Override
    public Boolean realmGet$highlighted() {
        return this.highlighted;
    }

    /**
     * Returns the field that Gson fills from the _id key.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$isPrivate() {
        return this.isPrivate;
    }

    @Override
    public String realmGet$locationName() {
        return this.locationName;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public Date realmGet$startOn() {
        return this.startOn;
    }

    @Override
    public String realmGet$state() {
        return this.state;
    }

    @Override
    public Integer realmGet$type() {
        return this.type;
    }

    @Override
    public Integer realmGet$userStatus() {
        return this.userStatus;
    }

    @Override
    public void realmSet$action(String value) {
        this.action = value;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public void realmSet$endOn(Date value) {
        this.endOn = value;
    }

    @Override
    public void realmSet$highlighted(Boolean value) {
        this.highlighted = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$isPrivate(Boolean value) {
        this.isPrivate = value;
    }

    @Override
    public void realmSet$locationName(String value) {
        this.locationName = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$startOn(Date value) {
        this.startOn = value;
    }

    @Override
    public void realmSet$state(String value) {
        this.state = value;
    }

    @Override
    public void realmSet$type(Integer value) {
        this.type = value;
    }

    @Override
    public void realmSet$userStatus(Integer value) {
        this.userStatus = value;
    }
}
