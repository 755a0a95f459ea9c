/*
 * Declares realmGet$ and realmSet$ accessor pairs for ten fields: eight strings, among them id,
 * one LocationORM link and one RealmList of SessionORM. Code holding such an object can cast it to
 * this type to reach those fields, the way FlyerORMRealmProxy casts FlyerORM objects to its own
 * accessor interface.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.SessionORM;

public interface ExhibitorORMRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$bio();
    public void realmSet$bio(String value);
    public LocationORM realmGet$location();
    public void realmSet$location(LocationORM value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public RealmList<SessionORM> realmGet$sessions();
    public void realmSet$sessions(RealmList<SessionORM> value);
    public String realmGet$extIdLocation();
    public void realmSet$extIdLocation(String value);
}
