/*
 * Lazy singleton around the Retrofit SessionService from FarolSdk. getSessions passes the event
 * and user ids straight through as query parameters and returns the Observable, whose request runs
 * when someone subscribes.
 */
package com.dordezo.farol.session;

import java.util.List;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class SessionManager {
  private static final String TAG = "a";
  private static com.dordezo.farol.session.SessionManager instance;
  private SessionService service;

  private SessionManager(){
    FarolSdk farolSdk = FarolSdk.getInstance();
    service = farolSdk.createService(SessionService.class);
  }

  public static com.dordezo.farol.session.SessionManager getInstance() {
    if(instance == null) {
      instance = new com.dordezo.farol.session.SessionManager();
    }
    return instance;
  }

  public Observable<List<Session>> getSessions(String eventId, String userId) {
    return service.getListAsObservable(eventId, userId);
  }
}
