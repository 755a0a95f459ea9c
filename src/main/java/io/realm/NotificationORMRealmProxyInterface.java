package io.realm;

import java.util.Date;

/**
 * Field accessors of NotificationORM, implemented by the model and by its proxy NotificationORMRealmProxy.
 */
public interface NotificationORMRealmProxyInterface {
    public String realmGet$message();
    public void realmSet$message(String value);
    public Date realmGet$time();
    public void realmSet$time(Date value);
}
