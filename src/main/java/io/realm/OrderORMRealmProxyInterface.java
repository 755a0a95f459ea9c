/*
 * Declares a getter and setter pair for each of six order fields, including one linked item and a
 * list of statuses, so code can read and write them through this one type.
 */
package io.realm;

import com.dordezo.farol.codebase.models.OrderItemORM;
import com.dordezo.farol.codebase.models.StatusORM;

/**
 * Field accessors of OrderORM, implemented by the model and by its proxy OrderORMRealmProxy.
 */
public interface OrderORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$entityId();
    public void realmSet$entityId(String value);
    public OrderItemORM realmGet$entityItem();
    public void realmSet$entityItem(OrderItemORM value);
    public String realmGet$transaction();
    public void realmSet$transaction(String value);
    /**
     * The boxed Double lets the value be null, which is distinct from zero.
     */
    public Double realmGet$value();
    public void realmSet$value(Double value);
    public RealmList<StatusORM> realmGet$orderStatus();
    public void realmSet$orderStatus(RealmList<StatusORM> value);
}
