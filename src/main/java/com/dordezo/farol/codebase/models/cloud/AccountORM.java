/*
 * Persists an account as a Realm model with an id and a name. The public getters and setters go
 * through the realmGet$ and realmSet$ accessors. On a managed instance, the Realm-generated proxy
 * overrides those accessors to read and write the database. An unmanaged instance just uses the
 * plain fields.
 */
package com.dordezo.farol.codebase.models.cloud;

import io.realm.RealmObject;
import io.realm.AccountORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AccountORM extends RealmObject implements AccountORMRealmProxyInterface {

    /**
     * Each value equals the name of a persisted field below, so it stays valid only while that
     * field keeps its name.
     */
    public static final String ID = "id";
    public static final String NAME = "name";

    private String id;
    private String name;

    public AccountORM() {
        // Managed proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getId() {
        return this.realmGet$id();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getName() {
        return this.realmGet$name();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
