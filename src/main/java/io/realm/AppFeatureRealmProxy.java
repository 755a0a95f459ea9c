/*
 * Maps AppFeature objects onto a stored table and moves them between managed rows, unmanaged
 * instances and JSON; each has a string id, four nullable strings and an ordered list of
 * AppFeatureAttribute links. AppFeatureColumnInfo resolves the six column indexes once by field
 * name. Every instance getter and setter reads or writes the row held by the ProxyState in field
 * c, which c() fills from the context in BaseRealm.f. Static helpers that wrap an existing row
 * call context.a(...), construct the proxy and call context.f() in a finally block, so c() sees
 * that context. The copy, insert and detached-copy helpers pass a cache map keyed by source object
 * through their recursion into AppFeatureAttributeRealmProxy, so an object reached twice is
 * handled once.
 */
package io.realm;

import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppFeatureAttribute;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

/**
 * Proxy for AppFeature. Every accessor goes through the row held by c, using the column indexes in
 * columnInfo.
 */
public class AppFeatureRealmProxy extends AppFeature
    implements RealmObjectProxy, AppFeatureRealmProxyInterface {

    /**
     * Holds one long column index per AppFeature field; the six fields and super(6) must stay in
     * step with the six fields built in b().
     */
    static final class AppFeatureColumnInfo extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;

        AppFeatureColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Each index below comes from ColumnInfo's a(...) with the field name given twice and
            // this schema object; the order a to f (id, name, icon, template, access, attributes)
            // is what every accessor and static helper in this class relies on.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppFeature");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("name", "name", objectSchemaInfo);
            this.c = a("icon", "icon", objectSchemaInfo);
            this.d = a("template", "template", objectSchemaInfo);
            this.e = a("access", "access", objectSchemaInfo);
            this.f = a("attributes", "attributes", objectSchemaInfo);
        }

        /**
         * Copies all six indexes from src to dst; a new column needs a line here as well as in the
         * constructor, or dst keeps its old index for it.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppFeatureColumnInfo src = (AppFeatureColumnInfo) rawSrc;
            final AppFeatureColumnInfo dst = (AppFeatureColumnInfo) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Built once at class load by b(), so a() hands out the same schema object on every call.
     */
    private static final OsObjectSchemaInfo a = b();
    /**
     * Set by c(), not by the constructor; null until c() has run.
     */
    private AppFeatureColumnInfo columnInfo;
    /**
     * Also returned by d(), which is how the static helpers reach the state of any proxy passed to
     * them.
     */
    private ProxyState<AppFeature> c;
    /**
     * Filled by the first realmGet$attributes call and then returned on every later call.
     */
    private RealmList<AppFeatureAttribute> d;

    AppFeatureRealmProxy() {
        c.g();
    }

    /**
     * Returns at once when c is already set, so a second call keeps the existing state. Otherwise
     * it takes the column info and four further values from the current context, so it only works
     * while a caller sits between context.a(...) and context.f().
     */
    @Override
    public void c() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (AppFeatureColumnInfo) context.c();
        this.c = new ProxyState<AppFeature>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Every getter first calls c.a().e() and only then reads the string at its column index from
     * c.b(); each realmGet$ method here keeps that order.
     */
    @Override
    public String realmGet$id() {
        c.a().e();
        return c.b().l(columnInfo.a);
    }

    /**
     * The key cannot be changed through this setter. On the path where c.f() is false it calls
     * c.a().e() and throws RealmException; when c.f() is true the call returns without writing
     * anything.
     */
    @Override
    public void realmSet$id(String value) {
        if (!c.f()) {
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
     * Same shape as the icon, template and access setters. When c.f() is true it returns unless
     * c.c() holds, then writes through row.b() with the flag true; otherwise it calls c.a().e()
     * and writes through c.b(). In both paths a null value takes its own null-writing call instead
     * of the string call.
     */
    @Override
    public void realmSet$name(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.b, row.c(), true);
            } else {
                row.b().a(columnInfo.b, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.b);
            } else {
                c.b().a(columnInfo.b, value);
            }
        }
    }

    @Override
    public String realmGet$icon() {
        c.a().e();
        return c.b().l(columnInfo.c);
    }

    @Override
    public void realmSet$icon(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.c, row.c(), true);
            } else {
                row.b().a(columnInfo.c, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.c);
            } else {
                c.b().a(columnInfo.c, value);
            }
        }
    }

    @Override
    public String realmGet$template() {
        c.a().e();
        return c.b().l(columnInfo.d);
    }

    @Override
    public void realmSet$template(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.d, row.c(), true);
            } else {
                row.b().a(columnInfo.d, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.d);
            } else {
                c.b().a(columnInfo.d, value);
            }
        }
    }

    @Override
    public String realmGet$access() {
        c.a().e();
        return c.b().l(columnInfo.e);
    }

    @Override
    public void realmSet$access(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.e, row.c(), true);
            } else {
                row.b().a(columnInfo.e, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.e);
            } else {
                c.b().a(columnInfo.e, value);
            }
        }
    }

    /**
     * After the c.a().e() call, the first read wraps the list column at index f in a RealmList
     * bound to c.a(). That RealmList is kept in d, so all callers share one list object.
     */
    @Override
    public RealmList<AppFeatureAttribute> realmGet$attributes() {
        c.a().e();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = c.b().d(columnInfo.f);
            d = new RealmList<AppFeatureAttribute>(AppFeatureAttribute.class, osList, c.a());
            return d;
        }
    }

    /**
     * Writes the link column at index f. The first block runs only when c.f() is true: it returns
     * early if c.c() is false or c.d() contains "attributes", and otherwise may swap value for a
     * new list whose unmanaged items are passed through realm.a(item).
     */
    @Override
    public void realmSet$attributes(RealmList<AppFeatureAttribute> value) {
        if (c.f()) {
            if (!c.c() || c.d().contains("attributes")) {
                return;
            }
            // Only taken when value.d() is false. Null items and items RealmObject.isManaged
            // accepts are kept as they are; each other item is replaced by what realm.a(item)
            // returns, with list order kept. The caller's own list is left untouched, since value
            // is rebound to a new list.
            if (value != null && !value.d()) {
                Realm realm = (Realm) c.a();
                RealmList<AppFeatureAttribute> original = value;
                value = new RealmList<AppFeatureAttribute>();
                for (AppFeatureAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        c.a().e();
        OsList osList = c.b().d(columnInfo.f);
        // Same length as the stored list: each position i is overwritten in place with the linked
        // object's d().b().c() value, the value hashCode names rowIndex. Example: 3 stored links
        // and a new value of 3 items give three b(i, ...) calls and no b() call. Every item first
        // goes through c.a(linkedObject).
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AppFeatureAttribute linkedObject = value.get(i);
                this.c.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            // Length differs or value is null: osList.b() runs first, and a null value then stops
            // here. Otherwise each item is appended in order with osList.b(...). Example: 3 stored
            // links and a new value of 2 items give one b() call, then two single-argument b
            // calls.
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AppFeatureAttribute linkedObject = value.get(i);
                this.c.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).d().b().c());
            }
        }
    }

    /**
     * The count 6 must match super(6) in AppFeatureColumnInfo. id differs from the other string fields only in its
     * two leading flags.
     */
    private static OsObjectSchemaInfo b() {
        // The 6 here is the field count, matching the six builder calls below and super(6) in
        // AppFeatureColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppFeature", 6, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("icon", RealmFieldType.STRING, false, false, false);
        builder.a("template", RealmFieldType.STRING, false, false, false);
        builder.a("access", RealmFieldType.STRING, false, false, false);
        // The list field names its target type "AppFeatureAttribute" instead of carrying the three
        // flags.
        builder.a("attributes", RealmFieldType.LIST, "AppFeatureAttribute");
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Returns a new AppFeatureColumnInfo on each call; nothing is cached here.
     */
    public static AppFeatureColumnInfo a(OsSchemaInfo schemaInfo) {
        return new AppFeatureColumnInfo(schemaInfo);
    }

    /**
     * Builds or refreshes an AppFeature from JSON. With update set, it first tries to wrap the
     * existing row for the JSON id. Failing that, or without update, it makes a new object through
     * realm.a and throws IllegalArgumentException if the "id" key is absent. Then each other key
     * present in the JSON is written: a JSON null is written as null, and an absent key leaves the
     * field as it was.
     */
    public static AppFeature a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        AppFeatureRealmProxy obj = null;
        if (update) {
            Table table = realm.d(AppFeature.class);
            long pkColumnIndex = ((AppFeatureColumnInfo) realm.k().c(AppFeature.class)).a;
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is missing. So with update set and no
            // "id" key, the lookup runs for the null key; if such a row exists, it is updated and
            // the missing-id exception below is never reached.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1L from the lookup means no row with that key; the proxy is only built for a found
            // row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
                // context.f() sits in finally so it runs even when new AppFeatureRealmProxy() throws after
                // context.a(...).
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(AppFeature.class), false, Collections.<String>emptyList());
                    obj = new AppFeatureRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        if (obj == null) {
            // "attributes" is put in excludeFields only when the JSON carries that key; the list
            // goes to realm.a along with the id.
            if (json.has("attributes")) {
                excludeFields.add("attributes");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (AppFeatureRealmProxy) realm.a(AppFeature.class, null, true, excludeFields);
                } else {
                    obj = (AppFeatureRealmProxy) realm.a(AppFeature.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Both paths leave obj as an AppFeatureRealmProxy, so the field writes below go through
        // its setters.
        final AppFeatureRealmProxyInterface objProxy = (AppFeatureRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.realmSet$icon(null);
            } else {
                objProxy.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("template")) {
            if (json.isNull("template")) {
                objProxy.realmSet$template(null);
            } else {
                objProxy.realmSet$template((String) json.getString("template"));
            }
        }
        if (json.has("access")) {
            if (json.isNull("access")) {
                objProxy.realmSet$access(null);
            } else {
                objProxy.realmSet$access((String) json.getString("access"));
            }
        }
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                objProxy.realmSet$attributes(null);
            } else {
                // A non-null array replaces the list. It is cleared, then each element is built by
                // AppFeatureAttributeRealmProxy.createOrUpdateUsingJsonObject with the same update
                // flag and appended in array order; an empty array leaves the list empty.
                objProxy.realmGet$attributes().clear();
                JSONArray array = json.getJSONArray("attributes");
                for (int i = 0; i < array.length(); i++) {
                    AppFeatureAttribute item = AppFeatureAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attributes().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Returns a managed AppFeature for object. A proxy from a realm with a different c field
     * throws; a proxy whose realm g() equals this realm's is returned as is; a cache hit returns
     * the cached proxy. With update set, a found id row is wrapped, cached and refreshed by the
     * four-argument a. In every other case b copies object into a new row.
     */
    public static AppFeature a(Realm realm, AppFeature object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm != null) {
                // The c fields of the two realms are compared by reference; a mismatch throws the
                // cross-thread exception.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has an equal g() is already in this realm and needs no copy.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cache is checked only after the managed checks, so a proxy of this realm is returned
        // even if the cache holds an entry for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppFeature) cachedRealmObject;
        }
        AppFeature realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(AppFeature.class);
            long pkColumnIndex = ((AppFeatureColumnInfo) realm.k().c(AppFeature.class)).a;
            long rowIndex = -1L;
            String value = ((AppFeatureRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // With no row for this id, b creates one but still receives the original update flag,
            // which it passes on to the nested AppFeatureAttributeRealmProxy.a copies.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(AppFeature.class), false, Collections.<String> emptyList());
                    realmObject = new AppFeatureRealmProxy();
                    // The wrapped proxy is cached before the refresh starts, so nested copies that
                    // reach object again get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Makes a new row for newObject's id through realm.a with false and an empty list, then copies
     * the four strings and the attribute links. The new proxy goes into the cache before the links
     * are copied, so any nested copy that meets newObject again receives this proxy instead of a
     * second row.
     */
    public static AppFeature b(Realm realm, AppFeature newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppFeature) cachedRealmObject;
        }
        AppFeature realmObject = realm.a(AppFeature.class, ((AppFeatureRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        AppFeatureRealmProxyInterface realmObjectSource = (AppFeatureRealmProxyInterface) newObject;
        AppFeatureRealmProxyInterface realmObjectCopy = (AppFeatureRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$icon(realmObjectSource.realmGet$icon());
        realmObjectCopy.realmSet$template(realmObjectSource.realmGet$template());
        realmObjectCopy.realmSet$access(realmObjectSource.realmGet$access());
        // A null source list leaves the new list untouched. Otherwise it is cleared and filled in
        // source order, using cached copies where present and
        // AppFeatureAttributeRealmProxy.copyOrUpdate with the caller's update flag for the rest.
        RealmList<AppFeatureAttribute> linkedField0 = realmObjectSource.realmGet$attributes();
        if (linkedField0 != null) {
            RealmList<AppFeatureAttribute> attributesList = realmObjectCopy.realmGet$attributes();
            attributesList.clear();
            for (int i = 0; i < linkedField0.size(); i++) {
                AppFeatureAttribute itemNewObject = linkedField0.get(i);
                AppFeatureAttribute itemCache = (AppFeatureAttribute) cache.get(itemNewObject);
                if (itemCache != null) {
                    attributesList.add(itemCache);
                } else {
                    attributesList.add(AppFeatureAttributeRealmProxy.copyOrUpdate(realm, itemNewObject, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Inserts object and returns its row index without building a proxy. A proxy whose realm g()
     * equals this realm's returns its own d().b().c() value directly. Otherwise the row is found
     * by id or created; null fields are not written, and list items are only appended.
     */
    public static long a(Realm realm, AppFeature object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm != null && otherRealm.g().equals(realm.g())) {
                return ((RealmObjectProxy) object).d().b().c();
            }
        }
        Table table = realm.d(AppFeature.class);
        long tableNativePtr = table.getNativePtr();
        AppFeatureColumnInfo columnInfo = (AppFeatureColumnInfo) realm.k().c(AppFeature.class);
        long pkColumnIndex = columnInfo.a;
        AppFeatureRealmProxyInterface realmObjectSource = (AppFeatureRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            // nativeFindFirstNull and nativeFindFirstString pick the row for a null or a string
            // key; -1L means none was found.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A missing row is created with the key; when a row already exists, Table.a is called
            // with the key instead.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        long cacheIndex = rowIndex;
        // The row is cached before the links are inserted, so nested inserts that meet object
        // again reuse this row index.
        cache.put(object, rowIndex);
        // Unlike the update helper b below, a null string here leaves the column untouched rather
        // than writing null.
        String realmGet$name = realmObjectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, cacheIndex, realmGet$name, false);
        }
        String realmGet$icon = realmObjectSource.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, cacheIndex, realmGet$icon, false);
        }
        String realmGet$template = realmObjectSource.realmGet$template();
        if (realmGet$template != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, cacheIndex, realmGet$template, false);
        }
        String realmGet$access = realmObjectSource.realmGet$access();
        if (realmGet$access != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, cacheIndex, realmGet$access, false);
        }
        RealmList<AppFeatureAttribute> linkedField0 = realmObjectSource.realmGet$attributes();
        if (linkedField0 != null) {
            // Items already cached reuse their row index; others are inserted by
            // AppFeatureAttributeRealmProxy.insert. Each index is appended, so links already in
            // the list stay in front of the new ones.
            OsList attributesOsList = new OsList(table.e(rowIndex), columnInfo.f);
            for (AppFeatureAttribute attributesItem : linkedField0) {
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = AppFeatureAttributeRealmProxy.insert(realm, attributesItem, cache);
                }
                attributesOsList.b(cacheItemIndexattributes.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Same lookup as the insert helper, but with update behaviour. An existing row is reused
     * without the Table.a call, every string column is written including nulls, and the link list
     * is rewritten to match the source.
     */
    public static long b(Realm realm, AppFeature object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm != null && otherRealm.g().equals(realm.g())) {
                return ((RealmObjectProxy) object).d().b().c();
            }
        }
        Table table = realm.d(AppFeature.class);
        long tableNativePtr = table.getNativePtr();
        AppFeatureColumnInfo columnInfo = (AppFeatureColumnInfo) realm.k().c(AppFeature.class);
        long pkColumnIndex = columnInfo.a;
        AppFeatureRealmProxyInterface realmObjectSource = (AppFeatureRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = realmObjectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        } else {
            // A null source value is written as an explicit null, so an old value in an existing
            // row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$icon = realmObjectSource.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$template = realmObjectSource.realmGet$template();
        if (realmGet$template != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$template, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$access = realmObjectSource.realmGet$access();
        if (realmGet$access != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$access, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        OsList attributesOsList = new OsList(table.e(rowIndex), columnInfo.f);
        RealmList<AppFeatureAttribute> linkedField0 = realmObjectSource.realmGet$attributes();
        // Same-length source list: each slot i is overwritten in place. Example: 2 stored links
        // and 2 source items give two b(i, index) calls. Items not in the cache go through
        // AppFeatureAttributeRealmProxy.insertOrUpdate.
        if (linkedField0 != null && linkedField0.size() == attributesOsList.c()) {
            int linkedField0ItemsCount = linkedField0.size();
            for (int i = 0; i < linkedField0ItemsCount; i++) {
                AppFeatureAttribute attributesItem = linkedField0.get(i);
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = AppFeatureAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                }
                attributesOsList.b(i, cacheItemIndexattributes.longValue());
            }
        } else {
            // Different length or null source: b() runs first. For a non-null source, each item's
            // row index is then appended; a null source only reaches the b() call.
            attributesOsList.b();
            if (linkedField0 != null) {
                for (AppFeatureAttribute attributesItem : linkedField0) {
                    Long cacheItemIndexattributes = cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = AppFeatureAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                    }
                    attributesOsList.b(cacheItemIndexattributes.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth or for a null object. Example with maxDepth 1: the top object at
     * depth 0 gets its attributes, each copied by AppFeatureAttributeRealmProxy.a at depth 1, and at depth 1 the list is set
     * to null.
     */
    public static AppFeature a(AppFeature realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Per managed object, the cache stores the depth at which its copy was made (field a) and
        // the copy itself (field b).
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppFeature unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppFeature();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned unchanged. Example:
            // an object first copied at depth 2 and met again at depth 1 has 1 < 2, so the same
            // instance is refilled below and depth 1 is recorded, letting its list reach one level
            // deeper. Met again at depth 3, it is just returned.
            if (currentDepth >= cachedObject.a) {
                return (AppFeature) cachedObject.b;
            }
            unmanagedObject = (AppFeature) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        AppFeatureRealmProxyInterface unmanagedCopy = (AppFeatureRealmProxyInterface) unmanagedObject;
        AppFeatureRealmProxyInterface realmSource = (AppFeatureRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$template(realmSource.realmGet$template());
        unmanagedCopy.realmSet$access(realmSource.realmGet$access());
        // At the depth limit the list is set to null rather than empty, so a detached copy made
        // with maxDepth 0 has no attributes list at all.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attributes(null);
        } else {
            RealmList<AppFeatureAttribute> managedattributesList = realmSource.realmGet$attributes();
            RealmList<AppFeatureAttribute> unmanagedattributesList = new RealmList<AppFeatureAttribute>();
            unmanagedCopy.realmSet$attributes(unmanagedattributesList);
            // Each item is copied one level deeper through
            // AppFeatureAttributeRealmProxy.createDetachedCopy with the same cache; the new list
            // is attached before the loop fills it.
            int nextDepth = currentDepth + 1;
            int size = managedattributesList.size();
            for (int i = 0; i < size; i++) {
                AppFeatureAttribute item = AppFeatureAttributeRealmProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Refreshes the managed realmObject from newObject. The four strings are always overwritten,
     * including with null, and the link list is brought in line with the source. Nested copies
     * always pass true as the update flag, whatever flag the caller got.
     */
    static AppFeature a(Realm realm, AppFeature realmObject, AppFeature newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AppFeatureRealmProxyInterface realmObjectTarget = (AppFeatureRealmProxyInterface) realmObject;
        AppFeatureRealmProxyInterface realmObjectSource = (AppFeatureRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$icon(realmObjectSource.realmGet$icon());
        realmObjectTarget.realmSet$template(realmObjectSource.realmGet$template());
        realmObjectTarget.realmSet$access(realmObjectSource.realmGet$access());
        RealmList<AppFeatureAttribute> attributesList = realmObjectSource.realmGet$attributes();
        RealmList<AppFeatureAttribute> attributesRealmList = realmObjectTarget.realmGet$attributes();
        // Equal lengths: items are set in place by index. Otherwise the list is cleared and
        // rebuilt in source order, and a null source list leaves it empty. Cached copies are
        // reused in both paths.
        if (attributesList != null && attributesList.size() == attributesRealmList.size()) {
            int objects = attributesList.size();
            for (int i = 0; i < objects; i++) {
                AppFeatureAttribute attributesItem = attributesList.get(i);
                AppFeatureAttribute cacheattributes = (AppFeatureAttribute) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesRealmList.set(i, cacheattributes);
                } else {
                    attributesRealmList.set(i, AppFeatureAttributeRealmProxy.copyOrUpdate(realm, attributesItem, true, cache));
                }
            }
        } else {
            attributesRealmList.clear();
            if (attributesList != null) {
                for (int i = 0; i < attributesList.size(); i++) {
                    AppFeatureAttribute attributesItem = attributesList.get(i);
                    AppFeatureAttribute cacheattributes = (AppFeatureAttribute) cache.get(attributesItem);
                    if (cacheattributes != null) {
                        attributesRealmList.add(cacheattributes);
                    } else {
                        attributesRealmList.add(AppFeatureAttributeRealmProxy.copyOrUpdate(realm, attributesItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Example: a valid row with id "x", only name "n" set and two links gives AppFeature =
     * proxy[{id:x},{name:n},{icon:null},{template:null},{access:null},{attributes:RealmList<AppFeatureAttribute>[2]}].
     */
    @Override
    public String toString() {
        // RealmObject.isValid is checked first, so no accessor is called on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppFeature = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("icon");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("template");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$template() != null ? realmGet$template() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("access");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$access() != null ? realmGet$access() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attributes");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<AppFeatureAttribute>[").append(realmGet$attributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState c, which is null until c() has run.
     */
    @Override
    public ProxyState<?> d() {
        return c;
    }

    /**
     * Combines the realm's g(), the h() value of the row's table and the row value with the usual
     * 17/31 scheme. These are the same three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.c.a().g();
        String tableName = this.c.b().b().h();
        long rowIndex = this.c.b().c();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded to an int by xor of its high and low halves. Example: row 5 has a
        // zero high half, so it adds 5; row 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are AppFeatureRealmProxy and their realm g(), table h() and row values
     * match, so two distinct proxy instances for the same stored row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only AppFeatureRealmProxy instances can be equal; a plain AppFeature never is.
        if (o == null || getClass() != o.getClass()) return false;
        AppFeatureRealmProxy aAppFeature = (AppFeatureRealmProxy)o;
        String path = this.c.a().g();
        String otherPath = aAppFeature.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = this.c.b().b().h();
        String otherTableName = aAppFeature.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row values are compared as full longs, not as the folded ints hashCode uses.
        if (this.c.b().c() != aAppFeature.c.b().c()) return false;
        return true;
    }
}
