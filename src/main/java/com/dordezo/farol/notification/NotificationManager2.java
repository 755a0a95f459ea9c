/*
 * Lazily built singleton around the NotificationService that FarolSdk creates on first getInstance
 * call. Each method passes its arguments straight through and returns the service's Observable
 * unchanged, so callers own subscription, threading and error handling.
 */
package com.dordezo.farol.notification;

import com.dordezo.farol.FarolSdk;

import java.util.List;

import rx.Observable;

public class NotificationManager2 {
    private static final String tag = NotificationManager2.class.getSimpleName();

    private static NotificationManager2 instance = null;

    private NotificationService service;

    private NotificationManager2(){
        FarolSdk farolSdk = FarolSdk.getInstance();
        service = farolSdk.createService(NotificationService.class);

    }

    public static NotificationManager2 getInstance() {
        if(instance == null){
            instance = new NotificationManager2();
        }
        return instance;
    }

    public Observable<List<NotificationItem>> getNotifications() {
      return service.list() ;
    }

    /**
     * Attach and detach take the same user id and endpoint pair and reach the same URL; the only
     * difference is POST versus DELETE.
     */
    public Observable<Void> attachEndpoint(String userId, String endpoint) {
        return service.attachEndpoint(userId, endpoint);
    }

    public Observable<Void> detachEndpoint(String userId, String endpoint) {
        return service.detachEndpoint(userId, endpoint);
    }



}
