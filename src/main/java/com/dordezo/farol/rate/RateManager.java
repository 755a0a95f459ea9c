/*
 * Lazily built singleton that creates its RateService through FarolSdk once and forwards rating
 * posts and the rating list request to it.
 */
package com.dordezo.farol.rate;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class RateManager {
    private static final String tag = RateManager.class.getSimpleName();

    private static RateManager instance = null;

    private RateService service;

    private RateManager(){
        FarolSdk farolSdk = FarolSdk.getInstance();
        service = farolSdk.createService(RateService.class);

    }

    public static RateManager getInstance() {
        if(instance == null){
            instance = new RateManager();
        }
        return instance;
    }

    public Observable<Void> postRate(RatingData rateItem) {
        // The path ids are read from the rating itself, so entityId and entityItemId must be set
        // before posting, because Retrofit rejects a null path value. The same object is also sent
        // as the body.
        return service.postRate(rateItem.entityId, rateItem.entityItemId, rateItem);
    }

    public Observable<RatingData[]> getRates() {
        return service.getList();
    }
}
