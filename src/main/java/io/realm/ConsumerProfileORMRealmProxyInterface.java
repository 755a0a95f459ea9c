package io.realm;

/**
 * Field accessors of ConsumerProfileORM, implemented by the model and by its proxy ConsumerProfileORMRealmProxy.
 */
public interface ConsumerProfileORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
