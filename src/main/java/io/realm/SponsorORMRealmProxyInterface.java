/*
 * Declares getter and setter pairs for five properties, id, url, order, category and name, with
 * order a nullable Integer and category a SponsorCategoryORM.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.SponsorCategoryORM;

public interface SponsorORMRealmProxyInterface {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$url();
  public void realmSet$url(String value);
  public Integer realmGet$order();
  public void realmSet$order(Integer value);
  public SponsorCategoryORM realmGet$category();
  public void realmSet$category(SponsorCategoryORM value);
  public String realmGet$name();
  public void realmSet$name(String value);
}
