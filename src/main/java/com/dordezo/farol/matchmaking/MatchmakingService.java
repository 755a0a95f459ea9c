/*
 * Declares the HTTP endpoints of the matchmaking API as Retrofit annotations, each returning an
 * RxJava Observable of the decoded response. The three GET calls identify the caller by event id
 * and document number as query parameters, and checkMatchmaking adds a user id. The like call
 * posts a LikeRequest body instead of using query parameters.
 */
package com.dordezo.farol.matchmaking;

import com.dordezo.farol.matchmaking.model.AgendaMatch;
import com.dordezo.farol.matchmaking.model.LikeRequest;
import com.dordezo.farol.matchmaking.model.MatchResult;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MatchmakingService {
    @GET("matchmaking")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    public Observable<List<MatchResult>> getList(
            @Query("event_id") String eventId,
            @Query("document_number") String documentNumber
    );

    @GET("matchmaking_agenda")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    public Observable<List<AgendaMatch>> getMatches(
            @Query("event_id") String eventId,
            @Query("document_number") String documentNumber
    );

    /**
     * The Void type means only completion or an error reaches the subscriber, and no response body
     * is decoded.
     */
    @GET("matchmaking/check")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    public Observable<Void> checkMatchmaking(
            @Query("event_id") String eventId,
            @Query("document_number") String documentNumber,
            @Query("user_id") String userId
    );

    @POST("matchmaking/like")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    public Observable<MatchResult> postLike(@Body LikeRequest like);
}
