/*
 * Retrofit endpoint GET finance/order/{user_id}; user_id is substituted into the path and
 * entity_id added as a query, decoding an OrderData array.
 */
package com.dordezo.farol.finance.order;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("finance/order/{user_id}")
    Observable<OrderData[]> getList(@Path("user_id") String user_id,@Query("entity_id") String entity_id);
}
