package io.realm;

/**
 * Accessor pairs for the two AccountORM fields; AccountORMRealmProxy implements them, and its copy routines read and
 * write fields through this interface.
 */
public interface AccountORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
