package io.realm;

/**
 * Field accessors that the static copy helpers in NoteORMRealmProxy call on both managed and unmanaged NoteORM.
 */
public interface NoteORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$entityId();
    public void realmSet$entityId(String value);
    public String realmGet$entityItemId();
    public void realmSet$entityItemId(String value);
}
