/*
 * Has one endpoint, which posts an AnalyticsEntry to analytics as a JSON body serialized by Gson.
 */
package com.dordezo.farol.analytics;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface AnalyticsService {
    @POST("analytics")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<String> postAction(@Body AnalyticsEntry entry);
}
