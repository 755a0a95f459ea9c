/*
 * Backs a managed NotificationORM with one table row: the getters and setters read and write the
 * message and time columns at the indexes held in NotificationORMColumnInfo, and each one first
 * checks that the realm is valid. realm$injectObjectContext must run before the constructor body,
 * because it creates the ProxyState that the constructor and every accessor use. The static
 * helpers describe the expected schema, build column indexes from a live schema, and copy an
 * unmanaged object into a new row field by field through NotificationORMRealmProxyInterface.
 * Equality and hashing follow the realm path, table name and row index, so two proxies of one row
 * are equal.
 */
package io.realm;

import com.dordezo.farol.codebase.models.NotificationORM;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * Proxy for NotificationORM: a managed NotificationORM reads and writes its row.
 */
@SuppressWarnings("all")
public class NotificationORMRealmProxy extends NotificationORM
    implements RealmObjectProxy, NotificationORMRealmProxyInterface {

    /**
     * Column indexes looked up by property name; the 2 given to super, these fields and the
     * properties in createExpectedObjectSchemaInfo must stay in step.
     */
    static final class NotificationORMColumnInfo extends ColumnInfo {
        long messageIndex;
        long timeIndex;

        NotificationORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationORM");
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private NotificationORMColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext fills it; the constructor and every accessor go through
     * it.
     */
    private ProxyState<NotificationORM> proxyState;

    NotificationORMRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this runs; the call
        // ends the construction phase, during which setters may drop their writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once; a second call keeps the realm, row and column indexes already set.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NotificationORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NotificationORM>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // While the object is being built and default values are not accepted, the write is
        // dropped, so values assigned during construction never reach the row.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null message clears the column, which the schema marks as not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotificationORM", 2, 0);
        builder.addPersistedProperty("message", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("time", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NotificationORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationORMColumnInfo(schemaInfo);
    }

    // Returns the managed object of NotificationORM: the object itself when managed here, else a copy.
    public static NotificationORM copyOrUpdate(Realm realm, NotificationORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only the very same Realm instance counts as already managed; a proxy from another
        // instance is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (NotificationORM) cached;
        }
        final NotificationORMRealmProxyInterface source = (NotificationORMRealmProxyInterface) object;
        NotificationORM realmObject = realm.createObjectInternal(NotificationORM.class, false, Collections.<String>emptyList());
        // Cached before the fields are copied, so the same source seen again with this cache maps
        // to this one row.
        cache.put(object, (RealmObjectProxy) realmObject);
        final NotificationORMRealmProxyInterface target = (NotificationORMRealmProxyInterface) realmObject;
        target.realmSet$message(source.realmGet$message());
        target.realmSet$time(source.realmGet$time());
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, NotificationORM object, Map<RealmModel, Long> cache) {
        // A fresh map is passed, so the caller's cache is not consulted; it only receives the
        // resulting row index.
        NotificationORM realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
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
        if (o == null || getClass() != o.getClass()) return false;
        NotificationORMRealmProxy other = (NotificationORMRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
