/*
 * Maps a MessageStatusORM to one row of a two-column table: a link to a UserDataORM row and a
 * nullable date. The accessors read and write that row through the column indices in
 * MessageStatusORMColumnInfo and the ProxyState that realm$injectObjectContext sets up from the
 * shared object context. The static methods declare the expected schema, build objects from JSON,
 * copy objects into a realm and make detached copies. Each of them hands the user link to
 * DefaultRealmModuleMediator rather than to a UserDataORM proxy directly.
 */
package io.realm;

import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.event.MessageStatusORM;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.android.JsonUtils;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for MessageStatusORM: a managed MessageStatusORM reads and writes its row.
 */
@SuppressWarnings("all")
public class MessageStatusORMRealmProxy extends MessageStatusORM
    implements RealmObjectProxy, MessageStatusORMRealmProxyInterface {

    /**
     * Holds the indices of the user and readDate columns, each looked up by name in the
     * MessageStatusORM schema. The 2 given to super matches the two lookups.
     */
    static final class MessageStatusORMColumnInfo extends ColumnInfo {
        long userIndex;
        long readDateIndex;

        MessageStatusORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageStatusORM");
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.readDateIndex = addColumnDetails("readDate", "readDate", objectSchemaInfo);
        }
    }

    /**
     * Built once when the class loads. It declares the same two property names that
     * MessageStatusORMColumnInfo looks up, so the two must change together.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private MessageStatusORMColumnInfo columnInfo;
    private ProxyState<MessageStatusORM> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have assigned it before
     * this constructor body runs.
     */
    MessageStatusORMRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the realm, row and column info taken the first
        // time.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MessageStatusORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MessageStatusORM>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public UserDataORM realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link test comes first, so an unset user gives null and no row lookup is made.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserDataORM.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(UserDataORM value) {
        // In the isUnderConstruction branch, a false getAcceptDefaultValue$realm drops the value
        // with no error. An unmanaged user is copied into the realm first, so it has a row the
        // link can point to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null user clears the link instead of pointing it at a row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
            return;
        }
        // The link cell stores the target's row index, read through its ProxyState, so the value
        // must be a proxy here. checkValidObject is called on it before that read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Date realmGet$readDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns null, since there is no date to wrap.
        if (proxyState.getRow$realm().isNull(columnInfo.readDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.readDateIndex);
    }

    @Override
    public void realmSet$readDate(Date value) {
        // Unlike the user setter there is no copy step, because a Date is written straight into
        // the cell.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.readDateIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // readDate is declared as neither primary key, indexed nor required, so its cell may hold
        // null, which the getter checks for.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageStatusORM", 2, 0);
        builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "UserDataORM");
        builder.addPersistedProperty("readDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MessageStatusORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageStatusORMColumnInfo(schemaInfo);
    }

    // Creates a managed object from JSON.
    public static MessageStatusORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The table has no primary key, so each call creates a new object. The update flag only
        // reaches the nested user, through createOrUpdateLink.
        MessageStatusORM obj = realm.createObjectInternal(MessageStatusORM.class, true, Collections.<String>emptyList());
        final MessageStatusORMRealmProxyInterface objProxy = (MessageStatusORMRealmProxyInterface) obj;
        if (json.has("user")) {
            objProxy.realmSet$user(json.isNull("user") ? null : DefaultRealmModuleMediator.createOrUpdateLink(UserDataORM.class, realm, json.getJSONObject("user"), update));
        }
        if (json.has("readDate")) {
            if (json.isNull("readDate")) {
                objProxy.realmSet$readDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read as a
                // long of milliseconds since the epoch, so 0 is the epoch itself.
                Object timestamp = json.get("readDate");
                objProxy.realmSet$readDate(timestamp instanceof String ? JsonUtils.stringToDate((String) timestamp) : new java.util.Date(json.getLong("readDate")));
            }
        }
        return obj;
    }

    // Returns the managed object of MessageStatusORM: the object itself when managed here, else a copy.
    public static MessageStatusORM copyOrUpdate(Realm realm, MessageStatusORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy already in this same realm instance is returned as it is and is not added to the
        // cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // An object copied earlier in this same call maps to its managed copy, so two links to it
        // end at one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (MessageStatusORM) cached;
        }
        final MessageStatusORMRealmProxyInterface source = (MessageStatusORMRealmProxyInterface) object;
        MessageStatusORM realmObject = realm.createObjectInternal(MessageStatusORM.class, false, Collections.<String>emptyList());
        // The copy is cached before the user link is followed, so a chain of links leading back
        // here reuses it instead of making a second row.
        cache.put(object, (RealmObjectProxy) realmObject);
        final MessageStatusORMRealmProxyInterface target = (MessageStatusORMRealmProxyInterface) realmObject;
        UserDataORM userObj = source.realmGet$user();
        target.realmSet$user(userObj == null ? null : DefaultRealmModuleMediator.copyOrUpdateLink(realm, userObj, update, cache));
        target.realmSet$readDate(source.realmGet$readDate());
        return realmObject;
    }

    public static long insert(Realm realm, MessageStatusORM object, Map<RealmModel, Long> cache) {
        // copyOrUpdate gets a fresh map, so the caller's cache is only written here, with the new
        // row index for object.
        MessageStatusORM realmObject = copyOrUpdate(realm, object, false, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, MessageStatusORM object, Map<RealmModel, Long> cache) {
        // Differs from insert only in passing update true, which reaches the linked user through
        // copyOrUpdateLink.
        MessageStatusORM realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    // Creates an unmanaged copy of the object.
    public static MessageStatusORM createDetachedCopy(MessageStatusORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the result is null, which is how links below the depth limit come out
        // empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MessageStatusORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MessageStatusORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at this depth or a shallower one is reused. One first filled deeper is
            // refilled and its depth lowered, so its user link gets one more level.
            if (currentDepth >= cachedObject.minDepth) {
                return (MessageStatusORM) cachedObject.object;
            }
            unmanagedObject = (MessageStatusORM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final MessageStatusORMRealmProxyInterface unmanagedCopy = (MessageStatusORMRealmProxyInterface) unmanagedObject;
        final MessageStatusORMRealmProxyInterface realmSource = (MessageStatusORMRealmProxyInterface) realmObject;
        // The user is copied at currentDepth + 1, so with maxDepth 0 it comes out null.
        unmanagedCopy.realmSet$user(DefaultRealmModuleMediator.createDetachedCopyLink(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$readDate(realmSource.realmGet$readDate());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, the same three values equals compares, so
        // equal proxies hash alike.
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageStatusORMRealmProxy other = (MessageStatusORMRealmProxy) o;
        // Field values are not compared. Two proxies are equal when they point at the same row of
        // the same table in a realm with the same path.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
