/*
 * Stores one sponsor as a Realm object: an id, a link url, a sort order, a name and the
 * SponsorCategoryORM it belongs to. Each public accessor goes through the matching
 * realmGet$/realmSet$ method of the proxy interface, so the getter and Realm's own calls read and
 * write the same value. The category link is a single reference, and the category's sponsor list
 * is a separate relation.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmObject;
import io.realm.SponsorORMRealmProxyInterface;

/**
 * A sponsor of the event, in a sponsor category.
 */
public class SponsorORM extends RealmObject implements SponsorORMRealmProxyInterface {

    private String id;
    private String url;
    /**
     * Boxed Integer: an absent order stays null, so sorting by it needs a null check before
     * unboxing.
     */
    private Integer order;
    /**
     * Many sponsors may point at one category, and changing the category here does not move the
     * sponsor between category lists.
     */
    private SponsorCategoryORM category;
    private String name;

    public SponsorORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public Integer getOrder() {
        return realmGet$order();
    }

    public void setOrder(Integer order) {
        realmSet$order(order);
    }

    public SponsorCategoryORM getCategory() {
        return realmGet$category();
    }

    public void setCategory(SponsorCategoryORM category) {
        realmSet$category(category);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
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
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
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
    public SponsorCategoryORM realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(SponsorCategoryORM category) {
        this.category = category;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
