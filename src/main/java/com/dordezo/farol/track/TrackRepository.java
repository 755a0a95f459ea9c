/*
 * Shares one lazily created instance wrapping a Retrofit TrackService, and forwards both an event
 * id and a user id to it.
 */
package com.dordezo.farol.track;

import com.dordezo.farol.FarolSdk;

import java.util.List;

import rx.Observable;

public class TrackRepository {

    private static final String TAG = "a";

    private static TrackRepository instance;

    private TrackService service;

    private TrackRepository() {
        service = FarolSdk.getInstance().createService(TrackService.class);
    }

    public static TrackRepository getInstance() {
        if (instance == null) {
            instance = new TrackRepository();
        }
        return instance;
    }

    /**
     * Both ids go out as query parameters, and Retrofit leaves out any query parameter whose value
     * is null.
     */
    public Observable<List<Track>> getList(String eventId, String userId) {
        return service.getListAsObservable(eventId, userId);
    }

}
