/*
 * Maps UserDataORM objects onto rows of a Realm table. Each getter and setter reads or writes one
 * column of the row held by the ProxyState field c, using column indices kept in
 * UserDataORMColumnInfo. Static methods build the table schema once, create or update rows from
 * JSON or from other UserDataORM objects, insert rows directly through Table's native calls, and
 * make unmanaged copies. The details and location links are handed to UserDetailsORMRealmProxy and
 * LocationORMRealmProxy, which receive the same cache map so that shared or cyclic links are
 * handled once. Each new UserDataORMRealmProxy() in this class is preceded by staging a context on
 * BaseRealm.f, which c() reads, and is followed by context.f() in a finally block.
 */
package io.realm;

import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.UserDetailsORM;
import com.dordezo.farol.codebase.models.cloud.LocationORM;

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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance wraps one row of the UserDataORM table. Reads and writes go through the ProxyState
 * in c, not through fields inherited from UserDataORM.
 */
public class UserDataORMRealmProxy extends UserDataORM
        implements RealmObjectProxy, UserDataORMRealmProxyInterface {

    // Column indices of the UserDataORM table.
    static final class UserDataORMColumnInfo extends ColumnInfo {
        /**
         * Set from the "_id" lookup in the constructor. It is the primary key column that every
         * search in the static methods uses.
         */
        long a;
        /**
         * Set from the "extId" lookup. Fields b to e hold the four plain string columns and f and
         * g the two link columns, in the order the constructor assigns them.
         */
        long b;
        long c;
        long d;
        long e;
        /**
         * Link column for "details". realmGet$details tests it before building a UserDetailsORM.
         */
        long f;
        long g;

        /**
         * Resolves all seven columns in the "UserDataORM" schema. The 7 passed to super matches
         * these seven lookups, so adding a column means changing that count, adding a field and
         * lookup here, and adding a line to the copy method below.
         */
        UserDataORMColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserDataORM");
            // Each call passes the property name twice and stores the returned index. The names
            // must match those given to the schema builder in b().
            this.a = this.a("_id", "_id", objectSchemaInfo);
            this.b = this.a("extId", "extId", objectSchemaInfo);
            this.c = this.a("first_name", "first_name", objectSchemaInfo);
            this.d = this.a("last_name", "last_name", objectSchemaInfo);
            this.e = this.a("email", "email", objectSchemaInfo);
            this.f = this.a("details", "details", objectSchemaInfo);
            this.g = this.a("location", "location", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src to dst. Both must be UserDataORMColumnInfo or the
         * casts throw ClassCastException, and a field added to the class but not copied here would
         * keep its old value in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            UserDataORMRealmProxy.UserDataORMColumnInfo srcInfo = (UserDataORMRealmProxy.UserDataORMColumnInfo)src;
            UserDataORMRealmProxy.UserDataORMColumnInfo dstInfo = (UserDataORMRealmProxy.UserDataORMColumnInfo)dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Assigned only in c(), from the staged context. Every getter and setter reads its column
     * index from here.
     */
    private UserDataORMRealmProxy.UserDataORMColumnInfo columnInfo;
    /**
     * Also assigned only in c(). The null test there means the setup runs at most once per
     * instance.
     */
    private ProxyState<UserDataORM> c;
    /**
     * Built once by b() when the class is initialized. a() hands out this same instance every
     * time.
     */
    private static final OsObjectSchemaInfo a = b();

    UserDataORMRealmProxy() {
        this.c.g();
    }

    @Override
    public void c() {
        if (this.c != null) {
            return;
        }

        // Reads the values staged on the context by the factory methods, which stage them just
        // before calling new UserDataORMRealmProxy().
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.f.get();
        this.columnInfo = (UserDataORMRealmProxy.UserDataORMColumnInfo)context.c();
        // The ProxyState is created around this object and then given four values from the
        // context, read through its a, b, d and e getters in that order.
        this.c = new ProxyState(this);
        this.c.a(context.a());
        this.c.a(context.b());
        this.c.a(context.d());
        this.c.a(context.e());
    }

    @Override
    public String realmGet$_id() {
        this.c.a().e();
        return this.c.b().l(this.columnInfo.a);
    }

    @Override
    public void realmSet$_id(String value) {
        if (this.c.f()) {
            return;
        }

        this.c.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$extId() {
        this.c.a().e();
        return this.c.b().l(this.columnInfo.b);
    }

    @Override
    public void realmSet$extId(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }

            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.columnInfo.b, row.c(), true);
            } else {
                row.b().a(this.columnInfo.b, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.columnInfo.b);
            } else {
                this.c.b().a(this.columnInfo.b, value);
            }
        }
    }

    @Override
    public String realmGet$first_name() {
        this.c.a().e();
        return this.c.b().l(this.columnInfo.c);
    }

    @Override
    public void realmSet$first_name(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }

            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.columnInfo.c, row.c(), true);
            } else {
                row.b().a(this.columnInfo.c, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.columnInfo.c);
            } else {
                this.c.b().a(this.columnInfo.c, value);
            }
        }
    }

    @Override
    public String realmGet$last_name() {
        this.c.a().e();
        return this.c.b().l(this.columnInfo.d);
    }

    @Override
    public void realmSet$last_name(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }

            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.columnInfo.d, row.c(), true);
            } else {
                row.b().a(this.columnInfo.d, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.columnInfo.d);
            } else {
                this.c.b().a(this.columnInfo.d, value);
            }
        }
    }

    @Override
    public String realmGet$email() {
        this.c.a().e();
        return this.c.b().l(this.columnInfo.e);
    }

    @Override
    public void realmSet$email(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }

            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.columnInfo.e, row.c(), true);
            } else {
                row.b().a(this.columnInfo.e, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.columnInfo.e);
            } else {
                this.c.b().a(this.columnInfo.e, value);
            }
        }
    }

    @Override
    public UserDetailsORM realmGet$details() {
        this.c.a().e();
        if (this.c.b().a(this.columnInfo.f)) {
            return null;
        } else {
            return this.c.a().a(com.dordezo.farol.codebase.models.UserDetailsORM.class, this.c.b().n(this.columnInfo.f), false, Collections.<String> emptyList());
        }
    }

    @Override
    public void realmSet$details(UserDetailsORM value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }

            if (this.c.d().contains("details")) {
                return;
            }

            // An unmanaged value is first passed through realm.a and replaced by the result, so
            // the link written below targets a row. The cast requires the proxy's realm to be a
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.c.a();
                value = realm.a(value);
            }

            Row row = this.c.b();
            if (value == null) {
                row.o(this.columnInfo.f);
            } else {
                // c.a(value) runs before the link write in both paths. The write takes the target
                // row index from the value's own ProxyState, so value must be a RealmObjectProxy
                // by then or the cast throws ClassCastException.
                this.c.a(value);
                row.b().b(this.columnInfo.f, row.c(), ((RealmObjectProxy)value).d().b().c(), true);
            }
        } else {
            // Unlike the branch above, this branch converts no unmanaged value before c.a(value)
            // and the cast.
            this.c.a().e();
            if (value == null) {
                this.c.b().o(this.columnInfo.f);
            } else {
                this.c.a(value);
                this.c.b().b(this.columnInfo.f, ((RealmObjectProxy)value).d().b().c());
            }
        }
    }

    @Override
    public LocationORM realmGet$location() {
        this.c.a().e();
        if (this.c.b().a(this.columnInfo.g)) {
            return null;
        } else {
            return this.c.a().a(com.dordezo.farol.codebase.models.cloud.LocationORM.class, this.c.b().n(this.columnInfo.g), false, Collections.<String> emptyList());
        }
    }

    @Override
    public void realmSet$location(LocationORM value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }

            if (this.c.d().contains("location")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.c.a();
                value = realm.a(value);
            }

            Row row = this.c.b();
            if (value == null) {
                row.o(this.columnInfo.g);
            } else {
                this.c.a(value);
                row.b().b(this.columnInfo.g, row.c(), ((RealmObjectProxy)value).d().b().c(), true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().o(this.columnInfo.g);
            } else {
                this.c.a(value);
                this.c.b().b(this.columnInfo.g, ((RealmObjectProxy)value).d().b().c());
            }
        }
    }

    // Builds the schema of the UserDataORM table.
    private static OsObjectSchemaInfo b() {
        // The property count 7 must match the builder calls below, and the names must match those
        // used in UserDataORMColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserDataORM", 7, 0);
        // _id is the only property with both of these flags set. Every lookup in this class uses
        // its column, UserDataORMColumnInfo.a, as the key.
        builder.a("_id", RealmFieldType.STRING, true, true, false);
        // Each of the four plain string columns passes false for the two flags that are true on
        // _id. The last flag is false on every string property here.
        builder.a("extId", RealmFieldType.STRING, false, false, false);
        builder.a("first_name", RealmFieldType.STRING, false, false, false);
        builder.a("last_name", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        // Link properties take the name of their target class instead of the boolean flags.
        builder.a("details", RealmFieldType.OBJECT, "UserDetailsORM");
        builder.a("location", RealmFieldType.OBJECT, "LocationORM");
        return builder.a();
    }

    /**
     * Returns the schema built once in the static field a, so repeated calls share one instance.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds new column info on each call, resolving all indices again from schemaInfo.
     */
    public static UserDataORMRealmProxy.UserDataORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new UserDataORMRealmProxy.UserDataORMColumnInfo(schemaInfo);
    }

    // Creates or updates a managed object from JSON, matched by "_id".
    public static UserDataORM a(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the link keys present in the JSON. The list is passed to realm.a only when a
        // new row is created; the links themselves are set after the plain fields below.
        ArrayList<String> excludeFields = new ArrayList(2);
        Object obj = null;
        if (update) {
            Table table = realm.d(UserDataORM.class);
            long pkColumnIndex = ((UserDataORMRealmProxy.UserDataORMColumnInfo)realm.k().c(UserDataORM.class)).a;
            long rowIndex = -1L;
            // org.json's isNull is true both for an explicit null and for a missing key. With
            // update set and no "_id", the search is therefore for the first row whose key is
            // null.
            if (json.isNull("_id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("_id"));
            }
            // -1 means no match, so obj stays null and the code below either creates a row or
            // throws. For example, {"_id":"u1"} with no row "u1" creates row "u1", while {} with
            // update set and no null-keyed row reaches the IllegalArgumentException.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.f.get();

                // The staged context is read by c() while the UserDataORMRealmProxy constructor runs. The finally
                // block runs context.f() even when construction throws.
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(UserDataORM.class), false, Collections.<String> emptyList());
                    obj = new UserDataORMRealmProxy();
                } finally {
                    context.f();
                }
            }
        }

        // Reached when update is false or no row matched. A proxy found above never uses the
        // exclude list.
        if (obj == null) {
            if (json.has("details")) {
                excludeFields.add("details");
            }

            if (json.has("location")) {
                excludeFields.add("location");
            }

            // has() is false for a missing key, so here a JSON without "_id" always throws. An
            // explicit null instead creates a row with a null key.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = realm.a(UserDataORM.class, (Object)null, true, excludeFields);
                } else {
                    obj = realm.a(UserDataORM.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }

        // Found and new rows are treated alike from here. Each field is written only when its key
        // is present, so absent keys keep the row's current value and explicit nulls clear it.
        UserDataORMRealmProxyInterface objProxy = (UserDataORMRealmProxyInterface)obj;
        if (json.has("extId")) {
            if (json.isNull("extId")) {
                objProxy.realmSet$extId((String)null);
            } else {
                objProxy.realmSet$extId(json.getString("extId"));
            }
        }

        if (json.has("first_name")) {
            if (json.isNull("first_name")) {
                objProxy.realmSet$first_name((String)null);
            } else {
                objProxy.realmSet$first_name(json.getString("first_name"));
            }
        }

        if (json.has("last_name")) {
            if (json.isNull("last_name")) {
                objProxy.realmSet$last_name((String)null);
            } else {
                objProxy.realmSet$last_name(json.getString("last_name"));
            }
        }

        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email((String)null);
            } else {
                objProxy.realmSet$email(json.getString("email"));
            }
        }

        if (json.has("details")) {
            if (json.isNull("details")) {
                objProxy.realmSet$details((UserDetailsORM)null);
            } else {
                // The nested JSON goes through the same logic in its own proxy class, with the
                // same update flag, before the resulting object is linked.
                UserDetailsORM detailsObj = UserDetailsORMRealmProxy.a((Realm) realm, json.getJSONObject("details"), update);
                objProxy.realmSet$details(detailsObj);
            }
        }

        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location((LocationORM)null);
            } else {
                LocationORM locationObj = LocationORMRealmProxy.a(realm, json.getJSONObject("location"), update);
                objProxy.realmSet$location(locationObj);
            }
        }

        return (UserDataORM)obj;
    }

    // Copies the object into the realm; with update set, an existing row with the same "_id" is updated instead.
    public static UserDataORM a(Realm realm, UserDataORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already bound to a realm is checked first. Differing values in field c of the
        // two realms throw; otherwise matching g() values mean the object already belongs here,
        // and it is returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.d().a() != null) {
                BaseRealm otherRealm = cachedRealmObject.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.f.get();
        // The cache maps source objects to the managed copies made in this call tree. An object
        // reached twice through links is copied once, and cycles stop.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDataORM)cachedRealmObject;
        } else {
            UserDataORMRealmProxy realmObject = null;
            boolean canUpdate = update;
            // An existing row is searched for by _id only when update is set; a null _id finds the
            // first null-keyed row.
            if (update) {
                Table table = realm.d(UserDataORM.class);
                long pkColumnIndex = ((UserDataORMRealmProxy.UserDataORMColumnInfo)realm.k().c(UserDataORM.class)).a;
                String value = ((UserDataORMRealmProxyInterface)object).realmGet$_id();
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }

                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        context.a(realm, table.e(rowIndex), realm.k().c(UserDataORM.class), false, Collections.<String> emptyList());
                        realmObject = new UserDataORMRealmProxy();
                        // Cached before the fields are copied, so links that lead back to object
                        // resolve to this proxy.
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        context.f();
                    }
                }
            }

            // A found row is overwritten by the field copier; otherwise b() creates a new row and
            // still passes update on to linked objects. For example, with update set and an
            // existing row "u1", copying an object with _id "u1" rewrites that row. With _id "u2"
            // and no such row, canUpdate becomes false and a new row is created.
            return canUpdate ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
        }
    }

    // Creates a new managed copy of the object.
    public static UserDataORM b(Realm realm, UserDataORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns the earlier copy when newObject was already handled in this call tree.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserDataORM)cachedRealmObject;
        } else {
            UserDataORMRealmProxyInterface realmObjectSource = (UserDataORMRealmProxyInterface)newObject;
            // The row is created with newObject's _id, because realmSet$_id never writes that
            // column afterwards.
            UserDataORM realmObject = (UserDataORM)realm.a(UserDataORM.class, realmObjectSource.realmGet$_id(), false, Collections.<String> emptyList());
            // Cached before any link is followed, so a chain that returns to newObject reuses this
            // row instead of trying to create a second row with the same key.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            UserDataORMRealmProxyInterface realmObjectCopy = (UserDataORMRealmProxyInterface)realmObject;
            realmObjectCopy.realmSet$extId(realmObjectSource.realmGet$extId());
            realmObjectCopy.realmSet$first_name(realmObjectSource.realmGet$first_name());
            realmObjectCopy.realmSet$last_name(realmObjectSource.realmGet$last_name());
            realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
            // For each link, a target already copied is taken from the cache; otherwise its proxy
            // class copies it with the same update flag and cache.
            UserDetailsORM detailsObj = realmObjectSource.realmGet$details();
            if (detailsObj == null) {
                realmObjectCopy.realmSet$details((UserDetailsORM)null);
            } else {
                UserDetailsORM cachedDetails = (UserDetailsORM)((RealmObjectProxy)cache.get(detailsObj));
                if (cachedDetails != null) {
                    realmObjectCopy.realmSet$details(cachedDetails);
                } else {
                    realmObjectCopy.realmSet$details(UserDetailsORMRealmProxy.a((Realm) realm, detailsObj, update, (Map) cache));
                }
            }

            LocationORM locationObj = realmObjectSource.realmGet$location();
            if (locationObj == null) {
                realmObjectCopy.realmSet$location((LocationORM)null);
            } else {
                LocationORM cacheLocation = (LocationORM)((RealmObjectProxy)cache.get(locationObj));
                if (cacheLocation != null) {
                    realmObjectCopy.realmSet$location(cacheLocation);
                } else {
                    realmObjectCopy.realmSet$location(LocationORMRealmProxy.a(realm, locationObj, update, cache));
                }
            }

            return realmObject;
        }
    }

    // Inserts the object, writing only non-null fields; an existing row with the same "_id" is reported as a duplicate.
    public static long a(Realm realm, UserDataORM object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm whose g() value matches is not inserted again; its
        // own row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        } else {
            Table table = realm.d(UserDataORM.class);
            long tableNativePtr = table.getNativePtr();
            UserDataORMRealmProxy.UserDataORMColumnInfo columnInfo = (UserDataORMRealmProxy.UserDataORMColumnInfo)realm.k().c(UserDataORM.class);
            long pkColumnIndex = columnInfo.a;
            UserDataORMRealmProxyInterface object1 = (UserDataORMRealmProxyInterface)object;
            String primaryKeyValue = object1.realmGet$_id();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                // A missing key creates a row holding that key, and the other columns are filled
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.a((Object)primaryKeyValue);
            }

            // The row index is cached before links are followed, so a link back to object reuses
            // it instead of inserting again.
            cache.put(object, rowIndex);
            // Only non-null values are written; for a null field the column stays as the new row
            // has it.
            String realmGet$extId = object1.realmGet$extId();
            if (realmGet$extId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$extId, false);
            }

            String realmGet$first_name = object1.realmGet$first_name();
            if (realmGet$first_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$first_name, false);
            }

            String realmGet$last_name = object1.realmGet$last_name();
            if (realmGet$last_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$last_name, false);
            }

            String realmGet$email = object1.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$email, false);
            }

            UserDetailsORM detailsObj = object1.realmGet$details();
            // A linked object is looked up in the cache first. Otherwise its proxy class inserts
            // it with this same cache, and the returned row index becomes the link target.
            if (detailsObj != null) {
                Long cacheuserDetailsORM = (Long)cache.get(detailsObj);
                if (cacheuserDetailsORM == null) {
                    cacheuserDetailsORM = UserDetailsORMRealmProxy.a((Realm) realm, detailsObj, (Map) cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuserDetailsORM, false);
            }

            LocationORM locationObj = object1.realmGet$location();
            if (locationObj != null) {
                Long cachelocationORM = (Long)cache.get(locationObj);
                if (cachelocationORM == null) {
                    cachelocationORM = LocationORMRealmProxy.a(realm, locationObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachelocationORM, false);
            }

            return rowIndex;
        }
    }

    // Inserts or updates the row; null fields and links are cleared.
    public static long b(Realm realm, UserDataORM object, Map<RealmModel, Long> cache) {
        // Same short-circuit as the insert method: an object already managed here returns its own
        // row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        } else {
            Table table = realm.d(UserDataORM.class);
            long tableNativePtr = table.getNativePtr();
            UserDataORMRealmProxy.UserDataORMColumnInfo columnInfo = (UserDataORMRealmProxy.UserDataORMColumnInfo)realm.k().c(UserDataORM.class);
            long pkColumnIndex = columnInfo.a;
            UserDataORMRealmProxyInterface object1 = (UserDataORMRealmProxyInterface)object;
            String primaryKeyValue = object1.realmGet$_id();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            // Unlike the insert method, a row found by key is reused, and every column below is
            // overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            // Cached before links are followed, for the same reason as in the insert method.
            cache.put(object, rowIndex);
            String realmGet$extId = object1.realmGet$extId();
            if (realmGet$extId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$extId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }

            String realmGet$first_name = object1.realmGet$first_name();
            if (realmGet$first_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$first_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }

            String realmGet$last_name = object1.realmGet$last_name();
            if (realmGet$last_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$last_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }

            String realmGet$email = object1.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            UserDetailsORM detailsObj = object1.realmGet$details();
            if (detailsObj != null) {
                Long cacheuserDetailsORM = (Long)cache.get(detailsObj);
                if (cacheuserDetailsORM == null) {
                    // Nested objects go through their proxy's insert-or-update method b, so their
                    // existing rows are updated as well.
                    cacheuserDetailsORM = UserDetailsORMRealmProxy.b((Realm) realm, detailsObj, (Map) cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuserDetailsORM, false);
            } else {
                // A null link is cleared, not left pointing at the previous target.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }

            LocationORM locationObj = object1.realmGet$location();
            if (locationObj != null) {
                Long cachelocationORM = (Long)cache.get(locationObj);
                if (cachelocationORM == null) {
                    cachelocationORM = LocationORMRealmProxy.b(realm, locationObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachelocationORM, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }

            return rowIndex;
        }
    }

    // Makes an unmanaged copy, following links down to maxDepth.
    public static UserDataORM a(UserDataORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null object, null is returned, which empties the caller's link
        // field. For example, with maxDepth 0 the copy keeps _id and the strings but has null
        // details and location.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            // The cache records, with each copy, the shallowest depth at which its source has been
            // copied so far.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            UserDataORM unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new UserDataORM();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // Reached again at the same or a deeper level, the existing copy is returned
                // unchanged. Reached at a shallower level, the same copy is refilled and its
                // minDepth lowered so its links go further. For example, with maxDepth 2, an
                // object first met at depth 2 gets null links; met again at depth 1, its links are
                // copied at depth 2.
                if (currentDepth >= cachedObject.minDepth) {
                    return (UserDataORM)cachedObject.object;
                }

                unmanagedObject = (UserDataORM)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            UserDataORMRealmProxyInterface unmanagedCopy = (UserDataORMRealmProxyInterface)unmanagedObject;
            UserDataORMRealmProxyInterface realmSource = (UserDataORMRealmProxyInterface)realmObject;
            // The copy is a plain UserDataORM, so these calls use UserDataORM's own setters, not
            // the proxy setters in this class that refuse _id.
            unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
            unmanagedCopy.realmSet$extId(realmSource.realmGet$extId());
            unmanagedCopy.realmSet$first_name(realmSource.realmGet$first_name());
            unmanagedCopy.realmSet$last_name(realmSource.realmGet$last_name());
            unmanagedCopy.realmSet$email(realmSource.realmGet$email());
            // Links are copied one level deeper and share the same cache.
            unmanagedCopy.realmSet$details(UserDetailsORMRealmProxy.a(realmSource.realmGet$details(), currentDepth + 1, maxDepth, (Map) cache));
            unmanagedCopy.realmSet$location(LocationORMRealmProxy.a(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        }
    }

    // Copies the field values of newObject onto an existing managed object.
    static UserDataORM a(Realm realm, UserDataORM realmObject, UserDataORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        UserDataORMRealmProxyInterface realmObjectTarget = (UserDataORMRealmProxyInterface)realmObject;
        UserDataORMRealmProxyInterface realmObjectSource = (UserDataORMRealmProxyInterface)newObject;
        // _id is not copied. The target already holds the key it was found by, and this class's
        // realmSet$_id never writes that column.
        realmObjectTarget.realmSet$extId(realmObjectSource.realmGet$extId());
        realmObjectTarget.realmSet$first_name(realmObjectSource.realmGet$first_name());
        realmObjectTarget.realmSet$last_name(realmObjectSource.realmGet$last_name());
        realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
        UserDetailsORM detailsObj = realmObjectSource.realmGet$details();
        if (detailsObj == null) {
            realmObjectTarget.realmSet$details((UserDetailsORM)null);
        } else {
            UserDetailsORM cacheDetails = (UserDetailsORM)((RealmObjectProxy)cache.get(detailsObj));
            if (cacheDetails != null) {
                realmObjectTarget.realmSet$details(cacheDetails);
            } else {
                // Link targets not yet in the cache are copied with update forced to true,
                // whatever flag the outer call had.
                realmObjectTarget.realmSet$details(UserDetailsORMRealmProxy.a((Realm) realm, detailsObj, true, (Map) cache));
            }
        }

        LocationORM locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectTarget.realmSet$location((LocationORM)null);
        } else {
            LocationORM cacheLocation = (LocationORM)((RealmObjectProxy)cache.get(locationObj));
            if (cacheLocation != null) {
                realmObjectTarget.realmSet$location(cacheLocation);
            } else {
                realmObjectTarget.realmSet$location(LocationORMRealmProxy.a(realm, locationObj, true, cache));
            }
        }

        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("UserDataORM = proxy[");
            stringBuilder.append("{_id:");
            stringBuilder.append(this.realmGet$_id() != null ? this.realmGet$_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{extId:");
            stringBuilder.append(this.realmGet$extId() != null ? this.realmGet$extId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{first_name:");
            stringBuilder.append(this.realmGet$first_name() != null ? this.realmGet$first_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{last_name:");
            stringBuilder.append(this.realmGet$last_name() != null ? this.realmGet$last_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{email:");
            stringBuilder.append(this.realmGet$email() != null ? this.realmGet$email() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{details:");
            stringBuilder.append(this.realmGet$details() != null ? "UserDetailsORM" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{location:");
            stringBuilder.append(this.realmGet$location() != null ? "LocationORM" : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public ProxyState<?> d() {
        return this.c;
    }

    @Override
    public int hashCode() {
        String realmName = this.c.a().g();
        String tableName = this.c.b().b().h();
        long rowIndex = this.c.b().c();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            UserDataORMRealmProxy aUserDataORM = (UserDataORMRealmProxy)obj;
            String path = this.c.a().g();
            String otherPath = aUserDataORM.c.a().g();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.c.b().b().h();
            String otherTableName = aUserDataORM.c.b().b().h();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            if (this.c.b().c() != aUserDataORM.c.b().c()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
