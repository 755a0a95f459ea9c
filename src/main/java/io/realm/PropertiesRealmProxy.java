/*
 * Maps the Properties model onto a six-column table: a String id that is the primary key, and five
 * nullable Boolean flags. The nested column-info class resolves each column index from the schema,
 * and every instance getter and setter reads or writes the bound row through the proxy state c
 * using those indices, so c() must run before any accessor. The static methods move data between
 * unmanaged objects, JSON and the table: create-or-update from JSON, copy-or-update into a Realm,
 * two bulk insert paths that work on raw row indices, and a depth-limited detached copy back out.
 * equals and hashCode use realm path, table name and row index, not field values.
 */
package io.realm;

import com.dordezo.farol.codebase.models.theme.Properties;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for {@link Properties}, backed by a row of the "Properties" table.
 */
@SuppressWarnings("all")
public class PropertiesRealmProxy extends Properties
    implements RealmObjectProxy, PropertiesRealmProxyInterface {

    // Column indices of the "Properties" table.
    static final class PropertiesColumnInfo extends ColumnInfo {
        /**
         * Column indices set in the constructor: a is id, b loginInvertColors, c
         * launchScreenInvertColors, d homeHeaderTitleLogo, e fillMenuBackground, f squareButtons;
         * every accessor and static writer picks its column through these.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;

        /**
         * The 6 passed to super matches the six fields assigned below, and each assignment stores
         * the result of a(...) for the named column of the "Properties" schema, with the same
         * string given for both name arguments.
         */
        PropertiesColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Properties");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("loginInvertColors", "loginInvertColors", objectSchemaInfo);
            this.c = a("launchScreenInvertColors", "launchScreenInvertColors", objectSchemaInfo);
            this.d = a("homeHeaderTitleLogo", "homeHeaderTitleLogo", objectSchemaInfo);
            this.e = a("fillMenuBackground", "fillMenuBackground", objectSchemaInfo);
            this.f = a("squareButtons", "squareButtons", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src to dst; both must be PropertiesColumnInfo or the casts
         * throw ClassCastException. A column added to the constructor must also be copied here, or
         * dst keeps an old index for it.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PropertiesColumnInfo src = (PropertiesColumnInfo) rawSrc;
            final PropertiesColumnInfo dst = (PropertiesColumnInfo) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Built once during class initialization by b() and returned unchanged by a(), so every caller
     * shares one schema description.
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Both fields stay null until c() runs, and every getter and setter dereferences them, so an
     * accessor reached before c() fails with a NullPointerException.
     */
    private PropertiesColumnInfo columnInfo;
    private ProxyState<Properties> c;

    PropertiesRealmProxy() {
        c.g();;
    }

    /**
     * Initializes at most once: a later call sees c non-null and returns. It takes the column info
     * and four further values from the thread's current BaseRealm context, so it must run while
     * that context holds this object's data; the four c.a(...) calls hand those values to the new
     * ProxyState.
     */
    @Override
    public void c() {
        if (this.c != null) {
            return;
        }

        BaseRealm.RealmContext context = BaseRealm.f.get();
        this.columnInfo = (PropertiesColumnInfo) context.c();
        this.c = new ProxyState<Properties>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Reads the id string from column a of the bound row; the c.a().e() call comes first in every
     * read and write of this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.a().e();
        return c.b().l(columnInfo.a);
    }

    /**
     * id is the primary key: when c.f() is true the call is ignored, and in every other case it
     * throws after c.a().e(), so no managed proxy writes a new id. A new id enters only when a row
     * is created, as in b(Realm, Properties, boolean, Map), which passes it to realm.a.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.f()) {
            // Primary key
            return;
        }

        c.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when c.b().b(...) is true for column b, and otherwise the Boolean from
     * c.b().h(...); the other four getters follow the same two steps on their own columns.
     */
    @Override
    public Boolean realmGet$loginInvertColors() {
        c.a().e();
        if (c.b().b(columnInfo.b)) {
            return null;
        }
        return c.b().h(columnInfo.b);
    }

    /**
     * Two paths: when c.f() is true, the write goes through the row's table with the row index
     * from row.c() and a trailing true, and is skipped entirely when c.c() is false; otherwise it
     * goes to the row directly after c.a().e(). In both paths a null value takes a separate call
     * from a non-null one.
     */
    @Override
    public void realmSet$loginInvertColors(Boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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

    /**
     * Same null check and read as realmGet$loginInvertColors, on column c.
     */
    @Override
    public Boolean realmGet$launchScreenInvertColors() {
        c.a().e();
        if (c.b().b(columnInfo.c)) {
            return null;
        }
        return c.b().h(columnInfo.c);
    }

    /**
     * Same two-path write as realmSet$loginInvertColors, on column c.
     */
    @Override
    public void realmSet$launchScreenInvertColors(Boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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

    /**
     * Same null check and read, on column d.
     */
    @Override
    public Boolean realmGet$homeHeaderTitleLogo() {
        c.a().e();
        if (c.b().b(columnInfo.d)) {
            return null;
        }
        return c.b().h(columnInfo.d);
    }

    /**
     * Same two-path write, on column d.
     */
    @Override
    public void realmSet$homeHeaderTitleLogo(Boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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

    /**
     * Same null check and read, on column e.
     */
    @Override
    public Boolean realmGet$fillMenuBackground() {
        c.a().e();
        if (c.b().b(columnInfo.e)) {
            return null;
        }
        return c.b().h(columnInfo.e);
    }

    /**
     * Same two-path write, on column e.
     */
    @Override
    public void realmSet$fillMenuBackground(Boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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
     * Same null check and read, on column f.
     */
    @Override
    public Boolean realmGet$squareButtons() {
        c.a().e();
        if (c.b().b(columnInfo.f)) {
            return null;
        }
        return c.b().h(columnInfo.f);
    }

    /**
     * Same two-path write, on column f.
     */
    @Override
    public void realmSet$squareButtons(Boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.f, row.c(), true);
            } else {
                row.b().a(columnInfo.f, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.f);
            } else {
                c.b().a(columnInfo.f, value);
            }
        }
    }

    /**
     * Lists the six persisted columns in the order the column info reads them; the builder's 6 and
     * 0 are capacities for six persisted and no computed properties. In each addPersistedProperty
     * call the flags are primary key, indexed and required: id is primary key and indexed, and no
     * column is required, which lets id and every flag hold null.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Properties", 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("loginInvertColors", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("launchScreenInvertColors", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("homeHeaderTitleLogo", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("fillMenuBackground", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("squareButtons", RealmFieldType.BOOLEAN, false, false, false);
        return builder.a();
    }

    /**
     * Returns the shared schema built at class load; no builder runs per call.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Unlike a(), each call builds a new column info, resolving all six indices against the schema
     * passed in.
     */
    public static PropertiesColumnInfo a(OsSchemaInfo schemaInfo) {
        return new PropertiesColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one object from JSON. With update set it first looks for a row by id, and
     * org.json's isNull is also true when the key is absent, so a missing id searches for the row
     * whose id is null. Only keys present in json are written: an absent key keeps the stored
     * value, an explicit JSON null writes null. Example: update false and
     * {"id":"x","squareButtons":true} creates a row with id "x" and sets only squareButtons.
     */
    public static Properties a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Properties obj = null;
        if (update) {
            Table table = realm.d(Properties.class);
            long pkColumnIndex = ((PropertiesColumnInfo) realm.k().c(Properties.class)).a;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // The found row is placed in the thread's context before the proxy is built, and the
            // finally runs context.f() whether or not construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmContext context = BaseRealm.f.get();
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(Properties.class), false, Collections.<String> emptyList());
                    obj = new PropertiesRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        // Reached when update is false or no row matched. The id key must be present here, even
        // with a null value, or IllegalArgumentException is thrown. Example: update true, no id
        // key and no row with a null id ends at that throw.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (PropertiesRealmProxy) realm.a(Properties.class, null, true, excludeFields);
                } else {
                    obj = (PropertiesRealmProxy) realm.a(Properties.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each flag follows the same three cases: key absent leaves the column alone, JSON null
        // writes null, and anything else goes through getBoolean, which throws JSONException for a
        // value it cannot read as a boolean.
        final PropertiesRealmProxyInterface objProxy = (PropertiesRealmProxyInterface) obj;
        if (json.has("loginInvertColors")) {
            if (json.isNull("loginInvertColors")) {
                objProxy.realmSet$loginInvertColors(null);
            } else {
                objProxy.realmSet$loginInvertColors(json.getBoolean("loginInvertColors"));
            }
        }
        if (json.has("launchScreenInvertColors")) {
            if (json.isNull("launchScreenInvertColors")) {
                objProxy.realmSet$launchScreenInvertColors(null);
            } else {
                objProxy.realmSet$launchScreenInvertColors(json.getBoolean("launchScreenInvertColors"));
            }
        }
        if (json.has("homeHeaderTitleLogo")) {
            if (json.isNull("homeHeaderTitleLogo")) {
                objProxy.realmSet$homeHeaderTitleLogo(null);
            } else {
                objProxy.realmSet$homeHeaderTitleLogo(json.getBoolean("homeHeaderTitleLogo"));
            }
        }
        if (json.has("fillMenuBackground")) {
            if (json.isNull("fillMenuBackground")) {
                objProxy.realmSet$fillMenuBackground(null);
            } else {
                objProxy.realmSet$fillMenuBackground(json.getBoolean("fillMenuBackground"));
            }
        }
        if (json.has("squareButtons")) {
            if (json.isNull("squareButtons")) {
                objProxy.realmSet$squareButtons(null);
            } else {
                objProxy.realmSet$squareButtons(json.getBoolean("squareButtons"));
            }
        }
        return obj;
    }

    /**
     * Returns a managed Properties for object. A proxy bound to a Realm with the same g() is
     * returned as is, and one bound to a Realm whose c differs from this Realm's is rejected.
     * Otherwise the cache is checked, then with update set the row with the same id is looked up:
     * a match is wrapped and overwritten by a(Realm, Properties, Properties, Map), while no match,
     * or update false, creates a new row through b.
     */
    @SuppressWarnings("cast")
    public static Properties a(Realm realm, Properties object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.d().a() != null) {
                BaseRealm otherRealm = objectProxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext context = BaseRealm.f.get();
        // A source object already handled with this same map is returned from it, with no second
        // lookup or insert.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Properties) cachedRealmObject;
        }

        Properties realmObject = null;
        // canUpdate starts as update and drops to false when no row has this id, which routes the
        // call to the create path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(Properties.class);
            long pkColumnIndex = ((PropertiesColumnInfo) realm.k().c(Properties.class)).a;
            long rowIndex = Table.NO_MATCH;
            String value = ((PropertiesRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(Properties.class), false, Collections.<String> emptyList());
                    realmObject = new PropertiesRealmProxy();
                    // The source-to-proxy pair is cached before any field is copied.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // Example: update true and id "x" already stored: the stored row is wrapped and its five
        // flags overwritten; id "y" not stored: b creates a row with id "y".
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates a new row carrying the source's id via realm.a, caches the pair before copying, then
     * copies the five flags. id is not set again because it was given at creation, and realmSet$id
     * on a managed proxy throws unless c.f() is true.
     */
    public static Properties b(Realm realm, Properties newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Properties) cachedRealmObject;
        }

        Properties realmObject = realm.a(Properties.class, ((PropertiesRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        PropertiesRealmProxyInterface realmObjectSource = (PropertiesRealmProxyInterface) newObject;
        PropertiesRealmProxyInterface realmObjectCopy = (PropertiesRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$loginInvertColors(realmObjectSource.realmGet$loginInvertColors());
        realmObjectCopy.realmSet$launchScreenInvertColors(realmObjectSource.realmGet$launchScreenInvertColors());
        realmObjectCopy.realmSet$homeHeaderTitleLogo(realmObjectSource.realmGet$homeHeaderTitleLogo());
        realmObjectCopy.realmSet$fillMenuBackground(realmObjectSource.realmGet$fillMenuBackground());
        realmObjectCopy.realmSet$squareButtons(realmObjectSource.realmGet$squareButtons());
        return realmObject;
    }

    /**
     * Writes object into the table without making a managed proxy and returns its row index. The
     * row is found by id or created with that id, the source-to-index pair is cached, and only
     * non-null flags are written, so a null flag leaves that column unwritten.
     */
    public static long a(Realm realm, Properties object, Map<RealmModel, Long> cache) {
        // The checks run in order (is a proxy, bound Realm non-null, same g()), so g() is only
        // called on a non-null Realm; on a match the object's existing row index is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(Properties.class);
        long tableNativePtr = table.getNativePtr();
        PropertiesColumnInfo columnInfo = (PropertiesColumnInfo) realm.k().c(Properties.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PropertiesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        // Cached before the flags are written, keyed by the source object.
        cache.put(object, rowIndex);
        Boolean realmGet$loginInvertColors = ((PropertiesRealmProxyInterface) object).realmGet$loginInvertColors();
        if (realmGet$loginInvertColors != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.b, rowIndex, realmGet$loginInvertColors, false);
        }
        Boolean realmGet$launchScreenInvertColors = ((PropertiesRealmProxyInterface) object).realmGet$launchScreenInvertColors();
        if (realmGet$launchScreenInvertColors != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, realmGet$launchScreenInvertColors, false);
        }
        Boolean realmGet$homeHeaderTitleLogo = ((PropertiesRealmProxyInterface) object).realmGet$homeHeaderTitleLogo();
        if (realmGet$homeHeaderTitleLogo != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, realmGet$homeHeaderTitleLogo, false);
        }
        Boolean realmGet$fillMenuBackground = ((PropertiesRealmProxyInterface) object).realmGet$fillMenuBackground();
        if (realmGet$fillMenuBackground != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$fillMenuBackground, false);
        }
        Boolean realmGet$squareButtons = ((PropertiesRealmProxyInterface) object).realmGet$squareButtons();
        if (realmGet$squareButtons != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$squareButtons, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup-or-create as a(Realm, Properties, Map), but every flag is written and a null
     * flag goes to nativeSetNull. Example: stored squareButtons true and object's squareButtons
     * null ends as null here, where a(...) skips that column.
     */
    public static long b(Realm realm, Properties object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(Properties.class);
        long tableNativePtr = table.getNativePtr();
        PropertiesColumnInfo columnInfo = (PropertiesColumnInfo) realm.k().c(Properties.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PropertiesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Unlike a(...), an existing row gets no extra step: it is reused and all five flags are
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$loginInvertColors = ((PropertiesRealmProxyInterface) object).realmGet$loginInvertColors();
        if (realmGet$loginInvertColors != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.b, rowIndex, realmGet$loginInvertColors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        Boolean realmGet$launchScreenInvertColors = ((PropertiesRealmProxyInterface) object).realmGet$launchScreenInvertColors();
        if (realmGet$launchScreenInvertColors != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, realmGet$launchScreenInvertColors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Boolean realmGet$homeHeaderTitleLogo = ((PropertiesRealmProxyInterface) object).realmGet$homeHeaderTitleLogo();
        if (realmGet$homeHeaderTitleLogo != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, realmGet$homeHeaderTitleLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Boolean realmGet$fillMenuBackground = ((PropertiesRealmProxyInterface) object).realmGet$fillMenuBackground();
        if (realmGet$fillMenuBackground != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$fillMenuBackground, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Boolean realmGet$squareButtons = ((PropertiesRealmProxyInterface) object).realmGet$squareButtons();
        if (realmGet$squareButtons != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$squareButtons, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Copies a managed object into a new unmanaged Properties, all six fields including id. A null
     * input, or currentDepth above maxDepth, gives null. Each source is cached together with the
     * depth at which it was copied.
     */
    public static Properties a(Properties realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Properties unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Properties();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Properties)cachedObject.b;
            }
            // Reached only when the current depth is smaller than the cached one. Example: cached
            // at depth 2 and now reached at depth 1, so the same object is refilled and its
            // recorded depth set to 1; reached at depth 3 instead, the cached copy is returned
            // unchanged.
            unmanagedObject = (Properties)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        PropertiesRealmProxyInterface unmanagedCopy = (PropertiesRealmProxyInterface) unmanagedObject;
        PropertiesRealmProxyInterface realmSource = (PropertiesRealmProxyInterface) realmObject;
        // unmanagedObject is a plain Properties built above, not this proxy, so the primary-key
        // check in this class's realmSet$id does not run for it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$loginInvertColors(realmSource.realmGet$loginInvertColors());
        unmanagedCopy.realmSet$launchScreenInvertColors(realmSource.realmGet$launchScreenInvertColors());
        unmanagedCopy.realmSet$homeHeaderTitleLogo(realmSource.realmGet$homeHeaderTitleLogo());
        unmanagedCopy.realmSet$fillMenuBackground(realmSource.realmGet$fillMenuBackground());
        unmanagedCopy.realmSet$squareButtons(realmSource.realmGet$squareButtons());

        return unmanagedObject;
    }

    /**
     * Overwrites the five flags of the managed realmObject with newObject's values. id is left
     * alone because realmObject was found by newObject's id, and realm and cache are not read.
     */
    static Properties a(Realm realm, Properties realmObject, Properties newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PropertiesRealmProxyInterface realmObjectTarget = (PropertiesRealmProxyInterface) realmObject;
        PropertiesRealmProxyInterface realmObjectSource = (PropertiesRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$loginInvertColors(realmObjectSource.realmGet$loginInvertColors());
        realmObjectTarget.realmSet$launchScreenInvertColors(realmObjectSource.realmGet$launchScreenInvertColors());
        realmObjectTarget.realmSet$homeHeaderTitleLogo(realmObjectSource.realmGet$homeHeaderTitleLogo());
        realmObjectTarget.realmSet$fillMenuBackground(realmObjectSource.realmGet$fillMenuBackground());
        realmObjectTarget.realmSet$squareButtons(realmObjectSource.realmGet$squareButtons());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so no getter runs on such an
     * object; otherwise each field is written as {name:value} with null spelled out, e.g.
     * Properties = proxy[{id:x},{loginInvertColors:true},{launchScreenInvertColors:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Properties = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginInvertColors:");
        stringBuilder.append(realmGet$loginInvertColors() != null ? realmGet$loginInvertColors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{launchScreenInvertColors:");
        stringBuilder.append(realmGet$launchScreenInvertColors() != null ? realmGet$launchScreenInvertColors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeHeaderTitleLogo:");
        stringBuilder.append(realmGet$homeHeaderTitleLogo() != null ? realmGet$homeHeaderTitleLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fillMenuBackground:");
        stringBuilder.append(realmGet$fillMenuBackground() != null ? realmGet$fillMenuBackground() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{squareButtons:");
        stringBuilder.append(realmGet$squareButtons() != null ? realmGet$squareButtons() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state c. The static methods compare d().a().g() with the target realm's
     * g() and, on a match, use d().b().c() as the object's row index.
     */
    @Override
    public ProxyState<?> d() {
        return c;
    }

    /**
     * Combines realm path, table name and row index with the usual 17 and 31 scheme, matching the
     * three things equals compares, so equal proxies hash alike. The long row index is folded into
     * an int by XOR of its two halves; example: row 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = c.a().g();
        String tableName = c.b().b().h();
        long rowIndex = c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two PropertiesRealmProxy proxies are equal when realm path, table name and row index match. Field values are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a plain Properties never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        PropertiesRealmProxy aProperties = (PropertiesRealmProxy)o;

        String path = c.a().g();
        String otherPath = aProperties.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aProperties.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as full longs, without the folding hashCode applies.
        if (c.b().c() != aProperties.c.b().c()) return false;

        return true;
    }

}
