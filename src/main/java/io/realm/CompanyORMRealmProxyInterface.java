package io.realm;

/**
 * Field accessors of CompanyORM, implemented by the model and by its proxy CompanyORMRealmProxy.
 */
public interface CompanyORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$liked();
    public void realmSet$liked(boolean value);
}
