/*
 * Persists a rating as a Realm object: its own id, an int score, and the string ids entityId and
 * entityItemId of the rated item, with no link to it. Each accessor forwards to
 * realmGet$/realmSet$, which a managed Realm proxy overrides to use the database.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmObject;
import io.realm.RateORMRealmProxyInterface;

/**
 * The user's rating of an entity item (a session).
 */
public class RateORM extends RealmObject implements RateORMRealmProxyInterface {

    private String id;
    /**
     * Because this is a primitive int, a rating that was never set reads as 0 rather than null. No
     * range is enforced here, so any int, negatives included, is kept as given.
     */
    private int rate;
    private String entityId;
    private String entityItemId;

    public RateORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getRate() {
        return realmGet$rate();
    }

    public void setRate(int rate) {
        realmSet$rate(rate);
    }

    public String getEntityId() {
        return realmGet$entityId();
    }

    public void setEntityId(String entityId) {
        realmSet$entityId(entityId);
    }

    public String getEntityItemId() {
        return realmGet$entityItemId();
    }

    public void setEntityItemId(String entityItemId) {
        realmSet$entityItemId(entityItemId);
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
    public int realmGet$rate() {
        return rate;
    }

    @Override
    public void realmSet$rate(int rate) {
        this.rate = rate;
    }

    @Override
    public String realmGet$entityId() {
        return entityId;
    }

    @Override
    public void realmSet$entityId(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public String realmGet$entityItemId() {
        return entityItemId;
    }

    @Override
    public void realmSet$entityItemId(String entityItemId) {
        this.entityItemId = entityItemId;
    }
}
