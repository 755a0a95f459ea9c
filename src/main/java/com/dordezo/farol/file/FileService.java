/*
 * Retrofit endpoint that POSTs a FileData as a JSON body to file, with no response content
 * expected (Void).
 */
package com.dordezo.farol.file;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface FileService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("file")
    Observable<Void> upload(@Body FileData data);
}
