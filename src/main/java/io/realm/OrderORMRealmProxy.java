/*
 * Backs OrderORM with a database row: the realmGet$ and realmSet$ accessors read and write columns
 * through proxyState at the indices that OrderORMColumnInfo holds, and c() fills those two fields
 * from the context returned by BaseRealm.f.get(). The static helpers move values between unmanaged
 * OrderORM objects, JSON and the table. The writing helpers find a row by the id primary key and
 * create one when none matches. Linked OrderItemORM and StatusORM values are handed to those
 * classes' proxies. A cache map passed through the copy, insert and detach helpers maps an object
 * met twice, including through a cycle, to a single row or copy.
 */
package io.realm;

import com.dordezo.farol.codebase.models.OrderItemORM;
import com.dordezo.farol.codebase.models.OrderORM;
import com.dordezo.farol.codebase.models.StatusORM;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderORMRealmProxy extends OrderORM
    implements OrderORMRealmProxyInterface, RealmObjectProxy {

  /**
   * Keeps the column index of each of the six OrderORM properties. The constructor fills each
   * field from a(...) using the property name and the schema entry for OrderORM, and the accessors
   * then address row columns by these numbers.
   */
  static final class OrderORMColumnInfo extends ColumnInfo {
    long idIndex;
    long entityIdIndex;
    long entityItemIndex;
    long transactionIndex;
    long valueIndex;
    long orderStatusIndex;

    OrderORMColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 passed to super matches the six index fields here and the six properties declared in
      // createExpectedObjectSchemaInfo.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderORM");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.entityIdIndex = a("entityId", "entityId", objectSchemaInfo);
      this.entityItemIndex = a("entityItem", "entityItem", objectSchemaInfo);
      this.transactionIndex = a("transaction", "transaction", objectSchemaInfo);
      this.valueIndex = a("value", "value", objectSchemaInfo);
      this.orderStatusIndex = a("orderStatus", "orderStatus", objectSchemaInfo);
    }

    /**
     * Copies all six indices from rawSrc to rawDst. Both arguments are cast to OrderORMColumnInfo,
     * so any other ColumnInfo subtype makes this throw ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst){
      final OrderORMColumnInfo src = (OrderORMColumnInfo) rawSrc;
      final OrderORMColumnInfo dst = (OrderORMColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.entityIdIndex = src.entityIdIndex;
      dst.entityItemIndex = src.entityItemIndex;
      dst.transactionIndex = src.transactionIndex;
      dst.valueIndex = src.valueIndex;
      dst.orderStatusIndex = src.orderStatusIndex;
    }
  }

  /**
   * Stays null until c() runs; every accessor takes its column index from here.
   */
  private OrderORMColumnInfo columnInfo;
  /**
   * Null until c() runs. Its a() yields the realm (cast to Realm in the setters) and its b()
   * yields the Row, and d() returns it to the static helpers.
   */
  private ProxyState<OrderORM> proxyState;
  /**
   * Holds the RealmList built on the first realmGet$orderStatus, so later calls return that same
   * instance; realmSet$orderStatus writes the OsList directly and does not replace this field.
   */
  private RealmList<StatusORM> orderStatusList;

  OrderORMRealmProxy() {
    proxyState.g();
  }

  /**
   * The early return means only the first call has an effect, so the first proxyState is kept. The
   * values come from BaseRealm.f.get(), which copyOrUpdate and createOrUpdateUsingJsonObject fill
   * before constructing a proxy and clear in a finally block afterwards; the cast requires the
   * context to hold an OrderORMColumnInfo.
   */
  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    columnInfo = (OrderORMColumnInfo) context.c();
    proxyState = new ProxyState<OrderORM>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Like every getter here, this runs proxyState.a().e() before touching the row, then returns the
   * string stored at idIndex of the Row from proxyState.b().
   */
  @Override
  public String realmGet$id() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.idIndex);
  }

  /**
   * Never writes. When proxyState.f() is false it runs proxyState.a().e() and throws
   * RealmException; when f() is true it returns without effect. The id is therefore fixed only
   * when the row is made, which copy and createOrUpdateUsingJsonObject do by passing the id to
   * realm.a.
   */
  @Override
  public void realmSet$id(String value) {
    if (!proxyState.f()) {
      proxyState.a().e();
      // Primary Key
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$entityId() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.entityIdIndex);
  }

  /**
   * Has two paths. When proxyState.f() is true, the write is skipped unless proxyState.c() is
   * true, and otherwise goes through the row's table b() with the row index c() and a trailing
   * true; null uses the overload without a value. When f() is false, proxyState.a().e() runs
   * first, then null is written with c(index) and other strings with a(index, value).
   */
  @Override
  public void realmSet$entityId(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.entityIdIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.entityIdIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.entityIdIndex);
      return;
    }
    proxyState.b().a(columnInfo.entityIdIndex, value);
  }

  /**
   * Returns null when the row's a(entityItemIndex) check is true. Otherwise the linked row index
   * from n() is turned into an OrderItemORM through proxyState.a().a(...), with no excluded
   * fields.
   */
  @Override
  public OrderItemORM realmGet$entityItem() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.entityItemIndex)) {
      return null;
    }
    return proxyState.a().a(OrderItemORM.class, proxyState.b().n(columnInfo.entityItemIndex), false, Collections.<String>emptyList());
  }

  /**
   * Follows the two-path shape of realmSet$entityId, with two extra steps in the f() path. It
   * returns early when proxyState.d() contains entityItem. An unmanaged value is first replaced by
   * realm.a(value), because the row index is read through a RealmObjectProxy cast. A non-null
   * value then goes through proxyState.a(value) before its row index is stored, and null clears
   * the link with o().
   */
  @Override
  public void realmSet$entityItem(OrderItemORM value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("entityItem")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm)proxyState.a()).a(value);
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.entityItemIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.entityItemIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().o(columnInfo.entityItemIndex);
    } else {
      proxyState.a(value);
      proxyState.b().b(columnInfo.entityItemIndex, ((RealmObjectProxy) value).d().b().c());
    }
  }

  @Override
  public String realmGet$transaction() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.transactionIndex);
  }

  /**
   * Same two-path shape as realmSet$entityId, writing the column at transactionIndex.
   */
  @Override
  public void realmSet$transaction(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.transactionIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.transactionIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.transactionIndex);
      return;
    }
    proxyState.b().a(columnInfo.transactionIndex, value);
  }

  /**
   * Returns null when the row's b(valueIndex) check is true; otherwise the number from
   * j(valueIndex) is boxed into a Double.
   */
  @Override
  public Double realmGet$value() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.valueIndex)) {
      return null;
    }
    return (double) proxyState.b().j(columnInfo.valueIndex);
  }

  /**
   * Same two-path shape as realmSet$entityId. A non-null Double is unboxed with doubleValue()
   * before it is written, so the null check alone decides between the two write calls.
   */
  @Override
  public void realmSet$value(Double value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.valueIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.valueIndex, row.c(), value.doubleValue(), true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.valueIndex);
      return;
    }
    proxyState.b().a(columnInfo.valueIndex, value.doubleValue());
  }

  /**
   * Wraps the row's OsList at orderStatusIndex in a RealmList on the first call and caches it in
   * orderStatusList. Later calls return that same object, which copy, update and
   * createOrUpdateUsingJsonObject clear and refill.
   */
  @Override
  public RealmList<StatusORM> realmGet$orderStatus() {
    proxyState.a().e();

    // use the cached value if available
    if (orderStatusList != null) {
      return orderStatusList;
    } else {
      OsList osList = proxyState.b().d(columnInfo.orderStatusIndex);
      orderStatusList = new RealmList<StatusORM>(StatusORM.class, osList, proxyState.a());
      return orderStatusList;
    }
  }

  /**
   * In the f() path, the call returns early when proxyState.c() is false or proxyState.d()
   * contains orderStatus. Otherwise, unless value.d() is true, the list is rebuilt with each
   * non-null unmanaged element replaced by realm.a(element), while null and managed elements stay
   * as they are. Unlike the other setters, this path does not return, so both paths share the
   * write below.
   */
  @Override
  public void realmSet$orderStatus(RealmList<StatusORM> value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("orderStatus")) {
        return;
      }
      if (value != null && !value.d()) {
        Realm realm = (Realm) proxyState.a();
        RealmList<StatusORM> orderStatusList =
                new RealmList<StatusORM>();
        Iterator<StatusORM> it = value.iterator();
        while (it.hasNext()) {
          StatusORM OrderOrm = it.next();
          if (OrderOrm == null || RealmObject.isManaged(OrderOrm)) {
            orderStatusList.add(OrderOrm);
          } else {
            orderStatusList.add(realm.a(OrderOrm));
          }
        }
        value = orderStatusList;
      }
    }

    proxyState.a().e();
    OsList OrderOrmList = proxyState.b().d(columnInfo.orderStatusIndex);
    // Equal lengths overwrite in place: with three stored and three new statuses, slots 0 to 2 are
    // set with b(i, index) and the size stays three. Any other length, or a null value, first
    // empties the list with b(); the new elements are then appended in order, and a null value
    // leaves the list empty.
    if (value != null && value.size() == OrderOrmList.c()) {
      // For lists of equal lengths, set each element directly
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        RealmModel linkedObject = (StatusORM) value.get(i);
        proxyState.a(linkedObject);
        OrderOrmList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
      }
    } else {
      OrderOrmList.b();
      if (value == null) {
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        RealmModel linkedObject = (StatusORM) value.get(i);
        proxyState.a(linkedObject);
        OrderOrmList.b(((RealmObjectProxy) linkedObject).d().b().c());
      }
    }
  }

  /**
   * Built once when the class is loaded; every getExpectedObjectSchemaInfo call returns this same
   * instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Property order and count must match OrderORMColumnInfo. The exception text in realmSet$id names id as the
    // primary key.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderORM", 6, 0);
    // Only id is declared with its first two flags true. The other three plain properties pass
    // false for all three flags, and the two link properties name OrderItemORM and StatusORM as
    // their targets.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("entityId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("entityItem", RealmFieldType.OBJECT, "OrderItemORM");
    builder.addPersistedProperty("transaction", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("value", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedLinkProperty("orderStatus", RealmFieldType.LIST, "StatusORM");
    return builder.a();
  }

  public static OrderORMRealmProxy.OrderORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    final OrderORMRealmProxy.OrderORMColumnInfo columnInfo =
        new OrderORMRealmProxy.OrderORMColumnInfo(schemaInfo);
    return columnInfo;
  }

  /**
   * Returns a managed OrderORM filled from json. With update true, a row whose id matches the JSON
   * id is reused; otherwise realm.a creates one with that id. Fields are written only for keys
   * present in the JSON: an explicit JSON null clears the field, and an absent key leaves it as it
   * was. Nested entityItem and orderStatus objects go through their own proxies with the same
   * update flag.
   */
  public static OrderORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    // Collects the link fields that the JSON will set. The list is passed to realm.a only when a
    // new object is created, and is sized for the two link properties.
    final List<String> excludeFields = new ArrayList<String>(2);
    OrderORMRealmProxy obj = null;
    if (update) {
      Table table = realm.d(OrderORM.class);
      OrderORMRealmProxy.OrderORMColumnInfo columnInfo = (OrderORMRealmProxy.OrderORMColumnInfo) realm.k().c(OrderORM.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      // json.isNull is also true when the key is missing. So with update set, a JSON without id
      // first looks for a row whose id is null, and if one is found, the missing-key exception
      // below is never reached.
      if (json.isNull("id")) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // new OrderORMRealmProxy() runs while the context holds the found row. finally clears the context even if
        // construction throws, so it never leaks into the next lookup.
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(OrderORM.class), false, Collections.<String> emptyList());
          obj = new OrderORMRealmProxy();
        } finally {
          context.f();
        }
      }
    }
    if (obj == null) {
      if (json.has("entityItem")) {
        excludeFields.add("entityItem");
      }
      if (json.has("orderStatus")) {
        excludeFields.add("orderStatus");
      }
      // Checked only on the create path: a missing id key throws here, while a JSON null id
      // creates the row with a null key.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (OrderORMRealmProxy) realm.a(OrderORM.class, null, true, excludeFields);
        } else {
          obj = (OrderORMRealmProxy) realm.a(OrderORM.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    final OrderORMRealmProxyInterface objProxy = (OrderORMRealmProxyInterface) obj;
    if (json.has("entityId")) {
      if (json.isNull("entityId")) {
        objProxy.realmSet$entityId(null);
      } else {
        objProxy.realmSet$entityId((String) json.getString("entityId"));
      }
    }
    if (json.has("entityItem")) {
      if (json.isNull("entityItem")) {
        objProxy.realmSet$entityItem(null);
      } else {
        // The nested item is created or updated by OrderItemORMRealmProxy, with the same update
        // flag, before being linked here.
        OrderItemORM entityItemObj = OrderItemORMRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("entityItem"), update);
        objProxy.realmSet$entityItem(entityItemObj);
      }
    }
    if (json.has("transaction")) {
      if (json.isNull("transaction")) {
        objProxy.realmSet$transaction(null);
      } else {
        objProxy.realmSet$transaction((String) json.getString("transaction"));
      }
    }
    if (json.has("value")) {
      if (json.isNull("value")) {
        objProxy.realmSet$value(null);
      } else {
        objProxy.realmSet$value((double) json.getDouble("value"));
      }
    }
    // A JSON array replaces the whole list: the current elements are removed and each array entry
    // is built by StatusORMRealmProxy.a in array order, so an empty array leaves no statuses. A
    // JSON null for orderStatus goes through the setter instead.
    if (json.has("orderStatus")) {
      if (json.isNull("orderStatus")) {
        objProxy.realmSet$orderStatus(null);
      } else {
        objProxy.realmGet$orderStatus().clear();
        JSONArray array = json.getJSONArray("orderStatus");
        for (int i = 0; i < array.length(); i++) {
          StatusORM item = StatusORMRealmProxy.a(realm, array.getJSONObject(i), update);
          objProxy.realmGet$orderStatus().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * If object is a proxy with a realm, this throws IllegalArgumentException when that realm's c
   * field differs from realm's, and returns object unchanged when the g() values match. Otherwise
   * a copy already in cache is returned. With update set, a row with the same id is wrapped and
   * overwritten by update(); when no row matches, or update is false, copy() creates a new row.
   */
  public static OrderORM copyOrUpdate(Realm realm, OrderORM object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).d().a();
      if (otherRealm != null) {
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
      return (OrderORM) cachedRealmObject;
    } else {
      OrderORM realmObject = null;
      // Cleared when no row carries this id, so control falls to copy(). copy still receives the
      // caller's update flag and passes it on to nested objects.
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.d(OrderORM.class);
        OrderORMRealmProxy.OrderORMColumnInfo columnInfo = (OrderORMRealmProxy.OrderORMColumnInfo) realm.k().c(OrderORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        String value = ((OrderORMRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
          rowIndex = table.h(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            context.a(realm, table.e(rowIndex), realm.k().c(OrderORM.class), false, Collections.<String> emptyList());
            realmObject = new OrderORMRealmProxy();
            // The new proxy goes into cache before update() runs, so a nested object that links
            // back to this one resolves to the same proxy instead of being copied again.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            context.f();
          }
        }
      }
      if (canUpdate) {
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Returns the cached copy if newObject was already copied in this operation. Otherwise it
   * creates the row through realm.a with newObject's id and caches it before touching any field,
   * so a link cycle back to newObject finds this row. Linked objects are taken from the cache or
   * passed to their own proxies' helpers with the same update flag.
   */
  public static OrderORM copy(Realm realm, OrderORM newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OrderORM) cachedRealmObject;
    } else {
      OrderORM realmObject = realm.a(OrderORM.class, ((OrderORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      OrderORMRealmProxyInterface realmObjectSource = (OrderORMRealmProxyInterface) newObject;
      OrderORMRealmProxyInterface realmObjectCopy = (OrderORMRealmProxyInterface) realmObject;

      realmObjectCopy.realmSet$entityId(realmObjectSource.realmGet$entityId());

      OrderItemORM entityItemObj = realmObjectSource.realmGet$entityItem();
      if (entityItemObj == null) {
        realmObjectCopy.realmSet$entityItem(null);
      } else {
        OrderItemORM cacheentityItem = (OrderItemORM) cache.get(entityItemObj);
        if (cacheentityItem != null) {
          realmObjectCopy.realmSet$entityItem(cacheentityItem);
        } else {
          realmObjectCopy.realmSet$entityItem(OrderItemORMRealmProxy.copyOrUpdate(realm, entityItemObj, update, cache));
        }
      }

      realmObjectCopy.realmSet$transaction(realmObjectSource.realmGet$transaction());
      realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());

      RealmList<StatusORM> orderStatusList = realmObjectSource.realmGet$orderStatus();
      // A source whose list is null leaves the new row's list as created. Otherwise that list is
      // cleared and refilled in source order, reusing cached copies of elements already met.
      if (orderStatusList != null) {
        RealmList<StatusORM> cacheorderStatusList = realmObjectCopy.realmGet$orderStatus();
        cacheorderStatusList.clear();
        for (int m = 0; m < orderStatusList.size(); m++) {
          StatusORM orderStatusOrmItem = orderStatusList.get(m);
          StatusORM cacheitem = (StatusORM) cache.get(orderStatusOrmItem);
          if (cacheitem != null) {
            cacheorderStatusList.add(cacheitem);
          } else {
            cacheorderStatusList.add(StatusORMRealmProxy.a(realm, (StatusORM) orderStatusList.get(m), update, cache));
          }
        }
      }
      return realmObject;
    }
  }

  /**
   * Writes object to a row without building proxies and returns the row index. An object that is
   * already a proxy of this realm (same g() value) just returns its own row index. Otherwise the
   * row is found by id or created with it, and when it already exists, Table.a(primaryKeyValue) is
   * called instead. Only non-null fields are written, so a null field leaves the column as it was.
   */
  public static long insert(Realm realm, OrderORM object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).d().a() != null
        && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.d(OrderORM.class);
    long tableNativePtr = table.getNativePtr();
    OrderORMRealmProxy.OrderORMColumnInfo columnInfo = (OrderORMRealmProxy.OrderORMColumnInfo) realm.k().c(OrderORM.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((OrderORMRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    // Cached before links are followed, so an OrderItemORM or StatusORM that leads back to this
    // object reuses this row index instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$entityId = ((OrderORMRealmProxyInterface) object).realmGet$entityId();
    if (realmGet$entityId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.entityIdIndex, rowIndex, realmGet$entityId, false);
    }
    OrderItemORM realmGet$entityItem = ((OrderORMRealmProxyInterface) object).realmGet$entityItem();
    if (realmGet$entityItem != null) {
      Long cacheentityItem = cache.get(realmGet$entityItem);
      if (cacheentityItem == null) {
        cacheentityItem = OrderItemORMRealmProxy.insert(realm, realmGet$entityItem, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.entityItemIndex, rowIndex, cacheentityItem, false);
    }
    String realmGet$transaction = ((OrderORMRealmProxyInterface) object).realmGet$transaction();
    if (realmGet$transaction != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionIndex, rowIndex, realmGet$transaction, false);
    }
    Double realmGet$value = ((OrderORMRealmProxyInterface) object).realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
    }
    RealmList<StatusORM> realmGet$orderStatus = ((OrderORMRealmProxyInterface) object).realmGet$orderStatus();
    if (realmGet$orderStatus != null) {
      // Row indices are appended to the row's list without clearing it first. Each status is
      // inserted through StatusORMRealmProxy.a unless the cache already holds its row index.
      OsList orderStatusOsList = new OsList(table.e(rowIndex), columnInfo.orderStatusIndex);
      for (StatusORM orderStatusOrmItem : realmGet$orderStatus) {
        Long cacheItemIndexorderStatus = cache.get(orderStatusOrmItem);
        if (cacheItemIndexorderStatus == null) {
          cacheItemIndexorderStatus = StatusORMRealmProxy.a(realm, orderStatusOrmItem, cache);
        }
        orderStatusOsList.b(cacheItemIndexorderStatus);
      }
    }
    return rowIndex;
  }

  /**
   * Like insert, but an existing row with the same id is reused without the Table.a call, and
   * every field is written. A null string or value is stored as null, a null entityItem clears the
   * link, and the status list is rewritten. For example, an object whose transaction is null,
   * written over a row that holds a transaction, leaves that column null.
   */
  public static long insertOrUpdate(Realm realm, OrderORM object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).d().a() != null
        && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.d(OrderORM.class);
    long tableNativePtr = table.getNativePtr();
    OrderORMRealmProxy.OrderORMColumnInfo columnInfo = (OrderORMRealmProxy.OrderORMColumnInfo) realm.k().c(OrderORM.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((OrderORMRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$entityId = ((OrderORMRealmProxyInterface) object).realmGet$entityId();
    if (realmGet$entityId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.entityIdIndex, rowIndex, realmGet$entityId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.entityIdIndex, rowIndex, false);
    }
    OrderItemORM realmGet$entityItem = ((OrderORMRealmProxyInterface) object).realmGet$entityItem();
    if (realmGet$entityItem != null) {
      Long cacheentityItem = cache.get(realmGet$entityItem);
      if (cacheentityItem == null) {
        cacheentityItem = OrderItemORMRealmProxy.insertOrUpdate(realm, realmGet$entityItem, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.entityItemIndex, rowIndex, cacheentityItem, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.entityItemIndex, rowIndex);
    }
    String realmGet$transaction = ((OrderORMRealmProxyInterface) object).realmGet$transaction();
    if (realmGet$transaction != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transactionIndex, rowIndex, realmGet$transaction, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.transactionIndex, rowIndex, false);
    }
    Double realmGet$value = ((OrderORMRealmProxyInterface) object).realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
    }
    OsList orderStatusOsList = new OsList(table.e(rowIndex), columnInfo.orderStatusIndex);
    RealmList<StatusORM> realmGet$orderStatus = ((OrderORMRealmProxyInterface) object).realmGet$orderStatus();
    // Same list rule as realmSet$orderStatus: equal lengths overwrite slot by slot, while any
    // other length or a null list empties the native list with b() and then appends, so a null
    // list leaves the row with no statuses.
    if (realmGet$orderStatus != null && realmGet$orderStatus.size() == orderStatusOsList.c()) {
      int objectCount = realmGet$orderStatus.size();
      for (int i = 0; i < objectCount; i++) {
        StatusORM orderStatusOrmItem = realmGet$orderStatus.get(i);
        Long cacheItemIndexorderStatus = cache.get(orderStatusOrmItem);
        if (cacheItemIndexorderStatus == null) {
          cacheItemIndexorderStatus = StatusORMRealmProxy.b(realm, orderStatusOrmItem, cache);
        }
        orderStatusOsList.b(i, cacheItemIndexorderStatus);
      }
    } else {
      orderStatusOsList.b();
      if (realmGet$orderStatus != null) {
        for (StatusORM orderStatusOrmItem : realmGet$orderStatus) {
          Long cacheItemIndexorderStatus = cache.get(orderStatusOrmItem);
          if (cacheItemIndexorderStatus == null) {
            cacheItemIndexorderStatus = StatusORMRealmProxy.b(realm, orderStatusOrmItem, cache);
          }
          orderStatusOsList.b(cacheItemIndexorderStatus);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Builds an unmanaged copy of realmObject and its links down to maxDepth, returning null past
   * that depth or for a null source. cache maps each managed object to its copy and the smallest
   * depth it was reached at. A visit at that depth or deeper reuses the copy, while a shallower
   * visit lowers minDepth and refills the same copy. For example, with maxDepth 2, an order first
   * met at depth 2 gets a null orderStatus; met again at depth 1, the same copy gets its list.
   */
  public static OrderORM createDetachedCopy(OrderORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    OrderORM unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new OrderORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (OrderORM) cachedObject.object;
      }
      unmanagedObject = (OrderORM) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    OrderORMRealmProxyInterface unmanagedCopy = (OrderORMRealmProxyInterface) unmanagedObject;
    OrderORMRealmProxyInterface realmSource = (OrderORMRealmProxyInterface) realmObject;
    // unmanagedObject is a plain OrderORM, not OrderORMRealmProxy, so this id setter is not the throwing one
    // above.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());

    // Deep copy of entityItem
    unmanagedCopy.realmSet$entityItem(OrderItemORMRealmProxy.createDetachedCopy(realmSource.realmGet$entityItem(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$transaction(realmSource.realmGet$transaction());
    unmanagedCopy.realmSet$value(realmSource.realmGet$value());

    // Deep copy of orderStatus
    if (currentDepth == maxDepth) {
      // At maxDepth the list is set to null rather than filled, since each element would sit at
      // maxDepth + 1, where the nested call returns null. entityItem needs no such check because
      // its nested call already returns null there.
      unmanagedCopy.realmSet$orderStatus(null);
    } else {
      RealmList<StatusORM> managedlistOrder = realmSource.realmGet$orderStatus();
      RealmList<StatusORM> unmanagedlistOrder = new RealmList<StatusORM>();
      unmanagedCopy.realmSet$orderStatus(unmanagedlistOrder);
      int nextDepth = currentDepth + 1;
      int size = managedlistOrder.size();
      for (int i = 0; i < size; i++) {
        StatusORM item = StatusORMRealmProxy.a(managedlistOrder.get(i), nextDepth, maxDepth, cache);
        unmanagedlistOrder.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Overwrites every field except id on the managed realmObject with newObject's values and
   * returns realmObject itself. Nested objects come from the cache or from copyOrUpdate with
   * update true.
   */
  static OrderORM update(Realm realm, OrderORM realmObject, OrderORM newObject, Map<RealmModel,RealmObjectProxy> cache) {
    OrderORMRealmProxyInterface realmObjectTarget = (OrderORMRealmProxyInterface) realmObject;
    OrderORMRealmProxyInterface realmObjectSource = (OrderORMRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$entityId(realmObjectSource.realmGet$entityId());
    OrderItemORM entityItemObj = realmObjectSource.realmGet$entityItem();
    if (entityItemObj == null) {
      realmObjectTarget.realmSet$entityItem(null);
    } else {
      OrderItemORM cacheentityItem = (OrderItemORM) cache.get(entityItemObj);
      if (cacheentityItem != null) {
        realmObjectTarget.realmSet$entityItem(cacheentityItem);
      } else {
        realmObjectTarget.realmSet$entityItem(OrderItemORMRealmProxy.copyOrUpdate(realm, entityItemObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$transaction(realmObjectSource.realmGet$transaction());
    realmObjectTarget.realmSet$value(realmObjectSource.realmGet$value());
    RealmList<StatusORM> orderStatusList = realmObjectSource.realmGet$orderStatus();
    RealmList<StatusORM> cacheorderStatusList = realmObjectTarget.realmGet$orderStatus();
    // Equal lengths replace elements slot by slot with set. Any other length, or a null source
    // list, clears the target first, so a null source leaves the list empty. For example, with two
    // stored and three new statuses, the list is cleared and then three are appended.
    if (orderStatusList != null && orderStatusList.size() == cacheorderStatusList.size()) {
      int objectCount = orderStatusList.size();
      for (int m = 0; m < objectCount; m++) {
        StatusORM orderStatusOrmItem = orderStatusList.get(m);
        StatusORM cacheitem = (StatusORM) cache.get(orderStatusOrmItem);
        if (cacheitem != null) {
          cacheorderStatusList.set(m, cacheitem);
        } else {
          cacheorderStatusList.set(m, StatusORMRealmProxy.a(realm, orderStatusList.get(m), true, cache));
        }
      }
    } else {
      cacheorderStatusList.clear();
      if (orderStatusList != null) {
        for (int m = 0; m < orderStatusList.size(); m++) {
          StatusORM orderStatusOrmItem = orderStatusList.get(m);
          StatusORM cacheitem = (StatusORM) cache.get(orderStatusOrmItem);
          if (cacheitem != null) {
            cacheorderStatusList.add(cacheitem);
          } else {
            cacheorderStatusList.add(StatusORMRealmProxy.a(realm, orderStatusList.get(m), true, cache));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Prints Invalid object when RealmObject.isValid rejects this proxy. Linked objects are shown
   * only as their class name or null, and the list only by its size, so no linked object's fields
   * are printed.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OrderORM = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{entityId:");
    stringBuilder.append(realmGet$entityId() != null ? realmGet$entityId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{entityItem:");
    stringBuilder.append(realmGet$entityItem() != null ? "OrderItemORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transaction:");
    stringBuilder.append(realmGet$transaction() != null ? realmGet$transaction() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orderStatus:");
    stringBuilder.append("RealmList<StatusORM>[").append(realmGet$orderStatus().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns proxyState. The static helpers call d() on other proxies to reach their realm with a()
   * and their row with b().
   */
  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  /**
   * Built from the realm's g() value, the table's h() value and the row index, the same three
   * values equals compares, so equal proxies hash alike. The 64-bit row index is folded into an
   * int by XOR of its high and low halves; for example, row index 5 contributes 5, since its high
   * half is 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().h();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Compares the stored row, not field values: another object is equal only if it has the same
   * proxy class, realm g() value, table h() value and row index. An unmanaged OrderORM never
   * equals a proxy, because getClass differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    OrderORMRealmProxy aOrderORM = (OrderORMRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aOrderORM.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aOrderORM.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aOrderORM.proxyState.b().c()) return false;

    return true;
  }

}
