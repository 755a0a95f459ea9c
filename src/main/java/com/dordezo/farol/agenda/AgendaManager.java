/*
 * Wraps a Retrofit AgendaService in a lazily created singleton, building the service once through
 * FarolSdk.createService. Each method returns the service's Observable without subscribing, so no
 * request is sent until the caller subscribes.
 */
package com.dordezo.farol.agenda;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class AgendaManager {
    private static final String TAG = "a";

    private static AgendaManager sInstance;

    private AgendaService service;

    private AgendaManager() {
        this.service = FarolSdk.getInstance().createService(AgendaService.class);
    }

    /**
     * Get the singleton instance.
     *
     * @return instance
     */
    public static AgendaManager getInstance() {
        if (sInstance == null) {
            // The constructor calls createService, which throws UninitializedException before
            // FarolSdk.initialize; sInstance then stays null, so a later call tries again. Whether
            // debug logging is on is fixed here, while the auth token is read again on every
            // request.
            sInstance = new AgendaManager();
        }

        return sInstance;
    }

    public Observable<AgendaEntry[]> getAgenda(String userId, String eventId) {
        return service.getListAsObservable(userId, eventId);
    }

    public Observable<AgendaEntry> addAgendaEntry(String userId, String scheduleId, String eventId) {
        return service.postAsObservable(userId, scheduleId, eventId);
    }

    public Observable<Void> deleteAgendaEntry(String userId, String scheduleId) {
        return service.deleteAsObservable(userId, scheduleId);
    }
}
