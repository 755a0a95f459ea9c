/*
 * Maps ContentGuideORM onto a table whose only column is tagId, a nullable, indexed string primary
 * key. Each proxy is bound to one row through the thread's BaseRealm.objectContext: helpers that
 * reuse an existing row set that context, construct the proxy and clear the context in a finally
 * block, and realm$injectObjectContext copies it into the ProxyState c. Because the key is the
 * only field, updating an existing row writes nothing, and the key cannot be set once construction
 * ends. The static methods cover creation or lookup from JSON, copying in with optional update,
 * strict and upsert inserts, and copying back out to a detached object.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ContentGuideORMRealmProxy extends com.dordezo.farol.codebase.models.event.ContentGuideORM
    implements RealmObjectProxy, ContentGuideORMRealmProxyInterface {

  // Column index of the tagId primary key.
  static final class ContentGuideORMColumnInfo extends ColumnInfo {
    long a;

    ContentGuideORMColumnInfo(OsSchemaInfo schemaInfo) {
      // One column, matching the single property declared in b().
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentGuideORM");
      this.a = addColumnDetails("tagId", "tagId", objectSchemaInfo);
    }

    /**
     * A field added to this class must also be copied here, or the destination keeps its old
     * index.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ContentGuideORMColumnInfo src = (ContentGuideORMColumnInfo) rawSrc;
      final ContentGuideORMColumnInfo dst = (ContentGuideORMColumnInfo) rawDst;
      dst.a = src.a;
    }
  }

  /**
   * Built once at class load and shared through a(); it describes the schema this code expects.
   */
  private static final OsObjectSchemaInfo a = b();

  // Column indices of this object's table.
  private ContentGuideORMColumnInfo columnInfo;
  // State of the managed object.
  private ProxyState<com.dordezo.farol.codebase.models.event.ContentGuideORM> c;

  /**
   * c is read without a null check, so this relies on realm$injectObjectContext having filled it;
   * the construction sites in this class set objectContext just before calling new.
   */
  ContentGuideORMRealmProxy() {
    c.setConstructionFinished();
  }

  /**
   * Same as in CollateralORMRealmProxy: state comes from the thread's BaseRealm.objectContext, and a second call
   * changes nothing.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ContentGuideORMColumnInfo) context.getColumnInfo();
    this.c = new ProxyState<com.dordezo.farol.codebase.models.event.ContentGuideORM>(this);
    c.setRealm$realm(context.getRealm());
    c.setRow$realm(context.getRow());
    c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    c.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$tagId() {
    // Throws if the realm is closed or used from the wrong thread.
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.a);
  }

  /**
   * Only the constructor's assignment is accepted, and even that is ignored, because the key was
   * fixed when the row was created by createObjectInternal or createRowWithPrimaryKey.
   */
  public void realmSet$tagId(String value) {
    if (c.isUnderConstruction()) {
      // default value of the primary key field.
      return;
    }
    // The realm is validated first, so a closed realm or wrong thread is reported instead of the
    // key error.
    c.getRealm$realm().checkIfValid();
    // Any call after construction throws, even one with the current value, so code that rewrites a
    // managed object must leave tagId alone.
    throw new RealmException("Primary key field 'tagId' cannot be changed after object was created.");
  }

  // Builds the schema this proxy expects.
  private static OsObjectSchemaInfo b() {
    // One persisted property and no computed ones; PRIMARY_KEY with INDEXED makes lookups by tagId
    // use the index, and leaving out REQUIRED lets a single row hold a null key.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContentGuideORM", 1, 0);
    builder.addPersistedProperty("tagId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
    return builder.build();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Builds fresh column indices on every call.
   */
  public static ContentGuideORMColumnInfo a(OsSchemaInfo schemaInfo) {
    return new ContentGuideORMColumnInfo(schemaInfo);
  }

  // Creates a managed object from a JSON object, reusing the row with the same tagId when updating.
  @SuppressWarnings("cast")
  public static com.dordezo.farol.codebase.models.event.ContentGuideORM a(
      Realm realm, JSONObject json, boolean update) throws JSONException {
    // With update set, the row is looked up by tagId first; otherwise, or when no row matches, a
    // new row is created with that key.
    final List<String> excludeFields = Collections.<String> emptyList();
    com.dordezo.farol.codebase.models.event.ContentGuideORM obj = null;
    if (update) {
      Table table = realm.getTable(com.dordezo.farol.codebase.models.event.ContentGuideORM.class);
      ContentGuideORMColumnInfo columnInfo = (ContentGuideORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.event.ContentGuideORM.class);
      long pkColumnIndex = columnInfo.a;
      long rowIndex;
      // org.json's isNull is also true when the key is absent, so under update a JSON object with
      // no tagId looks up the null-key row, and it reaches the exception below only when no such
      // row exists.
      if (json.isNull("tagId")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("tagId"));
      }
      // NO_MATCH means no row has this key, so obj stays null and a new row is made below.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue false stops the model constructor from writing defaults into the
          // existing row, and clearing the context in finally keeps it from reaching the next
          // proxy built on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.event.ContentGuideORM.class), false, Collections.<String> emptyList());
          obj = new io.realm.ContentGuideORMRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Only a new row needs the key to be present in the JSON; an explicit null creates the row
    // with a null key.
    if (obj == null) {
      if (json.has("tagId")) {
        if (json.isNull("tagId")) {
          // The row is created with the key already set, and Realm refuses a key that already
          // exists, so without update a repeated tagId fails here.
          obj = (io.realm.ContentGuideORMRealmProxy) realm.createObjectInternal(com.dordezo.farol.codebase.models.event.ContentGuideORM.class, null, true, excludeFields);
        } else {
          obj = (io.realm.ContentGuideORMRealmProxy) realm.createObjectInternal(com.dordezo.farol.codebase.models.event.ContentGuideORM.class, json.getString("tagId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tagId'.");
      }
    }
    final ContentGuideORMRealmProxyInterface objProxy = (ContentGuideORMRealmProxyInterface) obj;
    // No other JSON key is read, because tagId is the only column.
    return obj;
  }

  // Returns the object itself if it already belongs to this realm, else updates the row with the same tagId or copies it.
  public static com.dordezo.farol.codebase.models.event.ContentGuideORM a(Realm realm,
      com.dordezo.farol.codebase.models.event.ContentGuideORM object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // The early exits work as in CollateralORMRealmProxy: a managed object from another thread's
    // realm throws, and one from the same file is returned unchanged.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      // Found cached object in cache.
      return (com.dordezo.farol.codebase.models.event.ContentGuideORM)cachedRealmObject;
    } else {
      com.dordezo.farol.codebase.models.event.ContentGuideORM realmObject = null;
      // canUpdate starts as update and drops to false when no row has this key, which sends the
      // object to b() to be created.
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(com.dordezo.farol.codebase.models.event.ContentGuideORM.class);
        ContentGuideORMColumnInfo columnInfo = (ContentGuideORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.event.ContentGuideORM.class);
        long pkColumnIndex = columnInfo.a;
        // The key is read through the interface, so the source can be unmanaged or managed by a
        // realm in another file.
        String value = ((ContentGuideORMRealmProxyInterface) object).realmGet$tagId();
        long rowIndex;
        if (value == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, value);
        }
        if (rowIndex != Table.NO_MATCH) {
          final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
          try {
            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.event.ContentGuideORM.class), false, Collections.<String> emptyList());
            // The proxy is cached as soon as it exists, so later references to the same source
            // within this operation map to this row.
            realmObject = new io.realm.ContentGuideORMRealmProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        } else {
          canUpdate = false;
        }
      }

      if (canUpdate) {
        // A row with this key already exists and is updated in place; since it stores only the
        // key, a(...) has nothing to write and returns it.
        return a(realm, realmObject, object, cache);
      } else {
        return b(realm, object, update, cache);
      }
    }
  }

  // Copies all fields into a new managed object.
  public static com.dordezo.farol.codebase.models.event.ContentGuideORM b(Realm realm,
      com.dordezo.farol.codebase.models.event.ContentGuideORM newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // The cache is checked again because this method is also reachable directly.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      // Found cached object in cache.
      return (com.dordezo.farol.codebase.models.event.ContentGuideORM)cachedRealmObject;
    } else {
      // Create new object.
      com.dordezo.farol.codebase.models.event.ContentGuideORM realmObject = realm.createObjectInternal(com.dordezo.farol.codebase.models.event.ContentGuideORM.class, ((ContentGuideORMRealmProxyInterface) newObject).realmGet$tagId(), false, Collections.<String>emptyList());
      // The key is passed to createObjectInternal because it is fixed at creation and
      // realmSet$tagId would refuse it afterwards.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      // Deep copy of all fields.
      final ContentGuideORMRealmProxyInterface realmObjectSource = (ContentGuideORMRealmProxyInterface) newObject;
      final ContentGuideORMRealmProxyInterface realmObjectCopy = (ContentGuideORMRealmProxyInterface) realmObject;
      // The row already holds the key, the only field, so nothing remains to copy.
      return realmObject;
    }
  }

  // Inserts a new row; fails if the tagId already exists.
  public static long a(Realm realm, com.dordezo.farol.codebase.models.event.ContentGuideORM object,
      Map<RealmModel, Long> cache) {
    // An object already managed in this realm has its row index returned, and nothing is inserted.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(com.dordezo.farol.codebase.models.event.ContentGuideORM.class);
    long tableNativePtr = table.getNativePtr();
    ContentGuideORMColumnInfo columnInfo = (ContentGuideORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.event.ContentGuideORM.class);
    long pkColumnIndex = columnInfo.a;
    long rowIndex;
    // Null is a valid key and is found with the null search, so at most one row can hold it.
    String primaryKeyValue = ((ContentGuideORMRealmProxyInterface) object).realmGet$tagId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A new key gets a new row, while a key already present throws through
    // throwDuplicatePrimaryKeyException, so the cache entry below is made only for rows created
    // here.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    return rowIndex;
  }

  // Inserts a new row or reuses the row with the same tagId.
  public static long b(Realm realm, com.dordezo.farol.codebase.models.event.ContentGuideORM object,
      Map<RealmModel, Long> cache) {
    // Same lookup as the strict insert, but an existing key is reused rather than rejected, so
    // inserting the same tagId twice returns the same row index both times.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(com.dordezo.farol.codebase.models.event.ContentGuideORM.class);
    long tableNativePtr = table.getNativePtr();
    ContentGuideORMColumnInfo columnInfo = (ContentGuideORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.event.ContentGuideORM.class);
    long pkColumnIndex = columnInfo.a;
    long rowIndex;
    String primaryKeyValue = ((ContentGuideORMRealmProxyInterface) object).realmGet$tagId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; an existing row is left as it is, since it has no other
    // column to overwrite.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The source is cached with its row index even when that row existed before.
    cache.put(object, rowIndex);
    return rowIndex;
  }

  // Creates an unmanaged copy of the object.
  public static com.dordezo.farol.codebase.models.event.ContentGuideORM a(com.dordezo.farol.codebase.models.event.ContentGuideORM realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Null input, or a currentDepth beyond maxDepth, gives null; with maxDepth 0, a call at depth
    // 0 copies and a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.dordezo.farol.codebase.models.event.ContentGuideORM unmanagedObject;
    if (cachedObject == null) {
      // Object not be cached, create a new unmanaged object;
      unmanagedObject = new com.dordezo.farol.codebase.models.event.ContentGuideORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it wasn't recreated with enough depth
      if (currentDepth >= cachedObject.minDepth) {
        return (com.dordezo.farol.codebase.models.event.ContentGuideORM)cachedObject.object;
      }
      unmanagedObject = (com.dordezo.farol.codebase.models.event.ContentGuideORM)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Deep copy of all fields.
    // Standard fields.
    final ContentGuideORMRealmProxyInterface unmanagedCopy = (ContentGuideORMRealmProxyInterface) unmanagedObject;
    final ContentGuideORMRealmProxyInterface realmSource = (ContentGuideORMRealmProxyInterface) realmObject;
    // unmanagedCopy is a plain ContentGuideORM made with new, so this setter stores the key; the
    // proxy's throwing setter is not involved.
    unmanagedCopy.realmSet$tagId(realmSource.realmGet$tagId());
    return unmanagedObject;
  }

  // Updates an existing managed object; there are no fields besides the primary key.
  static com.dordezo.farol.codebase.models.event.ContentGuideORM a(Realm realm,
      com.dordezo.farol.codebase.models.event.ContentGuideORM realmObject,
      com.dordezo.farol.codebase.models.event.ContentGuideORM newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    final ContentGuideORMRealmProxyInterface realmObjectTarget = (ContentGuideORMRealmProxyInterface) realmObject;
    final ContentGuideORMRealmProxyInterface realmObjectSource = (ContentGuideORMRealmProxyInterface) newObject;
    // Returned unchanged, since its key already equals the value used to find it.
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints a fixed marker instead of reading the row; the null-key row prints
    // as ContentGuideORM = proxy[{tagId:null}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ContentGuideORM = proxy[");
    stringBuilder.append("{tagId:");
    stringBuilder.append(realmGet$tagId() != null ? realmGet$tagId() : "null");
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
    // Same identity rule as CollateralORMRealmProxy: realm path, table name and row index, consistent with equals.
    String realmName = c.getRealm$realm().getPath();
    String tableName = c.getRow$realm().getTable().getName();
    long rowIndex = c.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its halves: 4294967303 (2^32 + 7) XOR 1
    // leaves 6 after the cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class must match, so only another ContentGuideORMRealmProxy can be equal, and its
    // c is then read directly.
    if (o == null || getClass() != o.getClass()) return false;

    ContentGuideORMRealmProxy aContentGuideORM = (ContentGuideORMRealmProxy)o;

    String path = c.getRealm$realm().getPath();
    String otherPath = aContentGuideORM.c.getRealm$realm().getPath();
    // Either path may be null, and two nulls count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.getRow$realm().getTable().getName();
    String otherTableName = aContentGuideORM.c.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The same row index in the same file and table means the same object; the tagId value itself
    // is not compared.
    if (c.getRow$realm().getIndex() != aContentGuideORM.c.getRow$realm().getIndex()) return false;

    return true;
  }

}
