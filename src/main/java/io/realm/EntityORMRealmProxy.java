/*
 * Backs an EntityORM with a stored row: each realmGet$ or realmSet$ method reads or writes one
 * column of the row held in the ProxyState field c, choosing the column by the keys in columnInfo,
 * and c() fills both fields from the RealmObjectContext in BaseRealm.f. Static helpers declare the
 * three string properties id, name and details, build an object from a JSONObject, copy a plain
 * EntityORM into a Realm, write one through native Table calls, and copy a stored one back into a
 * plain EntityORM up to a depth limit. The update paths search the id column before making a row.
 * Equality and hashing compare Realm, table and row, not field values.
 */
package io.realm;

import com.dordezo.farol.codebase.models.EntityORM;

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

public class EntityORMRealmProxy extends EntityORM implements EntityORMRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column key per property; the 3 passed to super matches the three keys resolved in
     * the constructor and copied by a(src, dst), so a new property needs a field, a lookup and a
     * copy line.
     */
    static final class EntityORMColumnInfo extends ColumnInfo {
        long a;
        long b;
        long c;

        EntityORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EntityORM");
            // a, b and c receive the results for id, name and details, and every accessor and
            // native write below picks its column through these fields; the name looked up above
            // must be the "EntityORM" that b() registers.
            this.a = this.a("id", "id", objectSchemaInfo);
            this.b = this.a("name", "name", objectSchemaInfo);
            this.c = this.a("details", "details", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            EntityORMColumnInfo srcCasted = (EntityORMColumnInfo) src;
            EntityORMColumnInfo dstCasted = (EntityORMColumnInfo) dst;
            dstCasted.a = srcCasted.a;
            dstCasted.b = srcCasted.b;
            dstCasted.c = srcCasted.c;
        }
    }

    private static final OsObjectSchemaInfo a = b();
    private EntityORMColumnInfo columnInfo;

    /**
     * This field and columnInfo are both null until c() fills them, so no accessor may run before
     * c().
     */
    private ProxyState<EntityORM> c;

    EntityORMRealmProxy() {
        c.g();
    }

    @Override
    public void c() {
        // The first context seen wins: once c is set, a later call leaves c and columnInfo as they
        // are.
        if (this.c == null) {
            // Each value is read from the context only once, here, so it must already hold this
            // proxy's data; the static helpers call context.a(...) just before new
            // EntityORMRealmProxy() and context.f() in a finally block after it.
            BaseRealm.RealmObjectContext context = BaseRealm.f.get();
            this.columnInfo = (EntityORMColumnInfo) context.c();
            this.c = new ProxyState<EntityORM>(this);
            this.c.a(context.a());
            this.c.a(context.b());
            this.c.a(context.d());
            this.c.a(context.e());
        }
    }

    @Override
    public String realmGet$id() {
        // Every getter calls e() on the proxy's Realm before reading its column through l with the
        // key from columnInfo.
        this.c.a().e();
        return this.c.b().l(this.columnInfo.a);
    }

    @Override
    public void realmSet$id(String value) {
        // the primary key can only be assigned while the object is under construction
        if (this.c.f()) {
            return;
        } else {
            // Outside the c.f() case the setter calls e() and then throws, whatever value is
            // passed; in neither branch is value written to the row.
            this.c.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        this.c.a().e();
        return this.c.b().l(this.columnInfo.b);
    }

    @Override
    public void realmSet$name(String value) {
        // Two write paths: while c.f() is true the write goes to the row's table by row index with
        // a trailing true, and is skipped when c.c() is false; otherwise e() runs first and the
        // row's own setters are used.
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }

            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.columnInfo.b, row.c(), true);
            } else {
                row.b().a(this.columnInfo.b, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            // After e(), null goes to the row's c(column) and any other string to a(column,
            // value).
            if (value == null) {
                this.c.b().c(this.columnInfo.b);
            } else {
                this.c.b().a(this.columnInfo.b, value);
            }
        }
    }

    @Override
    public String realmGet$details() {
        this.c.a().e();
        return this.c.b().l(this.columnInfo.c);
    }

    @Override
    public void realmSet$details(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }

            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.columnInfo.c, row.c(), true);
            } else {
                row.b().a(this.columnInfo.c, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.columnInfo.c);
            } else {
                this.c.b().a(this.columnInfo.c, value);
            }
        }
    }

    private static OsObjectSchemaInfo b() {
        // The property count 3 matches the three fields added below; keep it in step with EntityORMColumnInfo when
        // adding a field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EntityORM", 3, 0);
        // id alone passes true for the second and third flags; name and details pass false for all
        // three, and every property is STRING.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("details", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built once by b() when the class loads, so every caller shares one
     * instance.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    public static EntityORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new EntityORMColumnInfo(schemaInfo);
    }

    /**
     * Builds a stored EntityORM from json. With update true it searches the id column for the JSON
     * id (a JSON null searched through h) and, on a hit, wraps that row in a new proxy through the
     * context; otherwise it gets the object from realm.a with the id. Afterwards name and details
     * are written only when their keys exist: an absent key leaves the column untouched and a JSON
     * null writes null.
     */
    public static EntityORM a(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        Object obj = null;
        if (update) {
            Table table = realm.d(EntityORM.class);
            long pkColumnIndex = ((EntityORMColumnInfo)realm.k().c(EntityORM.class)).a;
            long rowIndex = -1;
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext context = BaseRealm.f.get();
                // The finally runs context.f() even when table.e or the constructor throws, so
                // context.a is never left without its f.
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(EntityORM.class), false, Collections.<String>emptyList());
                    obj = new EntityORMRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        if (obj == null) {
            // Reached with update false, or with update true and no matching row. has is tested
            // before isNull, so a missing id throws IllegalArgumentException while an explicit
            // JSON null id is passed on as null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (EntityORMRealmProxy) realm.a(EntityORM.class, (Object) null, true, excludeFields);
                } else {
                    obj = (EntityORMRealmProxy) realm.a(EntityORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        EntityORMRealmProxyInterface objProxy = (EntityORMRealmProxyInterface)obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name((String) null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("details")) {
            if (json.isNull("details")) {
                objProxy.realmSet$details((String) null);
            } else {
                objProxy.realmSet$details(json.getString("details"));
            }
        }
        return (EntityORM)obj;
    }

    /**
     * Returns object unchanged when its Realm has the same g() as realm, and throws
     * IllegalArgumentException when that Realm's c differs from realm.c; the c test runs first. A
     * proxy cached for object comes next. With update true and a row holding the same id, that row
     * is wrapped, cached and given object's name and details; every other case goes to b(...).
     */
    public static EntityORM a(Realm realm, EntityORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.d().a() != null) {
                BaseRealm realm1 = realmObjectProxy.d().a();
                if (realm1.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm1.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        Object obj = cache.get(object);
        if (obj != null) {
            return (EntityORM)obj;
        } else {
            if (update) {
                Table table = realm.d(EntityORM.class);
                long pkColumnIndex = ((EntityORMColumnInfo)realm.k().c(EntityORM.class)).a;
                long rowIndex = -1;
                String value = ((EntityORMRealmProxyInterface)object).realmGet$id();
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1) {
                    try {
                        context.a(realm, table.e(rowIndex), realm.k().c(EntityORM.class), false, Collections.<String>emptyList());
                        obj = new EntityORMRealmProxy();
                        // Cached before a(Realm, EntityORM, EntityORM, Map) copies the fields, so
                        // a repeat lookup for the same source gets this proxy.
                        cache.put(object, (RealmObjectProxy)obj);
                    } finally {
                        context.f();
                    }
                    return EntityORMRealmProxy.a(realm, (EntityORM)obj, object, cache);
                } else {
                    return EntityORMRealmProxy.b(realm, object, update, cache);
                }
            } else {
                return EntityORMRealmProxy.b(realm, object, update, cache);
            }
        }
    }

    /**
     * Returns a proxy cached for newObject, or else gets a new object with the source's id from
     * realm.a (flag false, where the JSON path passes true), caches it under newObject before
     * copying name and details, and returns it.
     */
    public static EntityORM b(Realm realm, EntityORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object obj = cache.get(newObject);
        if (obj != null) {
            return (EntityORM)obj;
        } else {
            obj = (EntityORM)realm.a(EntityORM.class, ((EntityORMRealmProxyInterface)newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy)obj);
            EntityORMRealmProxyInterface realmObjectSource = (EntityORMRealmProxyInterface)newObject;
            EntityORMRealmProxyInterface realmObjectCopy = (EntityORMRealmProxyInterface)obj;
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$details(realmObjectSource.realmGet$details());
            return (EntityORM)obj;
        }
    }

    /**
     * Writes object through native Table calls and returns its row index; a proxy whose Realm has
     * the same g() as realm returns its current index without writing. Otherwise the id column is
     * searched for the object's id, a row is created with that key when none is found, and
     * Table.a(primaryKeyValue) is called when one is, before the index is cached and name and
     * details written.
     */
    public static long a(Realm realm, EntityORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        } else {
            Table table = realm.d(EntityORM.class);
            long tableNativePtr = table.getNativePtr();
            EntityORMColumnInfo columnInfo = (EntityORMColumnInfo)realm.k().c(EntityORM.class);
            long pkColumnIndex = columnInfo.a;
            String primaryKeyValue = ((EntityORMRealmProxyInterface)object).realmGet$id();
            long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, (long)pkColumnIndex, primaryKeyValue);
            } else {
                Table.a((Object) primaryKeyValue);
            }

            cache.put(object, rowIndex);
            String realmGet$name = ((EntityORMRealmProxyInterface)object).realmGet$name();
            // Null name or details are skipped, so a found row keeps its old value for that field.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
            }

            String realmGet$details = ((EntityORMRealmProxyInterface)object).realmGet$details();
            if (realmGet$details != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$details, false);
            }

            return rowIndex;
        }
    }

    /**
     * Same lookup and row creation as a(Realm, EntityORM, Map) without the Table.a call on a hit;
     * null fields are written with nativeSetNull, so both columns end up matching the object.
     */
    public static long b(Realm realm, EntityORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        } else {
            Table table = realm.d(EntityORM.class);
            long tableNativePtr = table.getNativePtr();
            EntityORMColumnInfo columnInfo = (EntityORMColumnInfo)realm.k().c(EntityORM.class);
            long pkColumnIndex = columnInfo.a;
            String primaryKeyValue = ((EntityORMRealmProxyInterface)object).realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, (long)pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((EntityORMRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String realmGet$details = ((EntityORMRealmProxyInterface)object).realmGet$details();
            if (realmGet$details != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$details, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            return rowIndex;
        }
    }

    /**
     * Returns null for a null source or when currentDepth exceeds maxDepth. The cache maps each
     * source to its plain copy plus a recorded depth. Example: a copy cached at depth 2 and met
     * again at depth 1 is refilled and its depth set to 1; met again at depth 3 it is returned
     * unchanged.
     */
    public static EntityORM a(EntityORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>)cache.get(realmObject);
                EntityORM unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new EntityORM();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // an already detached copy from a shallower depth is reused as is
                    if (currentDepth >= cachedObject.a) {
                        return (EntityORM)cachedObject.b;
                    }
                    unmanagedObject = (EntityORM)cachedObject.b;
                    cachedObject.a = currentDepth;
                }
                ((EntityORMRealmProxyInterface)unmanagedObject).realmSet$id(((EntityORMRealmProxyInterface)realmObject).realmGet$id());
                ((EntityORMRealmProxyInterface)unmanagedObject).realmSet$name(((EntityORMRealmProxyInterface)realmObject).realmGet$name());
                ((EntityORMRealmProxyInterface)unmanagedObject).realmSet$details(((EntityORMRealmProxyInterface)realmObject).realmGet$details());
                return unmanagedObject;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Overwrites name and details on realmObj with newObj's values and returns realmObj; id is
     * left alone, since the row was already matched by it.
     */
    static EntityORM a(Realm realm, EntityORM realmObj, EntityORM newObj, Map<RealmModel, RealmObjectProxy> cache) {
        EntityORMRealmProxyInterface realmObjectTarget = (EntityORMRealmProxyInterface)realmObj;
        EntityORMRealmProxyInterface realmObjectSource = (EntityORMRealmProxyInterface)newObj;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$details(realmObjectSource.realmGet$details());
        return realmObj;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, this returns "Invalid object" without reading any field.
        // Otherwise the output looks like EntityORM = proxy[{id:7},{name:null},{details:x}], with
        // null fields printed as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("EntityORM = proxy[");
            stringBuilder.append("{");
            stringBuilder.append("id");
            stringBuilder.append(":");
            // Each getter runs twice per field, once for the null test and once for the value.
            stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("name");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("details");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$details() != null ? this.realmGet$details() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public ProxyState<?> d() {
        return this.c;
    }

    /**
     * Folds the Realm's g(), the table's h() and the row index into the 17/31 scheme, so proxies
     * that equals accepts hash alike. The index's high and low 32 bits are XORed before the int
     * cast: index 5 adds 5, index 2^32 adds 1 as the last term.
     */
    @Override
    public int hashCode() {
        String realmName = this.c.a().g();
        String tableName = this.c.b().b().h();
        long rowIndex = this.c.b().c();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Equal only to another EntityORMRealmProxy with matching Realm g(), table h() and row index;
     * each pair of names counts as matching when both are null, but not when only one is.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            EntityORMRealmProxy aEntityORM = (EntityORMRealmProxy)obj;
            String path = this.c.a().g();
            String otherPath = aEntityORM.c.a().g();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.c.b().b().h();
            String otherTableName = aEntityORM.c.b().b().h();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }
            return this.c.b().c() == aEntityORM.c.b().c();
        } else {
            return false;
        }
    }
}
