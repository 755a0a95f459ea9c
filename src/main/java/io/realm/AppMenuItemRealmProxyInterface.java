/*
 * Declares getter and setter pairs for the id, feature and order fields of an app menu item.
 */
package io.realm;

public interface AppMenuItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$feature();
    public void realmSet$feature(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
}
