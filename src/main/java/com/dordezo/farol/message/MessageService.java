/*
 * Declares the chat notification endpoints with Retrofit annotations. send and getList share the
 * path notification/chat/{chat_id} and differ only by POST versus GET, while read posts a
 * ReadUserData body to notification/read/{notification_id}. Each path argument replaces its
 * placeholder in the URL.
 */
package com.dordezo.farol.message;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface MessageService {

    @Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("notification/chat/{chat_id}")
    public Observable<MessageData> send(
            @Path("chat_id") String chatId,
            @Body MessageSendingData message
    );

    @GET("notification/chat/{chat_id}")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    public Observable<MessageData[]> getList(
            @Path("chat_id") String chatId
    );

    @Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("notification/read/{notification_id}")
    public Observable<Void> read(
            @Path("notification_id") String notificationId,
            @Body ReadUserData readUserData
    );
}
