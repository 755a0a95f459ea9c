/*
 * Retrofit interface that sends GET trigger with no parameters and emits the trigger list.
 */
package com.dordezo.farol.trigger;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import rx.Observable;

public interface TriggerService {

    @GET("trigger")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<Trigger>> getListAsObservable();

}
