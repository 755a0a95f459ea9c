/*
 * Shares one lazily created instance wrapping a Retrofit TagGroupService and returns that
 * service's Observable for a given event id.
 */
package com.dordezo.farol.tag.group;

import com.dordezo.farol.FarolSdk;

import java.util.List;

import rx.Observable;

public class TagGroupRepository {

    private static final String TAG = "a";

    private static TagGroupRepository instance;

    private TagGroupService service;

    private TagGroupRepository() {
        service = FarolSdk.getInstance().createService(TagGroupService.class);
    }

    /**
     * The first call builds the instance and its service; every later call returns the same one.
     */
    public static TagGroupRepository getInstance() {
        if (instance == null) {
            instance = new TagGroupRepository();
        }
        return instance;
    }

    public Observable<List<TagGroup>> getList(String eventId) {
        return service.getListAsObservable(eventId);
    }

}
