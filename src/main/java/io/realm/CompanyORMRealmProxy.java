/*
 * Backs a managed CompanyORM object with one row of the CompanyORM table: each accessor checks
 * that the realm is valid, then reads or writes the column whose index CompanyORMColumnInfo holds.
 * realm$injectObjectContext must fill proxyState and columnInfo before the constructor body or any
 * accessor runs. copyOrUpdate creates a row, or with update on reuses the one whose string id
 * matches, then copies name, description and liked into it; insertOrUpdate wraps it and returns
 * the row index. The id is fixed when the row is created, and its setter throws afterwards.
 */
package io.realm;

import com.dordezo.farol.codebase.models.CompanyORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for CompanyORM: a managed CompanyORM reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class CompanyORMRealmProxy extends CompanyORM
    implements RealmObjectProxy, CompanyORMRealmProxyInterface {

    /**
     * Holds the four column indices resolved from the open realm's schema; super(4) matches the
     * four addColumnDetails calls and the four properties in createExpectedObjectSchemaInfo.
     */
    static final class CompanyORMColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long descriptionIndex;
        long likedIndex;

        CompanyORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CompanyORM");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.likedIndex = addColumnDetails("liked", "liked", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private CompanyORMColumnInfo columnInfo;
    private ProxyState<CompanyORM> proxyState;

    /**
     * Needs realm$injectObjectContext to have set proxyState first, since the field has no
     * initializer; ending construction here lets the setters write and makes realmSet$id throw.
     */
    CompanyORMRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls return here, keeping the first realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CompanyORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CompanyORM>(this);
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
        // Ignores acceptDefaultValue, unlike the other setters; after construction every call
        // throws, once checkIfValid has passed.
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
        // During construction writes are dropped unless the context accepts default values.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // name is not required in the schema, so null becomes a null cell rather than a setString
        // call.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public boolean realmGet$liked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.likedIndex);
    }

    @Override
    public void realmSet$liked(boolean value) {
        // Same construction guard as the string setters; liked is a required boolean column, so
        // there is no null branch.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.likedIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 4 matches the properties below; id is the only primary key and indexed column,
        // and liked is the only required one.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CompanyORM", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("liked", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CompanyORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyORMColumnInfo(schemaInfo);
    }

    /**
     * Returns Table.NO_MATCH when no row has that id; a null key is searched with findFirstNull,
     * any other value must be a String.
     */
    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(CompanyORM.class);
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Returns the managed object of CompanyORM: the object itself when managed here, else a copy (or the updated row with the same id).
    public static CompanyORM copyOrUpdate(Realm realm, CompanyORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by this same realm instance is returned as is; anything else is copied
        // into this realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (CompanyORM) cached;
        }
        final CompanyORMRealmProxyInterface source = (CompanyORMRealmProxyInterface) object;
        CompanyORM realmObject = null;
        if (update) {
            // With update on, the row with the same id is reused and name, description and liked
            // overwritten; otherwise, or on no match, a new row is created with the source's id.
            long rowIndex = findByPrimaryKey(realm, source.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(CompanyORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(CompanyORM.class, source.realmGet$id(), false, Collections.<String>emptyList());
        }
        // Stored before the fields are copied, so a repeated source in the same cache maps to this
        // one row.
        cache.put(object, (RealmObjectProxy) realmObject);
        final CompanyORMRealmProxyInterface target = (CompanyORMRealmProxyInterface) realmObject;
        target.realmSet$name(source.realmGet$name());
        target.realmSet$description(source.realmGet$description());
        target.realmSet$liked(source.realmGet$liked());
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, CompanyORM object, Map<RealmModel, Long> cache) {
        // Always passes update true and a fresh map, so the caller's cache is only written,
        // mapping the object to its row index, never read.
        CompanyORM realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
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
        // Combines realm path, table name and row index, the values equals compares, so equal
        // proxies share a hash; the long index is folded by xor of its two halves.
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
        // Equal only to another CompanyORMRealmProxy on the same row index, table name and realm
        // path; a plain CompanyORM is never equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompanyORMRealmProxy other = (CompanyORMRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
