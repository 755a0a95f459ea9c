package io.realm;

import com.dordezo.farol.codebase.models.UserDataORM;

import java.util.Date;

/**
 * Field accessors of MessageStatusORM, implemented by the model and by its proxy MessageStatusORMRealmProxy.
 */
public interface MessageStatusORMRealmProxyInterface {
    public UserDataORM realmGet$user();
    public void realmSet$user(UserDataORM value);
    public Date realmGet$readDate();
    public void realmSet$readDate(Date value);
}
