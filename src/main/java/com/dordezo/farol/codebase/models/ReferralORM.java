/*
 * Realm model of a referral: its id, a user's id, name and status code, an event name, a creation
 * Date and a company string. The event is kept by its name rather than by a link to an event
 * object. Each public accessor delegates to the realmGet$/realmSet$ method of its field, which
 * here reads or writes that field.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.ReferralORMRealmProxyInterface;

import java.util.Date;

/**
 * A referral the user made.
 */
public class ReferralORM extends RealmObject implements ReferralORMRealmProxyInterface {

    private String id;
    /**
     * userId and userName are stored side by side; nothing in this class keeps them in step when
     * one of them changes.
     */
    private String userId;
    private String eventName;
    private String userName;
    /**
     * Nullable Integer code, as in NextEventORM.userStatus; unboxing an unset value throws
     * NullPointerException.
     */
    private Integer userStatus;
    /**
     * Creation Date of the referral, null until set.
     */
    private Date created;
    private String company;

    /**
     * No-argument constructor that Realm uses to create instances.
     */
    public ReferralORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getEventName() {
        return realmGet$eventName();
    }

    public void setEventName(String eventName) {
        realmSet$eventName(eventName);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public Integer getUserStatus() {
        return realmGet$userStatus();
    }

    public void setUserStatus(Integer userStatus) {
        realmSet$userStatus(userStatus);
    }

    public Date getCreated() {
        return realmGet$created();
    }

    public void setCreated(Date created) {
        realmSet$created(created);
    }

    public String getCompany() {
        return realmGet$company();
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    /**
     * Proxy-interface accessors: each only returns or assigns its own field, so null and any value
     * are stored unchanged.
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
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$eventName() {
        return eventName;
    }

    @Override
    public void realmSet$eventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public Integer realmGet$userStatus() {
        return userStatus;
    }

    @Override
    public void realmSet$userStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public Date realmGet$created() {
        return created;
    }

    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }
}
