package io.realm;

import com.dordezo.farol.codebase.models.event.TrackORM;

/**
 * Accessors implemented by TrackORMRealmProxy and reached through casts in its static helpers.
 */
public interface TrackORMRealmProxyInterface {
   String realmGet$id();
   void realmSet$id(String value);
   Integer realmGet$order();
   void realmSet$order(Integer value);
   String realmGet$name();
   void realmSet$name(String value);
   TrackORM realmGet$parent();
   void realmSet$parent(TrackORM value);
}
