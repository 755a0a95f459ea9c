/*
 * Backs SponsorORM objects with a stored row. Each getter and setter reads or writes one column of
 * that row through proxyState, using column indexes that SponsorORMColumnInfo resolves from the
 * schema. The static methods bring data in: createOrUpdateUsingJsonObject from JSON; copyOrUpdate,
 * copy and update from another SponsorORM; insert and insertOrUpdate straight into the table. Each
 * of them recurses into SponsorCategoryORMRealmProxy for the category link and shares a cache map,
 * so an object met twice is handled once. createDetachedCopy goes the other way and builds plain
 * SponsorORM objects down to a depth limit. Every proxy built here is constructed between
 * populating and clearing the context that c() reads.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.SponsorCategoryORM;
import com.dordezo.farol.codebase.models.event.SponsorORM;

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

public class SponsorORMRealmProxy extends SponsorORM
    implements RealmObjectProxy, SponsorORMRealmProxyInterface {

  /**
   * Maps each SponsorORM field to its column index, resolved by name from the schema entry
   * "SponsorORM". These five indexes are the columns that every getter, setter and native write
   * below passes.
   */
  static final class SponsorORMColumnInfo extends ColumnInfo {
    long idIndex;
    long urlIndex;
    long orderIndex;
    long categoryIndex;
    long nameIndex;

    SponsorORMColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 passed up equals the number of columns registered below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SponsorORM");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
      this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
    }

    /**
     * Copies all five indexes from one column info to another; both arguments must be
     * SponsorORMColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SponsorORMColumnInfo src = (SponsorORMColumnInfo) rawSrc;
      final SponsorORMColumnInfo dst = (SponsorORMColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.urlIndex = src.urlIndex;
      dst.orderIndex = src.orderIndex;
      dst.categoryIndex = src.categoryIndex;
      dst.nameIndex = src.nameIndex;
    }
  }

  /**
   * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo, so every
   * caller shares one instance.
   */
  private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Initialises the proxy once from the thread-local context. Later calls keep the first state.
   * The context must already be populated when this runs, which is why callers set it just before
   * constructing SponsorORMRealmProxy and clear it in a finally block.
   */
  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    columnInfo = (SponsorORMColumnInfo) context.c();
    proxyState = new ProxyState<SponsorORM>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  public String realmGet$id() {
    // Each getter, and each setter when f() is false, calls e() on proxyState.a() before it reads
    // or writes the row.
    proxyState.a().e();
    return proxyState.b().l(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // With f() true the value is dropped silently rather than stored; the key itself comes from
    // the realm.a(..., id, ...) calls in copy and createOrUpdateUsingJsonObject.
    if (proxyState.f()) {
      return;
    }

    // Primary keys can only be set on new objects
    proxyState.a().e();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$url() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.urlIndex);
  }

  @Override
  public void realmSet$url(String value) {
    // Setters have two paths. With f() true they do nothing if c() is false, and otherwise write
    // through the row's table with a trailing true argument. With f() false they write straight
    // onto the row after e().
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.urlIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.urlIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      // Null is stored with c() on the row rather than by passing null to the string setter.
      proxyState.b().c(columnInfo.urlIndex);
      return;
    }
    proxyState.b().a(columnInfo.urlIndex, value);
  }

  @Override
  public Integer realmGet$order() {
    proxyState.a().e();
    // The null check must come first, because g() returns a primitive long, which cannot carry a
    // missing value.
    if (proxyState.b().b(columnInfo.orderIndex)) {
      return null;
    }
    // Narrowing to int drops the high bits, so a stored 4294967297 comes back as 1.
    return (int) proxyState.b().g(columnInfo.orderIndex);
  }

  @Override
  public void realmSet$order(Integer value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.orderIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.orderIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.orderIndex);
      return;
    }
    proxyState.b().a(columnInfo.orderIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public SponsorCategoryORM realmGet$category() {
    proxyState.a().e();
    // An empty link yields null; otherwise the target row index from n() is wrapped as a
    // SponsorCategoryORM with no excluded fields.
    if (proxyState.b().a(columnInfo.categoryIndex)) {
      return null;
    }
    return proxyState.a().a(SponsorCategoryORM.class, proxyState.b().n(columnInfo.categoryIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$category(SponsorCategoryORM value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      // Fields excluded when the object was created are left unset.
      if (proxyState.d().contains("category")) {
        return;
      }
      // An unmanaged category is first passed to the realm, and the object that call returns
      // replaces value, since the link is set from value's own row index through d().b().c().
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.categoryIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.categoryIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      // A null category clears the link with o() instead of setting one.
      proxyState.b().o(columnInfo.categoryIndex);
      return;
    }
    proxyState.a(value);
    // The link stores the row index of value's row, so value must be a RealmObjectProxy here, or
    // the cast throws ClassCastException.
    proxyState.b().b(columnInfo.categoryIndex, ((RealmObjectProxy) value).d().b().c());
  }

  @Override
  public String realmGet$name() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.nameIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.nameIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.nameIndex);
      return;
    }
    proxyState.b().a(columnInfo.nameIndex, value);
  }

  /**
   * Both fields are null until c() assigns them, and every accessor dereferences them without a
   * check.
   */
  private ProxyState<SponsorORM> proxyState;
  private SponsorORMColumnInfo columnInfo;

  /**
   * proxyState is assigned only in c(), so c() must have run before this body, or the call throws
   * NullPointerException.
   */
  SponsorORMRealmProxy() {
    proxyState.g();
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Lists the five columns in the same order as SponsorORMColumnInfo. Only id carries the flags
    // true, true, and category is an OBJECT link to SponsorCategoryORM.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorORM", 5, 0);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("url", RealmFieldType.STRING, false, false, false);
    builder.a("order", RealmFieldType.INTEGER, false, false, false);
    builder.a("category", RealmFieldType.OBJECT, "SponsorCategoryORM");
    builder.a("name", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedSchemaInfo;
  }

  /**
   * Resolves a fresh column info against the given schema on every call; nothing is cached here.
   */
  public static SponsorORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SponsorORMColumnInfo(schemaInfo);
  }

  /**
   * With update true, an existing row whose id matches the JSON "id" is wrapped and then
   * overwritten; otherwise a new object is created with that id. Only keys present in the JSON are
   * written, so absent keys leave the row's current values, and a JSON null clears the field.
   */
  public static SponsorORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    SponsorORMRealmProxy obj = null;
    if (update) {
      Table table = realm.d(SponsorORM.class);
      long pkColumnKey = ((SponsorORMColumnInfo) realm.k().c(SponsorORM.class)).idIndex;
      long rowIndex;
      // JSONObject.isNull is also true when "id" is absent, so a JSON without an id looks up the
      // row whose key is null instead of failing here.
      if (json.isNull("id")) {
        rowIndex = table.h(pkColumnKey);
      } else {
        rowIndex = table.a(pkColumnKey, json.getString("id"));
      }
      // -1 means no match, which leaves obj null so the create branch below runs.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        try {
          // The context must be populated before new SponsorORMRealmProxy() and cleared in finally, so that it does
          // not leak into a later proxy on this thread.
          context.a(realm, table.e(rowIndex), realm.k().c(SponsorORM.class), false, Collections.<String> emptyList());
          obj = new SponsorORMRealmProxy();
        } finally {
          context.f();
        }
      }
    }
    if (obj == null) {
      // category is excluded at creation because it is set from the JSON further down.
      if (json.has("category")) {
        excludeFields.add("category");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (SponsorORMRealmProxy) realm.a(SponsorORM.class, (Object) null, true, excludeFields);
        } else {
          obj = (SponsorORMRealmProxy) realm.a(SponsorORM.class, json.getString("id"), true, excludeFields);
        }
      } else {
        // Reached only when no existing row was found, so a missing id fails only on the create
        // path; with update true, a row keyed by null can still absorb a JSON that has no id.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    final SponsorORMRealmProxyInterface objProxy = (SponsorORMRealmProxyInterface) obj;
    if (json.has("url")) {
      if (json.isNull("url")) {
        objProxy.realmSet$url(null);
      } else {
        objProxy.realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("order")) {
      if (json.isNull("order")) {
        objProxy.realmSet$order(null);
      } else {
        objProxy.realmSet$order((int) json.getInt("order"));
      }
    }
    if (json.has("category")) {
      if (json.isNull("category")) {
        objProxy.realmSet$category(null);
      } else {
        // The nested category JSON is created or updated with the same update flag, and written
        // before it is linked.
        SponsorCategoryORM categoryObj = SponsorCategoryORMRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
        objProxy.realmSet$category(categoryObj);
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static SponsorORM copyOrUpdate(Realm realm, SponsorORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy already in this realm (same g() string) is returned as it is, with no copy. A proxy
    // from a realm whose c differs is rejected first.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.d().a() != null) {
        BaseRealm otherRealm = proxy.d().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    // The cache is checked before any lookup, so an object reached twice through links maps to the
    // one target already made for it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SponsorORM) cachedRealmObject;
    }

    SponsorORM realmObject = null;
    // canUpdate starts as update and drops to false when no row has the source's id, which turns
    // the call into a plain copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d(SponsorORM.class);
      long pkColumnKey = ((SponsorORMColumnInfo) realm.k().c(SponsorORM.class)).idIndex;
      long rowIndex;
      String value = ((SponsorORMRealmProxyInterface) object).realmGet$id();
      if (value == null) {
        rowIndex = table.h(pkColumnKey);
      } else {
        rowIndex = table.a(pkColumnKey, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(SponsorORM.class), false, Collections.<String> emptyList());
          realmObject = new SponsorORMRealmProxy();
          // The wrapped row is cached before update() runs, so a category whose sponsors list
          // leads back to this source finds it instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.f();
        }
      }
    }

    // Example: with update true and the id found, update() overwrites that row. With update true
    // and the id not found, copy() creates the row and still passes update true on to the
    // category.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static SponsorORM copy(Realm realm, SponsorORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SponsorORM) cachedRealmObject;
    }

    Class<SponsorORM> clazz = SponsorORM.class;
    SponsorORMRealmProxyInterface realmObjectSource = (SponsorORMRealmProxyInterface) newObject;
    // The new object is created with the source's id as its primary key and cached at once, so
    // recursion through the category back to this source reuses it.
    SponsorORM realmObject = realm.a(clazz, realmObjectSource.realmGet$id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    SponsorORMRealmProxyInterface realmObjectCopy = (SponsorORMRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
    realmObjectCopy.realmSet$order(realmObjectSource.realmGet$order());

    SponsorCategoryORM categoryObj = realmObjectSource.realmGet$category();
    if (categoryObj == null) {
      realmObjectCopy.realmSet$category(null);
    } else {
      // A category already handled in this pass is linked directly; otherwise it is copied or
      // updated with the same update flag.
      SponsorCategoryORM cachecategory = (SponsorCategoryORM) cache.get(categoryObj);
      if (cachecategory != null) {
        realmObjectCopy.realmSet$category(cachecategory);
      } else {
        realmObjectCopy.realmSet$category(SponsorCategoryORMRealmProxy.copyOrUpdate(realm, categoryObj, update, cache));
      }
    }
    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    return realmObject;
  }

  /**
   * Writes the object's fields directly into the table and returns its row index. Unlike
   * insertOrUpdate, a null url, order, name or category is skipped, so an existing row found by id
   * keeps its old values in those columns.
   */
  public static long insert(Realm realm, SponsorORM object, Map<RealmModel, Long> cache) {
    // An object already managed by this realm is not rewritten; its own row index is returned
    // instead.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.d(SponsorORM.class);
    long tableNativePtr = table.getNativePtr();
    SponsorORMColumnInfo columnInfo = (SponsorORMColumnInfo) realm.k().c(SponsorORM.class);
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex;
    String primaryKeyValue = ((SponsorORMRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // -1 means no row has this key, so a new row is created with it.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    // Cached before the category is inserted, so a link cycle back to this object resolves to
    // rowIndex.
    cache.put(object, rowIndex);
    String realmGet$url = ((SponsorORMRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    }
    // order is read as a Number and written as a long, so the Integer is widened without loss.
    Number realmGet$order = ((SponsorORMRealmProxyInterface) object).realmGet$order();
    if (realmGet$order != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order.longValue(), false);
    }

    SponsorCategoryORM categoryObj = ((SponsorORMRealmProxyInterface) object).realmGet$category();
    if (categoryObj != null) {
      // A category inserted earlier in this batch is linked by its cached row index instead of
      // being inserted again.
      Long cachecategory = cache.get(categoryObj);
      if (cachecategory == null) {
        cachecategory = SponsorCategoryORMRealmProxy.insert(realm, categoryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
    }
    String realmGet$name = ((SponsorORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    return rowIndex;
  }

  /**
   * Same flow as insert, except that an existing row is reused and null fields are written as
   * nulls, so the row ends up matching the object field by field.
   */
  public static long insertOrUpdate(Realm realm, SponsorORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.d(SponsorORM.class);
    long tableNativePtr = table.getNativePtr();
    SponsorORMColumnInfo columnInfo = (SponsorORMColumnInfo) realm.k().c(SponsorORM.class);
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex;
    String primaryKeyValue = ((SponsorORMRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$url = ((SponsorORMRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    Number realmGet$order = ((SponsorORMRealmProxyInterface) object).realmGet$order();
    if (realmGet$order != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
    }

    SponsorCategoryORM categoryObj = ((SponsorORMRealmProxyInterface) object).realmGet$category();
    if (categoryObj != null) {
      Long cachecategory = cache.get(categoryObj);
      if (cachecategory == null) {
        cachecategory = SponsorCategoryORMRealmProxy.insertOrUpdate(realm, categoryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
    } else {
      // A null category clears any existing link, where insert would leave the link in place.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, rowIndex);
    }
    String realmGet$name = ((SponsorORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Builds an unmanaged SponsorORM copy, following the category link one level deeper each time;
   * past maxDepth, or for a null source, it returns null. Example with maxDepth 1: the sponsor at
   * depth 0 and its category at depth 1 are copied, while links from that category at depth 2
   * become null.
   */
  public static SponsorORM createDetachedCopy(SponsorORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // see if it's already in cache
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SponsorORM unmanagedObject;
    if (cachedObject == null) {
      // not in cache
      unmanagedObject = new SponsorORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // already in cache
      if (currentDepth >= cachedObject.a) {
        return (SponsorORM) cachedObject.b;
      } else {
        unmanagedObject = (SponsorORM) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    SponsorORMRealmProxyInterface unmanagedCopy = (SponsorORMRealmProxyInterface) unmanagedObject;
    SponsorORMRealmProxyInterface realmSource = (SponsorORMRealmProxyInterface) realmObject;

    // Deep copy of id
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of url
    unmanagedCopy.realmSet$url(realmSource.realmGet$url());

    // Deep copy of order
    unmanagedCopy.realmSet$order(realmSource.realmGet$order());

    // Deep copy of category
    unmanagedCopy.realmSet$category(SponsorCategoryORMRealmProxy.createDetachedCopy(realmSource.realmGet$category(), currentDepth + 1, maxDepth, cache));

    // Deep copy of name
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());

    return unmanagedObject;
  }

  /**
   * Overwrites every field except the primary key on an existing managed target, nulls included,
   * and returns the target. Unlike copy, an uncached category is always passed on with update
   * true.
   */
  static SponsorORM update(Realm realm, SponsorORM realmObject, SponsorORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
    SponsorORMRealmProxyInterface realmObjectTarget = (SponsorORMRealmProxyInterface) realmObject;
    SponsorORMRealmProxyInterface realmObjectSource = (SponsorORMRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
    realmObjectTarget.realmSet$order(realmObjectSource.realmGet$order());
    SponsorCategoryORM categoryObj = realmObjectSource.realmGet$category();
    if (categoryObj == null) {
      realmObjectTarget.realmSet$category(null);
    } else {
      SponsorCategoryORM cachecategory = (SponsorCategoryORM) cache.get(categoryObj);
      if (cachecategory != null) {
        realmObjectTarget.realmSet$category(cachecategory);
      } else {
        realmObjectTarget.realmSet$category(SponsorCategoryORMRealmProxy.copyOrUpdate(realm, categoryObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first, so no getter runs on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SponsorORM = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("order:");
    stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("category:");
    // Only the type name is printed for a linked category, so the output does not follow links.
    stringBuilder.append(realmGet$category() != null ? "SponsorCategoryORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The static methods use this through d().a() and d().b().c() to compare realms and to take row
   * indexes.
   */
  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares: the realm string, the table name and the
    // row index. Example with both strings null and row 5: 17 becomes 527, then 16337, then
    // 506447, and adding 5 gives 506452.
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().h();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long row index into an int, so row 4294967296 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof, so only another SponsorORMRealmProxy can be equal.
    if (o == null || getClass() != o.getClass()) return false;

    SponsorORMRealmProxy aSponsorORM = (SponsorORMRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aSponsorORM.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aSponsorORM.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct proxies over the same row of the same table and realm are equal.
    if (proxyState.b().c() != aSponsorORM.proxyState.b().c()) return false;

    return true;
  }

}
