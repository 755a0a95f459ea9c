/*
 * Declares one getter and setter pair for each persisted field of App, which both the model and
 * its Realm proxy implement, so code holding either type reads and writes fields through one
 * contract. Most fields are Strings; features is a list of AppFeature links, menu is a single
 * AppMenu link, and privateDomains is a list of RealmString objects.
 */
package io.realm;

import com.dordezo.farol.codebase.models.RealmString;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppMenu;

/**
 * Field accessors of App, implemented by the model and by its proxy AppRealmProxy.
 */
public interface AppRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$entity();
    public void realmSet$entity(String value);
    public RealmList<AppFeature> realmGet$features();
    public void realmSet$features(RealmList<AppFeature> value);
    public AppMenu realmGet$menu();
    public void realmSet$menu(AppMenu value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$bundle_id();
    public void realmSet$bundle_id(String value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$androidBuild();
    public void realmSet$androidBuild(String value);
    public String realmGet$build();
    public void realmSet$build(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$plan();
    public void realmSet$plan(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$androidAppPackage();
    public void realmSet$androidAppPackage(String value);
    public String realmGet$iosAppId();
    public void realmSet$iosAppId(String value);
    public String realmGet$homeFeature();
    public void realmSet$homeFeature(String value);
    /**
     * Domains are stored as RealmString objects in a RealmList rather than as a list of plain
     * Strings.
     */
    public RealmList<RealmString> realmGet$privateDomains();
    public void realmSet$privateDomains(RealmList<RealmString> value);
}
