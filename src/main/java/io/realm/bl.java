package io.realm;

/**
 * Field accessors of RealmString, implemented by the model and by its proxy bk.
 */
public interface bl {
    public String realmGet$value();
    public void realmSet$value(String value);
}
