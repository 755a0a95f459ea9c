package io.realm;

import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.SessionORM;

/**
 * location is held both as a LocationORM object and as an extIdLocation String, and the two are
 * set separately; sessions is a RealmList of SessionORM objects.
 */
public interface SpeakerORMRealmProxyInterface {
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
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$bio();
    public void realmSet$bio(String value);
    public String realmGet$extIdLocation();
    public void realmSet$extIdLocation(String value);
    public LocationORM realmGet$location();
    public void realmSet$location(LocationORM value);
    public RealmList<SessionORM> realmGet$sessions();
    public void realmSet$sessions(RealmList<SessionORM> value);
}
