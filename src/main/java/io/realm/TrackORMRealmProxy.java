/*
 * Maps the TrackORM model onto a table with a string primary key id, a nullable integer order, a
 * nullable string name and a parent link to another TrackORM row. The accessors read and write the
 * backing row through the ProxyState in c, using the column indices held in TrackORMColumnInfo.
 * Static helpers cover the other entry points: building an object from JSON, copying or upserting
 * an object into a Realm, inserting straight into the native table, and making a depth-limited
 * unmanaged copy. The copy and insert helpers recurse through parent and pass along a cache keyed
 * by the source object, so an object met again maps to the row or copy already made, even in a
 * parent chain that loops back.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.TrackORM;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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

/** Managed proxy for TrackORM, backed by a row of the "TrackORM" table. */
public class TrackORMRealmProxy extends TrackORM
    implements RealmObjectProxy, TrackORMRealmProxyInterface {

  /** Column indices of the "TrackORM" table. */
  static final class TrackORMColumnInfo extends ColumnInfo {
    /**
     * Index of the id column, the primary key; b, c and d hold the indices of order, name and
     * parent, each looked up by name in the constructor below.
     */
    long a;
    long b;
    long c;
    long d;

    TrackORMColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 4 passed to super matches the four columns looked up below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TrackORM");
      this.a = a("id", "id", objectSchemaInfo);
      this.b = a("order", "order", objectSchemaInfo);
      this.c = a("name", "name", objectSchemaInfo);
      this.d = a("parent", "parent", objectSchemaInfo);
    }

    /**
     * Both arguments must be TrackORMColumnInfo or the casts throw; a column added to TrackORMColumnInfo must also be copied
     * here.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final TrackORMColumnInfo srcInfo = (TrackORMColumnInfo) src;
      final TrackORMColumnInfo dstInfo = (TrackORMColumnInfo) dst;
      dstInfo.a = srcInfo.a;
      dstInfo.b = srcInfo.b;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
    }
  }

  /**
   * Built once when the class loads, by b(), and handed out unchanged by a().
   */
  private static final OsObjectSchemaInfo a = b();

  /**
   * Set by c() from the thread's object context; every accessor finds its column through this.
   */
  private TrackORMColumnInfo columnInfo;
  /**
   * Stays null until c() runs, and c() returns early once it is set, so the setup from the context
   * happens at most once per instance.
   */
  private ProxyState<TrackORM> c;

  TrackORMRealmProxy() {
    c.g();
  }

  @Override
  public void c() {
    if (c != null) {
      return;
    }
    // The context must have been filled by context.a(...) before a TrackORMRealmProxy is constructed; the lookup
    // paths below fill it and clear it again in a finally block.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
    this.columnInfo = (TrackORMColumnInfo) context.c();
    this.c = new ProxyState<TrackORM>(this);
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    c.a().e();
    // The helpers below also search for a row with a null id, so callers of this getter must allow
    // for a null result.
    return (java.lang.String) c.b().l(columnInfo.a);
  }

  public void realmSet$id(String value) {
    // Whenever c.f() is false, any call throws, so a new id can only be given at creation, as the
    // JSON and copy helpers do by passing it to realm.a(...).
    if (!c.f()) {
      // The primary key can only be set while the object is being created
      c.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$order() {
    c.a().e();
    // The null check comes first because unboxing is avoided for an unset cell; the stored long is
    // narrowed to int, which keeps its value because every write in this class comes from an
    // Integer.
    if (c.b().b(columnInfo.b)) {
      // Return null if not assigned
      return null;
    }
    return (int) c.b().g(columnInfo.b);
  }

  public void realmSet$order(Integer value) {
    // Two write paths: when c.f() is true the call is skipped unless c.c() is true, and the value
    // goes through the row's table with the row index from row.c(); otherwise c.a().e() runs and
    // the value is written through the row itself.
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      Row row = c.b();
      // A null Integer goes to its own call because value.intValue() would throw a
      // NullPointerException on it; the null is written as a null cell rather than zero.
      if (value == null) {
        row.b().a(columnInfo.b, row.c(), true);
      } else {
        row.b().a(columnInfo.b, row.c(), value.intValue(), true);
      }
    } else {
      c.a().e();
      if (value == null) {
        c.b().c(columnInfo.b);
      } else {
        c.b().a(columnInfo.b, (int) value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    c.a().e();
    return (java.lang.String) c.b().l(columnInfo.c);
  }

  public void realmSet$name(String value) {
    // Same two paths and the same null split as realmSet$order, applied to the string column c.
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

  @SuppressWarnings("cast")
  public TrackORM realmGet$parent() {
    c.a().e();
    // The parent is not held on the proxy; each call checks column d and looks up the linked row
    // again.
    if (c.b().a(columnInfo.d)) {
      return null;
    }
    return c.a().a(TrackORM.class, c.b().n(columnInfo.d), false, Collections.<String>emptyList());
  }

  public void realmSet$parent(TrackORM value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      // Fields excluded during creation are not set here
      if (c.d().contains("parent")) {
        return;
      }
      // An unmanaged parent is first copied into the Realm through realm.a(value), so column d is
      // always given the row index of a managed object.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) c.a()).a(value);
      }

      Row row = c.b();
      if (value == null) {
        // Null removes the link rather than pointing it at a row.
        row.o(columnInfo.d);
      } else {
        c.a((RealmModel) value);
        // The stored value is the parent's own row index, read through that parent's ProxyState.
        row.b().b(columnInfo.d, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      c.a().e();
      if (value == null) {
        c.b().o(columnInfo.d);
      } else {
        c.a((RealmModel) value);
        c.b().b(columnInfo.d, ((RealmObjectProxy) value).d().b().c());
      }
    }
  }

  /**
   * The property names here must match the names TrackORMColumnInfo looks up; parent is an OBJECT
   * link back to TrackORM itself, which is what lets parent chains form.
   */
  private static OsObjectSchemaInfo b() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackORM", 4, 0);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("order", RealmFieldType.INTEGER, false, false, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("parent", RealmFieldType.OBJECT, "TrackORM");
    return builder.a();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  public static TrackORMColumnInfo a(OsSchemaInfo schemaInfo) {
    // Builds new column info on every call; the helpers below instead fetch the shared instance
    // with realm.k().c(TrackORM.class).
    return new TrackORMColumnInfo(schemaInfo);
  }

  /** Creates a managed TrackORM from JSON, or updates the one with the same id when update is set. */
  public static TrackORM a(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Lists the fields to skip while the row is created; only parent can be added, and it is
    // filled in later from the nested JSON object.
    final List<String> excludeFields = new ArrayList<String>(1);
    TrackORMRealmProxy obj = null;
    if (update) {
      Table table = realm.d(TrackORM.class);
      long pkColumnIndex = ((TrackORMColumnInfo) realm.k().c(TrackORM.class)).a;
      long rowIndex = Table.NO_MATCH;
      // A JSON null id searches for the row whose key is null. For example, {"id":"t1"} finds the
      // row keyed "t1"; if there is none, obj stays null and a new row is created below.
      if (json.isNull("id")) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The context is filled around the constructor and cleared in finally, so it is never left
        // holding this row for later objects on the thread, even if construction throws.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(TrackORM.class), false, Collections.<String> emptyList());
          obj = new TrackORMRealmProxy();
        } finally {
          context.f();
        }
      }
    }
    // Reached when update is off or no row matched. The row is created with its id up front
    // because the id setter refuses values afterwards, and a JSON object with no id key is
    // rejected.
    if (obj == null) {
      if (json.has("parent")) {
        excludeFields.add("parent");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (TrackORMRealmProxy) realm.a(TrackORM.class, null, true, excludeFields);
        } else {
          obj = (TrackORMRealmProxy) realm.a(TrackORM.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Each remaining key is applied only if present, so on update an absent key keeps its stored
    // value while an explicit JSON null clears it.
    final TrackORMRealmProxyInterface objProxy = (TrackORMRealmProxyInterface) obj;
    if (json.has("order")) {
      if (json.isNull("order")) {
        objProxy.realmSet$order(null);
      } else {
        objProxy.realmSet$order((int) json.getInt("order"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("parent")) {
      if (json.isNull("parent")) {
        objProxy.realmSet$parent(null);
      } else {
        // The nested parent goes through this same method with the same update flag, so a parent
        // whose id already exists is updated in place when update is set.
        TrackORM parentObj = TrackORMRealmProxy.a(realm, json.getJSONObject("parent"), update);
        objProxy.realmSet$parent(parentObj);
      }
    }
    return obj;
  }

  /** Copies an object into the Realm, updating the existing row with the same id when update is set. */
  @SuppressWarnings("cast")
  public static TrackORM a(Realm realm, TrackORM object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A managed proxy whose Realm has the same g() value is returned unchanged. One whose Realm
    // has a different c is rejected. Any other managed proxy falls through and is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.d().a() != null) {
        BaseRealm otherRealm = proxy.d().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
    // When one object is reached twice in a single copy, for example a parent shared by two
    // tracks, both references get the same managed row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TrackORM) cachedRealmObject;
    }

    TrackORM realmObject = null;
    // If no row has the object's id, canUpdate drops to false and b() creates one; with update
    // off, b() is used directly.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d(TrackORM.class);
      long pkColumnIndex = ((TrackORMColumnInfo) realm.k().c(TrackORM.class)).a;
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = ((TrackORMRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(TrackORM.class), false, Collections.<String> emptyList());
          realmObject = new TrackORMRealmProxy();
          // The object is cached before a(...) copies its fields, so a parent chain leading back
          // to this object finds it here instead of recursing without end.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.f();
        }
      }
    }

    return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
  }

  /** Creates a new managed row holding a copy of the given object. */
  public static TrackORM b(Realm realm, TrackORM newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TrackORM) cachedRealmObject;
    }

    // The row is created with the source id as its key and cached before the parent is copied, so
    // a parent that refers back to newObject reuses this row.
    TrackORM realmObject = realm.a(TrackORM.class, ((TrackORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    TrackORMRealmProxyInterface realmObjectSource = (TrackORMRealmProxyInterface) newObject;
    TrackORMRealmProxyInterface realmObjectCopy = (TrackORMRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$order(realmObjectSource.realmGet$order());
    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

    TrackORM parentObj = realmObjectSource.realmGet$parent();
    if (parentObj == null) {
      realmObjectCopy.realmSet$parent(null);
    } else {
      // A parent already copied in this pass is linked directly; otherwise it goes through a(...),
      // which applies the same update flag to the parent.
      TrackORM cacheparent = (TrackORM) cache.get(parentObj);
      if (cacheparent != null) {
        realmObjectCopy.realmSet$parent(cacheparent);
      } else {
        realmObjectCopy.realmSet$parent(TrackORMRealmProxy.a(realm, parentObj, update, cache));
      }
    }
    return realmObject;
  }

  /** Inserts the object directly into the table and returns its row index. */
  public static long a(Realm realm, TrackORM object, Map<RealmModel, Long> cache) {
    // An object already managed by this Realm is not written again; its current row index is
    // returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.d(TrackORM.class);
    long tableNativePtr = table.getNativePtr();
    TrackORMColumnInfo columnInfo = (TrackORMColumnInfo) realm.k().c(TrackORM.class);
    long pkColumnIndex = columnInfo.a;
    TrackORMRealmProxyInterface trackORMRealmProxyInterface = (TrackORMRealmProxyInterface) object;
    String realmGet$id = ((TrackORMRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (realmGet$id == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
    }
    // A row is created only when no row has this id; when one is found, its index is kept and the
    // fields below are written onto it.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
    } else {
      Table.a((Object) realmGet$id);
    }
    cache.put(object, rowIndex);
    Number realmGet$order = trackORMRealmProxyInterface.realmGet$order();
    // Unlike b(...) below, a null order or name leaves the cell as it was, and a null parent
    // leaves any existing link in place.
    if (realmGet$order != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, realmGet$order.longValue(), false);
    }
    String realmGet$name = trackORMRealmProxyInterface.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$name, false);
    }

    TrackORM parentObj = ((TrackORMRealmProxyInterface) object).realmGet$parent();
    if (parentObj != null) {
      Long cacheparent = cache.get(parentObj);
      if (cacheparent == null) {
        // An uncached parent is inserted with this same method; because the child is already in
        // the cache, a parent chain that loops back stops there.
        cacheparent = TrackORMRealmProxy.a(realm, parentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheparent, false);
    }
    return rowIndex;
  }

  /** Inserts or overwrites the row with the object's id and returns its row index. */
  public static long b(Realm realm, TrackORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.d(TrackORM.class);
    long tableNativePtr = table.getNativePtr();
    TrackORMColumnInfo columnInfo = (TrackORMColumnInfo) realm.k().c(TrackORM.class);
    long pkColumnIndex = columnInfo.a;
    TrackORMRealmProxyInterface trackORMRealmProxyInterface = (TrackORMRealmProxyInterface) object;
    String realmGet$id = ((TrackORMRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (realmGet$id == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
    }
    cache.put(object, rowIndex);
    Number realmGet$order = trackORMRealmProxyInterface.realmGet$order();
    // Every column is written, nulls included, so values the object lacks are cleared; for
    // example, an object with a null order turns a stored 5 into null.
    if (realmGet$order != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, realmGet$order.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$name = trackORMRealmProxyInterface.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }

    TrackORM parentObj = ((TrackORMRealmProxyInterface) object).realmGet$parent();
    if (parentObj != null) {
      Long cacheparent = cache.get(parentObj);
      if (cacheparent == null) {
        cacheparent = TrackORMRealmProxy.b(realm, parentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheparent, false);
    } else {
      // A null parent removes any link the reused row already had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
    }
    return rowIndex;
  }

  /** Makes an unmanaged copy, following links down to maxDepth. */
  public static TrackORM a(TrackORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth grows by one per parent link. For example, with currentDepth 0 and maxDepth 1, a track
    // and its parent are copied and the grandparent becomes null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TrackORM unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TrackORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth is reused as is. One made deeper is
      // refilled at this shallower depth, so its links reach as far as the larger remaining budget
      // allows.
      if (currentDepth >= cachedObject.a) {
        return (TrackORM) cachedObject.b;
      }
      unmanagedObject = (TrackORM) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    TrackORMRealmProxyInterface unmanagedCopy = (TrackORMRealmProxyInterface) unmanagedObject;
    TrackORMRealmProxyInterface realmSource = (TrackORMRealmProxyInterface) realmObject;

    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$order(realmSource.realmGet$order());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());

    unmanagedCopy.realmSet$parent(a(realmSource.realmGet$parent(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /** Copies the fields of newObject onto the managed realmObject. */
  static TrackORM a(Realm realm, TrackORM realmObject, TrackORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // Serves the update path. The id is not copied because the target row was found by it, and an
    // uncached parent is copied with update forced to true.
    TrackORMRealmProxyInterface realmObjectTarget = (TrackORMRealmProxyInterface) realmObject;
    TrackORMRealmProxyInterface realmObjectSource = (TrackORMRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$order(realmObjectSource.realmGet$order());
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    TrackORM parentObj = realmObjectSource.realmGet$parent();
    if (parentObj == null) {
      realmObjectTarget.realmSet$parent(null);
    } else {
      TrackORM cacheparent = (TrackORM) cache.get(parentObj);
      if (cacheparent != null) {
        realmObjectTarget.realmSet$parent(cacheparent);
      } else {
        realmObjectTarget.realmSet$parent(TrackORMRealmProxy.a(realm, parentObj, true, cache));
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object's columns are never read. The parent is shown only as its type name, so a
    // looping parent chain cannot make the output recurse.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TrackORM = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{order:");
    stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parent:");
    stringBuilder.append(realmGet$parent() != null ? "TrackORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> d() {
    // The copy and insert helpers use this to reach the Realm and row behind a proxy.
    return c;
  }

  @Override
  public int hashCode() {
    // Combines the Realm's g() value, the table name and the row index, the same three values
    // equals compares, so equal proxies hash alike. The index is folded to 32 bits by xoring its
    // halves; for example, 4294967297 (2^32 + 1) folds to 0.
    String realmName = c.a().g();
    String tableName = c.b().b().h();
    long rowIndex = c.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Two proxies for the same row compare equal even when they are different objects, while a
    // plain TrackORM never equals a proxy because the classes differ.
    if (o == null || getClass() != o.getClass()) return false;

    TrackORMRealmProxy aTrackORM = (TrackORMRealmProxy)o;

    String path = c.a().g();
    String otherPath = aTrackORM.c.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aTrackORM.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.b().c() != aTrackORM.c.b().c()) return false;

    return true;
  }

}
