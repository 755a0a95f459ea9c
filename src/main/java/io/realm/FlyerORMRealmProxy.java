/*
 * Maps FlyerORM objects onto rows of a Realm table with six columns: a string primary key id, four
 * nullable strings and one link to a LocationORM row. The nested column-info class resolves column
 * indices from a schema, and each proxy then reads and writes its row through a ProxyState that
 * realm$injectObjectContext fills from a thread-local context set by the creating code. Static
 * helpers build the schema, parse JSON, copy unmanaged objects in, insert rows through the native
 * table pointer and make detached copies. Each helper keeps a cache keyed by source object so a
 * repeated reference is handled once, and each hands location work to LocationORMRealmProxy.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides each FlyerORM accessor from FlyerORMRealmProxyInterface so reads and writes go to the
 * backing table row rather than to Java fields.
 */
public class FlyerORMRealmProxy extends com.dordezo.farol.codebase.models.FlyerORM
    implements RealmObjectProxy, FlyerORMRealmProxyInterface {

  /**
   * Holds the column index of each FlyerORM property as resolved from one schema; copy lets an
   * existing instance be refreshed in place from another, field by field.
   */
  static final class FlyerORMColumnInfo extends ColumnInfo {
    /**
     * Column index of id, the primary key; b to f hold eventId, url, details, name and location in
     * that order.
     */
    long a;
    long b;
    long c;
    long d;
    long e;
    long f;

    /**
     * The 6 passed up matches the six columns registered below; both names given to
     * addColumnDetails are the same for every column.
     */
    FlyerORMColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FlyerORM");
      this.a = addColumnDetails("id", "id", objectSchemaInfo);
      this.b = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      this.c = addColumnDetails("url", "url", objectSchemaInfo);
      this.d = addColumnDetails("details", "details", objectSchemaInfo);
      this.e = addColumnDetails("name", "name", objectSchemaInfo);
      this.f = addColumnDetails("location", "location", objectSchemaInfo);
    }

    /**
     * Casts both arguments, so it must only be given FlyerORMColumnInfo instances; anything else
     * throws ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final FlyerORMColumnInfo srcInfo = (FlyerORMColumnInfo) src;
      final FlyerORMColumnInfo dstInfo = (FlyerORMColumnInfo) dst;
      dstInfo.a = srcInfo.a;
      dstInfo.b = srcInfo.b;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
    }
  }

  /**
   * Schema for the FlyerORM table, built once by b() when the class initialises and handed out
   * unchanged by a().
   */
  private static final OsObjectSchemaInfo a = b();

  /**
   * Set only by realm$injectObjectContext; every accessor reads its column index through it.
   */
  private FlyerORMColumnInfo columnInfo;
  /**
   * Proxy state holding realm, row, default-value flag and excluded fields; null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<com.dordezo.farol.codebase.models.FlyerORM> c;

  /**
   * The body dereferences c, so realm$injectObjectContext must already have run during superclass
   * construction; c and columnInfo have no initialisers, so values set then survive. Until
   * setConstructionFinished, every setter takes its under-construction branch.
   */
  FlyerORMRealmProxy() {
    c.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once per proxy; later calls keep the row and realm already bound instead of
    // rereading a context the caller has since cleared.
    if (this.c != null) {
      return;
    }
    // Reads the thread-local context that the callers in this class fill with objectContext.set
    // right before new FlyerORMRealmProxy() and clear afterwards; the row and realm come only from there.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FlyerORMColumnInfo) context.getColumnInfo();
    this.c = new ProxyState<com.dordezo.farol.codebase.models.FlyerORM>(this);
    c.setRealm$realm(context.getRealm());
    c.setRow$realm(context.getRow());
    c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    c.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Each getter first checks that the realm is still usable, then reads this row's cell; a null
   * cell comes back as null.
   */
  @SuppressWarnings("cast")
  public String realmGet$id() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.a);
  }

  /**
   * The key is fixed when the row is created or looked up, so during construction the call is
   * ignored; afterwards any call, even with the same value, throws RealmException.
   */
  public void realmSet$id(String value) {
    if (c.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    c.getRealm$realm().checkIfValid();
    // Primary key fields are not allowed to be changed once set.
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$eventId() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.b);
  }

  /**
   * Two paths: under construction, the value is written only when acceptDefaultValue is on,
   * straight through the table with the trailing true marking it a default write. Once
   * constructed, it is a normal checked row write. Null clears the cell, which the schema allows
   * because eventId is not required.
   */
  public void realmSet$eventId(String value) {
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
  public String realmGet$url() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.c);
  }

  /**
   * Same two-path pattern as realmSet$eventId, applied to column c.
   */
  public void realmSet$url(String value) {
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

  @SuppressWarnings("cast")
  public String realmGet$details() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.d);
  }

  /**
   * Same two-path pattern, applied to column d.
   */
  public void realmSet$details(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.d, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.d, row.getIndex(), value, true);
      }
      return;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.d);
    } else {
      c.getRow$realm().setString(columnInfo.d, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.e);
  }

  /**
   * Same two-path pattern, applied to column e.
   */
  public void realmSet$name(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.e, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.e, row.getIndex(), value, true);
      }
      return;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.e);
    } else {
      c.getRow$realm().setString(columnInfo.e, value);
    }
  }

  /**
   * An empty link yields null; otherwise the realm is asked for a LocationORM over the linked row
   * index, with no excluded fields.
   */
  @SuppressWarnings("cast")
  public com.dordezo.farol.codebase.models.cloud.LocationORM realmGet$location() {
    c.getRealm$realm().checkIfValid();
    if (c.getRow$realm().isNullLink(columnInfo.f)) {
      return null;
    }
    return (com.dordezo.farol.codebase.models.cloud.LocationORM) c.getRealm$realm().get(com.dordezo.farol.codebase.models.cloud.LocationORM.class, c.getRow$realm().getLink(columnInfo.f), false, Collections.<String>emptyList());
  }

  /**
   * Under construction the default is skipped when location is in the excluded fields, as the JSON
   * loader arranges when its input carries a location. An unmanaged value is first copied into
   * this realm so there is a row to link to. Outside construction no copy is made, so the value
   * must already be a managed object that checkValidObject accepts before its row index is stored.
   */
  public void realmSet$location(com.dordezo.farol.codebase.models.cloud.LocationORM value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!c.getExcludeFields$realm().contains("location")) {
        if (value != null && !io.realm.RealmObject.isManaged(value)) {
          value = ((Realm) c.getRealm$realm()).copyToRealm(value);
        }
        final Row row = c.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.f);
        } else {
          c.checkValidObject(value);
          row.getTable().setLink(columnInfo.f, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().nullifyLink(columnInfo.f);
    } else {
      c.checkValidObject(value);
      c.getRow$realm().setLink(columnInfo.f, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Six persisted properties and no computed ones: id is a nullable, indexed string primary key,
   * the other four strings are nullable and unindexed, and location is an object link to the
   * LocationORM table.
   */
  private static OsObjectSchemaInfo b() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FlyerORM", 6, 0);
    builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("eventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("details", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "LocationORM");
    return builder.build();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Resolves fresh column indices for FlyerORM from the given schema on every call.
   */
  public static FlyerORMColumnInfo a(OsSchemaInfo schemaInfo) {
    return new FlyerORMColumnInfo(schemaInfo);
  }

  /**
   * With update on, an existing row is looked up by id, where a JSON null id matches the row whose
   * id is null, and that row is wrapped as is. Otherwise a new row is made with acceptDefaultValue
   * on, and JSON lacking id throws IllegalArgumentException. Only keys present in the JSON are
   * written. Example: update true, a row with id "f1" exists, JSON {"id":"f1","name":null}: the
   * row is reused, name becomes null, and eventId, url, details and location keep their stored
   * values.
   */
  public static com.dordezo.farol.codebase.models.FlyerORM a(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    com.dordezo.farol.codebase.models.FlyerORM obj = null;
    if (update) {
      Table table = realm.getTable(com.dordezo.farol.codebase.models.FlyerORM.class);
      long pkColumnIndex = ((FlyerORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.FlyerORM.class)).a;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The context is set just for the constructor and cleared in finally, so a failure cannot
        // leave a stale row for the next proxy built on this thread; acceptDefaultValue false
        // keeps defaults off the existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.FlyerORM.class), false, Collections.<String> emptyList());
          obj = new io.realm.FlyerORMRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding location stops a field default from being copied in for it, since the JSON
      // value, even null, is applied below.
      if (json.has("location")) {
        excludeFields.add("location");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.FlyerORMRealmProxy) realm.createObjectInternal(com.dordezo.farol.codebase.models.FlyerORM.class, null, true, excludeFields);
        } else {
          obj = (io.realm.FlyerORMRealmProxy) realm.createObjectInternal(com.dordezo.farol.codebase.models.FlyerORM.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Both paths meet here with the proxy past construction, so each setter below is a checked row
    // write.
    final FlyerORMRealmProxyInterface objProxy = (FlyerORMRealmProxyInterface) obj;
    if (json.has("eventId")) {
      if (json.isNull("eventId")) {
        objProxy.realmSet$eventId(null);
      } else {
        objProxy.realmSet$eventId((String) json.getString("eventId"));
      }
    }
    if (json.has("url")) {
      if (json.isNull("url")) {
        objProxy.realmSet$url(null);
      } else {
        objProxy.realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("details")) {
      if (json.isNull("details")) {
        objProxy.realmSet$details(null);
      } else {
        objProxy.realmSet$details((String) json.getString("details"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("location")) {
      if (json.isNull("location")) {
        objProxy.realmSet$location(null);
      } else {
        // The nested location is parsed recursively with the same update flag.
        com.dordezo.farol.codebase.models.cloud.LocationORM locationObj = io.realm.LocationORMRealmProxy.a(realm, json.getJSONObject("location"), update);
        objProxy.realmSet$location(locationObj);
      }
    }
    return obj;
  }

  /**
   * A proxy already managed by a realm at the same path on this thread is returned untouched,
   * while one owned by another thread throws. A source already in the cache returns its earlier
   * copy. With update on, the row with the source's id is wrapped and overwritten field by field;
   * if no such row exists, or update is off, b creates a new row.
   */
  public static com.dordezo.farol.codebase.models.FlyerORM a(Realm realm, com.dordezo.farol.codebase.models.FlyerORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object from a realm at a different path on the same thread falls through and
        // is copied like an unmanaged one.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.dordezo.farol.codebase.models.FlyerORM) cachedRealmObject;
    } else {
      com.dordezo.farol.codebase.models.FlyerORM realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(com.dordezo.farol.codebase.models.FlyerORM.class);
        long pkColumnIndex = ((FlyerORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.FlyerORM.class)).a;
        long rowIndex = Table.NO_MATCH;
        String value = ((FlyerORMRealmProxyInterface) object).realmGet$id();
        if (value == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, value);
        }
        if (rowIndex != Table.NO_MATCH) {
          try {
            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.FlyerORM.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.FlyerORMRealmProxy();
            // Cached before the fields are copied, so a later reference to the same source in this
            // copy run reuses this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        } else {
          // No row has this id, so the copy falls back to b, which still passes update on to
          // nested objects.
          canUpdate = false;
        }
      }

      if (canUpdate) {
        return a(realm, realmObject, object, cache);
      } else {
        return b(realm, object, update, cache);
      }
    }
  }

  /**
   * Creates a new row keyed by the source id and copies every non-key field. The cache entry is
   * added before the fields are copied; a LocationORM already copied in this run is reused, and
   * otherwise it is copied with the same update flag.
   */
  public static com.dordezo.farol.codebase.models.FlyerORM b(Realm realm, com.dordezo.farol.codebase.models.FlyerORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.dordezo.farol.codebase.models.FlyerORM) cachedRealmObject;
    } else {
      // acceptDefaultValue is false, so the new row takes no field defaults; each field is written
      // from the source next.
      com.dordezo.farol.codebase.models.FlyerORM realmObject = realm.createObjectInternal(com.dordezo.farol.codebase.models.FlyerORM.class, ((FlyerORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);

      FlyerORMRealmProxyInterface realmObjectSource = (FlyerORMRealmProxyInterface) newObject;
      FlyerORMRealmProxyInterface realmObjectCopy = (FlyerORMRealmProxyInterface) realmObject;

      realmObjectCopy.realmSet$eventId(realmObjectSource.realmGet$eventId());
      realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
      realmObjectCopy.realmSet$details(realmObjectSource.realmGet$details());
      realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

      com.dordezo.farol.codebase.models.cloud.LocationORM locationObj = realmObjectSource.realmGet$location();
      if (locationObj == null) {
        realmObjectCopy.realmSet$location(null);
      } else {
        com.dordezo.farol.codebase.models.cloud.LocationORM cachelocation = (com.dordezo.farol.codebase.models.cloud.LocationORM) cache.get(locationObj);
        if (cachelocation != null) {
          realmObjectCopy.realmSet$location(cachelocation);
        } else {
          realmObjectCopy.realmSet$location(io.realm.LocationORMRealmProxy.a(realm, locationObj, update, cache));
        }
      }
      return realmObject;
    }
  }

  /**
   * Inserts the object's row without building proxies and returns its row index; a proxy already
   * managed by a realm at the same path just yields its own index. An id that is already present
   * throws through throwDuplicatePrimaryKeyException, and null fields are skipped, leaving those
   * cells as created.
   */
  public static long a(Realm realm, com.dordezo.farol.codebase.models.FlyerORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(com.dordezo.farol.codebase.models.FlyerORM.class);
    long tableNativePtr = table.getNativePtr();
    FlyerORMColumnInfo columnInfo = (FlyerORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.FlyerORM.class);
    long pkColumnIndex = columnInfo.a;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((FlyerORMRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // createRowWithPrimaryKey both adds the row and sets its id, which is why the id column is
      // not written again below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the location is handled, so repeated references to this object within one
    // call chain map to this row instead of inserting again.
    cache.put(object, rowIndex);
    String realmGet$eventId = ((FlyerORMRealmProxyInterface) object).realmGet$eventId();
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$eventId, false);
    }
    String realmGet$url = ((FlyerORMRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
    }
    String realmGet$details = ((FlyerORMRealmProxyInterface) object).realmGet$details();
    if (realmGet$details != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$details, false);
    }
    String realmGet$name = ((FlyerORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
    }

    com.dordezo.farol.codebase.models.cloud.LocationORM locationObj = ((FlyerORMRealmProxyInterface) object).realmGet$location();
    if (locationObj != null) {
      // Linked LocationORM rows are looked up in the same cache first; only unseen ones are
      // inserted, through LocationORMRealmProxy.a.
      Long cacheLocation = cache.get(locationObj);
      if (cacheLocation == null) {
        cacheLocation = io.realm.LocationORMRealmProxy.a(realm, locationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheLocation, false);
    }
    return rowIndex;
  }

  /**
   * An existing row with the same id is reused rather than rejected, and every column is written:
   * nulls are set, and the link is cleared when the object holds no location, so the row ends up
   * matching the object. Example: a stored row with id "f1" and url "x", given an object with id
   * "f1" and url null, ends with url null rather than "x".
   */
  public static long b(Realm realm, com.dordezo.farol.codebase.models.FlyerORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(com.dordezo.farol.codebase.models.FlyerORM.class);
    long tableNativePtr = table.getNativePtr();
    FlyerORMColumnInfo columnInfo = (FlyerORMColumnInfo) realm.getSchema().getColumnInfo(com.dordezo.farol.codebase.models.FlyerORM.class);
    long pkColumnIndex = columnInfo.a;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((FlyerORMRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$eventId = ((FlyerORMRealmProxyInterface) object).realmGet$eventId();
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$eventId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$url = ((FlyerORMRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$details = ((FlyerORMRealmProxyInterface) object).realmGet$details();
    if (realmGet$details != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$details, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$name = ((FlyerORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }

    com.dordezo.farol.codebase.models.cloud.LocationORM locationObj = ((FlyerORMRealmProxyInterface) object).realmGet$location();
    if (locationObj != null) {
      Long cacheLocation = cache.get(locationObj);
      if (cacheLocation == null) {
        // Unseen locations go through LocationORMRealmProxy.b here, whereas the plain insert above
        // uses LocationORMRealmProxy.a.
        cacheLocation = io.realm.LocationORMRealmProxy.b(realm, locationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheLocation, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Makes an unmanaged copy down to maxDepth, and links past that depth become null. The cache
   * records, for each source, its copy and the shallowest depth it was reached at. A copy reached
   * again at the same or a deeper level is reused, but reaching it higher up refills the same
   * instance, so its links get more depth budget. Example: with maxDepth 1, a flyer at depth 0
   * copies its location at depth 1, and anything that location links to, at depth 2, comes back
   * null.
   */
  public static com.dordezo.farol.codebase.models.FlyerORM a(com.dordezo.farol.codebase.models.FlyerORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.dordezo.farol.codebase.models.FlyerORM unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.dordezo.farol.codebase.models.FlyerORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (com.dordezo.farol.codebase.models.FlyerORM)cachedObject.object;
      }
      unmanagedObject = (com.dordezo.farol.codebase.models.FlyerORM)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    FlyerORMRealmProxyInterface unmanagedCopy = (FlyerORMRealmProxyInterface) unmanagedObject;
    FlyerORMRealmProxyInterface realmSource = (FlyerORMRealmProxyInterface) realmObject;

    // Deep copy of id
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of eventId
    unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());

    // Deep copy of url
    unmanagedCopy.realmSet$url(realmSource.realmGet$url());

    // Deep copy of details
    unmanagedCopy.realmSet$details(realmSource.realmGet$details());

    // Deep copy of name
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());

    // Deep copy of location
    unmanagedCopy.realmSet$location(io.realm.LocationORMRealmProxy.a(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites every non-key field of the managed target with the source's values, nulls included.
   * A location already copied in this run is reused; otherwise it is copied or updated with update
   * forced on.
   */
  static com.dordezo.farol.codebase.models.FlyerORM a(Realm realm, com.dordezo.farol.codebase.models.FlyerORM realmObject, com.dordezo.farol.codebase.models.FlyerORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
    FlyerORMRealmProxyInterface realmObjectTarget = (FlyerORMRealmProxyInterface) realmObject;
    FlyerORMRealmProxyInterface realmObjectSource = (FlyerORMRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$eventId(realmObjectSource.realmGet$eventId());
    realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
    realmObjectTarget.realmSet$details(realmObjectSource.realmGet$details());
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    com.dordezo.farol.codebase.models.cloud.LocationORM locationObj = realmObjectSource.realmGet$location();
    if (locationObj == null) {
      realmObjectTarget.realmSet$location(null);
    } else {
      com.dordezo.farol.codebase.models.cloud.LocationORM cachelocation = (com.dordezo.farol.codebase.models.cloud.LocationORM) cache.get(locationObj);
      if (cachelocation != null) {
        realmObjectTarget.realmSet$location(cachelocation);
      } else {
        realmObjectTarget.realmSet$location(io.realm.LocationORMRealmProxy.a(realm, locationObj, true, cache));
      }
    }
    return realmObject;
  }

  /**
   * Returns "Invalid object" for a deleted proxy or one whose realm is closed, rather than failing
   * in the getters; a present location prints only its type name, not its contents.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("FlyerORM = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventId:");
    stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{details:");
    stringBuilder.append(realmGet$details() != null ? realmGet$details() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(realmGet$location() != null ? "LocationORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the state so static helpers can read this object's realm and row, as the copy and
   * insert methods above do.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return c;
  }

  /**
   * Identity is the realm path, table name and row index, the same parts equals compares, so two
   * proxies of one row hash alike. The row index is folded to an int by xoring its halves: 5 gives
   * 5, while 2^32 + 1 gives 2^32, which casts to 0.
   */
  @Override
  public int hashCode() {
    String realmName = c.getRealm$realm().getPath();
    String tableName = c.getRow$realm().getTable().getName();
    long rowIndex = c.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal when both objects are this class and point to the same row index in the same-named table
   * of a realm at the same path; field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FlyerORMRealmProxy aFlyerORM = (FlyerORMRealmProxy)o;

    String path = c.getRealm$realm().getPath();
    String otherPath = aFlyerORM.c.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.getRow$realm().getTable().getName();
    String otherTableName = aFlyerORM.c.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.getRow$realm().getIndex() != aFlyerORM.c.getRow$realm().getIndex()) return false;

    return true;
  }

}
