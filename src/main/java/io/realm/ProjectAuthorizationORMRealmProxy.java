/*
 * Backs a ProjectAuthorizationORM with a database row holding three columns: role as an integer,
 * project as a link to a ProjectORM row, and authorization as a string. Accessors read and write
 * through the ProxyState in c, using column keys held by the nested column-info class;
 * injectObjectContext must fill both before any accessor runs. Static helpers build the schema,
 * create column info, fill new objects from JSON, copy unmanaged object graphs into a realm, write
 * rows straight through native table calls, and make detached copies down to a depth limit. Copy
 * and insert helpers share a per-call cache so each source object maps to one row. Identity is the
 * realm path, table name and row index, not field values.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.ProjectAuthorizationORM;
import com.dordezo.farol.codebase.models.cloud.ProjectORM;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectAuthorizationORMRealmProxy extends ProjectAuthorizationORM
        implements RealmObjectProxy, ProjectAuthorizationORMRealmProxyInterface {

    /**
     * Holds the column key for each of the three properties, looked up by name in the schema's
     * entry for ProjectAuthorizationORM; super(3) sizes the base for exactly those three columns.
     */
    static final class ProjectAuthorizationORMColumnInfo extends ColumnInfo {
        /**
         * Column key of role, used by realmGet$role and realmSet$role; b is the project link
         * column and c the authorization column.
         */
        long a;
        long b;
        long c;

        ProjectAuthorizationORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectAuthorizationORM");
            this.a = addColumnDetails("role", "role", objectSchemaInfo);
            this.b = addColumnDetails("project", "project", objectSchemaInfo);
            this.c = addColumnDetails("authorization", "authorization", objectSchemaInfo);
        }

        /**
         * Copies the three keys field by field; both arguments are cast to this class, so passing
         * any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            ProjectAuthorizationORMColumnInfo srcInfo = (ProjectAuthorizationORMColumnInfo) src;
            ProjectAuthorizationORMColumnInfo dstInfo = (ProjectAuthorizationORMColumnInfo) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by a() on every call.
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * columnInfo and c stay null until injectObjectContext runs.
     */
    private ProjectAuthorizationORMColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the accept-default flag and the excluded field names that every
     * accessor reads.
     */
    private ProxyState<ProjectAuthorizationORM> c;

    ProjectAuthorizationORMRealmProxy() {
        c.setConstructionFinished();
    }

    /**
     * The early return keeps a second call from replacing state already set. The values come from
     * the thread-local object context, so that context must be filled for this object at the
     * moment the call runs.
     */
    @Override
    public void injectObjectContext() {
        if (this.c != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProjectAuthorizationORMColumnInfo) context.getColumnInfo();
        this.c = new ProxyState<ProjectAuthorizationORM>(this);
        c.setRealm(context.getRealm());
        c.setRow(context.getRow());
        c.setAcceptDefaultValue(context.getAcceptDefaultValue());
        c.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$role() {
        c.getRealm$realm().checkIfValid();
        // A stored null comes back as null rather than 0. Otherwise the long is narrowed to int,
        // so a stored 4294967301 (2^32 + 5) would be returned as 5.
        if (c.getRow$realm().isNull(columnInfo.a)) {
            return null;
        }
        return (int) c.getRow$realm().getLong(columnInfo.a);
    }

    @Override
    public void realmSet$role(Integer value) {
        // While the object is still being created, the setter writes only when default values are
        // accepted; otherwise it returns and leaves the column as created. The write goes through
        // the table with the row index and a trailing true flag instead of the row setters.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.a, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.a, row.getIndex(), value, true);
            }
            return;
        }

        // Past construction, every write is preceded by the validity check, and a null value
        // clears the column with setNull instead of storing a number.
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(columnInfo.a);
        } else {
            c.getRow$realm().setLong(columnInfo.a, value);
        }
    }

    @Override
    public ProjectORM realmGet$project() {
        c.getRealm$realm().checkIfValid();
        // An empty link gives null; otherwise the linked row index is turned into a ProjectORM
        // object of the same realm with no excluded fields.
        if (c.getRow$realm().isNullLink(columnInfo.b)) {
            return null;
        }
        return c.getRealm$realm().get(ProjectORM.class, c.getRow$realm().getLink(columnInfo.b), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$project(ProjectORM value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipping an excluded project keeps the default from being written when the JSON
            // loader is about to set the link itself.
            if (c.getExcludeFields$realm().contains("project")) {
                return;
            }
            // A link can only point at a row, so an unmanaged ProjectORM is first copied into the
            // realm and the copy is linked instead. The cast assumes the realm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.getRealm$realm()).copyToRealm(value);
            }
            Row row = c.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.b);
            } else {
                c.checkValidObject(value);
                row.getTable().b(columnInfo.b, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().nullifyLink(columnInfo.b);
            return;
        }
        // checkValidObject runs before linking; the link stores the target's row index, taken from
        // its own proxy state.
        c.checkValidObject(value);
        c.getRow$realm().setLink(columnInfo.b, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$authorization() {
        c.getRealm$realm().checkIfValid();
        // Unlike role there is no separate null test here; the string is returned exactly as
        // getString gives it.
        return c.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void realmSet$authorization(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.c, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.c, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(columnInfo.c);
        } else {
            c.getRow$realm().setString(columnInfo.c, value);
        }
    }

    /**
     * Declares the table name, three persisted properties and zero computed ones; project is
     * declared as a link to the ProjectORM class. These names must match the ones the column-info
     * constructor looks up.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectAuthorizationORM", 3, 0);
        builder.addPersistedProperty("role", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("project", RealmFieldType.OBJECT, "ProjectORM");
        builder.addPersistedProperty("authorization", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds a fresh column-info object on each call instead of caching one.
     */
    public static ProjectAuthorizationORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ProjectAuthorizationORMColumnInfo(schemaInfo);
    }

    /**
     * If the JSON has a project key, project goes on the exclude list so that no default link is
     * written before the JSON value is set. A key that is absent leaves that field as created, and
     * an explicit JSON null stores null. For example, {"role":2} sets role to 2 and leaves project
     * and authorization untouched. A non-numeric role makes getInt throw JSONException.
     */
    public static ProjectAuthorizationORM a(Realm realm, JSONObject json, boolean update) throws JSONException {
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("project")) {
            excludeFields.add("project");
        }
        ProjectAuthorizationORM obj = realm.createObject(ProjectAuthorizationORM.class, true, excludeFields);

        if (json.has("role")) {
            if (json.isNull("role")) {
                ((ProjectAuthorizationORMRealmProxyInterface) obj).realmSet$role(null);
            } else {
                ((ProjectAuthorizationORMRealmProxyInterface) obj).realmSet$role((int) json.getInt("role"));
            }
        }
        if (json.has("project")) {
            if (json.isNull("project")) {
                ((ProjectAuthorizationORMRealmProxyInterface) obj).realmSet$project(null);
            } else {
                // The nested project object is passed on with the same realm and update flag, and
                // the object returned is then linked.
                ProjectORM projectObj = ProjectORMRealmProxy.a(realm, json.getJSONObject("project"), update);
                ((ProjectAuthorizationORMRealmProxyInterface) obj).realmSet$project(projectObj);
            }
        }
        if (json.has("authorization")) {
            if (json.isNull("authorization")) {
                ((ProjectAuthorizationORMRealmProxyInterface) obj).realmSet$authorization(null);
            } else {
                ((ProjectAuthorizationORMRealmProxyInterface) obj).realmSet$authorization((String) json.getString("authorization"));
            }
        }
        return obj;
    }

    /**
     * An object already managed by a realm at the same path is returned as is, and one managed on
     * a different thread is rejected with IllegalArgumentException. If the same source object was
     * already copied during this call, the cache returns that copy, so an object reached twice in
     * a graph maps to one row. Otherwise b makes the copy.
     */
    public static ProjectAuthorizationORM a(Realm realm, ProjectAuthorizationORM object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ProjectAuthorizationORM) realmObject;
        }
        return b(realm, object, update, cache);
    }

    /**
     * The new row goes into the cache before any field is copied, so if the recursive project copy
     * reaches this same source again, it gets this row instead of creating a second one. Default
     * values are refused here because every field is then set from the source.
     */
    public static ProjectAuthorizationORM b(Realm realm, ProjectAuthorizationORM newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ProjectAuthorizationORM) realmObject;
        }

        ProjectAuthorizationORM realmObject1 = realm.createObject(ProjectAuthorizationORM.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject1);

        ProjectAuthorizationORMRealmProxyInterface realmObjectSource = (ProjectAuthorizationORMRealmProxyInterface) newObject;
        ProjectAuthorizationORMRealmProxyInterface realmObjectCopy = (ProjectAuthorizationORMRealmProxyInterface) realmObject1;

        realmObjectCopy.realmSet$role(realmObjectSource.realmGet$role());

        ProjectORM projectObj = realmObjectSource.realmGet$project();
        if (projectObj == null) {
            realmObjectCopy.realmSet$project(null);
        } else {
            // A project already copied in this call is linked directly; otherwise it is copied
            // through ProjectORMRealmProxy.a with the same cache.
            ProjectORM cacheproject = (ProjectORM) cache.get(projectObj);
            if (cacheproject != null) {
                realmObjectCopy.realmSet$project(cacheproject);
            } else {
                realmObjectCopy.realmSet$project(ProjectORMRealmProxy.a(realm, projectObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$authorization(realmObjectSource.realmGet$authorization());

        return realmObject1;
    }

    /**
     * Writes a new row through native setters and returns its row index. An object already managed
     * at the same path returns its own index and writes nothing; no thread check is made. Fields
     * that are null are skipped, so those columns keep whatever the new row was created with. The
     * cache maps each source object to its row index, and it is filled before the project
     * recursion so repeat visits reuse the index.
     */
    public static long a(Realm realm, ProjectAuthorizationORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ProjectAuthorizationORM.class);
        long tableNativePtr = table.getNativePtr();
        ProjectAuthorizationORMColumnInfo columnInfo = (ProjectAuthorizationORMColumnInfo) realm.getSchema().getColumnInfo(ProjectAuthorizationORM.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer roleValue = ((ProjectAuthorizationORMRealmProxyInterface) object).realmGet$role();
        if (roleValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, roleValue, false);
        }

        ProjectORM projectObj = ((ProjectAuthorizationORMRealmProxyInterface) object).realmGet$project();
        if (projectObj != null) {
            Long cacheproject = cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = ProjectORMRealmProxy.a(realm, projectObj, cache);
            }
            // The link stores the project's row index, taken from the cache or from the recursive
            // write.
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheproject, false);
        }
        String realmGet$authorization = ((ProjectAuthorizationORMRealmProxyInterface) object).realmGet$authorization();
        if (realmGet$authorization != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$authorization, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as the previous method, except that null fields are written explicitly with
     * nativeSetNull or nativeNullifyLink. Each column therefore ends up matching the source, and a
     * null in the source never leaves an old value in place.
     */
    public static long b(Realm realm, ProjectAuthorizationORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ProjectAuthorizationORM.class);
        long tableNativePtr = table.getNativePtr();
        ProjectAuthorizationORMColumnInfo columnInfo = (ProjectAuthorizationORMColumnInfo) realm.getSchema().getColumnInfo(ProjectAuthorizationORM.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer roleValue = ((ProjectAuthorizationORMRealmProxyInterface) object).realmGet$role();
        if (roleValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, roleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }

        ProjectORM projectObj = ((ProjectAuthorizationORMRealmProxyInterface) object).realmGet$project();
        if (projectObj != null) {
            Long cacheproject = cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = ProjectORMRealmProxy.b(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheproject, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
        }
        String realmGet$authorization = ((ProjectAuthorizationORMRealmProxyInterface) object).realmGet$authorization();
        if (realmGet$authorization != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$authorization, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth or for a null source. The cache records the shallowest depth at
     * which each managed object was copied. Meeting the object again at the same or a deeper level
     * returns the existing copy. Meeting it at a shallower level refills that copy and lowers
     * minDepth, so that its project is copied further down. With maxDepth 1, a copy made at depth
     * 0 gets its project at depth 1, and that project's own links, at depth 2, come back null.
     */
    public static ProjectAuthorizationORM a(ProjectAuthorizationORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectAuthorizationORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectAuthorizationORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ProjectAuthorizationORM) cachedObject.object;
            }
            unmanagedObject = (ProjectAuthorizationORM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ProjectAuthorizationORMRealmProxyInterface unmanagedCopy = (ProjectAuthorizationORMRealmProxyInterface) unmanagedObject;
        ProjectAuthorizationORMRealmProxyInterface realmSource = (ProjectAuthorizationORMRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$role(realmSource.realmGet$role());

        // Deep copy of project
        unmanagedCopy.realmSet$project(ProjectORMRealmProxy.a(realmSource.realmGet$project(), currentDepth + 1, maxDepth, cache));
        // Plain values are copied as they are; only project goes through the depth-limited
        // recursion.
        unmanagedCopy.realmSet$authorization(realmSource.realmGet$authorization());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading a field of an invalid object would fail, so a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectAuthorizationORM = proxy[");
        stringBuilder.append("{role:");
		stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
		// Only the type name is printed for a linked project, never its contents. A full result
		// looks like ProjectAuthorizationORM =
		// proxy[{role:2},{project:ProjectORM},{authorization:null}].
		stringBuilder.append(realmGet$project() != null ? "ProjectORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorization:");
		stringBuilder.append(realmGet$authorization() != null ? realmGet$authorization() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns c as it is, which is still null until injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * Combines the realm path, table name and row index using seed 17 and multiplier 31, folding
     * the 64-bit index into 32 bits by XOR of its halves. Two proxies for the same row therefore
     * hash alike, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and share the realm path, table
     * name and row index, with null-safe comparison of both strings. Field values are never
     * compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProjectAuthorizationORMRealmProxy aProjectAuthorization = (ProjectAuthorizationORMRealmProxy)o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aProjectAuthorization.c.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aProjectAuthorization.c.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.getRow$realm().getIndex() != aProjectAuthorization.c.getRow$realm().getIndex()) return false;

        return true;
    }
}
