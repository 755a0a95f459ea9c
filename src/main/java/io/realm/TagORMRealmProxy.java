/*
 * Stores a TagORM in one row of the "TagORM" table, with five columns: id, name, a group link, a
 * sessions list and extIdGroup. b() declares the schema once, and TagORMColumnInfo resolves it to
 * column indices. The instance getters and setters read and write that row through the ProxyState
 * in c, using the indices in columnInfo; c() fills both from the thread's object context, so it
 * must run before any accessor. The static methods move whole objects in and out: a JSON loader, a
 * copy-or-update entry that hands off to a field-updating copy or a row-creating copy, two native
 * insert routines that return row indices, and a depth-limited detached copy. Linked TagGroupORM
 * and SessionORM objects go to their own proxies, with an identity cache shared across the call so
 * an object reached twice is handled once.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.TagGroupORM;
import com.dordezo.farol.codebase.models.event.TagORM;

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
 * Proxy for TagORM that keeps every field in one row of the "TagORM" table. Getters and setters
 * use row c.b() and the column indices held in columnInfo; d caches the sessions list after the first read.
 */
public class TagORMRealmProxy extends TagORM implements TagORMRealmProxyInterface, RealmObjectProxy {

  /**
   * Built once for the class. The five properties declared in b() must stay in step with TagORMColumnInfo,
   * which resolves the same names.
   */
  private static final OsObjectSchemaInfo a = b();

  /**
   * Per-object state. It is null until c() runs, and c() uses that null as its run-once guard.
   */
  private ProxyState<TagORM> c;
  /**
   * Column indices for the five properties, as TagORMColumnInfo assigns them: a is id, b is name,
   * c is group, d is sessions and e is extIdGroup.
   */
  private TagORMRealmProxy.TagORMColumnInfo columnInfo;
  /**
   * Set on the first realmGet$sessions call, so every later call returns this same RealmList
   * object instead of wrapping the column again.
   */
  private RealmList<SessionORM> d;

  TagORMRealmProxy() {
    c.g();
  }

  /**
   * Fills columnInfo and c from the context that BaseRealm.f holds for the current thread. A
   * second call returns at once because c is already set. The value of context.c() is cast, so it
   * must be a TagORMColumnInfo or the cast throws.
   */
  @Override
  public void c() {
    if (c != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    columnInfo = (TagORMRealmProxy.TagORMColumnInfo) context.c();
    c = new ProxyState<TagORM>(this);
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  /**
   * Reads the id column of the row as a string. As in every getter here, c.a().e() is called
   * before the row is touched.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    c.a().e();
    return c.b().l(columnInfo.a);
  }

  /**
   * Id is the primary key. When c.f() is true the call returns and ignores value; otherwise it
   * always throws after c.a().e(), so this setter can never change a stored object's id.
   */
  @Override
  public void realmSet$id(String value) {
    if (c.f()) {
      // Primary Key
      return;
    }
    c.a().e();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$name() {
    c.a().e();
    return c.b().l(columnInfo.b);
  }

  /**
   * Has two write paths. When c.f() holds, the write is dropped if c.c() is false, and is
   * otherwise made through the row's table with a trailing true. Otherwise the row is written
   * directly. In both paths a null value goes to a separate call from a string value.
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
      return;
    }

    c.a().e();
    if (value == null) {
      c.b().c(columnInfo.b);
      return;
    }
    c.b().a(columnInfo.b, value);
  }

  /**
   * Returns null when the row's test on the group column is true. Otherwise it builds a
   * TagGroupORM for the row index that c.b().n gives for that column, passing false and an empty
   * list.
   */
  @SuppressWarnings("cast")
  @Override
  public TagGroupORM realmGet$group() {
    c.a().e();
    if (c.b().a(columnInfo.c)) {
      return null;
    }
    return c.a().a(TagGroupORM.class, c.b().n(columnInfo.c), false, Collections.<String>emptyList());
  }

  /**
   * In the c.f() path the write is skipped when c.c() is false or when "group" is in the c.d()
   * list. A non-null value is linked by the row index taken from its own proxy state, so it must
   * be a RealmObjectProxy by then. Null removes the link in both paths.
   */
  @Override
  public void realmSet$group(TagGroupORM value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      if (c.d().contains("group")) {
        return;
      }
      // An unmanaged value is first passed to the realm's a(), and the result replaces value, so
      // the link below points at a row instead of a plain object.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) c.a()).a(value);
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

    c.a().e();
    if (value == null) {
      c.b().o(columnInfo.c);
    } else {
      c.a(value);
      c.b().b(columnInfo.c, ((RealmObjectProxy) value).d().b().c());
    }
  }

  /**
   * Wraps the row's list column in a RealmList once and keeps it in d. Later calls skip the column
   * lookup.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<SessionORM> realmGet$sessions() {
    c.a().e();
    // use the cached value if available
    if (d != null) {
      return d;
    } else {
      OsList osList = c.b().d(columnInfo.d);
      d = new RealmList<SessionORM>(SessionORM.class, osList, c.a());
      return d;
    }
  }

  /**
   * In the c.f() path the write is dropped when c.c() is false or "sessions" is in c.d(). An
   * unmanaged list is rebuilt: null and managed items are kept, and every other item is replaced
   * by realm.a(item). Unlike the other setters, this path then falls through to the common write
   * below instead of returning.
   */
  @Override
  public void realmSet$sessions(RealmList<SessionORM> value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      if (c.d().contains("sessions")) {
        return;
      }
      if (value != null && !value.d()) {
        Realm realm = (Realm) c.a();
        RealmList<SessionORM> original = value;
        value = new RealmList<SessionORM>();
        for (SessionORM item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item));
          }
        }
      }
    }

    c.a().e();
    OsList osList = c.b().d(columnInfo.d);
    // A null list counts as zero, so neither loop below runs for null.
    int objects = (value == null) ? 0 : value.size();
    // Example: with 3 stored links, a new list of 3 overwrites slots 0 to 2 in place, while a new
    // list of 2, or null, first empties the stored list and then appends 2 items, or none.
    if (value == null || value.size() != osList.c()) {
      // Delete all of the existing elements and add the new ones
      osList.b();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        SessionORM linkedObject = value.get(i);
        c.a(linkedObject);
        osList.b(((RealmObjectProxy)linkedObject).d().b().c());
      }
    } else {
      // For lists of equal lengths we can simply replace the links
      for (int i = 0; i < objects; i++) {
        SessionORM linkedObject = value.get(i);
        c.a(linkedObject);
        osList.b(i, ((RealmObjectProxy)linkedObject).d().b().c());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$extIdGroup() {
    c.a().e();
    return c.b().l(columnInfo.e);
  }

  /**
   * Same two paths as realmSet$name, applied to the extIdGroup column e.
   */
  @Override
  public void realmSet$extIdGroup(String value) {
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
      return;
    }

    c.a().e();
    if (value == null) {
      c.b().c(columnInfo.e);
      return;
    }
    c.b().a(columnInfo.e, value);
  }

  /**
   * The count of 5 given to the builder matches the five properties added below. Id is the only
   * property built with its first two flags true. The group and sessions properties name their
   * target classes, TagGroupORM and SessionORM.
   */
  private static OsObjectSchemaInfo b() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TagORM", 5, 0);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("group", RealmFieldType.OBJECT, "TagGroupORM");
    builder.a("sessions", RealmFieldType.LIST, "SessionORM");
    builder.a("extIdGroup", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Returns the schema built by b() when the class was loaded, so every caller gets the same
   * instance.
   */
  public static OsObjectSchemaInfo a() {
    return a;
  }

  public static TagORMRealmProxy.TagORMColumnInfo a(OsSchemaInfo schemaInfo) {
    return new TagORMRealmProxy.TagORMColumnInfo(schemaInfo);
  }

  /**
   * When update is true, looks up an existing row by the JSON id, where a JSON null searches for a
   * null key. If a row is found, it builds a proxy for it through the thread context, which is
   * cleared in finally even if construction throws. Otherwise it creates a row with that id. Every
   * other field is set only when its key is present, so an absent key leaves the stored value as
   * it is.
   */
  public static TagORM a(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Capacity 2 because only group and sessions can be added to the exclusion list.
    final List<String> excludeFields = new ArrayList<String>(2);
    TagORM obj = null;
    if (update) {
      Table table = realm.d(TagORM.class);
      long pkColumnIndex = ((TagORMRealmProxy.TagORMColumnInfo) realm.k().c(TagORM.class)).a;
      long rowIndex = -1L;
      if (json.isNull("id")) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, json.getString("id"));
      }
      // A result of -1 means no row has this id, so obj stays null and a new row is created below.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(TagORM.class), false, Collections.<String> emptyList());
          obj = new TagORMRealmProxy();
        } finally {
          context.f();
        }
      }
    }
    if (obj == null) {
      // Group and sessions are passed as excluded at creation when the JSON carries them, since
      // they are filled in below.
      if (json.has("group")) {
        excludeFields.add("group");
      }
      if (json.has("sessions")) {
        excludeFields.add("sessions");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (TagORMRealmProxy) realm.a(TagORM.class, null, true, excludeFields);
        } else {
          obj = (TagORMRealmProxy) realm.a(TagORM.class, json.getString("id"), true, excludeFields);
        }
      } else {
        // Creation needs the id, so a JSON without the key fails here, even if a null value would
        // have been accepted.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    final TagORMRealmProxyInterface objProxy = (TagORMRealmProxyInterface) obj;
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("group")) {
      if (json.isNull("group")) {
        objProxy.realmSet$group(null);
      } else {
        // A nested group object is loaded by its own proxy with the same update flag, so it is
        // updated or created by the same rule.
        TagGroupORM groupObj = TagGroupORMRealmProxy.a(realm, json.getJSONObject("group"), update);
        objProxy.realmSet$group(groupObj);
      }
    }
    if (json.has("sessions")) {
      if (json.isNull("sessions")) {
        objProxy.realmSet$sessions(null);
      } else {
        // A non-null array replaces the whole list. It is cleared, then each element is created or
        // updated and appended in array order; an empty array leaves the list empty.
        objProxy.realmGet$sessions().clear();
        JSONArray array = json.getJSONArray("sessions");
        for (int i = 0; i < array.length(); i++) {
          SessionORM item = SessionORMRealmProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
          objProxy.realmGet$sessions().add(item);
        }
      }
    }
    if (json.has("extIdGroup")) {
      if (json.isNull("extIdGroup")) {
        objProxy.realmSet$extIdGroup(null);
      } else {
        objProxy.realmSet$extIdGroup((String) json.getString("extIdGroup"));
      }
    }
    return obj;
  }

  /**
   * Returns object unchanged when it is already a proxy in a realm with the same g() value. It
   * rejects a proxy whose realm has a different c field. Otherwise, after checking the cache, with
   * update set it looks up the id: a hit refreshes that row through the four-argument a, and a
   * miss falls back to b, which creates a row.
   */
  public static TagORM a(Realm realm, TagORM object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.d().a();
      if (otherRealm != null) {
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
    // An object already copied in this call tree returns its earlier result, so shared links map
    // to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TagORM) cachedRealmObject;
    }
    TagORM realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d(TagORM.class);
      long pkColumnIndex = ((TagORMRealmProxy.TagORMColumnInfo) realm.k().c(TagORM.class)).a;
      long rowIndex = -1L;
      String value = ((TagORMRealmProxyInterface) object).realmGet$id();
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        // No row with this id exists, so the object is created instead of updated.
        canUpdate = false;
      } else {
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(TagORM.class), false, Collections.<String> emptyList());
          realmObject = new TagORMRealmProxy();
          // Cached before fields are copied, so a link that leads back to object resolves to this
          // row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.f();
        }
      }
    }
    if (canUpdate) {
      return a(realm, realmObject, object, cache);
    } else {
      return b(realm, object, update, cache);
    }
  }

  /**
   * Creates the row with the source id, then copies the other fields. Linked objects are looked up
   * in the cache first, then passed to TagGroupORMRealmProxy.a or SessionORMRealmProxy.a with the same update flag. A null source
   * sessions list leaves the new row's list untouched.
   */
  public static TagORM b(Realm realm, TagORM newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TagORM) cachedRealmObject;
    }

    // Creates the row with the source id, passing false and an empty list, so no field is
    // excluded.
    TagORM realmObject = realm.a(TagORM.class, ((TagORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
    // Registered before any linked object is copied, so a link cycle back to newObject finds
    // realmObject instead of creating a second row.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    TagORMRealmProxyInterface realmObjectCopy = (TagORMRealmProxyInterface) realmObject;
    TagORMRealmProxyInterface realmObjectSource = (TagORMRealmProxyInterface) newObject;
    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

    TagGroupORM groupObj = realmObjectSource.realmGet$group();
    if (groupObj == null) {
      realmObjectCopy.realmSet$group(null);
    } else {
      TagGroupORM cachegroup = (TagGroupORM) cache.get(groupObj);
      if (cachegroup != null) {
        realmObjectCopy.realmSet$group(cachegroup);
      } else {
        realmObjectCopy.realmSet$group(TagGroupORMRealmProxy.a(realm, groupObj, update, cache));
      }
    }

    RealmList<SessionORM> sessionsList = realmObjectSource.realmGet$sessions();
    if (sessionsList != null) {
      RealmList<SessionORM> sessionsRealmList = realmObjectCopy.realmGet$sessions();
      // Cleared first so the new row's list holds exactly the source items, in order.
      sessionsRealmList.clear();
      for (int i = 0; i < sessionsList.size(); i++) {
        SessionORM sessionsItem = sessionsList.get(i);
        SessionORM cachesessions = (SessionORM) cache.get(sessionsItem);
        if (cachesessions != null) {
          sessionsRealmList.add(cachesessions);
        } else {
          sessionsRealmList.add(SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, update, cache));
        }
      }
    }
    realmObjectCopy.realmSet$extIdGroup(realmObjectSource.realmGet$extIdGroup());
    return realmObject;
  }

  /**
   * Writes the object straight to the table and returns its row index. A proxy already in a realm
   * with equal g() returns its own row index without writing. The row is found by id, where a null
   * id searches for a null key, and is created only when none exists; when one is found, Table.a
   * is called with the key instead. Null name, group, sessions and extIdGroup are skipped rather
   * than written, and sessions are appended to the stored list without clearing it.
   */
  public static long a(Realm realm, TagORM object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.d(TagORM.class);
    long tableNativePtr = table.getNativePtr();
    TagORMRealmProxy.TagORMColumnInfo columnInfo = (TagORMRealmProxy.TagORMColumnInfo) realm.k().c(TagORM.class);
    long pkColumnIndex = columnInfo.a;
    long rowIndex = -1L;
    Object primaryKeyValue = ((TagORMRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a(primaryKeyValue);
    }
    // Cached before links are written, so a cycle that reaches this object again reuses rowIndex.
    cache.put(object, rowIndex);
    String realmGet$name = ((TagORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
    }

    TagGroupORM groupObj = ((TagORMRealmProxyInterface) object).realmGet$group();
    if (groupObj != null) {
      Long cacheFieldgroup = (Long) cache.get(groupObj);
      if (cacheFieldgroup == null) {
        // A group not yet in the cache is inserted through its own proxy, and the result gives the
        // row index to link.
        cacheFieldgroup = TagGroupORMRealmProxy.a(realm, groupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheFieldgroup, false);
    }

    RealmList<SessionORM> sessionsList = ((TagORMRealmProxyInterface) object).realmGet$sessions();
    if (sessionsList != null) {
      OsList sessionsOsList = new OsList(table.e(rowIndex), columnInfo.d);
      for (SessionORM sessionsItem : sessionsList) {
        Long cacheItemIndexsessions = (Long) cache.get(sessionsItem);
        if (cacheItemIndexsessions == null) {
          cacheItemIndexsessions = SessionORMRealmProxy.insert(realm, sessionsItem, cache);
        }
        sessionsOsList.b(cacheItemIndexsessions);
      }
    }
    String realmGet$extIdGroup = ((TagORMRealmProxyInterface) object).realmGet$extIdGroup();
    if (realmGet$extIdGroup != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$extIdGroup, false);
    }
    return rowIndex;
  }

  /**
   * Follows the same lookup as the method above but overwrites every column. Null name and
   * extIdGroup are written as null, a null group nullifies the link, and the sessions list is
   * replaced. An existing row is reused without the Table.a call.
   */
  public static long b(Realm realm, TagORM object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.d(TagORM.class);
    long tableNativePtr = table.getNativePtr();
    TagORMRealmProxy.TagORMColumnInfo columnInfo = (TagORMRealmProxy.TagORMColumnInfo) realm.k().c(TagORM.class);
    long pkColumnIndex = columnInfo.a;
    long rowIndex = -1L;
    Object primaryKeyValue = ((TagORMRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$name = ((TagORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }

    TagGroupORM groupObj = ((TagORMRealmProxyInterface) object).realmGet$group();
    if (groupObj != null) {
      Long cacheFieldgroup = (Long) cache.get(groupObj);
      if (cacheFieldgroup == null) {
        cacheFieldgroup = TagGroupORMRealmProxy.b(realm, groupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheFieldgroup, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
    }

    OsList sessionsOsList = new OsList(table.e(rowIndex), columnInfo.d);
    RealmList<SessionORM> sessionsList = ((TagORMRealmProxyInterface) object).realmGet$sessions();
    // Equal sizes overwrite links by position. Any other case, including a null source list,
    // empties the stored list and then appends, so a null source leaves it empty.
    if (sessionsList != null && sessionsList.size() == sessionsOsList.c()) {
      int objects = sessionsList.size();
      for (int i = 0; i < objects; i++) {
        SessionORM sessionsItem = sessionsList.get(i);
        Long cacheItemIndexsessions = (Long) cache.get(sessionsItem);
        if (cacheItemIndexsessions == null) {
          cacheItemIndexsessions = SessionORMRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
        }
        sessionsOsList.b(i, cacheItemIndexsessions);
      }
    } else {
      sessionsOsList.b();
      if (sessionsList != null) {
        for (SessionORM sessionsItem : sessionsList) {
          Long cacheItemIndexsessions = (Long) cache.get(sessionsItem);
          if (cacheItemIndexsessions == null) {
            cacheItemIndexsessions = SessionORMRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
          }
          sessionsOsList.b(cacheItemIndexsessions);
        }
      }
    }
    String realmGet$extIdGroup = ((TagORMRealmProxyInterface) object).realmGet$extIdGroup();
    if (realmGet$extIdGroup != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$extIdGroup, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Returns null past maxDepth or for null input. The cache records the depth at which each object
   * was copied: meeting it again at the same or a deeper level reuses that copy, while meeting it
   * at a shallower level refills it so its links are followed further. Example: with maxDepth 2,
   * an object first met at depth 2 gets null sessions; met again at depth 1, its fields are copied
   * again and its sessions filled with items at depth 2.
   */
  public static TagORM a(TagORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TagORM unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TagORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (TagORM)cachedObject.b;
      }
      unmanagedObject = (TagORM)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    TagORMRealmProxyInterface unmanagedCopy = (TagORMRealmProxyInterface) unmanagedObject;
    TagORMRealmProxyInterface realmSource = (TagORMRealmProxyInterface) realmObject;
    // unmanagedObject is a plain TagORM, so these setters are TagORM's own and not the row-writing
    // ones above.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());

    // Deep copy of group
    unmanagedCopy.realmSet$group(TagGroupORMRealmProxy.a(realmSource.realmGet$group(), currentDepth + 1, maxDepth, cache));

    // Deep copy of sessions
    if (currentDepth == maxDepth) {
      // At maxDepth the list is set to null, unlike an object with no sessions, which gets a new
      // empty RealmList.
      unmanagedCopy.realmSet$sessions(null);
    } else {
      RealmList<SessionORM> managedsessionsList = realmSource.realmGet$sessions();
      RealmList<SessionORM> unmanagedsessionsList = new RealmList<SessionORM>();
      unmanagedCopy.realmSet$sessions(unmanagedsessionsList);
      int nextDepth = currentDepth + 1;
      // The source list is read in full; each item gets nextDepth, so depth rises by one per link
      // followed.
      int size = managedsessionsList.size();
      for (int i = 0; i < size; i++) {
        SessionORM item = SessionORMRealmProxy.createDetachedCopy(managedsessionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedsessionsList.add(item);
      }
    }
    unmanagedCopy.realmSet$extIdGroup(realmSource.realmGet$extIdGroup());

    return unmanagedObject;
  }

  /**
   * Copies every field except id from newObject onto the existing realmObject, always passing true
   * to linked copies. Sessions are overwritten by position when the sizes match. Otherwise they
   * are cleared and refilled, and a null source list leaves the stored list empty.
   */
  static TagORM a(Realm realm, TagORM realmObject, TagORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
    TagORMRealmProxyInterface realmObjectTarget = (TagORMRealmProxyInterface) realmObject;
    TagORMRealmProxyInterface realmObjectSource = (TagORMRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    TagGroupORM groupObj = realmObjectSource.realmGet$group();
    if (groupObj == null) {
      realmObjectTarget.realmSet$group(null);
    } else {
      TagGroupORM cachegroup = (TagGroupORM) cache.get(groupObj);
      if (cachegroup != null) {
        realmObjectTarget.realmSet$group(cachegroup);
      } else {
        realmObjectTarget.realmSet$group(TagGroupORMRealmProxy.a(realm, groupObj, true, cache));
      }
    }

    RealmList<SessionORM> sessionsList = realmObjectSource.realmGet$sessions();
    RealmList<SessionORM> sessionsRealmList = realmObjectTarget.realmGet$sessions();
    if (sessionsList != null && sessionsList.size() == sessionsRealmList.size()) {
      int objects = sessionsList.size();
      for (int i = 0; i < objects; i++) {
        SessionORM sessionsItem = sessionsList.get(i);
        SessionORM cachesessions = (SessionORM) cache.get(sessionsItem);
        if (cachesessions != null) {
          sessionsRealmList.set(i, cachesessions);
        } else {
          sessionsRealmList.set(i, SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, true, cache));
        }
      }
    } else {
      sessionsRealmList.clear();
      if (sessionsList != null) {
        for (int i = 0; i < sessionsList.size(); i++) {
          SessionORM sessionsItem = sessionsList.get(i);
          SessionORM cachesessions = (SessionORM) cache.get(sessionsItem);
          if (cachesessions != null) {
            sessionsRealmList.add(cachesessions);
          } else {
            sessionsRealmList.add(SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, true, cache));
          }
        }
      }
    }
    realmObjectTarget.realmSet$extIdGroup(realmObjectSource.realmGet$extIdGroup());
    return realmObject;
  }

  /**
   * Returns a fixed text for an invalid object. Otherwise a linked group is shown only by its type
   * name and sessions only by their count, so building the string never reads linked objects'
   * fields.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TagORM = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{group:");
    stringBuilder.append(realmGet$group() != null ? "TagGroupORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sessions:");
    stringBuilder.append("RealmList<SessionORM>[").append(realmGet$sessions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{extIdGroup:");
    stringBuilder.append(realmGet$extIdGroup() != null ? realmGet$extIdGroup() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> d() {
    return c;
  }

  /**
   * Combines the realm's g() value, the table name and the row index, folding the 64-bit index
   * into an int by xoring its two halves. Proxies that equals treats as equal hash alike, because
   * it compares the same three values.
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
   * Two proxies are equal when they share the realm g() value, the table name and the row index,
   * whatever their field values. A null path or table name equals only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TagORMRealmProxy aTagORM = (TagORMRealmProxy)o;

    String path = c.a().g();
    String otherPath = aTagORM.c.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aTagORM.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.b().c() != aTagORM.c.b().c()) return false;

    return true;
  }

  /**
   * Resolves the five property names against the "TagORM" schema into the fields a to e. The 5
   * passed to super matches those five properties.
   */
  static final class TagORMColumnInfo extends ColumnInfo {
    long a;
    long b;
    long c;
    long d;
    long e;

    TagORMColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TagORM");
      this.a = a("id", "id", objectSchemaInfo);
      this.b = a("name", "name", objectSchemaInfo);
      this.c = a("group", "group", objectSchemaInfo);
      this.d = a("sessions", "sessions", objectSchemaInfo);
      this.e = a("extIdGroup", "extIdGroup", objectSchemaInfo);
    }

    /**
     * Copies all five indices from src to dst. Both arguments must be TagORMColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final TagORMRealmProxy.TagORMColumnInfo srcInfo = (TagORMRealmProxy.TagORMColumnInfo) src;
      final TagORMRealmProxy.TagORMColumnInfo dstInfo = (TagORMRealmProxy.TagORMColumnInfo) dst;
      dstInfo.a = srcInfo.a;
      dstInfo.b = srcInfo.b;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
    }
  }
}
