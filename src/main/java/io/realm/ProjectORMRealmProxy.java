/*
 * Maps ProjectORM onto a Realm table with nullable code and name strings and a link to an
 * AccountORM row. A proxy gets its realm, row and column indexes from the object context in
 * realm$injectObjectContext, and only then can its getters and setters reach the row. The static a
 * and b methods create managed copies from JSON or from plain objects, and a also makes detached
 * copies up to a depth limit. Copies of linked accounts go through DefaultRealmModuleMediator with
 * the same cache, so an object reached twice maps to one result. Equality and hashing depend only
 * on realm path, table name and row index.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.AccountORM;
import com.dordezo.farol.codebase.models.cloud.ProjectORM;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for ProjectORM: a managed ProjectORM reads and writes its row.
 */
@SuppressWarnings("all")
public class ProjectORMRealmProxy extends ProjectORM
    implements RealmObjectProxy, ProjectORMRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the "ProjectORM" schema; the 3
     * passed to super must equal the number of addColumnDetails calls.
     */
    static final class ProjectORMColumnInfo extends ColumnInfo {
        long codeIndex;
        long nameIndex;
        long accountIndex;

        ProjectORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectORM");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.accountIndex = addColumnDetails("account", "account", objectSchemaInfo);
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ProjectORMColumnInfo columnInfo;
    private ProxyState<ProjectORM> proxyState;

    ProjectORMRealmProxy() {
        // proxyState must already be set here; in this class only realm$injectObjectContext
        // assigns it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once per proxy; a later call keeps the realm, row and column info it already
        // has.
        if (this.proxyState != null) {
            return;
        }
        // The context must hold this object's realm, row and column info before injection, because
        // all three are copied from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProjectORMColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProjectORM>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // While under construction with default values not accepted, the write is dropped without
        // touching the row.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, which the schema permits because code is not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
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
    public AccountORM realmGet$account() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads back as null instead of resolving a row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.accountIndex)) {
            return null;
        }
        // Resolves the linked row index to an AccountORM proxy in the same realm.
        return proxyState.getRealm$realm().get(AccountORM.class, proxyState.getRow$realm().getLink(columnInfo.accountIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$account(AccountORM value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction with defaults accepted, an unmanaged account is first copied
            // into the realm, since a link needs a row index; the realm is cast to Realm for this.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.accountIndex);
            return;
        }
        // value must be a valid managed object here, because its row index is read from its proxy
        // state on the next line.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.accountIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 must match the three properties added below; no primary key is declared, so every
        // insert creates a new row.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectORM", 3, 0);
        builder.addPersistedProperty("code", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Stored as a link to a row of the AccountORM table.
        builder.addPersistedLinkProperty("account", RealmFieldType.OBJECT, "AccountORM");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProjectORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectORMColumnInfo(schemaInfo);
    }

    // Creates a managed object from JSON.
    public static ProjectORM a(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Always creates a new row; update only affects the nested account. A missing key leaves
        // the column as created, and a JSON null writes null.
        ProjectORM obj = realm.createObjectInternal(ProjectORM.class, true, Collections.<String>emptyList());
        final ProjectORMRealmProxyInterface objProxy = (ProjectORMRealmProxyInterface) obj;
        if (json.has("code")) {
            objProxy.realmSet$code(json.isNull("code") ? null : json.getString("code"));
        }
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("account")) {
            objProxy.realmSet$account(json.isNull("account") ? null : DefaultRealmModuleMediator.createOrUpdateLink(AccountORM.class, realm, json.getJSONObject("account"), update));
        }
        return obj;
    }

    // Returns the managed object of ProjectORM: the object itself when managed here, else a copy.
    public static ProjectORM a(Realm realm, ProjectORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Reference comparison: only an object from this exact realm instance is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // An object reached twice through links gets the same copy instead of a second row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (ProjectORM) cached;
        }
        final ProjectORMRealmProxyInterface source = (ProjectORMRealmProxyInterface) object;
        ProjectORM realmObject = realm.createObjectInternal(ProjectORM.class, false, Collections.<String>emptyList());
        // Cached before fields are copied, so a link that leads back to this object finds this row
        // instead of copying again.
        cache.put(object, (RealmObjectProxy) realmObject);
        final ProjectORMRealmProxyInterface target = (ProjectORMRealmProxyInterface) realmObject;
        target.realmSet$code(source.realmGet$code());
        target.realmSet$name(source.realmGet$name());
        AccountORM accountObj = source.realmGet$account();
        // The account is copied with the same update flag and cache, so shared accounts map to one
        // row.
        target.realmSet$account(accountObj == null ? null : DefaultRealmModuleMediator.copyOrUpdateLink(realm, accountObj, update, cache));
        return realmObject;
    }

    public static long a(Realm realm, ProjectORM object, Map<RealmModel, Long> cache) {
        // Uses a fresh proxy cache, and only the top-level object's row index goes into the
        // caller's cache.
        ProjectORM realmObject = a(realm, object, false, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static long b(Realm realm, ProjectORM object, Map<RealmModel, Long> cache) {
        // Same as above but with update true, which only changes how the linked account is copied.
        ProjectORM realmObject = a(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    // Creates an unmanaged copy of the object.
    public static ProjectORM a(ProjectORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from 0. With maxDepth 1, the project at depth 0 and its account at 1 are
        // copied, and links at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or greater depth reuses the copy. A shallower revisit, say
            // depth 0 after 2, refills it and lowers minDepth so links are copied further.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProjectORM) cachedObject.object;
            }
            unmanagedObject = (ProjectORM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ProjectORMRealmProxyInterface unmanagedCopy = (ProjectORMRealmProxyInterface) unmanagedObject;
        final ProjectORMRealmProxyInterface realmSource = (ProjectORMRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // The account is copied one level deeper with the shared cache, so depth limits and reuse
        // carry across objects.
        unmanagedCopy.realmSet$account(DefaultRealmModuleMediator.createDetachedCopyLink(realmSource.realmGet$account(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares. With null path and name, 17 becomes 527
        // and then 16337, and row 2 gives 31 * 16337 + 2 = 506449.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain ProjectORM never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ProjectORMRealmProxy other = (ProjectORMRealmProxy) o;
        // Field values are not compared; two proxies of the same row in realms with the same path
        // are equal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
