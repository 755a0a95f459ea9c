/*
 * Holds five on/off layout flags of a theme plus a string id as a Realm object that Theme links
 * through its properties field. Each public getter and setter forwards to its realmGet$/realmSet$
 * method. On an unmanaged instance those methods use the fields, and a managed proxy can override
 * them to reach the stored row.
 */
package com.dordezo.farol.codebase.models.theme;

import io.realm.RealmObject;
import io.realm.PropertiesRealmProxyInterface;

import java.util.Random;

public class Properties extends RealmObject implements PropertiesRealmProxyInterface {

    /**
     * The flags are boxed Boolean, so each has three states: true, false, or null when never set.
     * A caller that unboxes a null flag into a primitive boolean gets a NullPointerException, so
     * check for null or compare with Boolean.TRUE.
     */
    private Boolean loginInvertColors, homeHeaderTitleLogo, fillMenuBackground, launchScreenInvertColors, squareButtons;
    private String id;

    /**
     * The random id is a decimal string of a value from 0 to 2147483646, assigned before any flag
     * is set.
     */
    public Properties() {
        setId(Integer.valueOf(new Random().nextInt(Integer.MAX_VALUE)).toString());
    }

    public Boolean getLoginInvertColors() {
        return realmGet$loginInvertColors();
    }

    public void setLoginInvertColors(Boolean loginInvertColors) {
        realmSet$loginInvertColors(loginInvertColors);
    }

    public Boolean getLaunchScreenInvertColors() {
        return realmGet$launchScreenInvertColors();
    }

    public void setLaunchScreenInvertColors(Boolean launchScreenInvertColors) {
        realmSet$launchScreenInvertColors(launchScreenInvertColors);
    }

    public Boolean getHomeHeaderTitleLogo() {
        return realmGet$homeHeaderTitleLogo();
    }

    public void setHomeHeaderTitleLogo(Boolean homeHeaderTitleLogo) {
        realmSet$homeHeaderTitleLogo(homeHeaderTitleLogo);
    }

    public Boolean getFillMenuBackground() {
        return realmGet$fillMenuBackground();
    }

    public void setFillMenuBackground(Boolean fillMenuBackground) {
        realmSet$fillMenuBackground(fillMenuBackground);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * The squareButtons pair sits after the id accessors but follows the same forwarding rule as
     * the other flags.
     */
    public Boolean getSquareButtons() {
        return realmGet$squareButtons();
    }

    public void setSquareButtons(Boolean squareButtons) {
        realmSet$squareButtons(squareButtons);
    }

    @Override
    public Boolean realmGet$loginInvertColors() {
        return loginInvertColors;
    }

    @Override
    public void realmSet$loginInvertColors(Boolean loginInvertColors) {
        this.loginInvertColors = loginInvertColors;
    }

    @Override
    public Boolean realmGet$homeHeaderTitleLogo() {
        return homeHeaderTitleLogo;
    }

    @Override
    public void realmSet$homeHeaderTitleLogo(Boolean homeHeaderTitleLogo) {
        this.homeHeaderTitleLogo = homeHeaderTitleLogo;
    }

    @Override
    public Boolean realmGet$fillMenuBackground() {
        return fillMenuBackground;
    }

    @Override
    public void realmSet$fillMenuBackground(Boolean fillMenuBackground) {
        this.fillMenuBackground = fillMenuBackground;
    }

    @Override
    public Boolean realmGet$launchScreenInvertColors() {
        return launchScreenInvertColors;
    }

    @Override
    public void realmSet$launchScreenInvertColors(Boolean launchScreenInvertColors) {
        this.launchScreenInvertColors = launchScreenInvertColors;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * As with the other realmGet$/realmSet$ pairs, these plain field accessors satisfy
     * PropertiesRealmProxyInterface.
     */
    @Override
    public Boolean realmGet$squareButtons() {
        return squareButtons;
    }

    @Override
    public void realmSet$squareButtons(Boolean squareButtons) {
        this.squareButtons = squareButtons;
    }
}
