/*
 * Declares the getter and setter a proxy supplies for the tagId string.
 */
package io.realm;

public interface ContentGuideORMRealmProxyInterface {

    public String realmGet$tagId();
    public void realmSet$tagId(String value);
}
