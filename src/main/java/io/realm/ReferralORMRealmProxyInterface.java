/*
 * Declares a getter and setter for each of ReferralORM's seven fields; the proxy's static copy,
 * insert and JSON helpers cast objects to this interface to read and write every field.
 */
package io.realm;

public interface ReferralORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$eventName();
    public void realmSet$eventName(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public Integer realmGet$userStatus();
    public void realmSet$userStatus(Integer value);
    public java.util.Date realmGet$created();
    public void realmSet$created(java.util.Date value);
    public String realmGet$company();
    public void realmSet$company(String value);
}
