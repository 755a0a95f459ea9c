/*
 * Maps the ChatORM model onto its stored row, so each getter and setter on a managed object reads
 * or writes the row's columns instead of Java fields. ChatORMColumnInfo resolves the column
 * indices by name, and realm$injectObjectContext must fill proxyState and columnInfo before the
 * constructor body runs. The static methods move data in from JSON or from another object, find
 * rows by the _id primary key and make unmanaged copies down to a chosen depth. Nested UserDataORM
 * members are handed to DefaultRealmModuleMediator, with caches that keep an object reached twice
 * from being copied twice.
 */
package io.realm;

import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.event.ChatORM;

import io.realm.RealmList;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for ChatORM: a managed ChatORM reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class ChatORMRealmProxy extends ChatORM
    implements RealmObjectProxy, ChatORMRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the "ChatORM" schema.
     */
    static final class ChatORMColumnInfo extends ColumnInfo {
        long _idIndex;
        long nameIndex;
        long dateIndex;
        long membersIndex;

        ChatORMColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must equal the number of addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatORM");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.membersIndex = addColumnDetails("members", "members", objectSchemaInfo);
        }
    }

    /**
     * Built once when the class loads, with _id as an indexed primary key that may be null.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ChatORMColumnInfo columnInfo;
    private ProxyState<ChatORM> proxyState;
    /**
     * Created on first access to members, then reused for every later call on this proxy.
     */
    private RealmList<UserDataORM> membersRealmList;

    ChatORMRealmProxy() {
        // Needs proxyState already set by realm$injectObjectContext; otherwise this throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets up state; later calls keep the realm and row taken at
        // construction.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatORM>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo._idIndex);
    }

    @Override
    public void realmSet$_id(String value) {
        // A value assigned during construction is dropped, because createObjectInternal already
        // stored the key.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any assignment after construction throws, even one that repeats the stored value.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Field initializers running inside the model constructor are ignored unless the context
        // accepts default values, so they cannot overwrite stored data.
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
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
    }

    @Override
    public RealmList<UserDataORM> realmGet$members() {
        proxyState.getRealm$realm().checkIfValid();
        if (membersRealmList == null) {
            // Wraps the row's link list, so changes to the returned list change the stored links
            // directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.membersIndex);
            membersRealmList = new RealmList<UserDataORM>(UserDataORM.class, osList, proxyState.getRealm$realm());
        }
        return membersRealmList;
    }

    @Override
    public void realmSet$members(RealmList value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<UserDataORM> list = realmGet$members();
        // The items are copied before the clear, so passing the managed list itself does not empty
        // it. A null value leaves the list empty.
        java.util.List<Object> items = value == null ? Collections.emptyList() : new java.util.ArrayList<Object>(value);
        list.clear();
        list.addAll((java.util.List) items);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatORM", 4, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("date", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("members", RealmFieldType.LIST, "UserDataORM");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatORMColumnInfo(schemaInfo);
    }

    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(ChatORM.class);
        // A null key is matched with findFirstNull, because _id is not REQUIRED and one row may
        // hold a null key.
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Creates a managed object from JSON, or updates the one with the same _id.
    public static ChatORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ChatORM obj = null;
        if (update) {
            // In org.json, isNull is true both for a JSON null and for a missing key, so both look
            // up the row whose key is null.
            long rowIndex = findByPrimaryKey(realm, json.isNull("_id") ? null : json.getString("_id"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(ChatORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (obj == null) {
            // A new row needs the key present in the JSON, even with update true when no row
            // matched.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            // The true lets field initializers write defaults; JSON keys then overwrite them.
            obj = realm.createObjectInternal(ChatORM.class, json.isNull("_id") ? null : json.getString("_id"), true, Collections.<String>emptyList());
        }
        final ChatORMRealmProxyInterface objProxy = (ChatORMRealmProxyInterface) obj;
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                // A string is parsed as a date; any other value is read as milliseconds, so 0
                // gives the epoch start.
                objProxy.realmSet$date(timestamp instanceof String ? JsonUtils.stringToDate((String) timestamp) : new java.util.Date(json.getLong("date")));
            }
        }
        if (json.has("members")) {
            // A present members key replaces the whole list; null leaves it empty, and a missing
            // key keeps it unchanged.
            objProxy.realmGet$members().clear();
            if (!json.isNull("members")) {
                JSONArray array = json.getJSONArray("members");
                for (int i = 0; i < array.length(); i++) {
                    objProxy.realmGet$members().add(DefaultRealmModuleMediator.createOrUpdateLink(UserDataORM.class, realm, array.getJSONObject(i), update));
                }
            }
        }
        return obj;
    }

    // Returns the managed object of ChatORM: the object itself when managed here, else a copy (or the updated row with the same _id).
    public static ChatORM copyOrUpdate(Realm realm, ChatORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only the same realm instance counts here; an object from another instance of the same
        // file is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (ChatORM) cached;
        }
        final ChatORMRealmProxyInterface source = (ChatORMRealmProxyInterface) object;
        ChatORM realmObject = null;
        if (update) {
            // With update true, a row with the same _id is reused and overwritten; otherwise a new
            // row is created with that key.
            long rowIndex = findByPrimaryKey(realm, source.realmGet$_id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(ChatORM.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(ChatORM.class, source.realmGet$_id(), false, Collections.<String>emptyList());
        }
        // Registered before the members are copied, so a cycle that leads back to this source gets
        // this same object.
        cache.put(object, (RealmObjectProxy) realmObject);
        final ChatORMRealmProxyInterface target = (ChatORMRealmProxyInterface) realmObject;
        target.realmSet$name(source.realmGet$name());
        target.realmSet$date(source.realmGet$date());
        // The target's list is cleared first, so an updated row keeps only the source's members.
        target.realmGet$members().clear();
        if (source.realmGet$members() != null) {
            for (UserDataORM item : source.realmGet$members()) {
                target.realmGet$members().add(DefaultRealmModuleMediator.copyOrUpdateLink(realm, item, update, cache));
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, ChatORM object, Map<RealmModel, Long> cache) {
        Long cachedRowIndex = cache.get(object);
        if (cachedRowIndex != null) {
            return cachedRowIndex;
        }
        // Turns the row-index cache into live objects, so copyOrUpdate can reuse rows written
        // earlier in the same insert.
        Map<RealmModel, RealmObjectProxy> proxyCache = new java.util.HashMap<RealmModel, RealmObjectProxy>();
        for (Map.Entry<RealmModel, Long> entry : cache.entrySet()) {
            proxyCache.put(entry.getKey(), (RealmObjectProxy) realm.get((Class) entry.getKey().getClass(), entry.getValue(), false, Collections.<String>emptyList()));
        }
        // The update flag is false, so no existing row is looked up by _id.
        ChatORM realmObject = copyOrUpdate(realm, object, false, proxyCache);
        for (Map.Entry<RealmModel, RealmObjectProxy> entry : proxyCache.entrySet()) {
            // Every object copied during this call, including linked members, is written back to
            // the caller's cache as a row index.
            cache.put(entry.getKey(), entry.getValue().realmGet$proxyState().getRow$realm().getIndex());
        }
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, ChatORM object, Map<RealmModel, Long> cache) {
        // Starts from an empty map and ignores the passed cache, so only this object's row index
        // is recorded in it.
        ChatORM realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    // Creates an unmanaged copy of the object.
    public static ChatORM createDetachedCopy(ChatORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, a chat copied at depth 0 copies its members at depth 1, and their links
        // are left null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is complete enough; a shallower visit
            // refills the copy to reach further.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatORM) cachedObject.object;
            }
            unmanagedObject = (ChatORM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ChatORMRealmProxyInterface unmanagedCopy = (ChatORMRealmProxyInterface) unmanagedObject;
        final ChatORMRealmProxyInterface realmSource = (ChatORMRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        if (currentDepth == maxDepth) {
            // At the depth limit members are set to null, not to an empty list.
            unmanagedCopy.realmSet$members(null);
        } else {
            RealmList<UserDataORM> unmanagedList = new RealmList<UserDataORM>();
            for (UserDataORM item : realmSource.realmGet$members()) {
                // Each member is copied at depth + 1 through the mediator, sharing cache so shared
                // members are copied once.
                unmanagedList.add(DefaultRealmModuleMediator.createDetachedCopyLink(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$members(unmanagedList);
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is realm path, table name and row index, matching equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its halves: index 4294967297 gives 4294967296, which
        // casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ChatORMRealmProxy can be equal, so o's proxyState can be read after the
        // cast.
        if (o == null || getClass() != o.getClass()) return false;
        ChatORMRealmProxy other = (ChatORMRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
