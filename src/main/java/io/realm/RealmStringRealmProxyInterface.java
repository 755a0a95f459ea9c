package io.realm;

/**
 * Field accessors of RealmString, implemented by the model and by its proxy RealmStringRealmProxy.
 */
public interface RealmStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
