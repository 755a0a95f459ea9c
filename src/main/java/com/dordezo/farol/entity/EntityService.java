/*
 * Retrofit lookup of entities by id; the path parameter fills {entity_id}, and the response is
 * parsed into an Entity array.
 */
package com.dordezo.farol.entity;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface EntityService {

	@GET("entity/{entity_id}")
	@Headers("Content-Type: application/json; charset=utf-8")
	Observable<Entity[]> getList(@Path("entity_id") String entity);

}
