/*
 * Retrofit interface that sends GET event/tag with the event_id query parameter and emits the tag
 * list.
 */
package com.dordezo.farol.tag;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface TagService {

    @GET("event/tag")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<Tag>> getListAsObservable(@Query("event_id") String eventId);

}
