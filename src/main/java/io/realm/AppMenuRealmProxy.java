/*
 * Backs a managed AppMenu with a database row, so its getters and setters read and write columns
 * instead of Java fields. realm$injectObjectContext must first copy the Realm, the row and the
 * column indices from the current object context; the column indices come from AppMenuColumnInfo.
 * On the static side, copyOrUpdate brings an unmanaged AppMenu into a Realm. It finds or creates
 * the row by its nullable string id, then rebuilds the side and home link lists item by item,
 * sharing one cache across the whole run. Setters are ignored while the object is being built
 * unless default values are accepted, and equality and hashing depend only on Realm path, table
 * name and row index.
 */
package io.realm;

import com.dordezo.farol.codebase.models.app.AppMenu;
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
 * Proxy for AppMenu: a managed AppMenu reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class AppMenuRealmProxy extends AppMenu
    implements RealmObjectProxy, AppMenuRealmProxyInterface {

    /**
     * Holds the column index of each AppMenu property in the open schema; super(3) matches the
     * three addColumnDetails calls below.
     */
    static final class AppMenuColumnInfo extends ColumnInfo {
        long idIndex;
        long sideIndex;
        long homeIndex;

        AppMenuColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppMenu");
            // Each call looks up the named property in the "AppMenu" object schema and returns its
            // index; the Java name and the stored name are the same.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sideIndex = addColumnDetails("side", "side", objectSchemaInfo);
            this.homeIndex = addColumnDetails("home", "home", objectSchemaInfo);
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private AppMenuColumnInfo columnInfo;
    private ProxyState<AppMenu> proxyState;
    /**
     * Wrappers over the row's link lists, created on first access and then reused, so repeated
     * getter calls return the same RealmList.
     */
    private RealmList<AppMenuSection> sideRealmList;
    private RealmList<AppMenuItem> homeRealmList;

    /**
     * proxyState must already have been set by realm$injectObjectContext, or this line throws
     * NullPointerException; after it, setters write to the row instead of being skipped.
     */
    AppMenuRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection is ignored, so the first Realm, row and column info stay in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppMenuColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppMenu>(this);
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
        // During construction the id write is dropped even when default values are accepted, since
        // createObjectInternal already gave the row its key; afterwards every write throws, even
        // one with the current value.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<AppMenuSection> realmGet$side() {
        proxyState.getRealm$realm().checkIfValid();
        // The first call wraps the list column at sideIndex for this row; later calls reuse that
        // wrapper, which reads through the OsList.
        if (sideRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sideIndex);
            sideRealmList = new RealmList<AppMenuSection>(AppMenuSection.class, osList, proxyState.getRealm$realm());
        }
        return sideRealmList;
    }

    @Override
    public void realmSet$side(RealmList value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AppMenuSection> list = realmGet$side();
        // value is copied before list.clear() because passing realmGet$side() itself would
        // otherwise empty the source before it is re-added; a null value becomes an empty list, so
        // setting null clears side.
        java.util.List<Object> items = value == null ? Collections.emptyList() : new java.util.ArrayList<Object>(value);
        list.clear();
        list.addAll((java.util.List) items);
    }

    @Override
    public RealmList<AppMenuItem> realmGet$home() {
        proxyState.getRealm$realm().checkIfValid();
        if (homeRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeIndex);
            homeRealmList = new RealmList<AppMenuItem>(AppMenuItem.class, osList, proxyState.getRealm$realm());
        }
        return homeRealmList;
    }

    @Override
    public void realmSet$home(RealmList value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AppMenuItem> list = realmGet$home();
        // Same copy-then-clear order as realmSet$side, so passing the managed home list back in
        // keeps its items.
        java.util.List<Object> items = value == null ? Collections.emptyList() : new java.util.ArrayList<Object>(value);
        list.clear();
        list.addAll((java.util.List) items);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and none computed: id is a nullable indexed string key, and
        // side and home are link lists to AppMenuSection and AppMenuItem rows.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppMenu", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("side", RealmFieldType.LIST, "AppMenuSection");
        builder.addPersistedLinkProperty("home", RealmFieldType.LIST, "AppMenuItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppMenuColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppMenuColumnInfo(schemaInfo);
    }

    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(AppMenu.class);
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        // Returns the matching row index or Table.NO_MATCH; a null id is searched with
        // findFirstNull because the key column allows null.
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Returns the managed object of AppMenu: the object itself when managed here, else a copy (or the updated row with the same id).
    public static AppMenu copyOrUpdate(Realm realm, AppMenu object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this same Realm is returned as it is; one managed by
        // another Realm is copied as if it were unmanaged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // The cache maps each source object handled in this copy run to its managed result, so an
        // object reached twice through links yields one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (AppMenu) cached;
        }
        final AppMenuRealmProxyInterface source = (AppMenuRealmProxyInterface) object;
        AppMenu realmObject = null;
        // With update true an existing row with the same id is reused and overwritten; with update
        // false a new row is always requested.
        if (update) {
            long rowIndex = findByPrimaryKey(realm, source.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(AppMenu.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(AppMenu.class, source.realmGet$id(), false, Collections.<String>emptyList());
        }
        // Registered before the lists are copied, so a link chain that leads back to this object
        // finds it here instead of copying it again.
        cache.put(object, (RealmObjectProxy) realmObject);
        final AppMenuRealmProxyInterface target = (AppMenuRealmProxyInterface) realmObject;
        // Cleared first so the row ends with exactly the source's items; if the source list is
        // null, the target stays empty.
        target.realmGet$side().clear();
        if (source.realmGet$side() != null) {
            for (AppMenuSection item : source.realmGet$side()) {
                target.realmGet$side().add(DefaultRealmModuleMediator.copyOrUpdateLink(realm, item, update, cache));
            }
        }
        target.realmGet$home().clear();
        if (source.realmGet$home() != null) {
            for (AppMenuItem item : source.realmGet$home()) {
                target.realmGet$home().add(DefaultRealmModuleMediator.copyOrUpdateLink(realm, item, update, cache));
            }
        }
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, AppMenu object, Map<RealmModel, Long> cache) {
        // The nested copy gets a fresh cache, so only this top object's row index lands in the
        // caller's cache.
        AppMenu realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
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
        // Mixes path, table name and row index with the 17/31 scheme; the index is folded so that
        // 5 contributes 5 and 4294967296 contributes 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AppMenuRealmProxy can be equal, and only when it points at the same row
        // index of the same table in a Realm with the same path.
        if (o == null || getClass() != o.getClass()) return false;
        AppMenuRealmProxy other = (AppMenuRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
