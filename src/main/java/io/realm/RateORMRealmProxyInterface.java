/*
 * Declares getter and setter pairs for a rate record's id, integer rate, entityId and entityItemId
 * fields.
 */
package io.realm;

public interface RateORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$rate();
    public void realmSet$rate(int value);
    public String realmGet$entityId();
    public void realmSet$entityId(String value);
    public String realmGet$entityItemId();
    public void realmSet$entityItemId(String value);
}
