package io.realm;

/**
 * Get and set pairs for the three EntityORM fields, implemented by EntityORMRealmProxy.
 */
public interface EntityORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$details();
    public void realmSet$details(String value);
}
