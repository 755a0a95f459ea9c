/*
 * Retrofit declarations for notifications: one call lists every item, and two calls register or
 * remove an endpoint string for a user.
 */
package com.dordezo.farol.notification;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NotificationService {

    @GET("notification")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<List<NotificationItem>> list();

    /**
     * The user id fills the path and the endpoint is appended as a query parameter, so the request
     * carries no body.
     */
    @POST("notification/endpoint/{user_id}")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<Void> attachEndpoint(@Path("user_id") String userId, @Query("endpoint") String endpoint );

    @DELETE("notification/endpoint/{user_id}")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<Void> detachEndpoint(@Path("user_id") String userId, @Query("endpoint") String endpoint );

}
