package io.realm;

import java.util.Date;

/**
 * Field accessors of RegisterIndexORM, implemented by the model and by its proxy RegisterIndexORMRealmProxy.
 */
public interface RegisterIndexORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    public Date realmGet$time();
    public void realmSet$time(Date value);
    public String realmGet$locationId();
    public void realmSet$locationId(String value);
}
