package io.realm;

import com.dordezo.farol.codebase.models.app.AppFeatureAttribute;

/**
 * Field accessors for AppFeature. The import and copy code casts AppFeature values to AppFeatureRealmProxyInterface to read
 * and write fields.
 */
public interface AppFeatureRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$template();
    public void realmSet$template(String value);
    public String realmGet$access();
    public void realmSet$access(String value);
    public RealmList<AppFeatureAttribute> realmGet$attributes();
    public void realmSet$attributes(RealmList<AppFeatureAttribute> value);
}
