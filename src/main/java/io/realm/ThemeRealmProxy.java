/*
 * Proxy subclass of Theme whose four properties are read and written through a row of the "Theme"
 * table: a string primary key "id" plus single links to Colors, Fonts and Properties.
 * ThemeColumnInfo maps each property to its column index. Each instance takes its row, realm and
 * column info from the per-thread BaseRealm.objectContext that the static factories fill around
 * construction. The static methods define the table schema and create or update rows from JSON,
 * from another Theme (with a cache so shared or cyclic objects are copied once), or by direct
 * native inserts. They also build detached Theme copies down to a chosen depth. Nested links are
 * always handed to the matching ColorsRealmProxy, FontsRealmProxy or PropertiesRealmProxy method
 * with the same cache.
 */
package io.realm;

import com.dordezo.farol.codebase.models.theme.Colors;
import com.dordezo.farol.codebase.models.theme.Fonts;
import com.dordezo.farol.codebase.models.theme.Properties;
import com.dordezo.farol.codebase.models.theme.Theme;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor works on the row behind proxy state c and the column indexes in columnInfo, and
 * c() is the only place either is set.
 */
public class ThemeRealmProxy extends Theme implements RealmObjectProxy, ThemeRealmProxyInterface {

    /**
     * Column lookups by property name in the "Theme" schema entry: a holds the index for id, b for
     * colors, c for fonts and d for properties.
     */
    static final class ThemeColumnInfo extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;

        ThemeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed here must match the four lookups below and the column count declared in
            // b().
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Theme");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("colors", "colors", objectSchemaInfo);
            this.c = a("fonts", "fonts", objectSchemaInfo);
            this.d = a("properties", "properties", objectSchemaInfo);
        }

        /**
         * Copies all four indexes. Both arguments must be ThemeColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ThemeColumnInfo srcInfo = (ThemeColumnInfo) src;
            final ThemeColumnInfo dstInfo = (ThemeColumnInfo) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of a().
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Accessors use it to pick a column. It comes from the object context in c(), so it stays null
     * until c() has run.
     */
    private ThemeColumnInfo columnInfo;
    /**
     * Null until c() runs; d() hands this same instance out to the static methods, which read its
     * realm and row from it.
     */
    private ProxyState<Theme> c;

    ThemeRealmProxy() {
        c.g();
    }

    /**
     * Runs only once per instance; later calls return at the null check. State is taken from the
     * per-thread context in BaseRealm.f. The static factories below fill that context just before
     * constructing ThemeRealmProxy and clear it in a finally block, so this must run inside that window.
     */
    @Override
    public void c() {
        if (this.c != null) {
            return;
        }
        // The context is per-thread, so this only sees values that a factory on the same thread
        // has just stored.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast holds because the factories store realm.k().c(Theme.class) in the context,
        // which they also cast to ThemeColumnInfo.
        this.columnInfo = (ThemeColumnInfo) context.c();
        this.c = new ProxyState<Theme>(this);
        // All four values are copied into the state here because the factory calls f() on the
        // context right after construction.
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor makes this call on the owning realm before it touches the row.
        c.a().e();
        // Reads the id string from column a of this object's row.
        return (java.lang.String) c.b().l(columnInfo.a);
    }

    public void realmSet$id(String value) {
        // The factories already pass the id to realm.a(Theme.class, id, ...) when they create the
        // row, so nothing needs writing here.
        if (c.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key of a managed object cannot be changed.
        c.a().e();
        // Any call on an object past creation throws, even when the value equals the current id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Colors realmGet$colors() {
        c.a().e();
        // When this check on column b is true, null is returned and no Colors object is built.
        if (c.b().a(columnInfo.b)) {
            return null;
        }
        // The linked row from column b is wrapped as a Colors object, with false and an empty
        // exclude list as in the factories' own calls.
        return (Colors) c.a().a(Colors.class, c.b().n(columnInfo.b), false, Collections.<String>emptyList());
    }

    public void realmSet$colors(Colors value) {
        if (c.f()) {
            // Object is still being created: only set the link if default values are accepted and the field is not excluded.
            if (!c.c()) {
                // The existing comment above covers both early returns. These are the checks the
                // JSON factory relies on for link keys it set up in excludeFields.
                return;
            }
            if (c.d().contains("colors")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged Colors is first copied into this object's realm, so the link
                    // can point at a real row. The cast requires the owner to be a Realm.
                    value = ((Realm) c.a()).a(value);
                }
            }

            final Row row = c.b();
            if (value == null) {
                row.o(columnInfo.b);
            } else {
                // c.a(value) runs before the link is written, in this branch and in the normal
                // path below.
                c.a(value);
                // Writes the link from this row's index to the target's row index. The trailing
                // true is only passed on this creation path.
                row.b().b(columnInfo.b, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
            return;
        }

        // No copy step happens here, so value must already be a proxy: a plain Colors fails the
        // RealmObjectProxy cast below with ClassCastException.
        c.a().e();
        if (value == null) {
            // Passing null clears the link and leaves the linked Colors row in place.
            c.b().o(columnInfo.b);
            return;
        }
        c.a(value);
        c.b().b(columnInfo.b, ((RealmObjectProxy) value).d().b().c());
    }

    @SuppressWarnings("cast")
    public Fonts realmGet$fonts() {
        c.a().e();
        if (c.b().a(columnInfo.c)) {
            return null;
        }
        return (Fonts) c.a().a(Fonts.class, c.b().n(columnInfo.c), false, Collections.<String>emptyList());
    }

    public void realmSet$fonts(Fonts value) {
        // Same steps as realmSet$colors, using column c and the exclude key "fonts".
        if (c.f()) {
            // Object is still being created: only set the link if default values are accepted and the field is not excluded.
            if (!c.c()) {
                return;
            }
            if (c.d().contains("fonts")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Unmanaged Fonts are copied in first, as on the colors path.
                    value = ((Realm) c.a()).a(value);
                }
            }

            final Row row = c.b();
            if (value == null) {
                row.o(columnInfo.c);
            } else {
                c.a(value);
                row.b().b(columnInfo.c, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
            return;
        }

        // Past creation, value must already be a proxy, or the cast below throws
        // ClassCastException.
        c.a().e();
        if (value == null) {
            c.b().o(columnInfo.c);
            return;
        }
        c.a(value);
        c.b().b(columnInfo.c, ((RealmObjectProxy) value).d().b().c());
    }

    @SuppressWarnings("cast")
    public Properties realmGet$properties() {
        c.a().e();
        if (c.b().a(columnInfo.d)) {
            return null;
        }
        return (Properties) c.a().a(Properties.class, c.b().n(columnInfo.d), false, Collections.<String>emptyList());
    }

    public void realmSet$properties(Properties value) {
        // Same steps as realmSet$colors, using column d and the exclude key "properties".
        if (c.f()) {
            // Object is still being created: only set the link if default values are accepted and the field is not excluded.
            if (!c.c()) {
                return;
            }
            if (c.d().contains("properties")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Unmanaged Properties are copied in first, as on the colors path.
                    value = ((Realm) c.a()).a(value);
                }
            }

            final Row row = c.b();
            if (value == null) {
                row.o(columnInfo.d);
            } else {
                c.a(value);
                row.b().b(columnInfo.d, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
            return;
        }

        // Past creation, value must already be a proxy, or the cast below throws
        // ClassCastException.
        c.a().e();
        if (value == null) {
            c.b().o(columnInfo.d);
            return;
        }
        c.a(value);
        c.b().b(columnInfo.d, ((RealmObjectProxy) value).d().b().c());
    }

    /**
     * Column count 4 must match the four properties added here and the count in ThemeColumnInfo. The link
     * columns name their target classes, so those classes must be in the same schema.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Theme", 4, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // Links use OBJECT columns. Each one names its target table, and those tables are defined
        // by the other proxy classes.
        builder.a("colors", RealmFieldType.OBJECT, "Colors");
        builder.a("fonts", RealmFieldType.OBJECT, "Fonts");
        builder.a("properties", RealmFieldType.OBJECT, "Properties");
        return builder.a();
    }

    /**
     * Returns the single schema built at class load.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Each call builds a fresh ThemeColumnInfo by looking up every column in the given schema.
     */
    public static ThemeColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ThemeColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a Theme from JSON, and nested objects go through ColorsRealmProxy, FontsRealmProxy and PropertiesRealmProxy with the
     * same update flag. For each link key, present with null clears the link, present with an
     * object replaces it, and absent leaves it as is. A JSON object without an "id" key throws
     * IllegalArgumentException, but "id": null is accepted as a null key.
     */
    public static Theme a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link keys, which are the only entries ever added.
        final List<String> excludeFields = new ArrayList<String>(3);
        Theme obj = null;
        if (update) {
            Table table = realm.d(Theme.class);
            ThemeColumnInfo columnInfo = (ThemeColumnInfo) realm.k().c(Theme.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex;
            // isNull is also true when "id" is absent. So with update on and no "id" key, the row
            // with a null id is updated if one exists, and the exception below is only reached
            // when no such row is found.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row has this key, and a new row is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the constructor call. The finally block
                    // clears it even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(Theme.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ThemeRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // Link keys present in the JSON are excluded from default values when the row is created,
        // because the code below sets them explicitly.
        if (obj == null) {
            if (json.has("colors")) {
                excludeFields.add("colors");
            }
            if (json.has("fonts")) {
                excludeFields.add("fonts");
            }
            if (json.has("properties")) {
                excludeFields.add("properties");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates a row whose primary key is null.
                    obj = (io.realm.ThemeRealmProxy) realm.a(Theme.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ThemeRealmProxy) realm.a(Theme.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final ThemeRealmProxyInterface objProxy = (ThemeRealmProxyInterface) obj;
        // For {"id":"t1","colors":null}, colors is cleared while fonts and properties keep
        // whatever the row already had.
        if (json.has("colors")) {
            if (json.isNull("colors")) {
                objProxy.realmSet$colors(null);
            } else {
                // The nested object is created or updated recursively with the same update flag,
                // and the managed result is linked.
                Colors colorsObj = ColorsRealmProxy.a(realm, json.getJSONObject("colors"), update);
                objProxy.realmSet$colors(colorsObj);
            }
        }
        if (json.has("fonts")) {
            if (json.isNull("fonts")) {
                objProxy.realmSet$fonts(null);
            } else {
                Fonts fontsObj = FontsRealmProxy.a((Realm) realm, json.getJSONObject("fonts"), update);
                objProxy.realmSet$fonts(fontsObj);
            }
        }
        if (json.has("properties")) {
            if (json.isNull("properties")) {
                objProxy.realmSet$properties(null);
            } else {
                Properties propertiesObj = PropertiesRealmProxy.a(realm, json.getJSONObject("properties"), update);
                objProxy.realmSet$properties(propertiesObj);
            }
        }
        return obj;
    }

    public static Theme a(Realm realm, Theme object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only objects that already belong to some realm take this shortcut path.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).d().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).d().a();
            // Differing c fields throw, and the message ties this to Realm instances on other
            // threads.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // An object already in a realm with the same g() value is returned as is, without
            // copying.
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its copy, so an object reached twice, or through a
        // cycle, yields one copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Theme) cachedRealmObject;
        }

        Theme realmObject = null;
        // Update mode only stays on if a row with the source's id exists; otherwise b() creates a
        // new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(Theme.class);
            ThemeColumnInfo columnInfo = (ThemeColumnInfo) realm.k().c(Theme.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex;
            String value = ((ThemeRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(Theme.class), false, Collections.<String> emptyList());
                    realmObject = new ThemeRealmProxy();
                    // Cached before the links are copied, so a nested reference back to this Theme
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // An existing row has only its links overwritten by the four-argument a(); otherwise b()
        // inserts a new row.
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    public static Theme b(Realm realm, Theme newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Theme) cachedRealmObject;
        }

        // The row is created with the source's id, false and no excluded fields.
        Theme realmObject = (Theme) realm.a(Theme.class, ((ThemeRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before any link is followed, so a cycle back to newObject resolves to this new
        // copy and does not recurse forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ThemeRealmProxyInterface realmObjectSource = (ThemeRealmProxyInterface) newObject;
        final ThemeRealmProxyInterface realmObjectCopy = (ThemeRealmProxyInterface) realmObject;

        // Each link is cleared if the source has none, reused from the cache if already copied, or
        // else copied with the same update flag.
        Colors colorsObj = realmObjectSource.realmGet$colors();
        if (colorsObj == null) {
            realmObjectCopy.realmSet$colors(null);
        } else {
            Colors cachecolors = (Colors) cache.get(colorsObj);
            if (cachecolors != null) {
                realmObjectCopy.realmSet$colors(cachecolors);
            } else {
                realmObjectCopy.realmSet$colors(ColorsRealmProxy.a(realm, colorsObj, update, cache));
            }
        }

        Fonts fontsObj = realmObjectSource.realmGet$fonts();
        if (fontsObj == null) {
            realmObjectCopy.realmSet$fonts(null);
        } else {
            Fonts cachefonts = (Fonts) cache.get(fontsObj);
            if (cachefonts != null) {
                realmObjectCopy.realmSet$fonts(cachefonts);
            } else {
                realmObjectCopy.realmSet$fonts(FontsRealmProxy.a((Realm) realm, fontsObj, update, (Map) cache));
            }
        }

        Properties propertiesObj = realmObjectSource.realmGet$properties();
        if (propertiesObj == null) {
            realmObjectCopy.realmSet$properties(null);
        } else {
            Properties cacheproperties = (Properties) cache.get(propertiesObj);
            if (cacheproperties != null) {
                realmObjectCopy.realmSet$properties(cacheproperties);
            } else {
                realmObjectCopy.realmSet$properties(PropertiesRealmProxy.a(realm, propertiesObj, update, cache));
            }
        }
        return realmObject;
    }

    public static long a(Realm realm, Theme object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same g() value is not written again; its
        // row index is returned.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).d().a() != null
            && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(Theme.class);
        long tableNativePtr = table.getNativePtr();
        ThemeColumnInfo columnInfo = (ThemeColumnInfo) realm.k().c(Theme.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        Object primaryKeyValue = ((ThemeRealmProxyInterface) object).realmGet$id();
        // A null id is looked up as a null key, so at most one row with a null id is matched.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The row is created with only its primary key set; the links are filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.a(primaryKeyValue);
        }
        // Cached before the links are handled, so nested objects pointing back here get this row
        // index.
        cache.put(object, rowIndex);

        Colors colorsObj = ((ThemeRealmProxyInterface) object).realmGet$colors();
        // A null source link is skipped, so an existing row keeps its old link here, unlike in
        // b().
        if (colorsObj != null) {
            Long cacheColors = cache.get(colorsObj);
            if (cacheColors == null) {
                // Nested objects not yet cached are inserted by their own proxy, and that call
                // returns their row index.
                cacheColors = ColorsRealmProxy.a(realm, colorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheColors, false);
        }

        Fonts fontsObj = ((ThemeRealmProxyInterface) object).realmGet$fonts();
        if (fontsObj != null) {
            Long cacheFonts = cache.get(fontsObj);
            if (cacheFonts == null) {
                cacheFonts = FontsRealmProxy.a((Realm) realm, fontsObj, (Map) cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheFonts, false);
        }

        Properties propertiesObj = ((ThemeRealmProxyInterface) object).realmGet$properties();
        if (propertiesObj != null) {
            Long cacheProperties = cache.get(propertiesObj);
            if (cacheProperties == null) {
                cacheProperties = PropertiesRealmProxy.a(realm, propertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheProperties, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as the insert above, except that an existing row is reused silently and every link
     * is overwritten.
     */
    public static long b(Realm realm, Theme object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).d().a() != null
            && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(Theme.class);
        long tableNativePtr = table.getNativePtr();
        ThemeColumnInfo columnInfo = (ThemeColumnInfo) realm.k().c(Theme.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        Object primaryKeyValue = ((ThemeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a matching row is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Colors colorsObj = ((ThemeRealmProxyInterface) object).realmGet$colors();
        if (colorsObj != null) {
            Long cacheColors = cache.get(colorsObj);
            if (cacheColors == null) {
                cacheColors = ColorsRealmProxy.b(realm, colorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheColors, false);
        } else {
            // Null links are cleared, so after the call the row's three links match the source
            // exactly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
        }

        Fonts fontsObj = ((ThemeRealmProxyInterface) object).realmGet$fonts();
        if (fontsObj != null) {
            Long cacheFonts = cache.get(fontsObj);
            if (cacheFonts == null) {
                cacheFonts = FontsRealmProxy.b((Realm) realm, fontsObj, (Map) cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheFonts, false);
        } else {
            // Clears the fonts link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }

        Properties propertiesObj = ((ThemeRealmProxyInterface) object).realmGet$properties();
        if (propertiesObj != null) {
            Long cacheProperties = cache.get(propertiesObj);
            if (cacheProperties == null) {
                cacheProperties = PropertiesRealmProxy.b(realm, propertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheProperties, false);
        } else {
            // Clears the properties link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
        }
        return rowIndex;
    }

    public static Theme a(Theme realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Anything deeper than maxDepth comes back null. With maxDepth 0, the Theme keeps its id,
        // and all three links are null because the nested calls get depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Theme standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Theme();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy cached at the same or a shallower depth is reused. One cached deeper is
            // refilled at this depth and its recorded depth lowered, so it gets more levels.
            if (currentDepth >= cachedObject.a) {
                return (Theme) cachedObject.b;
            }
            standaloneObject = (Theme) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final ThemeRealmProxyInterface standaloneObjectProxy = (ThemeRealmProxyInterface) standaloneObject;
        final ThemeRealmProxyInterface realmObjectSourceProxy = (ThemeRealmProxyInterface) realmObject;
        // The id is copied as is; each link goes one level deeper through its own proxy with the
        // shared cache.
        standaloneObjectProxy.realmSet$id(realmObjectSourceProxy.realmGet$id());
        standaloneObjectProxy.realmSet$colors(ColorsRealmProxy.a(realmObjectSourceProxy.realmGet$colors(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$fonts(FontsRealmProxy.a(realmObjectSourceProxy.realmGet$fonts(), currentDepth + 1, maxDepth, (Map) cache));
        standaloneObjectProxy.realmSet$properties(PropertiesRealmProxy.a(realmObjectSourceProxy.realmGet$properties(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Overwrites only the three links of an existing row; the id is left alone because the row was
     * found by it.
     */
    static Theme a(Realm realm, Theme realmObject, Theme newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final ThemeRealmProxyInterface realmObjectProxy = (ThemeRealmProxyInterface) realmObject;
        final ThemeRealmProxyInterface realmObjectSource = (ThemeRealmProxyInterface) newObject;

        Colors colorsObj = realmObjectSource.realmGet$colors();
        if (colorsObj == null) {
            realmObjectProxy.realmSet$colors(null);
        } else {
            Colors cachecolors = (Colors) cache.get(colorsObj);
            if (cachecolors != null) {
                realmObjectProxy.realmSet$colors(cachecolors);
            } else {
                // Link objects not already copied are copied with update forced on, matching this
                // update path.
                realmObjectProxy.realmSet$colors(ColorsRealmProxy.a(realm, colorsObj, true, cache));
            }
        }

        Fonts fontsObj = realmObjectSource.realmGet$fonts();
        if (fontsObj == null) {
            realmObjectProxy.realmSet$fonts(null);
        } else {
            Fonts cachefonts = (Fonts) cache.get(fontsObj);
            if (cachefonts != null) {
                realmObjectProxy.realmSet$fonts(cachefonts);
            } else {
                realmObjectProxy.realmSet$fonts(FontsRealmProxy.a((Realm) realm, fontsObj, true, (Map) cache));
            }
        }

        Properties propertiesObj = realmObjectSource.realmGet$properties();
        if (propertiesObj == null) {
            realmObjectProxy.realmSet$properties(null);
        } else {
            Properties cacheproperties = (Properties) cache.get(propertiesObj);
            if (cacheproperties != null) {
                realmObjectProxy.realmSet$properties(cacheproperties);
            } else {
                realmObjectProxy.realmSet$properties(PropertiesRealmProxy.a(realm, propertiesObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text and reads no column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Theme = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colors:");
        // Links print only their class name or null, so nested objects are not read out.
        stringBuilder.append(realmGet$colors() != null ? "Colors" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fonts:");
        stringBuilder.append(realmGet$fonts() != null ? "Fonts" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        stringBuilder.append(realmGet$properties() != null ? "Properties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        // Returns null if c() has not yet run on this instance.
        return c;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares, so equal proxies hash alike.
        String realmName = c.a().g();
        String tableName = c.b().b().h();
        long rowIndex = c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XORing its high and low halves; row 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain Theme never is.
        if (o == null || getClass() != o.getClass()) return false;

        ThemeRealmProxy aTheme = (ThemeRealmProxy)o;

        String path = c.a().g();
        String otherPath = aTheme.c.a().g();
        // The realms' g() values must both be null or equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aTheme.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, same table and same row index means the same stored object.
        if (c.b().c() != aTheme.c.b().c()) return false;

        return true;
    }

}
