package io.realm;

/**
 * The static helpers in ca cast both managed and unmanaged objects to this type.
 */
public interface cb {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$key();

    public void realmSet$key(String value);

    public String realmGet$value();

    public void realmSet$value(String value);
}
