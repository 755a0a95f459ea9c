/*
 * Maps LocationORM objects onto a Realm table with a string primary key id, nullable name and
 * mapId strings, nullable x and y doubles, and link lists schedules of ScheduleORM and trigger of
 * TriggerORM. A proxy is tied to one row by c(), which reads the realm, the row and the column
 * indices from the BaseRealm.f context; accessors then go through ProxyState c. Static methods
 * bring data in from JSON, by copy or update, or by direct native writes, and copy a managed
 * object out to a plain LocationORM down to a chosen depth.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.cloud.TriggerORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationORMRealmProxy extends LocationORM
    implements RealmObjectProxy, LocationORMRealmProxyInterface {

    // Column indices of the LocationORM table
    static final class LocationORMColumnInfo extends ColumnInfo {
        long a; // id
        long b; // name
        long c; // schedules
        long d; // x
        long e; // y
        long f; // trigger
        long g; // mapId

        LocationORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LocationORM");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("name", "name", objectSchemaInfo);
            this.c = a("schedules", "schedules", objectSchemaInfo);
            this.d = a("x", "x", objectSchemaInfo);
            this.e = a("y", "y", objectSchemaInfo);
            this.f = a("trigger", "trigger", objectSchemaInfo);
            this.g = a("mapId", "mapId", objectSchemaInfo);
        }

        /**
         * Copies all seven indices; both arguments must be LocationORMColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final LocationORMColumnInfo srcInfo = (LocationORMColumnInfo) src;
            final LocationORMColumnInfo dstInfo = (LocationORMColumnInfo) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * columnInfo and c stay null until c() runs, and every accessor and d() depend on them.
     */
    private LocationORMColumnInfo columnInfo;
    private ProxyState<LocationORM> c;
    /**
     * d and e stay null until the first realmGet$schedules or realmGet$trigger call and are
     * returned on every later call; the setters write through a new OsList and do not touch them.
     */
    private RealmList<ScheduleORM> d;
    private RealmList<TriggerORM> e;

    /**
     * The body dereferences c, so c() must have set it already or this throws
     * NullPointerException. In this class each instance is made right after objectContext.a(...)
     * has filled the context that c() reads.
     */
    LocationORMRealmProxy() {
        c.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void c() {
        if (this.c != null) {
            return;
        }
        // The static methods fill this context with a(...) just before new LocationORMRealmProxy()
        // and call f() in a finally afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (LocationORMColumnInfo) context.c();
        this.c = new ProxyState<LocationORM>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }


    /**
     * Like every getter here, runs c.a().e() before reading; returns the stored string or null.
     */
    @Override
    public String realmGet$id() {
        c.a().e();
        return c.b().l(columnInfo.a);
    }

    /**
     * The key cannot change: with c.f() true the value is ignored, otherwise RealmException is
     * thrown after c.a().e(). The id is therefore passed to realm.a(...) at row creation in the
     * JSON and copy paths.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.f()) {
            return;
        } else {
            c.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        c.a().e();
        return c.b().l(columnInfo.b);
    }

    /**
     * There are two paths. With c.f() true, the write is dropped when c.c() is false and otherwise
     * goes through the row's table with row.c() and a trailing true. With c.f() false, c.a().e()
     * runs first and the row is written directly. Null is sent to its own call in both.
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
     * Builds the RealmList over the row's OsList on the first call only; later calls return the
     * same d, so every caller of this proxy shares one list object.
     */
    @Override
    public RealmList<ScheduleORM> realmGet$schedules() {
        c.a().e();
        if (d != null) {
            return d;
        } else {
            OsList osList = c.b().d(columnInfo.c);
            d = new RealmList<ScheduleORM>(ScheduleORM.class, osList, c.a());
            return d;
        }
    }

    /**
     * With c.f() true, nothing happens if c.c() is false or c.d() contains "schedules"; otherwise
     * an unmanaged list is rebuilt with each unmanaged element replaced by realm.a(item). That
     * branch has no return, so both paths end in the same write below.
     */
    @Override
    public void realmSet$schedules(RealmList<ScheduleORM> value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            // The JSON path adds "schedules" to excludeFields when the key is present, and that is
            // the list realm.a(...) receives when it creates the row.
            if (c.d().contains("schedules")) {
                return;
            }
            // Nulls and already managed elements are kept as they are; the caller's list is not
            // modified, only value is rebound to the new one.
            if (value != null && !value.d()) {
                Realm realm = (Realm) c.a();
                RealmList<ScheduleORM> original = value;
                value = new RealmList<ScheduleORM>();
                for (ScheduleORM item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        c.a().e();
        OsList osList = c.b().d(columnInfo.c);
        // Example: a stored list of 3 and a value of 3 has the three positions overwritten in
        // place. A value of 2 clears the list and appends two. Null clears it and returns.
        int objects = (value == null) ? 0 : value.size();
        long objectsCount = osList.c();
        if (value != null && objects == objectsCount) {
            for (int i = 0; i < objects; i++) {
                ScheduleORM linkedObject = value.get(i);
                // Every element passes through c.a(linkedObject) and is then cast to
                // RealmObjectProxy to read its row index, so each must be a proxy by this point.
                c.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            // The no-argument osList.b() runs before any append, and a null value returns right
            // after it, so setting null leaves the stored list empty.
            osList.b();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                ScheduleORM linkedObject = value.get(i);
                c.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).d().b().c());
            }
        }
    }

    /**
     * A null column gives null rather than 0.0; otherwise the stored double comes back boxed, so a
     * stored 2.5 returns 2.5.
     */
    @Override
    public Double realmGet$x() {
        c.a().e();
        if (c.b().b(columnInfo.d)) {
            return null;
        }
        return (double) c.b().j(columnInfo.d);
    }

    /**
     * Same two write paths as realmSet$name, on column d; null goes to the separate nulling call.
     */
    @Override
    public void realmSet$x(Double value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.d, row.c(), true);
            } else {
                row.b().a(columnInfo.d, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.d);
            } else {
                c.b().a(columnInfo.d, value);
            }
        }
    }

    /**
     * Same null check as realmGet$x, on column e.
     */
    @Override
    public Double realmGet$y() {
        c.a().e();
        if (c.b().b(columnInfo.e)) {
            return null;
        }
        return (double) c.b().j(columnInfo.e);
    }

    /**
     * Same as realmSet$x, on column e.
     */
    @Override
    public void realmSet$y(Double value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.e, row.c(), true);
            } else {
                row.b().a(columnInfo.e, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.e);
            } else {
                c.b().a(columnInfo.e, value);
            }
        }
    }

    /**
     * Same lazy build as realmGet$schedules, kept in e.
     */
    @Override
    public RealmList<TriggerORM> realmGet$trigger() {
        c.a().e();
        if (e != null) {
            return e;
        } else {
            OsList osList = c.b().d(columnInfo.f);
            e = new RealmList<TriggerORM>(TriggerORM.class, osList, c.a());
            return e;
        }
    }

    /**
     * Same steps as realmSet$schedules, on column f. It is skipped when c.d() contains "trigger",
     * and unmanaged elements are replaced by realm.a(item). Equal sizes are overwritten in place,
     * while other sizes are cleared and appended.
     */
    @Override
    public void realmSet$trigger(RealmList<TriggerORM> value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            if (c.d().contains("trigger")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) c.a();
                RealmList<TriggerORM> original = value;
                value = new RealmList<TriggerORM>();
                for (TriggerORM item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        c.a().e();
        OsList osList = c.b().d(columnInfo.f);
        int objects = (value == null) ? 0 : value.size();
        long objectsCount = osList.c();
        if (value != null && objects == objectsCount) {
            for (int i = 0; i < objects; i++) {
                TriggerORM linkedObject = value.get(i);
                c.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                TriggerORM linkedObject = value.get(i);
                c.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).d().b().c());
            }
        }
    }

    @Override
    public String realmGet$mapId() {
        c.a().e();
        return c.b().l(columnInfo.g);
    }

    /**
     * Same two paths as realmSet$name, on column g.
     */
    @Override
    public void realmSet$mapId(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.g, row.c(), true);
            } else {
                row.b().a(columnInfo.g, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.g);
            } else {
                c.b().a(columnInfo.g, value);
            }
        }
    }

    // Builds the expected schema of the LocationORM table.
    private static OsObjectSchemaInfo b() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocationORM", 7, 0);
        // The 7 equals the properties added here and the count passed to super in LocationORMColumnInfo. Change all
        // of these together when a field is added or removed.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        // List properties take the name of the linked class instead of the three flags.
        builder.a("schedules", RealmFieldType.LIST, "ScheduleORM");
        builder.a("x", RealmFieldType.DOUBLE, false, false, false);
        builder.a("y", RealmFieldType.DOUBLE, false, false, false);
        builder.a("trigger", RealmFieldType.LIST, "TriggerORM");
        builder.a("mapId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Initialised once when the class loads; a() returns this same instance each time.
     */
    private static final OsObjectSchemaInfo a = b();

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Makes a new column-info object on each call from the given schema.
     */
    public static LocationORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new LocationORMColumnInfo(schemaInfo);
    }

    // Creates a LocationORM from a JSON object, or updates the stored one with the same id.
    public static LocationORM a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two list names, the only ones ever added; it is used only when a new row
        // is created below.
        final List<String> excludeFields = new ArrayList<String>(2);
        LocationORM obj = null;
        if (update) {
            final Table table = realm.d(LocationORM.class);
            final long pkColumnIndex = ((LocationORMColumnInfo) realm.k().c(LocationORM.class)).a;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when id is absent, so such json takes this branch and, without a
            // match, reaches the has("id") check that throws.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // Only a matched row is wrapped; NO_MATCH leaves obj null so a row is created below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
                try {
                    // context.a(...) is always called before new LocationORMRealmProxy(), and context.f() runs in the
                    // finally, so it runs even when construction throws. The same order is used in
                    // the copy path below.
                    context.a(realm, table.e(rowIndex), realm.k().c(LocationORM.class), false, Collections.<String> emptyList());
                    obj = new LocationORMRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        if (obj == null) {
            // A list key present in json is named here whether it holds an array or null; the
            // lists are then filled from json further down.
            if (json.has("schedules")) {
                excludeFields.add("schedules");
            }
            if (json.has("trigger")) {
                excludeFields.add("trigger");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.a(LocationORM.class, null, true, excludeFields);
                } else {
                    obj = realm.a(LocationORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in json are written: a present key with JSON null writes null, and an
        // absent key leaves the stored value.
        final LocationORMRealmProxyInterface objProxy = (LocationORMRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("schedules")) {
            if (json.isNull("schedules")) {
                // Null for a list goes to the setter, which empties the stored list.
                objProxy.realmSet$schedules(null);
            } else {
                // Clear then add, so the stored list ends as exactly the array in order; an array
                // of two, for example, replaces a list of five. Elements are created or updated
                // with the same update flag.
                objProxy.realmGet$schedules().clear();
                JSONArray array = json.getJSONArray("schedules");
                for (int i = 0; i < array.length(); i++) {
                    ScheduleORM item = ScheduleRealmProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$schedules().add(item);
                }
            }
        }
        if (json.has("x")) {
            if (json.isNull("x")) {
                objProxy.realmSet$x(null);
            } else {
                objProxy.realmSet$x((double) json.getDouble("x"));
            }
        }
        if (json.has("y")) {
            if (json.isNull("y")) {
                objProxy.realmSet$y(null);
            } else {
                objProxy.realmSet$y((double) json.getDouble("y"));
            }
        }
        if (json.has("trigger")) {
            if (json.isNull("trigger")) {
                objProxy.realmSet$trigger(null);
            } else {
                objProxy.realmGet$trigger().clear();
                JSONArray array = json.getJSONArray("trigger");
                for (int i = 0; i < array.length(); i++) {
                    TriggerORM item = TriggerORMRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$trigger().add(item);
                }
            }
        }
        if (json.has("mapId")) {
            if (json.isNull("mapId")) {
                objProxy.realmSet$mapId(null);
            } else {
                objProxy.realmSet$mapId((String) json.getString("mapId"));
            }
        }
        return obj;
    }

    // Copies the object into the realm, updating the stored one with the same id when asked to.
    public static LocationORM a(Realm realm, LocationORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed source from another Realm instance is rejected when the c values differ; a
        // source whose realm has the same g() is returned as is.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).d().a() != null) && ((RealmObjectProxy) object).d().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).d().a() != null) && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // An object already copied in this call returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocationORM) cachedRealmObject;
        } else {
            LocationORM realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(LocationORM.class);
                long pkColumnIndex = ((LocationORMColumnInfo) realm.k().c(LocationORM.class)).a;
                String value = ((LocationORMRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // Example: update true and id "L1" not stored gives NO_MATCH, so the call falls to
                // b(...) and creates the row. When L1 exists, the proxy is cached and updated
                // through a(realm, realmObject, object, cache).
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.a(realm, table.e(rowIndex), realm.k().c(LocationORM.class), false, Collections.<String> emptyList());
                        realmObject = new LocationORMRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    // Creates a new managed copy of the object.
    public static LocationORM b(Realm realm, LocationORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cached copy wins, so a source met twice in one call gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocationORM) cachedRealmObject;
        } else {
            // The id goes in at creation because realmSet$id on a managed proxy never changes it.
            LocationORM realmObject = realm.a(LocationORM.class, ((LocationORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
            // Cached before the lists are copied, so a later lookup of newObject in this map
            // during the call, including from nested copies given the same map, gets this copy
            // instead of a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            LocationORMRealmProxyInterface realmObjectSource = (LocationORMRealmProxyInterface) newObject;
            LocationORMRealmProxyInterface realmObjectCopy = (LocationORMRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            RealmList<ScheduleORM> schedulesList = realmObjectSource.realmGet$schedules();
            // A null source list is skipped and the new row keeps its list as created; a non-null
            // one is cleared and refilled in order.
            if (schedulesList != null) {
                RealmList<ScheduleORM> schedulesRealmList = realmObjectCopy.realmGet$schedules();
                schedulesRealmList.clear();
                for (int i = 0; i < schedulesList.size(); i++) {
                    ScheduleORM item = schedulesList.get(i);
                    // Elements copied earlier in this call are reused from the cache; the rest go
                    // through ScheduleRealmProxy.copyOrUpdate with the caller's update flag.
                    ScheduleORM cacheditem = (ScheduleORM) cache.get(item);
                    if (cacheditem != null) {
                        schedulesRealmList.add(cacheditem);
                    } else {
                        schedulesRealmList.add(ScheduleRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }
            realmObjectCopy.realmSet$x(realmObjectSource.realmGet$x());
            realmObjectCopy.realmSet$y(realmObjectSource.realmGet$y());
            RealmList<TriggerORM> triggerList = realmObjectSource.realmGet$trigger();
            if (triggerList != null) {
                RealmList<TriggerORM> triggerRealmList = realmObjectCopy.realmGet$trigger();
                triggerRealmList.clear();
                for (int i = 0; i < triggerList.size(); i++) {
                    TriggerORM item = triggerList.get(i);
                    TriggerORM cacheditem = (TriggerORM) cache.get(item);
                    if (cacheditem != null) {
                        triggerRealmList.add(cacheditem);
                    } else {
                        triggerRealmList.add(TriggerORMRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }
            realmObjectCopy.realmSet$mapId(realmObjectSource.realmGet$mapId());
            return realmObject;
        }
    }

    // Inserts the object and returns its row index; a duplicate id throws.
    public static long a(Realm realm, LocationORM object, Map<RealmModel, Long> cache) {
        // Returns the row index of an object already managed by this realm without writing
        // anything.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).d().a() != null) && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }

        Table table = realm.d(LocationORM.class);
        long tableNativePtr = table.getNativePtr();
        LocationORMColumnInfo columnInfo = (LocationORMColumnInfo) realm.k().c(LocationORM.class);
        long pkColumnIndex = columnInfo.a;
        // The row is found by id or created with it when missing; an existing row gets
        // Table.a(primaryKeyValue) first.
        String primaryKeyValue = ((LocationORMRealmProxyInterface) object).realmGet$id();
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
        // Cached before the lists are written, so any later lookup of object in this map during
        // the call gets this index.
        cache.put(object, rowIndex);
        String realmGet$name = ((LocationORMRealmProxyInterface) object).realmGet$name();
        // Null name, x, y and mapId are skipped here, leaving what the row held; b(...) below
        // writes null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        }

        RealmList<ScheduleORM> scheduleList = ((LocationORMRealmProxyInterface) object).realmGet$schedules();
        // A null list is skipped. Otherwise each element is appended by its cached row index or by
        // the index ScheduleRealmProxy.insert returns, and no clear runs before the appends.
        if (scheduleList != null) {
            OsList scheduleOsList = new OsList(table.e(rowIndex), columnInfo.c);
            for (ScheduleORM scheduleItem : scheduleList) {
                Long cacheItemIndexschedules = cache.get(scheduleItem);
                if (cacheItemIndexschedules == null) {
                    cacheItemIndexschedules = ScheduleRealmProxy.insert(realm, scheduleItem, cache);
                }
                scheduleOsList.b(cacheItemIndexschedules);
            }
        }

        Double realmGetx = ((LocationORMRealmProxyInterface) object).realmGet$x();
        if (realmGetx != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.d, rowIndex, realmGetx, false);
        }
        Double realmGety = ((LocationORMRealmProxyInterface) object).realmGet$y();
        if (realmGety != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, realmGety, false);
        }

        RealmList<TriggerORM> triggerList = ((LocationORMRealmProxyInterface) object).realmGet$trigger();
        if (triggerList != null) {
            OsList triggerOsList = new OsList(table.e(rowIndex), columnInfo.f);
            for (TriggerORM triggerItem : triggerList) {
                Long cacheItemIndextrigger = cache.get(triggerItem);
                if (cacheItemIndextrigger == null) {
                    cacheItemIndextrigger = TriggerORMRealmProxy.insert(realm, triggerItem, cache);
                }
                triggerOsList.b(cacheItemIndextrigger);
            }
        }

        String realmGetmapId = ((LocationORMRealmProxyInterface) object).realmGet$mapId();
        if (realmGetmapId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetmapId, false);
        }
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same id; returns the row index.
    public static long b(Realm realm, LocationORM object, Map<RealmModel, Long> cache) {
        // Same early return as the insert path for objects already managed by this realm.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).d().a() != null) && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }

        Table table = realm.d(LocationORM.class);
        long tableNativePtr = table.getNativePtr();
        LocationORMColumnInfo columnInfo = (LocationORMColumnInfo) realm.k().c(LocationORM.class);
        long pkColumnIndex = columnInfo.a;
        String primaryKeyValue = ((LocationORMRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused directly, without the Table.a call the insert path makes.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every scalar is written, null included, so these columns end up matching the object.
        String realmGetname = ((LocationORMRealmProxyInterface) object).realmGet$name();
        if (realmGetname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGetname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        OsList scheduleOsList = new OsList(table.e(rowIndex), columnInfo.c);
        RealmList<ScheduleORM> scheduleList = ((LocationORMRealmProxyInterface) object).realmGet$schedules();
        // Equal sizes are overwritten in place; otherwise the list is cleared and refilled.
        // Example: an object list of 2 against a stored 2 sets indices 0 and 1, and against a
        // stored 4 clears and appends two. A null list clears it.
        if (scheduleList != null && scheduleList.size() == scheduleOsList.c()) {
            int objects = scheduleList.size();
            for (int i = 0; i < objects; i++) {
                ScheduleORM scheduleItem = scheduleList.get(i);
                Long cacheItemIndexschedules = cache.get(scheduleItem);
                if (cacheItemIndexschedules == null) {
                    // Elements not yet in the cache go through ScheduleRealmProxy.insertOrUpdate
                    // with the same cache.
                    cacheItemIndexschedules = ScheduleRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                }
                scheduleOsList.b(i, cacheItemIndexschedules);
            }
        } else {
            scheduleOsList.b();
            if (scheduleList != null) {
                for (ScheduleORM scheduleItem : scheduleList) {
                    Long cacheItemIndexschedules = cache.get(scheduleItem);
                    if (cacheItemIndexschedules == null) {
                        cacheItemIndexschedules = ScheduleRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                    }
                    scheduleOsList.b(cacheItemIndexschedules);
                }
            }
        }

        Double realmGetx = ((LocationORMRealmProxyInterface) object).realmGet$x();
        if (realmGetx != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.d, rowIndex, realmGetx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Double realmGety = ((LocationORMRealmProxyInterface) object).realmGet$y();
        if (realmGety != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, realmGety, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        OsList triggerOsList = new OsList(table.e(rowIndex), columnInfo.f);
        RealmList<TriggerORM> triggerList = ((LocationORMRealmProxyInterface) object).realmGet$trigger();
        // Same in-place or clear-and-append choice as schedules, for trigger.
        if (triggerList != null && triggerList.size() == triggerOsList.c()) {
            int objects = triggerList.size();
            for (int i = 0; i < objects; i++) {
                TriggerORM triggerItem = triggerList.get(i);
                Long cacheItemIndextrigger = cache.get(triggerItem);
                if (cacheItemIndextrigger == null) {
                    cacheItemIndextrigger = TriggerORMRealmProxy.insertOrUpdate(realm, triggerItem, cache);
                }
                triggerOsList.b(i, cacheItemIndextrigger);
            }
        } else {
            triggerOsList.b();
            if (triggerList != null) {
                for (TriggerORM triggerItem : triggerList) {
                    Long cacheItemIndextrigger = cache.get(triggerItem);
                    if (cacheItemIndextrigger == null) {
                        cacheItemIndextrigger = TriggerORMRealmProxy.insertOrUpdate(realm, triggerItem, cache);
                    }
                    triggerOsList.b(cacheItemIndextrigger);
                }
            }
        }

        String realmGetmapId = ((LocationORMRealmProxyInterface) object).realmGet$mapId();
        if (realmGetmapId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetmapId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    // Creates an unmanaged copy of the object down to maxDepth.
    public static LocationORM a(LocationORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or when currentDepth passes maxDepth; otherwise a plain
        // LocationORM with every scalar copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocationORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocationORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. One cached deeper
            // is refilled here and its depth lowered, so its lists get the larger remaining depth.
            if (currentDepth >= cachedObject.a) {
                return (LocationORM) cachedObject.b;
            }
            unmanagedObject = (LocationORM) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        LocationORMRealmProxyInterface unmanagedCopy = (LocationORMRealmProxyInterface) unmanagedObject;
        LocationORMRealmProxyInterface realmSource = (LocationORMRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of schedules
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$schedules(null);
        } else {
            RealmList<ScheduleORM> managedscheduleList = realmSource.realmGet$schedules();
            RealmList<ScheduleORM> unmanagedscheduleList = new RealmList<ScheduleORM>();
            unmanagedCopy.realmSet$schedules(unmanagedscheduleList);
            // Elements are copied one level deeper through ScheduleRealmProxy.createDetachedCopy
            // with the same cache; the new list is attached before it is filled.
            int nextDepth = currentDepth + 1;
            int size = managedscheduleList.size();
            for (int i = 0; i < size; i++) {
                ScheduleORM item = ScheduleRealmProxy.createDetachedCopy(managedscheduleList.get(i), nextDepth, maxDepth, cache);
                unmanagedscheduleList.add(item);
            }
        }
        unmanagedCopy.realmSet$x(realmSource.realmGet$x());
        unmanagedCopy.realmSet$y(realmSource.realmGet$y());

        // Deep copy of trigger
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$trigger(null);
        } else {
            // Same depth rule for trigger, through TriggerORMRealmProxy.createDetachedCopy.
            RealmList<TriggerORM> managedtriggerList = realmSource.realmGet$trigger();
            RealmList<TriggerORM> unmanagedtriggerList = new RealmList<TriggerORM>();
            unmanagedCopy.realmSet$trigger(unmanagedtriggerList);
            int nextDepth = currentDepth + 1;
            int size = managedtriggerList.size();
            for (int i = 0; i < size; i++) {
                TriggerORM item = TriggerORMRealmProxy.createDetachedCopy(managedtriggerList.get(i), nextDepth, maxDepth, cache);
                unmanagedtriggerList.add(item);
            }
        }
        unmanagedCopy.realmSet$mapId(realmSource.realmGet$mapId());
        return unmanagedObject;
    }

    // Overwrites the fields of a managed object with those of newObject.
    static LocationORM a(Realm realm, LocationORM realmObject, LocationORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The id is not copied, since the row was matched by it; scalars are written even when
        // null.
        LocationORMRealmProxyInterface realmObjectTarget = (LocationORMRealmProxyInterface) realmObject;
        LocationORMRealmProxyInterface realmObjectSource = (LocationORMRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        RealmList<ScheduleORM> scheduleList = realmObjectSource.realmGet$schedules();
        RealmList<ScheduleORM> scheduleRealmList = realmObjectTarget.realmGet$schedules();
        // A null source list goes to the else branch and ends with the target list cleared.
        // Example: a source of 3 against a target of 3 sets positions 0 to 2, and against a target
        // of 1 clears and adds three.
        if (scheduleList != null && scheduleList.size() == scheduleRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = scheduleList.size();
            for (int i = 0; i < objects; i++) {
                ScheduleORM scheduleItem = scheduleList.get(i);
                ScheduleORM cacheitem = (ScheduleORM) cache.get(scheduleItem);
                if (cacheitem != null) {
                    scheduleRealmList.set(i, cacheitem);
                } else {
                    // Elements not in the cache are copied with update forced to true, whatever
                    // flag started the call.
                    scheduleRealmList.set(i, ScheduleRealmProxy.copyOrUpdate(realm, scheduleItem, true, cache));
                }
            }
        } else {
            // Otherwise all elements are removed and added again.
            scheduleRealmList.clear();
            if (scheduleList != null) {
                for (int i = 0; i < scheduleList.size(); i++) {
                    ScheduleORM scheduleItem = scheduleList.get(i);
                    ScheduleORM cacheitem = (ScheduleORM) cache.get(scheduleItem);
                    if (cacheitem != null) {
                        scheduleRealmList.add(cacheitem);
                    } else {
                        scheduleRealmList.add(ScheduleRealmProxy.copyOrUpdate(realm, scheduleItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$x(realmObjectSource.realmGet$x());
        realmObjectTarget.realmSet$y(realmObjectSource.realmGet$y());
        RealmList<TriggerORM> triggerList = realmObjectSource.realmGet$trigger();
        RealmList<TriggerORM> triggerRealmList = realmObjectTarget.realmGet$trigger();
        if (triggerList != null && triggerList.size() == triggerRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = triggerList.size();
            for (int i = 0; i < objects; i++) {
                TriggerORM triggerItem = triggerList.get(i);
                TriggerORM cacheitem = (TriggerORM) cache.get(triggerItem);
                if (cacheitem != null) {
                    triggerRealmList.set(i, cacheitem);
                } else {
                    triggerRealmList.set(i, TriggerORMRealmProxy.copyOrUpdate(realm, triggerItem, true, cache));
                }
            }
        } else {
            // Otherwise all elements are removed and added again.
            triggerRealmList.clear();
            if (triggerList != null) {
                for (int i = 0; i < triggerList.size(); i++) {
                    TriggerORM triggerItem = triggerList.get(i);
                    TriggerORM cacheitem = (TriggerORM) cache.get(triggerItem);
                    if (cacheitem != null) {
                        triggerRealmList.add(cacheitem);
                    } else {
                        triggerRealmList.add(TriggerORMRealmProxy.copyOrUpdate(realm, triggerItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$mapId(realmObjectSource.realmGet$mapId());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching the row; otherwise lists are shown by
        // size only, as in {schedules:RealmList<ScheduleORM>[2]}.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocationORM = proxy[");
        stringBuilder.append("{").append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("schedules:");
        stringBuilder.append("RealmList<ScheduleORM>[").append(realmGet$schedules().size()).append("]");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("x:");
        stringBuilder.append(realmGet$x() != null ? realmGet$x() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("y:");
        stringBuilder.append(realmGet$y() != null ? realmGet$y() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("trigger:");
        stringBuilder.append("RealmList<TriggerORM>[").append(realmGet$trigger().size()).append("]");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("mapId:");
        stringBuilder.append(realmGet$mapId() != null ? realmGet$mapId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return c;
    }

    @Override
    public int hashCode() {
        // Combines the realm's g(), the table's h() and the row index with 17 and 31; the long
        // index is folded to an int by xor-ing its halves, matching the three values equals
        // compares.
        String realmName = c.a().g();
        String tableName = c.b().b().h();
        long objectKey = c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another LocationORMRealmProxy with the same realm g(), table h() and row
        // index, so two Java objects for one row compare equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationORMRealmProxy aLocationORM = (LocationORMRealmProxy)o;

        String path = c.a().g();
        String otherPath = aLocationORM.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aLocationORM.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aLocationORM.c.b().c()) return false;

        return true;
    }

}
