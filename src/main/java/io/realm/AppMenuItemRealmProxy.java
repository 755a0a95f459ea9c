/*
 * Maps the AppMenuItem model onto a Realm table with a string primary key "id", a nullable string
 * "feature" and a non-nullable integer "order". Each proxy reads and writes its row through
 * proxyState and the column indexes in columnInfo, and both are filled in c() from
 * BaseRealm.objectContext. Static helpers build the expected schema, create or update rows from
 * JSON, bring unmanaged objects in (copyOrUpdate picks update or copy), insert rows through Table
 * native calls, and make detached unmanaged copies. The cache maps passed through these helpers
 * link each source object to its result, so an object met again with the same cache is not
 * processed twice.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppMenuItemRealmProxy extends com.dordezo.farol.codebase.models.app.AppMenuItem
        implements RealmObjectProxy, AppMenuItemRealmProxyInterface {

    /**
     * Holds one column index per field, each looked up by name in the "AppMenuItem" object schema,
     * so accessors never search by name at runtime.
     */
    static final class AppMenuItemColumnInfo extends ColumnInfo {
        long idIndex;
        long featureIndex;
        long orderIndex;

        AppMenuItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppMenuItem");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.featureIndex = a("feature", "feature", objectSchemaInfo);
            this.orderIndex = a("order", "order", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src to dst; both must be AppMenuItemColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AppMenuItemColumnInfo src2 = (AppMenuItemColumnInfo) src;
            final AppMenuItemColumnInfo dst2 = (AppMenuItemColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.featureIndex = src2.featureIndex;
            dst2.orderIndex = src2.orderIndex;
        }
    }

    /**
     * Both stay null until c() runs, and every accessor, hashCode and equals dereference them.
     */
    private AppMenuItemColumnInfo columnInfo;
    private ProxyState<com.dordezo.farol.codebase.models.app.AppMenuItem> proxyState;
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    AppMenuItemRealmProxy() {
        proxyState.g();
    }

    /**
     * Returns early once proxyState is set, so repeated calls keep the first state. Otherwise it
     * takes column info and four values from the context that callers fill with a(...) just before
     * new AppMenuItemRealmProxy() and clear with f() afterwards.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppMenuItemColumnInfo) context.c();

        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter and setter in this class calls proxyState.a().e() before touching the row, then
     * reads or writes through the index cached in columnInfo.
     */
    @Override
    public String realmGet$id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * id is the primary key, so this setter never writes: it returns quietly when proxyState.f()
     * is true and otherwise throws RealmException. The id can therefore only be supplied when the
     * row is created, as copy and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$feature() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.featureIndex);
    }

    /**
     * When proxyState.f() is true the write goes through row.b().a(...) with row.c() and a
     * trailing true, and is skipped entirely if proxyState.c() is false. Otherwise it writes
     * straight to the row, sending null through c(featureIndex) because feature is the one
     * nullable column besides the key.
     */
    @Override
    public void realmSet$feature(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.featureIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.featureIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.featureIndex);
            } else {
                proxyState.b().a(columnInfo.featureIndex, value);
            }
        }
    }

    /**
     * The column is INTEGER and g() returns a long, which the (int) cast truncates to its low 32
     * bits.
     */
    @Override
    public int realmGet$order() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.orderIndex);
    }

    /**
     * order is a primitive int, so unlike realmSet$feature there is no null branch; the two write
     * paths are otherwise the same.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.orderIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.orderIndex, value);
        }
    }

    /**
     * The first two flags are true only for id, the primary key; the last flag is true only for
     * order, the field the JSON path refuses to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppMenuItem", 3, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("feature", RealmFieldType.STRING, false, false, false);
        builder.a("order", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves indexes against the live schema passed in, not the static expected schema.
     */
    public static AppMenuItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppMenuItemColumnInfo(schemaInfo);
    }

    /**
     * With update true, it looks for the row whose id matches json "id"; org.json isNull is also
     * true for an absent key, so a missing "id" first searches for the null-key row via table.h. A
     * result of -1 means no match. Without a match, or with update false, a new row is created
     * with that id, and a missing "id" then throws IllegalArgumentException. Only keys present in
     * json are applied: for update true, json {"id":"a","order":2} and an existing row "a",
     * feature keeps its value and order becomes 2.
     */
    public static com.dordezo.farol.codebase.models.app.AppMenuItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AppMenuItemRealmProxy obj = null;
        if (update) {
            Table table = realm.d(com.dordezo.farol.codebase.models.app.AppMenuItem.class);
            long pkColumnIndex = ((AppMenuItemColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.app.AppMenuItem.class)).idIndex;
            long rowIndex;
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled just before the proxy is constructed so that c() can read
                // it, and cleared in finally so a failing constructor cannot leave it set for the
                // next object.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(com.dordezo.farol.codebase.models.app.AppMenuItem.class), false, Collections.<String> emptyList());
                    obj = new AppMenuItemRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (AppMenuItemRealmProxy) realm.a(com.dordezo.farol.codebase.models.app.AppMenuItem.class, null, true, excludeFields);
            } else {
                obj = (AppMenuItemRealmProxy) realm.a(com.dordezo.farol.codebase.models.app.AppMenuItem.class, json.getString("id"), true, excludeFields);
            }
        }
        final AppMenuItemRealmProxyInterface objProxy = (AppMenuItemRealmProxyInterface) obj;
        if (json.has("feature")) {
            if (json.isNull("feature")) {
                objProxy.realmSet$feature(null);
            } else {
                objProxy.realmSet$feature((String) json.getString("feature"));
            }
        }
        // By this point the object has already been found or created and feature may already be
        // written, so the exception below does not undo those steps.
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                // getInt throws JSONException if the value is neither a number nor a numeric
                // string.
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        return obj;
    }

    /**
     * An object already tied to a realm is returned unchanged when that realm's g() equals this
     * realm's, and rejected when the two realms' c values differ. Otherwise, with update true, the
     * id is looked up: a match wraps the existing row and update() overwrites its fields, while no
     * match (rowIndex -1) sets canUpdate to false so copy() creates a new row. With update false,
     * copy() always runs.
     */
    public static com.dordezo.farol.codebase.models.app.AppMenuItem copyOrUpdate(Realm realm, com.dordezo.farol.codebase.models.app.AppMenuItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                BaseRealm otherRealm = proxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dordezo.farol.codebase.models.app.AppMenuItem) cachedRealmObject;
        }

        com.dordezo.farol.codebase.models.app.AppMenuItem realmObject = null;

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(com.dordezo.farol.codebase.models.app.AppMenuItem.class);
            long pkColumnIndex = ((AppMenuItemColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.app.AppMenuItem.class)).idIndex;
            long rowIndex;
            String value = ((AppMenuItemRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(com.dordezo.farol.codebase.models.app.AppMenuItem.class), false, Collections.<String> emptyList());
                    realmObject = new AppMenuItemRealmProxy();
                    // Cached before update() runs, so later calls with the same cache return this
                    // proxy instead of wrapping the row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * The returned object is cached right after the row is created and before its fields are
     * copied, so a repeat call with the same cache returns it without creating a second row.
     */
    public static com.dordezo.farol.codebase.models.app.AppMenuItem copy(Realm realm, com.dordezo.farol.codebase.models.app.AppMenuItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dordezo.farol.codebase.models.app.AppMenuItem) cachedRealmObject;
        }

        // The id is passed at creation because realmSet$id on the managed proxy only returns or
        // throws and never writes.
        com.dordezo.farol.codebase.models.app.AppMenuItem realmObject = realm.a(com.dordezo.farol.codebase.models.app.AppMenuItem.class, ((AppMenuItemRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        AppMenuItemRealmProxyInterface realmObjectSource = (AppMenuItemRealmProxyInterface) newObject;
        AppMenuItemRealmProxyInterface realmObjectCopy = (AppMenuItemRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$feature(realmObjectSource.realmGet$feature());
        realmObjectCopy.realmSet$order(realmObjectSource.realmGet$order());
        return realmObject;
    }

    /**
     * Skips all work and returns the existing row index when the object already belongs to this
     * realm. Otherwise it finds the row by id, creating it when none exists, records the index in
     * cache, writes feature only when it is non-null, and always writes order. Unlike
     * insertOrUpdate, a null feature leaves the column as it was at creation.
     */
    public static long insert(Realm realm, com.dordezo.farol.codebase.models.app.AppMenuItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(com.dordezo.farol.codebase.models.app.AppMenuItem.class);
        long tableNativePtr = table.getNativePtr();
        AppMenuItemColumnInfo columnInfo = (AppMenuItemColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.app.AppMenuItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AppMenuItemRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this primary key already exists; Table.a is given the
            // key instead of the row being reused as insertOrUpdate does.
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$feature = ((AppMenuItemRealmProxyInterface)object).realmGet$feature();
        if (realmGet$feature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureIndex, rowIndex, realmGet$feature, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((AppMenuItemRealmProxyInterface)object).realmGet$order(), false);
        return rowIndex;
    }

    /**
     * Same lookup as insert, but an existing row is reused and both columns are overwritten, with
     * null written explicitly. Example: row "a" holding feature "x" and an incoming object with id
     * "a" and feature null ends with feature null, whereas insert would reach Table.a instead.
     */
    public static long insertOrUpdate(Realm realm, com.dordezo.farol.codebase.models.app.AppMenuItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(com.dordezo.farol.codebase.models.app.AppMenuItem.class);
        long tableNativePtr = table.getNativePtr();
        AppMenuItemColumnInfo columnInfo = (AppMenuItemColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.app.AppMenuItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AppMenuItemRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$feature = ((AppMenuItemRealmProxyInterface)object).realmGet$feature();
        if (realmGet$feature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureIndex, rowIndex, realmGet$feature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featureIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, ((AppMenuItemRealmProxyInterface)object).realmGet$order(), false);
        return rowIndex;
    }

    /**
     * Returns null beyond maxDepth or for a null object. The cache keeps one unmanaged copy per
     * source and compares currentDepth with cachedObject.a, which holds the depth stored with it.
     * Example: a copy cached at depth 2 and met again at depth 3 is returned untouched; met at
     * depth 1, the same instance gets a set to 1 and its fields refilled.
     */
    public static com.dordezo.farol.codebase.models.app.AppMenuItem createDetachedCopy(com.dordezo.farol.codebase.models.app.AppMenuItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dordezo.farol.codebase.models.app.AppMenuItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dordezo.farol.codebase.models.app.AppMenuItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (com.dordezo.farol.codebase.models.app.AppMenuItem) cachedObject.b;
            }
            unmanagedObject = (com.dordezo.farol.codebase.models.app.AppMenuItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Writes into a plain AppMenuItem rather than this proxy, so the id setter used here is
        // the model's own, not the one above that throws.
        AppMenuItemRealmProxyInterface unmanagedCopy = (AppMenuItemRealmProxyInterface) unmanagedObject;
        AppMenuItemRealmProxyInterface realmSource = (AppMenuItemRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$feature(realmSource.realmGet$feature());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        return unmanagedObject;
    }

    /**
     * Overwrites only feature and order on the managed target; id is left alone because the target
     * was found by that same id and realmSet$id cannot write.
     */
    static com.dordezo.farol.codebase.models.app.AppMenuItem update(Realm realm, com.dordezo.farol.codebase.models.app.AppMenuItem realmObject, com.dordezo.farol.codebase.models.app.AppMenuItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AppMenuItemRealmProxyInterface realmObjectTarget = (AppMenuItemRealmProxyInterface) realmObject;
        AppMenuItemRealmProxyInterface realmObjectSource = (AppMenuItemRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$feature(realmObjectSource.realmGet$feature());
        realmObjectTarget.realmSet$order(realmObjectSource.realmGet$order());
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.isValid prints a fixed text instead of reading its row;
        // null strings print as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder builder = new StringBuilder();
        builder.append("AppMenuItem = proxy[");
        builder.append("{id:");
        builder.append(realmGet$id() != null ? realmGet$id() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{feature:");
        builder.append(realmGet$feature() != null ? realmGet$feature() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{order:");
        builder.append(realmGet$order());
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Mixes the realm's g() value, the table name from b().h() and the row's c() value with the
     * usual 17/31 scheme, the same three values equals compares, so equal proxies hash equally.
     * The long is folded to an int by XOR of its high and low halves: 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().g();
        String tableName = this.proxyState.b().b().h();
        long rowIndex = this.proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact runtime class, so a plain AppMenuItem never equals a proxy even with
        // the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AppMenuItemRealmProxy aAppMenuItem = (AppMenuItemRealmProxy) o;

        String path = this.proxyState.a().g();
        String otherPath = aAppMenuItem.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b().b().h();
        String otherTableName = aAppMenuItem.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().c() != aAppMenuItem.proxyState.b().c()) {
            return false;
        }

        return true;
    }
}
