/*
 * Retrofit endpoint GET location with event_id as a query parameter, decoding the reply into a
 * list of Location.
 */
package com.dordezo.farol.location;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface LocationService {
    @Headers("Content-Encoding: gzip, deflate")
    @GET("location")
    Observable<List<Location>> getListAsObservable(@Query("event_id") String event_id);
}
