/*
 * Backs a TriggerORM with a Realm table row of six columns: id, appId, a device link, type, a
 * location link and extIdLocation. Each instance reaches its columns through TriggerORMColumnInfo
 * indexes and its row through proxyState, both set by c() from the thread's BaseRealm.f context,
 * so the accessors work only after that setup. Static helpers bring data in from JSON, from
 * another TriggerORM by copy or update, or straight into the native table through insert and
 * insertOrUpdate; createDetachedCopy builds unmanaged copies. The writing helpers match rows on
 * id, and the copy, insert and detach helpers pass an identity cache down to the DeviceORM and
 * LocationORM proxies.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.DeviceORM;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.cloud.TriggerORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static helpers cast both this proxy and plain TriggerORM values to
 * TriggerORMRealmProxyInterface, so any TriggerORM they receive has to support that cast or a
 * ClassCastException follows.
 */
public class TriggerORMRealmProxy extends com.dordezo.farol.codebase.models.cloud.TriggerORM
    implements RealmObjectProxy, TriggerORMRealmProxyInterface {

    /**
     * Holds one column index per property of the "TriggerORM" schema, so accessors index the row
     * directly. The six fields, the six assignments in the constructor and the six copies in the
     * method below must stay in step; a field missing from the constructor keeps its default of 0,
     * and one missing from the copy method is not carried over.
     */
    static final class TriggerORMColumnInfo extends ColumnInfo {
        long idIndex;
        long appIdIndex;
        long deviceIndex;
        long typeIndex;
        long locationIndex;
        long extIdLocationIndex;

        TriggerORMColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to super matches the six properties assigned below and the six declared
            // in createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TriggerORM");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.appIdIndex = a("appId", "appId", objectSchemaInfo);
            this.deviceIndex = a("device", "device", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.locationIndex = a("location", "location", objectSchemaInfo);
            this.extIdLocationIndex = a("extIdLocation", "extIdLocation", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final TriggerORMColumnInfo src = (TriggerORMColumnInfo) rawSrc;
            final TriggerORMColumnInfo dst = (TriggerORMColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.appIdIndex = src.appIdIndex;
            dst.deviceIndex = src.deviceIndex;
            dst.typeIndex = src.typeIndex;
            dst.locationIndex = src.locationIndex;
            dst.extIdLocationIndex = src.extIdLocationIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() runs. Every accessor dereferences them, so one called before
     * c() throws NullPointerException, and d() returns null until then.
     */
    private TriggerORMColumnInfo columnInfo;
    private ProxyState<com.dordezo.farol.codebase.models.cloud.TriggerORM> proxyState;

    /**
     * proxyState has no initializer, so it must already be non-null when this line runs or it
     * throws NullPointerException.
     */
    TriggerORMRealmProxy() {
        proxyState.g();
    }

    /**
     * Sets up columnInfo and proxyState from the thread's BaseRealm.f context. A second call
     * returns at once, so only the first context read counts. Callers must fill that context
     * before this runs, as createOrUpdateUsingJsonObject and copyOrUpdate do around new TriggerORMRealmProxy().
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void c() {
        // The early return keeps the first columnInfo and proxyState, so a later call made with a
        // different context changes nothing.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cast needs the context to carry a TriggerORMColumnInfo; the helpers in this class
        // supply realm.k().c(TriggerORM.class) for it.
        this.columnInfo = (TriggerORMColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter calls proxyState.a().e() before touching the row; a new getter should keep
        // that as its first step.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // Only the branch where proxyState.f() is false does anything, and it throws for every
        // value, including the current id. When f() is true the call returns without storing, so
        // id can only be supplied when a row is created, as copy and createOrUpdateUsingJsonObject
        // do.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$appId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.appIdIndex);
    }

    /**
     * In the f() branch the call returns early when proxyState.c() is false, and otherwise writes
     * through the row's table, passing the position from row.c() and a trailing true. The other
     * branch calls e() and writes on the row itself. In both branches null and non-null values go
     * through separate calls.
     */
    public void realmSet$appId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c())  {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.appIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.appIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.appIdIndex);
            } else {
                proxyState.b().a(columnInfo.appIdIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public DeviceORM realmGet$device() {
        proxyState.a().e();
        // A true result from this check yields null; otherwise the linked DeviceORM is fetched
        // from the realm using the value stored at deviceIndex and an empty exclusion list.
        if (proxyState.b().a(columnInfo.deviceIndex)) {
            return null;
        }
        return proxyState.a().a(DeviceORM.class, proxyState.b().n(columnInfo.deviceIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$device(DeviceORM value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // A "device" entry in proxyState.d() turns the call into a no-op in this branch.
            if (proxyState.d().contains("device")) {
                return;
            }
            // An unmanaged value is passed through the Realm first so that the cast to
            // RealmObjectProxy further down succeeds. proxyState.a() must be a Realm here, not
            // some other BaseRealm, or the cast throws.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) this.proxyState.a()).a((DeviceORM) value);
                }
            }

            final Row row = this.proxyState.b();
            if (value == null) {
                row.o(columnInfo.deviceIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.deviceIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
        } else {
            // Nothing converts the value in this branch, so it must already be a RealmObjectProxy
            // or the cast below throws ClassCastException.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.deviceIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.deviceIndex, ((RealmObjectProxy)value).d().b().c());
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$type() {
        proxyState.a().e();
        // The null check comes before g(), so a null type reads back as null rather than as a
        // number.
        if (proxyState.b().b(columnInfo.typeIndex)) {
            return null;
        }
        // The (int) cast keeps only the low 32 bits of a wider stored number, so 4294967297 would
        // read back as 1. The setters store Integer values, so anything they write round-trips
        // unchanged.
        return (int) proxyState.b().g(columnInfo.typeIndex);
    }

    /**
     * Same two-branch shape as realmSet$appId, with the Integer passed on in place of a String.
     */
    public void realmSet$type(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.c())  {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.typeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.typeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.typeIndex);
            } else {
                proxyState.b().a(columnInfo.typeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public LocationORM realmGet$location() {
        proxyState.a().e();
        // Mirrors realmGet$device for the location link and its LocationORM target.
        if (proxyState.b().a(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.a().a(LocationORM.class, proxyState.b().n(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$device step for step. A "location" entry in proxyState.d() blocks the
     * write, unmanaged values are passed through the Realm first in the f() branch, and the other
     * branch needs a value that already implements RealmObjectProxy.
     */
    public void realmSet$location(LocationORM value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("location")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) this.proxyState.a()).a((LocationORM) value);
                }
            }

            final Row row = this.proxyState.b();
            if (value == null) {
                row.o(columnInfo.locationIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.locationIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.locationIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.locationIndex, ((RealmObjectProxy)value).d().b().c());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$extIdLocation() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.extIdLocationIndex);
    }

    /**
     * Same shape as realmSet$appId, targeting the extIdLocation column.
     */
    public void realmSet$extIdLocation(String value) {
        if (proxyState.f()) {
            if (!proxyState.c())  {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.extIdLocationIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.extIdLocationIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.extIdLocationIndex);
            } else {
                proxyState.b().a(columnInfo.extIdLocationIndex, value);
            }
        }
    }

    /**
     * Declares six properties in the order TriggerORMColumnInfo reads them, and the count 6 must match. "id" is the
     * field the rest of this class treats as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The link properties "device" and "location" name their target classes only through the
        // strings "DeviceORM" and "LocationORM". The scalar properties instead take a
        // RealmFieldType and three flags.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TriggerORM", 6, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("appId", RealmFieldType.STRING, false, false, false);
        builder.a("device", RealmFieldType.OBJECT, "DeviceORM");
        builder.a("type", RealmFieldType.INTEGER, false, false, false);
        builder.a("location", RealmFieldType.OBJECT, "LocationORM");
        builder.a("extIdLocation", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load and never builds a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new TriggerORMColumnInfo from the given schema.
     */
    public static TriggerORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TriggerORMColumnInfo(schemaInfo);
    }

    /**
     * Resolves the target object first, then writes only the keys present in json. With update
     * true it reuses the row whose id matches; otherwise, or when nothing matches, it creates a
     * new object and requires an "id" key. For {"id":"t1","type":3} with update true and a stored
     * row t1, only type becomes 3, while appId, device, location and extIdLocation keep their
     * stored values. A key present with a JSON null value clears that field.
     */
    @SuppressWarnings("cast")
    public static com.dordezo.farol.codebase.models.cloud.TriggerORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only names ever added to the list, "device" and "location".
        final List<String> excludeFields = new ArrayList<String>(2);
        com.dordezo.farol.codebase.models.cloud.TriggerORM obj = null;
        if (update) {
            Table table = realm.d(com.dordezo.farol.codebase.models.cloud.TriggerORM.class);
            final long pkColumnIndex = ((TriggerORMColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.cloud.TriggerORM.class)).idIndex;
            long rowIndex = -1L;
            // In org.json, isNull is true both for an explicit null and for an absent key. With
            // update true, a JSON object without "id" therefore looks for the row whose id is null
            // instead of failing here.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                // new TriggerORMRealmProxy() reads this context through c(). f() is in finally so it runs even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(TriggerORM.class), false, Collections.<String> emptyList());
                    obj = new TriggerORMRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // Reached when update is false or no row matched. Only on this path is a missing "id" key
        // an error.
        if (obj == null) {
            // Links present in the JSON are listed in excludeFields for the creation call, and
            // each is then set from the JSON further down.
            if (json.has("device")) {
                excludeFields.add("device");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null "id" creates the object with a null primary key.
                    obj = (TriggerORMRealmProxy) realm.a(com.dordezo.farol.codebase.models.cloud.TriggerORM.class, null, true, excludeFields);
                } else {
                    obj = (TriggerORMRealmProxy) realm.a(com.dordezo.farol.codebase.models.cloud.TriggerORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here each field is touched only when its key exists in json, so absent keys leave
        // the existing values of an updated row alone.
        final TriggerORMRealmProxyInterface objProxy = (TriggerORMRealmProxyInterface) obj;
        if (json.has("appId")) {
            if (json.isNull("appId")) {
                objProxy.realmSet$appId(null);
            } else {
                objProxy.realmSet$appId((String) json.getString("appId"));
            }
        }
        if (json.has("device")) {
            if (json.isNull("device")) {
                objProxy.realmSet$device(null);
            } else {
                // The nested device JSON goes through DeviceORMRealmProxy with the same update
                // flag before it is linked.
                DeviceORM deviceObj = DeviceORMRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("device"), update);
                objProxy.realmSet$device(deviceObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                // getInt throws JSONException for a value it cannot turn into an int, and the
                // fields after it are then never written.
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                // The nested location JSON goes to LocationORMRealmProxy.a with the same realm and
                // update flag before it is linked.
                LocationORM locationObj = LocationORMRealmProxy.a(realm, json.getJSONObject("location"), update);
                objProxy.realmSet$location(locationObj);
            }
        }
        if (json.has("extIdLocation")) {
            if (json.isNull("extIdLocation")) {
                objProxy.realmSet$extIdLocation(null);
            } else {
                objProxy.realmSet$extIdLocation((String) json.getString("extIdLocation"));
            }
        }
        return obj;
    }

    /**
     * If object is already a proxy with a realm, it throws when that realm's c field differs from
     * this realm's, and it returns object unchanged when both realms give the same g() value.
     * Otherwise, with update true and a stored row holding the same id, it wraps that row and
     * overwrites it through update; in every other case copy builds a new managed object.
     */
    public static com.dordezo.farol.codebase.models.cloud.TriggerORM copyOrUpdate(Realm realm, com.dordezo.farol.codebase.models.cloud.TriggerORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache maps each source object to the managed object made for it, so a TriggerORM
        // reached twice in one call tree yields the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dordezo.farol.codebase.models.cloud.TriggerORM) cachedRealmObject;
        }

        com.dordezo.farol.codebase.models.cloud.TriggerORM realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(com.dordezo.farol.codebase.models.cloud.TriggerORM.class);
            final long pkColumnIndex = ((TriggerORMColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.cloud.TriggerORM.class)).idIndex;
            String value = ((TriggerORMRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            // A null id searches for the row whose id is null, so null works as a key value here.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No stored row has this id, so control falls to copy, which still receives update
                // as passed so that it can reach nested objects.
                canUpdate = false;
            } else {
                try {
                    // Same context fill and finally reset as in createOrUpdateUsingJsonObject, so
                    // new TriggerORMRealmProxy() picks up this row.
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(TriggerORM.class), false, Collections.<String> emptyList());
                    realmObject = new TriggerORMRealmProxy();
                    // The wrapper is cached before update runs, so any later lookup of object in
                    // the same cache during that update returns it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed TriggerORM that carries newObject's id, caches it, then copies the
     * other five fields. A link whose target is already in the cache is reused; otherwise the
     * target goes through DeviceORMRealmProxy.copyOrUpdate or LocationORMRealmProxy.a with the
     * same update flag and cache.
     */
    public static com.dordezo.farol.codebase.models.cloud.TriggerORM copy(Realm realm, com.dordezo.farol.codebase.models.cloud.TriggerORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dordezo.farol.codebase.models.cloud.TriggerORM) cachedRealmObject;
        }

        // The id goes in at creation because realmSet$id never stores a value afterwards.
        com.dordezo.farol.codebase.models.cloud.TriggerORM realmObject = realm.a(com.dordezo.farol.codebase.models.cloud.TriggerORM.class, ((TriggerORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching before the fields are copied means that a re-entry of copy or copyOrUpdate with
        // newObject during the link copies returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        TriggerORMRealmProxyInterface realmObjectSource = (TriggerORMRealmProxyInterface) newObject;
        TriggerORMRealmProxyInterface realmObjectCopy = (TriggerORMRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$appId(realmObjectSource.realmGet$appId());

        DeviceORM deviceObj = realmObjectSource.realmGet$device();
        if (deviceObj == null) {
            realmObjectCopy.realmSet$device(null);
        } else {
            // A device already handled in this call tree is linked as it is, without another copy.
            DeviceORM cachedobj = (DeviceORM) cache.get(deviceObj);
            if (cachedobj != null) {
                realmObjectCopy.realmSet$device(cachedobj);
            } else {
                realmObjectCopy.realmSet$device(DeviceORMRealmProxy.copyOrUpdate(realm, deviceObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());

        LocationORM locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            LocationORM cachedobj = (LocationORM) cache.get(locationObj);
            if (cachedobj != null) {
                realmObjectCopy.realmSet$location(cachedobj);
            } else {
                realmObjectCopy.realmSet$location(LocationORMRealmProxy.a(realm, locationObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$extIdLocation(realmObjectSource.realmGet$extIdLocation());
        return realmObject;
    }

    /**
     * Writes object straight to the native table and returns its row index. An object already
     * managed by a realm with the same g() value just returns its current row index. Otherwise the
     * row is found by id or created with that id, and only non-null fields are written, so null
     * values leave the row's values in place. Links are written by row index, and the linked
     * object is inserted first unless the cache already holds its row.
     */
    public static long insert(Realm realm, com.dordezo.farol.codebase.models.cloud.TriggerORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(com.dordezo.farol.codebase.models.cloud.TriggerORM.class);
        // The native table pointer is fetched once and used for every write below.
        long tableNativePtr = table.getNativePtr();
        TriggerORMColumnInfo columnInfo = (TriggerORMColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.cloud.TriggerORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((TriggerORMRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        // The row index is cached before the links are written, so the map handed to the nested
        // inserts already holds this object.
        cache.put(object, rowIndex);

        String realmGet$appId = ((TriggerORMRealmProxyInterface) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdIndex, rowIndex, realmGet$appId, false);
        }

        DeviceORM deviceObj = ((TriggerORMRealmProxyInterface) object).realmGet$device();
        if (deviceObj != null) {
            // A cached index means the device was written earlier in this call tree, so it is
            // linked without another insert.
            Long cacheDevice = cache.get(deviceObj);
            if (cacheDevice == null) {
                cacheDevice = DeviceORMRealmProxy.insert(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cacheDevice, false);
        }

        Integer realmGet$type = ((TriggerORMRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            // The Integer is unboxed and widened to long for the native call.
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        LocationORM locationObj = ((TriggerORMRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cacheLocation = cache.get(locationObj);
            if (cacheLocation == null) {
                cacheLocation = LocationORMRealmProxy.a(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocation, false);
        }

        String realmGet$extIdLocation = ((TriggerORMRealmProxyInterface) object).realmGet$extIdLocation();
        if (realmGet$extIdLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIdLocationIndex, rowIndex, realmGet$extIdLocation, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same lookup as insert, but a stored row with the same id is simply reused and every
     * column is written: nulls are stored as null and absent links are cleared. If the stored row
     * t1 has type 5 and the object has id t1 and type null, the row ends with type null, so
     * afterwards it mirrors all of the object's fields.
     */
    public static long insertOrUpdate(Realm realm, com.dordezo.farol.codebase.models.cloud.TriggerORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(com.dordezo.farol.codebase.models.cloud.TriggerORM.class);
        long tableNativePtr = table.getNativePtr();
        TriggerORMColumnInfo columnInfo = (TriggerORMColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.cloud.TriggerORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((TriggerORMRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing id creates a row; unlike insert, a found row gets no further check before
        // its fields are overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$appId = ((TriggerORMRealmProxyInterface) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdIndex, rowIndex, realmGet$appId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdIndex, rowIndex, false);
        }

        DeviceORM deviceObj = ((TriggerORMRealmProxyInterface) object).realmGet$device();
        if (deviceObj != null) {
            Long cacheDevice = cache.get(deviceObj);
            if (cacheDevice == null) {
                cacheDevice = DeviceORMRealmProxy.insertOrUpdate(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cacheDevice, false);
        } else {
            // A null link is cleared here rather than skipped as in insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
        }

        Integer realmGet$type = ((TriggerORMRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        LocationORM locationObj = ((TriggerORMRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cacheLocation = cache.get(locationObj);
            if (cacheLocation == null) {
                // Nested locations go through LocationORMRealmProxy.b here, whereas insert calls
                // LocationORMRealmProxy.a.
                cacheLocation = LocationORMRealmProxy.b(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }

        String realmGet$extIdLocation = ((TriggerORMRealmProxyInterface) object).realmGet$extIdLocation();
        if (realmGet$extIdLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIdLocationIndex, rowIndex, realmGet$extIdLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIdLocationIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged TriggerORM copy of realmObject, following links with currentDepth raised
     * by one per level, and returns null once currentDepth passes maxDepth. A TriggerORM reached
     * at depth 2 with maxDepth 1 therefore comes back null. The cache is keyed by the managed
     * source and records the depth at which each copy was made.
     */
    public static com.dordezo.farol.codebase.models.cloud.TriggerORM createDetachedCopy(com.dordezo.farol.codebase.models.cloud.TriggerORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dordezo.farol.codebase.models.cloud.TriggerORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dordezo.farol.codebase.models.cloud.TriggerORM();
            // The new copy is cached before its fields are filled, so a later call for realmObject
            // at the same or a deeper depth returns it instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy first made at depth 1 is returned as it is when realmObject is met again
                // at depth 2. Met at depth 0, the same object is refilled and its recorded depth
                // set to 0, so its links can reach one level further.
                return (com.dordezo.farol.codebase.models.cloud.TriggerORM) cachedObject.b;
            }
            unmanagedObject = (com.dordezo.farol.codebase.models.cloud.TriggerORM) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        TriggerORMRealmProxyInterface unmanagedCopy = (TriggerORMRealmProxyInterface) unmanagedObject;
        TriggerORMRealmProxyInterface realmSource = (TriggerORMRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain TriggerORM, so these calls run the model's own setters rather
        // than the ones in this class.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());

        // Deep copy of device
        unmanagedCopy.realmSet$device(DeviceORMRealmProxy.createDetachedCopy(realmSource.realmGet$device(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of location
        unmanagedCopy.realmSet$location(LocationORMRealmProxy.a(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$extIdLocation(realmSource.realmGet$extIdLocation());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except id with newObject's values, then
     * returns realmObject. A null link in newObject clears the stored link; a non-null one is
     * taken from the cache or goes through the linked proxy's helper with update fixed to true.
     */
    static com.dordezo.farol.codebase.models.cloud.TriggerORM update(Realm realm, com.dordezo.farol.codebase.models.cloud.TriggerORM realmObject, com.dordezo.farol.codebase.models.cloud.TriggerORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TriggerORMRealmProxyInterface realmObjectTarget = (TriggerORMRealmProxyInterface) realmObject;
        TriggerORMRealmProxyInterface realmObjectSource = (TriggerORMRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$appId(realmObjectSource.realmGet$appId());

        DeviceORM deviceObj = realmObjectSource.realmGet$device();
        if (deviceObj == null) {
            realmObjectTarget.realmSet$device(null);
        } else {
            DeviceORM cache_device = (DeviceORM) cache.get(deviceObj);
            if (cache_device != null) {
                realmObjectTarget.realmSet$device(cache_device);
            } else {
                realmObjectTarget.realmSet$device(DeviceORMRealmProxy.copyOrUpdate(realm, deviceObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());

        LocationORM locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectTarget.realmSet$location(null);
        } else {
            LocationORM cache_location = (LocationORM) cache.get(locationObj);
            if (cache_location != null) {
                realmObjectTarget.realmSet$location(cache_location);
            } else {
                realmObjectTarget.realmSet$location(LocationORMRealmProxy.a(realm, locationObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$extIdLocation(realmObjectSource.realmGet$extIdLocation());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print as "Invalid object" without reading any field. Links print only
        // their class name, never their contents, so cyclic links cannot recurse here. A trigger
        // with id t1 and type 3 and nothing else set prints TriggerORM =
        // proxy[{id:t1},{appId:null},{device:null},{type:3},{location:null},{extIdLocation:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TriggerORM = proxy[");
        stringBuilder.append("{id:");
        // Each getter here runs twice when its value is non-null: once for the check and once for
        // the text.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appId:");
        stringBuilder.append(realmGet$appId() != null ? realmGet$appId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device:");
        stringBuilder.append(realmGet$device() != null ? "DeviceORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extIdLocation:");
        stringBuilder.append(realmGet$extIdLocation() != null ? realmGet$extIdLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines the proxyState.a().g() string, the table name from h() and the long from
     * proxyState.b().c() with the 17 and 31 scheme, where null strings add 0. equals compares the
     * same three values, so proxies that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves: for 4294967298, which is
        // high 1 and low 2, the term is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain TriggerORM or an instance of a subclass is
        // never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TriggerORMRealmProxy aTriggerORM = (TriggerORMRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aTriggerORM.proxyState.a().g();
        // The comparison is null-safe: two null values count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aTriggerORM.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm value and table name are not enough; the longs from proxyState.b().c()
        // must match as well.
        if (proxyState.b().c() != aTriggerORM.proxyState.b().c()) return false;

        return true;
    }
}
