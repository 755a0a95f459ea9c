/*
 * Maps ScheduleORM onto a stored table of ten columns: a string id used as the primary key, links
 * to SessionORM, LocationORM and TrackORM, two dates, a nullable integer order and three strings.
 * ScheduleColumnInfo resolves each column's index from the schema that createSchema declares. A
 * proxy instance picks up those indices, and its ProxyState, when c() binds it to the thread's
 * object context, and its getters and setters then read and write that state's row by index.
 * Static helpers bring data in from JSON (createOrUpdateFromJson), from Java objects
 * (copyOrUpdate, copy, update) or through native table calls (insert, insertOrUpdate), and
 * createDetachedCopy copies data out into plain objects. Linked objects are handed to the matching
 * proxy classes, and a cache map is passed along so that a source object already handled in the
 * same call tree is reused.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.TrackORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleRealmProxy extends ScheduleORM implements
        RealmObjectProxy, ScheduleRealmProxyInterface {

    // Column indices of the ScheduleORM table, resolved from the schema.
    static final class ScheduleColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Each index field holds the position of one column, looked up by name in the constructor.
         * Every accessor and static helper in the outer class passes these indices to row or
         * native table calls, so the names used here must match the ones declared in createSchema.
         */
        long idColumnIndex;
        long sessionColumnIndex;
        long endColumnIndex;
        long startColumnIndex;
        long orderColumnIndex;
        long locationColumnIndex;
        long trackColumnIndex;
        long categoryColumnIndex;
        long extIdLocationColumnIndex;
        long extIdTrackColumnIndex;

        /**
         * The 10 passed to super equals the number of lookups below and the number of fields
         * declared in createSchema, so adding a field means changing all three.
         */
        ScheduleColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // The class name "ScheduleORM" used here is the same string that createSchema gives
            // the builder, and the two must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ScheduleORM");
            // Each lookup passes the field name twice, and for all ten columns the two strings are
            // identical.
            this.idColumnIndex = this.a("id", "id", objectSchemaInfo);
            this.sessionColumnIndex = this.a("session", "session", objectSchemaInfo);
            this.endColumnIndex = this.a("end", "end", objectSchemaInfo);
            this.startColumnIndex = this.a("start", "start", objectSchemaInfo);
            this.orderColumnIndex = this.a("order", "order", objectSchemaInfo);
            this.locationColumnIndex = this.a("location", "location", objectSchemaInfo);
            this.trackColumnIndex = this.a("track", "track", objectSchemaInfo);
            this.categoryColumnIndex = this.a("category", "category", objectSchemaInfo);
            this.extIdLocationColumnIndex = this.a("extIdLocation", "extIdLocation", objectSchemaInfo);
            this.extIdTrackColumnIndex = this.a("extIdTrack", "extIdTrack", objectSchemaInfo);
        }

        // Copies all column indices from src into dst.
        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments are cast to ScheduleColumnInfo, so passing any other ColumnInfo
            // subclass fails with a ClassCastException before anything is copied.
            final ScheduleRealmProxy.ScheduleColumnInfo srcInfo = (ScheduleRealmProxy.ScheduleColumnInfo) src;
            final ScheduleRealmProxy.ScheduleColumnInfo dstInfo = (ScheduleRealmProxy.ScheduleColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.sessionColumnIndex = srcInfo.sessionColumnIndex;
            dstInfo.endColumnIndex = srcInfo.endColumnIndex;
            dstInfo.startColumnIndex = srcInfo.startColumnIndex;
            dstInfo.orderColumnIndex = srcInfo.orderColumnIndex;
            dstInfo.locationColumnIndex = srcInfo.locationColumnIndex;
            dstInfo.trackColumnIndex = srcInfo.trackColumnIndex;
            dstInfo.categoryColumnIndex = srcInfo.categoryColumnIndex;
            dstInfo.extIdLocationColumnIndex = srcInfo.extIdLocationColumnIndex;
            dstInfo.extIdTrackColumnIndex = srcInfo.extIdTrackColumnIndex;
        }
    }

    /**
     * Both fields stay null until c() runs. Every getter, setter, hashCode and equals dereferences
     * them, so calling any of these on an instance that was never bound throws a
     * NullPointerException.
     */
    private ScheduleRealmProxy.ScheduleColumnInfo columnInfo;
    private ProxyState<ScheduleORM> proxyState;
    /**
     * Built once, when the class is loaded, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createSchema();

    ScheduleRealmProxy() {
        this.proxyState.g();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public void c() {
        // The early return makes repeated calls harmless, and the state set up by the first call
        // stays in place.
        if (this.proxyState != null) {
            return;
        }

        // The cast to ScheduleColumnInfo depends on the context having been filled for
        // ScheduleORM. createOrUpdateFromJson and copyOrUpdate do this by passing
        // realm.k().c(ScheduleORM.class) to objectContext.a before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (ScheduleRealmProxy.ScheduleColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter calls proxyState.a().e() before it touches the row, as do the second branches
     * of the setters, so keep that call first when adding an accessor.
     */
    public String realmGet$id() {
        proxyState.a().e();
        // String columns have no separate null test. Whatever l(index) returns is handed straight
        // back.
        return proxyState.b().l(columnInfo.idColumnIndex);
    }

    /**
     * If proxyState.f() is true the call returns without storing anything. Otherwise it throws
     * RealmException after the e() call, so the id is fixed once the row exists and a different id
     * needs a new object.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) return;
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Link columns use a(index) as their null test, where dates and the integer use b(index). A
     * non-null link becomes a SessionORM by passing n(index) and an empty string list to
     * proxyState.a().a(...).
     */
    public SessionORM realmGet$session() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.sessionColumnIndex)) {
            return null;
        }
        return proxyState.a().a(SessionORM.class, proxyState.b().n(columnInfo.sessionColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setters have two branches. When proxyState.f() is true, the write is skipped if
     * proxyState.c() is false or if proxyState.d() contains the field name, and otherwise the link
     * is written with a trailing true. When f() is false, e() runs first and the link is written
     * directly on the row.
     */
    public void realmSet$session(SessionORM value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (proxyState.d().contains("session")) {
                return;
            }
            // An object that RealmObject.isManaged reports as unmanaged is first passed through
            // the realm, and the result replaces it. The cast to RealmObjectProxy further down
            // needs that result in order to read the target's row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                // In both branches a null value clears the link through row.o with the column
                // index, and nothing is passed to proxyState.a(value).
                row.o(columnInfo.sessionColumnIndex);
                return;
            }
            proxyState.a(value);
            row.b().b(columnInfo.sessionColumnIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.sessionColumnIndex);
                return;
            }
            proxyState.a(value);
            // The cast here requires value to be a RealmObjectProxy. In this branch there is no
            // isManaged step, so a plain SessionORM has no conversion before this point.
            proxyState.b().b(columnInfo.sessionColumnIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }

    public java.util.Date realmGet$end() {
        proxyState.a().e();
        // The null test comes before k(index), so a stored null is returned as a null Date.
        if (proxyState.b().b(columnInfo.endColumnIndex)) {
            return null;
        }
        return proxyState.b().k(columnInfo.endColumnIndex);
    }

    /**
     * This is the pattern for value setters, and start, order, category, extIdLocation and
     * extIdTrack repeat it. The f() branch returns early when c() is false and writes through
     * row.b() with row.c() and a trailing true. The other branch writes directly on
     * proxyState.b(). In both branches null goes to a separate call that takes no value.
     */
    public void realmSet$end(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.endColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.endColumnIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.endColumnIndex);
                return;
            }
            proxyState.b().a(columnInfo.endColumnIndex, value);
        }
    }

    public java.util.Date realmGet$start() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.startColumnIndex)) {
            return null;
        }
        return proxyState.b().k(columnInfo.startColumnIndex);
    }

    public void realmSet$start(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.startColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.startColumnIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.startColumnIndex);
                return;
            }
            proxyState.b().a(columnInfo.startColumnIndex, value);
        }
    }

    /**
     * The row returns a long that is narrowed with (int). A stored 4294967297, for example, would
     * come back as 1.
     */
    public Integer realmGet$order() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.orderColumnIndex)) {
            return null;
        }
        return (int) proxyState.b().g(columnInfo.orderColumnIndex);
    }

    /**
     * Null is handled before intValue() is called, so unboxing never sees a null Integer.
     */
    public void realmSet$order(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.orderColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.orderColumnIndex, row.c(), value.intValue(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.orderColumnIndex);
                return;
            }
            proxyState.b().a(columnInfo.orderColumnIndex, value.intValue());
        }
    }

    /**
     * Same null test and lookup as realmGet$session, with LocationORM as the target class.
     */
    public LocationORM realmGet$location() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.locationColumnIndex)) {
            return null;
        }
        return proxyState.a().a(LocationORM.class, proxyState.b().n(columnInfo.locationColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$session, with "location" as the name checked against proxyState.d().
     */
    public void realmSet$location(LocationORM value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (proxyState.d().contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.locationColumnIndex);
                return;
            }
            proxyState.a(value);
            row.b().b(columnInfo.locationColumnIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.locationColumnIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.locationColumnIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }

    /**
     * Same null test and lookup as realmGet$session, with TrackORM as the target class.
     */
    public TrackORM realmGet$track() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.trackColumnIndex)) {
            return null;
        }
        return proxyState.a().a(TrackORM.class, proxyState.b().n(columnInfo.trackColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$session, with "track" as the name checked against proxyState.d().
     */
    public void realmSet$track(TrackORM value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (proxyState.d().contains("track")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.trackColumnIndex);
                return;
            }
            proxyState.a(value);
            row.b().b(columnInfo.trackColumnIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.trackColumnIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.trackColumnIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }

    public String realmGet$category() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.categoryColumnIndex);
    }

    /**
     * Same two-branch shape as the date setters, with String values. An empty string is not null,
     * so it is stored as a value.
     */
    public void realmSet$category(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.categoryColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.categoryColumnIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.categoryColumnIndex);
                return;
            }
            proxyState.b().a(columnInfo.categoryColumnIndex, value);
        }
    }

    public String realmGet$extIdLocation() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.extIdLocationColumnIndex);
    }

    public void realmSet$extIdLocation(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.extIdLocationColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.extIdLocationColumnIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.extIdLocationColumnIndex);
                return;
            }
            proxyState.b().a(columnInfo.extIdLocationColumnIndex, value);
        }
    }

    public String realmGet$extIdTrack() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.extIdTrackColumnIndex);
    }

    public void realmSet$extIdTrack(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.extIdTrackColumnIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.extIdTrackColumnIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.extIdTrackColumnIndex);
                return;
            }
            proxyState.b().a(columnInfo.extIdTrackColumnIndex, value);
        }
    }

    /**
     * The builder receives the class name, 10 for the ten fields added below and 0. Link fields
     * name their target class instead of taking flags. Only "id" passes true for its first two
     * flags, and idColumnIndex is the column the static helpers use as pkColumnIndex.
     */
    private static OsObjectSchemaInfo createSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScheduleORM", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("session", RealmFieldType.OBJECT, "SessionORM");
        builder.a("end", RealmFieldType.DATE, false, false, false);
        builder.a("start", RealmFieldType.DATE, false, false, false);
        builder.a("order", RealmFieldType.INTEGER, false, false, false);
        builder.a("location", RealmFieldType.OBJECT, "LocationORM");
        builder.a("track", RealmFieldType.OBJECT, "TrackORM");
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("extIdLocation", RealmFieldType.STRING, false, false, false);
        builder.a("extIdTrack", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static ScheduleRealmProxy.ScheduleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ScheduleRealmProxy.ScheduleColumnInfo(osSchemaInfo);
    }

    /**
     * With update true, an existing row is looked up by id and bound to a fresh proxy. Otherwise,
     * or when no row matches, a new object is created with the JSON id. After that, only keys
     * present in the JSON are applied. For example, {"id":"s1","order":3} with update true and an
     * existing row s1 changes only order to 3, and every other column keeps its value.
     */
    public static ScheduleORM createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 3 covers the three link names that can be added below.
        final List<String> excludeFields = new ArrayList<String>(3);
        ScheduleRealmProxy obj = null;
        if (update) {
            Table table = realm.d(ScheduleORM.class);
            long pkColumnIndex = ((ScheduleRealmProxy.ScheduleColumnInfo) realm.k().c(ScheduleORM.class)).idColumnIndex;
            long rowIndex;
            // org.json's isNull also returns true when the key is missing, so JSON without "id"
            // searches through table.h for the null key.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row with this primary key exists
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
                try {
                    // objectContext.f() in the finally block runs whether the proxy constructor
                    // completes or throws.
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(ScheduleORM.class), false, Collections.<String>emptyList());
                    obj = new ScheduleRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // Each link key present in the JSON, even with a null value, is added to
            // excludeFields, which is passed to realm.a(...) when the new object is created.
            if (json.has("session")) {
                excludeFields.add("session");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("track")) {
                excludeFields.add("track");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (ScheduleRealmProxy) realm.a(ScheduleORM.class, null, true, excludeFields);
                } else {
                    obj = (ScheduleRealmProxy) realm.a(ScheduleORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // This throws only when no existing row was bound above. With update true and a
                // matching row, JSON without "id" still succeeds.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final ScheduleRealmProxyInterface objProxy = (ScheduleRealmProxyInterface) obj;
        if (json.has("session")) {
            if (json.isNull("session")) {
                objProxy.realmSet$session(null);
            } else {
                // A nested object is processed recursively with the same update flag, and the
                // object returned is what gets linked.
                SessionORM sessionObj = SessionORMRealmProxy.createOrUpdateFromJson(realm, json.getJSONObject("session"), update);
                objProxy.realmSet$session(sessionObj);
            }
        }
        if (json.has("end")) {
            if (json.isNull("end")) {
                objProxy.realmSet$end(null);
            } else {
                // A date may be a string, which is handed to JsonUtils.a, or a number, which is
                // read with getLong as milliseconds for new Date. For example, "end": 0 gives new
                // Date(0).
                Object timestamp = json.get("end");
                if (timestamp instanceof String) {
                    objProxy.realmSet$end(JsonUtils.a((String) timestamp));
                } else {
                    objProxy.realmSet$end(new Date(json.getLong("end")));
                }
            }
        }
        if (json.has("start")) {
            if (json.isNull("start")) {
                objProxy.realmSet$start(null);
            } else {
                Object timestamp = json.get("start");
                if (timestamp instanceof String) {
                    objProxy.realmSet$start(JsonUtils.a((String) timestamp));
                } else {
                    objProxy.realmSet$start(new Date(json.getLong("start")));
                }
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                objProxy.realmSet$order(null);
            } else {
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                // Location and track nested objects go to the matching proxy class with the same
                // three arguments as the session call.
                LocationORM locationObj = LocationORMRealmProxy.a(realm, json.getJSONObject("location"), update);
                objProxy.realmSet$location(locationObj);
            }
        }
        if (json.has("track")) {
            if (json.isNull("track")) {
                objProxy.realmSet$track(null);
            } else {
                TrackORM trackObj = TrackORMRealmProxy.a(realm, json.getJSONObject("track"), update);
                objProxy.realmSet$track(trackObj);
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("extIdLocation")) {
            if (json.isNull("extIdLocation")) {
                objProxy.realmSet$extIdLocation(null);
            } else {
                objProxy.realmSet$extIdLocation((String) json.getString("extIdLocation"));
            }
        }
        if (json.has("extIdTrack")) {
            if (json.isNull("extIdTrack")) {
                objProxy.realmSet$extIdTrack(null);
            } else {
                objProxy.realmSet$extIdTrack((String) json.getString("extIdTrack"));
            }
        }
        return obj;
    }

    /**
     * An object that is already a proxy with a non-null realm is checked first. If the realms' c
     * values differ, it throws. If their g() values are equal, the object is returned unchanged.
     * Anything else goes on to the cache check, then the id lookup when update is true, and then
     * either update or copy.
     */
    public static ScheduleORM copyOrUpdate(Realm realm, ScheduleORM object, boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d().a() != null) {
                BaseRealm realm$realm = realmObjectProxy.d().a();
                if (realm$realm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache is checked before any row lookup, so a source object reached again through a
        // chain of links resolves to the proxy already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScheduleORM) cachedRealmObject;
        }

        ScheduleORM realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(ScheduleORM.class);
            long pkColumnIndex = ((ScheduleRealmProxy.ScheduleColumnInfo) realm.k().c(ScheduleORM.class)).idColumnIndex;
            long rowIndex;
            String value = ((ScheduleRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // A missing row clears canUpdate, so the object is copied as a new row. The original
            // update flag still goes to copy, so linked objects are still copied or updated with
            // update set to true.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(ScheduleORM.class), false, Collections.<String>emptyList());
                    realmObject = new ScheduleRealmProxy();
                    // The proxy is cached before update() follows links, so a link that leads back
                    // to this object finds it in the cache.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static ScheduleORM copy(Realm realm, ScheduleORM newObject, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache) {
        // A second call with the same source object returns the first copy instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScheduleORM) cachedRealmObject;
        }
        // The new row is created with the source's id, and the copy is cached before its links are
        // followed. A link cycle back to newObject therefore ends at this cache entry.
        ScheduleORM realmObject = realm.a(ScheduleORM.class, ((ScheduleRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ScheduleRealmProxyInterface realmObjectSource = (ScheduleRealmProxyInterface) newObject;
        ScheduleRealmProxyInterface realmObjectCopy = (ScheduleRealmProxyInterface) realmObject;

        // Each link is handled the same way: null clears it, a cached target is reused, and
        // otherwise the target goes through its own copyOrUpdate with the caller's update flag.
        SessionORM sessionObj = realmObjectSource.realmGet$session();
        if (sessionObj == null) {
            realmObjectCopy.realmSet$session(null);
        } else {
            SessionORM cachesession = (SessionORM) cache.get(sessionObj);
            if (cachesession != null) {
                realmObjectCopy.realmSet$session(cachesession);
            } else {
                realmObjectCopy.realmSet$session(SessionORMRealmProxy.copyOrUpdate(realm, sessionObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$end(realmObjectSource.realmGet$end());
        realmObjectCopy.realmSet$start(realmObjectSource.realmGet$start());
        realmObjectCopy.realmSet$order(realmObjectSource.realmGet$order());
        LocationORM locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            LocationORM cachelocation = (LocationORM) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectCopy.realmSet$location(cachelocation);
            } else {
                realmObjectCopy.realmSet$location(LocationORMRealmProxy.a(realm, locationObj, update, cache));
            }
        }
        TrackORM trackObj = realmObjectSource.realmGet$track();
        if (trackObj == null) {
            realmObjectCopy.realmSet$track(null);
        } else {
            TrackORM cachetrack = (TrackORM) cache.get(trackObj);
            if (cachetrack != null) {
                realmObjectCopy.realmSet$track(cachetrack);
            } else {
                realmObjectCopy.realmSet$track(TrackORMRealmProxy.a(realm, trackObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
        realmObjectCopy.realmSet$extIdLocation(realmObjectSource.realmGet$extIdLocation());
        realmObjectCopy.realmSet$extIdTrack(realmObjectSource.realmGet$extIdTrack());
        return realmObject;
    }

    /**
     * If the object already belongs to a realm whose g() value equals this realm's, its existing
     * row index is returned and nothing is written. Otherwise a row is found by id or created with
     * that primary key, and then only the non-null fields are written.
     */
    public static long insert(Realm realm, ScheduleORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(ScheduleORM.class);
        // The native pointer lets the static Table.native* calls below write columns directly,
        // without going through a proxy, and each call passes false as its last argument.
        long tableNativePtr = table.getNativePtr();
        ScheduleRealmProxy.ScheduleColumnInfo columnInfo = (ScheduleRealmProxy.ScheduleColumnInfo) realm.k().c(ScheduleORM.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        ScheduleRealmProxyInterface scheduleRealmProxyInterface = (ScheduleRealmProxyInterface) object;
        String primaryKeyValue = scheduleRealmProxyInterface.realmGet$id();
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
        // The row index is cached before links are followed, so a linked object that refers back
        // to this one finds the index and does not insert it again.
        cache.put(object, rowIndex);

        // A null link is skipped, not cleared, so a row found by id keeps whatever link it already
        // had.
        SessionORM sessionObj = scheduleRealmProxyInterface.realmGet$session();
        if (sessionObj != null) {
            Long cachesession = cache.get(sessionObj);
            if (cachesession == null) {
                cachesession = SessionORMRealmProxy.insert(realm, sessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionColumnIndex, rowIndex, cachesession, false);
        }

        // Null values are skipped in the same way. An existing row whose category is "A" still has
        // "A" after inserting an object with a null category.
        java.util.Date realmGet$end = scheduleRealmProxyInterface.realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endColumnIndex, rowIndex, realmGet$end.getTime(), false);
        }
        java.util.Date realmGet$start = scheduleRealmProxyInterface.realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startColumnIndex, rowIndex, realmGet$start.getTime(), false);
        }
        // The Integer is widened with longValue, so every int value fits in the long column call.
        Number realmGet$order = scheduleRealmProxyInterface.realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, realmGet$order.longValue(), false);
        }
        LocationORM locationObj = scheduleRealmProxyInterface.realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = LocationORMRealmProxy.a(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColumnIndex, rowIndex, cachelocation, false);
        }
        TrackORM trackObj = scheduleRealmProxyInterface.realmGet$track();
        if (trackObj != null) {
            Long cachetrack = cache.get(trackObj);
            if (cachetrack == null) {
                cachetrack = TrackORMRealmProxy.a(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackColumnIndex, rowIndex, cachetrack, false);
        }
        String realmGet$category = scheduleRealmProxyInterface.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, realmGet$category, false);
        }
        String realmGet$extIdLocation = scheduleRealmProxyInterface.realmGet$extIdLocation();
        if (realmGet$extIdLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIdLocationColumnIndex, rowIndex, realmGet$extIdLocation, false);
        }
        String realmGet$extIdTrack = scheduleRealmProxyInterface.realmGet$extIdTrack();
        if (realmGet$extIdTrack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIdTrackColumnIndex, rowIndex, realmGet$extIdTrack, false);
        }
        return rowIndex;
    }

    /**
     * Lookup and creation work as in insert, but nothing different happens when a row is found.
     * Every column is then written, and nulls are stored as null or as a cleared link, so the row
     * ends up matching the object. An existing category "A" becomes null when the object's
     * category is null.
     */
    public static long insertOrUpdate(Realm realm, ScheduleORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(ScheduleORM.class);
        long tableNativePtr = table.getNativePtr();
        ScheduleRealmProxy.ScheduleColumnInfo columnInfo = (ScheduleRealmProxy.ScheduleColumnInfo) realm.k().c(ScheduleORM.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        ScheduleRealmProxyInterface scheduleRealmProxyInterface = (ScheduleRealmProxyInterface) object;
        String primaryKeyValue = scheduleRealmProxyInterface.realmGet$id();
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

        SessionORM sessionObj = scheduleRealmProxyInterface.realmGet$session();
        if (sessionObj != null) {
            Long cachesession = cache.get(sessionObj);
            if (cachesession == null) {
                cachesession = SessionORMRealmProxy.insertOrUpdate(realm, sessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionColumnIndex, rowIndex, cachesession, false);
        } else {
            // Clearing the link here, where insert skips it, is what lets a null link in the
            // object remove a link left over in an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionColumnIndex, rowIndex);
        }
        java.util.Date realmGet$end = scheduleRealmProxyInterface.realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endColumnIndex, rowIndex, realmGet$end.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$start = scheduleRealmProxyInterface.realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startColumnIndex, rowIndex, realmGet$start.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startColumnIndex, rowIndex, false);
        }
        Number realmGet$order = scheduleRealmProxyInterface.realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, realmGet$order.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, false);
        }
        LocationORM locationObj = scheduleRealmProxyInterface.realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                // Location and track targets go through their proxy class's b(...), where insert
                // calls a(...).
                cachelocation = LocationORMRealmProxy.b(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColumnIndex, rowIndex, cachelocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColumnIndex, rowIndex);
        }
        TrackORM trackObj = scheduleRealmProxyInterface.realmGet$track();
        if (trackObj != null) {
            Long cachetrack = cache.get(trackObj);
            if (cachetrack == null) {
                cachetrack = TrackORMRealmProxy.b(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackColumnIndex, rowIndex, cachetrack, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackColumnIndex, rowIndex);
        }
        String realmGet$category = scheduleRealmProxyInterface.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumnIndex, rowIndex, false);
        }
        String realmGet$extIdLocation = scheduleRealmProxyInterface.realmGet$extIdLocation();
        if (realmGet$extIdLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIdLocationColumnIndex, rowIndex, realmGet$extIdLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIdLocationColumnIndex, rowIndex, false);
        }
        String realmGet$extIdTrack = scheduleRealmProxyInterface.realmGet$extIdTrack();
        if (realmGet$extIdTrack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIdTrackColumnIndex, rowIndex, realmGet$extIdTrack, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIdTrackColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Builds an unmanaged copy, following links down to maxDepth.
    public static ScheduleORM createDetachedCopy(ScheduleORM realmObject, int currentDepth,
                                                 int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once currentDepth exceeds maxDepth, so with maxDepth 0 the schedule's own
        // fields are copied but its three links come back null, because the children are visited
        // at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the depth at which each copy was made. A later visit at the same
        // or a greater depth returns the stored copy as it is. A visit at a smaller depth refills
        // the same object and records the new depth, so links cut off earlier are followed
        // further. For example, with maxDepth 2, an object first reached at depth 2 gets null
        // links, and reaching it again at depth 1 fills them at depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ScheduleORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ScheduleORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ScheduleORM) cachedObject.b;
            }
            unmanagedObject = (ScheduleORM) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ScheduleRealmProxyInterface unmanagedCopy = (ScheduleRealmProxyInterface) unmanagedObject;
        ScheduleRealmProxyInterface realmSource = (ScheduleRealmProxyInterface) realmObject;
        // unmanagedObject is a plain ScheduleORM, not this proxy, so the id setter called here is
        // ScheduleORM's own and not the one above that throws.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        SessionORM sessionObj = realmSource.realmGet$session();
        unmanagedCopy.realmSet$session(SessionORMRealmProxy.createDetachedCopy(sessionObj, currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$end(realmSource.realmGet$end());
        unmanagedCopy.realmSet$start(realmSource.realmGet$start());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$location(LocationORMRealmProxy.a(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$track(TrackORMRealmProxy.a(realmSource.realmGet$track(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$extIdLocation(realmSource.realmGet$extIdLocation());
        unmanagedCopy.realmSet$extIdTrack(realmSource.realmGet$extIdTrack());

        return unmanagedObject;
    }

    /**
     * Copies every field except id onto an already bound target. id is the key the target was
     * found by, and the proxy's id setter would throw. Linked objects always go through
     * copyOrUpdate with true, whatever flag the caller used.
     */
    static ScheduleORM update(Realm realm, ScheduleORM realmObject, ScheduleORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ScheduleRealmProxyInterface realmObjectTarget = (ScheduleRealmProxyInterface) realmObject;
        ScheduleRealmProxyInterface realmObjectSource = (ScheduleRealmProxyInterface) newObject;

        SessionORM sessionObj = realmObjectSource.realmGet$session();
        if (sessionObj == null) {
            realmObjectTarget.realmSet$session(null);
        } else {
            SessionORM cachesession = (SessionORM) cache.get(sessionObj);
            if (cachesession != null) {
                realmObjectTarget.realmSet$session(cachesession);
            } else {
                realmObjectTarget.realmSet$session(SessionORMRealmProxy.copyOrUpdate(realm, sessionObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$end(realmObjectSource.realmGet$end());
        realmObjectTarget.realmSet$start(realmObjectSource.realmGet$start());
        realmObjectTarget.realmSet$order(realmObjectSource.realmGet$order());
        LocationORM locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectTarget.realmSet$location(null);
        } else {
            LocationORM cachelocation = (LocationORM) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectTarget.realmSet$location(cachelocation);
            } else {
                realmObjectTarget.realmSet$location(LocationORMRealmProxy.a(realm, locationObj, true, cache));
            }
        }
        TrackORM trackObj = realmObjectSource.realmGet$track();
        if (trackObj == null) {
            realmObjectTarget.realmSet$track(null);
        } else {
            TrackORM cachetrack = (TrackORM) cache.get(trackObj);
            if (cachetrack != null) {
                realmObjectTarget.realmSet$track(cachetrack);
            } else {
                realmObjectTarget.realmSet$track(TrackORMRealmProxy.a(realm, trackObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$category(realmObjectSource.realmGet$category());
        realmObjectTarget.realmSet$extIdLocation(realmObjectSource.realmGet$extIdLocation());
        realmObjectTarget.realmSet$extIdTrack(realmObjectSource.realmGet$extIdTrack());
        return realmObject;
    }

    @Override
    public String toString() {
        // Objects that RealmObject.isValid rejects print the fixed text. Links print only their
        // target class name, never their contents, so the output does not recurse into linked
        // objects, for example ScheduleORM = proxy[{id:s1},{session:SessionORM},...].
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("ScheduleORM = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{session:");
        stringBuilder.append(realmGet$session() != null ? "SessionORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(realmGet$end() != null ? realmGet$end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
        stringBuilder.append(realmGet$track() != null ? "TrackORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extIdLocation:");
        stringBuilder.append(realmGet$extIdLocation() != null ? realmGet$extIdLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extIdTrack:");
        stringBuilder.append(realmGet$extIdTrack() != null ? realmGet$extIdTrack() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state holding this object's realm and row.
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the same three values that equals compares: the string from
        // proxyState.a().g(), the string from the table's h(), and the long from
        // proxyState.b().c(). Equal proxies therefore hash alike.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by xoring its two halves. 5 contributes 5, but 4294967297
        // gives 4294967296 after the xor and 0 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this class compare, so a plain ScheduleORM with the same field
        // values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleRealmProxy aSchedule = (ScheduleRealmProxy) o;

        String path = proxyState.a().g();
        String otherPath = aSchedule.proxyState.a().g();
        // Null-safe comparison: two nulls match, and a null against a non-null string does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSchedule.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aSchedule.proxyState.b().c()) return false;

        return true;
    }

}
