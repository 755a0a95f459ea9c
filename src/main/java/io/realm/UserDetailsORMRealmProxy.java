/*
 * Backs the UserDetailsORM model with a proxy that reads and writes its two string columns,
 * company and telephone, through ProxyState. Static helpers build its schema, create objects from
 * JSON, copy unmanaged objects in, insert rows directly through Table's native setters, and copy
 * managed objects back out to plain UserDetailsORM instances. Column indexes live in
 * UserDetailsORMColumnInfo, filled by name lookup against the schema, and the instance accessors
 * read them through the columnInfo field. c() must run before any accessor, since getters and
 * setters dereference c and columnInfo without null checks. The copy and insert helpers share a
 * caller-supplied cache keyed by source object, so each source maps to one result.
 */
package io.realm;

import com.dordezo.farol.codebase.models.UserDetailsORM;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for UserDetailsORM. It carries the two string fields company and telephone, and the column
 * order of this proxy, UserDetailsORMRealmProxyInterface and UserDetailsORMColumnInfo must stay in step.
 */
public class UserDetailsORMRealmProxy extends UserDetailsORM
    implements RealmObjectProxy, UserDetailsORMRealmProxyInterface {

  /**
   * Holds one long per column: a is filled from the "company" lookup and b from "telephone",
   * matching the order in which the schema builder declares them.
   */
  static final class UserDetailsORMColumnInfo extends ColumnInfo {
    long a;
    long b;

    UserDetailsORMColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed to super matches the two columns looked up below, so adding a column
      // means raising it and extending the copy method.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserDetailsORM");
      this.a = a("company", "company", objectSchemaInfo);
      this.b = a("telephone", "telephone", objectSchemaInfo);
    }

    /**
     * Copies both column values field by field from src to dst; both arguments are cast to this
     * class, so passing any other ColumnInfo subtype throws ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserDetailsORMColumnInfo src = (UserDetailsORMColumnInfo) rawSrc;
      final UserDetailsORMColumnInfo dst = (UserDetailsORMColumnInfo) rawDst;
      dst.a = src.a;
      dst.b = src.b;
    }
  }

  /**
   * Built once when the class loads, and handed out unchanged by the static a().
   */
  private static final OsObjectSchemaInfo a = b();

  private UserDetailsORMColumnInfo columnInfo;
  private ProxyState<UserDetailsORM> c;

  UserDetailsORMRealmProxy() {
    c.g();
  }

  @Override
  public void c() {
    // Returns at once on repeat calls, so the state is created only once per proxy instance.
    if (this.c != null) {
      return;
    }

    // The context's c() result is cast to this proxy's column info, so it must have been produced
    // for UserDetailsORM; the four later c.a(...) calls copy the rest of the context into the new
    // ProxyState.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (UserDetailsORMColumnInfo) context.c();
    this.c = new ProxyState<UserDetailsORM>(this);
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$company() {
    c.a().e();
    // Reads the company column through columnInfo.a; the value comes back as Object and is cast,
    // so a null cell yields null.
    return (java.lang.String) c.b().l(columnInfo.a);
  }

  @Override
  public void realmSet$company(String value) {
    // There are two write paths. When c.f() is true, the value goes straight to the row's table
    // with a trailing true flag, and nothing is written if c.c() is false. Otherwise c.a().e()
    // runs first, as in the getter, before the row is changed.
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      final Row row = c.b();
      if (value == null) {
        row.b().a(columnInfo.a, row.c(), true);
      } else {
        row.b().a(columnInfo.a, row.c(), value, true);
      }
    } else {
      c.a().e();
      // Null needs its own call on the row, since the string overload is used only for non-null
      // values.
      if (value == null) {
        c.b().c(columnInfo.a);
        return;
      }
      c.b().a(columnInfo.a, (String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$telephone() {
    c.a().e();
    return (java.lang.String) c.b().l(columnInfo.b);
  }

  @Override
  public void realmSet$telephone(String value) {
    // Same two-path logic as realmSet$company, targeting column b instead of a.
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
        return;
      }
      c.b().a(columnInfo.b, (String) value);
    }
  }

  /**
   * Declares 2 properties and 0 computed ones, both STRING, in the same order as UserDetailsORMColumnInfo.
   */
  private static OsObjectSchemaInfo b() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserDetailsORM", 2, 0);
    builder.a("company", RealmFieldType.STRING, false, false, false);
    builder.a("telephone", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  public static UserDetailsORMColumnInfo a(OsSchemaInfo schemaInfo) {
    return new UserDetailsORMColumnInfo(schemaInfo);
  }

  public static UserDetailsORM a(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Every key is optional: a field whose key is absent is left untouched, while an explicit JSON
    // null clears it. For example, {"company":null} sets company to null and leaves telephone as
    // created.
    final UserDetailsORM obj = realm.a(UserDetailsORM.class, true, Collections.<String>emptyList());
    final UserDetailsORMRealmProxyInterface objProxy = (UserDetailsORMRealmProxyInterface) obj;
    if (json.has("company")) {
      if (json.isNull("company")) {
        objProxy.realmSet$company(null);
      } else {
        objProxy.realmSet$company((String) json.getString("company"));
      }
    }
    if (json.has("telephone")) {
      if (json.isNull("telephone")) {
        objProxy.realmSet$telephone(null);
      } else {
        objProxy.realmSet$telephone((String) json.getString("telephone"));
      }
    }
    return obj;
  }

  public static UserDetailsORM a(Realm realm, UserDetailsORM object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose realm has a different c value is rejected; one whose realm has the same c and
    // an equal g() string is returned as is, with no copy made.
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
      if (otherRealm != null) {
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source already copied in this pass returns the earlier copy instead of making a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserDetailsORM) cachedRealmObject;
    } else {
      return b(realm, object, update, cache);
    }
  }

  public static UserDetailsORM b(Realm realm, UserDetailsORM newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserDetailsORM) cachedRealmObject;
    } else {
      UserDetailsORM realmObject = realm.a(UserDetailsORM.class, false, Collections.<String>emptyList());
      // The copy is cached before its fields are set, so any lookup of the same source during the
      // copy finds this object.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      final UserDetailsORMRealmProxyInterface realmObjectSource = (UserDetailsORMRealmProxyInterface) newObject;
      final UserDetailsORMRealmProxyInterface realmObjectCopy = (UserDetailsORMRealmProxyInterface) realmObject;
      realmObjectCopy.realmSet$company(realmObjectSource.realmGet$company());
      realmObjectCopy.realmSet$telephone(realmObjectSource.realmGet$telephone());
      return realmObject;
    }
  }

  public static long a(Realm realm, UserDetailsORM object, Map<RealmModel, Long> cache) {
    // An object already attached to this realm (equal g() strings) is not inserted again; its
    // existing row index from d().b().c() is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.d(UserDetailsORM.class);
    long tableNativePtr = table.getNativePtr();
    UserDetailsORMColumnInfo columnInfo = (UserDetailsORMColumnInfo) realm.k().c(UserDetailsORM.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    UserDetailsORMRealmProxyInterface objectProxy = (UserDetailsORMRealmProxyInterface) object;

    // Only non-null strings are written, so a null field leaves the new row's cell as created,
    // unlike b(), which writes an explicit null.
    String realmGet$company = objectProxy.realmGet$company();
    if (realmGet$company != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$company, false);
    }

    String realmGet$telephone = objectProxy.realmGet$telephone();
    if (realmGet$telephone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$telephone, false);
    }
    return rowIndex;
  }

  /**
   * Same as the long-returning a() above, except that null fields are written as explicit nulls
   * through Table.nativeSetNull.
   */
  public static long b(Realm realm, UserDetailsORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.d(UserDetailsORM.class);
    long tableNativePtr = table.getNativePtr();
    UserDetailsORMColumnInfo columnInfo = (UserDetailsORMColumnInfo) realm.k().c(UserDetailsORM.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    UserDetailsORMRealmProxyInterface objectProxy = (UserDetailsORMRealmProxyInterface) object;

    String realmGet$company = objectProxy.realmGet$company();
    if (realmGet$company != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$company, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
    }

    String realmGet$telephone = objectProxy.realmGet$telephone();
    if (realmGet$telephone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$telephone, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    return rowIndex;
  }

  public static UserDetailsORM a(UserDetailsORM realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth limits the copy: with maxDepth 1, a call at depth 1 copies and a call at depth 2
    // returns null; a null source also returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserDetailsORM unmanagedObject;
    if (cachedObject == null) {
      // Object doesn't exist in cache. Create a standalone object and update cache.
      unmanagedObject = new UserDetailsORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already copied at the same or a lower depth
      if (currentDepth >= cachedObject.a) {
        return (UserDetailsORM) cachedObject.b;
      }
      cachedObject.a = currentDepth;
      //noinspection unchecked
      unmanagedObject = (UserDetailsORM) cachedObject.b;
    }
    final UserDetailsORMRealmProxyInterface unmanagedCopy = (UserDetailsORMRealmProxyInterface) unmanagedObject;
    final UserDetailsORMRealmProxyInterface realmSource = (UserDetailsORMRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$company(realmSource.realmGet$company());
    unmanagedCopy.realmSet$telephone(realmSource.realmGet$telephone());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // The validity check comes first, since the field getters below read the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // With company "abc" and no telephone, the result is UserDetailsORM =
    // proxy[{company:abc},{telephone:null}]; a stored string "null" prints the same as a missing
    // value.
    StringBuilder stringBuilder = new StringBuilder("UserDetailsORM = proxy[");
    stringBuilder.append("{company:");
    stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{telephone:");
    stringBuilder.append(realmGet$telephone() != null ? realmGet$telephone() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> d() {
    // Returns the ProxyState set up by c(); it is null until c() has run.
    return c;
  }

  @Override
  public int hashCode() {
    String realmName = c.a().g();
    String tableName = c.b().b().h();
    long rowIndex = c.b().c();

    // Hashes the g() string, the table name and the row index, the same three values that equals
    // compares, so equal proxies hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 contributes 5, and index
    // 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing exact classes means only another UserDetailsORMRealmProxy can be equal, never a
    // plain UserDetailsORM.
    if (o == null || getClass() != o.getClass()) return false;

    UserDetailsORMRealmProxy aUserDetailsORM = (UserDetailsORMRealmProxy) o;

    String path = c.a().g();
    String otherPath = aUserDetailsORM.c.a().g();
    // Two null g() strings count as equal; a null on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aUserDetailsORM.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    long rowIndex = c.b().c();
    long otherRowIndex = aUserDetailsORM.c.b().c();
    if (rowIndex != otherRowIndex) return false;

    return true;
  }

}
