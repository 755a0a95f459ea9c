/*
 * Holds the three font strings of a theme plus a string id as a Realm object that Theme links
 * through its fonts field. Public getters and setters forward to the realmGet$/realmSet$ methods,
 * which on an unmanaged instance read and write the fields.
 */
package com.dordezo.farol.codebase.models.theme;

import io.realm.RealmObject;
import io.realm.FontsRealmProxyInterface;

import java.util.Random;

public class Fonts extends RealmObject implements FontsRealmProxyInterface {

    /**
     * Strings are kept as given and are null until set; no lookup or loading of a font happens
     * here.
     */
    private String bold, regular, light, id;

    /**
     * Same random decimal id as the other theme parts, from 0 up to 2147483646.
     */
    public Fonts() {
        setId(Integer.valueOf(new Random().nextInt(Integer.MAX_VALUE)).toString());
    }

    public String getBold() {
        return realmGet$bold();
    }

    public void setBold(String bold) {
        realmSet$bold(bold);
    }

    public String getRegular() {
        return realmGet$regular();
    }

    public void setRegular(String regular) {
        realmSet$regular(regular);
    }

    public String getLight() {
        return realmGet$light();
    }

    public void setLight(String light) {
        realmSet$light(light);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$bold() {
        return bold;
    }

    @Override
    public void realmSet$bold(String bold) {
        this.bold = bold;
    }

    @Override
    public String realmGet$regular() {
        return regular;
    }

    @Override
    public void realmSet$regular(String regular) {
        this.regular = regular;
    }

    @Override
    public String realmGet$light() {
        return light;
    }

    @Override
    public void realmSet$light(String light) {
        this.light = light;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
