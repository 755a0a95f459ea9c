/*
 * Shares one lazily created instance wrapping a Retrofit TagService and passes event ids straight
 * through to it.
 */
package com.dordezo.farol.tag;

import com.dordezo.farol.FarolSdk;

import java.util.List;

import rx.Observable;

public class TagRepository {

    private static final String TAG = "a";

    private static TagRepository instance;

    private TagService service;

    private TagRepository() {
        service = FarolSdk.getInstance().createService(TagService.class);
    }

    /**
     * The first call builds the instance and its service; later calls reuse them.
     */
    public static TagRepository getInstance() {
        if (instance == null) {
            instance = new TagRepository();
        }
        return instance;
    }

    public Observable<List<Tag>> getList(String eventId) {
        return service.getListAsObservable(eventId);
    }

}
