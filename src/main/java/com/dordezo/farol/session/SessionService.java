/*
 * Retrofit interface listing an event's sessions; each call sends event_id and user_id as query
 * parameters, with a fixed Content-Encoding header.
 */
package com.dordezo.farol.session;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface SessionService {
  @GET("event/session")
  @Headers({"Content-Encoding: gzip, deflate"})
  Observable<List<Session>> getListAsObservable(
          @Query("event_id") String eventId,
          @Query("user_id") String userId
  );
}
