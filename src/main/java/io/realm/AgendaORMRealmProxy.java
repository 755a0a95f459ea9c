/*
 * Backs AgendaORM objects with database rows. A nested column-info class resolves the scheduleId
 * and _id column indices, and the instance accessors read and write those columns through
 * proxyState, which c() fills in from the current RealmObjectContext. The static methods turn
 * unmanaged AgendaORM values or JSON into rows keyed by scheduleId: each looks the key up first,
 * with a separate lookup for a null key, and then either updates the row it found or creates one.
 * Caches supplied by the caller map each source object to a single managed object or row index
 * within one call. createDetachedCopy works the other way, building plain AgendaORM copies down to
 * a depth limit.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.AgendaORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class AgendaORMRealmProxy extends AgendaORM
    implements RealmObjectProxy, AgendaORMRealmProxyInterface {

    /**
     * Holds the column indices for the AgendaORM table. The 2 passed to super matches the two
     * columns resolved in the constructor, so adding a field means changing that count, the
     * constructor and the copy method together.
     */
    static final class AgendaORMColumnInfo extends ColumnInfo {
        long scheduleIdIndex;
        long idIndex;

        AgendaORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AgendaORM");
            this.scheduleIdIndex = this.a("scheduleId", "scheduleId", objectSchemaInfo);
            this.idIndex = this.a("_id", "_id", objectSchemaInfo);
        }

        /**
         * Copies both indices from src to dst. Both arguments must be AgendaORMColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AgendaORMColumnInfo srcInfo = (AgendaORMColumnInfo) src;
            final AgendaORMColumnInfo dstInfo = (AgendaORMColumnInfo) dst;
            dstInfo.scheduleIdIndex = srcInfo.scheduleIdIndex;
            dstInfo.idIndex = srcInfo.idIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() runs, and every accessor dereferences proxyState, so c() has
     * to be called before any get or set.
     */
    private AgendaORMColumnInfo columnInfo;
    private ProxyState<AgendaORM> proxyState;

    AgendaORMRealmProxy() {
        proxyState.g();
    }

    /**
     * Copies columnInfo and four values from the current RealmObjectContext into a new ProxyState.
     * The null check makes later calls do nothing, so the context seen by the first call is the
     * one kept.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        columnInfo = (AgendaORMColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scheduleId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.scheduleIdIndex);
    }

    @Override
    public void realmSet$scheduleId(String value) {
        // The primary key is ignored while the object is under construction
        // and cannot be changed afterwards.
        if (!proxyState.f()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'scheduleId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * There are two paths. When proxyState.f() is true, the value is written through the row's
     * table only if proxyState.c() also holds, and is dropped otherwise. When f() is false, it is
     * written straight to the row. On both paths a null value uses a separate call from a string
     * value.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.idIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.idIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.idIndex);
            } else {
                proxyState.b().a(columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Describes the expected table. The 2 given to the builder matches the two STRING properties
     * added, and scheduleId and _id are passed different flag values.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder =
            new OsObjectSchemaInfo.Builder("AgendaORM", 2, 0);
        builder.a("scheduleId", RealmFieldType.STRING, true, true, false);
        builder.a("_id", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AgendaORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgendaORMColumnInfo(schemaInfo);
    }

    /**
     * Finds or creates the object keyed by the JSON scheduleId, then applies _id. With update set
     * to false, no lookup is done and a new object is always created.
     */
    public static AgendaORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        AgendaORMRealmProxy obj = null;
        if (update) {
            final Table table = realm.d(AgendaORM.class);
            final long pkColumnIndex = ((AgendaORMColumnInfo) realm.k().c(AgendaORM.class)).scheduleIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is matched with the null-specific lookup instead of a string search.
            if (json.isNull("scheduleId")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("scheduleId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
                // The finally block runs context.f() even if the proxy constructor throws.
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(AgendaORM.class), false, Collections.<String> emptyList());
                    obj = new AgendaORMRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        // Reached when update is false or no row matched. The key must be present, even as null:
        // {"_id":"a"} throws, while {"scheduleId":null} creates an object with a null key.
        if (obj == null) {
            if (!json.has("scheduleId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scheduleId'.");
            }
            if (json.isNull("scheduleId")) {
                obj = (AgendaORMRealmProxy) realm.a(AgendaORM.class, null, true, excludeFields);
            } else {
                obj = (AgendaORMRealmProxy) realm.a(AgendaORM.class, json.getString("scheduleId"), true, excludeFields);
            }
        }
        // If _id is absent, the column is left as it was; an explicit JSON null writes null.
        if (json.has("_id")) {
            if (json.isNull("_id")) {
                ((AgendaORMRealmProxyInterface) obj).realmSet$_id(null);
            } else {
                ((AgendaORMRealmProxyInterface) obj).realmSet$_id(json.getString("_id"));
            }
        }
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by this realm, a cached result when the
     * object was handled earlier in this call, the matching row updated from it when update is set
     * and the key exists, and a fresh copy otherwise.
     */
    @SuppressWarnings("cast")
    public static AgendaORM copyOrUpdate(Realm realm, AgendaORM object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d().a() != null) {
                BaseRealm realm$realm = realmObjectProxy.d().a();
                // An object from a realm whose field c differs is refused; a matching g() means
                // the object is already managed here.
                if (realm$realm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (AgendaORM) realmObjectProxy;
        }

        AgendaORM realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.d(AgendaORM.class);
            final long pkColumnIndex = ((AgendaORMColumnInfo) realm.k().c(AgendaORM.class)).scheduleIdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((AgendaORMRealmProxyInterface) object).realmGet$scheduleId();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // No row has this key, so the copy path creates one instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(AgendaORM.class), false, Collections.<String> emptyList());
                    realmObject = new AgendaORMRealmProxy();
                    // The result is cached before update runs, so any later lookup of the same
                    // source in this call returns this managed object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row with the source's scheduleId and caches it before copying _id, so a repeated
     * source within one call resolves to the same object.
     */
    public static AgendaORM copy(Realm realm, AgendaORM newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (AgendaORM) realmObjectProxy;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        AgendaORM realmObject = realm.a(AgendaORM.class, ((AgendaORMRealmProxyInterface) newObject).realmGet$scheduleId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((AgendaORMRealmProxyInterface) realmObject).realmSet$_id(((AgendaORMRealmProxyInterface) newObject).realmGet$_id());
        return realmObject;
    }

    /**
     * For an object already managed by this realm, returns its existing row index. Otherwise it
     * finds or creates the row for the scheduleId and writes _id only when it is non-null, so a
     * null _id leaves the column untouched.
     */
    public static long insert(Realm realm, AgendaORM object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(AgendaORM.class);
        long tableNativePtr = table.getNativePtr();
        AgendaORMColumnInfo columnInfo = (AgendaORMColumnInfo) realm.k().c(AgendaORM.class);
        long pkColumnIndex = columnInfo.scheduleIdIndex;
        String primaryKeyValue = ((AgendaORMRealmProxyInterface) object).realmGet$scheduleId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // Records the mapping from source object to row index in the caller's cache.
        cache.put(object, rowIndex);

        String realmGet$_id = ((AgendaORMRealmProxyInterface) object).realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same key lookup as insert, but reuses an existing row as it is and always writes
     * _id, null included. For example, a stored _id "x" becomes null here when the incoming _id is
     * null, whereas insert would not write it.
     */
    public static long insertOrUpdate(Realm realm, AgendaORM object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(AgendaORM.class);
        long tableNativePtr = table.getNativePtr();
        AgendaORMColumnInfo columnInfo = (AgendaORMColumnInfo) realm.k().c(AgendaORM.class);
        long pkColumnIndex = columnInfo.scheduleIdIndex;
        String primaryKeyValue = ((AgendaORMRealmProxyInterface) object).realmGet$scheduleId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$_id = ((AgendaORMRealmProxyInterface) object).realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null beyond maxDepth or for null input. The cache records the shallowest depth at
     * which each source was copied, so a shared object is copied once.
     */
    public static AgendaORM createDetachedCopy(AgendaORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AgendaORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AgendaORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object cached at depth 3 and met again at depth 3 or deeper is
            // returned as it is. Met at depth 1, it keeps the same copy but records depth 1 and
            // has its fields reassigned.
            if (currentDepth >= cachedObject.a) {
                return (AgendaORM) cachedObject.b;
            } else {
                unmanagedObject = (AgendaORM) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((AgendaORMRealmProxyInterface) unmanagedObject).realmSet$scheduleId(((AgendaORMRealmProxyInterface) realmObject).realmGet$scheduleId());
        ((AgendaORMRealmProxyInterface) unmanagedObject).realmSet$_id(((AgendaORMRealmProxyInterface) realmObject).realmGet$_id());
        return unmanagedObject;
    }

    /**
     * Copies only _id, because scheduleId is the key that located realmObject and already matches.
     */
    static AgendaORM update(Realm realm, AgendaORM realmObject, AgendaORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AgendaORMRealmProxyInterface) realmObject).realmSet$_id(((AgendaORMRealmProxyInterface) newObject).realmGet$_id());
        return realmObject;
    }

    /**
     * Produces text such as AgendaORM = proxy[{scheduleId:s1},{_id:null}], printing "null" for
     * missing values.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AgendaORM = proxy[");
        stringBuilder.append("{scheduleId:");
        stringBuilder.append(realmGet$scheduleId() != null ? realmGet$scheduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until c() has run.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines the realm name, table name and row index with the usual 17/31 scheme, matching the
     * three values that equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realm path, table name and row index all match, regardless
     * of field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so a plain AgendaORM never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AgendaORMRealmProxy aAgendaORM = (AgendaORMRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aAgendaORM.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aAgendaORM.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aAgendaORM.proxyState.b().c()) return false;

        return true;
    }

}
