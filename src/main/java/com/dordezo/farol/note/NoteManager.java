/*
 * Lazily built singleton that asks FarolSdk for a NoteService implementation on first getInstance
 * call and forwards note saves to it, returning the service's Observable untouched so the caller
 * subscribes and handles errors.
 */
package com.dordezo.farol.note;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class NoteManager {
    private static final String tag = NoteManager.class.getSimpleName();

    private static NoteManager instance = null;

    private NoteService service;

    private NoteManager(){
        FarolSdk farolSdk = FarolSdk.getInstance();
        service = farolSdk.createService(NoteService.class);

    }

    public static NoteManager getInstance() {
        if(instance == null){
            instance = new NoteManager();
        }
        return instance;
    }

    public Observable<Void> saveNote(NoteData noteData) {
        // The entity and item ids are read from the note to fill the URL path, and the same note
        // is also sent whole as the body.
        return service.postNote(noteData.getEntityId(), noteData.getEntityItemId(), noteData);

    }

}
