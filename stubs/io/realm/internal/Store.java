// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The in-memory data of one configuration: a table per model class, a write lock and a version
 * that moves on every change (live results re-run their query when it has moved). Writes made in
 * a transaction are journalled, so that cancelling it undoes them.
 */
public class Store {
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final AtomicLong version = new AtomicLong();
    private final Deque<Runnable> undo = new ArrayDeque<>();

    public Store(OsSchemaInfo schemaInfo) {
        for (OsObjectSchemaInfo info : schemaInfo.getAll()) {
            tables.put(info.getClassName(), new Table(this, info));
        }
    }

    public Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema");
        }
        return table;
    }

    public Iterable<Table> getTables() {
        return tables.values();
    }

    public void beginWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        undo.clear();
    }

    public void commitWrite() {
        undo.clear();
        writeLock.unlock();
    }

    public void cancelWrite() {
        while (!undo.isEmpty()) {
            undo.pop().run();
        }
        version.incrementAndGet();
        writeLock.unlock();
    }

    public boolean isInWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    public long getVersion() {
        return version.get();
    }

    void checkWritable() {
        if (!isInWrite()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        version.incrementAndGet();
    }

    void journal(Runnable undoAction) {
        undo.push(undoAction);
    }
}
