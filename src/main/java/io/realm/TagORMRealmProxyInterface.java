package io.realm;

import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.TagGroupORM;

/**
 * Accessor pairs for the five TagORM properties; TagORMRealmProxy implements them and the static factories cast
 * objects to this type.
 */
public interface TagORMRealmProxyInterface {

  String realmGet$id();
  void realmSet$id(String value);
  String realmGet$name();
  void realmSet$name(String value);
  TagGroupORM realmGet$group();
  void realmSet$group(TagGroupORM value);
  RealmList<SessionORM> realmGet$sessions();
  void realmSet$sessions(RealmList<SessionORM> value);
  String realmGet$extIdGroup();
  void realmSet$extIdGroup(String value);
}
