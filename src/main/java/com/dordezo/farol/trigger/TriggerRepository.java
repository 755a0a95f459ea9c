/*
 * Shares one lazily created instance wrapping a Retrofit TriggerService; unlike the event lists,
 * its getList takes no event id.
 */
package com.dordezo.farol.trigger;

import com.dordezo.farol.FarolSdk;

import java.util.List;

import rx.Observable;

public class TriggerRepository {

    private static final String TAG = "a";

    private static TriggerRepository instance;

    private TriggerService service;

    private TriggerRepository() {
        service = FarolSdk.getInstance().createService(TriggerService.class);
    }

    public static TriggerRepository getInstance() {
        if (instance == null) {
            instance = new TriggerRepository();
        }
        return instance;
    }

    /**
     * Calls the unfiltered trigger endpoint and returns the service's Observable unchanged.
     */
    public Observable<List<Trigger>> getList() {
        return service.getListAsObservable();
    }

}
