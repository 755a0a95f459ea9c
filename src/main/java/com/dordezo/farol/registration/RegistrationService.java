/*
 * Retrofit interface for the event registration endpoints, with paths relative to the base URL of
 * the Retrofit instance that creates it. Each call returns an RxJava Observable.
 */
package com.dordezo.farol.registration;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface RegistrationService {
  @POST("event/registration")
  Observable<Void> postRegistrationAsObservable(@Body Registration registration);

  /**
   * Both ids go into the path segments, URL-encoded by Retrofit.
   */
  @DELETE("event/registration/unregister/{app_user_id}/{event_id}")
  Observable<Void> deleteUnregistrationAsObservable(
          @Path("app_user_id") String appUserId,
          @Path("event_id") String eventId
  );

  @GET("event/registration")
  Observable<Register[]> getListAsObservable();

  @POST("event/registration/checkin")
  Observable<Void> postCheckinAsObservable(@Body Map<String, String> parameters);
}
