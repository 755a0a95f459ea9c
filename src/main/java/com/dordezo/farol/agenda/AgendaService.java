/*
 * Declares the agenda endpoints that list, add and delete a user's schedule entries; Retrofit
 * resolves each relative path against the FarolSdk base URL.
 */
package com.dordezo.farol.agenda;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AgendaService {
    /**
     * For userId u1 and eventId e9, the request goes to event/user/agenda/u1?event_id=e9.
     */
    @GET("event/user/agenda/{user_id}")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<AgendaEntry[]> getListAsObservable(@Path("user_id") String userId,
                                        @Query("event_id") String eventId);

    /**
     * The ids are sent as a form body with fields user_id, schedule_id and event_id, and the reply
     * is parsed as one AgendaEntry.
     */
    @POST("event/user/agenda")
    @FormUrlEncoded
    Observable<AgendaEntry> postAsObservable(@Field("user_id") String userId,
                                        @Field("schedule_id") String scheduleId,
                                        @Field("event_id") String eventId);

    @DELETE("event/user/agenda/{user_id}/{schedule_id}")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<Void> deleteAsObservable(@Path("user_id") String userId,
                                       @Path("schedule_id") String scheduleId);
}
