/*
 * Binds SponsorCategoryORM objects to rows of a SponsorCategoryORM table with four columns: a
 * string primary key id, a nullable integer order, a string name and sponsors, a list of links to
 * SponsorORM. A proxy takes its realm, row and column indexes from the thread-local object context
 * in c(). The static helpers fill that context just before constructing a proxy and reset it
 * afterwards. Accessors then read and write that row through the proxy state. The static copy,
 * insert and update methods hand each sponsors element to SponsorORMRealmProxy with the same
 * cache, and equals and hashCode identify a proxy by realm, table name and row index.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.SponsorCategoryORM;
import com.dordezo.farol.codebase.models.event.SponsorORM;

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

/**
 * Every field access goes through the bound row rather than inherited fields, so the columnInfo
 * and proxyState fields must be set by c() before any accessor is called.
 */
public class SponsorCategoryORMRealmProxy extends SponsorCategoryORM
        implements RealmObjectProxy, SponsorCategoryORMRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, resolved by name against the
     * SponsorCategoryORM schema; accessors and the static helpers address columns only through
     * these indexes.
     */
    static final class SponsorCategoryColumnInfo extends ColumnInfo {
        long idIndex;
        long orderIndex;
        long nameIndex;
        long sponsorsIndex;

        /**
         * Each field is looked up under the same string as both its Java name and its column name;
         * the 4 given to super matches the four columns resolved below.
         */
        SponsorCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SponsorCategoryORM");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.orderIndex = a("order", "order", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.sponsorsIndex = a("sponsors", "sponsors", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SponsorCategoryColumnInfo srcInfo = (SponsorCategoryColumnInfo) src;
            final SponsorCategoryColumnInfo dstInfo = (SponsorCategoryColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.orderIndex = srcInfo.orderIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.sponsorsIndex = srcInfo.sponsorsIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until c() runs.
     */
    private SponsorCategoryColumnInfo columnInfo;
    private ProxyState<SponsorCategoryORM> proxyState;
    /**
     * Cached wrapper over the row's sponsors list, created on the first realmGet$sponsors call and
     * reused afterwards.
     */
    private RealmList<SponsorORM> sponsorsList;

    SponsorCategoryORMRealmProxy() {
        proxyState.g();
    }

    @Override
    public void c() {
        // Binding happens only once: a proxy that already has state keeps its row even if the
        // thread-local context later holds another one.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context. The callers below fill it just before new SponsorCategoryORMRealmProxy() and reset
        // it in finally, so a new proxy binds to that row.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cast assumes the context holds column info for this class, so the indexes match the
        // schema of the realm that owns the row.
        this.columnInfo = (SponsorCategoryColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$order() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.orderIndex)) {
            return null;
        }
        return (int) proxyState.b().g(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.orderIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.orderIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.orderIndex);
        } else {
            // The Integer is widened to long for storage; realmGet$order narrows it back to int.
            proxyState.b().a(columnInfo.orderIndex, (long) value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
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
        } else {
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public RealmList<SponsorORM> realmGet$sponsors() {
        proxyState.a().e();
        if (sponsorsList != null) {
            return sponsorsList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sponsorsIndex);
            sponsorsList = new RealmList<>(SponsorORM.class, osList, proxyState.a());
            return sponsorsList;
        }
    }

    @Override
    public void realmSet$sponsors(RealmList<SponsorORM> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sponsors")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<SponsorORM> original = value;
                value = new RealmList<>();
                for (SponsorORM sponsorsItem : original) {
                    if (sponsorsItem == null || RealmObject.isManaged(sponsorsItem)) {
                        value.add(sponsorsItem);
                    } else {
                        SponsorORM unmanagedsponsorsItem = realm.a(sponsorsItem);
                        value.add(unmanagedsponsorsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        // Compares the incoming size with osList.c(). When they match, slot i is overwritten in
        // place. Otherwise the list is emptied and the items appended, so a null value leaves the
        // stored list empty. For example, three sponsors written over a stored list of two take
        // the clear-and-append path.
        OsList osList = proxyState.b().d(columnInfo.sponsorsIndex);
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SponsorORM linkedObject = value.get(i);
                // Each item is passed to proxyState.a before its row index is read, and must be a
                // RealmObjectProxy for the cast to succeed.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SponsorORM linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).d().b().c());
            }
        }
    }

    /**
     * Describes the expected class: string id, integer order, string name, and sponsors as a list
     * linked to the SponsorORM class, with 4 as the property count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorCategoryORM", 4, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("order", RealmFieldType.INTEGER, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("sponsors", RealmFieldType.LIST, "SponsorORM");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves the indexes anew from the given schema on every call.
     */
    public static SponsorCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorCategoryColumnInfo(schemaInfo);
    }

    /**
     * With update true, the row is first looked up by id, and a JSON null id matches the first row
     * whose key is null; on a hit a proxy is bound to it through the thread-local context.
     * Otherwise a new object is created with the JSON id, and JSONs without an id key throw
     * IllegalArgumentException. Then order, name and sponsors are applied only when their keys are
     * present, and an explicit JSON null sets that field to null.
     */
    public static SponsorCategoryORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Lists fields left out when the object is created; only sponsors can be added, because it
        // is filled in afterwards from the JSON array.
        final List<String> excludeFields = new ArrayList<String>(1);
        SponsorCategoryORMRealmProxy obj = null;
        if (update) {
            Table table = realm.d(SponsorCategoryORM.class);
            long pkColumnIndex = ((SponsorCategoryColumnInfo) realm.k().c(SponsorCategoryORM.class)).idIndex;
            long rowIndex;
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // A result of -1 means no row holds that key, so obj stays null and a new object is
            // created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
                try {
                    // The context is reset in finally even if construction throws; otherwise the
                    // next proxy built on this thread would bind to this row.
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(SponsorCategoryORM.class), false, Collections.<String> emptyList());
                    obj = new SponsorCategoryORMRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }

        if (obj == null) {
            if (json.has("sponsors")) {
                excludeFields.add("sponsors");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (SponsorCategoryORMRealmProxy) realm.a(SponsorCategoryORM.class, null, true, excludeFields);
                } else {
                    obj = (SponsorCategoryORMRealmProxy) realm.a(SponsorCategoryORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        SponsorCategoryORMRealmProxyInterface objProxy = (SponsorCategoryORMRealmProxyInterface) obj;
        if (json.has("order")) {
            if (json.isNull("order")) {
                objProxy.realmSet$order(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("sponsors")) {
            if (json.isNull("sponsors")) {
                objProxy.realmSet$sponsors(null);
            } else {
                // The stored list is cleared first, so afterwards it holds exactly the array's
                // elements in array order.
                objProxy.realmGet$sponsors().clear();
                JSONArray array = json.getJSONArray("sponsors");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through SponsorORMRealmProxy.a with the same update flag.
                    SponsorORM item = SponsorORMRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sponsors().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Returns the object itself when its realm has the same g() value as this one, and throws
     * IllegalArgumentException when field c of the two realms differs. A cached copy comes next.
     * With update true, the row is looked up by the object's id: a hit binds a proxy and
     * overwrites it through updateValues. A miss, or update false, falls back to copy.
     */
    public static SponsorCategoryORM copyOrUpdate(Realm realm, SponsorCategoryORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same g() value means the object already belongs here, so it is returned without
                // copying.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorCategoryORM) cachedRealmObject;
        } else {
            SponsorCategoryORMRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(SponsorCategoryORM.class);
                long pkColumnIndex = ((SponsorCategoryColumnInfo) realm.k().c(SponsorCategoryORM.class)).idIndex;
                long rowIndex;
                String value = ((SponsorCategoryORMRealmProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.a(realm, table.e(rowIndex), realm.k().c(SponsorCategoryORM.class), false, Collections.<String> emptyList());
                        realmObject = new SponsorCategoryORMRealmProxy();
                        // Cached before updateValues runs, so any later lookup of the same source
                        // object during this pass reuses this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }

            return (canUpdate) ? updateValues(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and caches it at once. It then copies order and
     * name and rebuilds sponsors from the source list, reusing cached copies and passing the rest
     * to SponsorORMRealmProxy.copyOrUpdate with the caller's update flag.
     */
    public static SponsorCategoryORM copy(Realm realm, SponsorCategoryORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SponsorCategoryORM) cachedRealmObject;
        } else {
            SponsorCategoryORM realmObject = realm.a(SponsorCategoryORM.class,
                    ((SponsorCategoryORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            SponsorCategoryORMRealmProxyInterface realmObjectSource = (SponsorCategoryORMRealmProxyInterface) newObject;
            SponsorCategoryORMRealmProxyInterface realmObjectCopy = (SponsorCategoryORMRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$order(realmObjectSource.realmGet$order());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

            RealmList<SponsorORM> sponsorsList = realmObjectSource.realmGet$sponsors();
            if (sponsorsList != null) {
                RealmList<SponsorORM> sponsorsRealmList = realmObjectCopy.realmGet$sponsors();
                // The new row's list is cleared before filling, so it ends up holding only the
                // source items, in source order.
                sponsorsRealmList.clear();
                for (int i = 0; i < sponsorsList.size(); i++) {
                    SponsorORM sponsorsItem = sponsorsList.get(i);
                    SponsorORM cachesponsors = (SponsorORM) cache.get(sponsorsItem);
                    if (cachesponsors != null) {
                        sponsorsRealmList.add(cachesponsors);
                    } else {
                        sponsorsRealmList.add(SponsorORMRealmProxy.copyOrUpdate(realm, sponsorsItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Returns the existing row index when the object is already managed by a realm with the same
     * g() value. Otherwise the row is found by primary key, or created when missing; when one
     * already exists, Table.a is called with the key. Only non-null order and name are written, so
     * null leaves the column untouched. Sponsors are appended, and any uncached item is first
     * inserted through SponsorORMRealmProxy.insert.
     */
    public static long insert(Realm realm, SponsorCategoryORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(SponsorCategoryORM.class);
        long tableNativePtr = table.getNativePtr();
        SponsorCategoryColumnInfo columnInfo = (SponsorCategoryColumnInfo) realm.k().c(SponsorCategoryORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorCategoryORMRealmProxyInterface objectProxy = (SponsorCategoryORMRealmProxyInterface) object;
        String primaryKeyValue = objectProxy.realmGet$id();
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
        // The row index is cached before sponsors are processed, so a repeated reference to this
        // object within the same insert maps to this row.
        cache.put(object, rowIndex);
        Number orderValue = objectProxy.realmGet$order();
        if (orderValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, orderValue.longValue(), false);
        }
        String nameValue = objectProxy.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }

        RealmList<SponsorORM> sponsorsList = objectProxy.realmGet$sponsors();
        if (sponsorsList != null) {
            // Items are appended without clearing the list first.
            OsList osList = new OsList(table.e(rowIndex), columnInfo.sponsorsIndex);
            for (SponsorORM sponsorsItem : sponsorsList) {
                Long cacheItemIndexsponsors = cache.get(sponsorsItem);
                if (cacheItemIndexsponsors == null) {
                    cacheItemIndexsponsors = SponsorORMRealmProxy.insert(realm, sponsorsItem, cache);
                }
                osList.b(cacheItemIndexsponsors);
            }
        }

        return rowIndex;
    }

    /**
     * Works like insert, but an existing row is reused silently and every field is written, with a
     * null order or name setting the column to null. Sponsors follow the realmSet$sponsors rule:
     * equal lengths replace entries index by index. Any other length, or a null list, clears the
     * stored list and appends, so null leaves it empty.
     */
    public static long insertOrUpdate(Realm realm, SponsorCategoryORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(SponsorCategoryORM.class);
        long tableNativePtr = table.getNativePtr();
        SponsorCategoryColumnInfo columnInfo = (SponsorCategoryColumnInfo) realm.k().c(SponsorCategoryORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorCategoryORMRealmProxyInterface objectProxy = (SponsorCategoryORMRealmProxyInterface) object;
        String primaryKeyValue = objectProxy.realmGet$id();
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
        Number orderValue = objectProxy.realmGet$order();
        if (orderValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, orderValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
        }
        String nameValue = objectProxy.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        OsList osList = new OsList(table.e(rowIndex), columnInfo.sponsorsIndex);
        RealmList<SponsorORM> sponsorsList = objectProxy.realmGet$sponsors();
        if (sponsorsList != null && sponsorsList.size() == osList.c()) {
            int objectsCount = sponsorsList.size();
            for (int i = 0; i < objectsCount; i++) {
                SponsorORM sponsorsItem = sponsorsList.get(i);
                Long cacheItemIndexsponsors = cache.get(sponsorsItem);
                if (cacheItemIndexsponsors == null) {
                    cacheItemIndexsponsors = SponsorORMRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                }
                osList.b(i, cacheItemIndexsponsors);
            }
        } else {
            osList.b();
            if (sponsorsList != null) {
                for (SponsorORM sponsorsItem : sponsorsList) {
                    Long cacheItemIndexsponsors = cache.get(sponsorsItem);
                    if (cacheItemIndexsponsors == null) {
                        cacheItemIndexsponsors = SponsorORMRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                    }
                    osList.b(cacheItemIndexsponsors);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the depth it was made at. A copy met again at the same or greater depth
     * is returned as is; one met at a shallower depth is refilled with more depth to spare. With
     * maxDepth 0 the copy gets its fields but null sponsors; with maxDepth 1 its sponsors are
     * copied at depth 1.
     */
    public static SponsorCategoryORM createDetachedCopy(SponsorCategoryORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Verify args
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorCategoryORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorCategoryORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SponsorCategoryORM) cachedObject.b;
            } else {
                unmanagedObject = (SponsorCategoryORM) cachedObject.b;
                // Recording the shallower depth keeps later encounters from redoing this work at
                // the same depth.
                cachedObject.a = currentDepth;
            }
        }
        SponsorCategoryORMRealmProxyInterface unmanagedCopy = (SponsorCategoryORMRealmProxyInterface) unmanagedObject;
        SponsorCategoryORMRealmProxyInterface realmSource = (SponsorCategoryORMRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of order
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of sponsors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sponsors(null);
        } else {
            RealmList<SponsorORM> managedsponsorsList = realmSource.realmGet$sponsors();
            RealmList<SponsorORM> unmanagedsponsorsList = new RealmList<>();
            unmanagedCopy.realmSet$sponsors(unmanagedsponsorsList);
            int nextDepth = currentDepth + 1;
            // realmGet$sponsors on a managed source never returns null, so size is read without a
            // check.
            int size = managedsponsorsList.size();
            for (int i = 0; i < size; i++) {
                SponsorORM item = SponsorORMRealmProxy.createDetachedCopy(managedsponsorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsponsorsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites order and name with the source's values, then syncs sponsors. When the sizes
     * differ or the source list is null, the target list is cleared and refilled, so a null source
     * empties it. The target keeps its own id.
     */
    static SponsorCategoryORM updateValues(Realm realm, SponsorCategoryORM realmObject, SponsorCategoryORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SponsorCategoryORMRealmProxyInterface realmObjectTarget = (SponsorCategoryORMRealmProxyInterface) realmObject;
        SponsorCategoryORMRealmProxyInterface realmObjectSource = (SponsorCategoryORMRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$order(realmObjectSource.realmGet$order());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        RealmList<SponsorORM> sponsorsList = realmObjectSource.realmGet$sponsors();
        RealmList<SponsorORM> sponsorsRealmList = realmObjectTarget.realmGet$sponsors();
        if (sponsorsList != null && sponsorsList.size() == sponsorsRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            for (int i = 0, objects = sponsorsList.size(); i < objects; i++) {
                SponsorORM sponsorsItem = sponsorsList.get(i);
                SponsorORM cachesponsors = (SponsorORM) cache.get(sponsorsItem);
                if (cachesponsors != null) {
                    sponsorsRealmList.set(i, cachesponsors);
                } else {
                    // Items not yet in the cache go through SponsorORMRealmProxy.a with update true.
                    sponsorsRealmList.set(i, SponsorORMRealmProxy.copyOrUpdate(realm, sponsorsItem, true, cache));
                }
            }
        } else {
            sponsorsRealmList.clear();
            if (sponsorsList != null) {
                for (int i = 0; i < sponsorsList.size(); i++) {
                    SponsorORM sponsorsItem = sponsorsList.get(i);
                    SponsorORM cachesponsors = (SponsorORM) cache.get(sponsorsItem);
                    if (cachesponsors != null) {
                        sponsorsRealmList.add(cachesponsors);
                    } else {
                        sponsorsRealmList.add(SponsorORMRealmProxy.copyOrUpdate(realm, sponsorsItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SponsorCategoryORM = proxy[");
        stringBuilder.append("{")
                .append("id")
                .append(":")
                .append(realmGet$id() != null ? realmGet$id() : "null")
                .append("}");
        stringBuilder.append(",");
        stringBuilder.append("{")
                .append("order")
                .append(":")
                .append(realmGet$order() != null ? realmGet$order() : "null")
                .append("}");
        stringBuilder.append(",");
        stringBuilder.append("{")
                .append("name")
                .append(":")
                .append(realmGet$name() != null ? realmGet$name() : "null")
                .append("}");
        stringBuilder.append(",");
        stringBuilder.append("{")
                .append("sponsors")
                .append(":")
                .append("RealmList<SponsorORM>[")
                .append(realmGet$sponsors().size())
                .append("]")
                .append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SponsorCategoryORMRealmProxy aSponsorCategory = (SponsorCategoryORMRealmProxy)o;

        String path = this.proxyState.a().g();
        String otherPath = aSponsorCategory.proxyState.a().g();
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b().b().h();
        String otherTableName = aSponsorCategory.proxyState.b().b().h();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().c() != aSponsorCategory.proxyState.b().c()) return false;

        return true;
    }
}
