package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.bl;

/**
 * A plain string stored in a list (Realm lists hold objects).
 */
public class RealmString extends RealmObject implements bl {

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
