/*
 * Combines a theme's Properties, Colors and Fonts under one string id as a Realm object. The
 * static get method opens the default Realm, takes the first Theme row and returns a detached
 * copy, so callers can read its parts after the Realm is closed. Setters and getters forward to
 * realmGet$/realmSet$ methods like the linked classes do.
 */
package com.dordezo.farol.codebase.models.theme;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.ThemeRealmProxyInterface;

import java.util.Random;

public class Theme extends RealmObject implements ThemeRealmProxyInterface {

    public static final String TAG = "Theme";

    private String id;
    /**
     * The three links start as null and stay null until set, so callers of getProperties,
     * getColors or getFonts must handle a missing part.
     */
    private Properties properties;
    private Colors colors;
    private Fonts fonts;

    /**
     * Random decimal id from 0 to 2147483646.
     */
    public Theme() {
        setId(Integer.valueOf(new Random().nextInt(Integer.MAX_VALUE)).toString());
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Colors getColors() {
        return realmGet$colors();
    }

    public void setColors(Colors colors) {
        this.realmSet$colors(colors);
    }

    public Fonts getFonts() {
        return this.realmGet$fonts();
    }

    public void setFonts(Fonts fonts) {
        this.realmSet$fonts(fonts);
    }

    public Properties getProperties() {
        return this.realmGet$properties();
    }

    public void setProperties(Properties properties) {
        this.realmSet$properties(properties);
    }

    /**
     * Returns the first stored Theme from the default Realm, or null when none has been saved. The
     * object returned is an unmanaged copy, detached from the Realm instance opened here.
     */
    public static Theme get() {
        // The instance is closed in the finally block on every path, including when the query
        // throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            // findFirst applies no sort, so with several stored themes this returns whichever one
            // the query yields first, not one chosen by id.
            Theme theme = realm.where(Theme.class).findFirst();
            // The copy is needed because the Realm is closed just after. A managed object returned
            // directly would become unusable once its Realm is closed. copyFromRealm also copies
            // the linked Properties, Colors and Fonts.
            return theme == null ? null : realm.copyFromRealm(theme);
        } finally {
            realm.close();
        }
    }

    @Override
    public Colors realmGet$colors() {
        return colors;
    }

    @Override
    public void realmSet$colors(Colors colors) {
        this.colors = colors;
    }

    @Override
    public Fonts realmGet$fonts() {
        return fonts;
    }

    @Override
    public void realmSet$fonts(Fonts fonts) {
        this.fonts = fonts;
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
    public Properties realmGet$properties() {
        return properties;
    }

    @Override
    public void realmSet$properties(Properties properties) {
        this.properties = properties;
    }
}
