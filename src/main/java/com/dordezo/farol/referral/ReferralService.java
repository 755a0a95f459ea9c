/*
 * Retrofit declarations for referrals at a single path: GET narrows the list with a user_id query
 * parameter, and POST sends one Referral as the body.
 */
package com.dordezo.farol.referral;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ReferralService {

    @GET("event/referral")
    Observable<List<Referral>> getReferralListAsObservable(@Query("user_id") String userId);

    @POST("event/referral")
    Observable<Void> postReferralAsObservable(@Body Referral referralItem);

}
