/*
 * Backs a managed OrderItemORM with one table row: id and name are string columns, category and
 * owner link to CategoryORM and UserDataORM rows, and every accessor checks the realm's validity
 * first. The id is the primary key; it is given when a row is created and its setter refuses any
 * later change. The static helpers find rows by id, build or update an object from JSON, copy an
 * unmanaged object into the realm while reusing the row with the same id when updating, and make
 * unmanaged copies down to a chosen depth. Each copy path threads a cache keyed by source object,
 * so one source maps to one result within a call.
 */
package io.realm;

import com.dordezo.farol.codebase.models.CategoryORM;
import com.dordezo.farol.codebase.models.OrderItemORM;
import com.dordezo.farol.codebase.models.UserDataORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for OrderItemORM: a managed OrderItemORM reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class OrderItemORMRealmProxy extends OrderItemORM
    implements RealmObjectProxy, OrderItemORMRealmProxyInterface {

    /**
     * Column indexes looked up by name; super(4), these fields and createExpectedObjectSchemaInfo
     * must list the same four properties.
     */
    static final class OrderItemORMColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long categoryIndex;
        long ownerIndex;

        OrderItemORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderItemORM");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.ownerIndex = addColumnDetails("owner", "owner", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private OrderItemORMColumnInfo columnInfo;
    private ProxyState<OrderItemORM> proxyState;

    OrderItemORMRealmProxy() {
        // Needs proxyState already set by realm$injectObjectContext; ends the phase in which
        // setters may ignore writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once; later calls keep the state already set.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderItemORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderItemORM>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the call is ignored, since the row already has its key; afterwards
        // any call, with any value, throws once the realm passes its check.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Writes made during construction are dropped unless default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public CategoryORM realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise the linked row is returned as a CategoryORM of the
        // same realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CategoryORM.class, proxyState.getRow$realm().getLink(columnInfo.categoryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(CategoryORM value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction an unmanaged category is first copied into this realm, because
            // the link below needs the row index of a managed proxy; outside construction the
            // value must already be managed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value only clears the link; the CategoryORM row it pointed to stays.
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public UserDataORM realmGet$owner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ownerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserDataORM.class, proxyState.getRow$realm().getLink(columnInfo.ownerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$owner(UserDataORM value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // As with category, an unmanaged owner given during construction is copied in first so
            // that it has a row index to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ownerIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.ownerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderItemORM", 4, 0);
        // id is the primary key and indexed but nullable, so a null id is a valid key, looked up
        // with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link properties name their target class; the 4 above counts them too.
        builder.addPersistedLinkProperty("category", RealmFieldType.OBJECT, "CategoryORM");
        builder.addPersistedLinkProperty("owner", RealmFieldType.OBJECT, "UserDataORM");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrderItemORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderItemORMColumnInfo(schemaInfo);
    }

    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(OrderItemORM.class);
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        // Returns Table.NO_MATCH when no row has this id; a null value matches the row whose id is
        // null.
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Creates a managed object from JSON, or updates the one with the same id.
    public static OrderItemORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        OrderItemORM obj = null;
        if (update) {
            // isNull is true for an absent key too, so with update a JSON without id matches the
            // row whose id is null, and when such a row exists the missing-key check below is
            // skipped.
            long rowIndex = findByPrimaryKey(realm, json.isNull("id") ? null : json.getString("id"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(OrderItemORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // Reached when update is false or no row matched; the new row is keyed by the JSON id
            // and accepts default values.
            obj = realm.createObjectInternal(OrderItemORM.class, json.isNull("id") ? null : json.getString("id"), true, Collections.<String>emptyList());
        }
        final OrderItemORMRealmProxyInterface objProxy = (OrderItemORMRealmProxyInterface) obj;
        // Only keys present in the JSON are written, so on update an absent key keeps its stored
        // value while an explicit null clears it.
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("category")) {
            // A nested object is created or updated through DefaultRealmModuleMediator with the
            // same update flag.
            objProxy.realmSet$category(json.isNull("category") ? null : DefaultRealmModuleMediator.createOrUpdateLink(CategoryORM.class, realm, json.getJSONObject("category"), update));
        }
        if (json.has("owner")) {
            objProxy.realmSet$owner(json.isNull("owner") ? null : DefaultRealmModuleMediator.createOrUpdateLink(UserDataORM.class, realm, json.getJSONObject("owner"), update));
        }
        return obj;
    }

    // Returns the managed object of OrderItemORM: the object itself when managed here, else a copy (or the updated row with the same id).
    public static OrderItemORM copyOrUpdate(Realm realm, OrderItemORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only the very same Realm instance counts as already managed; a proxy from another
        // instance is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (OrderItemORM) cached;
        }
        final OrderItemORMRealmProxyInterface source = (OrderItemORMRealmProxyInterface) object;
        OrderItemORM realmObject = null;
        // With update, an existing row with the source id is reused and overwritten; otherwise, or
        // when no row matches, a new row keyed by that id is created.
        if (update) {
            long rowIndex = findByPrimaryKey(realm, source.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(OrderItemORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(OrderItemORM.class, source.realmGet$id(), false, Collections.<String>emptyList());
        }
        // Cached before the links are copied, so a link leading back to this source resolves to
        // this row instead of recursing.
        cache.put(object, (RealmObjectProxy) realmObject);
        final OrderItemORMRealmProxyInterface target = (OrderItemORMRealmProxyInterface) realmObject;
        // name is copied even when null, which clears it on a reused row.
        target.realmSet$name(source.realmGet$name());
        CategoryORM categoryObj = source.realmGet$category();
        // Links go through the mediator with the same cache and update flag; a null source link
        // clears the target link.
        target.realmSet$category(categoryObj == null ? null : DefaultRealmModuleMediator.copyOrUpdateLink(realm, categoryObj, update, cache));
        UserDataORM ownerObj = source.realmGet$owner();
        target.realmSet$owner(ownerObj == null ? null : DefaultRealmModuleMediator.copyOrUpdateLink(realm, ownerObj, update, cache));
        return realmObject;
    }

    public static long insert(Realm realm, OrderItemORM object, Map<RealmModel, Long> cache) {
        // With update false no row is looked up by id, so a new row with the source id is
        // requested unless the object is already managed by this realm.
        OrderItemORM realmObject = copyOrUpdate(realm, object, false, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, OrderItemORM object, Map<RealmModel, Long> cache) {
        // A fresh map is passed, so the caller's cache is not consulted; it only receives the row
        // index.
        OrderItemORM realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    // Creates an unmanaged copy of the object.
    public static OrderItemORM createDetachedCopy(OrderItemORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null, which cuts the link at that
        // point.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderItemORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrderItemORM();
            // Registered before the fields are copied, so a link cycle back to this object stops
            // at the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at this depth or shallower is reused as it is; reached now at a
            // shallower depth, the same instance is refilled and its minDepth lowered, so links
            // cut off by the earlier, deeper visit are copied this time.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderItemORM) cachedObject.object;
            }
            unmanagedObject = (OrderItemORM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final OrderItemORMRealmProxyInterface unmanagedCopy = (OrderItemORMRealmProxyInterface) unmanagedObject;
        final OrderItemORMRealmProxyInterface realmSource = (OrderItemORMRealmProxyInterface) realmObject;
        // unmanagedObject is a plain OrderItemORM, so this is the model's setter, not the throwing
        // proxy one above.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Links are requested one level deeper; with currentDepth 0 and maxDepth 1 they are asked
        // for at depth 1, which still passes the depth check.
        unmanagedCopy.realmSet$category(DefaultRealmModuleMediator.createDetachedCopyLink(realmSource.realmGet$category(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$owner(DefaultRealmModuleMediator.createDetachedCopyLink(realmSource.realmGet$owner(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; index 5 gives 5 ^ 0 = 5, added to 31 times the
        // running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain OrderItemORM never equals a proxy; two proxies for one
        // row in realms with the same path are equal.
        if (o == null || getClass() != o.getClass()) return false;
        OrderItemORMRealmProxy other = (OrderItemORMRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
