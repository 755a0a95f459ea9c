/*
 * Declares getter and setter pairs for url, name and file, which CollateralORMRealmProxy
 * implements over table columns.
 */
package io.realm;

public interface CollateralORMRealmProxyInterface {

    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
}
