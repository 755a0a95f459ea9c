/*
 * Maps Fonts objects onto rows of a Realm table with a string primary key id and three nullable
 * string columns: bold, regular and light. A proxy is bound to one row by c(), which copies the
 * realm, the row and the column indices from the thread's BaseRealm.objectContext. Every accessor
 * then goes through ProxyState c. Static methods bring data in from JSON, by copying an object
 * (reusing the row with the same id when asked, else creating one), or by writing straight to the
 * native table. Another copies a managed object back out into a plain Fonts, and a cache map
 * passed through each call keeps each source object mapped to one result.
 */
package io.realm;

import com.dordezo.farol.codebase.models.theme.Fonts;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class FontsRealmProxy extends Fonts
    implements RealmObjectProxy, FontsRealmProxyInterface {

    /**
     * Holds one long per property, set in order from the id, bold, regular and light entries of
     * the Fonts object schema. The accessors and static writers pass a, b, c and d to the row or
     * table, and a is the one used as the primary-key column in every id lookup.
     */
    static final class FontsColumnInfo extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;

        FontsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 given to super matches the four a(...) calls below and the 4 given to the
            // schema builder in b(); all three change together when a property is added or
            // removed.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Fonts");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("bold", "bold", objectSchemaInfo);
            this.c = a("regular", "regular", objectSchemaInfo);
            this.d = a("light", "light", objectSchemaInfo);
        }

        /**
         * Copies all four indices from src to dst; both arguments must be FontsColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FontsColumnInfo src = (FontsColumnInfo) rawSrc;
            final FontsColumnInfo dst = (FontsColumnInfo) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
        }
    }

    /**
     * Built once, when the class is initialised, by b(); a() hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Both stay null until c() runs. columnInfo supplies the column index for every read and
     * write, and c is what d() exposes to the static methods.
     */
    private FontsColumnInfo columnInfo;
    private ProxyState<Fonts> c;

    /**
     * The body dereferences c, so c() must already have set it when this line runs, otherwise it
     * throws NullPointerException. In this class every instance is made right after
     * objectContext.a(...) has filled the context that c() reads.
     */
    FontsRealmProxy() {
        c.g();
    }

    /**
     * Runs at most once, because a non-null c means the proxy is already set up. Every getter and
     * setter dereferences columnInfo and c, so this must run before any of them.
     */
    @Override
    public void c() {
        if (c != null) {
            return;
        }

        // Reads everything from the per-thread context that the caller filled with
        // objectContext.a(...). The static methods do that just before new FontsRealmProxy() and
        // call objectContext.f() in a finally afterwards.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (FontsColumnInfo) context.c();
        c = new ProxyState<>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Each getter runs c.a().e() before the row is read, the same first step every direct write
     * takes; the result is the stored string or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.a().e();
        return c.b().l(columnInfo.a);
    }

    /**
     * The key never changes through this setter: when c.f() is true the value is ignored and it
     * returns, otherwise it throws RealmException after c.a().e(). The id is therefore fixed when
     * the row is created, which is why b(Realm, Fonts, boolean, Map) passes it to realm.a(...)
     * instead of calling this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.f()) {
            // Primary key
            return;
        } else {
            c.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bold() {
        c.a().e();
        return c.b().l(columnInfo.b);
    }

    /**
     * There are two write paths. When c.f() is true, the write is dropped if c.c() is false, and
     * otherwise goes through the row's table with the index from row.c() and a trailing true. When
     * c.f() is false, c.a().e() runs first and the row is written directly. In both paths null
     * goes to a separate call rather than being passed as a value.
     */
    @Override
    public void realmSet$bold(String value) {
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$regular() {
        c.a().e();
        return c.b().l(columnInfo.c);
    }

    /**
     * Same two paths as realmSet$bold, on column c.
     */
    @Override
    public void realmSet$regular(String value) {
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$light() {
        c.a().e();
        return c.b().l(columnInfo.d);
    }

    /**
     * Same two paths as realmSet$bold, on column d.
     */
    @Override
    public void realmSet$light(String value) {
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
     * Declares the four properties that FontsColumnInfo looks up by name; id is the only one whose
     * first two flags are true.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Fonts", 4, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("bold", RealmFieldType.STRING, false, false, false);
        builder.a("regular", RealmFieldType.STRING, false, false, false);
        builder.a("light", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Makes a new FontsColumnInfo on every call, reading the Fonts entry out of the given schema.
     */
    public static FontsColumnInfo a(OsSchemaInfo schemaInfo) {
        return new FontsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Fonts filled from json. With update true it first reuses the row whose id
     * matches. When update is false or no row matches, it creates a row, and then json needs an id
     * key or IllegalArgumentException is thrown. Afterwards only the keys present in json are
     * written.
     */
    public static Fonts a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The schema in b() has only string properties, so this list stays empty.
        final List<String> excludeFields = Collections.<String> emptyList();
        Fonts obj = null;
        if (update) {
            Table table = realm.d(Fonts.class);
            FontsColumnInfo columnInfo = (FontsColumnInfo) realm.k().c(Fonts.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so json without id takes this
            // branch; if nothing matches, the has("id") check below then throws.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1L is the no-match result; only a matched row is wrapped in a proxy here.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be filled before the constructor, whose c() reads it; the
                    // finally makes objectContext.f() run even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(Fonts.class), false, Collections.<String> emptyList());
                    obj = new FontsRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // Example: update false and {"id":"f1","bold":"B"} creates a row with id f1, then sets
        // bold to B; regular and light are not written.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (FontsRealmProxy) realm.a(Fonts.class, null, true, excludeFields);
                } else {
                    obj = (FontsRealmProxy) realm.a(Fonts.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A key present with JSON null writes null, while an absent key leaves the column as it
        // was. So an update with only {"id":"f1"} changes nothing in the matched row.
        final FontsRealmProxyInterface objProxy = (FontsRealmProxyInterface) obj;
        if (json.has("bold")) {
            if (json.isNull("bold")) {
                objProxy.realmSet$bold(null);
            } else {
                objProxy.realmSet$bold((String) json.getString("bold"));
            }
        }
        if (json.has("regular")) {
            if (json.isNull("regular")) {
                objProxy.realmSet$regular(null);
            } else {
                objProxy.realmSet$regular((String) json.getString("regular"));
            }
        }
        if (json.has("light")) {
            if (json.isNull("light")) {
                objProxy.realmSet$light(null);
            } else {
                objProxy.realmSet$light((String) json.getString("light"));
            }
        }
        return obj;
    }

    /**
     * Returns a managed Fonts for object. That is the object itself when it already belongs to
     * this realm, or a cached copy made earlier in the same call. When update is true and the id
     * exists, it is the matched row, updated. Otherwise it is a newly created row.
     */
    @SuppressWarnings("cast")
    public static Fonts a(Realm realm, Fonts object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // A managed source from another Realm instance is rejected when the c values differ; when
        // the g() strings are equal, the object is returned as it is and nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returning the cached copy keeps a source met twice in one call mapped to a single
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Fonts) cachedRealmObject;
        }

        Fonts realmObject = null;
        // Example: update true with id "f1" not stored gives -1L, canUpdate turns false, and the
        // call ends in b(...) creating the row. With f1 stored, the existing row is wrapped,
        // cached and overwritten by a(realm, realmObject, object, cache).
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(Fonts.class);
            FontsColumnInfo columnInfo = (FontsColumnInfo) realm.k().c(Fonts.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex;
            String value = ((FontsRealmProxyInterface) object).realmGet$id();
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(Fonts.class), false, Collections.<String> emptyList());
                    realmObject = new FontsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates a new row for newObject and copies the three non-key fields into it, unless the
     * cache already holds a copy.
     */
    public static Fonts b(Realm realm, Fonts newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Fonts) cachedRealmObject;
        }

        // The id is given at creation because realmSet$id on a managed proxy either ignores the
        // value or throws.
        Fonts realmObject = realm.a(Fonts.class, ((FontsRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are set, so any later lookup of newObject in this call finds
        // this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        FontsRealmProxyInterface realmObjectSource = (FontsRealmProxyInterface) newObject;
        FontsRealmProxyInterface realmObjectCopy = (FontsRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$bold(realmObjectSource.realmGet$bold());
        realmObjectCopy.realmSet$regular(realmObjectSource.realmGet$regular());
        realmObjectCopy.realmSet$light(realmObjectSource.realmGet$light());
        return realmObject;
    }

    /**
     * Writes object to the native table without building a proxy and returns its row index. An
     * object already managed by this realm returns its own row index untouched. Otherwise the row
     * is found by id, or created with that id when missing.
     */
    public static long a(Realm realm, Fonts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(Fonts.class);
        long tableNativePtr = table.getNativePtr();
        FontsColumnInfo columnInfo = (FontsColumnInfo) realm.k().c(Fonts.class);
        long pkColumnIndex = columnInfo.a;
        String primaryKeyValue = ((FontsRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this id already exists, Table.a(primaryKeyValue) is called before
            // any field is written.
            Table.a((Object) primaryKeyValue);
        }
        // The index is cached under object so later lookups in the same call can reuse it.
        cache.put(object, Long.valueOf(rowIndex));
        // Null fields are skipped here, so an existing row keeps its old value; b(Realm, Fonts, Map)
        // below writes null instead.
        String realmGet$bold = ((FontsRealmProxyInterface) object).realmGet$bold();
        if (realmGet$bold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$bold, false);
        }
        String realmGet$regular = ((FontsRealmProxyInterface) object).realmGet$regular();
        if (realmGet$regular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$regular, false);
        }
        String realmGet$light = ((FontsRealmProxyInterface) object).realmGet$light();
        if (realmGet$light != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$light, false);
        }
        return rowIndex;
    }

    /**
     * Same as a(Realm, Fonts, Map) above, except that null fields are written as null rather than
     * skipped, so every column ends up matching the object.
     */
    public static long b(Realm realm, Fonts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(Fonts.class);
        long tableNativePtr = table.getNativePtr();
        FontsColumnInfo columnInfo = (FontsColumnInfo) realm.k().c(Fonts.class);
        long pkColumnIndex = columnInfo.a;
        // Unlike a(Realm, Fonts, Map), a found row is reused directly with no Table.a call, and
        // every column is then overwritten.
        String primaryKeyValue = ((FontsRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$bold = ((FontsRealmProxyInterface) object).realmGet$bold();
        if (realmGet$bold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$bold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$regular = ((FontsRealmProxyInterface) object).realmGet$regular();
        if (realmGet$regular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$regular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$light = ((FontsRealmProxyInterface) object).realmGet$light();
        if (realmGet$light != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$light, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns a plain Fonts with the same four values, or null when realmObject is null or
     * currentDepth exceeds maxDepth. Example: maxDepth 0 copies at depth 0 but returns null at
     * depth 1.
     */
    public static Fonts a(Fonts realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Fonts unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Fonts();
            // Recorded with its depth, so a later visit at the same or a greater depth returns
            // this copy unchanged.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Fonts) cachedObject.b;
            }
            unmanagedObject = (Fonts) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target is a plain Fonts made by new Fonts(), not a proxy, so the throwing proxy
        // setter for id is not involved and the id is copied like the other fields.
        FontsRealmProxyInterface unmanagedCopy = (FontsRealmProxyInterface) unmanagedObject;
        FontsRealmProxyInterface realmSource = (FontsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$bold(realmSource.realmGet$bold());
        unmanagedCopy.realmSet$regular(realmSource.realmGet$regular());
        unmanagedCopy.realmSet$light(realmSource.realmGet$light());
        return unmanagedObject;
    }

    /**
     * Overwrites bold, regular and light on the managed realmObject from newObject and returns
     * realmObject. The id is left alone because the row was matched by it. A null in newObject
     * writes null, unlike the skip in a(Realm, Fonts, Map).
     */
    static Fonts a(Realm realm, Fonts realmObject, Fonts newObject, Map<RealmModel, RealmObjectProxy> cache) {
        FontsRealmProxyInterface realmObjectTarget = (FontsRealmProxyInterface) realmObject;
        FontsRealmProxyInterface realmObjectSource = (FontsRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$bold(realmObjectSource.realmGet$bold());
        realmObjectTarget.realmSet$regular(realmObjectSource.realmGet$regular());
        realmObjectTarget.realmSet$light(realmObjectSource.realmGet$light());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without reading any field. Otherwise the result looks like
        // Fonts = proxy[{id:f1},{bold:null},{regular:R},{light:L}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Fonts = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bold:");
        stringBuilder.append(realmGet$bold() != null ? realmGet$bold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regular:");
        stringBuilder.append(realmGet$regular() != null ? realmGet$regular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{light:");
        stringBuilder.append(realmGet$light() != null ? realmGet$light() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return c;
    }

    @Override
    public int hashCode() {
        // Combines the realm's g(), the table's h() and the row index, starting at 17 and
        // multiplying by 31. The long index is folded to an int by xor-ing its high and low
        // halves. Equal proxies give equal hashes because equals compares the same three values.
        String realmName = this.c.a().g();
        String tableName = this.c.b().b().h();
        long rowIndex = this.c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when both are FontsRealmProxy and their realm g(), table h() and
        // row index all match. So separate Java objects for one row compare equal, and a plain
        // Fonts never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FontsRealmProxy aFonts = (FontsRealmProxy)o;

        String path = c.a().g();
        String otherPath = aFonts.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aFonts.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aFonts.c.b().c()) return false;

        return true;
    }

}
