/*
 * Maps a UserEventORM with twelve persisted properties onto rows of a Realm table keyed by the
 * string property id. UserEventORMColumnInfo resolves each property's column index once from the
 * schema. The per-field accessors then read and write the current row through proxyState. The
 * static helpers move data in and out: from JSON, by copying an unmanaged object into the Realm
 * (copyOrUpdate picks update or copy), by bulk insertion through native Table calls, and by
 * building detached unmanaged copies. Identity-keyed caches shared across one operation stop the
 * same source object from being written twice. Proxy equality and hashing use the Realm path,
 * table name and row index.
 */
package io.realm;

import com.dordezo.farol.codebase.models.UserEventORM;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of UserEventORM: its accessors ignore the inherited fields and go through
 * proxyState and columnInfo, and both of those stay null until c() runs.
 */
public class UserEventORMRealmProxy extends UserEventORM
    implements UserEventORMRealmProxyInterface, RealmObjectProxy {

  /**
   * Holds one column index per persisted property, so accessors and insert helpers can address a
   * column by index instead of by name.
   */
  static final class UserEventORMColumnInfo extends ColumnInfo {
    long idIndex;
    long nameIndex;
    long typeIndex;
    long actionIndex;
    long startOnIndex;
    long endOnIndex;
    long categoryIndex;
    long isPrivateIndex;
    long userStatusIndex;
    long locationNameIndex;
    long highlightedIndex;
    long stateIndex;

    /**
     * super(12) sizes the record for the twelve addColumnDetails calls below; adding or removing a
     * property means changing both the count and the calls, and the same count in
     * createExpectedObjectSchemaInfo.
     */
    UserEventORMColumnInfo(OsSchemaInfo schemaInfo) {
      super(12);
      // All twelve indices come from the object schema that schemaInfo.a returns for the name
      // "UserEventORM"; each property is registered under the same Java and schema name.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserEventORM");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
      this.startOnIndex = addColumnDetails("startOn", "startOn", objectSchemaInfo);
      this.endOnIndex = addColumnDetails("endOn", "endOn", objectSchemaInfo);
      this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
      this.isPrivateIndex = addColumnDetails("isPrivate", "isPrivate", objectSchemaInfo);
      this.userStatusIndex = addColumnDetails("userStatus", "userStatus", objectSchemaInfo);
      this.locationNameIndex = addColumnDetails("locationName", "locationName", objectSchemaInfo);
      this.highlightedIndex = addColumnDetails("highlighted", "highlighted", objectSchemaInfo);
      this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
    }

    /**
     * Copies all twelve indices from one record to another; both arguments are cast, so passing a
     * ColumnInfo of another model throws ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserEventORMColumnInfo src = (UserEventORMColumnInfo) rawSrc;
      final UserEventORMColumnInfo dst = (UserEventORMColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.typeIndex = src.typeIndex;
      dst.actionIndex = src.actionIndex;
      dst.startOnIndex = src.startOnIndex;
      dst.endOnIndex = src.endOnIndex;
      dst.categoryIndex = src.categoryIndex;
      dst.isPrivateIndex = src.isPrivateIndex;
      dst.userStatusIndex = src.userStatusIndex;
      dst.locationNameIndex = src.locationNameIndex;
      dst.highlightedIndex = src.highlightedIndex;
      dst.stateIndex = src.stateIndex;
    }
  }

  /**
   * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set only by c(); every accessor dereferences it, so it must be filled before any field is read
   * or written.
   */
  private UserEventORMColumnInfo columnInfo;
  /**
   * Also null until c() runs; d() hands it out, which lets the static helpers reach the backing
   * Realm and row of a managed object.
   */
  private ProxyState<UserEventORM> proxyState;

  UserEventORMRealmProxy() {
    proxyState.g();
  }

  /**
   * Binds the proxy to the thread's current object context: it takes the column info from
   * context.c() and feeds context.a(), b(), d() and e() into a new ProxyState. The context has to
   * be populated before this runs.
   */
  @Override
  public void c() {
    // Returning early makes a second call a no-op, so the column info and row chosen by the first
    // call stay in place.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The context must hold UserEventORMColumnInfo column info, or this cast throws ClassCastException.
    columnInfo = (UserEventORMColumnInfo) context.c();
    // The ProxyState is created before the four context values are passed in, and that order
    // matters because each value goes to an a(...) call on this new instance.
    proxyState = new ProxyState<>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * String getters cast l(index) directly and add no null check of their own, unlike the boxed
   * getters below.
   */
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Each getter in this class calls proxyState.a().e() before reading the row, so the row is
    // never touched without that call first.
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
  }

  /**
   * The id cannot be set through the proxy: when proxyState.f() is true the value is dropped
   * silently, and otherwise RealmException is thrown. New rows get their id when they are created,
   * as copy() and the JSON helper do.
   */
  public void realmSet$id(String value) {
    if (proxyState.f()) {
      // Primary key field does not allow update.
      return;
    }
    // proxyState.a().e() runs before the throw, so whatever that call itself raises takes
    // precedence over the RealmException.
    proxyState.a().e();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
  }

  /**
   * Nullable setters share one shape. When proxyState.f() is true, the write goes through the
   * row's table at row.c() with a trailing true flag, and it is dropped when proxyState.c() is
   * false. Otherwise proxyState.a().e() runs and the row is written directly.
   */
  public void realmSet$name(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      // A null value takes a separate table call with no value argument, so the column is stored
      // as null instead of being written with a value.
      if (value == null) {
        row.b().a(columnInfo.nameIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.nameIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    // On the direct path, null goes to c(index) and non-null to a(index, value), which mirrors the
    // null split in the branch above.
    if (value == null) {
      proxyState.b().c(columnInfo.nameIndex);
    } else {
      proxyState.b().a(columnInfo.nameIndex, value);
    }
  }

  /**
   * Boxed getters check b(index) first and return null from it, so a stored null never reaches the
   * primitive readers g, k or h.
   */
  @SuppressWarnings("cast")
  public Integer realmGet$type() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.typeIndex)) {
      return null;
    }
    // g(index) yields a long that the (int) cast narrows, so only values within int range read
    // back unchanged; for example, a stored 4294967297 would read as 1.
    return (int) proxyState.b().g(columnInfo.typeIndex);
  }

  /**
   * The Integer is unboxed with intValue() only after the null check, because unboxing null would
   * throw NullPointerException.
   */
  public void realmSet$type(Integer value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.typeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.typeIndex, row.c(), value.intValue(), true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.typeIndex);
    } else {
      proxyState.b().a(columnInfo.typeIndex, value.intValue());
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$action() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.actionIndex);
  }

  public void realmSet$action(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.actionIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.actionIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.actionIndex);
    } else {
      proxyState.b().a(columnInfo.actionIndex, value);
    }
  }

  /**
   * Date columns follow the same rule: null is reported through b(index), and otherwise k(index)
   * supplies the value that is cast to Date.
   */
  @SuppressWarnings("cast")
  public Date realmGet$startOn() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.startOnIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().k(columnInfo.startOnIndex);
  }

  public void realmSet$startOn(Date value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.startOnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.startOnIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.startOnIndex);
    } else {
      proxyState.b().a(columnInfo.startOnIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Date realmGet$endOn() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.endOnIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().k(columnInfo.endOnIndex);
  }

  public void realmSet$endOn(Date value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.endOnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.endOnIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.endOnIndex);
    } else {
      proxyState.b().a(columnInfo.endOnIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$category() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.categoryIndex);
  }

  public void realmSet$category(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.categoryIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.categoryIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.categoryIndex);
    } else {
      proxyState.b().a(columnInfo.categoryIndex, value);
    }
  }

  /**
   * Boolean columns return null when b(index) is true, and otherwise take h(index) as a primitive
   * boolean that is autoboxed.
   */
  @SuppressWarnings("cast")
  public Boolean realmGet$isPrivate() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.isPrivateIndex)) {
      return null;
    }
    return (boolean) proxyState.b().h(columnInfo.isPrivateIndex);
  }

  public void realmSet$isPrivate(Boolean value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.isPrivateIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.isPrivateIndex, row.c(), value.booleanValue(), true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.isPrivateIndex);
    } else {
      proxyState.b().a(columnInfo.isPrivateIndex, value.booleanValue());
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$userStatus() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.userStatusIndex)) {
      return null;
    }
    return (int) proxyState.b().g(columnInfo.userStatusIndex);
  }

  public void realmSet$userStatus(Integer value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.userStatusIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.userStatusIndex, row.c(), value.intValue(), true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.userStatusIndex);
    } else {
      proxyState.b().a(columnInfo.userStatusIndex, value.intValue());
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$locationName() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.locationNameIndex);
  }

  public void realmSet$locationName(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.locationNameIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.locationNameIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.locationNameIndex);
    } else {
      proxyState.b().a(columnInfo.locationNameIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$highlighted() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.highlightedIndex)) {
      return null;
    }
    return (boolean) proxyState.b().h(columnInfo.highlightedIndex);
  }

  public void realmSet$highlighted(Boolean value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.highlightedIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.highlightedIndex, row.c(), value.booleanValue(), true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.highlightedIndex);
    } else {
      proxyState.b().a(columnInfo.highlightedIndex, value.booleanValue());
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$state() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.stateIndex);
  }

  public void realmSet$state(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.stateIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.stateIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.stateIndex);
    } else {
      proxyState.b().a(columnInfo.stateIndex, value);
    }
  }

  /**
   * Declares the schema this proxy expects for UserEventORM: nine properties are nullable STRING,
   * INTEGER or DATE, the other two besides id are nullable BOOLEAN, and none is REQUIRED.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The property order and the count of 12 match UserEventORMColumnInfo. Only id is a primary key and only id is
    // indexed.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserEventORM", 12, 0);
    // Because id is not REQUIRED, a null primary key is allowed, which is why the lookups below
    // have a separate null branch.
    builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("action", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("startOn", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("endOn", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("category", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("isPrivate", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("userStatus", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("locationName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("highlighted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("state", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    return builder.build();
  }

  /**
   * Hands out the shared instance built at class load instead of building a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a fresh column-index record on each call, resolved against the given schema.
   */
  public static UserEventORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserEventORMColumnInfo(schemaInfo);
  }

  /**
   * Builds or updates a managed UserEventORM from a JSON object. A field is written only when its
   * key is present, and an explicit JSON null stores null. Absent keys leave the object's current
   * value alone, which matters when an existing row is updated.
   */
  @SuppressWarnings("cast")
  public static UserEventORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The empty list is passed to realm.a as the excluded-field list, so no field is excluded when
    // the object is created.
    final List<String> excludeFields = Collections.<String> emptyList();
    UserEventORM obj = null;
    // With update true, it first tries to find an existing row by id; only if none matches does it
    // fall back to creating a new object below.
    if (update) {
      Table table = realm.d(UserEventORM.class);
      long pkColumnIndex = ((UserEventORMColumnInfo) realm.k().c(UserEventORM.class)).idIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for an explicit null and for a missing key, so {} and
      // {"id": null} both take the null-key lookup through table.h.
      if (json.isNull("id")) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, json.getString("id"));
      }
      // context.a(...) populates the thread's object context for the matched row before the proxy
      // is constructed, and context.f() in the finally block runs even if construction throws.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(UserEventORM.class), false, Collections.<String> emptyList());
          obj = new UserEventORMRealmProxy();
        } finally {
          context.f();
        }
      }
    }
    // This block runs when update is false or no row matched; in both cases a new object is
    // created with the JSON id as its key.
    if (obj == null) {
      if (json.has("id")) {
        // Here has("id") is already true, so this isNull only catches an explicit JSON null, which
        // creates the object with a null primary key.
        if(json.isNull("id")) {
          obj = (UserEventORMRealmProxy) realm.a(UserEventORM.class, null, true, excludeFields);
        } else {
          obj = (UserEventORMRealmProxy) realm.a(UserEventORM.class, json.getString("id"), true, excludeFields);
        }
      } else {
        // A missing id key is rejected only on the create path; with update true, a missing key
        // can still match an existing null-key row above and skip this check.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Field writes go through the interface setters, so each one follows the proxy's own null and
    // write-path rules.
    final UserEventORMRealmProxyInterface objProxy = (UserEventORMRealmProxyInterface) obj;
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        objProxy.realmSet$type(null);
      } else {
        // getInt accepts a numeric value or a numeric string, and anything else throws
        // JSONException out of this method; fields written before that point remain set.
        objProxy.realmSet$type((int) json.getInt("type"));
      }
    }
    if (json.has("action")) {
      if (json.isNull("action")) {
        objProxy.realmSet$action(null);
      } else {
        objProxy.realmSet$action((String) json.getString("action"));
      }
    }
    // A timestamp can arrive either as a string or as a number of milliseconds since the epoch.
    if (json.has("startOn")) {
      if (json.isNull("startOn")) {
        objProxy.realmSet$startOn(null);
      } else {
        // get() returns the raw JSON value, so its type decides between the string and numeric
        // branches.
        Object timestamp = json.get("startOn");
        if (timestamp instanceof String) {
          objProxy.realmSet$startOn(JsonUtils.a((String) timestamp));
        } else {
          // A number is taken as epoch milliseconds; for example, 1500 becomes a Date 1.5 seconds
          // after 1970-01-01T00:00:00Z.
          objProxy.realmSet$startOn(new Date(json.getLong("startOn")));
        }
      }
    }
    if (json.has("endOn")) {
      if (json.isNull("endOn")) {
        objProxy.realmSet$endOn(null);
      } else {
        Object timestamp = json.get("endOn");
        if (timestamp instanceof String) {
          objProxy.realmSet$endOn(JsonUtils.a((String) timestamp));
        } else {
          objProxy.realmSet$endOn(new Date(json.getLong("endOn")));
        }
      }
    }
    if (json.has("category")) {
      if (json.isNull("category")) {
        objProxy.realmSet$category(null);
      } else {
        objProxy.realmSet$category((String) json.getString("category"));
      }
    }
    if (json.has("isPrivate")) {
      if (json.isNull("isPrivate")) {
        objProxy.realmSet$isPrivate(null);
      } else {
        objProxy.realmSet$isPrivate((boolean) json.getBoolean("isPrivate"));
      }
    }
    if (json.has("userStatus")) {
      if (json.isNull("userStatus")) {
        objProxy.realmSet$userStatus(null);
      } else {
        objProxy.realmSet$userStatus((int) json.getInt("userStatus"));
      }
    }
    if (json.has("locationName")) {
      if (json.isNull("locationName")) {
        objProxy.realmSet$locationName(null);
      } else {
        objProxy.realmSet$locationName((String) json.getString("locationName"));
      }
    }
    if (json.has("highlighted")) {
      if (json.isNull("highlighted")) {
        objProxy.realmSet$highlighted(null);
      } else {
        objProxy.realmSet$highlighted((boolean) json.getBoolean("highlighted"));
      }
    }
    if (json.has("state")) {
      if (json.isNull("state")) {
        objProxy.realmSet$state(null);
      } else {
        objProxy.realmSet$state((String) json.getString("state"));
      }
    }
    return obj;
  }

  /**
   * Puts an object into this Realm and returns its managed counterpart. With update true and an
   * existing row holding the same id, the fields are copied onto that row through update;
   * otherwise copy creates a new row.
   */
  public static UserEventORM copyOrUpdate(Realm realm, UserEventORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // An object already managed by a Realm gets checked before any copying happens.
    if (object instanceof RealmObjectProxy) {
      if (((RealmObjectProxy) object).d().a() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
        // Objects managed on another thread are refused by comparing the threadId of the two
        // Realms.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        // When g() of both Realms is equal, the object already belongs here and is returned
        // unchanged, with nothing written.
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache is keyed by source object. A hit returns the managed object already produced
    // during this operation, so a source reached twice is written only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserEventORM) cachedRealmObject;
    }

    UserEventORM realmObject = null;
    // canUpdate starts as the caller's flag and is cleared when no row holds the id, which sends
    // control to copy instead of update.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d(UserEventORM.class);
      long pkColumnIndex = ((UserEventORMColumnInfo) realm.k().c(UserEventORM.class)).idIndex;
      String value = ((UserEventORMRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      // With no match, realmObject stays null, and update is never called with it, because
      // canUpdate is now false.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy for the matched row is cached before its fields are updated, so a nested
          // reference back to the same source resolves to this object.
          context.a(realm, table.e(rowIndex), realm.k().c(UserEventORM.class), false, Collections.<String> emptyList());
          realmObject = new UserEventORMRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.f();
        }
      }
    }

    // This single return dispatches to one of two paths: update overwrites every non-key field of
    // the found row, while copy creates a new row.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a new managed row from an unmanaged source and copies every non-key field into it; the
   * id is passed to realm.a at creation, because realmSet$id on a managed proxy rejects changes.
   */
  public static UserEventORM copy(Realm realm, UserEventORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserEventORM) cachedRealmObject;
    }

    UserEventORMRealmProxyInterface realmObjectSource = (UserEventORMRealmProxyInterface) newObject;
    // The false argument to realm.a differs from the true used by the JSON helper.
    UserEventORM realmObject = (UserEventORM) realm.a(UserEventORM.class, realmObjectSource.realmGet$id(), false, Collections.<String>emptyList());
    // The new object is cached before its fields are filled, so a repeat lookup of the same source
    // during this operation returns it instead of creating a second row.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    UserEventORMRealmProxyInterface realmObjectCopy = (UserEventORMRealmProxyInterface) realmObject;

    // Null source values are copied as null through the setters, so the new row matches the source
    // field by field.
    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectCopy.realmSet$action(realmObjectSource.realmGet$action());
    realmObjectCopy.realmSet$startOn(realmObjectSource.realmGet$startOn());
    realmObjectCopy.realmSet$endOn(realmObjectSource.realmGet$endOn());
    realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
    realmObjectCopy.realmSet$isPrivate(realmObjectSource.realmGet$isPrivate());
    realmObjectCopy.realmSet$userStatus(realmObjectSource.realmGet$userStatus());
    realmObjectCopy.realmSet$locationName(realmObjectSource.realmGet$locationName());
    realmObjectCopy.realmSet$highlighted(realmObjectSource.realmGet$highlighted());
    realmObjectCopy.realmSet$state(realmObjectSource.realmGet$state());
    return realmObject;
  }

  /**
   * Writes an object straight into the table with native calls and returns its row index. Only
   * non-null fields are written, so null fields leave the row's existing values in place.
   */
  public static long insert(Realm realm, UserEventORM object, Map<RealmModel, Long> cache) {
    // An object managed by a Realm with the same g() is not written again; its current row index
    // is returned instead.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.d(UserEventORM.class);
    long tableNativePtr = table.getNativePtr();
    UserEventORMColumnInfo columnInfo = (UserEventORMColumnInfo) realm.k().c(UserEventORM.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((UserEventORMRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // The row is looked up by id, with a separate native call when the id is null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // When no row matches, one is created with this primary key; when one exists, Table.a is
    // called with the key instead.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    // The row index is recorded per source object, so the caller can map each inserted object to
    // its row.
    cache.put(object, rowIndex);

    // Each nullable field is written only when non-null, and the trailing false argument is passed
    // on every native set call.
    String realmGet$name = ((UserEventORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    Number realmGet$type = ((UserEventORMRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type.longValue(), false);
    }
    String realmGet$action = ((UserEventORMRealmProxyInterface) object).realmGet$action();
    if (realmGet$action != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
    }
    java.util.Date realmGet$startOn = ((UserEventORMRealmProxyInterface) object).realmGet$startOn();
    if (realmGet$startOn != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startOnIndex, rowIndex, realmGet$startOn.getTime(), false);
    }
    java.util.Date realmGet$endOn = ((UserEventORMRealmProxyInterface) object).realmGet$endOn();
    if (realmGet$endOn != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endOnIndex, rowIndex, realmGet$endOn.getTime(), false);
    }
    String realmGet$category = ((UserEventORMRealmProxyInterface) object).realmGet$category();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
    }
    Boolean realmGet$isPrivate = ((UserEventORMRealmProxyInterface) object).realmGet$isPrivate();
    if (realmGet$isPrivate != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, realmGet$isPrivate, false);
    }
    Number realmGet$userStatus = ((UserEventORMRealmProxyInterface) object).realmGet$userStatus();
    if (realmGet$userStatus != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.userStatusIndex, rowIndex, realmGet$userStatus.longValue(), false);
    }
    String realmGet$locationName = ((UserEventORMRealmProxyInterface) object).realmGet$locationName();
    if (realmGet$locationName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationNameIndex, rowIndex, realmGet$locationName, false);
    }
    Boolean realmGet$highlighted = ((UserEventORMRealmProxyInterface) object).realmGet$highlighted();
    if (realmGet$highlighted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.highlightedIndex, rowIndex, realmGet$highlighted, false);
    }
    String realmGet$state = ((UserEventORMRealmProxyInterface) object).realmGet$state();
    if (realmGet$state != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
    }
    return rowIndex;
  }

  /**
   * Same lookup and row creation as insert, but every field is written, nulls included, so after
   * the call the row mirrors the object exactly; an existing row with the same id is overwritten.
   */
  public static long insertOrUpdate(Realm realm, UserEventORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.d(UserEventORM.class);
    long tableNativePtr = table.getNativePtr();
    UserEventORMColumnInfo columnInfo = (UserEventORMColumnInfo) realm.k().c(UserEventORM.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((UserEventORMRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike insert, a matching row is simply reused with no further call, so an id that already
    // exists leads to an overwrite.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    // The else branches call nativeSetNull, so a field that is null on the object clears any
    // earlier value in the row.
    String realmGet$name = ((UserEventORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Number realmGet$type = ((UserEventORMRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    String realmGet$action = ((UserEventORMRealmProxyInterface) object).realmGet$action();
    if (realmGet$action != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
    }
    java.util.Date realmGet$startOn = ((UserEventORMRealmProxyInterface) object).realmGet$startOn();
    if (realmGet$startOn != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startOnIndex, rowIndex, realmGet$startOn.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startOnIndex, rowIndex, false);
    }
    java.util.Date realmGet$endOn = ((UserEventORMRealmProxyInterface) object).realmGet$endOn();
    if (realmGet$endOn != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endOnIndex, rowIndex, realmGet$endOn.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endOnIndex, rowIndex, false);
    }
    String realmGet$category = ((UserEventORMRealmProxyInterface) object).realmGet$category();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
    }
    Boolean realmGet$isPrivate = ((UserEventORMRealmProxyInterface) object).realmGet$isPrivate();
    if (realmGet$isPrivate != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, realmGet$isPrivate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, false);
    }
    Number realmGet$userStatus = ((UserEventORMRealmProxyInterface) object).realmGet$userStatus();
    if (realmGet$userStatus != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.userStatusIndex, rowIndex, realmGet$userStatus.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userStatusIndex, rowIndex, false);
    }
    String realmGet$locationName = ((UserEventORMRealmProxyInterface) object).realmGet$locationName();
    if (realmGet$locationName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationNameIndex, rowIndex, realmGet$locationName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.locationNameIndex, rowIndex, false);
    }
    Boolean realmGet$highlighted = ((UserEventORMRealmProxyInterface) object).realmGet$highlighted();
    if (realmGet$highlighted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.highlightedIndex, rowIndex, realmGet$highlighted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.highlightedIndex, rowIndex, false);
    }
    String realmGet$state = ((UserEventORMRealmProxyInterface) object).realmGet$state();
    if (realmGet$state != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Builds an unmanaged UserEventORM holding the current field values. The cache maps each managed
   * object to its copy and the shallowest depth at which that copy was filled.
   */
  public static UserEventORM createDetachedCopy(UserEventORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A depth past maxDepth or a null source yields null; for example, currentDepth 3 with
    // maxDepth 2 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserEventORM unmanagedObject;
    // The first visit creates the copy and records currentDepth as its minDepth before the fields
    // are filled.
    if (cachedObject == null) {
      unmanagedObject = new UserEventORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
      return (UserEventORM) cachedObject.object;
    } else {
      unmanagedObject = (UserEventORM) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    UserEventORMRealmProxyInterface unmanagedCopy = (UserEventORMRealmProxyInterface) unmanagedObject;
    UserEventORMRealmProxyInterface realmSource = (UserEventORMRealmProxyInterface) realmObject;

    // On an unmanaged UserEventORM the id setter is the plain model setter, so the key is copied
    // here, unlike in copy and update.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$action(realmSource.realmGet$action());
    unmanagedCopy.realmSet$startOn(realmSource.realmGet$startOn());
    unmanagedCopy.realmSet$endOn(realmSource.realmGet$endOn());
    unmanagedCopy.realmSet$category(realmSource.realmGet$category());
    unmanagedCopy.realmSet$isPrivate(realmSource.realmGet$isPrivate());
    unmanagedCopy.realmSet$userStatus(realmSource.realmGet$userStatus());
    unmanagedCopy.realmSet$locationName(realmSource.realmGet$locationName());
    unmanagedCopy.realmSet$highlighted(realmSource.realmGet$highlighted());
    unmanagedCopy.realmSet$state(realmSource.realmGet$state());

    return unmanagedObject;
  }

  /**
   * Overwrites every non-key field of an existing managed row with the source's values, nulls
   * included. The id is left alone because both objects already share it, and the managed id
   * setter refuses changes.
   */
  static UserEventORM update(Realm realm, UserEventORM realmObject, UserEventORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
    UserEventORMRealmProxyInterface realmObjectTarget = (UserEventORMRealmProxyInterface) realmObject;
    UserEventORMRealmProxyInterface realmObjectSource = (UserEventORMRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectTarget.realmSet$action(realmObjectSource.realmGet$action());
    realmObjectTarget.realmSet$startOn(realmObjectSource.realmGet$startOn());
    realmObjectTarget.realmSet$endOn(realmObjectSource.realmGet$endOn());
    realmObjectTarget.realmSet$category(realmObjectSource.realmGet$category());
    realmObjectTarget.realmSet$isPrivate(realmObjectSource.realmGet$isPrivate());
    realmObjectTarget.realmSet$userStatus(realmObjectSource.realmGet$userStatus());
    realmObjectTarget.realmSet$locationName(realmObjectSource.realmGet$locationName());
    realmObjectTarget.realmSet$highlighted(realmObjectSource.realmGet$highlighted());
    realmObjectTarget.realmSet$state(realmObjectSource.realmGet$state());
    return realmObject;
  }

  /**
   * Renders the proxy's fields in declaration order, each as {name:value} and separated by commas.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns a fixed string without calling any getter.
    if (!RealmObject.isValid(this)) {
        return "Invalid object";
    }
    // For example, an object with only id "x" set renders as UserEventORM =
    // proxy[{id:x},{name:null},…,{state:null}].
    StringBuilder stringBuilder = new StringBuilder("UserEventORM = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{action:");
    stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startOn:");
    stringBuilder.append(realmGet$startOn() != null ? realmGet$startOn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endOn:");
    stringBuilder.append(realmGet$endOn() != null ? realmGet$endOn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPrivate:");
    stringBuilder.append(realmGet$isPrivate() != null ? realmGet$isPrivate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userStatus:");
    stringBuilder.append(realmGet$userStatus() != null ? realmGet$userStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{locationName:");
    stringBuilder.append(realmGet$locationName() != null ? realmGet$locationName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{highlighted:");
    stringBuilder.append(realmGet$highlighted() != null ? realmGet$highlighted() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{state:");
    stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  /**
   * The hash combines the Realm path, the table name and the row index, the same three values that
   * equals compares, so equal proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().h();
    long rowIndex = proxyState.b().c();

    // The usual 17 and 31 scheme gives result = 31 * (31 * (31 * 17 + pathHash) + tableHash) +
    // rowPart, with 0 used for a null name.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long is folded into an int by XORing its high and low halves; for example, row index 5
    // gives 5, and 4294967296 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they are of the same class and share the Realm path, the table name
   * and the row index; field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is compared exactly, so a UserEventORM that is not this proxy never equals one.
    if (o == null || getClass() != o.getClass()) return false;

    UserEventORMRealmProxy aUserEventORM = (UserEventORMRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aUserEventORM.proxyState.a().g();
    // This null-safe comparison treats two null paths as equal and one null path as unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aUserEventORM.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared last, after both the path and the table name have matched.
    if (proxyState.b().c() != aUserEventORM.proxyState.b().c()) return false;

    return true;
  }
}
