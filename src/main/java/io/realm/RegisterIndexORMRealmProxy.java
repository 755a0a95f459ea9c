/*
 * Binds the RegisterIndexORM model to a table of four nullable columns: id, action and locationId
 * as strings, and time as a date. realm$injectObjectContext must run first to supply the Realm,
 * row and column positions. Each accessor then checks the Realm and reads or writes one cell of
 * that row. copyOrUpdate creates a row for an unmanaged object and copies the four fields,
 * insertOrUpdate reports that row's index, and equality and hashing use Realm path, table name and
 * row index.
 */
package io.realm;

import com.dordezo.farol.codebase.models.RegisterIndexORM;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * Proxy for RegisterIndexORM: a managed RegisterIndexORM reads and writes its row.
 */
@SuppressWarnings("all")
public class RegisterIndexORMRealmProxy extends RegisterIndexORM
    implements RealmObjectProxy, RegisterIndexORMRealmProxyInterface {

    /**
     * Column positions are looked up by name in the live schema. The super(4) call sizes it for
     * the four addColumnDetails calls, and each uses the same name for the model field and the
     * column.
     */
    static final class RegisterIndexORMColumnInfo extends ColumnInfo {
        long idIndex;
        long actionIndex;
        long timeIndex;
        long locationIdIndex;

        RegisterIndexORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegisterIndexORM");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.locationIdIndex = addColumnDetails("locationId", "locationId", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private RegisterIndexORMColumnInfo columnInfo;
    private ProxyState<RegisterIndexORM> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs. After
     * setConstructionFinished, the setters stop ignoring writes.
     */
    RegisterIndexORMRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if a state already exists, so the object stays bound to its first row.
        if (this.proxyState != null) {
            return;
        }
        // The Realm, row, column info and the default-value and excluded-field settings all come
        // from one context object, so they describe the same row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RegisterIndexORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RegisterIndexORM>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // The Realm must pass checkIfValid before the row is read. Every accessor below repeats
        // this check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction, writes are ignored unless default values were accepted, so initial
        // assignments cannot overwrite stored data. The other three setters use the same guard.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is not required, so null clears the cell with setNull instead of being passed
        // to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionIndex);
    }

    @Override
    public void realmSet$action(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionIndex, value);
    }

    @Override
    public Date realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(Date value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.timeIndex, value);
    }

    @Override
    public String realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIdIndex);
    }

    @Override
    public void realmSet$locationId(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four addPersistedProperty calls. No property is a primary key, indexed
        // or required, which is why every setter accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RegisterIndexORM", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("action", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("time", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("locationId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RegisterIndexORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegisterIndexORMColumnInfo(schemaInfo);
    }

    // Returns the managed object of RegisterIndexORM: the object itself when managed here, else a copy.
    public static RegisterIndexORM copyOrUpdate(Realm realm, RegisterIndexORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this exact Realm instance is returned unchanged. A proxy of
        // a different Realm is copied as if it were unmanaged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // A source seen earlier in the same operation maps to the row already created for it, so
        // it is not inserted twice.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (RegisterIndexORM) cached;
        }
        final RegisterIndexORMRealmProxyInterface source = (RegisterIndexORMRealmProxyInterface) object;
        RegisterIndexORM realmObject = realm.createObjectInternal(RegisterIndexORM.class, false, Collections.<String>emptyList());
        // The object is registered in the cache before the fields are copied, so the mapping
        // exists while the copy is under way.
        cache.put(object, (RealmObjectProxy) realmObject);
        final RegisterIndexORMRealmProxyInterface target = (RegisterIndexORMRealmProxyInterface) realmObject;
        // The casts require the source to implement the accessor interface. Each value is read
        // from it and written through the target's setters, which apply the null handling above.
        target.realmSet$id(source.realmGet$id());
        target.realmSet$action(source.realmGet$action());
        target.realmSet$time(source.realmGet$time());
        target.realmSet$locationId(source.realmGet$locationId());
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, RegisterIndexORM object, Map<RealmModel, Long> cache) {
        // Runs copyOrUpdate with its own empty cache, then records the resulting row index in the
        // caller's map under the source object and returns it. The caller's map is never read
        // here.
        RegisterIndexORM realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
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
        // Combines path, table name and row index with the 17/31 scheme, and nulls add 0. Row
        // index 7 contributes 7, while 4294967303 (2^32 + 7) folds to 7 ^ 1 = 6.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, then compares the same three values hashCode uses. Two
        // proxies from different Realm instances with the same path, table and row are therefore
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        RegisterIndexORMRealmProxy other = (RegisterIndexORMRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
