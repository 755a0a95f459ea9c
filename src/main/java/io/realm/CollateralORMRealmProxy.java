/*
 * Maps the CollateralORM model onto a table with three nullable string columns, url, name and
 * file, and no primary key. Each proxy instance is bound to one row. realm$injectObjectContext
 * takes the realm, row and column indices from the thread's BaseRealm.objectContext, and every
 * getter and setter then goes through the ProxyState c and the indices in columnInfo. The static
 * methods move data in other directions: from JSON or an unmanaged object into a managed row,
 * straight into table rows, and from a managed row back to a detached object. With no key to look
 * up, copying or inserting an object that is not yet in this realm adds a new row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * c and columnInfo stay null until realm$injectObjectContext runs, and every accessor, hashCode
 * and equals dereferences them.
 */
@SuppressWarnings("all")
public class CollateralORMRealmProxy extends com.dordezo.farol.codebase.models.event.CollateralORM
    implements RealmObjectProxy, CollateralORMRealmProxyInterface {

  // Column indices of url, name and file.
  static final class CollateralORMColumnInfo extends ColumnInfo {
    long a;
    long b;
    long c;

    /**
     * Each column is looked up by name in the CollateralORM entry of the given schema, and the
     * count passed to super matches the three columns registered.
     */
    CollateralORMColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CollateralORM");
      this.a = addColumnDetails("url", "url", objectSchemaInfo);
      this.b = addColumnDetails("name", "name", objectSchemaInfo);
      this.c = addColumnDetails("file", "file", objectSchemaInfo);
    }

    /**
     * A field added to this class must also be copied here, or the destination keeps its old
     * index.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CollateralORMColumnInfo src = (CollateralORMColumnInfo) rawSrc;
      final CollateralORMColumnInfo dst = (CollateralORMColumnInfo) rawDst;
      dst.a = src.a;
      dst.b = src.b;
      dst.c = src.c;
    }
  }

  /**
   * Built once at class load and shared by every caller of a(); it describes the schema this code
   * expects, not what a file actually holds.
   */
  private static final OsObjectSchemaInfo a = b();

  // Column indices of this object's table.
  private CollateralORMColumnInfo columnInfo;
  // State of the managed object.
  private ProxyState<com.dordezo.farol.codebase.models.event.CollateralORM> c;

  CollateralORMRealmProxy() {
    // c is read with no null check, so this relies on realm$injectObjectContext having filled it
    // by the time this body runs.
    c.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the first state, so the context is read only once per instance.
    if (this.c != null) {
      return;
    }
    // The caller must have set the thread's objectContext beforehand, because the realm, row,
    // column info, default-value flag and excluded fields all come from it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CollateralORMColumnInfo) context.getColumnInfo();
    this.c = new ProxyState<com.dordezo.farol.codebase.models.event.CollateralORM>(this);
    c.setRealm$realm(context.getRealm());
    c.setRow$realm(context.getRow());
    c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    c.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$url() {
    // Throws before touching the row if the realm is closed or used from the wrong thread.
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.a);
  }

  public void realmSet$url(String value) {
    // While the proxy is still being constructed, any assignment comes from the model's
    // constructor and is treated as a default value.
    if (c.isUnderConstruction()) {
      // Defaults are dropped when the creating call asked for none, as b() does with
      // createObjectInternal(..., false, ...), so the explicit field copies that follow decide the
      // values.
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      // The write goes through the row's table with the last argument true, which marks the value
      // as a default rather than a normal write.
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.a, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.a, row.getIndex(), value, true);
      }
      return;
    }
    // Outside construction the realm is checked first; then null clears the cell and any other
    // string replaces it, which the column allows because it was declared without REQUIRED.
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.a);
    } else {
      c.getRow$realm().setString(columnInfo.a, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    c.getRealm$realm().checkIfValid();
    // Returns null for a null cell, since the column is nullable.
    return (java.lang.String) c.getRow$realm().getString(columnInfo.b);
  }

  /**
   * Same rules as realmSet$url, applied to column columnInfo.b.
   */
  public void realmSet$name(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.b, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.b, row.getIndex(), value, true);
      }
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.b);
    } else {
      c.getRow$realm().setString(columnInfo.b, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$file() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.c);
  }

  /**
   * Same rules as realmSet$url, applied to column columnInfo.c.
   */
  public void realmSet$file(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.c, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.c, row.getIndex(), value, true);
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

  // Builds the schema this proxy expects.
  private static OsObjectSchemaInfo b() {
    // The 3 and 0 are the persisted and computed property counts; every property is a plain
    // nullable string, neither indexed nor a primary key.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CollateralORM", 3, 0);
    builder.addPersistedProperty("url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("file", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    return builder.build();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Builds fresh column indices for the given schema on every call; nothing is cached.
   */
  public static CollateralORMColumnInfo a(OsSchemaInfo schemaInfo) {
    return new CollateralORMColumnInfo(schemaInfo);
  }

  // Creates a managed object from a JSON object.
  @SuppressWarnings("cast")
  public static com.dordezo.farol.codebase.models.event.CollateralORM a(
      Realm realm, JSONObject json, boolean update) throws JSONException {
    // No field is excluded, and acceptDefaultValue is true, so constructor defaults stay in the
    // row for any key the JSON lacks.
    final List<String> excludeFields = Collections.<String> emptyList();
    com.dordezo.farol.codebase.models.event.CollateralORM obj = realm.createObjectInternal(com.dordezo.farol.codebase.models.event.CollateralORM.class, true, excludeFields);

    final CollateralORMRealmProxyInterface objProxy = (CollateralORMRealmProxyInterface) obj;
    // Each key is handled on its own: an absent key leaves the field as constructed, JSON null
    // stores null, and any other value is read as a string, so {"name":"a.pdf"} changes only name.
    if (json.has("url")) {
      if (json.isNull("url")) {
        objProxy.realmSet$url(null);
      } else {
        objProxy.realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("file")) {
      if (json.isNull("file")) {
        objProxy.realmSet$file(null);
      } else {
        objProxy.realmSet$file((String) json.getString("file"));
      }
    }
    return obj;
  }

  // Returns the object itself if it already belongs to this realm, else a cached or new copy.
  public static com.dordezo.farol.codebase.models.event.CollateralORM a(Realm realm,
      com.dordezo.farol.codebase.models.event.CollateralORM object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // An object that is already managed is checked first, before the cache.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so an object from another thread's realm
        // is rejected even if it is in the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The same path means the same file, so the object is returned as it is rather than copied
        // into a second row; a managed object from a different file on this thread falls through
        // and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.objectContext.get();
    // The cache is keyed by source object, so within one copy operation repeated references to the
    // same source yield the same managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      // Found cached object in cache.
      return (com.dordezo.farol.codebase.models.event.CollateralORM)cachedRealmObject;
    } else {
      return b(realm, object, update, cache);
    }
  }

  // Copies all fields into a new managed object.
  public static com.dordezo.farol.codebase.models.event.CollateralORM b(Realm realm,
      com.dordezo.farol.codebase.models.event.CollateralORM newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // The cache is checked again because this public method can also be called directly, not only
    // from the method above.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      // Found cached object in cache.
      return (com.dordezo.farol.codebase.models.event.CollateralORM)cachedRealmObject;
    } else {
      // Create new object.
      com.dordezo.farol.codebase.models.event.CollateralORM realmObject = realm.createObjectInternal(com.dordezo.farol.codebase.models.event.CollateralORM.class, false, Collections.<String>emptyList());
      // The new object is recorded before the field copies, so a later lookup of the same source
      // within this operation finds this row.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      // Deep copy of all fields.
      final CollateralORMRealmProxyInterface realmObjectSource = (CollateralORMRealmProxyInterface) newObject;
      final CollateralORMRealmProxyInterface realmObjectCopy = (CollateralORMRealmProxyInterface) realmObject;
      // Read through CollateralORMRealmProxyInterface, so the source may be managed or unmanaged.
      realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
      realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
      realmObjectCopy.realmSet$file(realmObjectSource.realmGet$file());
      return realmObject;
    }
  }

  // Inserts a new row, writing only the non-null fields.
  public static long a(Realm realm, com.dordezo.farol.codebase.models.event.CollateralORM object,
      Map<RealmModel, Long> cache) {
    // An object already managed in this realm gets no new row; its existing row index is returned
    // and nothing is written.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    // Works on the raw table pointer with native setters and no proxy objects, so column indices
    // come from the realm's schema instead of an injected context.
    Table table = realm.getTable(com.dordezo.farol.codebase.models.event.CollateralORM.class);
    long tableNativePtr = table.getNativePtr();
    CollateralORMColumnInfo columnInfo = (CollateralORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.event.CollateralORM.class);
    // The row is created and cached before any field is written, so the cache already holds the
    // index that is returned.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$url = ((CollateralORMRealmProxyInterface) object).realmGet$url();
    // Null fields are skipped, leaving the new row's starting value in place; the final false
    // marks each write as not a default.
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$url, false);
    }
    String realmGet$name = ((CollateralORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
    }
    String realmGet$file = ((CollateralORMRealmProxyInterface) object).realmGet$file();
    if (realmGet$file != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$file, false);
    }
    return rowIndex;
  }

  // Inserts a new row, writing null for the missing fields.
  public static long b(Realm realm, com.dordezo.farol.codebase.models.event.CollateralORM object,
      Map<RealmModel, Long> cache) {
    // Follows the same flow as the insert above, except that every column is written.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(com.dordezo.farol.codebase.models.event.CollateralORM.class);
    long tableNativePtr = table.getNativePtr();
    CollateralORMColumnInfo columnInfo = (CollateralORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.event.CollateralORM.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$url = ((CollateralORMRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$url, false);
    } else {
      // Null is written explicitly, so the cell ends up null whatever the new row started with.
      Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
    }
    String realmGet$name = ((CollateralORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$file = ((CollateralORMRealmProxyInterface) object).realmGet$file();
    if (realmGet$file != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$file, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    return rowIndex;
  }

  // Creates an unmanaged copy of the object.
  public static com.dordezo.farol.codebase.models.event.CollateralORM a(com.dordezo.farol.codebase.models.event.CollateralORM realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Null input, or a currentDepth beyond maxDepth, gives null; with maxDepth 0, a call at depth
    // 0 copies and a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.dordezo.farol.codebase.models.event.CollateralORM unmanagedObject;
    if (cachedObject == null) {
      // Object not be cached, create a new unmanaged object;
      unmanagedObject = new com.dordezo.farol.codebase.models.event.CollateralORM();
      // The new copy is cached with the depth at which it was first made.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it wasn't recreated with enough depth
      if (currentDepth >= cachedObject.minDepth) {
        return (com.dordezo.farol.codebase.models.event.CollateralORM)cachedObject.object;
      }
      unmanagedObject = (com.dordezo.farol.codebase.models.event.CollateralORM)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Deep copy of all fields.
    // Standard fields.
    final CollateralORMRealmProxyInterface unmanagedCopy = (CollateralORMRealmProxyInterface) unmanagedObject;
    final CollateralORMRealmProxyInterface realmSource = (CollateralORMRealmProxyInterface) realmObject;
    // unmanagedCopy is a plain CollateralORM made with new, so its setters just store the values
    // read from the managed source.
    unmanagedCopy.realmSet$url(realmSource.realmGet$url());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$file(realmSource.realmGet$file());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints a fixed marker instead of reading cells; a valid one prints, for
    // example, CollateralORM = proxy[{url:null},{name:a.pdf},{file:null}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CollateralORM = proxy[");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{file:");
    stringBuilder.append(realmGet$file() != null ? realmGet$file() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes the state the static helpers read to tell whether an object already belongs to a
    // realm and which row it holds.
    return c;
  }

  @Override
  public int hashCode() {
    // Identity here is the realm path, table name and row index, not the field values, so two
    // proxies of the same row hash alike.
    String realmName = c.getRealm$realm().getPath();
    String tableName = c.getRow$realm().getTable().getName();
    long rowIndex = c.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR of its halves: 4294967297 (2^32 + 1) XOR 1 is
    // 4294967296, which casts to 0, the same as row 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact class, so only another CollateralORMRealmProxy can be equal; o's c is then read without a
    // check.
    if (o == null || getClass() != o.getClass()) return false;

    CollateralORMRealmProxy aCollateralORM = (CollateralORMRealmProxy)o;

    String path = c.getRealm$realm().getPath();
    String otherPath = aCollateralORM.c.getRealm$realm().getPath();
    // This comparison tolerates null, and two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.getRow$realm().getTable().getName();
    String otherTableName = aCollateralORM.c.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equal only when the file, the table and the row index all match.
    if (c.getRow$realm().getIndex() != aCollateralORM.c.getRow$realm().getIndex()) return false;

    return true;
  }

}
