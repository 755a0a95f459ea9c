/*
 * Backs a managed AppMenuSection with a database row: a name string, an int order and a features
 * list linking to AppMenuItem rows, keyed by a nullable string id. realm$injectObjectContext fills
 * proxyState and the column indices from the current object context before the constructor
 * finishes. Once construction is finished, getters read the row and setters write it, but while
 * the object is still being built they skip writes unless default values are accepted.
 * copyOrUpdate takes an unmanaged section and finds its row by id or creates one. It then copies
 * the name and the order and rebuilds the features list through the mediator, sharing a cache for
 * the whole run.
 */
package io.realm;

import com.dordezo.farol.codebase.models.app.AppMenuItem;
import com.dordezo.farol.codebase.models.app.AppMenuSection;

import io.realm.RealmList;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for AppMenuSection: a managed AppMenuSection reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class AppMenuSectionRealmProxy extends AppMenuSection
    implements RealmObjectProxy, AppMenuSectionRealmProxyInterface {

    /**
     * Column indices of the four AppMenuSection properties; super(4) matches the four lookups
     * below.
     */
    static final class AppMenuSectionColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long orderIndex;
        long featuresIndex;

        AppMenuSectionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppMenuSection");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            // features is a link list column; its index is used by realmGet$features to open the
            // OsList.
            this.featuresIndex = addColumnDetails("features", "features", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private AppMenuSectionColumnInfo columnInfo;
    private ProxyState<AppMenuSection> proxyState;
    /**
     * Created on the first realmGet$features call and reused afterwards.
     */
    private RealmList<AppMenuItem> featuresRealmList;

    /**
     * Requires proxyState to have been injected first; from this point setters write to the row.
     */
    AppMenuSectionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first injection takes effect; later calls leave proxyState and columnInfo
        // untouched.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppMenuSectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppMenuSection>(this);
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
        // The key was set when the row was created, so any write during construction is ignored
        // and any later write throws after the validity check.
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
        // While under construction the write is dropped unless default values are accepted;
        // otherwise a null name is stored as a null cell, which the nullable name column allows.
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
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is 64-bit; the cast keeps the low 32 bits, so a value written through
        // realmSet$order reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for the INTEGER column; order is required, so there is no null
        // branch here.
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, value);
    }

    @Override
    public RealmList<AppMenuItem> realmGet$features() {
        proxyState.getRealm$realm().checkIfValid();
        // Wraps the row's link list once and keeps the wrapper for later calls.
        if (featuresRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresIndex);
            featuresRealmList = new RealmList<AppMenuItem>(AppMenuItem.class, osList, proxyState.getRealm$realm());
        }
        return featuresRealmList;
    }

    @Override
    public void realmSet$features(RealmList value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AppMenuItem> list = realmGet$features();
        // Copying value before list.clear() keeps the items when the caller passes this same
        // managed list; null becomes an empty list and so clears features.
        java.util.List<Object> items = value == null ? Collections.emptyList() : new java.util.ArrayList<Object>(value);
        list.clear();
        list.addAll((java.util.List) items);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted properties and none computed; only order is marked required, so id and
        // name may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppMenuSection", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("features", RealmFieldType.LIST, "AppMenuItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppMenuSectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppMenuSectionColumnInfo(schemaInfo);
    }

    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(AppMenuSection.class);
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        // Yields Table.NO_MATCH when no row has this key; a null key goes to findFirstNull.
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Returns the managed object of AppMenuSection: the object itself when managed here, else a copy (or the updated row with the same id).
    public static AppMenuSection copyOrUpdate(Realm realm, AppMenuSection object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns the argument unchanged only when it is managed by this very Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // A source already handled in this run maps to the same managed section, which keeps
        // shared or cyclic links to one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (AppMenuSection) cached;
        }
        final AppMenuSectionRealmProxyInterface source = (AppMenuSectionRealmProxyInterface) object;
        AppMenuSection realmObject = null;
        // With update true, an existing row with the same key is overwritten in place; otherwise,
        // or when no such row exists, a new row is created under the source's id.
        if (update) {
            long rowIndex = findByPrimaryKey(realm, source.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(AppMenuSection.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(AppMenuSection.class, source.realmGet$id(), false, Collections.<String>emptyList());
        }
        // Cached before any field or link is copied, so a features item that leads back to this
        // section resolves to this same object.
        cache.put(object, (RealmObjectProxy) realmObject);
        final AppMenuSectionRealmProxyInterface target = (AppMenuSectionRealmProxyInterface) realmObject;
        // id is not copied here because createObjectInternal already set it and realmSet$id would
        // throw on a finished object.
        target.realmSet$name(source.realmGet$name());
        target.realmSet$order(source.realmGet$order());
        // The existing features are removed first, so after an update the list mirrors the source;
        // a null source list leaves it empty.
        target.realmGet$features().clear();
        if (source.realmGet$features() != null) {
            for (AppMenuItem item : source.realmGet$features()) {
                target.realmGet$features().add(DefaultRealmModuleMediator.copyOrUpdateLink(realm, item, update, cache));
            }
        }
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, AppMenuSection object, Map<RealmModel, Long> cache) {
        // Always updates by key, with a private cache; the caller's cache only gets this section's
        // row index.
        AppMenuSection realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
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
        // Equal proxies produce equal hashes because the same three values feed equals; the row
        // index is folded into an int by XORing its upper 32 bits into the lower ones.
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
        // A plain AppMenuSection never equals a proxy because getClass must match; two proxies are
        // equal only when Realm path, table name and row index all match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppMenuSectionRealmProxy other = (AppMenuSectionRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
