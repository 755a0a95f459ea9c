package io.realm;

import com.dordezo.farol.codebase.models.UserDetailsORM;
import com.dordezo.farol.codebase.models.cloud.LocationORM;

/**
 * The static helpers in UserDataORMRealmProxy cast their UserDataORM arguments to this type, so every object they
 * receive must implement it.
 */
public interface UserDataORMRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$extId();
    public void realmSet$extId(String value);
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public UserDetailsORM realmGet$details();
    public void realmSet$details(UserDetailsORM value);
    public LocationORM realmGet$location();
    public void realmSet$location(LocationORM value);
}
