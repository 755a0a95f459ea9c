/*
 * Singleton facade over OrderService that fetches a user's orders, narrowed by an entity id, as an
 * Observable of an OrderData array.
 */
package com.dordezo.farol.finance.order;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class OrderApi {
    private static final String TAG = "a";
    private OrderService service;

    private static OrderApi instance;

    public static OrderApi getInstance() {
        if (instance == null) instance = new OrderApi();
        return instance;
    }

    private OrderApi() {
        service = FarolSdk.getInstance().createService(OrderService.class);
    }

    /**
     * userId fills the URL path segment and entityId the entity_id query parameter.
     */
    public Observable<OrderData[]> fetchOrders(String userId, String entityId) {
        return service.getList(userId, entityId);
    }
}
