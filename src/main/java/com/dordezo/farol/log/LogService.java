/*
 * Retrofit endpoints for the log resource: a POST that sends a raw JsonObject body with no
 * response content, and a GET that lists entries for an event as untyped JsonObjects.
 */
package com.dordezo.farol.log;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LogService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("log")
    Observable<Void> postLogAsObservable(@Body JsonObject logJson);

    @Headers("Content-Encoding: gzip, deflate")
    @GET("log")
    Observable<List<JsonObject>> getListAsObservable(@Query("event_id") String event_id);
}
