/*
 * Realm model of an order: its id, an entity id, a link to the ordered OrderItemORM, a transaction
 * string, a Double value and a RealmList of StatusORM entries. Each public accessor wraps the
 * realmGet$/realmSet$ pair of its field, which here reads or writes that field.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.OrderORMRealmProxyInterface;

/**
 * An order the user placed: its item, value, payment transaction and statuses.
 */
public class OrderORM extends RealmObject implements OrderORMRealmProxyInterface {

    private String id;
    /**
     * A plain string id, unlike entityItem, which links to a stored object.
     */
    private String entityId;
    private OrderItemORM entityItem;
    private String transaction;
    /**
     * A boxed Double, so it is null when unset; callers doing arithmetic with it must check for
     * null first.
     */
    private Double value;
    /**
     * Holds any number of StatusORM entries in the order stored, and stays null until a list is
     * set.
     */
    private RealmList<StatusORM> orderStatus;

    public OrderORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getEntityId() {
        return realmGet$entityId();
    }

    public void setEntityId(String entityId) {
        realmSet$entityId(entityId);
    }

    public OrderItemORM getEntityItem() {
        return realmGet$entityItem();
    }

    public void setEntityItem(OrderItemORM entityItem) {
        realmSet$entityItem(entityItem);
    }

    public String getTransaction() {
        return realmGet$transaction();
    }

    public void setTransaction(String transaction) {
        realmSet$transaction(transaction);
    }

    public Double getValue() {
        return realmGet$value();
    }

    public void setValue(Double value) {
        realmSet$value(value);
    }

    /**
     * Returns the stored list object itself, so adding to it changes this order's statuses without
     * calling setOrderStatus.
     */
    public RealmList<StatusORM> getOrderStatus() {
        return realmGet$orderStatus();
    }

    /**
     * Replaces the whole list reference instead of merging entries into the current list.
     */
    public void setOrderStatus(RealmList<StatusORM> orderStatus) {
        realmSet$orderStatus(orderStatus);
    }

    /**
     * Proxy-interface accessors that store and return each value as given.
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
    public String realmGet$entityId() {
        return entityId;
    }

    @Override
    public void realmSet$entityId(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public OrderItemORM realmGet$entityItem() {
        return entityItem;
    }

    @Override
    public void realmSet$entityItem(OrderItemORM entityItem) {
        this.entityItem = entityItem;
    }

    @Override
    public String realmGet$transaction() {
        return transaction;
    }

    @Override
    public void realmSet$transaction(String transaction) {
        this.transaction = transaction;
    }

    @Override
    public Double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(Double value) {
        this.value = value;
    }

    @Override
    public RealmList<StatusORM> realmGet$orderStatus() {
        return orderStatus;
    }

    @Override
    public void realmSet$orderStatus(RealmList<StatusORM> orderStatus) {
        this.orderStatus = orderStatus;
    }
}
