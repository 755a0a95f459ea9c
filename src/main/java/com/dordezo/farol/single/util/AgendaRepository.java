/*
 * Keeps the user's agenda in step between the remote AgendaManager and local AgendaORM rows keyed
 * by scheduleId. Scheduling and unscheduling call the remote service on a new thread and handle
 * the result on the main thread. Only after the remote call succeeds is the local row inserted or
 * deleted, in an async Realm transaction. isScheduled reads only the local rows, so it reflects
 * what has been confirmed remotely.
 */
package com.dordezo.farol.single.util;

import android.content.Context;
import android.util.Log;

import com.dordezo.farol.agenda.AgendaEntry;
import com.dordezo.farol.agenda.AgendaManager;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.util.SessionPreferences;

import io.realm.Realm;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgendaRepository {

    private static final String TAG = "b";

    private static AgendaRepository instance;
    private WeakReference<Context> contextRef;

    private AgendaRepository(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * The first caller's context is kept for every later call, and the contexts passed afterwards
     * are ignored. It is held weakly so the singleton does not keep it alive.
     */
    public static AgendaRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AgendaRepository(context);
        }
        return instance;
    }

    public Boolean isScheduled(String scheduleId) {
        Boolean scheduled = false;

        // try-with-resources closes this Realm instance on every path. The answer is true when one
        // or more rows carry the scheduleId.
        try (Realm realm = Realm.getDefaultInstance()) {
            scheduled = realm.where(AgendaORM.class)
                    .equalTo("scheduleId", scheduleId)
                    .count() > 0;
        }

        return scheduled;
    }

    public void scheduleAgenda(String scheduleId) {
        Context context = contextRef.get();
        SessionPreferences prefs = SessionPreferences.getInstance(context);

        // Results are observed on the main thread, which has a Looper, because the async Realm
        // transaction started in the success handler delivers its callbacks there.
        AgendaManager.getInstance()
                .addAgendaEntry(prefs.getUserId(), scheduleId, "5a9041ea6d1c2a000fa2b80d")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AgendaRepository::saveAgendaEntry,
                        AgendaRepository::logScheduleError);
    }

    private static void saveAgendaEntry(final AgendaEntry agendaEntry) {
        // The outer instance is closed right after the transaction is queued. The transaction
        // itself runs on a background Realm that is passed in as r.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(r -> insertAgendaEntry(agendaEntry, r),
                    () -> onSaveSuccess(),
                    AgendaRepository::onSaveError);
        }
    }

    private static void insertAgendaEntry(AgendaEntry agendaEntry, Realm realm) {
        // scheduleId is used as the primary-key value. If a row with that key already exists, the
        // transaction fails and the error goes to onSaveError.
        realm.createObject(AgendaORM.class, agendaEntry.scheduleId);
    }

    private static void onSaveSuccess() {
    }

    private static void onSaveError(Throwable throwable) {
    }

    private static void logScheduleError(Throwable throwable) {
        Log.e(TAG, throwable.toString());
    }

    public void unscheduleAgenda(String scheduleId) {
        Context context = contextRef.get();
        String userId = SessionPreferences.getInstance(context).getUserId();
        AgendaManager.getInstance()
                .deleteAgendaEntry(userId, scheduleId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deleteLocalAgenda(scheduleId, result),
                        e -> logUnscheduleError(e));
    }

    private static void deleteLocalAgenda(final String scheduleId, Void result) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(r -> deleteAgendaOrm(scheduleId, r),
                    () -> onDeleteSuccess(),
                    e -> onDeleteError(e));
        }
    }

    /**
     * When no row matches, nothing is deleted and the transaction still completes.
     */
    private static void deleteAgendaOrm(String scheduleId, Realm realm) {
        AgendaORM agendaORM = realm.where(AgendaORM.class)
                .equalTo("scheduleId", scheduleId)
                .findFirst();

        if (agendaORM != null) {
            agendaORM.deleteFromRealm();
        }
    }

    private static void onDeleteSuccess() {
    }

    private static void onDeleteError(Throwable e) {
    }

    private static void logUnscheduleError(Throwable e) {
        Log.e(TAG, e.toString());
    }
}
