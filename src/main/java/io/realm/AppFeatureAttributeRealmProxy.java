/*
 * Backs managed AppFeatureAttribute objects with a stored row of three string columns: id, key and
 * value. The id column is the lookup key for every create, copy and insert path.
 * AppFeatureAttributeColumnInfo resolves each column's index from the schema, and the instance
 * accessors read or write the current row through proxyState using those indices. Static routines
 * bring data in from JSON, from another object (copyOrUpdate, copy, update) or straight into table
 * rows (insert, insertOrUpdate), and createDetachedCopy copies it out into a plain object. Proxies
 * take columnInfo and proxyState from the per-thread BaseRealm.f context, so callers set that
 * context around constructing a proxy.
 */
package io.realm;

import com.dordezo.farol.codebase.models.app.AppFeatureAttribute;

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

/**
 * Realm proxy backing managed AppFeatureAttribute objects.
 */
@SuppressWarnings("all")
public class AppFeatureAttributeRealmProxy extends AppFeatureAttribute
    implements RealmObjectProxy, AppFeatureAttributeRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, looked up by name in the
     * "AppFeatureAttribute" object schema; every row read and write in the proxy goes through
     * these indices.
     */
    static final class AppFeatureAttributeColumnInfo extends ColumnInfo {
        long idIndex;
        long keyIndex;
        long valueIndex;

        AppFeatureAttributeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to super matches the three index lookups below, so adding a field means
            // raising it and adding a lookup here and a line in the copy method.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppFeatureAttribute");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.keyIndex = a("key", "key", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
        }

        /**
         * Copies all three indices from one column info to another. Both arguments must be
         * AppFeatureAttributeColumnInfo or the casts throw ClassCastException, and any new index
         * field must be copied here too or the destination keeps its old value.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppFeatureAttributeColumnInfo src = (AppFeatureAttributeColumnInfo) rawSrc;
            final AppFeatureAttributeColumnInfo dst = (AppFeatureAttributeColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    private AppFeatureAttributeColumnInfo columnInfo;
    private ProxyState<AppFeatureAttribute> proxyState;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    AppFeatureAttributeRealmProxy() {
        proxyState.g();
    }

    /**
     * Fills columnInfo and proxyState from the context stored in BaseRealm.f for the current
     * thread. The null check makes every later call do nothing, so the context is read only on the
     * first call, which is why creators such as copyOrUpdate set the context just before making a
     * proxy.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmContext context = BaseRealm.f.get();
        this.columnInfo = (AppFeatureAttributeColumnInfo) context.c();
        this.proxyState = new ProxyState<AppFeatureAttribute>(this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter calls proxyState.a().e() before reading the string at its field's column,
        // the same step the setters take on their second path.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // The primary key is only set while the object is being created
        if (!proxyState.f()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.keyIndex);
    }

    public void realmSet$key(String value) {
        // Two write paths are chosen by proxyState.f(). The first returns early when
        // proxyState.c() is false and otherwise writes through the row's table using the row index
        // from row.c(). The second calls proxyState.a().e() and then writes on the row itself. On
        // both paths null uses its own call instead of being passed as a string.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.keyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.keyIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.keyIndex);
            } else {
                proxyState.b().a(columnInfo.keyIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.valueIndex);
    }

    /**
     * Same two-path structure as realmSet$key, applied to the value column.
     */
    public void realmSet$value(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.valueIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.valueIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.valueIndex);
            } else {
                proxyState.b().a(columnInfo.valueIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppFeatureAttributeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppFeatureAttributeColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name, field count and field order must agree with what AppFeatureAttributeColumnInfo looks up, or its index
        // lookups will not match this schema.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppFeatureAttribute", 3, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("key", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Finds or creates the object by id first, then copies key and value. With update true the row
     * is looked up by the JSON id, and a null id searches with table.h instead; a hit wraps that
     * row in a new proxy. Only when nothing was found is a new object created, and then a missing
     * "id" key throws IllegalArgumentException.
     */
    public static AppFeatureAttribute createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AppFeatureAttribute obj = null;
        if (update) {
            Table table = realm.d(AppFeatureAttribute.class);
            AppFeatureAttributeColumnInfo columnInfo = (AppFeatureAttributeColumnInfo) realm.k()
                    .c(AppFeatureAttribute.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // JSONObject.isNull is also true for an absent key, so with update true a JSON object
            // without "id" still runs this null lookup and, on a hit, skips the exception below.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmContext objectContext = BaseRealm.f.get();
                // objectContext.a(...) stores what the proxy's c() later reads back through
                // BaseRealm.f; the finally runs objectContext.f() even if making the proxy throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(AppFeatureAttribute.class), false,
                            Collections.<String>emptyList());
                    obj = new AppFeatureAttributeRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (AppFeatureAttributeRealmProxy) realm.a(AppFeatureAttribute.class, null, true,
                            excludeFields);
                } else {
                    obj = (AppFeatureAttributeRealmProxy) realm.a(AppFeatureAttribute.class,
                            json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException(
                        "JSON object doesn't have the primary key field 'id'.");
            }
        }
        final AppFeatureAttributeRealmProxyInterface objProxy = (AppFeatureAttributeRealmProxyInterface) obj;
        // A field is only touched when its key is present: {"id":"a"} leaves key and value as they
        // were, while {"id":"a","key":null} sets key to null.
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * A managed object whose Realm's c differs from this Realm's is rejected, and one whose g()
     * equals this Realm's is returned unchanged with no copy. Otherwise the cache is checked
     * first; then, with update true, the object's id is looked up. A found row becomes a proxy
     * that update() overwrites, while a miss sets canUpdate false so copy() makes a new row. For
     * example, update true with no row holding id "x" still ends in copy(), and update false
     * always does.
     */
    @SuppressWarnings("cast")
    public static AppFeatureAttribute copyOrUpdate(Realm realm, AppFeatureAttribute object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                final BaseRealm otherRealm = proxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppFeatureAttribute) cachedRealmObject;
        }
        AppFeatureAttribute realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(AppFeatureAttribute.class);
            AppFeatureAttributeColumnInfo columnInfo = (AppFeatureAttributeColumnInfo) realm.k()
                    .c(AppFeatureAttribute.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((AppFeatureAttributeRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex),
                            realm.k().c(AppFeatureAttribute.class), false, Collections.<String>emptyList());
                    realmObject = new AppFeatureAttributeRealmProxy();
                    // Caching the target before update() runs means a second request for the same
                    // source object within this call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache)
                : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with newObject's id through realm.a and registers it in the cache before
     * copying key and value. If the same source is passed again it gets this object back rather
     * than a second row with the same id.
     */
    public static AppFeatureAttribute copy(Realm realm, AppFeatureAttribute newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppFeatureAttribute) cachedRealmObject;
        }
        AppFeatureAttribute realmObject = realm.a(AppFeatureAttribute.class,
                ((AppFeatureAttributeRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        AppFeatureAttributeRealmProxyInterface realmObjectSource = (AppFeatureAttributeRealmProxyInterface) newObject;
        AppFeatureAttributeRealmProxyInterface realmObjectCopy = (AppFeatureAttributeRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        return realmObject;
    }

    /**
     * Writes object straight into the table through native calls and returns its row index,
     * without creating a proxy. An object already managed by this Realm, matched by g(), just
     * returns its current row index. Otherwise the row with the same id is found, or created with
     * createRowWithPrimaryKey when the search gives -1. The row index is cached under the object
     * so callers can refer to it afterwards.
     */
    public static long insert(Realm realm, AppFeatureAttribute object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(AppFeatureAttribute.class);
        long tableNativePtr = table.getNativePtr();
        AppFeatureAttributeColumnInfo columnInfo = (AppFeatureAttributeColumnInfo) realm.k()
                .c(AppFeatureAttribute.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AppFeatureAttributeRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$key = ((AppFeatureAttributeRealmProxyInterface) object).realmGet$key();
        // Only non-null strings are written, so a null key or value leaves the row's column as it
        // was; insertOrUpdate writes the null explicitly instead.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        }
        String realmGet$value = ((AppFeatureAttributeRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup as insert, except that an existing row is reused without the Table.a call, and
     * both string columns are always written.
     */
    public static long insertOrUpdate(Realm realm, AppFeatureAttribute object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(AppFeatureAttribute.class);
        long tableNativePtr = table.getNativePtr();
        AppFeatureAttributeColumnInfo columnInfo = (AppFeatureAttributeColumnInfo) realm.k()
                .c(AppFeatureAttribute.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AppFeatureAttributeRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$key = ((AppFeatureAttributeRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            // Writing null here clears a reused row's old string; without it, a null on the source
            // would leave the previous value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String realmGet$value = ((AppFeatureAttributeRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged AppFeatureAttribute holding copies of id, key and value. A null object,
     * or a depth past maxDepth (for example currentDepth 1 with maxDepth 0), yields null. The
     * cache records the shallowest depth at which each source was reached.
     */
    public static AppFeatureAttribute createDetachedCopy(AppFeatureAttribute realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppFeatureAttribute unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppFeatureAttribute();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a smaller depth is returned as is. A source cached at
            // depth 2 and reached again at depth 1 reuses the same copy, with its depth lowered to
            // 1 and its fields refilled.
            if (currentDepth >= cachedObject.a) {
                return (AppFeatureAttribute) cachedObject.b;
            }
            unmanagedObject = (AppFeatureAttribute) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        AppFeatureAttributeRealmProxyInterface unmanagedCopy = (AppFeatureAttributeRealmProxyInterface) unmanagedObject;
        AppFeatureAttributeRealmProxyInterface realmSource = (AppFeatureAttributeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Overwrites key and value on the managed realmObject with newObject's; id is not written,
     * since the row was found by that id.
     */
    static AppFeatureAttribute update(Realm realm, AppFeatureAttribute realmObject, AppFeatureAttribute newObject,
            Map<RealmModel, RealmObjectProxy> cache) {
        AppFeatureAttributeRealmProxyInterface realmObjectTarget = (AppFeatureAttributeRealmProxyInterface) realmObject;
        AppFeatureAttributeRealmProxyInterface realmObjectSource = (AppFeatureAttributeRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectTarget.realmSet$value(realmObjectSource.realmGet$value());
        return realmObject;
    }

    /**
     * Reads each field through its getter and prints "null" for a null string, for example
     * "AppFeatureAttribute = proxy[{id:a1},{key:null},{value:v}]". An object failing
     * RealmObject.isValid gives "Invalid object" before any field is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppFeatureAttribute = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The returned state is what copyOrUpdate, insert and insertOrUpdate read through d().a() and
     * d().b() when given a proxy.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines realmName, tableName and rowIndex with the 17 and 31 scheme, the same three values
     * equals compares, so equal proxies hash alike. A null name adds 0, and the row index folds
     * its high half into the low: for rowIndex 0x100000001 the fold gives 0x100000000, which casts
     * to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when the class, the proxyState.a().g() strings, the table names and
     * the row indices all match, with null strings compared null-safely. A plain
     * AppFeatureAttribute never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        AppFeatureAttributeRealmProxy aAppFeatureAttribute = (AppFeatureAttributeRealmProxy) o;

        String path = proxyState.a().g();
        String otherPath = aAppFeatureAttribute.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aAppFeatureAttribute.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.b().c() != aAppFeatureAttribute.proxyState.b().c())
            return false;

        return true;
    }

}
