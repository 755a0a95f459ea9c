/*
 * Retrofit interface that sends GET event/sponsor with the event id as the event_id query
 * parameter and emits the parsed sponsor list.
 */
package com.dordezo.farol.sponsor;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface SponsorService {

    @GET("event/sponsor")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<SponsorData>> getListAsObservable(@Query("event_id") String eventId);

}
