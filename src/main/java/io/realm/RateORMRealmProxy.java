/*
 * Binds the RateORM model to a table row with a string primary key id, an int rate and two
 * nullable strings. RateORMColumnInfo resolves the column indices from the schema, and c() takes
 * that column info and the row from BaseRealm.objectContext, which the static lookup paths fill
 * just before constructing a proxy and then call f() on in a finally block. Getters and setters
 * then read and write that row. The static methods build objects from JSON, copy or update
 * unmanaged objects into a Realm, insert straight into the table through native calls, and copy
 * managed objects back into plain RateORM instances.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.RateORM;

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

/**
 * Subclasses the model so that each field access is redirected to the backing row instead of the
 * plain object's fields.
 */
public class RateORMRealmProxy extends RateORM
    implements RealmObjectProxy, RateORMRealmProxyInterface {

    /**
     * Holds one column index per persisted field; instances come from a(OsSchemaInfo) and are read
     * back through realm.k().c(RateORM.class).
     */
    static final class RateORMColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long rateColumnIndex;
        long entityIdColumnIndex;
        long entityItemIdColumnIndex;

        /**
         * Looks up the "RateORM" object schema once and resolves each column index by field name
         * against it.
         */
        RateORMColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here equals the four index fields below, so a new column needs a
            // change here as well.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RateORM");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.rateColumnIndex = a("rate", "rate", objectSchemaInfo);
            this.entityIdColumnIndex = a("entityId", "entityId", objectSchemaInfo);
            this.entityItemIdColumnIndex = a("entityItemId", "entityItemId", objectSchemaInfo);
        }

        /**
         * Copies every index field from src to dst; an index field left out here would keep its
         * old value in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final RateORMColumnInfo srcInfo = (RateORMColumnInfo) src;
            final RateORMColumnInfo dstInfo = (RateORMColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.rateColumnIndex = srcInfo.rateColumnIndex;
            dstInfo.entityIdColumnIndex = srcInfo.entityIdColumnIndex;
            dstInfo.entityItemIdColumnIndex = srcInfo.entityItemIdColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by a().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() runs, so no accessor works before then.
     */
    private RateORMColumnInfo columnInfo;
    private ProxyState<RateORM> proxyState;

    RateORMRealmProxy() {
        proxyState.g();
    }

    @Override
    public void c() {
        // Returning early keeps the state from the first call, so a second call cannot swap in a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        // The context must already hold this object's realm, row and column info; the lookups in
        // a(Realm, JSONObject, boolean) and a(Realm, RateORM, boolean, Map) fill it just before
        // calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RateORMColumnInfo) context.c();
        this.proxyState = new ProxyState<RateORM>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor makes this same call on the proxy's realm before it touches the row.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Once f() is false, the method always throws after the call below, so the key is fixed
        // after creation.
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.a().e();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rate() {
        proxyState.a().e();
        // The row returns a wider value that is narrowed to int; every write in this class
        // supplies an int, so the narrowing keeps those values intact.
        return (int) proxyState.b().g(columnInfo.rateColumnIndex);
    }

    @Override
    public void realmSet$rate(int value) {
        // While f() is true the value is written through the row's table with row.c() and a true
        // flag, and only if c() also holds; otherwise it is dropped.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.rateColumnIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.rateColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$entityId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.entityIdColumnIndex);
    }

    @Override
    public void realmSet$entityId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Null takes a separate overload with no value argument instead of being passed to the
            // string setter.
            if (value == null) {
                row.b().a(columnInfo.entityIdColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.entityIdColumnIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        // Null goes to c() on the row rather than to the string setter.
        if (value == null) {
            proxyState.b().c(columnInfo.entityIdColumnIndex);
            return;
        }
        proxyState.b().a(columnInfo.entityIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$entityItemId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.entityItemIdColumnIndex);
    }

    @Override
    public void realmSet$entityItemId(String value) {
        // Follows the same null and f() handling as realmSet$entityId.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.entityItemIdColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.entityItemIdColumnIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.entityItemIdColumnIndex);
            return;
        }
        proxyState.b().a(columnInfo.entityItemIdColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The four fields declared here match the four indices in RateORMColumnInfo, which passes 4 to its
        // superclass; a new field needs an entry in both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RateORM", 4, 0);
        // name, type, primary key, indexed, required
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // rate is declared required, matching its primitive int type and the JSON rule that
        // rejects a null rate.
        builder.a("rate", RealmFieldType.INTEGER, false, false, true);
        // Both string columns are declared not required, which is what lets the setters store
        // null.
        builder.a("entityId", RealmFieldType.STRING, false, false, false);
        builder.a("entityItemId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column info each call, with indices resolved against the given schema.
     */
    public static RateORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new RateORMColumnInfo(schemaInfo);
    }

    /**
     * When update is true and a row with the JSON id exists, that row is reused; otherwise a new
     * row is created with the id. Only the keys present in the JSON are then written, so absent
     * fields keep whatever value the object already has.
     */
    public static RateORM a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RateORM obj;
        if (update) {
            Table table = realm.d(RateORM.class);
            long pkColumnIndex = ((RateORMColumnInfo) realm.k().c(RateORM.class)).idColumnIndex;
            long rowIndex;
            // org.json's isNull is also true for a missing key, so a JSON object without "id"
            // searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched; obj then stays null and the creation branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with the found row before the proxy is constructed so
                    // that c() picks it up; f() in finally runs even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(RateORM.class), false, Collections.<String> emptyList());
                    obj = new RateORMRealmProxy();
                } finally {
                    objectContext.f();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // Reached when update is false or no row matched. Example: update true, id "r1" not
            // stored, so a new row keyed "r1" is created here.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RateORMRealmProxy) realm.a(RateORM.class, null, true, excludeFields);
                } else {
                    obj = (RateORMRealmProxy) realm.a(RateORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final RateORMRealmProxyInterface objProxy = (RateORMRealmProxyInterface) obj;
        // A present but null rate is rejected because the column is required; an absent rate is
        // left untouched.
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rate' to null.");
            } else {
                objProxy.realmSet$rate((int) json.getInt("rate"));
            }
        }
        if (json.has("entityId")) {
            if (json.isNull("entityId")) {
                objProxy.realmSet$entityId(null);
            } else {
                objProxy.realmSet$entityId((String) json.getString("entityId"));
            }
        }
        if (json.has("entityItemId")) {
            if (json.isNull("entityItemId")) {
                objProxy.realmSet$entityItemId(null);
            } else {
                objProxy.realmSet$entityItemId((String) json.getString("entityItemId"));
            }
        }
        return obj;
    }

    /**
     * Returns an object managed by this realm: the object itself if it already belongs here, a
     * cached copy, the existing row updated from the object, or a new row.
     */
    public static RateORM a(Realm realm, RateORM object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d().a() != null) {
                final BaseRealm otherRealm = realmObjectProxy.d().a();
                // An object whose realm has a different c value from this one is refused with an
                // exception before any row is touched.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same g() value means the object already lives in this realm, so it is returned
                // without copying.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies so an object reached twice in one
        // copy is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RateORM) cachedRealmObject;
        }

        RateORM realmObject = null;
        // canUpdate drops to false when no row holds the key. Example: update true and id "r1"
        // absent, so b() creates a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(RateORM.class);
            long pkColumnIndex = ((RateORMColumnInfo) realm.k().c(RateORM.class)).idColumnIndex;
            String value = ((RateORMRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(RateORM.class), false, Collections.<String> emptyList());
                    realmObject = new RateORMRealmProxy();
                    // Cached before update() runs so that repeated references to the same source
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update() writes the non-key fields onto the existing row.
            return update(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies the other three fields into it.
     */
    public static RateORM b(Realm realm, RateORM newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RateORM) cachedRealmObject;
        }

        RateORM realmObject = realm.a(RateORM.class, ((RateORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The copy is cached before its fields are set, so a repeated lookup of the same source
        // during the copy finds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RateORMRealmProxyInterface realmObjectSource = (RateORMRealmProxyInterface) newObject;
        RateORMRealmProxyInterface realmObjectCopy = (RateORMRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$rate(realmObjectSource.realmGet$rate());
        realmObjectCopy.realmSet$entityId(realmObjectSource.realmGet$entityId());
        realmObjectCopy.realmSet$entityItemId(realmObjectSource.realmGet$entityItemId());
        return realmObject;
    }

    /**
     * Writes the object straight into the table through native calls without creating a proxy, and
     * returns the row index it used.
     */
    public static long a(Realm realm, RateORM object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not written; its row index is returned as it
        // is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(RateORM.class);
        long tableNativePtr = table.getNativePtr();
        RateORMColumnInfo columnInfo = (RateORMColumnInfo) realm.k().c(RateORM.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String value = ((RateORMRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // -1 means no row has this key, so a new row is created with it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.a((Object) value);
        }
        // The cache maps the object to its row index rather than to a proxy.
        cache.put(object, rowIndex);
        // rate is always written, since an int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.rateColumnIndex, rowIndex, ((RateORMRealmProxyInterface) object).realmGet$rate(), false);
        String realmGet$entityId = ((RateORMRealmProxyInterface) object).realmGet$entityId();
        // A null String is skipped here, so an existing row keeps its old value; b(Realm, RateORM,
        // Map) writes null instead.
        if (realmGet$entityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdColumnIndex, rowIndex, realmGet$entityId, false);
        }
        String realmGet$entityItemId = ((RateORMRealmProxyInterface) object).realmGet$entityItemId();
        if (realmGet$entityItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityItemIdColumnIndex, rowIndex, realmGet$entityItemId, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup and row creation as a(Realm, RateORM, Map), but an existing row is taken as
     * found and null strings are written as null.
     */
    public static long b(Realm realm, RateORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(RateORM.class);
        long tableNativePtr = table.getNativePtr();
        RateORMColumnInfo columnInfo = (RateORMColumnInfo) realm.k().c(RateORM.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String value = ((RateORMRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.rateColumnIndex, rowIndex, ((RateORMRealmProxyInterface) object).realmGet$rate(), false);
        String realmGet$entityId = ((RateORMRealmProxyInterface) object).realmGet$entityId();
        if (realmGet$entityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdColumnIndex, rowIndex, realmGet$entityId, false);
        } else {
            // Unlike a(Realm, RateORM, Map), null is written explicitly, so every column ends up equal
            // to the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColumnIndex, rowIndex, false);
        }
        String realmGet$entityItemId = ((RateORMRealmProxyInterface) object).realmGet$entityItemId();
        if (realmGet$entityItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityItemIdColumnIndex, rowIndex, realmGet$entityItemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityItemIdColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Copies a managed object into a new plain RateORM; the cache stores each copy with the depth
     * it was made at.
     */
    public static RateORM a(RateORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once currentDepth exceeds maxDepth, which caps how deep the copy goes.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RateORM unmanagedObject;
        // Example: an object cached at depth 2 and met again at depth 1 has its fields refilled
        // and its depth set to 1; met again at depth 3, the cached copy is returned as is.
        if (cachedObject == null) {
            unmanagedObject = new RateORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RateORM)cachedObject.b;
            }
            unmanagedObject = (RateORM)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        RateORMRealmProxyInterface unmanagedCopy = (RateORMRealmProxyInterface) unmanagedObject;
        RateORMRealmProxyInterface realmSource = (RateORMRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$rate(realmSource.realmGet$rate());
        unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());
        unmanagedCopy.realmSet$entityItemId(realmSource.realmGet$entityItemId());
        return unmanagedObject;
    }

    /**
     * Only the three non-key fields are copied, because realmSet$id throws on a managed row.
     */
    static RateORM update(Realm realm, RateORM realmObject, RateORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RateORMRealmProxyInterface realmObjectTarget = (RateORMRealmProxyInterface) realmObject;
        RateORMRealmProxyInterface realmObjectSource = (RateORMRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$rate(realmObjectSource.realmGet$rate());
        realmObjectTarget.realmSet$entityId(realmObjectSource.realmGet$entityId());
        realmObjectTarget.realmSet$entityItemId(realmObjectSource.realmGet$entityItemId());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Fields are read only when RealmObject.isValid passes; otherwise a fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RateORM = proxy[{id:r1},{rate:5},{entityId:null},{entityItemId:x}].
        StringBuilder stringBuilder = new StringBuilder("RateORM = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:");
        stringBuilder.append(realmGet$rate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(realmGet$entityId() != null ? realmGet$entityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityItemId:");
        stringBuilder.append(realmGet$entityItemId() != null ? realmGet$entityItemId() : "null");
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
     * The hash uses the realm's g() value, the table name and the row index, matching the fields
     * equals() compares. Example: with both names null and row index 5, 31*17 = 527, 31*527 =
     * 16337, and 16337 + 5 gives 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones lets row indices above the int range still
        // affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain RateORM never equals a RateORMRealmProxy proxy, even if their
        // fields match.
        if (o == null || getClass() != o.getClass()) return false;

        RateORMRealmProxy aRateORM = (RateORMRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aRateORM.proxyState.a().g();
        // Compares the realms' g() values, treating two nulls as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aRateORM.proxyState.b().b().h();
        // Compares table names, treating two nulls as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices must match as well, so two proxies are equal only when they point at the
        // same row of the same table in the same realm.
        if (proxyState.b().c() != aRateORM.proxyState.b().c()) return false;

        return true;
    }

}
