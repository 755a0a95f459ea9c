/*
 * Binds the RealmString model to a table named "RealmString" with one nullable string column,
 * "value". realm$injectObjectContext supplies the Realm, row and column position, and the
 * accessors then read and write that row. copyOrUpdate makes a managed copy of an unmanaged object
 * by creating a row and copying value. insertOrUpdate returns that row's index. Equality and
 * hashing use Realm path, table name and row index, not contents.
 */
package io.realm;

import com.dordezo.farol.codebase.models.RealmString;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for RealmString: a managed RealmString reads and writes its row.
 */
@SuppressWarnings("all")
public class RealmStringRealmProxy extends RealmString
    implements RealmObjectProxy, RealmStringRealmProxyInterface {

    /**
     * Holds the column position of value, looked up by name in the live schema so the accessors
     * follow the table's real layout. The super(1) call sizes it for the single column added
     * below.
     */
    static final class RealmStringColumnInfo extends ColumnInfo {
        long valueIndex;

        RealmStringColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmString");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private RealmStringColumnInfo columnInfo;
    private ProxyState<RealmString> proxyState;

    /**
     * The body uses proxyState, so realm$injectObjectContext must already have set it when this
     * runs. Marking construction finished is what lets the setters write from then on.
     */
    RealmStringRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context instead of rebinding the object to another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmStringColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmString>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Writes made while the object is under construction are dropped unless the context
        // accepted default values, so they cannot overwrite data already stored in the row.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is not required, so null is stored as a null cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmString", 1, 0);
        builder.addPersistedProperty("value", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmStringColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmStringColumnInfo(schemaInfo);
    }

    // Returns the managed object of RealmString: the object itself when managed here, else a copy.
    public static RealmString copyOrUpdate(Realm realm, RealmString object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy bound to this same Realm instance is returned unchanged. A proxy from
        // another Realm is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (RealmString) cached;
        }
        final RealmStringRealmProxyInterface source = (RealmStringRealmProxyInterface) object;
        RealmString realmObject = realm.createObjectInternal(RealmString.class, false, Collections.<String>emptyList());
        // The cache entry is added before the field is copied, so a later lookup of the same
        // source in this operation returns this row instead of creating another.
        cache.put(object, (RealmObjectProxy) realmObject);
        final RealmStringRealmProxyInterface target = (RealmStringRealmProxyInterface) realmObject;
        target.realmSet$value(source.realmGet$value());
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, RealmString object, Map<RealmModel, Long> cache) {
        // A fresh cache is passed in, so the caller's map is only written here, keyed by the
        // source object with the new row index.
        RealmString realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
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
        // Mixes the same three values that equals compares, and a null path or table name adds 0.
        // The row index is folded to 32 bits: index 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a proxy never equals a plain RealmString, even if value
        // matches.
        if (o == null || getClass() != o.getClass()) return false;
        RealmStringRealmProxy other = (RealmStringRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
