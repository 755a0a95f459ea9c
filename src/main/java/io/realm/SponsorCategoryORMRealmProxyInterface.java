/*
 * Declares four getter and setter pairs: a String id, an Integer order, a String name and a
 * RealmList of SponsorORM sponsors.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.SponsorORM;

public interface SponsorCategoryORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<SponsorORM> realmGet$sponsors();
    public void realmSet$sponsors(RealmList<SponsorORM> value);
}
