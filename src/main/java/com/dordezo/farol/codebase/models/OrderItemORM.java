/*
 * Realm model of an order item: an id, a name, and links to a CategoryORM and to the owning
 * UserDataORM. Its public accessors pass through the realmGet$/realmSet$ methods, which here just
 * use the fields.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.OrderItemORMRealmProxyInterface;

/**
 * The item of an order, with its category and owner.
 */
public class OrderItemORM extends RealmObject implements OrderItemORMRealmProxyInterface {

    private String id;
    private String name;
    /**
     * Written through setCategory and read back through realmGet$category.
     */
    private CategoryORM category;
    /**
     * Link to the owner's user data; null until set.
     */
    private UserDataORM owner;

    public OrderItemORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Stores the category link as given; passing null clears it.
     */
    public void setCategory(CategoryORM category) {
        realmSet$category(category);
    }

    public UserDataORM getOwner() {
        return realmGet$owner();
    }

    public void setOwner(UserDataORM owner) {
        realmSet$owner(owner);
    }

    /**
     * Proxy-interface accessors that assign and return each field with no checks.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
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
    public CategoryORM realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(CategoryORM category) {
        this.category = category;
    }

    @Override
    public UserDataORM realmGet$owner() {
        return owner;
    }

    @Override
    public void realmSet$owner(UserDataORM owner) {
        this.owner = owner;
    }
}
