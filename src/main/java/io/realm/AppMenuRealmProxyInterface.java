package io.realm;

import com.dordezo.farol.codebase.models.app.AppMenuItem;
import com.dordezo.farol.codebase.models.app.AppMenuSection;

/**
 * Field accessors of AppMenu, implemented by the model and by its proxy AppMenuRealmProxy.
 */
public interface AppMenuRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<AppMenuSection> realmGet$side();
    public void realmSet$side(RealmList<AppMenuSection> value);
    public RealmList<AppMenuItem> realmGet$home();
    public void realmSet$home(RealmList<AppMenuItem> value);
}
