/*
 * Retrofit endpoint GET event/exhibitor with event_id as a query parameter, decoding the reply
 * into a list of Exhibitor.
 */
package com.dordezo.farol.exhibitor;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface ExhibitorService {
    @Headers("Content-Encoding: gzip, deflate")
    @GET("event/exhibitor")
    Observable<List<Exhibitor>> getListAsObservable(@Query("event_id") String event_id);
}
