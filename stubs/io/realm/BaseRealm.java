// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Store;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What every realm instance has: its configuration, the store of that configuration, the thread
 * it belongs to and the change listeners registered on it. Listeners run on the instance's thread
 * (posted to its Looper when it has one) after each commit.
 */
public abstract class BaseRealm implements Closeable {

    /**
     * The calling thread's object context: a proxy under construction reads its realm, row and
     * column info from it.
     */
    public static final ThreadLocal<RealmObjectContext> objectContext =
            ThreadLocal.withInitial(RealmObjectContext::new);

    // objectContext under the short name some generated proxies use.
    public static final ThreadLocal<RealmObjectContext> f = objectContext;

    public static class RealmContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void f() {
            clear();
        }

        public BaseRealm a() {
            return realm;
        }

        public Row b() {
            return row;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean d() {
            return acceptDefaultValue;
        }

        public List<String> e() {
            return excludeFields;
        }
    }

    public static class RealmObjectContext extends RealmContext {
    }

    // The thread id under the short name some generated proxies use.
    final long c = Thread.currentThread().getId();
    final long threadId = c;
    final RealmConfiguration configuration;
    final Store store;
    final RealmSchema schema;
    private final Handler handler;
    final List<Runnable> notifiers = new CopyOnWriteArrayList<>();
    int referenceCount = 1;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
        this.schema = new RealmSchema(this);
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isClosed() {
        return closed;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** The managed object of a row (followed links). */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        return Realm.mediator(configuration).newInstance(clazz, this, table.getUncheckedRow(rowIndex),
                schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.isInWrite();
    }

    public void beginTransaction() {
        checkIfValid();
        store.beginWrite();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitWrite();
        Realm.deliverChanges(store);
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancelWrite();
    }

    public void deleteAll() {
        checkIfValid();
        for (Table table : store.getTables()) {
            table.clear();
        }
    }

    @Override
    public void close() {
        checkIfValid();
        if (--referenceCount == 0) {
            closed = true;
            if (store.isInWrite()) {
                store.cancelWrite();
            }
            Realm.forget(this);
        }
    }

    /** Runs the listeners on this instance's thread. */
    void deliver() {
        if (handler != null) {
            handler.post(this::notifyListeners);
        } else if (threadId == Thread.currentThread().getId()) {
            notifyListeners();
        }
    }

    /** Runs the listeners that have not yet heard of the store's present version. */
    void notifyListeners() {
        if (!closed) {
            for (Runnable notifier : notifiers) {
                notifier.run();
            }
        }
    }

    /**
     * Runs a transaction callback on this instance's thread. Unlike the listeners it also runs once
     * the instance is closed, as Realm's do: callers commonly close right after queuing.
     */
    void deliverCallback(Runnable callback) {
        if (handler != null) {
            handler.post(callback);
        } else if (threadId == Thread.currentThread().getId()) {
            callback.run();
        }
    }

    // The same members under the short names some generated proxies call.

    public void e() {
        checkIfValid();
    }

    public String g() {
        return getPath();
    }

    public <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    public RealmSchema k() {
        return getSchema();
    }
}
