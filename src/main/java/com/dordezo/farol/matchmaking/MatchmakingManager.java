/*
 * Wraps a MatchmakingService obtained from FarolSdk behind one shared instance, so callers get
 * matchmaking lists, likes, agenda matches and checks as Observables. Each method passes its
 * arguments straight to the matching service call and adds no scheduling or error handling, so
 * subscribers choose their threads and handle failures themselves.
 */
package com.dordezo.farol.matchmaking;

import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.matchmaking.model.AgendaMatch;
import com.dordezo.farol.matchmaking.model.LikeRequest;
import com.dordezo.farol.matchmaking.model.MatchResult;

import java.util.List;

import rx.Observable;

public class MatchmakingManager {
    private static final String TAG = "a";
    private MatchmakingService service;
    private static MatchmakingManager instance;

    /**
     * The first call builds the instance and its service, and every later call returns that same
     * object.
     */
    public static MatchmakingManager getInstance() {
        if (instance == null) {
            instance = new MatchmakingManager();
        }

        return instance;
    }

    private MatchmakingManager() {
        service = FarolSdk.getInstance().createService(MatchmakingService.class);
    }

    public Observable<List<MatchResult>> getList(String eventId, String userDocumentId) {
        return service.getList(eventId, userDocumentId);
    }

    /**
     * whoLiked is sent as the documentNumber field of the LikeRequest body.
     */
    public Observable<MatchResult> like(String eventId, String whoLiked) {
        return service.postLike(new LikeRequest(eventId, whoLiked));
    }

    public Observable<List<AgendaMatch>> getMatches(String eventId, String whoLiked) { return service.getMatches(eventId, whoLiked); }

    public Observable<Void> checkMatchmaking(String eventId, String documentNumber, String userId) {
        return service.checkMatchmaking(eventId, documentNumber, userId);
    }
}
