/*
 * Maps a NoteORM onto a "NoteORM" table with four string columns: id, which is the key used for
 * every lookup, plus text, entityId and entityItemId. NoteORMColumnInfo resolves each column's
 * index by name, and the instance getters and setters reach the row held in proxyState through
 * those indexes. The static methods build or refresh managed notes from JSON or from other NoteORM
 * objects, and they write notes straight into the table by row index. They also make depth-limited
 * unmanaged copies. A proxy on an existing row is only made after BaseRealm.objectContext is
 * filled, and the context is cleared again in a finally block.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.NoteORM;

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

public class NoteORMRealmProxy extends NoteORM
    implements NoteORMRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per NoteORM field; every accessor and static writer below addresses
     * its column through these values.
     */
    static final class NoteORMColumnInfo extends ColumnInfo {
        long idIndex;
        long textIndex;
        long entityIdIndex;
        long entityItemIdIndex;

        /**
         * The 4 passed to super matches the four indexes filled here. A field added to the schema
         * needs a new index, a new lookup and a larger count.
         */
        NoteORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NoteORM");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.textIndex = a("text", "text", objectSchemaInfo);
            this.entityIdIndex = a("entityId", "entityId", objectSchemaInfo);
            this.entityItemIdIndex = a("entityItemId", "entityItemId", objectSchemaInfo);
        }

        /**
         * Copies all four indexes from src into dst. Both arguments must be NoteORMColumnInfo, or
         * the casts throw ClassCastException. A new index field must be copied here too, or dst
         * keeps its old value.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            NoteORMRealmProxy.NoteORMColumnInfo src = (NoteORMRealmProxy.NoteORMColumnInfo) rawSrc;
            NoteORMRealmProxy.NoteORMColumnInfo dst = (NoteORMRealmProxy.NoteORMColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.textIndex = src.textIndex;
            dst.entityIdIndex = src.entityIdIndex;
            dst.entityItemIdIndex = src.entityItemIdIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every call to a().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The 4 must equal the number of fields added below. Each name must match the one looked
        // up in the NoteORMColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NoteORM", 4, 0);
        // id is the only field given true for the second and third flags, and it is the column
        // every static method below searches as pkColumnIndex.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("text", RealmFieldType.STRING, false, false, false);
        builder.a("entityId", RealmFieldType.STRING, false, false, false);
        builder.a("entityItemId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike a(), returns a new NoteORMColumnInfo on every call, resolved against the given
     * schemaInfo.
     */
    public static NoteORMRealmProxy.NoteORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new NoteORMRealmProxy.NoteORMColumnInfo(schemaInfo);
    }

    /**
     * Both fields are assigned only in c(), and every accessor dereferences them without a null
     * check.
     */
    private NoteORMRealmProxy.NoteORMColumnInfo columnInfo;
    private ProxyState<NoteORM> proxyState;

    /**
     * proxyState must already be set when this body runs, since it calls proxyState.g() with no
     * null check.
     */
    NoteORMRealmProxy() {
        proxyState.g();
    }

    /**
     * Returns early once proxyState exists, so a second call keeps the first state. Otherwise it
     * takes columnInfo and the row state from the context that the callers below fill in just
     * before "new NoteORMRealmProxy()".
     */
    @Override
    @SuppressWarnings("cast")
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires the context to hold a NoteORMColumnInfo; a context filled for another
        // model throws ClassCastException here.
        this.columnInfo = (NoteORMRealmProxy.NoteORMColumnInfo) context.c();
        this.proxyState = new ProxyState<NoteORM>(this);
        // All four values come from the context, so the caller must fill it before construction
        // and may only clear it afterwards.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter calls proxyState.a().e() before touching the row, then reads the column with
        // l(index) and casts the result to String.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // While proxyState.f() is true the call is ignored; otherwise it throws after
        // proxyState.a().e(). As a result, id can only be set when the row is made, as the static
        // methods do by passing the key to realm.a or OsObject.createRowWithPrimaryKey.
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.textIndex);
    }

    public void realmSet$text(String value) {
        if (proxyState.f()) {
            // In the proxyState.f() case a value is written only when proxyState.c() is also true;
            // otherwise it is dropped without error.
            if (!proxyState.c()) {
                return;
            }
            // Writes through the row's b() with row.c() and a trailing true, picking the overload
            // without a value when value is null.
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.textIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.textIndex, row.c(), value, true);
            }
            return;
        }

        // Normal path: null goes to c(textIndex) and any other string to a(textIndex, value), both
        // after proxyState.a().e().
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.textIndex);
            return;
        }
        proxyState.b().a(columnInfo.textIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$entityId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.entityIdIndex);
    }

    public void realmSet$entityId(String value) {
        // Same two paths as realmSet$text, against entityIdIndex.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.entityIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.entityIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.entityIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.entityIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$entityItemId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.entityItemIdIndex);
    }

    public void realmSet$entityItemId(String value) {
        // Same two paths as realmSet$text, against entityItemIdIndex.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.entityItemIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.entityItemIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.entityItemIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.entityItemIdIndex, value);
    }

    /**
     * Makes or refreshes a managed NoteORM from JSON. With update true it first searches by id.
     * For example, {"id":"n1","text":null} on a table holding "n1" gives a proxy on that row with
     * text cleared, and entityId and entityItemId stay as stored. If update is false or no row
     * matches, the JSON must carry an "id" key, or IllegalArgumentException is thrown.
     */
    @SuppressWarnings("cast")
    public static NoteORM a(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        NoteORM obj = null;
        if (update) {
            Table table = realm.d(NoteORM.class);
            NoteORMRealmProxy.NoteORMColumnInfo columnInfo = (NoteORMRealmProxy.NoteORMColumnInfo) realm.k().c(NoteORM.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // org.json isNull is also true when "id" is absent, so with update true a JSON without
            // id searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    // The context is filled just before the constructor and cleared in finally, so
                    // it never carries over to the next proxy even if construction throws.
                    context.a(realm, table.e(rowIndex), realm.k().c(NoteORM.class), false, Collections.<String>emptyList());
                    obj = new NoteORMRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null "id" asks realm.a for a row with a null key.
                    obj = (NoteORMRealmProxy) realm.a(NoteORM.class, null, true, excludeFields);
                } else {
                    obj = (NoteORMRealmProxy) realm.a(NoteORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final NoteORMRealmProxyInterface objProxy = (NoteORMRealmProxyInterface) obj;
        // Each optional field is set only when its key is present, so keys missing from the JSON
        // keep the row's current value, while an explicit null clears it.
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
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
     * Returns a managed NoteORM for object. A proxy attached to a realm whose c differs from this
     * realm's throws, and one whose realm g() equals this realm's is returned unchanged. Otherwise
     * a cached copy is returned if there is one. With update true, a row with the same id is
     * reused and its other fields are overwritten. If no row matches, for example id "n1" is
     * absent, canUpdate turns false and b creates the row.
     */
    public static NoteORM a(Realm realm, NoteORM object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                final BaseRealm otherRealm = proxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so a source seen twice yields one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoteORM) cachedRealmObject;
        } else {
            NoteORM realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(NoteORM.class);
                NoteORMRealmProxy.NoteORMColumnInfo columnInfo = (NoteORMRealmProxy.NoteORMColumnInfo) realm.k().c(NoteORM.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex;
                String value = ((NoteORMRealmProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        context.a(realm, table.e(rowIndex), realm.k().c(NoteORM.class), false, Collections.<String> emptyList());
                        realmObject = new NoteORMRealmProxy();
                        // The found row is cached before a(realm, realmObject, object, cache)
                        // overwrites its fields.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.f();
                    }
                } else {
                    // A missed search falls back to creating a row rather than failing, even
                    // though update was requested.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row keyed by newObject's id and copies text, entityId and entityItemId into it
     * through the proxy setters. The copy is cached before the fields are set, so later calls with
     * the same newObject return it instead of making a second row.
     */
    public static NoteORM b(Realm realm, NoteORM newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NoteORM) cachedRealmObject;
        } else {
            NoteORM realmObject = (NoteORM) realm.a(NoteORM.class, ((NoteORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            NoteORMRealmProxyInterface realmObjectSource = (NoteORMRealmProxyInterface) newObject;
            NoteORMRealmProxyInterface realmObjectCopy = (NoteORMRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$text(realmObjectSource.realmGet$text());
            realmObjectCopy.realmSet$entityId(realmObjectSource.realmGet$entityId());
            realmObjectCopy.realmSet$entityItemId(realmObjectSource.realmGet$entityItemId());
            return realmObject;
        }
    }

    /**
     * Writes object into the table by row index and returns that index. A proxy already in a realm
     * whose g() equals this realm's just returns its own row index. Otherwise the row with the
     * same id is found or created with that key. Only non-null fields are written, so a null text
     * keeps whatever the row already held. cache receives the object's row index.
     */
    public static long a(Realm realm, NoteORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(NoteORM.class);
        long tableNativePtr = table.getNativePtr();
        NoteORMRealmProxy.NoteORMColumnInfo columnInfo = (NoteORMRealmProxy.NoteORMColumnInfo) realm.k().c(NoteORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((NoteORMRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // The found row's key is passed to Table.a; a newly made row skips this call.
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$text = ((NoteORMRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        String realmGet$entityId = ((NoteORMRealmProxyInterface) object).realmGet$entityId();
        if (realmGet$entityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdIndex, rowIndex, realmGet$entityId, false);
        }
        String realmGet$entityItemId = ((NoteORMRealmProxyInterface) object).realmGet$entityItemId();
        if (realmGet$entityItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityItemIdIndex, rowIndex, realmGet$entityItemId, false);
        }
        return rowIndex;
    }

    /**
     * Does the same search-or-create as the previous method but skips the Table.a call for a found
     * row. Every field is written, and null fields go through nativeSetNull. For example, an
     * object with text null on a row whose text is "x" leaves "x" with the previous method but
     * clears it here.
     */
    public static long b(Realm realm, NoteORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(NoteORM.class);
        long tableNativePtr = table.getNativePtr();
        NoteORMRealmProxy.NoteORMColumnInfo columnInfo = (NoteORMRealmProxy.NoteORMColumnInfo) realm.k().c(NoteORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((NoteORMRealmProxyInterface) object).realmGet$id();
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
        String realmGet$text = ((NoteORMRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$entityId = ((NoteORMRealmProxyInterface) object).realmGet$entityId();
        if (realmGet$entityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdIndex, rowIndex, realmGet$entityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityIdIndex, rowIndex, false);
        }
        String realmGet$entityItemId = ((NoteORMRealmProxyInterface) object).realmGet$entityItemId();
        if (realmGet$entityItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityItemIdIndex, rowIndex, realmGet$entityItemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityItemIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns an unmanaged copy of realmObject, or null when realmObject is null or currentDepth
     * exceeds maxDepth. cache records the depth each copy was made at. For example, if an object
     * is first reached at depth 3 and then at depth 1, the same copy is reused, its depth lowered
     * to 1 and its fields rewritten. Reached again at depth 2, it is returned as is.
     */
    public static NoteORM a(NoteORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NoteORM unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless it was reached at a greater depth than now.
            if (currentDepth >= cachedObject.a) {
                return (NoteORM)cachedObject.b;
            }
            unmanagedObject = (NoteORM)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new NoteORM();
            // The new copy is cached at currentDepth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        NoteORMRealmProxyInterface unmanagedCopy = (NoteORMRealmProxyInterface) unmanagedObject;
        NoteORMRealmProxyInterface realmSource = (NoteORMRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of text
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());

        // Deep copy of entityId
        unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());

        // Deep copy of entityItemId
        unmanagedCopy.realmSet$entityItemId(realmSource.realmGet$entityItemId());

        return unmanagedObject;
    }

    /**
     * Overwrites text, entityId and entityItemId of realmObject with newObject's values, nulls
     * included, and returns realmObject. id is left alone and cache is not read here.
     */
    static NoteORM a(Realm realm, NoteORM realmObject, NoteORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        NoteORMRealmProxyInterface realmObjectTarget = (NoteORMRealmProxyInterface) realmObject;
        NoteORMRealmProxyInterface realmObjectSource = (NoteORMRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$text(realmObjectSource.realmGet$text());
        realmObjectTarget.realmSet$entityId(realmObjectSource.realmGet$entityId());
        realmObjectTarget.realmSet$entityItemId(realmObjectSource.realmGet$entityItemId());
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked before any getter runs, so an object that RealmObject.isValid rejects is printed without
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id "n1", text null, entityId "e1" and entityItemId "e2", the result is NoteORM =
        // proxy[{id:n1},{text:null},{entityId:e1},{entityItemId:e2}]. Each getter runs twice for a
        // non-null field.
        StringBuilder stringBuilder = new StringBuilder("NoteORM = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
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
     * The static methods reach a proxy's realm and row through d(), as in d().a() for the realm
     * and d().b().c() for the row index.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Mixes the realm's g() string, the table name h() and the row index, the same three values
     * equals compares, so equal proxies hash alike. The 64-bit row index is folded by XOR of its
     * halves: index 5 adds 5, while index 2^32 adds 1.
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
     * Two proxies are equal when they are the same class and their realm g() strings, table names
     * and row indexes all match. So separate proxy instances on one row compare equal, and a null
     * string matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NoteORMRealmProxy aNoteORM = (NoteORMRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aNoteORM.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aNoteORM.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aNoteORM.proxyState.b().c()) return false;

        return true;
    }

}
