/*
 * Declares a getter and setter pair for each of the twelve fields of a user event: identifier,
 * name, start and end dates, location, state, status, category, type, two flags and action.
 */
package io.realm;

import java.util.Date;

public interface UserEventORMRealmProxyInterface {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public Date realmGet$startOn();
  public void realmSet$startOn(Date value);
  public Date realmGet$endOn();
  public void realmSet$endOn(Date value);
  public String realmGet$locationName();
  public void realmSet$locationName(String value);
  public String realmGet$state();
  public void realmSet$state(String value);
  /**
   * Integer and Boolean are boxed here and below, so these fields can hold null where primitives
   * could not.
   */
  public Integer realmGet$userStatus();
  public void realmSet$userStatus(Integer value);
  public String realmGet$category();
  public void realmSet$category(String value);
  public Integer realmGet$type();
  public void realmSet$type(Integer value);
  public Boolean realmGet$highlighted();
  public void realmSet$highlighted(Boolean value);
  /**
   * The is prefix stays in both names, giving realmGet$isPrivate.
   */
  public Boolean realmGet$isPrivate();
  public void realmSet$isPrivate(Boolean value);
  public String realmGet$action();
  public void realmSet$action(String value);
}
