/*
 * Declares the login, password reset and app user endpoints. Every request also gets the
 * Authorization, Accept-Language and User-Agent headers that the FarolSdk.createService
 * interceptor sets.
 */
package com.dordezo.farol.auth;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AuthService {
    /**
     * Form-encoded app login that sends email and password fields.
     */
    @POST("auth/app/login")
    @FormUrlEncoded
    Observable<AppLogin> postAppLoginAsObservable(@Field("email") String email,
                                         @Field("password") String password);

    @POST("auth/user/login")
    @FormUrlEncoded
    Observable<UserLogin> postUserLoginAsObservable(@Field("username") String username,
                                                      @Field("password") String password);

    /**
     * The user id is sent as the app_user_id header rather than in the path, and all_attributes is
     * a query flag.
     */
    @GET("app_user")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<UserInfo> getUserData(@Header("app_user_id") String userId,
                                             @Query("all_attributes") Boolean allAttributes);

    @POST("app_user/reset_password")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<Void> postForgotPasswordAsObservable(@Body UserForgotPassword item);

    @POST("app_user")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<JsonObject> postAppUserCreate(@Body JsonObject body);

    /**
     * For userId u1, the PUT goes to app_user/u1 with newUser as the JSON body.
     */
    @PUT("app_user/{user_id}")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<JsonObject> updateUserData(@Path("user_id") String userId,
                                      @Body JsonObject newUser);

    /**
     * Uses the same path and method as postAppUserCreate, but the body is a UserInfo serialized by
     * Gson and the reply is parsed as a UserInfo.
     */
    @POST("app_user")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<UserInfo> postAddUserInfoAsObservable(@Body UserInfo user);
}
