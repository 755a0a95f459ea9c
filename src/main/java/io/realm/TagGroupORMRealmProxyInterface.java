package io.realm;

/**
 * Field accessors for TagGroupORM that TagGroupORMRealmProxy implements over its row.
 */
public interface TagGroupORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<com.dordezo.farol.codebase.models.event.TagORM> realmGet$tags();
    public void realmSet$tags(RealmList<com.dordezo.farol.codebase.models.event.TagORM> value);
}
