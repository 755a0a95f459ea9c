/*
 * Retrofit interface for app users: a GET on app_user/chat returns an array, and a POST puts the
 * user id into the path and sends the preferences as a JSON body.
 */
package com.dordezo.farol.user;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface UserService {

    @GET("app_user/chat")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<UserData[]> getList();

    /**
     * The user id fills the {user_id} path segment, and the converter serialises the preferences
     * object as the body.
     */
    @POST("app_user/{user_id}/preferences")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<Void> changePreferences(
            @Path("user_id") String userId,
            @Body UserPreferences preferences
    );

}
