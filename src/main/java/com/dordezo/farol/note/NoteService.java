/*
 * Retrofit declaration of the note endpoint: postNote puts both ids into the URL path and sends
 * the NoteData as the JSON body, expecting no response content.
 */
package com.dordezo.farol.note;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface NoteService {

    @POST("note/{entityId}/{entityItemId}")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<Void> postNote(@Path("entityId") String entityId, @Path("entityItemId") String entityItemId,
                            @Body NoteData noteData );

}
