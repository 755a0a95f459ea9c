/*
 * Connects MatchORM objects to a "MatchORM" table with a string key column id, a name column and
 * start and end date columns. An instance is bound by c(), which fills columnInfo and proxyState
 * from the context in BaseRealm.f. After that, each realmGet$ and realmSet$ call reads or writes
 * cells of the row held by proxyState, at the indices stored in MatchORMColumnInfo. The static
 * methods describe the table shape and move data in and out: from JSON, by copying plain objects,
 * by writing rows directly, and back into plain MatchORM objects. Searches on the id column decide
 * whether an existing row is reused or a new one is made.
 */
package io.realm;

import com.dordezo.farol.codebase.models.MatchORM;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchORMRealmProxy extends MatchORM
    implements RealmObjectProxy, MatchORMRealmInterface {

    /**
     * Keeps the column index of each field, so accessors address cells by a stored long rather
     * than by name.
     */
    static final class MatchORMColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long startIndex;
        long endIndex;

        /**
         * The 4 passed to super matches the four columns set here; each index comes from a(...)
         * with the field name and the "MatchORM" entry of schemaInfo.
         */
        MatchORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MatchORM");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.startIndex = a("start", "start", objectSchemaInfo);
            this.endIndex = a("end", "end", objectSchemaInfo);
        }

        /**
         * Copies all four indices from src into dst; both must be MatchORMColumnInfo instances or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final MatchORMColumnInfo srcInfo = (MatchORMColumnInfo) src;
            final MatchORMColumnInfo dstInfo = (MatchORMColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.startIndex = srcInfo.startIndex;
            dstInfo.endIndex = srcInfo.endIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until c() runs, and every accessor dereferences them, so c() must come before
     * any realmGet$ or realmSet$ call.
     */
    private MatchORMColumnInfo columnInfo;
    private ProxyState<MatchORM> proxyState;

    MatchORMRealmProxy() {
        proxyState.g();
    }

    /**
     * Returns at once if proxyState is already set, so only the first call binds this proxy and
     * later calls keep its column info and state. Otherwise it takes the column info from the
     * context and passes four more context values into a new ProxyState bound to this object.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        this.columnInfo = (MatchORMColumnInfo) context.c();
        this.proxyState = new ProxyState<MatchORM>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each accessor calls proxyState.a().e() before touching the row from proxyState.b(); here the
     * cell at idIndex is cast to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * Outside the f() branch this always throws RealmException, so a bound object's id cannot
     * change; the argument is never written.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // ignored while the object is under construction.
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
    }

    /**
     * When proxyState.f() is true, the value is written only if proxyState.c() is also true,
     * through the row's table with the row index and a trailing true; a null uses the overload
     * that takes no value. Otherwise null goes to c(nameIndex) on the row and any other string
     * goes to a(nameIndex, value).
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            // default value of the field.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.nameIndex);
            return;
        }
        proxyState.b().a(columnInfo.nameIndex, value);
    }

    /**
     * When b(startIndex) is true, null is returned before the Date cast is tried; realmGet$end
     * reads the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$start() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.startIndex)) return null;
        return (java.util.Date) proxyState.b().k(columnInfo.startIndex);
    }

    /**
     * Branches as realmSet$name does, with separate row calls for null and non-null dates on both
     * paths.
     */
    @Override
    public void realmSet$start(java.util.Date value) {
        if (proxyState.f()) {
            // default value of the field.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.startIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.startIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.startIndex);
            return;
        }
        proxyState.b().a(columnInfo.startIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$end() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.endIndex)) return null;
        return (java.util.Date) proxyState.b().k(columnInfo.endIndex);
    }

    @Override
    public void realmSet$end(java.util.Date value) {
        if (proxyState.f()) {
            // default value of the field.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.endIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.endIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.endIndex);
            return;
        }
        proxyState.b().a(columnInfo.endIndex, value);
    }

    /**
     * Declares the name "MatchORM", 4 fields and 0 for the second count, then one call per field
     * giving its type and three flags. Only id gets true for the first two flags, and it is the
     * column the searches in this class use.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MatchORM", 4, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("start", RealmFieldType.DATE, false, false, false);
        builder.a("end", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MatchORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatchORMColumnInfo(schemaInfo);
    }

    /**
     * With update true, the row is first searched by id; a hit binds a proxy to it, and a miss
     * falls through to making a new row. Other fields are touched only when their key is present,
     * so {"id":"m1"} on an existing row keeps name, start and end, while {"id":"m1","name":null}
     * clears the name.
     */
    public static MatchORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        MatchORM obj = null;
        if (update) {
            Table table = realm.d(MatchORM.class);
            MatchORMColumnInfo columnInfo = (MatchORMColumnInfo) realm.k().c(MatchORM.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // A JSON null id is searched with h(pkColumnIndex), any other value with
            // a(pkColumnIndex, string).
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1 means no match, which leaves obj null for the creation branch.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
                // The context is filled with the found row just before the proxy is built, and the
                // finally runs objectContext.f() whether or not construction throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(MatchORM.class), false, Collections.<String>emptyList());
                    obj = new io.realm.MatchORMRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // The id key is required on the creation path; an explicit null is passed on as a null
            // key, and a missing key throws IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.MatchORMRealmProxy) realm.a(MatchORM.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MatchORMRealmProxy) realm.a(MatchORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final MatchORMRealmInterface objProxy = (MatchORMRealmInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("start")) {
            if (json.isNull("start")) {
                objProxy.realmSet$start(null);
            } else {
                // A string is parsed by JsonUtils.a, and any other value is read as epoch
                // milliseconds, so "start": 0 gives new Date(0).
                Object timestamp = json.get("start");
                if (timestamp instanceof String) {
                    objProxy.realmSet$start(JsonUtils.a((String) timestamp));
                } else {
                    objProxy.realmSet$start(new Date(json.getLong("start")));
                }
            }
        }
        if (json.has("end")) {
            if (json.isNull("end")) {
                objProxy.realmSet$end(null);
            } else {
                Object timestamp = json.get("end");
                if (timestamp instanceof String) {
                    objProxy.realmSet$end(JsonUtils.a((String) timestamp));
                } else {
                    objProxy.realmSet$end(new Date(json.getLong("end")));
                }
            }
        }
        return obj;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm whose g() equals this one's. It
     * throws when that Realm's c differs from realm.c. A cache hit returns the earlier result, so
     * a source met twice maps to one row.
     */
    public static MatchORM copyOrUpdate(Realm realm, MatchORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d().a() != null) {
                BaseRealm realm$realm = realmObjectProxy.d().a();
                if (realm$realm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        MatchORM realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchORM) cachedRealmObject;
        } else {
            // A found id becomes a cached proxy whose fields update() overwrites; a miss sets
            // update to false so that copy() makes a new row.
            if (update) {
                Table table = realm.d(MatchORM.class);
                MatchORMColumnInfo columnInfo = (MatchORMColumnInfo) realm.k().c(MatchORM.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex;
                String value = ((MatchORMRealmInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        objectContext.a(realm, table.e(rowIndex), realm.k().c(MatchORM.class), false, Collections.<String>emptyList());
                        realmObject = new io.realm.MatchORMRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    update = false;
                }
            }

            if (update) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Makes the row with the source's id, then copies name, start and end; the id is given only at
     * creation.
     */
    public static MatchORM copy(Realm realm, MatchORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatchORM) cachedRealmObject;
        } else {
            MatchORM realmObject = (MatchORM) realm.a(MatchORM.class, ((MatchORMRealmInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Caching before the field copies means a repeat lookup of this source returns this
            // row instead of making a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            MatchORMRealmInterface realmObjectSource = (MatchORMRealmInterface) newObject;
            MatchORMRealmInterface realmObjectCopy = (MatchORMRealmInterface) realmObject;

            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$start(realmObjectSource.realmGet$start());
            realmObjectCopy.realmSet$end(realmObjectSource.realmGet$end());
            return realmObject;
        }
    }

    /**
     * Writes a row through the native table without building a proxy and returns its row index. An
     * object already bound to a Realm with equal g() just reports its own row index.
     */
    public static long insert(Realm realm, MatchORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(MatchORM.class);
        long tableNativePtr = table.getNativePtr();
        MatchORMColumnInfo columnInfo = (MatchORMColumnInfo) realm.k().c(MatchORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((MatchORMRealmInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match creates a row that carries the key; a match is passed to Table.a and, if that
        // returns, the found row is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((MatchORMRealmInterface) object).realmGet$name();
        // Null fields are skipped, so a null name leaves the cell as it was; dates are stored as
        // getTime() milliseconds.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        java.util.Date realmGet$start = ((MatchORMRealmInterface) object).realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
        }
        java.util.Date realmGet$end = ((MatchORMRealmInterface) object).realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Searches as insert does, but a found row is reused without Table.a. Each null field is
     * written as an explicit null, so the row ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, MatchORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(MatchORM.class);
        long tableNativePtr = table.getNativePtr();
        MatchORMColumnInfo columnInfo = (MatchORMColumnInfo) realm.k().c(MatchORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((MatchORMRealmInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((MatchORMRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        java.util.Date realmGet$start = ((MatchORMRealmInterface) object).realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex, false);
        }
        java.util.Date realmGet$end = ((MatchORMRealmInterface) object).realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null for a null realmObject or when currentDepth exceeds maxDepth, for example depth
     * 1 with maxDepth 0.
     */
    public static MatchORM createDetachedCopy(MatchORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        MatchORM unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache records the depth at which each copy was made. A copy made at the same or a
        // shallower depth is returned as it is. One met again at a shallower depth is refilled and
        // its depth lowered: stored at 2 and met at 1, it is refilled and stored at 1.
        if (cachedObject == null) {
            unmanagedObject = new MatchORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MatchORM) cachedObject.b;
            }
            unmanagedObject = (MatchORM) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        MatchORMRealmInterface unmanagedCopy = (MatchORMRealmInterface) unmanagedObject;
        MatchORMRealmInterface realmSource = (MatchORMRealmInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$start(realmSource.realmGet$start());
        unmanagedCopy.realmSet$end(realmSource.realmGet$end());

        return unmanagedObject;
    }

    /**
     * Overwrites only name, start and end of the bound target; cache is not used.
     */
    static MatchORM update(Realm realm, MatchORM realmObject, MatchORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MatchORMRealmInterface realmObjectTarget = (MatchORMRealmInterface) realmObject;
        MatchORMRealmInterface realmObjectSource = (MatchORMRealmInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$start(realmObjectSource.realmGet$start());
        realmObjectTarget.realmSet$end(realmObjectSource.realmGet$end());
        return realmObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid fails, otherwise MatchORM =
     * proxy[{id:m1},{name:null},{start:...},{end:...}], with "null" for each null field; each
     * getter is called twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchORM = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(realmGet$end() != null ? realmGet$end() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods reach a proxy's Realm and row through this, as d().a() and d().b().
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines proxyState.a().g(), the table's h() and the row index, the same three values that
     * equals compares, so equal proxies hash alike. The long index is folded by XOR of its high
     * and low halves; index 5 contributes 5.
     */
    @SuppressWarnings("hashing")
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
     * Equal only when both are exactly this class and their g() strings, table h() strings and row
     * indices all match; a null string matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchORMRealmProxy aMatchORM = (MatchORMRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aMatchORM.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aMatchORM.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aMatchORM.proxyState.b().c()) return false;

        return true;
    }
}
