package io.realm;

import com.dordezo.farol.codebase.models.cloud.DeviceORM;
import com.dordezo.farol.codebase.models.cloud.LocationORM;

/**
 * One getter and setter pair per TriggerORM field. The static helpers in TriggerORMRealmProxy cast every TriggerORM
 * they receive to this interface, so each one must implement it.
 */
public interface TriggerORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$appId();
    public void realmSet$appId(String value);
    public DeviceORM realmGet$device();
    public void realmSet$device(DeviceORM value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public LocationORM realmGet$location();
    public void realmSet$location(LocationORM value);
    public String realmGet$extIdLocation();
    public void realmSet$extIdLocation(String value);
}
