/*
 * Binds a managed ConsumerProfileORM to one table row. The getters and setters read and write the
 * id and name columns through proxyState, which realm$injectObjectContext fills from the thread's
 * object context before the constructor marks construction finished. The statics build the
 * expected schema, create or update rows from JSON or from another object (matching rows by id),
 * and make unmanaged copies. hashCode and equals identify an object by realm path, table name and
 * row index.
 */
package io.realm;

import com.dordezo.farol.codebase.models.ConsumerProfileORM;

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
 * Proxy for ConsumerProfileORM: a managed ConsumerProfileORM reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class ConsumerProfileORMRealmProxy extends ConsumerProfileORM
    implements RealmObjectProxy, ConsumerProfileORMRealmProxyInterface {

    /**
     * Column indices of id and name, looked up by name in the ConsumerProfileORM schema that
     * schemaInfo holds.
     */
    static final class ConsumerProfileORMColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;

        ConsumerProfileORMColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConsumerProfileORM");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields are null until realm$injectObjectContext sets them, and that must happen before
     * any accessor runs, the constructor included.
     */
    private ConsumerProfileORMColumnInfo columnInfo;
    private ProxyState<ConsumerProfileORM> proxyState;

    /**
     * Expects proxyState to be set already; once construction is finished, setters write to the
     * row instead of being treated as defaults.
     */
    ConsumerProfileORMRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so the object stays bound to the context
        // that was current when it was first injected.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, and the caller fills it just before constructing the proxy,
        // as the mediator's newInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConsumerProfileORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConsumerProfileORM>(this);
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
        // During construction the key has already been passed to createObjectInternal, so the
        // model's own assignment to id is dropped.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any later assignment throws, even one of the same value, because the key identifies the
        // row.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // A write made during construction is kept only when default values are accepted; with
        // acceptDefaultValue false, a field initializer cannot overwrite the stored name.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConsumerProfileORM", 2, 0);
        // id is a nullable, indexed string primary key, so null is a legal key but only one row
        // can hold it; name is a plain nullable string.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ConsumerProfileORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConsumerProfileORMColumnInfo(schemaInfo);
    }

    /**
     * Returns the index of the first row whose id equals value, or Table.NO_MATCH; a null value
     * searches for the row whose key is null.
     */
    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(ConsumerProfileORM.class);
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Creates a managed object from JSON, or updates the one with the same id.
    public static ConsumerProfileORM a(Realm realm, JSONObject json, boolean update) throws JSONException {
        ConsumerProfileORM obj = null;
        if (update) {
            // org.json's isNull is also true when id is absent, so an update without an id looks
            // for the null-key row and reuses it if one exists.
            long rowIndex = findByPrimaryKey(realm, json.isNull("id") ? null : json.getString("id"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(ConsumerProfileORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (obj == null) {
            // Reached only when no row was reused; since the key can be set only at creation, a
            // new row needs it in the JSON.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // true accepts the model's default values for the new row; the name from json is then
            // written over them.
            obj = realm.createObjectInternal(ConsumerProfileORM.class, json.isNull("id") ? null : json.getString("id"), true, Collections.<String>emptyList());
        }
        final ConsumerProfileORMRealmProxyInterface objProxy = (ConsumerProfileORMRealmProxyInterface) obj;
        // When name is absent the column is left as it is, so a partial update keeps the stored
        // name; an explicit JSON null clears it.
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        return obj;
    }

    // Returns the managed object of ConsumerProfileORM: the object itself when managed here, else a copy (or the updated row with the same id).
    public static ConsumerProfileORM a(Realm realm, ConsumerProfileORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The realms are compared by reference, so an object held by another instance of the same
        // file still goes through the copy path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // The cache maps each source already handled in this copy to its managed result, so a
        // source reached twice yields one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (ConsumerProfileORM) cached;
        }
        final ConsumerProfileORMRealmProxyInterface source = (ConsumerProfileORMRealmProxyInterface) object;
        ConsumerProfileORM realmObject = null;
        // With update, a source whose id matches an existing row writes into that row; otherwise a
        // new row is created with the source's id.
        if (update) {
            long rowIndex = findByPrimaryKey(realm, source.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(ConsumerProfileORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(ConsumerProfileORM.class, source.realmGet$id(), false, Collections.<String>emptyList());
        }
        cache.put(object, (RealmObjectProxy) realmObject);
        final ConsumerProfileORMRealmProxyInterface target = (ConsumerProfileORMRealmProxyInterface) realmObject;
        target.realmSet$name(source.realmGet$name());
        return realmObject;
    }

    /**
     * Insert without update: copies the object with a fresh cache, then records the index of the
     * resulting row for this object.
     */
    public static long a(Realm realm, ConsumerProfileORM object, Map<RealmModel, Long> cache) {
        ConsumerProfileORM realmObject = a(realm, object, false, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static long b(Realm realm, ConsumerProfileORM object, Map<RealmModel, Long> cache) {
        ConsumerProfileORM realmObject = a(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    // Creates an unmanaged copy of the object.
    public static ConsumerProfileORM a(ConsumerProfileORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Nothing is copied beyond maxDepth or for null. For example, with maxDepth 0 the top
        // object at depth 0 is copied and a visit at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConsumerProfileORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConsumerProfileORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth already has all that this call would add.
            // For example, a cached minDepth of 1 is reused at depth 2, while a visit at depth 0
            // refills the copy and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConsumerProfileORM) cachedObject.object;
            }
            unmanagedObject = (ConsumerProfileORM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ConsumerProfileORMRealmProxyInterface unmanagedCopy = (ConsumerProfileORMRealmProxyInterface) unmanagedObject;
        final ConsumerProfileORMRealmProxyInterface realmSource = (ConsumerProfileORMRealmProxyInterface) realmObject;
        // On the unmanaged model this is the plain setter, not the proxy's key guard, so the id is
        // copied.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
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
        // Folds the 64-bit index into 32 bits. Index 5 gives 5; index 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a proxy never equals an unmanaged ConsumerProfileORM, even one
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        ConsumerProfileORMRealmProxy other = (ConsumerProfileORMRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
