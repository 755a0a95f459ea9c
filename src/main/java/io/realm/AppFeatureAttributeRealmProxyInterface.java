package io.realm;

/**
 * The static helpers in AppFeatureAttributeRealmProxy cast both managed and unmanaged objects to this type.
 */
public interface AppFeatureAttributeRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$key();

    public void realmSet$key(String value);

    public String realmGet$value();

    public void realmSet$value(String value);
}
