/*
 * Binds TagGroupORM's id, name and tags to the "TagGroupORM" table: id is the primary key and
 * cannot be changed once the row exists, name is a string, and tags is a list of TagORM links
 * wrapped in a RealmList built on first read and then reused. Accessors go through the proxy state
 * c and the indices in columnInfo, both set once by c(). The static methods build the schema,
 * create or update objects from JSON, copy or update unmanaged objects, insert rows through
 * Table's native calls, and make detached copies to a depth limit. The JSON and copy paths with
 * update set, and both insert paths, first look up a row by id and reuse it when one is found.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagGroupORMRealmProxy extends com.dordezo.farol.codebase.models.event.TagGroupORM
    implements TagGroupORMRealmProxyInterface, RealmObjectProxy {

    // Column indices of the TagGroupORM table.
    static final class TagGroupORMColumnInfo extends ColumnInfo {

        /**
         * Index of the "id" column; b and c hold those of "name" and "tags".
         */
        long a;
        long b;
        long c;

        /**
         * super(3) matches the three a calls below, each given a property name and the schema that
         * schemaInfo.a returns for "TagGroupORM".
         */
        TagGroupORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TagGroupORM");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("name", "name", objectSchemaInfo);
            this.c = a("tags", "tags", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TagGroupORMColumnInfo src = (TagGroupORMColumnInfo) rawSrc;
            final TagGroupORMColumnInfo dst = (TagGroupORMColumnInfo) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
        }
    }

    /**
     * Shared schema, built once by b() and returned by a().
     */
    private static final OsObjectSchemaInfo a = b();

    // column info
    private TagGroupORMColumnInfo columnInfo;
    // proxy state
    private ProxyState<com.dordezo.farol.codebase.models.event.TagGroupORM> c;
    // cached tags list
    private RealmList<com.dordezo.farol.codebase.models.event.TagORM> d;

    TagGroupORMRealmProxy() {
        c.g();
    }

    /**
     * Runs only once: after c is set, later calls return at once. It reads its values from the
     * context held in BaseRealm.f. The static factories below fill that context before new TagGroupORMRealmProxy()
     * and release it with f() in a finally block.
     */
    @Override
    public void c() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        columnInfo = (TagGroupORMColumnInfo) context.c();
        c = new ProxyState<com.dordezo.farol.codebase.models.event.TagGroupORM>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    @Override
    public String realmGet$id() {
        c.a().e();
        return c.b().l(columnInfo.a);
    }

    /**
     * When c.f() is true the value is dropped; otherwise the setter always throws after c.a().e().
     * The id is therefore set only when the row is made: the JSON and copy factories pass it to
     * realm.a, and the insert methods to createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.f()) {
            // default value of the primary key is always ignored.
            return;
        } else {
            c.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        c.a().e();
        return c.b().l(columnInfo.b);
    }

    /**
     * Same outcome as the StatusORM message setter, written as early returns. In the c.f() case a
     * false c.c() ends the call, otherwise the row-table path with row.c() and a trailing true
     * runs; in the other case c.a().e() runs and the value goes straight to c.b(). A null name
     * takes the overloads without a value.
     */
    @Override
    public void realmSet$name(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
        }

        if (!c.f()) {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.b);
                return;
            }
            c.b().a(columnInfo.b, value);
            return;
        }

        final Row row = c.b();
        if (value == null) {
            row.b().a(columnInfo.b, row.c(), true);
            return;
        }
        row.b().a(columnInfo.b, row.c(), value, true);
    }

    /**
     * c.a().e() runs even when the cached list is returned. The first call wraps the OsList of
     * column c in a RealmList of TagORM tied to c.a() and keeps it in d; later calls return that
     * same instance, so the JSON factory's clear() and add() calls, each made through its own
     * realmGet$tags() call, all reach one list. d is not reassigned after that, so it stays bound
     * to the OsList read on the first call.
     */
    @Override
    public RealmList<com.dordezo.farol.codebase.models.event.TagORM> realmGet$tags() {
        c.a().e();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = c.b().d(columnInfo.c);
            d = new RealmList<com.dordezo.farol.codebase.models.event.TagORM>(com.dordezo.farol.codebase.models.event.TagORM.class, osList, c.a());
            return d;
        }
    }

    /**
     * In the c.f() path the call does nothing when c.c() is false or when "tags" is in c.d(), the
     * name the JSON factory excludes when its input has a tags key. In that path a value whose d()
     * is false is rebuilt into a new RealmList: null and managed items are kept and every other
     * item is replaced by realm.a(item), so the caller's list is not modified.
     */
    @Override
    public void realmSet$tags(RealmList<com.dordezo.farol.codebase.models.event.TagORM> value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            if (c.d().contains("tags")) {
                return;
            }
            if (value != null && !value.d()) {
                final Realm realm = (Realm) c.a();
                final RealmList<com.dordezo.farol.codebase.models.event.TagORM> original = value;
                value = new RealmList<com.dordezo.farol.codebase.models.event.TagORM>();
                for (com.dordezo.farol.codebase.models.event.TagORM item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        c.a().e();
        OsList osList = c.b().d(columnInfo.c);
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dordezo.farol.codebase.models.event.TagORM linkedObject = value.get(i);
                // c.a(linkedObject) runs for each element before its row key is read through
                // d().b().c().
                c.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            // Any other size, or a null value, comes here: osList.b() runs first, nothing more
            // happens for null, and otherwise each element's row key goes to b(key) in order.
            // Example: 3 stored and 2 given takes this path, while 3 stored and 3 given takes the
            // indexed one.
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dordezo.farol.codebase.models.event.TagORM linkedObject = value.get(i);
                c.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).d().b().c());
            }
        }
    }

    /**
     * Three properties and none computed. The order and types here must match the columns TagGroupORMColumnInfo
     * looks up.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TagGroupORM", 3, 0);
        // primary key, indexed, required
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("tags", RealmFieldType.LIST, "TagORM");
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Creates new column info for the given schema on each call.
     */
    public static TagGroupORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new TagGroupORMColumnInfo(schemaInfo);
    }

    /**
     * With update set, a row with the JSON id is looked up first; a found row, meaning any index
     * other than -1, is wrapped in a new proxy while objectContext holds it, and objectContext.f()
     * runs in finally whether or not construction throws. Only name and tags keys present in the
     * JSON are written afterwards.
     */
    public static com.dordezo.farol.codebase.models.event.TagGroupORM a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.dordezo.farol.codebase.models.event.TagGroupORM obj = null;
        if (update) {
            Table table = realm.d(com.dordezo.farol.codebase.models.event.TagGroupORM.class);
            TagGroupORMColumnInfo columnInfo = (TagGroupORMColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.event.TagGroupORM.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so JSON without "id" looks
            // for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(com.dordezo.farol.codebase.models.event.TagGroupORM.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TagGroupORMRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // No row was found, or update is false: the JSON must have an "id" key or
        // IllegalArgumentException is thrown. Example: update true, {"name":"A"} and no null-id
        // row, so the lookup gives -1 and this branch throws. excludeFields is used only on this
        // creation path.
        if (obj == null) {
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.TagGroupORMRealmProxy) realm.a(com.dordezo.farol.codebase.models.event.TagGroupORM.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TagGroupORMRealmProxy) realm.a(com.dordezo.farol.codebase.models.event.TagGroupORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final TagGroupORMRealmProxyInterface objProxy = (TagGroupORMRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // A non-null tags array replaces the list contents: the list is cleared and each element
        // is created or updated by TagORMRealmProxy.a with the same update flag and appended, so a
        // two-element array leaves exactly two tags. A JSON null goes through realmSet$tags(null).
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    com.dordezo.farol.codebase.models.event.TagORM item = TagORMRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Throws when the owning realm's c differs from this one's, then returns object as is when
     * that realm's g() equals this realm's. A cached copy is reused. With update set the row with
     * the same id is looked up; the resulting flag then picks the update path a(realm,
     * realmObject, object, cache) or the creation path b().
     */
    public static com.dordezo.farol.codebase.models.event.TagGroupORM a(Realm realm, com.dordezo.farol.codebase.models.event.TagGroupORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.d().a() != null) {
                BaseRealm otherRealm = cachedRealmObject.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dordezo.farol.codebase.models.event.TagGroupORM) cachedRealmObject;
        }

        com.dordezo.farol.codebase.models.event.TagGroupORM realmObject = null;
        if (update) {
            Table table = realm.d(com.dordezo.farol.codebase.models.event.TagGroupORM.class);
            TagGroupORMColumnInfo columnInfo = (TagGroupORMColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.event.TagGroupORM.class);
            long pkColumnIndex = columnInfo.a;
            String primaryKeyValue = ((TagGroupORMRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            // No row has this id, so update is switched off and b() creates a new object; a found
            // row is wrapped in a proxy and cached before its fields are overwritten, so cycles
            // through tags reach this proxy.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(com.dordezo.farol.codebase.models.event.TagGroupORM.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TagGroupORMRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (update) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates the row with newObject's id and caches it before following tags, so a TagORM path
     * that leads back here finds this copy. A null source tags list leaves the new list as
     * created; otherwise it is cleared and refilled in source order, reusing cached TagORM copies
     * and copying the rest through TagORMRealmProxy.a with the same update flag.
     */
    public static com.dordezo.farol.codebase.models.event.TagGroupORM b(Realm realm, com.dordezo.farol.codebase.models.event.TagGroupORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dordezo.farol.codebase.models.event.TagGroupORM) cachedRealmObject;
        }

        // Default values are not accepted for the new object.
        com.dordezo.farol.codebase.models.event.TagGroupORM realmObject = (com.dordezo.farol.codebase.models.event.TagGroupORM) realm.a(com.dordezo.farol.codebase.models.event.TagGroupORM.class, ((TagGroupORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        TagGroupORMRealmProxyInterface realmObjectSource = (TagGroupORMRealmProxyInterface) newObject;
        TagGroupORMRealmProxyInterface realmObjectCopy = (TagGroupORMRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

        RealmList<com.dordezo.farol.codebase.models.event.TagORM> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<com.dordezo.farol.codebase.models.event.TagORM> tagsRealmList = realmObjectCopy.realmGet$tags();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                com.dordezo.farol.codebase.models.event.TagORM tagsItem = tagsList.get(i);
                com.dordezo.farol.codebase.models.event.TagORM cache_tags = (com.dordezo.farol.codebase.models.event.TagORM) cache.get(tagsItem);
                if (cache_tags != null) {
                    tagsRealmList.add(cache_tags);
                } else {
                    tagsRealmList.add(TagORMRealmProxy.a(realm, tagsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Finds or creates the row keyed by id and returns its index; an object already managed by a
     * realm with the same g() returns its own row key, and a null id matches a row whose id is
     * null. The index is cached before tags are followed. name is written only when non-null, and
     * for a non-null tags list each element's row key is passed to b(key) on an OsList over the
     * row, with uncached TagORMs inserted first through TagORMRealmProxy.a.
     */
    public static long a(Realm realm, com.dordezo.farol.codebase.models.event.TagGroupORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(com.dordezo.farol.codebase.models.event.TagGroupORM.class);
        long tableNativePtr = table.getNativePtr();
        TagGroupORMColumnInfo columnInfo = (TagGroupORMColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.event.TagGroupORM.class);
        long pkColumnIndex = columnInfo.a;
        TagGroupORMRealmProxyInterface object_obj = (TagGroupORMRealmProxyInterface) object;
        long rowIndex;
        String primaryKeyValue = object_obj.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object_obj.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        }

        RealmList<com.dordezo.farol.codebase.models.event.TagORM> tagsList = object_obj.realmGet$tags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.e(rowIndex), columnInfo.c);
            for (com.dordezo.farol.codebase.models.event.TagORM tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = TagORMRealmProxy.a(realm, tagsItem, cache);
                }
                tagsOsList.b(cacheItemIndextags.longValue());
            }
        }

        return rowIndex;
    }

    /**
     * Same lookup as a(Realm, TagGroupORM, Map), but a found row is reused without the Table.a
     * call and a null name is written as null. Tags follow the size rule of realmSet$tags: equal
     * sizes are written by index with b(i, key), while other sizes and a null list first call b()
     * on the OsList. Nested TagORMs go through TagORMRealmProxy.b.
     */
    public static long b(Realm realm, com.dordezo.farol.codebase.models.event.TagGroupORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(com.dordezo.farol.codebase.models.event.TagGroupORM.class);
        long tableNativePtr = table.getNativePtr();
        TagGroupORMColumnInfo columnInfo = (TagGroupORMColumnInfo) realm.k().c(com.dordezo.farol.codebase.models.event.TagGroupORM.class);
        long pkColumnIndex = columnInfo.a;
        TagGroupORMRealmProxyInterface object_obj = (TagGroupORMRealmProxyInterface) object;
        long rowIndex;
        String primaryKeyValue = object_obj.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object_obj.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }

        OsList tagsOsList = new OsList(table.e(rowIndex), columnInfo.c);
        RealmList<com.dordezo.farol.codebase.models.event.TagORM> tagsList = object_obj.realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsOsList.c()) {
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                com.dordezo.farol.codebase.models.event.TagORM tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = TagORMRealmProxy.b(realm, tagsItem, cache);
                }
                tagsOsList.b(i, cacheItemIndextags.longValue());
            }
        } else {
            tagsOsList.b();
            if (tagsList != null) {
                for (com.dordezo.farol.codebase.models.event.TagORM tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = TagORMRealmProxy.b(realm, tagsItem, cache);
                    }
                    tagsOsList.b(cacheItemIndextags.longValue());
                }
            }
        }

        return rowIndex;
    }

    /**
     * Builds an unmanaged TagGroupORM with id and name copied, and returns null for a null object
     * or when currentDepth exceeds maxDepth. The cache works as in StatusORMRealmProxy: a copy
     * made deeper down is refilled when the same object is met at a shallower depth.
     */
    public static com.dordezo.farol.codebase.models.event.TagGroupORM a(com.dordezo.farol.codebase.models.event.TagGroupORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dordezo.farol.codebase.models.event.TagGroupORM unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.dordezo.farol.codebase.models.event.TagGroupORM) cachedObject.b;
            }
            unmanagedObject = (com.dordezo.farol.codebase.models.event.TagGroupORM) cachedObject.b;
            // Reset the value in the cache.
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new com.dordezo.farol.codebase.models.event.TagGroupORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        TagGroupORMRealmProxyInterface unmanagedCopy = (TagGroupORMRealmProxyInterface) unmanagedObject;
        TagGroupORMRealmProxyInterface realmSource = (TagGroupORMRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tags(null);
        } else {
            RealmList<com.dordezo.farol.codebase.models.event.TagORM> managedtagsList = realmSource.realmGet$tags();
            RealmList<com.dordezo.farol.codebase.models.event.TagORM> unmanagedtagsList = new RealmList<com.dordezo.farol.codebase.models.event.TagORM>();
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                com.dordezo.farol.codebase.models.event.TagORM item = TagORMRealmProxy.a(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites name, including a null source name, and tags on the managed realmObject from
     * newObject; id is left alone because the row was found by it. Equal sizes replace elements by
     * index with set(); otherwise the list is cleared and refilled, so a null source list leaves
     * it empty. Nested TagORMs come from cache or are copied by TagORMRealmProxy.a with update
     * true.
     */
    static com.dordezo.farol.codebase.models.event.TagGroupORM a(Realm realm, com.dordezo.farol.codebase.models.event.TagGroupORM realmObject, com.dordezo.farol.codebase.models.event.TagGroupORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TagGroupORMRealmProxyInterface realmObjectTarget = (TagGroupORMRealmProxyInterface) realmObject;
        TagGroupORMRealmProxyInterface realmObjectSource = (TagGroupORMRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        RealmList<com.dordezo.farol.codebase.models.event.TagORM> tagsList = realmObjectSource.realmGet$tags();
        RealmList<com.dordezo.farol.codebase.models.event.TagORM> tagsRealmList = realmObjectTarget.realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsRealmList.size()) {
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                com.dordezo.farol.codebase.models.event.TagORM tagsItem = tagsList.get(i);
                com.dordezo.farol.codebase.models.event.TagORM cache_tags = (com.dordezo.farol.codebase.models.event.TagORM) cache.get(tagsItem);
                if (cache_tags != null) {
                    tagsRealmList.set(i, cache_tags);
                } else {
                    tagsRealmList.set(i, TagORMRealmProxy.a(realm, tagsItem, true, cache));
                }
            }
        } else {
            tagsRealmList.clear();
            if (tagsList != null) {
                for (int i = 0; i < tagsList.size(); i++) {
                    com.dordezo.farol.codebase.models.event.TagORM tagsItem = tagsList.get(i);
                    com.dordezo.farol.codebase.models.event.TagORM cache_tags = (com.dordezo.farol.codebase.models.event.TagORM) cache.get(tagsItem);
                    if (cache_tags != null) {
                        tagsRealmList.add(cache_tags);
                    } else {
                        tagsRealmList.add(TagORMRealmProxy.a(realm, tagsItem, true, cache));
                    }
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns "Invalid object" before any getter when the object is not valid. Tags are printed
     * only as their count, as in TagGroupORM =
     * proxy[{id:g1},{name:null},{tags:RealmList<TagORM>[2]}], so no TagORM is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TagGroupORM = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<TagORM>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state, null until c() has run.
     */
    @Override
    public ProxyState<?> d() {
        return c;
    }

    /**
     * Starts at 17 and for each of the realm g(), the table name and the row key multiplies by 31
     * and adds its hash; the key is folded to int by XOR of its halves, so key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = c.a().g();
        String tableName = c.b().b().h();
        long objectKey = c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Compares realm g(), table name and row key in that order, the same three values hashCode
     * uses, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only another TagGroupORMRealmProxy can be equal, so an unmanaged TagGroupORM never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TagGroupORMRealmProxy aTagGroupORM = (TagGroupORMRealmProxy) o;

        String path = c.a().g();
        String otherPath = aTagGroupORM.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aTagGroupORM.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aTagGroupORM.c.b().c()) return false;

        return true;
    }

}
