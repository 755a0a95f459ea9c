/*
 * Singleton facade over FileService, created on first getInstance call, that forwards a FileData
 * upload and exposes the reply as Observable<Void>.
 */
package com.dordezo.farol.file;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class FileApi {
    private static final String TAG = "a";
    private FileService service;

    private static FileApi instance;
    public static FileApi getInstance() {
        if (instance == null) instance = new FileApi();
        return instance;
    }

    private FileApi() {
        service = FarolSdk.getInstance().createService(FileService.class);
    }

    public Observable<Void> upload(FileData data) {
        return service.upload(data);
    }
}
