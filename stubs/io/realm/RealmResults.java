// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Live results of a query: the query runs again whenever the store has changed since it last
 * ran. Iterators walk a snapshot, so deleting while iterating is safe.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    final Class<E> clazz;
    private final Supplier<List<UncheckedRow>> query;
    private List<UncheckedRow> rows;
    private long version = -1;
    private boolean async;
    private final Map<RealmChangeListener<RealmResults<E>>, Runnable> listeners = new HashMap<>();

    RealmResults(Realm realm, Class<E> clazz, Supplier<List<UncheckedRow>> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    List<UncheckedRow> rows() {
        realm.checkIfValid();
        long now = realm.store.getVersion();
        if (rows == null || version != now) {
            rows = query.get();
            version = now;
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        List<E> snapshot = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            snapshot.add(get(i));
        }
        return snapshot.iterator();
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, this::rows);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<UncheckedRow> all = new ArrayList<>(rows());
        for (UncheckedRow row : all) {
            row.getTable().moveLastOver(row.getIndex());
        }
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.checkIfValid();
        // Each listener keeps the version it last heard of; an async query's listeners all hear of
        // its first run.
        long[] deliveredVersion = {async ? -1 : realm.store.getVersion()};
        Runnable notifier = () -> {
            long now = realm.store.getVersion();
            if (now != deliveredVersion[0]) {
                deliveredVersion[0] = now;
                listener.onChange(this);
            }
        };
        listeners.put(listener, notifier);
        realm.notifiers.add(notifier);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Runnable notifier = listeners.remove(listener);
        if (notifier != null) {
            realm.notifiers.remove(notifier);
        }
    }

    /** An async query has run by the time it returns; its listeners hear of it on the next loop. */
    void markAsync() {
        async = true;
        realm.deliver();
    }
}
