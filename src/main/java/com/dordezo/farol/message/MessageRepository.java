/*
 * Gives one shared access point to the chat message endpoints and holds a MessageService obtained
 * from FarolSdk. send, getList and read forward their arguments unchanged and return the service's
 * Observables, so callers handle threading and errors themselves.
 */
package com.dordezo.farol.message;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class MessageRepository {
    private static final String TAG = "a";
    private MessageService service;
    private static MessageRepository instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static MessageRepository getInstance() {
        if (instance == null) {
            instance = new MessageRepository();
        }

        return instance;
    }

    private MessageRepository() {
        service = FarolSdk.getInstance().createService(MessageService.class);
    }

    public Observable<MessageData> send(String chatId, MessageSendingData data) {
        return service.send(chatId, data);
    }


    public Observable<MessageData[]> getList(String chatId) {
        return service.getList(chatId);
    }

    public Observable<Void> read(String notificationId, ReadUserData readUserData) {
        return service.read(notificationId, readUserData);
    }
}
