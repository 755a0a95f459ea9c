package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.RealmStringRealmProxyInterface;

/**
 * A plain string stored in a list (Realm lists hold objects).
 */
public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {

    private String value;

    public RealmString() {
    }

    public RealmString(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
