/*
 * Declares getter and setter pairs for the five StatusORM properties that StatusORMRealmProxy
 * implements; appUser and user both hold UserDataORM references.
 */
package io.realm;

import com.dordezo.farol.codebase.models.UserDataORM;

import java.util.Date;

public interface StatusORMRealmProxyInterface {
  Integer realmGet$status();
  void realmSet$status(Integer value);
  UserDataORM realmGet$appUser();
  void realmSet$appUser(UserDataORM value);
  UserDataORM realmGet$user();
  void realmSet$user(UserDataORM value);
  Date realmGet$time();
  void realmSet$time(Date value);
  String realmGet$message();
  void realmSet$message(String value);
}
