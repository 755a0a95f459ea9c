/*
 * Declares a paired realmGet$ and realmSet$ accessor for each stored field of a device record:
 * several String fields, one list of TriggerORM objects, and two Integer fields.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.TriggerORM;

public interface DeviceORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * The triggers field is a RealmList of TriggerORM, so each element is a stored Realm object
     * rather than a plain value.
     */
    public RealmList<TriggerORM> realmGet$triggers();
    public void realmSet$triggers(RealmList<TriggerORM> value);
    public String realmGet$firmware();
    public void realmSet$firmware(String value);
    public String realmGet$power();
    public void realmSet$power(String value);
    /**
     * major and minor use boxed Integer, so either can be null.
     */
    public Integer realmGet$major();
    public void realmSet$major(Integer value);
    public Integer realmGet$minor();
    public void realmSet$minor(Integer value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
}
