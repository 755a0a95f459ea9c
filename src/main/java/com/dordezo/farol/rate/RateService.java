/*
 * Retrofit declarations for ratings: getList fetches every rating as an array, and postRate sends
 * one rating as the JSON body under a path built from its entity id and item id.
 */
package com.dordezo.farol.rate;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface RateService {

    @GET("rate")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<RatingData[]> getList();

    @POST("rate/{entityId}/{entityItemId}")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<Void> postRate(@Path("entityId") String entityId, @Path("entityItemId") String entityItemId, @Body RatingData rateItem);

}
