/*
 * Retrofit endpoints under event/event; paths take event or user ids, and results are parsed into
 * Event, Flyer or App objects.
 */
package com.dordezo.farol.event;

import com.dordezo.farol.location.Location;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface EventService {

	@GET("event/event")
	@Headers("Content-Encoding: gzip, deflate")
	Observable<List<Event>> getListAsObservable(@Query("user_id") String user_id);

	@GET("event/event/{event_id}")
	@Headers("Content-Encoding: gzip, deflate")
	Observable<Event> getAsObservable(@Path("event_id") String event_id);

	@GET("event/event/user/{user_id}")
	@Headers("Content-Encoding: gzip, deflate")
	Observable<List<Event>> getListUserAsObservable(@Path("user_id") String user_id);

	/**
	 * The user id fills the path, and location is sent as the location query parameter.
	 */
	@GET("event/event/user/{user_id}/next")
	@Headers("Content-Encoding: gzip, deflate")
	Observable<List<Event>> getListNextAsObservable(@Path("user_id") String user_id, @Query("location") Location location);

	@GET("event/event/{event_id}/flyer")
	@Headers("Content-Encoding: gzip, deflate")
	Observable<Flyer> getFlyerAsObservable(@Path("event_id") String event_id);

	@GET("event/event/{event_id}/app")
	@Headers("Content-Encoding: gzip, deflate")
	Observable<App> getAppAsObservable(@Path("event_id") String event_id);

}
