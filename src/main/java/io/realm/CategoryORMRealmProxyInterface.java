package io.realm;

/**
 * Field accessors of CategoryORM, implemented by the model and by its proxy CategoryORMRealmProxy.
 */
public interface CategoryORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
}
