/*
 * Stores a sponsor category as a Realm object: an id, a sort order, a name and the list of its
 * SponsorORM entries. Each public getter and setter calls the matching realmGet$/realmSet$ method,
 * and the fields behind those hold the values while no Realm manages the object. The sponsors list
 * has only a public getter; it is replaced only through realmSet$sponsors.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SponsorCategoryORMRealmProxyInterface;

/**
 * A sponsor category (level) and its sponsors.
 */
public class SponsorCategoryORM extends RealmObject implements SponsorCategoryORMRealmProxyInterface {

    private String id;
    /**
     * Boxed, so a category with no order reads as null rather than 0.
     */
    private Integer order;
    private String name;
    /**
     * Not kept in step with SponsorORM.category: setting a sponsor's category adds nothing to this
     * list.
     */
    private RealmList<SponsorORM> sponsors;

    public SponsorCategoryORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Integer getOrder() {
        return realmGet$order();
    }

    public void setOrder(Integer order) {
        realmSet$order(order);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<SponsorORM> getSponsors() {
        return realmGet$sponsors();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public Integer realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(Integer order) {
        this.order = order;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public RealmList<SponsorORM> realmGet$sponsors() {
        return sponsors;
    }

    @Override
    public void realmSet$sponsors(RealmList<SponsorORM> sponsors) {
        this.sponsors = sponsors;
    }
}
