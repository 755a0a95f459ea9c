/*
 * Sends analytics entries through a Retrofit AnalyticsService that FarolSdk.createService builds,
 * held in a lazily created singleton, so FarolSdk must be initialized first.
 */
package com.dordezo.farol.analytics;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class AnalyticsManager {
    private static final String TAG = "a";

    private static AnalyticsManager sInstance;

    private AnalyticsService service;

    private AnalyticsManager() {
        this.service = FarolSdk.getInstance().createService(AnalyticsService.class);
    }

    /**
     * Get the singleton instance.
     *
     * @return instance
     */
    public static AnalyticsManager getInstance() {
        if (sInstance == null) {
            sInstance = new AnalyticsManager();
        }

        return sInstance;
    }

    /**
     * Returns the Observable unsubscribed, so nothing is posted until the caller subscribes.
     */
    public Observable<String> trackAction(AnalyticsEntry entry) {
        return service.postAction(entry);
    }
}
