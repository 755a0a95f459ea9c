/*
 * Retrofit interface that sends GET event/track with event_id and user_id as query parameters and
 * emits the track list.
 */
package com.dordezo.farol.track;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface TrackService {

    @GET("event/track")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<Track>> getListAsObservable(@Query("event_id") String eventId, @Query("user_id") String userId);

}
