package io.realm;

/**
 * Accessors for the six persisted Properties fields, through which PropertiesRealmProxy and the copy code reach each
 * column.
 */
public interface PropertiesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$loginInvertColors();
    public void realmSet$loginInvertColors(Boolean value);
    public Boolean realmGet$launchScreenInvertColors();
    public void realmSet$launchScreenInvertColors(Boolean value);
    public Boolean realmGet$homeHeaderTitleLogo();
    public void realmSet$homeHeaderTitleLogo(Boolean value);
    public Boolean realmGet$fillMenuBackground();
    public void realmSet$fillMenuBackground(Boolean value);
    public Boolean realmGet$squareButtons();
    public void realmSet$squareButtons(Boolean value);
}
