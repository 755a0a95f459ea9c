/*
 * Retrofit interface that sends GET event/tag_group with the event_id query parameter and emits
 * the list of tag groups.
 */
package com.dordezo.farol.tag.group;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface TagGroupService {

    @GET("event/tag_group")
    @Headers("Content-Encoding: gzip, deflate")
    Observable<List<TagGroup>> getListAsObservable(@Query("event_id") String eventId);

}
