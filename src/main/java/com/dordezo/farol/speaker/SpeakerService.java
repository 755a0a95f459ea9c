/*
 * Retrofit interface that sends GET event/speaker with the event id as the event_id query
 * parameter and emits the parsed speaker list.
 */
package com.dordezo.farol.speaker;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface SpeakerService {

    @GET("event/speaker")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<Speaker>> getListAsObservable(@Query("event_id") String eventId);

}
