/*
 * Maps a CategoryORM object onto a database row with three nullable columns: a String primary key
 * id, a String name and a Boolean active. Column indexes are resolved from the schema into
 * CategoryORMColumnInfo. realm$injectObjectContext puts them into the proxy together with its
 * Realm and row, and it must run before the constructor finishes. Each accessor then checks that
 * the Realm is valid before touching the row. Static helpers build managed objects from JSON or
 * from unmanaged instances, reusing the row with the same id when updating, and equality and
 * hashing follow row identity rather than field values.
 */
package io.realm;

import com.dordezo.farol.codebase.models.CategoryORM;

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
 * Proxy for CategoryORM: a managed CategoryORM reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class CategoryORMRealmProxy extends CategoryORM
    implements RealmObjectProxy, CategoryORMRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the CategoryORM object schema so
     * that accessors can address cells directly.
     */
    static final class CategoryORMColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long activeIndex;

        CategoryORMColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three columns registered below and the three
            // properties in createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CategoryORM");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private CategoryORMColumnInfo columnInfo;
    private ProxyState<CategoryORM> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this runs. Ending
     * construction here makes later setter calls write to the row instead of being skipped.
     */
    CategoryORMRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once; a second call keeps the first Realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CategoryORM>(this);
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
        // A setter call made during construction is ignored. After construction, a valid Realm
        // always throws, even when the new value equals the old one.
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
        // During construction, values assigned by the model are dropped unless the creating call
        // accepted default values.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, which the schema allows because name is not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public Boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell is returned as null instead of being read as a
        // primitive boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.activeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(Boolean value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets 3 persisted properties and 0 computed ones. Names and types must agree
        // with the column lookups in CategoryORMColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CategoryORM", 3, 0);
        // id is the primary key and is indexed but not required, so a row may have a null id.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CategoryORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryORMColumnInfo(schemaInfo);
    }

    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(CategoryORM.class);
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        // A null key is searched with findFirstNull; the result is Table.NO_MATCH when no row has
        // the key.
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Creates a managed object from JSON, or updates the one with the same id.
    public static CategoryORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        CategoryORM obj = null;
        if (update) {
            // A JSON null id looks for the row whose id is null, not for a missing row.
            long rowIndex = findByPrimaryKey(realm, json.isNull("id") ? null : json.getString("id"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(CategoryORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (obj == null) {
            // Without update, or with no matching row, the JSON must carry an id key. For example,
            // {"name":"x"} throws here.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            obj = realm.createObjectInternal(CategoryORM.class, json.isNull("id") ? null : json.getString("id"), true, Collections.<String>emptyList());
        }
        final CategoryORMRealmProxyInterface objProxy = (CategoryORMRealmProxyInterface) obj;
        // Absent keys leave the field untouched, while explicit nulls write null. With update,
        // {"id":"a","active":null} clears active on row a and keeps its name.
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("active")) {
            objProxy.realmSet$active(json.isNull("active") ? null : json.getBoolean("active"));
        }
        return obj;
    }

    // Returns the managed object of CategoryORM: the object itself when managed here, else a copy (or the updated row with the same id).
    public static CategoryORM copyOrUpdate(Realm realm, CategoryORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Identity check on the Realm instance: an object managed by another Realm, even for the
        // same file, is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // The cache maps each source object to its managed copy, so an object met twice during one
        // copy yields a single row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (CategoryORM) cached;
        }
        final CategoryORMRealmProxyInterface source = (CategoryORMRealmProxyInterface) object;
        CategoryORM realmObject = null;
        if (update) {
            long rowIndex = findByPrimaryKey(realm, source.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(CategoryORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            // Created with default values refused, so only the fields copied below reach the row.
            realmObject = realm.createObjectInternal(CategoryORM.class, source.realmGet$id(), false, Collections.<String>emptyList());
        }
        cache.put(object, (RealmObjectProxy) realmObject);
        final CategoryORMRealmProxyInterface target = (CategoryORMRealmProxyInterface) realmObject;
        target.realmSet$name(source.realmGet$name());
        target.realmSet$active(source.realmGet$active());
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, CategoryORM object, Map<RealmModel, Long> cache) {
        // A fresh cache is used for the copy, so the caller's map only receives the resulting row
        // index and is not consulted.
        CategoryORM realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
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
        // Hash of realm path, table name and row index, matching the three values compared by
        // equals.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; row 5 gives
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain CategoryORM never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        CategoryORMRealmProxy other = (CategoryORMRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
