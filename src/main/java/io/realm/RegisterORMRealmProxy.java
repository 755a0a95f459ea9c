/*
 * Maps RegisterORM objects onto a Realm table with seven columns: a StatusORM list, a string
 * primary key id, two nullable strings and three single links. Each instance is a proxy whose
 * accessors read and write a Row from proxyState using the column indexes in
 * RegisterORMColumnInfo. Both are filled by c() from the context in BaseRealm.f. Static methods
 * build the expected schema, create or update objects from JSON, copy unmanaged objects in by
 * primary key, insert rows through native table calls, and make depth-limited unmanaged copies.
 * The copy, insert and unmanaged-copy paths share a cache map keyed by source object, so an object
 * reached twice maps to one row or copy.
 */
package io.realm;

import com.dordezo.farol.codebase.models.ConsumerProfileORM;
import com.dordezo.farol.codebase.models.EntityORM;
import com.dordezo.farol.codebase.models.RegisterORM;
import com.dordezo.farol.codebase.models.StatusORM;
import com.dordezo.farol.codebase.models.UserDataORM;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterORMRealmProxy extends RegisterORM
    implements RegisterORMRealmProxyInterface, RealmObjectProxy {

    /**
     * Built once when the class loads; a() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until c() runs, and every accessor dereferences them, so c() must run before
     * any field is read or written.
     */
    private RegisterORMColumnInfo columnInfo;
    private ProxyState<RegisterORM> proxyState;
    /**
     * Filled on the first realmGet$statuses call and returned on every later one, so all callers
     * share one list object.
     */
    private RealmList<StatusORM> statuses;

    RegisterORMRealmProxy() {
        proxyState.g();
    }

    @Override
    public void c() {
        // Returns early once proxyState exists, so a second call keeps the values taken from the
        // first context.
        if (proxyState != null) {
            return;
        }
        // Reads the context stored in BaseRealm.f, so it must run while that context is set. The
        // JSON and copy paths set it just before constructing RegisterORMRealmProxy and call f() in a finally.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // All five values come from this one context object, so they must be read before the
        // caller's finally block calls f() on it.
        columnInfo = (RegisterORMColumnInfo) context.c();
        proxyState = new ProxyState<RegisterORM>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<StatusORM> realmGet$statuses() {
        // proxyState.a().e() runs before every read and write in this class; keep it first in any
        // accessor that is added.
        proxyState.a().e();
        // use the cached value if available
        if (statuses != null) {
            return statuses;
        } else {
            OsList osList = proxyState.b().d(columnInfo.statusesIndex);
            statuses = new RealmList<StatusORM>(StatusORM.class, osList, proxyState.a());
            return statuses;
        }
    }



    /**
     * proxyState.f() selects one of two modes. When f() is true, items that are not managed are
     * first passed through realm.a. In either mode, each item must end up as a RealmObjectProxy,
     * because its row index is read through d().b().c().
     */
    public void realmSet$statuses(RealmList<StatusORM> value) {
        if (proxyState.f()) {
            // Returns without writing when proxyState.c() is false or when "statuses" is among the
            // names that proxyState.d() returns.
            if (!proxyState.c() || proxyState.d().contains("statuses")) {
                return;
            }
            // A list whose d() is false is rebuilt into a fresh RealmList: null and managed items
            // are kept, and all others are replaced by realm.a(item). The caller's list object
            // itself is left unchanged.
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<StatusORM> original = value;
                value = new RealmList<StatusORM>();
                for (StatusORM item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.statusesIndex);
        int objects = 0;
        // Example: with three items and osList.c() also three, positions 0, 1 and 2 are
        // overwritten in place by the two-argument b. With two items instead, the no-argument b
        // runs first and the two row indexes are then passed in order to the one-argument b.
        if (value != null && value.size() == osList.c()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            while (objects < objectCount) {
                StatusORM source = value.get(objects);
                // proxyState.a(source) runs on each item before its row index is read.
                proxyState.a(source);
                osList.b(objects, ((RealmObjectProxy) source).d().b().c());
                objects++;
            }
        } else {
           osList.b();
            // With a null value, nothing is added after the no-argument b call.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            while (objects < objectCount) {
                StatusORM source = value.get(objects);
                proxyState.a(source);
                osList.b(((RealmObjectProxy) source).d().b().c());
                objects++;
            }
        }
    }



    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }


    /**
     * When proxyState.f() is true, the call is silently ignored; otherwise it always throws. So id
     * is never changed here, and the copy path sets it at creation by passing it to realm.a.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }



    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.projectIdIndex);
    }


    /**
     * When proxyState.f() is true, nothing happens if c() is false; otherwise the value or a null
     * goes through the row's b() object with a trailing true. When f() is false, null goes to
     * c(projectIdIndex) and a string goes to a(projectIdIndex, value).
     */
    public void realmSet$projectId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.projectIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.projectIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.projectIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.projectIdIndex, value);
        }
    }



    @Override
    @SuppressWarnings("cast")
    public String realmGet$entity() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.entityIndex);
    }


    /**
     * Follows realmSet$projectId step for step, on entityIndex.
     */
    public void realmSet$entity(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.entityIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.entityIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.entityIndex);
                return;
            }
            proxyState.b().a(columnInfo.entityIndex, value);
        }
    }



    /**
     * Returns null when proxyState.b().a(entityItemIndex) is true. Otherwise it asks
     * proxyState.a() for an EntityORM built from n(entityItemIndex), passing false and an empty
     * list as the last two arguments.
     */
    @Override
    @SuppressWarnings("cast")
    public EntityORM realmGet$entityItem() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.entityItemIndex)) {
            return null;
        }
        return proxyState.a().a(EntityORM.class, proxyState.b().n(columnInfo.entityItemIndex), false, Collections.<String>emptyList());
    }


    /**
     * When f() is true, the call is dropped if c() is false or "entityItem" is in d(); a value
     * that is not managed is passed through realm.a first. In both modes, null goes to
     * o(entityItemIndex); any other value is linked by the row index read from its d().b().c().
     */
    public void realmSet$entityItem(EntityORM value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("entityItem")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                Realm realm = (Realm) proxyState.a();
                if (!isManaged) {
                    value = realm.a(value);
                }
            }

            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.entityItemIndex);
                return;
            }
            proxyState.a(value);
            row.b().b(columnInfo.entityItemIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.entityItemIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.entityItemIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }



    /**
     * Same lookup as realmGet$entityItem, on userIndex and returning UserDataORM.
     */
    @Override
    @SuppressWarnings("cast")
    public UserDataORM realmGet$user() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.a().a(UserDataORM.class, proxyState.b().n(columnInfo.userIndex), false, Collections.<String>emptyList());
    }


    /**
     * Same steps as realmSet$entityItem, on userIndex, with "user" as the name checked in d().
     */
    public void realmSet$user(UserDataORM value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("user")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                Realm realm = (Realm) proxyState.a();
                if (!isManaged) {
                    value = realm.a(value);
                }
            }

            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.userIndex);
                return;
            }
            proxyState.a(value);
            row.b().b(columnInfo.userIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.userIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.userIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }



    /**
     * Same lookup as realmGet$entityItem, on consumerProfileIndex and returning
     * ConsumerProfileORM.
     */
    @Override
    @SuppressWarnings("cast")
    public ConsumerProfileORM realmGet$consumerProfile() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.consumerProfileIndex)) {
            return null;
        }
        return proxyState.a().a(ConsumerProfileORM.class, proxyState.b().n(columnInfo.consumerProfileIndex), false, Collections.<String>emptyList());
    }


    /**
     * Same steps as realmSet$entityItem, on consumerProfileIndex, with "consumerProfile" as the
     * name checked in d().
     */
    public void realmSet$consumerProfile(ConsumerProfileORM value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("consumerProfile")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                Realm realm = (Realm) proxyState.a();
                if (!isManaged) {
                    value = realm.a(value);
                }
            }

            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.consumerProfileIndex);
                return;
            }
            proxyState.a(value);
            row.b().b(columnInfo.consumerProfileIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.consumerProfileIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.consumerProfileIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 must equal the number of fields added below and the super(7) in RegisterORMColumnInfo. Keep all
        // three in step when adding a field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RegisterORM", 7, 0);
        builder.a("statuses", RealmFieldType.LIST, "StatusORM");
        // id is the only field here whose first two boolean arguments are both true; projectId and
        // entity pass false for all three.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("projectId", RealmFieldType.STRING, false, false, false);
        builder.a("entity", RealmFieldType.STRING, false, false, false);
        builder.a("entityItem", RealmFieldType.OBJECT, "EntityORM");
        builder.a("user", RealmFieldType.OBJECT, "UserDataORM");
        builder.a("consumerProfile", RealmFieldType.OBJECT, "ConsumerProfileORM");
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The constructor looks up the "RegisterORM" entry of schemaInfo and resolves all seven column
     * indexes against it by name.
     */
    public static RegisterORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new RegisterORMColumnInfo(schemaInfo);
    }

    /**
     * With update true, it first looks for a row whose id matches json's "id"; a missing or null
     * "id" searches for the null key. A hit builds a new proxy through the context for
     * table.e(rowIndex). Without a hit, a new object is created with the JSON id, excluding the
     * relation keys present in json. A json with no "id" key then throws IllegalArgumentException.
     * Only keys present in json are written afterwards, so absent keys keep their current values.
     */
    public static RegisterORM a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the four relation keys that can be added below.
        final List<String> excludeFields = new ArrayList<String>(4);
        RegisterORM obj = null;
        if (update) {
            Table table = realm.d(RegisterORM.class);
            final RegisterORMColumnInfo columnInfo = (RegisterORMColumnInfo) realm.k().c(RegisterORM.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1L means no row matched the key.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(RegisterORM.class), false, Collections.<String> emptyList());
                    obj = new RegisterORMRealmProxy();
                } finally {
                    // Cleared in finally, so an exception while building the proxy does not leave
                    // this row in the context for the next proxy built from it.
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            if (json.has("statuses")) {
                excludeFields.add("statuses");
            }
            if (json.has("entityItem")) {
                excludeFields.add("entityItem");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("consumerProfile")) {
                excludeFields.add("consumerProfile");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RegisterORMRealmProxy) realm.a(RegisterORM.class, null, true, excludeFields);
                } else {
                    obj = (RegisterORMRealmProxy) realm.a(RegisterORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        RegisterORMRealmProxyInterface objProxy = (RegisterORMRealmProxyInterface) obj;
        // A null "statuses" calls the setter with null. An array first empties the current list,
        // then appends one StatusORM per element, each built by StatusORMRealmProxy.a with the
        // same update flag.
        if (json.has("statuses")) {
            if (json.isNull("statuses")) {
                objProxy.realmSet$statuses(null);
            } else {
                objProxy.realmGet$statuses().clear();
                JSONArray array = json.getJSONArray("statuses");
                for (int i = 0; i < array.length(); i++) {
                    StatusORM item = StatusORMRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$statuses().add(item);
                }
            }
        }
        if (json.has("projectId")) {
            if (json.isNull("projectId")) {
                objProxy.realmSet$projectId(null);
            } else {
                objProxy.realmSet$projectId((String) json.getString("projectId"));
            }
        }
        if (json.has("entity")) {
            if (json.isNull("entity")) {
                objProxy.realmSet$entity(null);
            } else {
                objProxy.realmSet$entity((String) json.getString("entity"));
            }
        }
        // Nested objects are built by their own proxies' JSON methods with the same update flag
        // before they are linked; a JSON null clears the link.
        if (json.has("entityItem")) {
            if (json.isNull("entityItem")) {
                objProxy.realmSet$entityItem(null);
            } else {
                EntityORM entityItemObj = EntityORMRealmProxy.a(realm, json.getJSONObject("entityItem"), update);
                objProxy.realmSet$entityItem(entityItemObj);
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
        if (json.has("consumerProfile")) {
            if (json.isNull("consumerProfile")) {
                objProxy.realmSet$consumerProfile(null);
            } else {
                ConsumerProfileORM consumerProfileObj = ConsumerProfileORMRealmProxy.a(realm, json.getJSONObject("consumerProfile"), update);
                objProxy.realmSet$consumerProfile(consumerProfileObj);
            }
        }
        return obj;
    }

    /**
     * Returns object itself when it is a proxy whose realm's g() equals realm.g(), and throws when
     * that realm's c differs from realm.c. Otherwise a cached copy is returned if there is one.
     * With update true, a row with the same id is reused and overwritten by update(). With no such
     * row, or with update false, b() creates a new row.
     */
    @SuppressWarnings("cast")
    public static RegisterORM a(Realm realm, RegisterORM object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).d().a();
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
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RegisterORM) cachedRealmObject;
        }

        RegisterORM realmObject = null;
        // canUpdate drops to false when no row holds the key, so update true still creates a new
        // row in that case.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(RegisterORM.class);
            final RegisterORMColumnInfo columnInfo = (RegisterORMColumnInfo) realm.k().c(RegisterORM.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((RegisterORMRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(RegisterORM.class), false, Collections.<String> emptyList());
                    realmObject = new RegisterORMRealmProxy();
                    // Cached before update() walks the fields, so any later lookup of object in
                    // the same cache gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by newObject's id and copies the list, the strings and the links into
     * it. Each related object is taken from cache if present; otherwise it is copied through its
     * own proxy's a(...) with the same update flag.
     */
    public static RegisterORM b(Realm realm, RegisterORM newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RegisterORM) cachedRealmObject;
        }

        // rejectDefaultValue the Object
        RegisterORM realmObject = realm.a(RegisterORM.class, ((RegisterORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered before the relations are copied, so any later cache.get(newObject) during
        // this copy returns this row instead of making a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RegisterORMRealmProxyInterface realmObjectSource = (RegisterORMRealmProxyInterface) newObject;
        RegisterORMRealmProxyInterface realmObjectCopy = (RegisterORMRealmProxyInterface) realmObject;

        RealmList<StatusORM> statusesList = realmObjectSource.realmGet$statuses();
        // A null source list leaves the new row's list untouched; a non-null one is emptied and
        // refilled in source order.
        if (statusesList != null) {
            RealmList<StatusORM> statusesRealmList = realmObjectCopy.realmGet$statuses();
            statusesRealmList.clear();
            for (int i = 0; i < statusesList.size(); i++) {
                StatusORM statusesItem = statusesList.get(i);
                StatusORM cachestatuses = (StatusORM) cache.get(statusesItem);
                if (cachestatuses != null) {
                    statusesRealmList.add(cachestatuses);
                } else {
                    statusesRealmList.add(StatusORMRealmProxy.a(realm, statusesItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$projectId(((RegisterORMRealmProxyInterface) newObject).realmGet$projectId());

        realmObjectCopy.realmSet$entity(((RegisterORMRealmProxyInterface) newObject).realmGet$entity());

        EntityORM entityItemObj = ((RegisterORMRealmProxyInterface) newObject).realmGet$entityItem();
        if (entityItemObj == null) {
            realmObjectCopy.realmSet$entityItem(null);
        } else {
            EntityORM cacheentityItem = (EntityORM) cache.get(entityItemObj);
            if (cacheentityItem != null) {
                realmObjectCopy.realmSet$entityItem(cacheentityItem);
            } else {
                realmObjectCopy.realmSet$entityItem(EntityORMRealmProxy.a(realm, entityItemObj, update, cache));
            }
        }

        UserDataORM userObj = ((RegisterORMRealmProxyInterface) newObject).realmGet$user();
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

        ConsumerProfileORM consumerProfileObj = ((RegisterORMRealmProxyInterface) newObject).realmGet$consumerProfile();
        if (consumerProfileObj == null) {
            realmObjectCopy.realmSet$consumerProfile(null);
        } else {
            ConsumerProfileORM cacheconsumerProfile = (ConsumerProfileORM) cache.get(consumerProfileObj);
            if (cacheconsumerProfile != null) {
                realmObjectCopy.realmSet$consumerProfile(cacheconsumerProfile);
            } else {
                realmObjectCopy.realmSet$consumerProfile(ConsumerProfileORMRealmProxy.a(realm, consumerProfileObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a row without building a proxy and returns the row index. An object already
     * managed by a realm with the same g() returns its own row index at once. Otherwise the row is
     * found by id or created. Only non-null strings, links and a non-null list are written, and
     * related objects reuse cached row indexes or are inserted through their proxies' a(realm,
     * item, cache).
     */
    public static long a(Realm realm, RegisterORM object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        long tableNativePtr = realm.d(RegisterORM.class).getNativePtr();
        RegisterORMColumnInfo columnInfo = (RegisterORMColumnInfo) realm.k().c(RegisterORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Object primaryKeyValue = ((RegisterORMRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // -1L means no row holds this key yet, so a new row is created with it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.d(RegisterORM.class), pkColumnIndex, primaryKeyValue);
        } else {
            // the primary key is already taken
            Table.a(primaryKeyValue);
        }
        // Cached as soon as the row exists, so later relation lookups through this same map, such
        // as cache.get(statusesItem), can find it.
        cache.put(object, rowIndex);

        RealmList<StatusORM> statusesList = ((RegisterORMRealmProxyInterface) object).realmGet$statuses();
        // Only the one-argument b is called on the list here, with none of the in-place
        // overwriting done in b(Realm, RegisterORM, Map).
        if (statusesList != null) {
            OsList statusesOsList = new OsList(realm.d(RegisterORM.class).e(rowIndex), columnInfo.statusesIndex);
            for (StatusORM statusesItem : statusesList) {
                Long cacheItemIndexstatuses = cache.get(statusesItem);
                if (cacheItemIndexstatuses == null) {
                    cacheItemIndexstatuses = StatusORMRealmProxy.a(realm, statusesItem, cache);
                }
                statusesOsList.b(cacheItemIndexstatuses);
            }
        }

        String realmGet$projectId = ((RegisterORMRealmProxyInterface) object).realmGet$projectId();
        // Null strings and null links are skipped, so those columns keep whatever the row already
        // holds.
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        }

        String realmGet$entity = ((RegisterORMRealmProxyInterface) object).realmGet$entity();
        if (realmGet$entity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIndex, rowIndex, realmGet$entity, false);
        }

        EntityORM entityItemObj = ((RegisterORMRealmProxyInterface) object).realmGet$entityItem();
        if (entityItemObj != null) {
            Long cacheentityItem = cache.get(entityItemObj);
            if (cacheentityItem == null) {
                cacheentityItem = EntityORMRealmProxy.a(realm, entityItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.entityItemIndex, rowIndex, cacheentityItem, false);
        }

        UserDataORM userObj = ((RegisterORMRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = UserDataORMRealmProxy.a(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        }

        ConsumerProfileORM consumerProfileObj = ((RegisterORMRealmProxyInterface) object).realmGet$consumerProfile();
        if (consumerProfileObj != null) {
            Long cacheconsumerProfile = cache.get(consumerProfileObj);
            if (cacheconsumerProfile == null) {
                cacheconsumerProfile = ConsumerProfileORMRealmProxy.a(realm, consumerProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.consumerProfileIndex, rowIndex, cacheconsumerProfile, false);
        }

        return rowIndex;
    }

    /**
     * Like a(Realm, RegisterORM, Map), but an existing row with the same id is reused without the
     * extra call in the other branch, and every column is written. Null strings go to
     * nativeSetNull, null links to nativeNullifyLink, and related objects go through their
     * proxies' b(...).
     */
    public static long b(Realm realm, RegisterORM object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        long tableNativePtr = realm.d(RegisterORM.class).getNativePtr();
        RegisterORMColumnInfo columnInfo = (RegisterORMColumnInfo) realm.k().c(RegisterORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Object primaryKeyValue = ((RegisterORMRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.d(RegisterORM.class), pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        OsList statusesOsList = new OsList(realm.d(RegisterORM.class).e(rowIndex), columnInfo.statusesIndex);
        RealmList<StatusORM> statusesList = ((RegisterORMRealmProxyInterface) object).realmGet$statuses();
        // Example: a source list of two items against an existing list of two sets indexes 0 and 1
        // in place. Three against two runs the no-argument b and then appends all three. A null
        // source list takes the else branch, where only the no-argument b runs.
        if (statusesList != null && statusesList.size() == statusesOsList.c()) {
            int objectCount = statusesList.size();
            for (int i = 0; i < objectCount; i++) {
                StatusORM statusesItem = statusesList.get(i);
                Long cacheItemIndexstatuses = cache.get(statusesItem);
                if (cacheItemIndexstatuses == null) {
                    cacheItemIndexstatuses = StatusORMRealmProxy.b(realm, statusesItem, cache);
                }
                statusesOsList.b(i, cacheItemIndexstatuses);
            }
        } else {
            statusesOsList.b();
            if (statusesList != null) {
                for (StatusORM statusesItem : statusesList) {
                    Long cacheItemIndexstatuses = cache.get(statusesItem);
                    if (cacheItemIndexstatuses == null) {
                        cacheItemIndexstatuses = StatusORMRealmProxy.b(realm, statusesItem, cache);
                    }
                    statusesOsList.b(cacheItemIndexstatuses);
                }
            }
        }

        String realmGet$projectId = ((RegisterORMRealmProxyInterface) object).realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }

        String realmGet$entity = ((RegisterORMRealmProxyInterface) object).realmGet$entity();
        if (realmGet$entity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIndex, rowIndex, realmGet$entity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityIndex, rowIndex, false);
        }

        EntityORM entityItemObj = ((RegisterORMRealmProxyInterface) object).realmGet$entityItem();
        if (entityItemObj != null) {
            Long cacheentityItem = cache.get(entityItemObj);
            if (cacheentityItem == null) {
                cacheentityItem = EntityORMRealmProxy.b(realm, entityItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.entityItemIndex, rowIndex, cacheentityItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.entityItemIndex, rowIndex);
        }

        UserDataORM userObj = ((RegisterORMRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = UserDataORMRealmProxy.b(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }

        ConsumerProfileORM consumerProfileObj = ((RegisterORMRealmProxyInterface) object).realmGet$consumerProfile();
        if (consumerProfileObj != null) {
            Long cacheconsumerProfile = cache.get(consumerProfileObj);
            if (cacheconsumerProfile == null) {
                cacheconsumerProfile = ConsumerProfileORMRealmProxy.b(realm, consumerProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.consumerProfileIndex, rowIndex, cacheconsumerProfile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.consumerProfileIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Overwrites realmObject's list, strings and links from newObject through the realmSet
     * accessors, leaving id as it is. Related objects not found in cache are copied by their
     * proxies' a(...) with update fixed to true.
     */
    static RegisterORM update(Realm realm, RegisterORM realmObject, RegisterORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RegisterORMRealmProxyInterface realmObjectTarget = (RegisterORMRealmProxyInterface) realmObject;
        RegisterORMRealmProxyInterface realmObjectSource = (RegisterORMRealmProxyInterface) newObject;
        RealmList<StatusORM> statusesList = realmObjectSource.realmGet$statuses();
        RealmList<StatusORM> statusesRealmList = realmObjectTarget.realmGet$statuses();
        if (statusesList != null && statusesList.size() == statusesRealmList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < statusesList.size(); i++) {
                StatusORM statusesItem = statusesList.get(i);
                StatusORM cachestatuses = (StatusORM) cache.get(statusesItem);
                if (cachestatuses != null) {
                    statusesRealmList.set(i, cachestatuses);
                } else {
                    statusesRealmList.set(i, StatusORMRealmProxy.a(realm, statusesItem, true, cache));
                }
            }
        } else {
            // A null source list still empties the target list and then adds nothing.
            statusesRealmList.clear();
            if (statusesList != null) {
                for (int i = 0; i < statusesList.size(); i++) {
                    StatusORM statusesItem = statusesList.get(i);
                    StatusORM cachestatuses = (StatusORM) cache.get(statusesItem);
                    if (cachestatuses != null) {
                        statusesRealmList.add(cachestatuses);
                    } else {
                        statusesRealmList.add(StatusORMRealmProxy.a(realm, statusesItem, true, cache));
                    }
                }
            }
        }

        realmObjectTarget.realmSet$projectId(((RegisterORMRealmProxyInterface) newObject).realmGet$projectId());
        realmObjectTarget.realmSet$entity(((RegisterORMRealmProxyInterface) newObject).realmGet$entity());
        EntityORM entityItemObj = ((RegisterORMRealmProxyInterface) newObject).realmGet$entityItem();
        if (entityItemObj == null) {
            realmObjectTarget.realmSet$entityItem(null);
        } else {
            EntityORM cacheentityItem = (EntityORM) cache.get(entityItemObj);
            if (cacheentityItem != null) {
                realmObjectTarget.realmSet$entityItem(cacheentityItem);
            } else {
                realmObjectTarget.realmSet$entityItem(EntityORMRealmProxy.a(realm, entityItemObj, true, cache));
            }
        }

        UserDataORM userObj = ((RegisterORMRealmProxyInterface) newObject).realmGet$user();
        if (userObj == null) {
            realmObjectTarget.realmSet$user(null);
        } else {
            UserDataORM cacheuser = (UserDataORM) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectTarget.realmSet$user(cacheuser);
            } else {
                realmObjectTarget.realmSet$user(UserDataORMRealmProxy.a(realm, userObj, true, cache));
            }
        }

        ConsumerProfileORM consumerProfileObj = ((RegisterORMRealmProxyInterface) newObject).realmGet$consumerProfile();
        if (consumerProfileObj == null) {
            realmObjectTarget.realmSet$consumerProfile(null);
        } else {
            ConsumerProfileORM cacheconsumerProfile = (ConsumerProfileORM) cache.get(consumerProfileObj);
            if (cacheconsumerProfile != null) {
                realmObjectTarget.realmSet$consumerProfile(cacheconsumerProfile);
            } else {
                realmObjectTarget.realmSet$consumerProfile(ConsumerProfileORMRealmProxy.a(realm, consumerProfileObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain RegisterORM from a managed one, following relations down to maxDepth, and
     * returns null past maxDepth or for null input. At currentDepth == maxDepth, statuses is set
     * to null, while links are still passed on with currentDepth + 1. Example with maxDepth 1: a
     * call at depth 0 copies each status at depth 1, and a call at depth 1 leaves statuses null.
     */
    public static RegisterORM a(RegisterORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegisterORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RegisterORM();
            // Stored before the fields are filled, so reaching realmObject again at the same or a
            // greater depth during this copy returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RegisterORM) cachedObject.b;
            } else {
                unmanagedObject = (RegisterORM) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        RegisterORMRealmProxyInterface unmanagedCopy = (RegisterORMRealmProxyInterface) unmanagedObject;
        RegisterORMRealmProxyInterface realmSource = (RegisterORMRealmProxyInterface) realmObject;
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$statuses(null);
        } else {
            RealmList<StatusORM> managedstatusesList = realmSource.realmGet$statuses();
            RealmList<StatusORM> unmanagedstatusesList = new RealmList<StatusORM>();
            unmanagedCopy.realmSet$statuses(unmanagedstatusesList);
            int nextDepth = currentDepth + 1;
            int size = managedstatusesList.size();
            for (int i = 0; i < size; i++) {
                StatusORM item = StatusORMRealmProxy.a(managedstatusesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstatusesList.add(item);
            }
        }
        // unmanagedCopy is a plain RegisterORM rather than this proxy, so the throwing realmSet$id
        // above is not the one called here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$entity(realmSource.realmGet$entity());

        // Deep copy of entityItem
        unmanagedCopy.realmSet$entityItem(EntityORMRealmProxy.a(realmSource.realmGet$entityItem(), currentDepth + 1, maxDepth, cache));

        // Deep copy of user
        unmanagedCopy.realmSet$user(UserDataORMRealmProxy.a(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of consumerProfile
        unmanagedCopy.realmSet$consumerProfile(ConsumerProfileORMRealmProxy.a(realmSource.realmGet$consumerProfile(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it prints only the
     * statuses count and shows each link as its class name or "null". Example: two statuses, id
     * "a" and nothing else set gives RegisterORM =
     * proxy[{statuses:RealmList<StatusORM>[2]},{id:a},{projectId:null},{entity:null},{entityItem:null},{user:null},{consumerProfile:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RegisterORM = proxy[");
        stringBuilder.append("{statuses:");
        stringBuilder.append("RealmList<StatusORM>[").append(realmGet$statuses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entity:");
        stringBuilder.append(realmGet$entity() != null ? realmGet$entity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityItem:");
        stringBuilder.append(realmGet$entityItem() != null ? "EntityORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "UserDataORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consumerProfile:");
        stringBuilder.append(realmGet$consumerProfile() != null ? "ConsumerProfileORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines proxyState.a().g(), the table name and the row index, the same three values equals
     * compares. The row index is folded as its high 32 bits xor its low 32 bits: 5 gives 5, while
     * 4294967297 (2^32 + 1) gives 4294967296, which casts to int 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so a plain RegisterORM never equals a RegisterORMRealmProxy proxy, even if its
        // field values match.
        if (o == null || getClass() != o.getClass()) return false;

        RegisterORMRealmProxy aRegister = (RegisterORMRealmProxy)o;

        // Equality rests only on proxyState.a().g(), the table name and the row index; field
        // values are never compared.
        String path = proxyState.a().g();
        String otherPath = aRegister.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aRegister.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aRegister.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the seven RegisterORM fields, looked up by name; the
     * accessors and static paths above reach columns only through these.
     */
    static final class RegisterORMColumnInfo extends ColumnInfo {

        long statusesIndex;
        long idIndex;
        long projectIdIndex;
        long entityIndex;
        long entityItemIndex;
        long userIndex;
        long consumerProfileIndex;

        RegisterORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RegisterORM");
            this.statusesIndex = a("statuses", "statuses", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.entityIndex = a("entity", "entity", objectSchemaInfo);
            this.entityItemIndex = a("entityItem", "entityItem", objectSchemaInfo);
            this.userIndex = a("user", "user", objectSchemaInfo);
            this.consumerProfileIndex = a("consumerProfile", "consumerProfile", objectSchemaInfo);
        }

        /**
         * Copies all seven indexes from src to dst. A new field needs a line here as well as in
         * the constructor, or dst keeps its previous index for that field.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final RegisterORMColumnInfo srcInfo = (RegisterORMColumnInfo) src;
            final RegisterORMColumnInfo dstInfo = (RegisterORMColumnInfo) dst;
            dstInfo.statusesIndex = srcInfo.statusesIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.entityIndex = srcInfo.entityIndex;
            dstInfo.entityItemIndex = srcInfo.entityItemIndex;
            dstInfo.userIndex = srcInfo.userIndex;
            dstInfo.consumerProfileIndex = srcInfo.consumerProfileIndex;
        }
    }
}
