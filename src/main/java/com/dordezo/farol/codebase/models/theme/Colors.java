/*
 * Holds a theme's color palette as six strings plus a string id, stored as a Realm object that
 * Theme links through its colors field. Every public getter and setter goes through its matching
 * realmGet$/realmSet$ accessor, which on a plain instance reads or writes the private field.
 * Nothing here parses or checks the strings.
 */
package com.dordezo.farol.codebase.models.theme;

import io.realm.RealmObject;
import io.realm.ColorsRealmProxyInterface;

import java.util.Random;

public class Colors extends RealmObject implements ColorsRealmProxyInterface {

    /**
     * Values are stored exactly as given, with no format check, so a color that was never set
     * reads back as null.
     */
    private String primaryHexa, secondaryHexa, successHexa, infoHexa, warningHexa, textHexa, id;

    /**
     * Each new instance gets a random id: nextInt(Integer.MAX_VALUE) yields 0 to 2147483646,
     * written in decimal, so a draw of 48213 becomes "48213". Callers can replace it later with
     * setId.
     */
    public Colors() {
        setId(Integer.valueOf(new Random().nextInt(Integer.MAX_VALUE)).toString());
    }

    /**
     * Public accessors call the realmGet$/realmSet$ pair rather than the field, so a Realm-managed
     * proxy that overrides those methods can serve the value from the database, while an unmanaged
     * instance falls through to the field below.
     */
    public String getPrimaryHexa() {
        return realmGet$primaryHexa();
    }

    public void setPrimaryHexa(String primaryHexa) {
        realmSet$primaryHexa(primaryHexa);
    }

    public String getSecondaryHexa() {
        return realmGet$secondaryHexa();
    }

    public void setSecondaryHexa(String secondaryHexa) {
        realmSet$secondaryHexa(secondaryHexa);
    }

    public String getSuccessHexa() {
        return realmGet$successHexa();
    }

    public void setSuccessHexa(String successHexa) {
        realmSet$successHexa(successHexa);
    }

    public String getInfoHexa() {
        return realmGet$infoHexa();
    }

    public void setInfoHexa(String infoHexa) {
        realmSet$infoHexa(infoHexa);
    }

    public String getWarningHexa() {
        return realmGet$warningHexa();
    }

    public void setWarningHexa(String warningHexa) {
        realmSet$warningHexa(warningHexa);
    }

    public String getTextHexa() {
        return realmGet$textHexa();
    }

    public void setTextHexa(String textHexa) {
        realmSet$textHexa(textHexa);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * These field-backed methods satisfy ColorsRealmProxyInterface and are the only code here that
     * touches the private fields directly.
     */
    @Override
    public String realmGet$primaryHexa() {
        return primaryHexa;
    }

    @Override
    public void realmSet$primaryHexa(String primaryHexa) {
        this.primaryHexa = primaryHexa;
    }

    @Override
    public String realmGet$secondaryHexa() {
        return secondaryHexa;
    }

    @Override
    public void realmSet$secondaryHexa(String secondaryHexa) {
        this.secondaryHexa = secondaryHexa;
    }

    @Override
    public String realmGet$successHexa() {
        return successHexa;
    }

    @Override
    public void realmSet$successHexa(String successHexa) {
        this.successHexa = successHexa;
    }

    @Override
    public String realmGet$infoHexa() {
        return infoHexa;
    }

    @Override
    public void realmSet$infoHexa(String infoHexa) {
        this.infoHexa = infoHexa;
    }

    @Override
    public String realmGet$warningHexa() {
        return warningHexa;
    }

    @Override
    public void realmSet$warningHexa(String warningHexa) {
        this.warningHexa = warningHexa;
    }

    @Override
    public String realmGet$textHexa() {
        return textHexa;
    }

    @Override
    public void realmSet$textHexa(String textHexa) {
        this.textHexa = textHexa;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
