/*
 * Lazily created singleton that wraps LocationService and returns the locations of one event as an
 * RxJava Observable.
 */
package com.dordezo.farol.location;

import java.util.List;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class LocationApi {
    private static final String TAG = "a";
    private LocationService service;

    private static LocationApi instance;

    public static LocationApi getInstance() {
        if (instance == null) instance = new LocationApi();
        return instance;
    }

    /**
     * Runs only on the first getInstance call, building the service through the shared FarolSdk at
     * that point.
     */
    private LocationApi() {
        service = FarolSdk.getInstance().createService(LocationService.class);
    }

    public Observable<List<Location>> fetchLocations(String event_id) {
        return service.getListAsObservable(event_id);
    }
}
