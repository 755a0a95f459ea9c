/*
 * Persists a device as a Realm model holding id, uuid, major, minor, userId, name, description,
 * firmware, power, serialNumber and a list of TriggerORM links. Each public getter and setter
 * delegates to its realmGet$ or realmSet$ accessor. On managed instances a Realm-generated proxy
 * overrides these accessors to read or write the stored row, while unmanaged instances keep the
 * values in the private fields. There is exactly one String constant for each persisted field, and
 * its value is that field's name.
 */
package com.dordezo.farol.codebase.models.cloud;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.DeviceORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DeviceORM extends RealmObject implements DeviceORMRealmProxyInterface {

    /**
     * Each value is the exact name of a field below, so renaming a field without updating its
     * constant leaves code that uses the constant pointing at a name that no longer exists.
     */
    public static final String UUID = "uuid";
    public static final String MAJOR = "major";
    public static final String MINOR = "minor";
    public static final String USER_ID = "userId";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String FIRMWARE = "firmware";
    public static final String POWER = "power";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String TRIGGERS = "triggers";
    public static final String ID = "id";


    private String id;

    private String uuid;

    /**
     * Boxed Integer rather than int, so major can be null when no value was set, and unboxing a
     * null result into an int throws NullPointerException.
     */
    private Integer major;

    /**
     * Same nullable boxed type as major, with the same unboxing rule.
     */
    private Integer minor;

    private String userId;

    private String name;

    private String description;

    private String firmware;

    private String power;

    private String serialNumber;

    /**
     * To-many link to TriggerORM, while each TriggerORM also holds its own single device
     * reference, so setting one side here does not update the other.
     */
    private RealmList<TriggerORM> triggers;

    /**
     * Realm needs a public no-argument constructor to create instances, both unmanaged ones and
     * generated proxies.
     */
    public DeviceORM() {
        // Managed proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters use the accessors rather than the fields because on a managed proxy the
     * Java fields stay unset and only the overridden accessors reach stored data.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public Integer getMajor() {
        return realmGet$major();
    }

    public void setMajor(Integer major) {
        realmSet$major(major);
    }

    public Integer getMinor() {
        return realmGet$minor();
    }

    public void setMinor(Integer minor) {
        realmSet$minor(minor);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getFirmware() {
        return realmGet$firmware();
    }

    public void setFirmware(String firmware) {
        realmSet$firmware(firmware);
    }

    public String getPower() {
        return realmGet$power();
    }

    public void setPower(String power) {
        realmSet$power(power);
    }

    public String getSerialNumber() {
        return realmGet$serialNumber();
    }

    public void setSerialNumber(String serialNumber) {
        realmSet$serialNumber(serialNumber);
    }

    /**
     * Returns the list object itself rather than a copy, so changes made to it change this
     * device's trigger links.
     */
    public RealmList<TriggerORM> getTriggers() {
        return realmGet$triggers();
    }

    public void setTriggers(RealmList<TriggerORM> triggers) {
        realmSet$triggers(triggers);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$firmware() {
        return firmware;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$major() {
        return major;
    }

    @Override
    public Integer realmGet$minor() {
        return minor;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$power() {
        return power;
    }

    @Override
    public String realmGet$serialNumber() {
        return serialNumber;
    }

    /**
     * Declared with a raw RealmList return type, and getTriggers hands it back as
     * RealmList<TriggerORM> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$triggers() {
        return triggers;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$firmware(String firmware) {
        this.firmware = firmware;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$major(Integer major) {
        this.major = major;
    }

    @Override
    public void realmSet$minor(Integer minor) {
        this.minor = minor;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$power(String power) {
        this.power = power;
    }

    @Override
    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void realmSet$triggers(RealmList<TriggerORM> triggers) {
        this.triggers = triggers;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

}
