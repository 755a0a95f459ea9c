package io.realm;

import com.dordezo.farol.codebase.models.app.AppMenuItem;

/**
 * Field accessors of AppMenuSection, implemented by the model and by its proxy AppMenuSectionRealmProxy.
 */
public interface AppMenuSectionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public RealmList<AppMenuItem> realmGet$features();
    public void realmSet$features(RealmList<AppMenuItem> value);
}
