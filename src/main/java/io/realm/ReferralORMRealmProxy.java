/*
 * Maps ReferralORM's seven fields (id, userId, eventName, userName, userStatus, created, company)
 * onto columns of a "ReferralORM" table. The nested column-info class holds one column index per
 * field, and every getter and setter uses these indices to read or write the Row returned by
 * proxyState.b(). c() fills columnInfo and proxyState from the context returned by
 * BaseRealm.f.get(), so it must run before any accessor is called. Static helpers build the
 * expected schema, create or update objects from a JSONObject, bring outside objects in through
 * copyOrUpdate, copy and update, write rows directly through insert and insertOrUpdate, and build
 * detached copies. equals and hashCode compare proxies by realm name, table name and row index,
 * never by field values.
 */
package io.realm;

import com.dordezo.farol.codebase.models.ReferralORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

public class ReferralORMRealmProxy extends ReferralORM
    implements RealmObjectProxy, ReferralORMRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields, each looked up by name in the
     * "ReferralORM" object schema taken from the OsSchemaInfo passed in.
     */
    static final class ReferralORMColumnInfo extends ColumnInfo {
        /**
         * Index of the id column; copyOrUpdate, createOrUpdateUsingJsonObject, insert and
         * insertOrUpdate all search this column to find an existing row for an id.
         */
        long idIndex;
        long userIdIndex;
        long eventNameIndex;
        long userNameIndex;
        long userStatusIndex;
        long createdIndex;
        long companyIndex;

        ReferralORMColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to super equals the number of addColumnDetails calls below, so adding a
            // field means raising both.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReferralORM");
            // Each call pairs a Java field name with the schema column of the same name and stores
            // the result as that field's index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.eventNameIndex = addColumnDetails("eventName", "eventName", objectSchemaInfo);
            this.userNameIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.userStatusIndex = addColumnDetails("userStatus", "userStatus", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src into dst; both arguments must be ReferralORMColumnInfo
         * instances or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ReferralORMColumnInfo srcInfo = (ReferralORMColumnInfo) src;
            final ReferralORMColumnInfo dstInfo = (ReferralORMColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.eventNameIndex = srcInfo.eventNameIndex;
            dstInfo.userNameIndex = srcInfo.userNameIndex;
            dstInfo.userStatusIndex = srcInfo.userStatusIndex;
            dstInfo.createdIndex = srcInfo.createdIndex;
            dstInfo.companyIndex = srcInfo.companyIndex;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() runs, and every accessor dereferences them, so calling a
     * getter or setter first throws NullPointerException.
     */
    private ReferralORMColumnInfo columnInfo;
    private ProxyState<ReferralORM> proxyState;

    ReferralORMRealmProxy() {
        this.proxyState.g();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the values from the
     * first context; otherwise it reads the column info and four further values from the current
     * context into a new ProxyState for this object.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (ReferralORMColumnInfo) context.c();
        proxyState = new ProxyState<ReferralORM>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every getter here, calls proxyState.a().e() before reading, then reads the id column of
     * the row and casts the result to String.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * Never writes a value: when proxyState.f() is true it returns silently, otherwise it calls
     * proxyState.a().e() and then throws a RealmException.
     */
    public void realmSet$id(String value) {
        // The primary key can only be set while the object is still under construction.
        if (proxyState.f()) {
            return;
        } else {
        proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.userIdIndex);
    }

    /**
     * Two write paths: when proxyState.f() is true the value goes through the row's b() with
     * row.c() and a final true flag, but only if proxyState.c() is also true; otherwise
     * proxyState.a().e() is called and the row is written directly.
     */
    public void realmSet$userId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // A null value takes its own call, one with no value argument, in both branches; every
            // other nullable setter in the class follows the same shape.
            if (value == null) {
                row.b().a(columnInfo.userIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.userIdIndex, row.c(), value, true);
            }
        } else {
        proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.userIdIndex);
            } else {
                proxyState.b().a(columnInfo.userIdIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$eventName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.eventNameIndex);
    }

    /**
     * Same two-branch pattern as realmSet$userId, applied to the eventName column.
     */
    public void realmSet$eventName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.eventNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.eventNameIndex, row.c(), value, true);
            }
        } else {
        proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.eventNameIndex);
            } else {
                proxyState.b().a(columnInfo.eventNameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$userName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.userNameIndex);
    }

    /**
     * Same two-branch pattern as realmSet$userId, applied to the userName column.
     */
    public void realmSet$userName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.userNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.userNameIndex, row.c(), value, true);
            }
        } else {
        proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.userNameIndex);
            } else {
                proxyState.b().a(columnInfo.userNameIndex, value);
            }
        }
    }

    /**
     * When proxyState.b().b(...) is true for the column, the getter returns null without reading
     * the value; otherwise the value from g() is cast to int and boxed.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userStatus() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.userStatusIndex)) {
            return null;
        }
        return (int) proxyState.b().g(columnInfo.userStatusIndex);
    }

    /**
     * A non-null Integer is unboxed; in the direct branch it is widened to long first, so 7 is
     * written as 7L, and null goes through the separate call as in the other setters.
     */
    public void realmSet$userStatus(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.userStatusIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.userStatusIndex, row.c(), value, true);
            }
        } else {
        proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.userStatusIndex);
            } else {
                proxyState.b().a(columnInfo.userStatusIndex, (long) value);
            }
        }
    }

    /**
     * Same null check as realmGet$userStatus: returns null when proxyState.b().b(...) is true for
     * the column, otherwise the value from k() cast to Date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$created() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().k(columnInfo.createdIndex);
    }

    /**
     * Same two-branch pattern as the String setters, applied to the Date in the created column.
     */
    public void realmSet$created(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdIndex, row.c(), value, true);
            }
        } else {
        proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdIndex);
            } else {
                proxyState.b().a(columnInfo.createdIndex, value);
            }
        }
    }

    /**
     * Reads the company column and casts the result to String, after the same proxyState.a().e()
     * call as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$company() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.companyIndex);
    }

    /**
     * Same pattern as the other String setters; copy, update and createDetachedCopy each call this
     * setter last.
     */
    public void realmSet$company(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.companyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.companyIndex, row.c(), value, true);
            }
        } else {
        proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.companyIndex);
            } else {
                proxyState.b().a(columnInfo.companyIndex, value);
            }
        }
    }

    /**
     * Declares the seven properties in the same order as the column-info class: five STRING
     * columns, userStatus as INTEGER and created as DATE. id is the only property whose two middle
     * flags are true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReferralORM", 7, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("userId", RealmFieldType.STRING, false, false, false);
        builder.a("eventName", RealmFieldType.STRING, false, false, false);
        builder.a("userName", RealmFieldType.STRING, false, false, false);
        builder.a("userStatus", RealmFieldType.INTEGER, false, false, false);
        builder.a("created", RealmFieldType.DATE, false, false, false);
        builder.a("company", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new ReferralORMColumnInfo on each call, with its indices read from the given
     * schema.
     */
    public static ReferralORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferralORMColumnInfo(schemaInfo);
    }

    /**
     * With update true, the JSON id is first looked up in the id column; if a row matches, a proxy
     * is bound to it through the context. With no match, or with update false, a new object is
     * made from the JSON id. After that, each other field present in the JSON is written through
     * its setter.
     */
    public static ReferralORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ReferralORMRealmProxy obj = null;
        if (update) {
            Table table = realm.d(ReferralORM.class);
            long pkColumnIndex = ((ReferralORMColumnInfo) realm.k().c(ReferralORM.class)).idIndex;
            long rowIndex;
            // json.isNull also returns true when "id" is absent, so a missing key searches the
            // same way as an explicit JSON null in this lookup.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // Only a matching row sets obj here; a miss leaves obj null for the creation step
            // below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(ReferralORM.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ReferralORMRealmProxy();
                } finally {
                    // Being in finally, context.f() follows context.a(...) even when the proxy
                    // constructor throws.
                    context.f();
                }
            }
        }
        if (obj == null) {
            // Checked with has, not isNull: a key whose value is JSON null passes this check and
            // takes the null-id branch below.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.ReferralORMRealmProxy) realm.a(ReferralORM.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ReferralORMRealmProxy) realm.a(ReferralORM.class, json.getString("id"), true, excludeFields);
            }
        }

        final ReferralORMRealmProxyInterface objProxy = (ReferralORMRealmProxyInterface) obj;
        // has() decides whether a field is touched at all; e.g. {"id":"a","userName":null} sets
        // userName to null and leaves userId, eventName and the other fields as they were.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("eventName")) {
            if (json.isNull("eventName")) {
                objProxy.realmSet$eventName(null);
            } else {
                objProxy.realmSet$eventName((String) json.getString("eventName"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                objProxy.realmSet$userName(null);
            } else {
                objProxy.realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("userStatus")) {
            if (json.isNull("userStatus")) {
                objProxy.realmSet$userStatus(null);
            } else {
                // getInt also accepts numeric strings, so "3" becomes 3; a value that is not a
                // number makes this method throw JSONException.
                objProxy.realmSet$userStatus((int) json.getInt("userStatus"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                // A string timestamp is parsed by JsonUtils.a; any other value is read with
                // getLong as milliseconds since the epoch, e.g. 1000 is one second after it.
                Object timestamp = json.get("created");
                if (timestamp instanceof String) {
                    objProxy.realmSet$created(JsonUtils.a((String) timestamp));
                } else {
                    objProxy.realmSet$created(new Date(json.getLong("created")));
                }
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                objProxy.realmSet$company(null);
            } else {
                objProxy.realmSet$company((String) json.getString("company"));
            }
        }
        return obj;
    }

    /**
     * Returns the object itself when it is already a proxy of a realm with the same g() as the
     * target, and throws when that realm's c field differs from the target's. Otherwise the cache
     * is checked so a source reached twice maps to one managed object. With update, a row that
     * already holds the same id is bound to a new proxy and overwritten by update; with no match,
     * or with update false, copy makes a new row.
     */
    @SuppressWarnings("cast")
    public static ReferralORM copyOrUpdate(Realm realm, ReferralORM object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                BaseRealm baseRealm = proxy.d().a();
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose d().a() is null skips both checks and continues to the cache
                // lookup and copy path.
                if (baseRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReferralORM) cachedRealmObject;
        }
        ReferralORM realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(ReferralORM.class);
            long pkColumnIndex = ((ReferralORMColumnInfo) realm.k().c(ReferralORM.class)).idIndex;
            long rowIndex;
            String value = ((ReferralORMRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row holds this id, so the call falls back to copy even though update was
                // requested.
                canUpdate = false;
            } else {
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(ReferralORM.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ReferralORMRealmProxy();
                    // Cached before update runs, so a later lookup of the same source object
                    // within this call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * A source already in the cache returns its cached copy without writing anything. Otherwise
     * the managed object is made with the source's id and cached before its fields are written,
     * then the six other fields are copied one by one through the setters.
     */
    public static ReferralORM copy(Realm realm, ReferralORM newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReferralORM) cachedRealmObject;
        } else {
            ReferralORM realmObject = (ReferralORM) realm.a(ReferralORM.class, ((ReferralORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ReferralORMRealmProxyInterface realmObjectSource = (ReferralORMRealmProxyInterface) newObject;
            ReferralORMRealmProxyInterface realmObjectCopy = (ReferralORMRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$userId(realmObjectSource.realmGet$userId());
            realmObjectCopy.realmSet$eventName(realmObjectSource.realmGet$eventName());
            realmObjectCopy.realmSet$userName(realmObjectSource.realmGet$userName());
            realmObjectCopy.realmSet$userStatus(realmObjectSource.realmGet$userStatus());
            realmObjectCopy.realmSet$created(realmObjectSource.realmGet$created());
            realmObjectCopy.realmSet$company(realmObjectSource.realmGet$company());
            return realmObject;
        }
    }

    /**
     * Writes the object straight to the table through native calls, without building a proxy, and
     * returns its row index. A proxy already held by a realm with the same g() returns its own
     * row's c() and nothing is written. The row is found by id or made with
     * createRowWithPrimaryKey, and only non-null fields are written.
     */
    public static long insert(Realm realm, ReferralORM object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(ReferralORM.class);
        long tableNativePtr = table.getNativePtr();
        ReferralORMColumnInfo columnInfo = (ReferralORMColumnInfo) realm.k().c(ReferralORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ReferralORMRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Only this branch, where the id already exists, passes the key to Table.a;
            // insertOrUpdate has no such branch and reuses the row as found.
            Table.a((Object) primaryKeyValue);
        }
        // The row index is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$userId = ((ReferralORMRealmProxyInterface) object).realmGet$userId();
        // A null field is skipped rather than cleared, so the column keeps whatever it held;
        // insertOrUpdate writes nulls instead.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$eventName = ((ReferralORMRealmProxyInterface) object).realmGet$eventName();
        if (realmGet$eventName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventNameIndex, rowIndex, realmGet$eventName, false);
        }
        String realmGet$userName = ((ReferralORMRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        }
        Integer realmGet$userStatus = ((ReferralORMRealmProxyInterface) object).realmGet$userStatus();
        if (realmGet$userStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userStatusIndex, rowIndex, realmGet$userStatus, false);
        }
        java.util.Date realmGet$created = ((ReferralORMRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            // Dates are stored as getTime(), milliseconds since the epoch, e.g. new Date(1500)
            // stores 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created.getTime(), false);
        }
        String realmGet$company = ((ReferralORMRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        }
        return rowIndex;
    }

    /**
     * Same shortcut, lookup and caching as insert, but an existing row is reused as found and
     * every field is written, nulls included through nativeSetNull, so each column ends up holding
     * the object's value.
     */
    public static long insertOrUpdate(Realm realm, ReferralORM object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(ReferralORM.class);
        long tableNativePtr = table.getNativePtr();
        ReferralORMColumnInfo columnInfo = (ReferralORMColumnInfo) realm.k().c(ReferralORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ReferralORMRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = ((ReferralORMRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            // Unlike insert, a null here overwrites whatever the column held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$eventName = ((ReferralORMRealmProxyInterface) object).realmGet$eventName();
        if (realmGet$eventName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventNameIndex, rowIndex, realmGet$eventName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventNameIndex, rowIndex, false);
        }
        String realmGet$userName = ((ReferralORMRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        Integer realmGet$userStatus = ((ReferralORMRealmProxyInterface) object).realmGet$userStatus();
        if (realmGet$userStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userStatusIndex, rowIndex, realmGet$userStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStatusIndex, rowIndex, false);
        }
        java.util.Date realmGet$created = ((ReferralORMRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        String realmGet$company = ((ReferralORMRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged ReferralORM holding all seven values, id included, and returns null for
     * a null input or when currentDepth exceeds maxDepth, e.g. 3 against 2. The cache stores each
     * source with its copy and depth: when currentDepth is at least cachedObject.a, the cached
     * copy is returned unchanged; a smaller currentDepth stores the new depth in cachedObject.a
     * and refills the same copy, e.g. cached at 2, reached at 1.
     */
    public static ReferralORM createDetachedCopy(ReferralORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReferralORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReferralORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ReferralORM) cachedObject.b;
            } else {
                unmanagedObject = (ReferralORM) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ReferralORMRealmProxyInterface unmanagedCopy = (ReferralORMRealmProxyInterface) unmanagedObject;
        ReferralORMRealmProxyInterface realmSource = (ReferralORMRealmProxyInterface) realmObject;
        // Unlike copy and update, id is copied here; the target is a new ReferralORM rather than a
        // proxy of this class.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$eventName(realmSource.realmGet$eventName());
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());
        unmanagedCopy.realmSet$userStatus(realmSource.realmGet$userStatus());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        return unmanagedObject;
    }

    /**
     * Overwrites the six non-key fields of the managed target with the source's values, nulls
     * included; id is not written, and copyOrUpdate calls this only on a row found by the source's
     * id. The cache argument is not used.
     */
    static ReferralORM update(Realm realm, ReferralORM realmObject, ReferralORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ReferralORMRealmProxyInterface realmObjectTarget = (ReferralORMRealmProxyInterface) realmObject;
        ReferralORMRealmProxyInterface realmObjectSource = (ReferralORMRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$userId(realmObjectSource.realmGet$userId());
        realmObjectTarget.realmSet$eventName(realmObjectSource.realmGet$eventName());
        realmObjectTarget.realmSet$userName(realmObjectSource.realmGet$userName());
        realmObjectTarget.realmSet$userStatus(realmObjectSource.realmGet$userStatus());
        realmObjectTarget.realmSet$created(realmObjectSource.realmGet$created());
        realmObjectTarget.realmSet$company(realmObjectSource.realmGet$company());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise lists each field as
     * {name:value} with "null" for nulls, e.g. ReferralORM = proxy[{id:a},{userId:null},...]. Each
     * getter is called twice for a non-null value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReferralORM = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventName:");
        stringBuilder.append(realmGet$eventName() != null ? realmGet$eventName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStatus:");
        stringBuilder.append(realmGet$userStatus() != null ? realmGet$userStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared ProxyState; the static helpers read d().a() and d().b() from it to tell
     * whether an object already belongs to a realm.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines realm name, table name and row index with the 17/31 scheme, folding the row index's
     * high 32 bits into its low ones by XOR, so proxies that equals treats as equal get the same
     * hash.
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
     * Compares stored rows, not field values: true only for the same exact class with equal realm
     * name, equal table name and the same row index, where a null name matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReferralORMRealmProxy aReferralORM = (ReferralORMRealmProxy)o;

        String realmName = this.proxyState.a().g();
        String otherRealmName = aReferralORM.proxyState.a().g();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = this.proxyState.b().b().h();
        String otherTableName = aReferralORM.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().c() != aReferralORM.proxyState.b().c()) return false;

        return true;
    }

}
