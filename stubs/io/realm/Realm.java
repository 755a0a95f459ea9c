// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Store;
import io.realm.internal.Table;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A realm: one thread's handle on the in-memory store of a configuration. One store per
 * configuration lives as long as the process; getInstance gives a thread the same open instance
 * until it is closed as many times as it was got.
 */
public class Realm extends BaseRealm {

    /** Shared by all instances of one configuration. */
    private static final class Shared {
        final RealmProxyMediator mediator;
        final OsSchemaInfo schemaInfo;
        final Store store;
        final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new ConcurrentHashMap<>();

        Shared(RealmConfiguration configuration) {
            mediator = configuration.getSchemaMediator();
            schemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
            store = new Store(schemaInfo);
        }
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Shared> SHARED = new ConcurrentHashMap<>();
    private static final List<Realm> OPEN = new CopyOnWriteArrayList<>();

    Realm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static void checkInitialized() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    private static Realm getInstance(RealmConfiguration configuration) {
        long thread = Thread.currentThread().getId();
        for (Realm realm : OPEN) {
            if (realm.threadId == thread && realm.getPath().equals(configuration.getPath())) {
                realm.referenceCount++;
                return realm;
            }
        }
        Realm realm = new Realm(configuration, shared(configuration).store);
        OPEN.add(realm);
        return realm;
    }

    private static Shared shared(RealmConfiguration configuration) {
        // The Shared of a path is built from the first configuration that opens it and kept for
        // the life of the process, so a later, different configuration for the same path silently
        // reuses it; real Realm instead throws IllegalArgumentException when a different
        // configuration opens an already open file.
        return SHARED.computeIfAbsent(configuration.getPath(), path -> new Shared(configuration));
    }

    static RealmProxyMediator mediator(RealmConfiguration configuration) {
        return shared(configuration).mediator;
    }

    static ColumnInfo columnInfo(RealmConfiguration configuration, Class<? extends RealmModel> clazz) {
        Shared shared = shared(configuration);
        return shared.columnInfos.computeIfAbsent(clazz, c -> shared.mediator.createColumnInfo(c, shared.schemaInfo));
    }

    static void forget(BaseRealm realm) {
        OPEN.remove(realm);
    }

    static void deliverChanges(Store store) {
        for (Realm realm : OPEN) {
            if (realm.store == store) {
                realm.deliver();
            }
        }
    }

    private RealmProxyMediator mediator() {
        return mediator(configuration);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    /** The managed object (proxy) of a row. */
    <E extends RealmModel> E get(Class<E> clazz, Row row) {
        return mediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), false, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        if (table.getPrimaryKeyColumnIndex() != Table.NO_MATCH) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getClassName()));
        }
        Row row = table.getUncheckedRow(OsObject.createRow(table));
        return mediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        Row row = OsObject.createWithPrimaryKey(table, primaryKeyValue);
        return mediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (getTable(clazz).getPrimaryKeyColumnIndex() == Table.NO_MATCH) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNull(object);
        checkIfValid();
        return mediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNull(object);
        checkIfValid();
        checkHasPrimaryKey(object.getClass());
        return mediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public void insertOrUpdate(RealmModel object) {
        checkNotNull(object);
        checkIfValid();
        mediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        checkIfValid();
        checkHasPrimaryKey(clazz);
        try {
            return mediator().createOrUpdateUsingJsonObject(clazz, this, json, true);
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        checkIfValid();
        try {
            return mediator().createOrUpdateUsingJsonObject(clazz, this, new JSONObject(json), false);
        } catch (JSONException e) {
            throw new RealmException("Could not create Json object from string", e);
        }
    }

    /** An unmanaged copy that follows links and lists as deep as they go. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Unlike real Realm, which throws IllegalArgumentException for an unmanaged or invalid
        // object and for a negative maxDepth, neither copyFromRealm method here checks its
        // argument before copying.
        checkIfValid();
        return DefaultRealmModuleMediator.createDetachedCopyLink(object, 0, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    /** Unmanaged copies that follow links and lists to at most maxDepth levels. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(DefaultRealmModuleMediator.createDetachedCopyLink(object, 0, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>()));
        }
        return copies;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, getTable(clazz)::rows);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction now (the store is in memory); the callbacks come on the next loop, closed or not. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) {
                throw e;
            }
            deliverCallback(() -> onError.onError(e));
            return new RealmAsyncTask();
        }
        // Realm shows an async transaction's data on this thread together with its notifications: the
        // listeners here (this thread's one instance of the file) hear of it now, before any other
        // message of this loop can read the new data.
        notifyListeners();
        if (onSuccess != null) {
            deliverCallback(onSuccess::onSuccess);
        }
        return new RealmAsyncTask();
    }

    private final Map<RealmChangeListener<Realm>, Runnable> listeners = new HashMap<>();

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        // Real Realm throws IllegalArgumentException for a null listener and IllegalStateException
        // on a thread without a Looper; this stub checks neither, and on such a thread
        // BaseRealm.deliver runs the listener only when the commit happens on this same thread.
        checkIfValid();
        // Called once per committed change, not when an async query of this instance delivers.
        long[] seenVersion = {store.getVersion()};
        Runnable notifier = () -> {
            long now = store.getVersion();
            if (now != seenVersion[0]) {
                seenVersion[0] = now;
                listener.onChange(this);
            }
        };
        listeners.put(listener, notifier);
        notifiers.add(notifier);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        // No null or validity check here, where real Realm throws IllegalArgumentException for a
        // null listener.
        Runnable notifier = listeners.remove(listener);
        if (notifier != null) {
            notifiers.remove(notifier);
        }
    }

    // The same members under the short names some generated proxies call.

    public Table d(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public <E extends RealmModel> E a(E object) {
        return copyToRealm(object);
    }

    public <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, primaryKeyValue, acceptDefaultValue, excludeFields);
    }
}
