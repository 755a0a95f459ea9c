/*
 * Backs each stored message with a proxy that reads and writes its six columns through a shared
 * ProxyState and a table of column indexes: a string key _id, links to one ChatORM and one
 * UserDataORM, a date, a body string, and a list of MessageStatusORM entries. The static methods
 * move data into storage from JSON (createOrUpdateUsingJsonObject), from plain objects
 * (copyOrUpdate, copy, copyFieldsFrom) or straight into native tables (insert, insertOrUpdate).
 * createDetachedCopy goes the other way and builds a plain copy cut off at a depth. Each of these
 * recurses into linked objects through the matching proxy class and passes a cache map along, so
 * an object reached twice is handled once. The accessors dereference proxyState and columnInfo,
 * which only c() assigns, so c() has to run before any of them.
 */
package io.realm;

import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.models.event.MessageORM;
import com.dordezo.farol.codebase.models.event.MessageStatusORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageORMRealmProxy extends MessageORM
    implements RealmObjectProxy, MessageORMRealmProxyInterface {

  /**
   * Holds the column index of each MessageORM property, looked up once by name from the schema;
   * the accessors and static writers index rows with these fields.
   */
  static final class MessageORMColumnInfo extends ColumnInfo {
    long idIndex;
    long chatIndex;
    long senderIndex;
    long dateIndex;
    long bodyIndex;
    long readByIndex;

    MessageORMColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the six columns registered below and the six properties declared in
      // createExpectedObjectSchemaInfo; keep these counts in step when adding a property.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessageORM");
      this.idIndex = this.a("_id", "_id", objectSchemaInfo);
      this.chatIndex = this.a("chat", "chat", objectSchemaInfo);
      this.senderIndex = this.a("sender", "sender", objectSchemaInfo);
      this.dateIndex = this.a("date", "date", objectSchemaInfo);
      this.bodyIndex = this.a("body", "body", objectSchemaInfo);
      this.readByIndex = this.a("readBy", "readBy", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final MessageORMColumnInfo src_ = (MessageORMColumnInfo) src;
      final MessageORMColumnInfo dst_ = (MessageORMColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.chatIndex = src_.chatIndex;
      dst_.senderIndex = src_.senderIndex;
      dst_.dateIndex = src_.dateIndex;
      dst_.bodyIndex = src_.bodyIndex;
      dst_.readByIndex = src_.readByIndex;
    }
  }

  /**
   * Assigned only in c(), from the context's column info cast to this class's type.
   */
  private MessageORMColumnInfo columnInfo;
  private ProxyState<MessageORM> proxyState;
  /**
   * Wrapper built by the first realmGet$readBy call; later calls return this same instance.
   */
  private RealmList<MessageStatusORM> readByList;

  MessageORMRealmProxy() {
    proxyState.g();
  }

  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    columnInfo = (MessageORMColumnInfo) context.c();
    proxyState = new ProxyState<MessageORM>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$_id() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
  }

  @Override
  public void realmSet$_id(String value) {
    // When f() is true the call returns quietly, whatever the value. Otherwise it always throws
    // after the e() call, so this setter can never change the key of an existing object.
    if (proxyState.f()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.a().e();
    // Primary Key
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public ChatORM realmGet$chat() {
    proxyState.a().e();
    // The result is null whenever a(chatIndex) on the row is true. Otherwise the value from
    // n(chatIndex) is passed to the realm together with ChatORM.class to produce the returned
    // object.
    if (proxyState.b().a(columnInfo.chatIndex)) {
      return null;
    }
    return proxyState.a().a(ChatORM.class, proxyState.b().n(columnInfo.chatIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$chat(ChatORM value) {
    // In this branch the write is dropped unless c() is true and "chat" is absent from the
    // collection that d() returns.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("chat")) {
        return;
      }
      // An unmanaged ChatORM is first passed through the realm's a(...). The cast to
      // RealmObjectProxy below needs a proxy, so skipping this step would throw ClassCastException
      // for a plain object.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.chatIndex);
      } else {
        proxyState.a(value);
        // Writes through the row's table, passing the row value and the linked object's row value;
        // every link write in this branch passes a trailing true.
        row.b().b(columnInfo.chatIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().o(columnInfo.chatIndex);
      return;
    }

    // The order matches the branch above: proxyState.a(value) is called on the target before its
    // row value is written into chatIndex.
    proxyState.a(value);
    proxyState.b().b(columnInfo.chatIndex, ((RealmObjectProxy) value).d().b().c());
  }

  @SuppressWarnings("cast")
  @Override
  public UserDataORM realmGet$sender() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.senderIndex)) {
      return null;
    }
    return proxyState.a().a(UserDataORM.class, proxyState.b().n(columnInfo.senderIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$sender(UserDataORM value) {
    // Follows the same steps as realmSet$chat, applied to senderIndex and a UserDataORM target;
    // change both setters together.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("sender")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.senderIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.senderIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().o(columnInfo.senderIndex);
      return;
    }

    proxyState.a(value);
    proxyState.b().b(columnInfo.senderIndex, ((RealmObjectProxy) value).d().b().c());
  }

  @SuppressWarnings("cast")
  @Override
  public java.util.Date realmGet$date() {
    proxyState.a().e();
    // The null test here is b(dateIndex), unlike the link getters, which use a(...); a true result
    // yields null, and otherwise the value from k(...) is cast to Date.
    if (proxyState.b().b(columnInfo.dateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().k(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(java.util.Date value) {
    // Unlike the link setters, this branch has no exclusion-list check: only c() gates the write,
    // and a null value goes to the overload without a value argument.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.dateIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.dateIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    // Outside the f() branch, null is written with c(dateIndex) and any other date with
    // a(dateIndex, value).
    if (value == null) {
      proxyState.b().c(columnInfo.dateIndex);
      return;
    }
    proxyState.b().a(columnInfo.dateIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$body() {
    proxyState.a().e();
    // There is no null test before the cast; a null result passes through the String cast
    // unchanged.
    return (java.lang.String) proxyState.b().l(columnInfo.bodyIndex);
  }

  @Override
  public void realmSet$body(String value) {
    // Mirrors realmSet$date for the body column, with a String in place of the Date.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.bodyIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.bodyIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.bodyIndex);
      return;
    }
    proxyState.b().a(columnInfo.bodyIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<MessageStatusORM> realmGet$readBy() {
    proxyState.a().e();
    // use the cached value if available
    if (readByList != null) {
      return readByList;
    } else {
      OsList osList = proxyState.b().d(columnInfo.readByIndex);
      readByList = new RealmList<MessageStatusORM>(MessageStatusORM.class, osList, proxyState.a());
      return readByList;
    }
  }

  @Override
  public void realmSet$readBy(RealmList<MessageStatusORM> value) {
    // Unlike the other setters, this branch does not return, so the list, converted where needed,
    // goes on into the shared write path below.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("readBy")) {
        return;
      }
      // An unmanaged list (d() false) is rebuilt into a new RealmList. Nulls and already-managed
      // items are kept as they are, and every other item is replaced by realm.a(item), so each
      // non-null entry is a proxy before the casts below.
      if (value != null && !value.d()) {
        final Realm realm = (Realm) proxyState.a();
        final RealmList<MessageStatusORM> original = value;
        value = new RealmList<MessageStatusORM>();
        for (MessageStatusORM item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item));
          }
        }
      }
    }

    proxyState.a().e();
    OsList links = proxyState.b().d(columnInfo.readByIndex);
    // Equal sizes take the in-place path: position i is rewritten with item i's row value and the
    // length stays as it is. Example: 3 stored links and a 3-item value give three b(i, row)
    // calls.
    if (value != null && value.size() == links.c()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        MessageStatusORM linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
      }
    } else {
      // Any other case, null included, first calls the no-argument b(). A null value stops there;
      // otherwise each item's row value goes to b(long) in list order. Example: 3 stored links and
      // a 2-item value take this path with two b(long) calls.
      links.b();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        MessageStatusORM linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.b(((RealmObjectProxy) linkedObject).d().b().c());
      }
    }
  }

  /**
   * Declares the expected MessageORM schema with six properties under the same names that
   * MessageORMColumnInfo registers. chat and sender name their linked classes, and readBy names
   * its element class.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageORM", 6, 0);
    builder.a("_id", RealmFieldType.STRING, true, true, false);
    builder.a("chat", RealmFieldType.OBJECT, "ChatORM");
    builder.a("sender", RealmFieldType.OBJECT, "UserDataORM");
    builder.a("date", RealmFieldType.DATE, false, false, false);
    builder.a("body", RealmFieldType.STRING, false, false, false);
    builder.a("readBy", RealmFieldType.LIST, "MessageStatusORM");
    return builder.a();
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds a new index table from the given schema on each call.
   */
  public static MessageORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MessageORMColumnInfo(schemaInfo);
  }

  /**
   * With update set, first looks for a row whose _id matches the JSON and builds a proxy on it.
   * Otherwise, or when no row matches, it creates a new object keyed by the JSON _id. Each key
   * present in the JSON is then written through the setters: absent keys leave the field
   * untouched, and an explicit JSON null clears it.
   */
  public static MessageORM createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // A capacity of 3 covers the three link fields that can be listed here.
    final List<String> excludeFields = new ArrayList<String>(3);
    MessageORM obj = null;
    if (update) {
      Table table = realm.d(MessageORM.class);
      MessageORMColumnInfo columnInfo = (MessageORMColumnInfo) realm.k().c(MessageORM.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      // JSONObject.isNull is also true for a missing key, so a JSON without _id searches for a
      // null key here. A null id is looked up with h(pkColumnIndex) and any other id as a string
      // with a(...); -1 is the code's sign that no row matched.
      if (json.isNull("_id")) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, json.getString("_id"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The context holds the found row only while the proxy is built, and finally resets it
        // even when construction throws.
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(MessageORM.class), false, Collections.<String> emptyList());
          obj = new MessageORMRealmProxy();
        } finally {
          context.f();
        }
      }
    }
    if (obj == null) {
      // Link fields present in the JSON are named in excludeFields for the create call; they are
      // filled afterwards from the JSON itself.
      if (json.has("chat")) {
        excludeFields.add("chat");
      }
      if (json.has("sender")) {
        excludeFields.add("sender");
      }
      if (json.has("readBy")) {
        excludeFields.add("readBy");
      }
      // A missing _id key throws IllegalArgumentException, but an explicit null creates an object
      // with a null key.
      if (json.has("_id")) {
        if (json.isNull("_id")) {
          obj = (MessageORMRealmProxy) realm.a(MessageORM.class, null, true, excludeFields);
        } else {
          obj = (MessageORMRealmProxy) realm.a(MessageORM.class, json.getString("_id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
      }
    }
    if (json.has("chat")) {
      if (json.isNull("chat")) {
        ((MessageORMRealmProxyInterface) obj).realmSet$chat(null);
      } else {
        // Nested objects recurse with the same update flag, so an embedded chat is updated or
        // created by the same rule as this message.
        ChatORM chatObj = ChatORMRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("chat"), update);
        ((MessageORMRealmProxyInterface) obj).realmSet$chat(chatObj);
      }
    }
    if (json.has("sender")) {
      if (json.isNull("sender")) {
        ((MessageORMRealmProxyInterface) obj).realmSet$sender(null);
      } else {
        UserDataORM senderObj = UserDataORMRealmProxy.a(realm, (JSONObject) json.getJSONObject("sender"), update);
        ((MessageORMRealmProxyInterface) obj).realmSet$sender(senderObj);
      }
    }
    if (json.has("date")) {
      if (json.isNull("date")) {
        ((MessageORMRealmProxyInterface) obj).realmSet$date(null);
      } else {
        // A string date is parsed by JsonUtils.a. Any other value is read with getLong as
        // milliseconds since the epoch, so 1500 becomes a Date 1.5 seconds after it.
        Object timestamp = json.get("date");
        if (timestamp instanceof String) {
          ((MessageORMRealmProxyInterface) obj).realmSet$date(JsonUtils.a((String) timestamp));
        } else {
          ((MessageORMRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
        }
      }
    }
    if (json.has("body")) {
      if (json.isNull("body")) {
        ((MessageORMRealmProxyInterface) obj).realmSet$body(null);
      } else {
        ((MessageORMRealmProxyInterface) obj).realmSet$body((String) json.getString("body"));
      }
    }
    // A JSON array replaces the list's contents: the list is cleared, then each element is created
    // or updated in order and appended, so an empty array leaves the list empty.
    if (json.has("readBy")) {
      if (json.isNull("readBy")) {
        ((MessageORMRealmProxyInterface) obj).realmSet$readBy(null);
      } else {
        ((MessageORMRealmProxyInterface) obj).realmGet$readBy().clear();
        JSONArray array = json.getJSONArray("readBy");
        for (int i = 0; i < array.length(); i++) {
          MessageStatusORM item = MessageStatusORMRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((MessageORMRealmProxyInterface) obj).realmGet$readBy().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Returns an object of this realm for object, chosen in this order: the object itself if its
   * realm's g() matches this one; the cached result if this call tree already met it; the existing
   * row, updated through copyFieldsFrom, when update is set and a row with the same _id exists;
   * otherwise a new copy.
   */
  public static MessageORM copyOrUpdate(Realm realm, MessageORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.d().a() != null) {
        final BaseRealm otherRealm = proxy.d().a();
        // A proxy whose realm's c field differs from this realm's is rejected with
        // IllegalArgumentException before the g() comparison is made.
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
      return (MessageORM) cachedRealmObject;
    }

    MessageORMRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d(MessageORM.class);
      long pkColumnIndex = ((MessageORMColumnInfo) realm.k().c(MessageORM.class)).idIndex;
      String value = ((MessageORMRealmProxyInterface) object).realmGet$_id();
      long rowIndex;
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      // A miss on the key turns canUpdate off, so the object is created by copy, which still gets
      // the original update flag for its linked objects.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          context.a(realm, table.e(rowIndex), realm.k().c(MessageORM.class), false, Collections.<String> emptyList());
          realmObject = new MessageORMRealmProxy();
          // The proxy is cached before copyFieldsFrom runs, so a linked object that leads back to
          // this message resolves to it instead of recursing again.
          cache.put(object, realmObject);
        } finally {
          context.f();
        }
      }
    }

    return canUpdate ? copyFieldsFrom(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static MessageORM copy(Realm realm, MessageORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MessageORM) cachedRealmObject;
    }

    MessageORMRealmProxyInterface source = (MessageORMRealmProxyInterface) newObject;
    // Creates the row keyed by the source's _id and caches it at once, so links that cycle back to
    // newObject find this object in the cache instead of copying it again.
    MessageORM realmObject = (MessageORM) realm.a(MessageORM.class, source.realmGet$_id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    MessageORMRealmProxyInterface target = (MessageORMRealmProxyInterface) realmObject;

    ChatORM chatObj = source.realmGet$chat();
    if (chatObj == null) {
      target.realmSet$chat(null);
    } else {
      // Links already copied in this call tree are reused from the cache; the rest go through the
      // linked class's copy method with the same update flag.
      ChatORM cachechat = (ChatORM) cache.get(chatObj);
      if (cachechat != null) {
        target.realmSet$chat(cachechat);
      } else {
        target.realmSet$chat(ChatORMRealmProxy.copyOrUpdate(realm, chatObj, update, cache));
      }
    }

    UserDataORM senderObj = source.realmGet$sender();
    if (senderObj == null) {
      target.realmSet$sender(null);
    } else {
      UserDataORM cachesender = (UserDataORM) cache.get(senderObj);
      if (cachesender != null) {
        target.realmSet$sender(cachesender);
      } else {
        target.realmSet$sender(UserDataORMRealmProxy.a(realm, senderObj, update, cache));
      }
    }
    target.realmSet$date(source.realmGet$date());
    target.realmSet$body(source.realmGet$body());

    // The target list is cleared and then filled in source order, each item taken from the cache
    // or copied. A null source list leaves the target list untouched.
    RealmList<MessageStatusORM> readByList = source.realmGet$readBy();
    if (readByList != null) {
      RealmList<MessageStatusORM> realmreadByList = target.realmGet$readBy();
      realmreadByList.clear();
      for (int i = 0; i < readByList.size(); i++) {
        MessageStatusORM readByItem = readByList.get(i);
        MessageStatusORM cachereadBy = (MessageStatusORM) cache.get(readByItem);
        if (cachereadBy != null) {
          realmreadByList.add(cachereadBy);
        } else {
          realmreadByList.add(MessageStatusORMRealmProxy.copyOrUpdate(realm, readByItem, update, cache));
        }
      }
    }

    return realmObject;
  }

  /**
   * Writes object straight into the native table and returns its row; a proxy already in this
   * realm returns its own row value without any write. When no row has the key, a new row is
   * created with it; when one matches, the key goes to Table.a(...) instead. Null fields are not
   * written at all on this path.
   */
  public static long insert(Realm realm, MessageORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.d().a() != null && proxy.d().a().g().equals(realm.g())) {
        return proxy.d().b().c();
      }
    }
    Table table = realm.d(MessageORM.class);
    long tableNativePtr = table.getNativePtr();
    MessageORMColumnInfo columnInfo = (MessageORMColumnInfo) realm.k().c(MessageORM.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((MessageORMRealmProxyInterface) object).realmGet$_id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    // The row is cached before links are followed, so a link back to this object reuses the row
    // instead of inserting it again.
    cache.put(object, rowIndex);
    ChatORM chatObj = ((MessageORMRealmProxyInterface) object).realmGet$chat();
    if (chatObj != null) {
      Long cacheChat = cache.get(chatObj);
      if (cacheChat == null) {
        cacheChat = ChatORMRealmProxy.insert(realm, chatObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.chatIndex, rowIndex, cacheChat, false);
    }
    UserDataORM senderObj = ((MessageORMRealmProxyInterface) object).realmGet$sender();
    if (senderObj != null) {
      Long cacheSender = cache.get(senderObj);
      if (cacheSender == null) {
        cacheSender = UserDataORMRealmProxy.a(realm, senderObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cacheSender, false);
    }
    java.util.Date dateDate = ((MessageORMRealmProxyInterface) object).realmGet$date();
    if (dateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
    }
    String realmGet$body = ((MessageORMRealmProxyInterface) object).realmGet$body();
    if (realmGet$body != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
    }
    RealmList<MessageStatusORM> readByList = ((MessageORMRealmProxyInterface) object).realmGet$readBy();
    if (readByList != null) {
      // Each readBy item's row, taken from the cache or from a recursive insert, is passed to
      // osList.b(long) in list order.
      OsList osList = new OsList(table.e(rowIndex), columnInfo.readByIndex);
      for (MessageStatusORM readByItem : readByList) {
        Long cacheItemIndexreadBy = cache.get(readByItem);
        if (cacheItemIndexreadBy == null) {
          cacheItemIndexreadBy = MessageStatusORMRealmProxy.insert(realm, readByItem, cache);
        }
        osList.b(cacheItemIndexreadBy.longValue());
      }
    }
    return rowIndex;
  }

  /**
   * Works like insert, but a row that already has the key is reused and every field is written,
   * nulls included. Links are nullified, and date and body are set to null when the object has
   * none, so values left on a reused row do not survive.
   */
  public static long insertOrUpdate(Realm realm, MessageORM object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.d().a() != null && proxy.d().a().g().equals(realm.g())) {
        return proxy.d().b().c();
      }
    }
    Table table = realm.d(MessageORM.class);
    long tableNativePtr = table.getNativePtr();
    MessageORMColumnInfo columnInfo = (MessageORMColumnInfo) realm.k().c(MessageORM.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((MessageORMRealmProxyInterface) object).realmGet$_id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    ChatORM chatObj = ((MessageORMRealmProxyInterface) object).realmGet$chat();
    if (chatObj != null) {
      Long cacheChat = cache.get(chatObj);
      if (cacheChat == null) {
        cacheChat = ChatORMRealmProxy.insertOrUpdate(realm, chatObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.chatIndex, rowIndex, cacheChat, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.chatIndex, rowIndex);
    }
    UserDataORM senderObj = ((MessageORMRealmProxyInterface) object).realmGet$sender();
    if (senderObj != null) {
      Long cacheSender = cache.get(senderObj);
      if (cacheSender == null) {
        cacheSender = UserDataORMRealmProxy.b(realm, senderObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cacheSender, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.senderIndex, rowIndex);
    }
    java.util.Date dateDate = ((MessageORMRealmProxyInterface) object).realmGet$date();
    if (dateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
    }
    String realmGet$body = ((MessageORMRealmProxyInterface) object).realmGet$body();
    if (realmGet$body != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
    }
    OsList readByOsList = new OsList(table.e(rowIndex), columnInfo.readByIndex);
    RealmList<MessageStatusORM> readByList = ((MessageORMRealmProxyInterface) object).realmGet$readBy();
    // The list follows the same rule as realmSet$readBy: equal sizes rewrite each position by
    // index, and any other size or a null list calls b() first and then passes each item's row to
    // b(long).
    if (readByList != null && readByList.size() == readByOsList.c()) {
      int objectCount = readByList.size();
      for (int i = 0; i < objectCount; i++) {
        MessageStatusORM readByItem = readByList.get(i);
        Long cacheItemIndexreadBy = cache.get(readByItem);
        if (cacheItemIndexreadBy == null) {
          cacheItemIndexreadBy = MessageStatusORMRealmProxy.insertOrUpdate(realm, readByItem, cache);
        }
        readByOsList.b(i, cacheItemIndexreadBy.longValue());
      }
    } else {
      readByOsList.b();
      if (readByList != null) {
        for (MessageStatusORM readByItem : readByList) {
          Long cacheItemIndexreadBy = cache.get(readByItem);
          if (cacheItemIndexreadBy == null) {
            cacheItemIndexreadBy = MessageStatusORMRealmProxy.insertOrUpdate(realm, readByItem, cache);
          }
          readByOsList.b(cacheItemIndexreadBy.longValue());
        }
      }
    }
    return rowIndex;
  }

  /**
   * Builds a plain MessageORM copy, following links only down to maxDepth; a null input or a depth
   * past maxDepth gives null. The cache maps each managed object to its copy and to the depth it
   * was reached at, so shared objects are copied once.
   */
  public static MessageORM createDetachedCopy(MessageORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MessageORM unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MessageORM();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy reached again at the same or a deeper level is returned as it is. A copy now
      // reached higher up is refilled and its stored depth lowered, so links cut off before can be
      // filled. Example: with maxDepth 2, a message first reached at depth 2 gets readBy null;
      // reached later at depth 0, 0 < 2, so its fields and list are copied again from depth 0.
      if (currentDepth >= cachedObject.a) {
        return (MessageORM) cachedObject.b;
      }
      unmanagedObject = (MessageORM) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    ((MessageORMRealmProxyInterface) unmanagedObject).realmSet$_id(((MessageORMRealmProxyInterface) realmObject).realmGet$_id());
    ((MessageORMRealmProxyInterface) unmanagedObject).realmSet$chat(ChatORMRealmProxy.createDetachedCopy(((MessageORMRealmProxyInterface) realmObject).realmGet$chat(), currentDepth + 1, maxDepth, cache));
    ((MessageORMRealmProxyInterface) unmanagedObject).realmSet$sender(UserDataORMRealmProxy.a(((MessageORMRealmProxyInterface) realmObject).realmGet$sender(), currentDepth + 1, maxDepth, cache));
    ((MessageORMRealmProxyInterface) unmanagedObject).realmSet$date(((MessageORMRealmProxyInterface) realmObject).realmGet$date());
    ((MessageORMRealmProxyInterface) unmanagedObject).realmSet$body(((MessageORMRealmProxyInterface) realmObject).realmGet$body());
    // At the last allowed depth the list is set to null rather than to an empty list; above it,
    // each item is copied at currentDepth + 1.
    if (currentDepth == maxDepth) {
      ((MessageORMRealmProxyInterface) unmanagedObject).realmSet$readBy(null);
    } else {
      RealmList<MessageStatusORM> managedreadByList = ((MessageORMRealmProxyInterface) realmObject).realmGet$readBy();
      RealmList<MessageStatusORM> unmanagedreadByList = new RealmList<MessageStatusORM>();
      ((MessageORMRealmProxyInterface) unmanagedObject).realmSet$readBy(unmanagedreadByList);
      int nextDepth = currentDepth + 1;
      int size = managedreadByList.size();
      for (int i = 0; i < size; i++) {
        MessageStatusORM item = MessageStatusORMRealmProxy.createDetachedCopy(managedreadByList.get(i), nextDepth, maxDepth, cache);
        unmanagedreadByList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Overwrites every field except _id on target with source's values. Linked objects come from the
   * cache or from copyOrUpdate with update forced to true; in this class the method is called only
   * from copyOrUpdate's update path.
   */
  static MessageORM copyFieldsFrom(Realm realm, MessageORM target, MessageORM source, Map<RealmModel, RealmObjectProxy> cache) {
    ChatORM chatObj = ((MessageORMRealmProxyInterface) source).realmGet$chat();
    if (chatObj == null) {
      ((MessageORMRealmProxyInterface) target).realmSet$chat(null);
    } else {
      ChatORM cachechat = (ChatORM) cache.get(chatObj);
      if (cachechat != null) {
        ((MessageORMRealmProxyInterface) target).realmSet$chat(cachechat);
      } else {
        ((MessageORMRealmProxyInterface) target).realmSet$chat(ChatORMRealmProxy.copyOrUpdate(realm, chatObj, true, cache));
      }
    }
    UserDataORM senderObj = ((MessageORMRealmProxyInterface) source).realmGet$sender();
    if (senderObj == null) {
      ((MessageORMRealmProxyInterface) target).realmSet$sender(null);
    } else {
      UserDataORM cachesender = (UserDataORM) cache.get(senderObj);
      if (cachesender != null) {
        ((MessageORMRealmProxyInterface) target).realmSet$sender(cachesender);
      } else {
        ((MessageORMRealmProxyInterface) target).realmSet$sender(UserDataORMRealmProxy.a(realm, senderObj, true, cache));
      }
    }
    ((MessageORMRealmProxyInterface) target).realmSet$date(((MessageORMRealmProxyInterface) source).realmGet$date());
    ((MessageORMRealmProxyInterface) target).realmSet$body(((MessageORMRealmProxyInterface) source).realmGet$body());
    RealmList<MessageStatusORM> readByList = ((MessageORMRealmProxyInterface) source).realmGet$readBy();
    RealmList<MessageStatusORM> targetreadByList = ((MessageORMRealmProxyInterface) target).realmGet$readBy();
    // Equal sizes replace items by index with set; otherwise the list is cleared and refilled, so
    // a null source list leaves target's list empty. Example: a 2-item source and a 3-item target
    // take the clear path and end with 2 items.
    if (readByList != null && readByList.size() == targetreadByList.size()) {
      int objectCount = readByList.size();
      for (int i = 0; i < objectCount; i++) {
        MessageStatusORM item = readByList.get(i);
        MessageStatusORM cacheitem = (MessageStatusORM) cache.get(item);
        if (cacheitem != null) {
          targetreadByList.set(i, cacheitem);
        } else {
          targetreadByList.set(i, MessageStatusORMRealmProxy.copyOrUpdate(realm, item, true, cache));
        }
      }
    } else {
      targetreadByList.clear();
      if (readByList != null) {
        for (int i = 0; i < readByList.size(); i++) {
          MessageStatusORM item = readByList.get(i);
          MessageStatusORM cacheitem = (MessageStatusORM) cache.get(item);
          if (cacheitem != null) {
            targetreadByList.add(cacheitem);
          } else {
            targetreadByList.add(MessageStatusORMRealmProxy.copyOrUpdate(realm, item, true, cache));
          }
        }
      }
    }
    return target;
  }

  @Override
  public String toString() {
    // An object that fails RealmObject.isValid prints as "Invalid object" without reading any
    // field. Links print as their class name or null, and readBy as its size, e.g. MessageORM =
    // proxy[{_id:m1},{chat:ChatORM},{sender:null},{date:null},{body:hi},{readBy:RealmList<MessageStatusORM>[2]}].
    if (!RealmObject.isValid(this)) {
        return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MessageORM = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chat:");
    stringBuilder.append(realmGet$chat() != null ? "ChatORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sender:");
    stringBuilder.append(realmGet$sender() != null ? "UserDataORM" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{body:");
    stringBuilder.append(realmGet$body() != null ? realmGet$body() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{readBy:");
    stringBuilder.append("RealmList<MessageStatusORM>[").append(realmGet$readBy().size()).append("]");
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
    // Hashes realmName, tableName and the row, the same three values equals compares, so equal
    // proxies share a hash. The long row is folded to an int as rowIndex ^ (rowIndex >>> 32); for
    // row 5 the high half is 0, which gives 5.
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().h();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when both are MessageORMRealmProxy and their realmName, tableName
    // and row values match, with null equal only to null. Field contents are never compared.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MessageORMRealmProxy aMessageORM = (MessageORMRealmProxy)o;

    String realmName = proxyState.a().g();
    String otherRealmName = aMessageORM.proxyState.a().g();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aMessageORM.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aMessageORM.proxyState.b().c()) return false;

    return true;
  }

}
