/*
 * Singleton facade over LogService that posts a trigger log entry for a user, building the JSON
 * body by hand instead of through a data class.
 */
package com.dordezo.farol.log;

import com.google.gson.JsonObject;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class LogApi {
    private static final String TAG = "a";
    private LogService service;

    private static LogApi instance;
    public  static LogApi getInstance() {
        if (instance == null) instance = new LogApi();
        return instance;
    }

    private LogApi() {
        service = FarolSdk.getInstance().createService(LogService.class);
    }

    /**
     * Builds {"trigger_id": triggerId, "user_id": userId}. A null argument becomes a JSON null for
     * that key.
     */
    public Observable<Void> postLog(String triggerId, String userId) {
        // Gson's JsonObject keeps insertion order, so the body lists trigger_id before user_id.
        JsonObject log = new JsonObject();
        log.addProperty("trigger_id", triggerId);
        log.addProperty("user_id", userId);
        return service.postLogAsObservable(log);
    }
}
