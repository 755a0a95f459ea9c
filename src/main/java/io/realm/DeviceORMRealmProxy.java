/*
 * Maps the DeviceORM model onto a stored table row. DeviceORMColumnInfo resolves a column index
 * for each of the eleven properties, and the realmGet$/realmSet$ accessors read and write those
 * columns through proxyState. The static helpers move data in from three sources:
 * createOrUpdateUsingJsonObject takes a JSONObject, copyOrUpdate, copy and update take another
 * DeviceORM, and insert and insertOrUpdate write native columns directly. createDetachedCopy moves
 * data back out into plain DeviceORM objects. Triggers is a list of TriggerORM links, and each
 * static helper hands every element to the matching TriggerORMRealmProxy method. The helpers that
 * take a cache map pass it down, so an object already in it is reused rather than processed again.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.DeviceORM;
import com.dordezo.farol.codebase.models.cloud.TriggerORM;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Extends DeviceORM so a proxy can be passed wherever a DeviceORM is expected. Its
 * realmGet$/realmSet$ methods go through proxyState and columnInfo, not through anything held in
 * the superclass.
 */
public class DeviceORMRealmProxy extends DeviceORM
    implements DeviceORMRealmProxyInterface, RealmObjectProxy {

  /**
   * Holds one long column index per DeviceORM property, resolved by property name when built. The
   * accessors read these fields on every call, so the indexes in use are whatever was last
   * assigned or copied in here.
   */
  static final class DeviceORMColumnInfo extends ColumnInfo {
    long idIndex;
    long uuidIndex;
    long majorIndex;
    long minorIndex;
    long userIdIndex;
    long nameIndex;
    long descriptionIndex;
    long firmwareIndex;
    long powerIndex;
    long serialNumberIndex;
    long triggersIndex;

    DeviceORMColumnInfo(OsSchemaInfo schemaInfo) {
      // 11 equals the number of index fields assigned below and the number of properties declared
      // in createExpectedObjectSchemaInfo. Adding a property means changing all three places.
      super(11);
      // Every index below is resolved against this one entry, so "DeviceORM" must match the name
      // given to the builder in createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DeviceORM");
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.uuidIndex = this.a("uuid", "uuid", objectSchemaInfo);
      this.majorIndex = this.a("major", "major", objectSchemaInfo);
      this.minorIndex = this.a("minor", "minor", objectSchemaInfo);
      this.userIdIndex = this.a("userId", "userId", objectSchemaInfo);
      this.nameIndex = this.a("name", "name", objectSchemaInfo);
      this.descriptionIndex = this.a("description", "description", objectSchemaInfo);
      this.firmwareIndex = this.a("firmware", "firmware", objectSchemaInfo);
      this.powerIndex = this.a("power", "power", objectSchemaInfo);
      this.serialNumberIndex = this.a("serialNumber", "serialNumber", objectSchemaInfo);
      // triggers is resolved like the scalar columns, even though the schema declares it as a LIST
      // of TriggerORM.
      this.triggersIndex = this.a("triggers", "triggers", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final DeviceORMColumnInfo srcInfo = (DeviceORMColumnInfo) src;
      final DeviceORMColumnInfo dstInfo = (DeviceORMColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.uuidIndex = srcInfo.uuidIndex;
      dstInfo.majorIndex = srcInfo.majorIndex;
      dstInfo.minorIndex = srcInfo.minorIndex;
      dstInfo.userIdIndex = srcInfo.userIdIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;
      dstInfo.firmwareIndex = srcInfo.firmwareIndex;
      dstInfo.powerIndex = srcInfo.powerIndex;
      dstInfo.serialNumberIndex = srcInfo.serialNumberIndex;
      dstInfo.triggersIndex = srcInfo.triggersIndex;
    }
  }

  /**
   * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by c(), from the object context. Until then it is null, so any accessor called before
   * c() fails on the index lookup.
   */
  private DeviceORMColumnInfo columnInfo;
  /**
   * Assigned only in c(), and c() returns early once this is non-null, so a proxy is bound to a
   * context at most once.
   */
  private ProxyState<DeviceORM> proxyState;
  /**
   * Built lazily by realmGet$triggers. Once set, every later call returns this same RealmList
   * object, so all callers share one list.
   */
  private RealmList<TriggerORM> triggersList;

  DeviceORMRealmProxy() {
    // proxyState must already be non-null when this line runs, or it throws NullPointerException.
    // c() is the only place that assigns it.
    this.proxyState.g();
  }

  @Override
  public void c() {
    if (this.proxyState != null) {
      return;
    }

    // Column info and proxy state come from the context read here, so this must run while that
    // context is filled, as createOrUpdateUsingJsonObject and copyOrUpdate arrange before calling
    // new DeviceORMRealmProxy().
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    // The cast assumes the context holds the column info for this table. copyOrUpdate and
    // createOrUpdateUsingJsonObject fill it with realm.k().c(DeviceORM.class) before constructing
    // a proxy.
    this.columnInfo = (DeviceORMColumnInfo) context.c();
    this.proxyState = new ProxyState<>(this);
    this.proxyState.a(context.a());
    this.proxyState.a(context.b());
    this.proxyState.a(context.d());
    this.proxyState.a(context.e());
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.idIndex);
  }

  /**
   * Never writes. It returns quietly when proxyState.f() is true and otherwise throws
   * RealmException, so id keeps the value the row was created with in copy or
   * createOrUpdateUsingJsonObject.
   */
  public void realmSet$id(String value) {
    if (this.proxyState.f()) {
      return;
    } else {
      this.proxyState.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.uuidIndex);
  }

  /**
   * Has two write paths. When proxyState.f() is true, the value goes to the row's table at row.c()
   * with a trailing true, and the write is dropped entirely if proxyState.c() is false. Otherwise
   * the value is written through the row itself after proxyState.a().e(). On both paths a null is
   * routed to a separate call instead of being passed as the value. The other scalar setters
   * follow this same shape.
   */
  public void realmSet$uuid(String value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.uuidIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.uuidIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.uuidIndex);
      } else {
        this.proxyState.b().a(columnInfo.uuidIndex,value);
      }
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$major() {
    this.proxyState.a().e();
    if (this.proxyState.b().b(columnInfo.majorIndex)) {
      return null;
    } else {
      return (int) this.proxyState.b().g(columnInfo.majorIndex);
    }
  }

  /**
   * Same two paths as realmSet$uuid. A null Integer goes to the null-specific call, so the
   * nullable integer column never receives a boxed null.
   */
  public void realmSet$major(Integer value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.majorIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.majorIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.majorIndex);
      } else {
        this.proxyState.b().a(columnInfo.majorIndex,value);
      }
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$minor() {
    this.proxyState.a().e();
    if (this.proxyState.b().b(columnInfo.minorIndex)) {
      return null;
    } else {
      return (int) this.proxyState.b().g(columnInfo.minorIndex);
    }
  }

  /**
   * Mirrors realmSet$major for minorIndex, including the early return when proxyState.f() is true
   * and proxyState.c() is false.
   */
  public void realmSet$minor(Integer value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.minorIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.minorIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.minorIndex);
      } else {
        this.proxyState.b().a(columnInfo.minorIndex,value);
      }
    }
  }

  /**
   * Reads the nullable string column at userIdIndex. The five string getters that follow differ
   * from this one only in the index they pass.
   */
  @SuppressWarnings("cast")
  public String realmGet$userId() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.userIdIndex);
  }

  /**
   * Same pattern as realmSet$uuid. A null reaches the column through its own call and is never
   * stored as an empty string.
   */
  public void realmSet$userId(String value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.userIdIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.userIdIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.userIdIndex);
      } else {
        this.proxyState.b().a(columnInfo.userIdIndex,value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.nameIndex);
  }

  public void realmSet$name(String value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.nameIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.nameIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.nameIndex);
      } else {
        this.proxyState.b().a(columnInfo.nameIndex,value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$description() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.descriptionIndex);
  }

  public void realmSet$description(String value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.descriptionIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.descriptionIndex);
      } else {
        this.proxyState.b().a(columnInfo.descriptionIndex,value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$firmware() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.firmwareIndex);
  }

  public void realmSet$firmware(String value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.firmwareIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.firmwareIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.firmwareIndex);
      } else {
        this.proxyState.b().a(columnInfo.firmwareIndex,value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$power() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.powerIndex);
  }

  public void realmSet$power(String value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.powerIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.powerIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.powerIndex);
      } else {
        this.proxyState.b().a(columnInfo.powerIndex,value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$serialNumber() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.serialNumberIndex);
  }

  public void realmSet$serialNumber(String value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.serialNumberIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.serialNumberIndex, row.c(), value, true);
      }
      return;
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(columnInfo.serialNumberIndex);
      } else {
        this.proxyState.b().a(columnInfo.serialNumberIndex,value);
      }
    }
  }

  /**
   * proxyState.a().e() runs even when the list is already cached. The first call wraps the row's
   * OsList for triggersIndex in a RealmList of TriggerORM and keeps it, so later adds and clears
   * by any caller act on that one object.
   */
  public RealmList<TriggerORM> realmGet$triggers() {
    this.proxyState.a().e();
    if (this.triggersList != null) {
      return this.triggersList;
    } else {
      Class<TriggerORM> aClass = TriggerORM.class;
      OsList listObject = this.proxyState.b().d(columnInfo.triggersIndex);
      this.triggersList = new RealmList<TriggerORM>(aClass, listObject, this.proxyState.a());
      return this.triggersList;
    }
  }

  /**
   * When proxyState.f() is true, the value is prepared first. The call is dropped if
   * proxyState.c() is false or if proxyState.d() contains "triggers". Otherwise a list for which
   * value.d() is false is rebuilt, with every non-null element that RealmObject.isManaged rejects
   * replaced by realm.a(item). After that, the links are written according to whether the sizes
   * match.
   */
  public void realmSet$triggers(RealmList<TriggerORM> value) {
    if (this.proxyState.f()) {
      if(!this.proxyState.c()) {
        return;
      }
      final ProxyState<DeviceORM> proxyState = this.proxyState;
      if (proxyState.d().contains("triggers")) {
        return;
      }
      // The caller's list is left untouched, because value is rebound to a fresh RealmList before
      // the replaced items are added.
      if(value != null && !value.d()) {
        final Realm realm = (Realm) this.proxyState.a();
        final RealmList<TriggerORM> original = value;
        value = new RealmList<TriggerORM>();
        for (TriggerORM item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item));
          }
        }
      }
    }
    this.proxyState.a().e();
    final OsList list = this.proxyState.b().d(columnInfo.triggersIndex);
    // Example: a value of 3 items against a list whose c() is 3 takes the per-index branch,
    // calling list.b(i, ...) for i = 0, 1, 2. A 2-item value, or a null one, takes the else branch
    // instead.
    if (value != null && value.size() == list.c()) {
      // Same size: replace each link in place.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        final TriggerORM linkedProxyObject = value.get(i);
        // proxyState.a(linkedProxyObject) runs for each element before the cast. The element must
        // be a RealmObjectProxy, or the cast on the next line throws ClassCastException.
        this.proxyState.a(linkedProxyObject);
        // What is stored is the linked element's proxyState.b().c(), the same value hashCode calls
        // rowIndex, not the object itself.
        list.b(i, ((RealmObjectProxy)linkedProxyObject).d().b().c());
      }
    } else {
      // Runs before the null check, so a null value still reaches list.b() and then returns
      // without adding anything.
      list.b();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        final TriggerORM linkedProxyObject = value.get(i);
        this.proxyState.a(linkedProxyObject);
        list.b(((RealmObjectProxy)linkedProxyObject).d().b().c());
      }
    }
  }

  /**
   * Describes DeviceORM as this class expects the table to be. id is a STRING whose two following
   * flags are true, every other scalar passes false for all three flags, and triggers is a LIST
   * targeting TriggerORM.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 11 properties and 0 as the second count. The property order here matches the lookups in DeviceORMColumnInfo.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeviceORM", 11, 0);
    // id is the only property with true flags. The lookups in copyOrUpdate, insert and
    // createOrUpdateUsingJsonObject use its index as pkColumnIndex, and realmSet$id refers to it
    // as the primary key.
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("uuid", RealmFieldType.STRING, false, false, false);
    builder.a("major", RealmFieldType.INTEGER, false, false, false);
    builder.a("minor", RealmFieldType.INTEGER, false, false, false);
    builder.a("userId", RealmFieldType.STRING, false, false, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("description", RealmFieldType.STRING, false, false, false);
    builder.a("firmware", RealmFieldType.STRING, false, false, false);
    builder.a("power", RealmFieldType.STRING, false, false, false);
    builder.a("serialNumber", RealmFieldType.STRING, false, false, false);
    // The target name must be the element class the list links to. realmGet$triggers builds its
    // RealmList with TriggerORM.class.
    builder.a("triggers", RealmFieldType.LIST, "TriggerORM");
    return builder.a();
  }

  /**
   * Returns the shared instance built at class initialisation, not a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Each call resolves all eleven indexes afresh against the osSchemaInfo it is given.
   */
  public static DeviceORMColumnInfo createColumnInfo(
      OsSchemaInfo osSchemaInfo) {
    return new DeviceORMColumnInfo(osSchemaInfo);
  }

  /**
   * Finds or creates the row keyed by json's id, then copies in each key that json has. With
   * update true, an existing row with a matching id is reused. Otherwise, or when no row matches,
   * the object comes from realm.a(DeviceORM.class, id, true, excludeFields), and a json without an
   * "id" key is rejected with IllegalArgumentException.
   */
  public static DeviceORM createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update)
      throws JSONException {
    // Capacity 1 fits the only field that can be listed. "triggers" is added when json has it, and
    // that key is then handled at the end of this method.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("triggers")) {
      excludeFields.add("triggers");
    }
    DeviceORMRealmProxy obj = null;
    if (update) {
      Table table = realm.d(DeviceORM.class);
      long pkColumnIndex = ((DeviceORMColumnInfo) realm.k().c(DeviceORM.class)).idIndex;
      long rowIndex;
      // json.isNull is also true when "id" is absent. So with update true, a json lacking id looks
      // up the null-key row through table.h, and if that row exists, json is applied to it without
      // ever reaching the IllegalArgumentException below.
      if (json.isNull("id")) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, json.getString("id"));
      }
      // -1 means no row matched. obj then stays null, so the creation branch below runs even
      // though update was requested.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The context is filled just before new DeviceORMRealmProxy() and reset in finally, so objectContext.f()
        // runs even when construction throws.
        try {
          objectContext.a(realm, table.e(rowIndex), realm.k().c(DeviceORM.class), false, Collections.<String> emptyList());
          obj = new DeviceORMRealmProxy();
        } finally {
          objectContext.f();
        }
      }
    }
    if (obj == null) {
      // Reached only when no existing row was reused. This covers every call with update false and
      // every lookup that returned -1.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        obj = (DeviceORMRealmProxy) realm.a(DeviceORM.class, null, true, excludeFields);
      } else {
        obj = (DeviceORMRealmProxy) realm.a(DeviceORM.class, json.getString("id"), true, excludeFields);
      }
    }

    // Each property below is written only if json has its key, so a missing key and JSON null
    // differ. For example, {"name": null} sets name to null, while {} leaves name as it was on a
    // reused row.
    final DeviceORMRealmProxyInterface objProxy = (DeviceORMRealmProxyInterface) obj;
    if (json.has("uuid")) {
      if (json.isNull("uuid")) {
        objProxy.realmSet$uuid(null);
      } else {
        objProxy.realmSet$uuid((String) json.getString("uuid"));
      }
    }
    if (json.has("major")) {
      if (json.isNull("major")) {
        objProxy.realmSet$major(null);
      } else {
        // getInt converts any JSON number to int, so 3.7 is stored as 3. The result is boxed for
        // the Integer setter.
        objProxy.realmSet$major((int) json.getInt("major"));
      }
    }
    if (json.has("minor")) {
      if (json.isNull("minor")) {
        objProxy.realmSet$minor(null);
      } else {
        objProxy.realmSet$minor((int) json.getInt("minor"));
      }
    }
    if (json.has("userId")) {
      if (json.isNull("userId")) {
        objProxy.realmSet$userId(null);
      } else {
        objProxy.realmSet$userId((String) json.getString("userId"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("firmware")) {
      if (json.isNull("firmware")) {
        objProxy.realmSet$firmware(null);
      } else {
        objProxy.realmSet$firmware((String) json.getString("firmware"));
      }
    }
    if (json.has("power")) {
      if (json.isNull("power")) {
        objProxy.realmSet$power(null);
      } else {
        objProxy.realmSet$power((String) json.getString("power"));
      }
    }
    if (json.has("serialNumber")) {
      if (json.isNull("serialNumber")) {
        objProxy.realmSet$serialNumber(null);
      } else {
        objProxy.realmSet$serialNumber((String) json.getString("serialNumber"));
      }
    }
    if (json.has("triggers")) {
      // JSON null is passed to realmSet$triggers as null instead of being handled by the
      // clear-and-refill branch below.
      if (json.isNull("triggers")) {
        objProxy.realmSet$triggers((RealmList<TriggerORM>) null);
      } else {
        // The existing links are cleared first, so the array replaces the list rather than adding
        // to it, and an empty array leaves it empty. Each element is created or updated with the
        // same update flag, then added in array order.
        objProxy.realmGet$triggers().clear();
        JSONArray array = json.getJSONArray("triggers");
        for (int i = 0; i < array.length(); i++) {
          TriggerORM item = TriggerORMRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$triggers().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Returns object itself when it is already a proxy whose Realm has a g() equal to realm.g(). It
   * returns the cached proxy when object is already in cache. With update true and a row holding
   * the same id, it binds a new proxy to that row and overwrites its fields through update. In
   * every other case, copy builds a new row.
   */
  public static DeviceORM copyOrUpdate(Realm realm, DeviceORM object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.d().a() != null) {
        final BaseRealm realm$realm = cachedRealmObject.d().a();
        // The c fields are compared before the g() check, so a mismatch here throws even if the
        // g() values would be equal.
        if (realm$realm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.f.get();
    // The cache is consulted only after the Realm checks, so an object already in this Realm
    // returns without touching cache.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DeviceORM) cachedRealmObject;
    }

    DeviceORM realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d(DeviceORM.class);
      long pkColumnIndex = ((DeviceORMColumnInfo) realm.k().c(DeviceORM.class)).idIndex;
      long rowIndex;
      String primaryKeyValue = ((DeviceORMRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, primaryKeyValue);
      }
      // No row has that id, so this falls back to copy, which creates one. The original update
      // flag still reaches copy and, through it, the trigger elements.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          realmContext.a(realm, table.e(rowIndex), realm.k().c(DeviceORM.class), false, Collections.<String> emptyList());
          realmObject = new DeviceORMRealmProxy();
          // The proxy goes into cache before update runs, so any lookup of object in cache during
          // update, including in the trigger copies, gets this proxy rather than starting another
          // copy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmContext.f();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a row keyed by newObject's id through realm.a and copies every other scalar across
   * through the setters. id needs no setter call, since it is given at creation. The new proxy
   * goes into cache before triggers are processed. Each trigger then comes from cache or from
   * TriggerORMRealmProxy.copyOrUpdate with the same update flag.
   */
  public static DeviceORM copy(Realm realm, DeviceORM newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DeviceORM) cachedRealmObject;
    }

    final DeviceORMRealmProxyInterface realmObjectSource = (DeviceORMRealmProxyInterface) newObject;

    DeviceORM realmObject = realm.a(DeviceORM.class, realmObjectSource.realmGet$id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    final DeviceORMRealmProxyInterface realmObjectCopy = (DeviceORMRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$uuid(realmObjectSource.realmGet$uuid());
    realmObjectCopy.realmSet$major(realmObjectSource.realmGet$major());
    realmObjectCopy.realmSet$minor(realmObjectSource.realmGet$minor());
    realmObjectCopy.realmSet$userId(realmObjectSource.realmGet$userId());
    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
    realmObjectCopy.realmSet$firmware(realmObjectSource.realmGet$firmware());
    realmObjectCopy.realmSet$power(realmObjectSource.realmGet$power());
    realmObjectCopy.realmSet$serialNumber(realmObjectSource.realmGet$serialNumber());

    // A null source list leaves the new row's list as it was created. A non-null source list is
    // cleared and then refilled in source order, so an empty source leaves it empty.
    RealmList<TriggerORM> triggersList = realmObjectSource.realmGet$triggers();
    if (triggersList != null) {
      RealmList<TriggerORM> triggersRealmList = realmObjectCopy.realmGet$triggers();
      triggersRealmList.clear();
      for (int i = 0; i < triggersList.size(); i++) {
        TriggerORM triggersItem = triggersList.get(i);
        // cache maps source objects to their proxies, so a trigger already copied elsewhere in
        // this call tree is linked again instead of copied twice.
        TriggerORM cachedtriggers = (TriggerORM) cache.get(triggersItem);
        if (cachedtriggers != null) {
          triggersRealmList.add(cachedtriggers);
        } else {
          triggersRealmList.add(TriggerORMRealmProxy.copyOrUpdate(realm, triggersItem, update, cache));
        }
      }
    }
    return realmObject;
  }

  /**
   * Writes object straight into the table through native calls, without building a proxy, and
   * returns the row index it used. Only non-null scalars are written, so a null field leaves that
   * column as it was on the row. Each trigger's row index comes from cache or from
   * TriggerORMRealmProxy.insert, one OsList call per element.
   */
  public static long insert(Realm realm, DeviceORM object, Map<RealmModel, Long> cache) {
    // An object that is already managed by this same Realm is not written. Its existing row index
    // is returned, and nothing is put in cache.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.d(DeviceORM.class);
    long tableNativePtr = table.getNativePtr();
    DeviceORMColumnInfo columnInfo = (DeviceORMColumnInfo) realm.k().c(DeviceORM.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex;
    String primaryKeyValue = ((DeviceORMRealmProxyInterface) object).realmGet$id();
    // Same null/non-null key lookup as copyOrUpdate, but through Table's native functions on
    // tableNativePtr rather than a Table method.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // No row holds this key, so one is created with it. A null key is also passed through here.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Reached when a row already holds this id. If Table.a(primaryKeyValue) returns, the rest of
      // the method writes into that existing row.
      Table.a(primaryKeyValue);
    }
    // Recorded before triggers are processed, so a lookup of object in cache during the nested
    // inserts gets this row index instead of inserting again.
    cache.put(object, rowIndex);
    String realmGet$uuid = ((DeviceORMRealmProxyInterface) object).realmGet$uuid();
    if (realmGet$uuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
    }
    Integer realmGet$major = ((DeviceORMRealmProxyInterface) object).realmGet$major();
    if (realmGet$major != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.majorIndex, rowIndex, realmGet$major.longValue(), false);
    }
    Integer realmGet$minor = ((DeviceORMRealmProxyInterface) object).realmGet$minor();
    if (realmGet$minor != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.minorIndex, rowIndex, realmGet$minor.longValue(), false);
    }
    String realmGet$userId = ((DeviceORMRealmProxyInterface) object).realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    }
    String realmGet$name = ((DeviceORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$description = ((DeviceORMRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$firmware = ((DeviceORMRealmProxyInterface) object).realmGet$firmware();
    if (realmGet$firmware != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firmwareIndex, rowIndex, realmGet$firmware, false);
    }
    String realmGet$power = ((DeviceORMRealmProxyInterface) object).realmGet$power();
    if (realmGet$power != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.powerIndex, rowIndex, realmGet$power, false);
    }
    String realmGet$serialNumber = ((DeviceORMRealmProxyInterface) object).realmGet$serialNumber();
    if (realmGet$serialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
    }

    RealmList<TriggerORM> triggersList = ((DeviceORMRealmProxyInterface) object).realmGet$triggers();
    if (triggersList != null) {
      // The OsList is built on this row's triggers column. Each trigger's row index goes to
      // triggersOsList.b(index), one call per element in list order.
      OsList triggersOsList = new OsList(table.e(rowIndex), columnInfo.triggersIndex);
      for (TriggerORM triggersItem : triggersList) {
        Long triggersItemIndex = cache.get(triggersItem);
        if (triggersItemIndex == null) {
          triggersItemIndex = TriggerORMRealmProxy.insert(realm, triggersItem, cache);
        }
        triggersOsList.b(triggersItemIndex);
      }
    }
    return rowIndex;
  }

  /**
   * Like insert, but an existing id never reaches Table.a, and every scalar column is written,
   * with a null field set to null. Triggers use the same size-match split as realmSet$triggers,
   * taking element rows from cache or from TriggerORMRealmProxy.insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, DeviceORM object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.d(DeviceORM.class);
    long tableNativePtr = table.getNativePtr();
    DeviceORMColumnInfo columnInfo = (DeviceORMColumnInfo) realm.k().c(DeviceORM.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex;
    String primaryKeyValue = ((DeviceORMRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Each scalar is written on both branches, so a reused row keeps no stale value. For example,
    // a stored name "A" and an object name of null leave the column null.
    String realmGet$uuid = ((DeviceORMRealmProxyInterface) object).realmGet$uuid();
    if (realmGet$uuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
    }
    Integer realmGet$major = ((DeviceORMRealmProxyInterface) object).realmGet$major();
    if (realmGet$major != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.majorIndex, rowIndex, realmGet$major.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.majorIndex, rowIndex, false);
    }
    Integer realmGet$minor = ((DeviceORMRealmProxyInterface) object).realmGet$minor();
    if (realmGet$minor != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.minorIndex, rowIndex, realmGet$minor.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.minorIndex, rowIndex, false);
    }
    String realmGet$userId = ((DeviceORMRealmProxyInterface) object).realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
    }
    String realmGet$name = ((DeviceORMRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$description = ((DeviceORMRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$firmware = ((DeviceORMRealmProxyInterface) object).realmGet$firmware();
    if (realmGet$firmware != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firmwareIndex, rowIndex, realmGet$firmware, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firmwareIndex, rowIndex, false);
    }
    String realmGet$power = ((DeviceORMRealmProxyInterface) object).realmGet$power();
    if (realmGet$power != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.powerIndex, rowIndex, realmGet$power, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.powerIndex, rowIndex, false);
    }
    String realmGet$serialNumber = ((DeviceORMRealmProxyInterface) object).realmGet$serialNumber();
    if (realmGet$serialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
    }

    // Unlike in insert, the OsList is built even when the object's list is null, because the else
    // branch below must still reach triggersOsList.b() for that case.
    OsList triggersOsList = new OsList(table.e(rowIndex), columnInfo.triggersIndex);
    RealmList<TriggerORM> triggersList = ((DeviceORMRealmProxyInterface) object).realmGet$triggers();
    // Example: an object with 2 triggers against a stored list whose c() is 2 takes the per-index
    // branch. Against a stored c() of 5, the else branch calls triggersOsList.b() once and then
    // b(index) for each of the 2 triggers.
    if (triggersList != null && triggersList.size() == triggersOsList.c()) {
      int objectCount = triggersList.size();
      for (int i = 0; i < objectCount; i++) {
        TriggerORM triggersItem = triggersList.get(i);
        Long triggersItemIndex = cache.get(triggersItem);
        if (triggersItemIndex == null) {
          triggersItemIndex = TriggerORMRealmProxy.insertOrUpdate(realm, triggersItem, cache);
        }
        triggersOsList.b(i, triggersItemIndex);
      }
    } else {
      triggersOsList.b();
      if (triggersList != null) {
        for (TriggerORM triggersItem : triggersList) {
          Long triggersItemIndex = cache.get(triggersItem);
          if (triggersItemIndex == null) {
            triggersItemIndex = TriggerORMRealmProxy.insertOrUpdate(realm, triggersItem, cache);
          }
          triggersOsList.b(triggersItemIndex);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Builds plain DeviceORM objects from a managed one, going at most maxDepth levels into
   * triggers. cache maps each source to its copy and the depth the copy was made at. A source met
   * again at the same or a deeper depth returns its existing copy. One met at a shallower depth
   * has its copy refilled from that depth, so the copy can reach further.
   */
  public static DeviceORM createDetachedCopy(DeviceORM realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A currentDepth above maxDepth, for example 3 with maxDepth 2, yields null, and so does a
    // null realmObject.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DeviceORM unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DeviceORM();
      // The copy is cached before its fields are filled, so a nested call that meets realmObject
      // again through the same cache gets this copy instead of starting another.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (DeviceORM)cachedObject.b;
      }
      // The depth is lowered before the refill so that later lookups compare against the shallower
      // depth this copy now reaches from.
      cachedObject.a = currentDepth;
      unmanagedObject = (DeviceORM)cachedObject.b;
    }
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$id(((DeviceORMRealmProxyInterface) realmObject).realmGet$id());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$uuid(((DeviceORMRealmProxyInterface) realmObject).realmGet$uuid());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$major(((DeviceORMRealmProxyInterface) realmObject).realmGet$major());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$minor(((DeviceORMRealmProxyInterface) realmObject).realmGet$minor());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$userId(((DeviceORMRealmProxyInterface) realmObject).realmGet$userId());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$name(((DeviceORMRealmProxyInterface) realmObject).realmGet$name());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$description(((DeviceORMRealmProxyInterface) realmObject).realmGet$description());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$firmware(((DeviceORMRealmProxyInterface) realmObject).realmGet$firmware());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$power(((DeviceORMRealmProxyInterface) realmObject).realmGet$power());
    ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$serialNumber(((DeviceORMRealmProxyInterface) realmObject).realmGet$serialNumber());

    // Deep copy of triggers
    if (currentDepth == maxDepth) {
      ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$triggers(null);
    } else {
      RealmList<TriggerORM> managedtriggersList = ((DeviceORMRealmProxyInterface) realmObject).realmGet$triggers();
      // A fresh unmanaged RealmList is set on the copy first and then filled, one detached trigger
      // per managed element.
      RealmList<TriggerORM> unmanagedtriggersList = new RealmList<TriggerORM>();
      ((DeviceORMRealmProxyInterface) unmanagedObject).realmSet$triggers(unmanagedtriggersList);
      // With currentDepth 0 and maxDepth 1, each trigger is copied at depth 1. When currentDepth
      // equals maxDepth, the branch above stores a null triggers list rather than an empty one.
      int nextDepth = currentDepth + 1;
      int size = managedtriggersList.size();
      for (int i = 0; i < size; i++) {
        TriggerORM item = TriggerORMRealmProxy.createDetachedCopy(managedtriggersList.get(i), nextDepth, maxDepth, cache);
        unmanagedtriggersList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Overwrites every scalar of the managed realmObject with newObject's values, nulls included,
   * and leaves id alone. copyOrUpdate calls it after finding that row by newObject's id. Triggers
   * reuse cached proxies or go through TriggerORMRealmProxy.copyOrUpdate with update forced to
   * true.
   */
  static DeviceORM update(Realm realm, DeviceORM realmObject,
      DeviceORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$uuid(((DeviceORMRealmProxyInterface) newObject).realmGet$uuid());
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$major(((DeviceORMRealmProxyInterface) newObject).realmGet$major());
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$minor(((DeviceORMRealmProxyInterface) newObject).realmGet$minor());
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$userId(((DeviceORMRealmProxyInterface) newObject).realmGet$userId());
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$name(((DeviceORMRealmProxyInterface) newObject).realmGet$name());
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$description(((DeviceORMRealmProxyInterface) newObject).realmGet$description());
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$firmware(((DeviceORMRealmProxyInterface) newObject).realmGet$firmware());
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$power(((DeviceORMRealmProxyInterface) newObject).realmGet$power());
    ((DeviceORMRealmProxyInterface) realmObject).realmSet$serialNumber(((DeviceORMRealmProxyInterface) newObject).realmGet$serialNumber());
    RealmList<TriggerORM> triggersList = ((DeviceORMRealmProxyInterface) newObject).realmGet$triggers();
    RealmList<TriggerORM> triggersRealmList = ((DeviceORMRealmProxyInterface) realmObject).realmGet$triggers();
    // Same size replaces each position with set(i, ...). Otherwise the list is cleared and
    // refilled. A null source list leaves it cleared, so 3 stored links and a null source end with
    // 0 links.
    if (triggersList != null && triggersList.size() == triggersRealmList.size()) {
      int objectCount = triggersList.size();
      for (int i = 0; i < objectCount; i++) {
        TriggerORM triggersItem = triggersList.get(i);
        TriggerORM cachetriggers = (TriggerORM) cache.get(triggersItem);
        if (cachetriggers != null) {
          triggersRealmList.set(i, cachetriggers);
        } else {
          triggersRealmList.set(i, TriggerORMRealmProxy.copyOrUpdate(realm, triggersItem, true, cache));
        }
      }
    } else {
      triggersRealmList.clear();
      if (triggersList != null) {
        for (int i = 0; i < triggersList.size(); i++) {
          TriggerORM triggersItem = triggersList.get(i);
          TriggerORM cachetriggers = (TriggerORM) cache.get(triggersItem);
          if (cachetriggers != null) {
            triggersRealmList.add(cachetriggers);
          } else {
            triggersRealmList.add(TriggerORMRealmProxy.copyOrUpdate(realm, triggersItem, true, cache));
          }
        }
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed string without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like DeviceORM =
    // proxy[{id:a},{uuid:null},...,{triggers:RealmList<TriggerORM>[0]}], with "null" printed for
    // any null property.
    StringBuilder stringBuilder = new StringBuilder("DeviceORM = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{major:");
    stringBuilder.append(realmGet$major() != null ? realmGet$major() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minor:");
    stringBuilder.append(realmGet$minor() != null ? realmGet$minor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firmware:");
    stringBuilder.append(realmGet$firmware() != null ? realmGet$firmware() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{power:");
    stringBuilder.append(realmGet$power() != null ? realmGet$power() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serialNumber:");
    stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{triggers:");
    // Only the size of triggers is printed, not its elements, for example
    // {triggers:RealmList<TriggerORM>[2]}.
    stringBuilder.append("RealmList<TriggerORM>[").append(realmGet$triggers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = this.proxyState.a().g();
    String tableName = this.proxyState.b().b().h();
    long rowIndex = this.proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR folds the high 32 bits of the row index onto the low ones before the int cast, so rows
    // that differ only above bit 31 still hash differently.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when their proxyState.a().g() strings, table names and row values all
    // match. Property contents are never compared.
    if (this == o) return true;
    // Only another DeviceORMRealmProxy can be equal. An unmanaged DeviceORM never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    DeviceORMRealmProxy aDeviceORM = (DeviceORMRealmProxy)o;

    String path = this.proxyState.a().g();
    String otherPath = aDeviceORM.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = this.proxyState.b().b().h();
    String otherTableName = aDeviceORM.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row value is compared last. Two proxies on the same row of the same table and path are
    // equal even when they are different Java objects.
    if (this.proxyState.b().c() != aDeviceORM.proxyState.b().c()) return false;

    return true;
  }
}
