/*
 * Binds StatusORM's five properties (status, appUser, user, time, message) to columns of the
 * "StatusORM" table: accessors read and write the current row through the proxy state c, using the
 * column indices held in a StatusORMColumnInfo. c() fills both fields once from the context in
 * BaseRealm.f, and every accessor depends on them afterwards. The static methods build the table
 * schema, create objects from JSON, copy unmanaged objects into a Realm, insert rows through
 * Table's native setters, and make detached copies to a depth limit. The copy, insert and
 * detached-copy methods pass a cache map through the nested UserDataORMRealmProxy calls, so an
 * object reached twice maps to one result.
 */
package io.realm;

import com.dordezo.farol.codebase.models.StatusORM;
import com.dordezo.farol.codebase.models.UserDataORM;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.Row;
import io.realm.internal.android.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link StatusORM}.
 */
public class StatusORMRealmProxy extends StatusORM
    implements StatusORMRealmProxyInterface, RealmObjectProxy {

  /**
   * Column indices of the StatusORM table.
   */
  static final class StatusORMColumnInfo extends ColumnInfo {

    /**
     * Column index for "status" as returned by addColumnDetails in the constructor; b, c, d and e
     * hold the indices for appUser, user, time and message in that order.
     */
    long a;
    long b;
    long c;
    long d;
    long e;

    /**
     * The 5 passed to super matches the five addColumnDetails calls below, each given a property
     * name and the object schema that schemaInfo.a returns for "StatusORM".
     */
    StatusORMColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StatusORM");
      this.a = addColumnDetails("status", "status", objectSchemaInfo);
      this.b = addColumnDetails("appUser", "appUser", objectSchemaInfo);
      this.c = addColumnDetails("user", "user", objectSchemaInfo);
      this.d = addColumnDetails("time", "time", objectSchemaInfo);
      this.e = addColumnDetails("message", "message", objectSchemaInfo);
    }

    @Override
    protected final void a(final ColumnInfo rawSrc,
        final ColumnInfo rawDst) {
      // Both arguments must be StatusORMColumnInfo, or the casts throw ClassCastException. All five indices are
      // copied so dst resolves the same columns as src.
      final StatusORMColumnInfo src = (StatusORMColumnInfo) rawSrc;
      final StatusORMColumnInfo dst = (StatusORMColumnInfo) rawDst;
      dst.a = src.a;
      dst.b = src.b;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
    }
  }

  /**
   * Built once by b() when the class loads and handed out unchanged by every call to a().
   */
  private static final OsObjectSchemaInfo a = b();

  /**
   * columnInfo and c stay null until c() runs; every realmGet$ and realmSet$ method dereferences
   * both, as do hashCode and equals, so c() must come first.
   */
  private StatusORMColumnInfo columnInfo;
  private ProxyState<StatusORM> c;

  StatusORMRealmProxy() {
    c.g();
  }

  /**
   * Runs its body once, because a non-null c means the state is already set. It takes the column
   * info and four further values from the context in BaseRealm.f and passes each of the four to
   * c.a on the new ProxyState.
   */
  @Override
  public void c() {
    if (c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    this.columnInfo = (StatusORMColumnInfo) context.c();
    this.c = new ProxyState<StatusORM>(this);
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  /**
   * Calls c.a().e() before touching the row, as every getter here does. A true result from c.b().b
   * for the status column gives null; otherwise the long from g is cast down to int.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$status() {
    c.a().e();
    if (c.b().b(columnInfo.a)) {
      return null;
    }
    return (int) c.b().g(columnInfo.a);
  }

  /**
   * Two write paths chosen by c.f(). When it is true, nothing is written unless c.c() is also
   * true, and the write goes through the row's table with row.c() as the row key and a trailing
   * true. When it is false, c.a().e() runs first and the write goes straight to c.b(). In both
   * paths null takes the overload without a value, and a non-null Integer is unboxed with
   * intValue().
   */
  @Override
  public void realmSet$status(Integer value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      io.realm.internal.Row row = c.b();
      if (value == null) {
        row.b().a(columnInfo.a, row.c(), true);
      } else {
        row.b().a(columnInfo.a, row.c(), value.intValue(), true);
      }
    } else {
      c.a().e();
      if (value == null) {
        c.b().c(columnInfo.a);
      } else {
        c.b().a(columnInfo.a, value.intValue());
      }
    }
  }

  /**
   * Link getter: when c.b().a reports true for the appUser column the result is null; otherwise
   * the row key from n goes to c.a().a, which builds the UserDataORM with an empty exclude list.
   */
  @Override
  public UserDataORM realmGet$appUser() {
    c.a().e();
    if (c.b().a(columnInfo.b)) {
      return null;
    }
    return c.a().a(UserDataORM.class, c.b().n(columnInfo.b), false, Collections.<String>emptyList());
  }

  /**
   * In the c.f() path the call does nothing when c.c() is false or when c.d() contains "appUser",
   * the same name the JSON factory adds to excludeFields when its input has that key. An unmanaged
   * value is first replaced by ((Realm) c.a()).a(value), because the link write then casts it to
   * RealmObjectProxy and reads its row key through d().b().c(), the key hashCode also uses.
   * c.a(value) runs before each link write, and null goes to o on the column instead.
   */
  @Override
  public void realmSet$appUser(UserDataORM value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      if (c.d().contains("appUser")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) c.a()).a(value);
      }
      io.realm.internal.Row row = c.b();
      if (value == null) {
        row.o(columnInfo.b);
      } else {
        c.a(value);
        row.b().b(columnInfo.b, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      c.a().e();
      if (value == null) {
        c.b().o(columnInfo.b);
      } else {
        c.a(value);
        c.b().b(columnInfo.b, ((RealmObjectProxy) value).d().b().c());
      }
    }
  }

  /**
   * Same as realmGet$appUser, applied to column c.
   */
  @Override
  public UserDataORM realmGet$user() {
    c.a().e();
    if (c.b().a(columnInfo.c)) {
      return null;
    }
    return c.a().a(UserDataORM.class, c.b().n(columnInfo.c), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$appUser for column c; the exclude check uses the name "user".
   */
  @Override
  public void realmSet$user(UserDataORM value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      if (c.d().contains("user")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) c.a()).a(value);
      }
      io.realm.internal.Row row = c.b();
      if (value == null) {
        row.o(columnInfo.c);
      } else {
        c.a(value);
        row.b().b(columnInfo.c, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      c.a().e();
      if (value == null) {
        c.b().o(columnInfo.c);
      } else {
        c.a(value);
        c.b().b(columnInfo.c, ((RealmObjectProxy) value).d().b().c());
      }
    }
  }

  /**
   * Same null check as realmGet$status, applied to column d; the value from k is cast to Date.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$time() {
    c.a().e();
    if (c.b().b(columnInfo.d)) {
      return null;
    }
    return (java.util.Date) c.b().k(columnInfo.d);
  }

  /**
   * Same two-path structure as realmSet$status for column d; the Date is passed as an object
   * rather than unboxed.
   */
  @Override
  public void realmSet$time(Date value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      io.realm.internal.Row row = c.b();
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
   * Unlike status and time there is no separate null check: the value from l is cast to String and
   * returned as is.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$message() {
    c.a().e();
    return (java.lang.String) c.b().l(columnInfo.e);
  }

  /**
   * Same two-path structure as realmSet$status for column e.
   */
  @Override
  public void realmSet$message(String value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      io.realm.internal.Row row = c.b();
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

  private static OsObjectSchemaInfo b() {
    // The 5 must equal the number of fields added below. Column order here is independent of the
    // StatusORMColumnInfo index fields.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StatusORM", 5, 0);
    builder.a("status", RealmFieldType.INTEGER, false, false, false);
    builder.a("appUser", RealmFieldType.OBJECT, "UserDataORM");
    builder.a("user", RealmFieldType.OBJECT, "UserDataORM");
    builder.a("time", RealmFieldType.DATE, false, false, false);
    builder.a("message", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Builds fresh column info against the given schema on each call; nothing is cached here.
   */
  public static StatusORMColumnInfo a(OsSchemaInfo schemaInfo) {
    return new StatusORMColumnInfo(schemaInfo);
  }

  /**
   * Always creates a new StatusORM row with no lookup, so update reaches only the nested
   * UserDataORMRealmProxy calls. A property whose key is absent from the JSON is left as the new
   * row holds it, and an explicit JSON null writes null.
   */
  public static StatusORM a(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 2 covers the two link properties, the only names ever added to this list.
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("appUser")) {
      excludeFields.add("appUser");
    }
    if (json.has("user")) {
      excludeFields.add("user");
    }
    StatusORM obj = realm.a(StatusORM.class, true, excludeFields);
    final StatusORMRealmProxyInterface objProxy = (StatusORMRealmProxyInterface) obj;
    if (json.has("status")) {
      if (json.isNull("status")) {
        objProxy.realmSet$status(null);
      } else {
        objProxy.realmSet$status((int) json.getInt("status"));
      }
    }
    if (json.has("appUser")) {
      if (json.isNull("appUser")) {
        objProxy.realmSet$appUser(null);
      } else {
        // Nested objects are created or updated through UserDataORMRealmProxy with the same update flag.
        UserDataORM appUserObj = UserDataORMRealmProxy.a(realm, json.getJSONObject("appUser"), update);
        objProxy.realmSet$appUser(appUserObj);
      }
    }
    if (json.has("user")) {
      if (json.isNull("user")) {
        objProxy.realmSet$user(null);
      } else {
        UserDataORM userObj = UserDataORMRealmProxy.a(realm, json.getJSONObject("user"), update);
        objProxy.realmSet$user(userObj);
      }
    }
    if (json.has("time")) {
      if (json.isNull("time")) {
        objProxy.realmSet$time(null);
      } else {
        Object timestamp = json.get("time");
        // Strings are parsed by JsonUtils.stringToDate. Numbers are read as epoch milliseconds, so 0 gives
        // 1970-01-01T00:00:00Z.
        if (timestamp instanceof String) {
          objProxy.realmSet$time(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$time(new Date(json.getLong("time")));
        }
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        objProxy.realmSet$message(null);
      } else {
        objProxy.realmSet$message((String) json.getString("message"));
      }
    }
    return obj;
  }

  /**
   * The c check comes first, so an object from a realm with a different c throws even if its g()
   * matches; an object already in a realm with the same g() is returned as it is. Otherwise an
   * earlier copy in cache is reused and only a new object goes to b(). No existing StatusORM row
   * is looked up, unlike TagGroupORMRealmProxy, and update is handed on unchanged.
   */
  public static StatusORM a(Realm realm, StatusORM object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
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
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (StatusORM) cachedRealmObject;
    } else {
      return b(realm, object, update, cache);
    }
  }

  /**
   * Copies status, time and message by value. Each link is taken from cache when the same
   * UserDataORM was copied earlier in this call tree, otherwise copied through
   * UserDataORMRealmProxy.a with the same update flag and cache; a null link on the source is
   * written as null.
   */
  public static StatusORM b(Realm realm, StatusORM newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (StatusORM) cachedRealmObject;
    } else {
      StatusORM realmObject = realm.a(StatusORM.class, false, Collections.<String>emptyList());
      // The copy is cached before its links are followed. A cycle that leads back to newObject
      // through UserDataORMRealmProxy then finds this copy instead of recursing forever.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      StatusORMRealmProxyInterface realmObjectSource = (StatusORMRealmProxyInterface) newObject;
      StatusORMRealmProxyInterface realmObjectCopy = (StatusORMRealmProxyInterface) realmObject;

      realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());

      UserDataORM appUserObj = realmObjectSource.realmGet$appUser();
      if (appUserObj == null) {
        realmObjectCopy.realmSet$appUser(null);
      } else {
        UserDataORM cacheappUser = (UserDataORM) cache.get(appUserObj);
        if (cacheappUser != null) {
          realmObjectCopy.realmSet$appUser(cacheappUser);
        } else {
          realmObjectCopy.realmSet$appUser(UserDataORMRealmProxy.a(realm, appUserObj, update, cache));
        }
      }

      UserDataORM userObj = realmObjectSource.realmGet$user();
      if (userObj == null) {
        realmObjectCopy.realmSet$user(null);
      } else {
        UserDataORM cacheuser = (UserDataORM) cache.get(userObj);
        if (cacheuser != null) {
          realmObjectCopy.realmSet$user(cacheuser);
        } else {
          realmObjectCopy.realmSet$user(UserDataORMRealmProxy.a(realm, userObj, update, cache));
        }
      }

      realmObjectCopy.realmSet$time(realmObjectSource.realmGet$time());
      realmObjectCopy.realmSet$message(realmObjectSource.realmGet$message());
      return realmObject;
    }
  }

  /**
   * Writes object as a new row through Table's native setters and returns the row index; an object
   * already managed by a realm with the same g() just returns its existing row key. The index goes
   * into cache before links are followed, so a nested insert that meets object again can find it
   * there. Only non-null values are written, so null properties keep what the new row starts with,
   * unlike b(), which writes nulls.
   */
  public static long a(Realm realm, StatusORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.d(StatusORM.class);
    long tableNativePtr = table.getNativePtr();
    StatusORMColumnInfo columnInfo = (StatusORMColumnInfo) realm.k().c(StatusORM.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    Number statusValue = ((StatusORMRealmProxyInterface) object).realmGet$status();
    if (statusValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, statusValue.longValue(), false);
    }

    UserDataORM appUserObj = ((StatusORMRealmProxyInterface) object).realmGet$appUser();
    if (appUserObj != null) {
      Long cacheappUser = cache.get(appUserObj);
      if (cacheappUser == null) {
        // A link target not yet in cache is inserted first through UserDataORMRealmProxy.a, and
        // the row index it returns becomes the link value.
        cacheappUser = UserDataORMRealmProxy.a(realm, appUserObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheappUser, false);
    }

    UserDataORM userObj = ((StatusORMRealmProxyInterface) object).realmGet$user();
    if (userObj != null) {
      Long cacheuser = cache.get(userObj);
      if (cacheuser == null) {
        cacheuser = UserDataORMRealmProxy.a(realm, userObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheuser, false);
    }

    java.util.Date timeValue = ((StatusORMRealmProxyInterface) object).realmGet$time();
    if (timeValue != null) {
      // Stored as epoch milliseconds from getTime(), so new Date(1000) is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, timeValue.getTime(), false);
    }
    java.lang.String messageValue = ((StatusORMRealmProxyInterface) object).realmGet$message();
    if (messageValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, messageValue, false);
    }
    return rowIndex;
  }

  /**
   * Same row creation and caching as a(Realm, StatusORM, Map), but every property is written: null
   * values go through nativeSetNull, a null link through nativeNullifyLink, and nested UserDataORM
   * objects through UserDataORMRealmProxy.b. A new row is still created for each unmanaged object,
   * since nothing is looked up.
   */
  public static long b(Realm realm, StatusORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.d(StatusORM.class);
    long tableNativePtr = table.getNativePtr();
    StatusORMColumnInfo columnInfo = (StatusORMColumnInfo) realm.k().c(StatusORM.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    Number statusValue = ((StatusORMRealmProxyInterface) object).realmGet$status();
    if (statusValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, statusValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
    }

    UserDataORM appUserObj = ((StatusORMRealmProxyInterface) object).realmGet$appUser();
    if (appUserObj != null) {
      Long cacheappUser = cache.get(appUserObj);
      if (cacheappUser == null) {
        cacheappUser = UserDataORMRealmProxy.b(realm, appUserObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheappUser, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
    }

    UserDataORM userObj = ((StatusORMRealmProxyInterface) object).realmGet$user();
    if (userObj != null) {
      Long cacheuser = cache.get(userObj);
      if (cacheuser == null) {
        cacheuser = UserDataORMRealmProxy.b(realm, userObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheuser, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
    }

    java.util.Date timeValue = ((StatusORMRealmProxyInterface) object).realmGet$time();
    if (timeValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, timeValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    java.lang.String messageValue = ((StatusORMRealmProxyInterface) object).realmGet$message();
    if (messageValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, messageValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Builds an unmanaged StatusORM holding the row's values, with both links copied through
   * UserDataORMRealmProxy.a at currentDepth + 1. Returns null for a null object or when
   * currentDepth exceeds maxDepth, for example 3 against a maxDepth of 2. The cache records the
   * depth at which each object was copied.
   */
  public static StatusORM a(StatusORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    StatusORM unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new StatusORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (StatusORM) cachedObject.b;
      } else {
        unmanagedObject = (StatusORM) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    StatusORMRealmProxyInterface unmanagedCopy = (StatusORMRealmProxyInterface) unmanagedObject;
    StatusORMRealmProxyInterface realmSource = (StatusORMRealmProxyInterface) realmObject;

    unmanagedCopy.realmSet$status(realmSource.realmGet$status());

    // Deep copy of appUser
    unmanagedCopy.realmSet$appUser(UserDataORMRealmProxy.a(realmSource.realmGet$appUser(), currentDepth + 1, maxDepth, cache));

    // Deep copy of user
    unmanagedCopy.realmSet$user(UserDataORMRealmProxy.a(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$time(realmSource.realmGet$time());

    unmanagedCopy.realmSet$message(realmSource.realmGet$message());

    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" before any getter runs when the object is not valid. Links print only
   * as "UserDataORM" or "null", so no linked object is read; with status 3, no links, no time and
   * message hi the text is StatusORM =
   * proxy[{status:3},{appUser:null},{user:null},{time:null},{message:hi}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("StatusORM = proxy[");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appUser:");
    stringBuilder.append(realmGet$appUser() != null ? "UserDataORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    stringBuilder.append(realmGet$user() != null ? "UserDataORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{time:");
    stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Other code reads a linked object's row key through d().b().c(), as the link setters here do
   * for UserDataORM values; this returns null until c() has run.
   */
  @Override
  public ProxyState<?> d() {
    return c;
  }

  /**
   * Combines the realm's g(), the table name from h() and the row key, so two proxies on the same
   * row of the same realm hash alike, in line with equals. The long key is folded by XOR of its
   * halves: 2^32 + 1 becomes 2^32, whose low 32 bits give 0.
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
   * Equal only to another StatusORMRealmProxy whose realm g(), table name and row key all match,
   * where a null g() or table name matches only null; two separate proxy instances over one row
   * are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    StatusORMRealmProxy aStatusORM = (StatusORMRealmProxy)o;

    String path = c.a().g();
    String otherPath = aStatusORM.c.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aStatusORM.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return c.b().c() == aStatusORM.c.b().c();
  }
}
