/*
 * Retrofit interface that sends GET event/sponsor_category with the event_id query parameter and
 * emits the parsed list of categories.
 */
package com.dordezo.farol.sponsor.category;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface SponsorCategoryService {

    @GET("event/sponsor_category")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<SponsorCategoryData>> getListAsObservable(@Query("event_id") String eventId);

}
