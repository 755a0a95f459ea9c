/*
 * Getter and setter pairs for the seven string fields of Colors; the copy methods in
 * ColorsRealmProxy cast both source and target to this type, so field copying goes through these
 * methods whether an object is managed or not.
 */
package io.realm;

/**
 * Field accessors of Colors, implemented by the model and by its proxy ColorsRealmProxy.
 */
public interface ColorsRealmProxyInterface {
    public String realmGet$primaryHexa();
    public void realmSet$primaryHexa(String value);
    public String realmGet$secondaryHexa();
    public void realmSet$secondaryHexa(String value);
    public String realmGet$successHexa();
    public void realmSet$successHexa(String value);
    public String realmGet$infoHexa();
    public void realmSet$infoHexa(String value);
    public String realmGet$warningHexa();
    public void realmSet$warningHexa(String value);
    public String realmGet$textHexa();
    public void realmSet$textHexa(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
