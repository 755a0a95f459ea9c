/*
 * Retrofit endpoints that return category lists as RxJava Observables: one returns all categories,
 * the other returns those for an app user whose id fills the path placeholder.
 */
package com.dordezo.farol.category;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface CategoryService {

    @GET("event/category")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<Category>> getListAsObservable();

    @GET("event/category/app_user/{app_user}")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<Category>> getListForAppUserAsObservable(@Path("app_user") String app_user);
}
