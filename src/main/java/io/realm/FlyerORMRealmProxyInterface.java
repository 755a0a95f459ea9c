package io.realm;

/**
 * Both FlyerORMRealmProxy and plain FlyerORM are cast to this, so copies use one accessor set for managed and
 * unmanaged objects.
 */
public interface FlyerORMRealmProxyInterface {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$eventId();
  public void realmSet$eventId(String value);
  public String realmGet$url();
  public void realmSet$url(String value);
  public String realmGet$details();
  public void realmSet$details(String value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public com.dordezo.farol.codebase.models.cloud.LocationORM realmGet$location();
  public void realmSet$location(com.dordezo.farol.codebase.models.cloud.LocationORM value);
}
