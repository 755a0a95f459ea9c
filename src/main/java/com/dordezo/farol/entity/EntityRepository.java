/*
 * Lazily created singleton that passes entity lookups through to a Retrofit EntityService built by
 * FarolSdk on first use.
 */
package com.dordezo.farol.entity;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class EntityRepository {

    private static EntityRepository instance;

    private EntityService service;

    private static final String TAG = "a";

    private EntityRepository() {
        this.service = FarolSdk.getInstance().createService(EntityService.class);
    }

    public static EntityRepository getInstance() {
        if (instance == null) {
            instance = new EntityRepository();
        }

        return instance;
    }

    /**
     * The argument fills the path segment, so "abc" requests entity/abc.
     */
    public Observable<Entity[]> getEntities(String entity) {
        return service.getList(entity);
    }
}
