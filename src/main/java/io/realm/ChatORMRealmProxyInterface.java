package io.realm;

import com.dordezo.farol.codebase.models.UserDataORM;

import java.util.Date;

/**
 * Field accessors of ChatORM, implemented by the model and by its proxy ChatORMRealmProxy.
 */
public interface ChatORMRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public RealmList<UserDataORM> realmGet$members();
    public void realmSet$members(RealmList<UserDataORM> value);
}
