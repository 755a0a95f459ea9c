/*
 * Lazily created singleton that wraps ExhibitorService and returns the exhibitor list for one
 * event as an RxJava Observable.
 */
package com.dordezo.farol.exhibitor;

import java.util.List;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class ExhibitorApi {
    private static final String TAG = "a";
    private ExhibitorService service;

    private static ExhibitorApi instance;
    public static ExhibitorApi getInstance() {
        if (instance == null) instance = new ExhibitorApi();
        return instance;
    }

    /**
     * Runs only on the first getInstance call, building the service through the shared FarolSdk at
     * that point.
     */
    private ExhibitorApi() {
        service = FarolSdk.getInstance().createService(ExhibitorService.class);
    }

    public Observable<List<Exhibitor>> fetchExhibitors(String event_id) {
        return service.getListAsObservable(event_id);
    }
}
