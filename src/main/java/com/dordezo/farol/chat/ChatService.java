/*
 * Retrofit endpoints, each returning an Observable: one posts a chat as a JSON body, and one gets
 * a user's chats as an array by user id.
 */
package com.dordezo.farol.chat;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ChatService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("chat/user")
    Observable<ChatData> save(@Body ChatData chatData);

    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("chat/user/{user_id}")
    Observable<ChatData[]> getList(@Path("user_id") String user_id);
}
