/*
 * Backs a managed Colors object with one row of the Colors table: each accessor first checks that
 * the realm is valid, then reads or writes the column whose index ColorsColumnInfo holds.
 * realm$injectObjectContext must fill proxyState and columnInfo before the constructor body or any
 * accessor runs, since neither field has an initializer. The static methods build the expected
 * schema, find rows by the string id key, create or update rows from JSON or from another Colors,
 * and copy a managed object back into a plain Colors. The id is taken only when the row is
 * created; after that its setter throws.
 */
package io.realm;

import com.dordezo.farol.codebase.models.theme.Colors;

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
 * Proxy for Colors: a managed Colors reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class ColorsRealmProxy extends Colors
    implements RealmObjectProxy, ColorsRealmProxyInterface {

    /**
     * Holds the column index of each of the seven Colors fields, resolved once from the schema of
     * the open realm; super(7) matches the seven addColumnDetails calls and the seven properties
     * in createExpectedObjectSchemaInfo.
     */
    static final class ColorsColumnInfo extends ColumnInfo {
        long primaryHexaIndex;
        long secondaryHexaIndex;
        long successHexaIndex;
        long infoHexaIndex;
        long warningHexaIndex;
        long textHexaIndex;
        long idIndex;

        ColorsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Colors");
            this.primaryHexaIndex = addColumnDetails("primaryHexa", "primaryHexa", objectSchemaInfo);
            this.secondaryHexaIndex = addColumnDetails("secondaryHexa", "secondaryHexa", objectSchemaInfo);
            this.successHexaIndex = addColumnDetails("successHexa", "successHexa", objectSchemaInfo);
            this.infoHexaIndex = addColumnDetails("infoHexa", "infoHexa", objectSchemaInfo);
            this.warningHexaIndex = addColumnDetails("warningHexa", "warningHexa", objectSchemaInfo);
            this.textHexaIndex = addColumnDetails("textHexa", "textHexa", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without checks.
     */
    private ColorsColumnInfo columnInfo;
    private ProxyState<Colors> proxyState;

    /**
     * proxyState has no initializer, so this line needs realm$injectObjectContext to have run
     * first; setConstructionFinished ends the window in which the setters drop writes and
     * realmSet$id accepts a call.
     */
    ColorsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the realm and row bound by the first call are never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // All state comes from this context: the realm, the row, the column info, whether default
        // values are accepted and the excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColorsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Colors>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$primaryHexa() {
        // checkIfValid runs before any row access, so use of a closed or invalid realm fails
        // before the column is read. The column is nullable, so this can return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryHexaIndex);
    }

    @Override
    public void realmSet$primaryHexa(String value) {
        // While the object is under construction, writes are dropped unless the context accepts
        // default values, so setter calls made during construction reach the row only in that
        // case.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is not required in the schema, so null is stored as a null cell instead of
        // being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryHexaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryHexaIndex, value);
    }

    @Override
    public String realmGet$secondaryHexa() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.secondaryHexaIndex);
    }

    @Override
    public void realmSet$secondaryHexa(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondaryHexaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secondaryHexaIndex, value);
    }

    @Override
    public String realmGet$successHexa() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.successHexaIndex);
    }

    @Override
    public void realmSet$successHexa(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.successHexaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.successHexaIndex, value);
    }

    @Override
    public String realmGet$infoHexa() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.infoHexaIndex);
    }

    @Override
    public void realmSet$infoHexa(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoHexaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoHexaIndex, value);
    }

    @Override
    public String realmGet$warningHexa() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.warningHexaIndex);
    }

    @Override
    public void realmSet$warningHexa(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.warningHexaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.warningHexaIndex, value);
    }

    @Override
    public String realmGet$textHexa() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textHexaIndex);
    }

    @Override
    public void realmSet$textHexa(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textHexaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textHexaIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Unlike the other setters, this ignores acceptDefaultValue: during construction the value
        // is always dropped, because the id was already handed to createObjectInternal.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        // After construction every call fails: checkIfValid may throw first for an invalid realm,
        // otherwise the RealmException below is thrown, even when the value equals the current id.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 7 matches the seven properties added below; all are nullable strings, and only
        // id is primary key and indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Colors", 7, 0);
        builder.addPersistedProperty("primaryHexa", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("secondaryHexa", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("successHexa", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("infoHexa", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("warningHexa", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("textHexa", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // id is not required, so a row may have a null key; findByPrimaryKey searches for it with
        // findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ColorsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColorsColumnInfo(schemaInfo);
    }

    /**
     * Returns the index of the row whose key equals value, or Table.NO_MATCH; a non-null value
     * must be a String, or the cast throws ClassCastException.
     */
    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(Colors.class);
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Creates a managed object from JSON, or updates the one with the same id.
    public static Colors a(Realm realm, JSONObject json, boolean update) throws JSONException {
        Colors obj = null;
        if (update) {
            // org.json's isNull is also true when the key is missing, so with update on and no id
            // key this searches for the row with a null id. Example: {"id":"a1","textHexa":null}
            // with a row keyed a1 updates that row, clears textHexa and leaves the other five
            // fields as they were.
            long rowIndex = findByPrimaryKey(realm, json.isNull("id") ? null : json.getString("id"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(Colors.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (obj == null) {
            // Reached when update is off or no row matched; a missing id key is rejected, while an
            // explicit JSON null creates a row with a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            obj = realm.createObjectInternal(Colors.class, json.isNull("id") ? null : json.getString("id"), true, Collections.<String>emptyList());
        }
        final ColorsRealmProxyInterface objProxy = (ColorsRealmProxyInterface) obj;
        // Each field is written only when its key is present; a JSON null stores null, and absent
        // keys leave the row's value untouched.
        if (json.has("primaryHexa")) {
            objProxy.realmSet$primaryHexa(json.isNull("primaryHexa") ? null : json.getString("primaryHexa"));
        }
        if (json.has("secondaryHexa")) {
            objProxy.realmSet$secondaryHexa(json.isNull("secondaryHexa") ? null : json.getString("secondaryHexa"));
        }
        if (json.has("successHexa")) {
            objProxy.realmSet$successHexa(json.isNull("successHexa") ? null : json.getString("successHexa"));
        }
        if (json.has("infoHexa")) {
            objProxy.realmSet$infoHexa(json.isNull("infoHexa") ? null : json.getString("infoHexa"));
        }
        if (json.has("warningHexa")) {
            objProxy.realmSet$warningHexa(json.isNull("warningHexa") ? null : json.getString("warningHexa"));
        }
        if (json.has("textHexa")) {
            objProxy.realmSet$textHexa(json.isNull("textHexa") ? null : json.getString("textHexa"));
        }
        return obj;
    }

    // Returns the managed object of Colors: the object itself when managed here, else a copy (or the updated row with the same id).
    public static Colors a(Realm realm, Colors object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this same realm instance is returned unchanged; one from
        // another realm instance is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // cache maps each source object to its managed result, so a source met twice during one
        // copy yields a single row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (Colors) cached;
        }
        final ColorsRealmProxyInterface source = (ColorsRealmProxyInterface) object;
        Colors realmObject = null;
        if (update) {
            // With update on, an existing row with the same id is reused and its six other fields
            // overwritten; with update off, or when nothing matches, a new row is created with the
            // source's id.
            long rowIndex = findByPrimaryKey(realm, source.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(Colors.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(Colors.class, source.realmGet$id(), false, Collections.<String>emptyList());
        }
        // The mapping is stored before the fields are copied, so it already exists while they are
        // copied. id is not set below because the row already carries it.
        cache.put(object, (RealmObjectProxy) realmObject);
        final ColorsRealmProxyInterface target = (ColorsRealmProxyInterface) realmObject;
        target.realmSet$primaryHexa(source.realmGet$primaryHexa());
        target.realmSet$secondaryHexa(source.realmGet$secondaryHexa());
        target.realmSet$successHexa(source.realmGet$successHexa());
        target.realmSet$infoHexa(source.realmGet$infoHexa());
        target.realmSet$warningHexa(source.realmGet$warningHexa());
        target.realmSet$textHexa(source.realmGet$textHexa());
        return realmObject;
    }

    /**
     * Inserts without update. A fresh map is passed to the copy, so the given cache is only
     * written, mapping the source to its row index, never read.
     */
    public static long a(Realm realm, Colors object, Map<RealmModel, Long> cache) {
        Colors realmObject = a(realm, object, false, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Same as the method above but with update on, so an existing row with the same id is
     * overwritten instead of a new one being created.
     */
    public static long b(Realm realm, Colors object, Map<RealmModel, Long> cache) {
        Colors realmObject = a(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    // Creates an unmanaged copy of the object.
    public static Colors a(Colors realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source; e.g. with maxDepth 0 only depth 0 is
        // copied, and a call at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Colors unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Colors();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as is. If the object is now
            // reached at a shallower depth, the same copy is refilled and minDepth lowered: first
            // seen at depth 2, then at depth 1, 1 < 2, so the fields are copied again and minDepth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Colors) cachedObject.object;
            }
            unmanagedObject = (Colors) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ColorsRealmProxyInterface unmanagedCopy = (ColorsRealmProxyInterface) unmanagedObject;
        final ColorsRealmProxyInterface realmSource = (ColorsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primaryHexa(realmSource.realmGet$primaryHexa());
        unmanagedCopy.realmSet$secondaryHexa(realmSource.realmGet$secondaryHexa());
        unmanagedCopy.realmSet$successHexa(realmSource.realmGet$successHexa());
        unmanagedCopy.realmSet$infoHexa(realmSource.realmGet$infoHexa());
        unmanagedCopy.realmSet$warningHexa(realmSource.realmGet$warningHexa());
        unmanagedCopy.realmSet$textHexa(realmSource.realmGet$textHexa());
        // Unlike the managed copy, the id is copied as well; the target here is a new Colors
        // rather than this proxy, so this realmSet$id is the model's own.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, the same three values equals compares,
        // so equal proxies hash alike. The long index is folded by xor of its high and low halves;
        // e.g. row 5 gives (int) (5 ^ 0) = 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row index of the same table in a realm
        // at the same path, even as distinct instances; objects of any other class, including a
        // plain Colors, are never equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorsRealmProxy other = (ColorsRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
