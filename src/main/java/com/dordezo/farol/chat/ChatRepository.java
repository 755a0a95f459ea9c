/*
 * Keeps one shared repository, built on first use, that gets a ChatService implementation from the
 * SDK and forwards chat saves and per-user chat lookups to it unchanged.
 */
package com.dordezo.farol.chat;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class ChatRepository {
    private final static String TAG = "a";
    private static ChatRepository instance;

    private ChatService service;

    private ChatRepository() {
        service = FarolSdk.getInstance().createService(ChatService.class);
    }

    public static ChatRepository getInstance() {
        if (instance == null) {
            instance = new ChatRepository();
        }

        return instance;
    }

    public Observable<ChatData> saveChat(ChatData data) {
        return service.save(data);
    }

    /**
     * The user id goes into the request path, and the user's chats come back as an array.
     */
    public Observable<ChatData[]> getChats(String userId) {
        return service.getList(userId);
    }
}
