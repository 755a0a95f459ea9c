package io.realm;

/**
 * Getter and setter pairs for the four Fonts fields, implemented by FontsRealmProxy.
 */
public interface FontsRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$bold();
    public void realmSet$bold(String value);
    public String realmGet$regular();
    public void realmSet$regular(String value);
    public String realmGet$light();
    public void realmSet$light(String value);
}
