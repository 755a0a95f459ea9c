/*
 * Shares one lazily created instance that wraps a Retrofit SponsorCategoryService, forwards event
 * ids to it and returns its Observable unchanged.
 */
package com.dordezo.farol.sponsor.category;

import com.dordezo.farol.FarolSdk;

import java.util.List;

import rx.Observable;

public class SponsorCategoryRepository {

    private static final String TAG = "a";

    private static SponsorCategoryRepository instance;

    private SponsorCategoryService service;

    private SponsorCategoryRepository() {
        service = FarolSdk.getInstance().createService(SponsorCategoryService.class);
    }

    /**
     * Creates the instance, and with it the service, on the first call; every later call returns
     * that same object.
     */
    public static SponsorCategoryRepository getInstance() {
        if (instance == null) {
            instance = new SponsorCategoryRepository();
        }
        return instance;
    }

    public Observable<List<SponsorCategoryData>> getList(String eventId) {
        return service.getListAsObservable(eventId);
    }

}
