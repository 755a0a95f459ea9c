/*
 * Maps the AccountORM model, a string id used as its key plus a string name, onto a Realm table.
 * Reads and writes go through the ProxyState held in c and the column keys held in columnInfo.
 * Static methods build the schema, fill objects from JSON, copy unmanaged objects into a Realm,
 * insert them as rows and make detached copies. Each path that adds an object first looks up a row
 * by id, with a null id looked up as well, and creates a row only when none matches. The cache
 * maps passed to the copy and insert methods make each source object yield a single result.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.AccountORM;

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

@SuppressWarnings("all")
public class AccountORMRealmProxy extends AccountORM
    implements RealmObjectProxy, AccountORMRealmProxyInterface {

    /**
     * Holds the column keys of id (in a) and name (in b), read by property name from the
     * AccountORM schema; super(2) matches the two columns.
     */
    static final class AccountORMColumnInfo extends ColumnInfo {
        long a;
        long b;

        AccountORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AccountORM");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst. Both arguments must be this class, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AccountORMRealmProxy.AccountORMColumnInfo src1 = (AccountORMRealmProxy.AccountORMColumnInfo) src;
            final AccountORMRealmProxy.AccountORMColumnInfo dst1 = (AccountORMRealmProxy.AccountORMColumnInfo) dst;
            dst1.a = src1.a;
            dst1.b = src1.b;
        }
    }

    /**
     * Built once by b() when the class loads; a() hands out this same instance.
     */
    private static final OsObjectSchemaInfo a = b();

    private AccountORMRealmProxy.AccountORMColumnInfo columnInfo;
    private ProxyState<AccountORM> c;

    AccountORMRealmProxy() {
        c.g();
    }

    /**
     * Takes columnInfo and the row state from the thread's object context, which the lookup paths
     * below fill just before they construct a proxy. Once c is set, later calls return at once, so
     * the state is taken a single time.
     */
    @Override
    public void c() {
        if (c != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (AccountORMRealmProxy.AccountORMColumnInfo) context.c();
        c = new ProxyState<AccountORM>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Each getter reads its column from the current row after calling c.a().e(), which every
     * managed read and write here calls first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.a);
    }

    /**
     * The id is only given when a row is created, as the copy and JSON paths do by passing it to
     * realm.a. When c.f() is true the value is ignored; otherwise any change throws
     * RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        c.a().e();
        // Primary key field 'id' cannot be changed after object was created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.b);
    }

    /**
     * Two write paths. When c.f() holds, the call returns unless c.c() also holds and then writes
     * through the row's table; otherwise it writes on the row itself. Both paths use a separate
     * call for a null value.
     */
    @Override
    public void realmSet$name(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.b, row.c(), true);
            } else {
                row.b().a(columnInfo.b, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.b);
            } else {
                c.b().a(columnInfo.b, value);
            }
        }
    }

    /**
     * Declares the two string properties of AccountORM; id passes true for the two flags that name
     * leaves false.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccountORM", 2, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    public static AccountORMRealmProxy.AccountORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new AccountORMRealmProxy.AccountORMColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates an object from JSON. With update set, an existing row found by id is
     * wrapped in a new proxy; without a match, or without update, a new object is created for the
     * id.
     */
    public static AccountORM a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AccountORM obj = null;
        if (update) {
            Table table = realm.d(AccountORM.class);
            long pkColumnIndex = ((AccountORMRealmProxy.AccountORMColumnInfo) realm.k().c(AccountORM.class)).a;
            long rowIndex;
            // A JSON null id is looked up with a separate call from a string id, so a row stored
            // with a null key can also be matched.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The context is released in finally, so a failing proxy construction does not
                // leave it set for the next lookup on this thread.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(AccountORM.class), false, Collections.<String> emptyList());
                    obj = new AccountORMRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // A new object needs the "id" key, though its value may be JSON null; without the key the
        // import throws IllegalArgumentException.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (AccountORMRealmProxy) realm.a(AccountORM.class, null, true, excludeFields);
                } else {
                    obj = (AccountORMRealmProxy) realm.a(AccountORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A missing "name" key leaves the name as it is: {"id":"x"} with update on an existing row
        // keeps that row's name, while {"id":"x","name":null} clears it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((AccountORMRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((AccountORMRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Copies an unmanaged object into the Realm, updating a row with the same id when update is
     * set. A proxy already in a Realm with the same g() value is returned as it is.
     */
    public static AccountORM a(Realm realm, AccountORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d().a() != null) {
                BaseRealm otherRealm = realmObjectProxy.d().a();
                // Proxies from a Realm whose c differs are refused with IllegalArgumentException
                // before any lookup.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied in this pass returns its earlier copy, so repeated references
        // share one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AccountORM) cachedRealmObject;
        }

        AccountORM realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(AccountORM.class);
            long pkColumnIndex = ((AccountORMRealmProxy.AccountORMColumnInfo) realm.k().c(AccountORM.class)).a;
            long rowIndex;
            String primaryKeyValue = ((AccountORMRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(AccountORM.class), false, Collections.<String> emptyList());
                    realmObject = new AccountORMRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // With no row for the id, the object is created fresh through b, as if update were
                // off.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source's id and then copies the name; the result is cached before
     * the copy, so a repeated source maps to the same row.
     */
    public static AccountORM b(Realm realm, AccountORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccountORM) cachedRealmObject;
        }

        AccountORM realmObject = (AccountORM) realm.a(AccountORM.class, ((AccountORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AccountORMRealmProxyInterface realmObjectSource = (AccountORMRealmProxyInterface) newObject;
        AccountORMRealmProxyInterface realmObjectCopy = (AccountORMRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

        return realmObject;
    }

    /**
     * Inserts the object as a row and returns its row index, creating the row only when no row has
     * its id. A managed proxy of this same Realm returns its own row index without writing.
     */
    public static long a(Realm realm, AccountORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(AccountORM.class);
        long tableNativePtr = table.getNativePtr();
        AccountORMRealmProxy.AccountORMColumnInfo columnInfo = (AccountORMRealmProxy.AccountORMColumnInfo) realm.k().c(AccountORM.class);
        long pkColumnIndex = columnInfo.a;
        String primaryKeyValue = ((AccountORMRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((AccountORMRealmProxyInterface) object).realmGet$name();
        // A null name is skipped, so inserting over an existing row keeps the stored name.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Same as the insert above, except that a null name is written as null, so the stored name
     * always ends up equal to the object's.
     */
    public static long b(Realm realm, AccountORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(AccountORM.class);
        long tableNativePtr = table.getNativePtr();
        AccountORMRealmProxy.AccountORMColumnInfo columnInfo = (AccountORMRealmProxy.AccountORMColumnInfo) realm.k().c(AccountORM.class);
        long pkColumnIndex = columnInfo.a;
        String primaryKeyValue = ((AccountORMRealmProxyInterface) object).realmGet$id();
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
        String realmGet$name = ((AccountORMRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Makes an unmanaged copy of a managed object. The cache records the depth at which each copy
     * was first made, so shared references give one copy.
     */
    public static AccountORM a(AccountORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, the result is null; with currentDepth 2 and
        // maxDepth 1 nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AccountORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AccountORM();
            // Reference to a detached object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reference to a detached or managed object.
            // If currentDepth is not smaller than the depth stored for the cached object, the object
            // already exists in the output graph and can be returned immediately.
            // Otherwise the cached object itself is updated.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a smaller depth is reused as it is; a copy reached at
                // a smaller depth is refilled and its depth lowered.
                return (AccountORM) cachedObject.b;
            }
            // Update the data of the cached detached object. New parents have been discovered but
            // it is not possible to update the rest of the object graph because we don't know
            // if new parents can reach the rest of the graph.
            unmanagedObject = (AccountORM) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        AccountORMRealmProxyInterface unmanagedCopy = (AccountORMRealmProxyInterface) unmanagedObject;
        AccountORMRealmProxyInterface realmSource = (AccountORMRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Only the name is copied onto the existing row, since that row was found by the same id.
     */
    static AccountORM a(Realm realm, AccountORM realmObject, AccountORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AccountORMRealmProxyInterface realmObjectTarget = (AccountORMRealmProxyInterface) realmObject;
        AccountORMRealmProxyInterface realmObjectSource = (AccountORMRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        return realmObject;
    }

    /**
     * A valid object prints as AccountORM = proxy[{id:x},{name:null}]; a null field prints as the
     * word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AccountORM = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return c;
    }

    /**
     * Mixes the two strings from c.a().g() and c.b().b().h() with the row index. With both strings
     * null and row index 5: 17*31 = 527, 527*31 = 16337, 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = c.a().g();
        String tableName = c.b().b().h();
        long rowIndex = c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to a proxy of exactly this class whose two strings (null matching null) and row
     * index all agree with this one, the same values hashCode mixes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccountORMRealmProxy aAccountORM = (AccountORMRealmProxy) o;

        String path = c.a().g();
        String otherPath = aAccountORM.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aAccountORM.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aAccountORM.c.b().c()) return false;

        return true;
    }
}
