/*
 * Maps the ExhibitorORM model onto a ten-column table: id as the primary key, six string columns,
 * a sessions list of SessionORM links, a location link to LocationORM, and extIdLocation.
 * Instances read and write their row through the ProxyState in c, which c() fills from
 * BaseRealm.objectContext. For that reason the static methods fill that context before each new
 * ExhibitorORMRealmProxy() and clear it with f() afterwards. The static methods import from JSON,
 * copy unmanaged objects in (create or update), insert or insert-or-update through native table
 * calls, and make detached copies. Each of them takes a cache recording the objects already
 * handled, so a linked object reached again is reused rather than written twice.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.ExhibitorORM;
import com.dordezo.farol.codebase.models.event.SessionORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitorORMRealmProxy extends ExhibitorORM
        implements ExhibitorORMRealmProxyInterface, RealmObjectProxy {

    /**
     * The string setters share one pattern. When c.f() is false, c.a().e() runs first and the
     * value goes straight to the row from c.b(): null through c(column), anything else through
     * a(column, value). When c.f() is true, the write happens only if c.c() is true, and it goes
     * through the row's table with the row index row.c() and a final true. Otherwise the value is
     * dropped without an error.
     */
    @Override
    public void realmSet$bio(java.lang.String value) {
        if (!c.f()) {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.columnInfo.d);
                return;
            }
            this.c.b().a(this.columnInfo.d, value);
            return;
        }
        if (this.c.c()) {
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.columnInfo.d, row.c(), true);
            } else {
                row.b().a(this.columnInfo.d, row.c(), value, true);
            }
        }
    }

    /**
     * Holds the column index of each field, looked up by name: a id, b company, c title, d bio, e
     * firstName, f lastName, g photo, h sessions, i location, j extIdLocation. Every accessor and
     * static writer indexes the row with these letters, so they must stay in step with the names
     * passed in the constructor.
     */
    static final class ExhibitorORMColumnInfo extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        ExhibitorORMColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 10 given to the superclass equals the number of columns looked up below
            // and the number of fields that b() declares.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ExhibitorORM");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("company", "company", objectSchemaInfo);
            this.c = a("title", "title", objectSchemaInfo);
            this.d = a("bio", "bio", objectSchemaInfo);
            this.e = a("firstName", "firstName", objectSchemaInfo);
            this.f = a("lastName", "lastName", objectSchemaInfo);
            this.g = a("photo", "photo", objectSchemaInfo);
            this.h = a("sessions", "sessions", objectSchemaInfo);
            this.i = a("location", "location", objectSchemaInfo);
            this.j = a("extIdLocation", "extIdLocation", objectSchemaInfo);
        }

        /**
         * Copies all ten indices from src into dst, field by field. Both arguments must be
         * ExhibitorORMColumnInfo; any other ColumnInfo makes the casts below throw
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ExhibitorORMRealmProxy.ExhibitorORMColumnInfo src1 = (ExhibitorORMRealmProxy.ExhibitorORMColumnInfo) src;
            final ExhibitorORMRealmProxy.ExhibitorORMColumnInfo dst1 = (ExhibitorORMRealmProxy.ExhibitorORMColumnInfo) dst;
            dst1.a = src1.a;
            dst1.b = src1.b;
            dst1.c = src1.c;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
        }
    }

    /**
     * Built once by b() when the class loads, and returned by a() to every caller.
     */
    private static final OsObjectSchemaInfo a = b();
    /**
     * Column indices for this proxy, set by c() from the object context.
     */
    private ExhibitorORMRealmProxy.ExhibitorORMColumnInfo columnInfo;
    /**
     * Per-object state. It stays null until c() runs and is handed out by d() to the static
     * methods, which read a() and b().c() from other proxies through it.
     */
    private ProxyState<ExhibitorORM> c;
    /**
     * Sessions list cached on the first realmGet$sessions call and returned unchanged by later
     * calls.
     */
    private RealmList<SessionORM> d;

    ExhibitorORMRealmProxy() {
        c.g();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public void c() {
        // Returns early once c is set, so every call after the first keeps the state and column
        // info bound the first time.
        if (c != null) {
            return;
        }
        // Reads what a static method placed in the context with objectContext.a just before
        // constructing the proxy. Those methods clear it with objectContext.f() in a finally
        // block, so binding depends on running before that clear.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ExhibitorORMRealmProxy.ExhibitorORMColumnInfo) context.c();
        this.c = new ProxyState<ExhibitorORM>(this);
        // The four values copied into c come from the context's a(), b(), d() and e(), in that
        // order; the context's c() was already used for the column info.
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Every getter calls c.a().e() before touching the row in c.b(), then reads its column by the
     * index held in columnInfo.
     */
    @Override
    public java.lang.String realmGet$id() {
        c.a().e();
        return c.b().l(columnInfo.a);
    }

    /**
     * id never changes through this setter. When c.f() is false it always throws RealmException
     * after c.a().e(), and when c.f() is true it does nothing. The key is given only when the row
     * is made, as realm.a(ExhibitorORM.class, id, ...) does in the static create paths.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        if (!c.f()) {
            // Primary Key
            c.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public java.lang.String realmGet$company() {
        c.a().e();
        return c.b().l(columnInfo.b);
    }

    /**
     * Same two-branch write as realmSet$bio, on column b; null goes through c(b) rather than a(b,
     * value).
     */
    @Override
    public void realmSet$company(java.lang.String value) {
        if (!c.f()) {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.b);
                return;
            }
            c.b().a(columnInfo.b, value);
            return;
        }
        if (c.c()) {
            Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.b, row.c(), true);
            } else {
                row.b().a(columnInfo.b, row.c(), value, true);
            }
        }
    }

    @Override
    public java.lang.String realmGet$title() {
        c.a().e();
        return c.b().l(columnInfo.c);
    }

    /**
     * Same pattern again, on column c; with c.f() true and c.c() false the title is ignored.
     */
    @Override
    public void realmSet$title(java.lang.String value) {
        if (!c.f()) {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.c);
                return;
            }
            c.b().a(columnInfo.c, value);
            return;
        }
        if (c.c()) {
            Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.c, row.c(), true);
            } else {
                row.b().a(columnInfo.c, row.c(), value, true);
            }
        }
    }

    @Override
    public java.lang.String realmGet$bio() {
        c.a().e();
        return c.b().l(columnInfo.d);
    }


    @Override
    public java.lang.String realmGet$firstName() {
        c.a().e();
        return c.b().l(columnInfo.e);
    }

    @Override
    public void realmSet$firstName(java.lang.String value) {
        if (!c.f()) {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.e);
                return;
            }
            c.b().a(columnInfo.e, value);
            return;
        }
        if (c.c()) {
            Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.e, row.c(), true);
            } else {
                row.b().a(columnInfo.e, row.c(), value, true);
            }
        }
    }

    @Override
    public java.lang.String realmGet$lastName() {
        c.a().e();
        return c.b().l(columnInfo.f);
    }

    @Override
    public void realmSet$lastName(java.lang.String value) {
        if (!c.f()) {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.f);
                return;
            }
            c.b().a(columnInfo.f, value);
            return;
        }
        if (c.c()) {
            Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.f, row.c(), true);
            } else {
                row.b().a(columnInfo.f, row.c(), value, true);
            }
        }
    }

    @Override
    public java.lang.String realmGet$photo() {
        c.a().e();
        return c.b().l(columnInfo.g);
    }

    /**
     * Same pattern on column g for photo.
     */
    @Override
    public void realmSet$photo(java.lang.String value) {
        if (!c.f()) {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.g);
                return;
            }
            c.b().a(columnInfo.g, value);
            return;
        }
        if (c.c()) {
            Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.g, row.c(), true);
            } else {
                row.b().a(columnInfo.g, row.c(), value, true);
            }
        }
    }


    /**
     * After the first call this returns the cached list d, so callers share one RealmList backed
     * by the OsList of column h. c.a().e() still runs on every call, cached or not.
     */
    @Override
    public RealmList<SessionORM> realmGet$sessions() {
        c.a().e();
        if (d != null) {
            return d;
        } else {
            OsList osList = c.b().d(columnInfo.h);
            d = new RealmList<SessionORM>(SessionORM.class, osList, c.a());
            return d;
        }
    }

    /**
     * Replaces the whole sessions list. The c.f() branch may first build a copy of value, and it
     * stops without writing when c.c() is false or when c.d() names "sessions".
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
            // When value.d() is false, the items are copied into a new list. Each item that
            // RealmObject.isManaged rejects is passed through realm.a first, and null items are kept as
            // null. The caller's list is not modified.
            if (value != null && !value.d()) {
                final Realm realm = (Realm) c.a();
                final RealmList<SessionORM> original = value;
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

        // When the sizes match, existing slots are reused; otherwise the list is rebuilt. Either
        // way the stored order follows value.
        c.a().e();
        OsList osList = c.b().d(columnInfo.h);

        // Example: three stored links and a new list of three give three in-place sets at indices
        // 0 to 2. A new list of two clears the OsList with b() and then appends two links. A null
        // value clears the list and returns, leaving it empty.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionORM linkedObject = value.get(i);
                // c.a(linkedObject) runs before the row index is read. The item is then cast to
                // RealmObjectProxy and its d().b().c() row index is stored, so each item must be a
                // proxy at this point.
                c.a(linkedObject);
                osList.b(i, ((io.realm.internal.RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionORM linkedObject = value.get(i);
                c.a(linkedObject);
                osList.b(((io.realm.internal.RealmObjectProxy) linkedObject).d().b().c());
            }
        }
    }

    /**
     * A location is returned only when c.b().a(i) is false. The object comes from c.a().a for
     * LocationORM at row index c.b().n(i), passing false and an empty exclude list.
     */
    @Override
    public LocationORM realmGet$location() {
        c.a().e();
        if (c.b().a(columnInfo.i)) {
            return null;
        }
        return c.a().a(LocationORM.class, c.b().n(columnInfo.i), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single location link. In the c.f() branch the write is skipped when c.c()
     * is false or c.d() names "location". Otherwise null clears the link through row.o(i), and a
     * value is checked with c.a(value) and then linked by its row index through the table, with a
     * final true.
     */
    @Override
    public void realmSet$location(LocationORM value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            if (c.d().contains("location")) {
                return;
            }
            // An object that RealmObject.isManaged rejects is passed through realm.a, and the link points
            // at the result.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) c.a();
                value = realm.a(value);
            }
            final Row row = c.b();
            if (value == null) {
                row.o(columnInfo.i);
            } else {
                c.a(value);
                row.b().b(columnInfo.i, row.c(), ((io.realm.internal.RealmObjectProxy) value).d().b().c(), true);
            }
            return;
        }

        // Outside the c.f() branch, c.a().e() runs first. Null clears the link through o(i); a
        // non-null value passes c.a(value) before its row index is stored, so it must be a
        // RealmObjectProxy.
        c.a().e();
        if (value == null) {
            c.b().o(columnInfo.i);
            return;
        }
        c.a(value);

        c.b().b(columnInfo.i, ((io.realm.internal.RealmObjectProxy) value).d().b().c());
    }

    @Override
    public java.lang.String realmGet$extIdLocation() {
        c.a().e();
        return c.b().l(columnInfo.j);
    }

    /**
     * Same two-branch write as realmSet$bio, on column j.
     */
    @Override
    public void realmSet$extIdLocation(java.lang.String value) {
        if (!c.f()) {
            c.a().e();
            if (value == null) {
                c.b().c(columnInfo.j);
                return;
            }
            c.b().a(columnInfo.j, value);
            return;
        }
        if (c.c()) {
            Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.j, row.c(), true);
            } else {
                row.b().a(columnInfo.j, row.c(), value, true);
            }
        }
    }

    /**
     * The field order and the count 10 match ExhibitorORMColumnInfo. id is the only column that passes true for the
     * first two flags.
     */
    private static OsObjectSchemaInfo b() {
        // The builder is told 10 fields up front, and exactly ten follow. Eight use the
        // five-argument form with a RealmFieldType and three flags; two are link fields using the
        // form that takes a target class name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExhibitorORM", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("company", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("bio", RealmFieldType.STRING, false, false, false);
        builder.a("firstName", RealmFieldType.STRING, false, false, false);
        builder.a("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("photo", RealmFieldType.STRING, false, false, false);
        // The link fields name their targets: SessionORM for the sessions list and LocationORM for
        // the single location link.
        builder.a("sessions", RealmFieldType.LIST, "SessionORM");
        builder.a("location", RealmFieldType.OBJECT, "LocationORM");
        builder.a("extIdLocation", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built once at class load; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Creates a new column-index holder on each call, resolving the indices against the given
     * schema.
     */
    public static ExhibitorORMRealmProxy.ExhibitorORMColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ExhibitorORMRealmProxy.ExhibitorORMColumnInfo(schemaInfo);
    }


    /**
     * Builds or updates an ExhibitorORM from JSON and returns it. With update true, an existing
     * row with the same id is reused; otherwise a new row is made. Each key present in json is
     * then applied: null values become explicit nulls, and missing keys are left alone.
     */
    public static ExhibitorORM a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        ExhibitorORMRealmProxy obj = null;
        // Lookup: a null or absent id searches with table.h, and a string id searches with
        // table.a; -1 means no row. JSONObject.isNull is also true for a missing key, so {} with
        // update true searches with table.h and, on a miss, reaches the missing-id exception
        // below.
        if (update) {
            Table table = realm.d(ExhibitorORM.class);
            long pkColumnIndex = ((ExhibitorORMRealmProxy.ExhibitorORMColumnInfo) realm.k()
                    .c(ExhibitorORM.class)).a;
            long rowIndex;
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled only for constructing the proxy and is cleared with f() in
                // finally, so a failure in the constructor does not leave it set.
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(ExhibitorORM.class), false, Collections.<String> emptyList());
                    obj = new ExhibitorORMRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        if (obj == null) {
            // sessions and location are added to excludeFields when the JSON carries them; both
            // are then written explicitly further down.
            if (json.has("sessions")) {
                excludeFields.add("sessions");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            // Creating a row needs an "id" key. A JSON null id creates the row with a null key,
            // while having no key at all throws IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (ExhibitorORMRealmProxy) realm.a(ExhibitorORM.class, null, true, excludeFields);
                } else {
                    obj = (ExhibitorORMRealmProxy) realm.a(ExhibitorORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, each field changes only when its key is present. For example,
        // {"id":"x","title":null} leaves company as stored and sets title to null.
        if (json.has("company")) {
            if (json.isNull("company")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$company(null);
            } else {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$company((String) json.getString("company"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("bio")) {
            if (json.isNull("bio")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$bio(null);
            } else {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$bio((String) json.getString("bio"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$firstName(null);
            } else {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$lastName(null);
            } else {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$photo(null);
            } else {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$photo((String) json.getString("photo"));
            }
        }
        // A sessions array replaces the current list. The list is cleared, then each element is
        // built through SessionORMRealmProxy.createOrUpdateFromJson with the same update flag and
        // appended in array order. getJSONObject throws JSONException when an element is not an
        // object, and by then the earlier elements have already been added.
        if (json.has("sessions")) {
            if (json.isNull("sessions")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$sessions(null);
            } else {
                ((ExhibitorORMRealmProxyInterface) obj).realmGet$sessions().clear();
                JSONArray array = json.getJSONArray("sessions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SessionORM sessionsItem = SessionORMRealmProxy.createOrUpdateFromJson(realm, item, update);
                    ((ExhibitorORMRealmProxyInterface) obj).realmGet$sessions().add(sessionsItem);
                }
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$location(null);
            } else {
                // The nested location object goes through LocationORMRealmProxy.a with the same
                // update flag, and the link points at what that returns.
                LocationORM locationObj = LocationORMRealmProxy.a(realm, json.getJSONObject("location"), update);
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$location(locationObj);
            }
        }
        if (json.has("extIdLocation")) {
            if (json.isNull("extIdLocation")) {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$extIdLocation(null);
            } else {
                ((ExhibitorORMRealmProxyInterface) obj).realmSet$extIdLocation((String) json.getString("extIdLocation"));
            }
        }
        return obj;
    }


    /**
     * Returns the stored counterpart of object in realm. With update true and an existing row
     * whose id equals object's id, that row is overwritten through the four-argument a. Otherwise
     * b creates a new row.
     */
    public static ExhibitorORM a(Realm realm, ExhibitorORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            // An object held by an ExhibitorORMColumnInfo whose c differs from realm.c is rejected. One whose g()
            // equals realm's is already stored there and is returned uncopied.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is checked before any lookup, so an object met a second time during one copy,
        // for instance through a cycle of links, returns the proxy already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExhibitorORM) cachedRealmObject;
        }

        ExhibitorORM realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(ExhibitorORM.class);
            long pkColumnIndex = ((ExhibitorORMRealmProxy.ExhibitorORMColumnInfo) realm.k()
                    .c(ExhibitorORM.class)).a;
            long rowIndex;
            String value = ((ExhibitorORMRealmProxyInterface) object).realmGet$id();
            // Example: update true with an id that has no row gives -1L, so canUpdate becomes
            // false and b creates the row. The update flag itself still reaches b unchanged and is
            // passed on to the linked copies.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(ExhibitorORM.class), false, Collections.<String> emptyList());
                    realmObject = new ExhibitorORMRealmProxy();
                    // The proxy is cached before the four-argument a copies any field, so links
                    // that lead back to this object resolve to this same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's id and copies every field onto it. The update flag is
     * only passed on to the session and location copies.
     */
    public static ExhibitorORM b(Realm realm, ExhibitorORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExhibitorORM) cachedRealmObject;
        }
        ExhibitorORM realmObject = (ExhibitorORM) realm.a(ExhibitorORM.class, ((ExhibitorORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching right after creation, before links are copied, lets any later lookup of
        // newObject during this copy find this row instead of making a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$company(((ExhibitorORMRealmProxyInterface) newObject).realmGet$company());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$title(((ExhibitorORMRealmProxyInterface) newObject).realmGet$title());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$bio(((ExhibitorORMRealmProxyInterface) newObject).realmGet$bio());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$firstName(((ExhibitorORMRealmProxyInterface) newObject).realmGet$firstName());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$lastName(((ExhibitorORMRealmProxyInterface) newObject).realmGet$lastName());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$photo(((ExhibitorORMRealmProxyInterface) newObject).realmGet$photo());

        RealmList<SessionORM> sessionsList = ((ExhibitorORMRealmProxyInterface) newObject).realmGet$sessions();
        // A null sessions list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in order, each item taken from the cache if it was already copied, or else
        // copied through SessionORMRealmProxy.copyOrUpdate.
        if (sessionsList != null) {
            RealmList<SessionORM> sessionsRealmList = ((ExhibitorORMRealmProxyInterface) realmObject).realmGet$sessions();
            sessionsRealmList.clear();
            for (int j = 0; j < sessionsList.size(); j++) {
                SessionORM sessionsItem = sessionsList.get(j);
                SessionORM cacheSessions = (SessionORM) cache.get(sessionsItem);
                if (cacheSessions != null) {
                    sessionsRealmList.add(cacheSessions);
                } else {
                    sessionsRealmList.add(SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, update, (Map) cache));
                }
            }
        }

        LocationORM locationObj = ((ExhibitorORMRealmProxyInterface) newObject).realmGet$location();
        // A null location clears the link. Otherwise the cached copy, or a new copy from
        // LocationORMRealmProxy.a, is linked.
        if (locationObj == null) {
            ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$location(null);
        } else {
            LocationORM cachelocation = (LocationORM) cache.get(locationObj);
            if (cachelocation != null) {
                ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$location(cachelocation);
            } else {
                ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$location(LocationORMRealmProxy.a(realm, locationObj, update, (Map) cache));
            }
        }
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$extIdLocation(((ExhibitorORMRealmProxyInterface) newObject).realmGet$extIdLocation());
        return realmObject;
    }

    /**
     * Inserts object into realm by its primary key and returns the row index, writing through
     * native table calls rather than a proxy. A proxy already managed by a realm with the same g()
     * returns its own row index and writes nothing.
     */
    public static long a(Realm realm, ExhibitorORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(ExhibitorORM.class);
        long tableNativePtr = table.getNativePtr();
        ExhibitorORMRealmProxy.ExhibitorORMColumnInfo columnInfo = (ExhibitorORMRealmProxy.ExhibitorORMColumnInfo) realm.k().c(ExhibitorORM.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        String primaryKeyValue = ((ExhibitorORMRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row with that key. When the key already exists, the row is
        // reused after Table.a runs on the key value.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // The row index is cached before links are written, so linked objects that reach this
        // object again use this index.
        cache.put(object, rowIndex);
        String realmGet$company = ((ExhibitorORMRealmProxyInterface) object).realmGet$company();
        // Only non-null strings are written here, so a null field leaves that column as it is on a
        // reused row.
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$company, false);
        }
        String realmGet$title = ((ExhibitorORMRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$title, false);
        }
        String realmGet$bio = ((ExhibitorORMRealmProxyInterface) object).realmGet$bio();
        if (realmGet$bio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$bio, false);
        }
        String realmGet$firstName = ((ExhibitorORMRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = ((ExhibitorORMRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastName, false);
        }
        String realmGet$photo = ((ExhibitorORMRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$photo, false);
        }

        RealmList<SessionORM> sessionsList = ((ExhibitorORMRealmProxyInterface) object).realmGet$sessions();
        // Session row indices are appended with b(long), and the list is not cleared first, so on
        // a reused row the new links follow any links already stored.
        if (sessionsList != null) {
            OsList sessionsOsList = new OsList(table.e(rowIndex), columnInfo.h);
            for (SessionORM sessionsItem : sessionsList) {
                Long cacheItemIndexsessions = cache.get(sessionsItem);
                if (cacheItemIndexsessions == null) {
                    // A session not yet in the cache is inserted by SessionORMRealmProxy.a, which yields its row
                    // index.
                    cacheItemIndexsessions = SessionORMRealmProxy.insert(realm, sessionsItem, (Map) cache);
                }
                sessionsOsList.b(cacheItemIndexsessions.longValue());
            }
        }

        LocationORM locationObj = ((ExhibitorORMRealmProxyInterface) object).realmGet$location();
        // The location link is set only when the location is non-null; a null location leaves any
        // stored link untouched. A location not in the cache is inserted by
        // LocationORMRealmProxy.a, which yields its row index.
        if (locationObj != null) {
            Long cacheItemIndexlocation = cache.get(locationObj);
            if (cacheItemIndexlocation == null) {
                cacheItemIndexlocation = LocationORMRealmProxy.a(realm, locationObj, (Map) cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheItemIndexlocation, false);
        }
        String realmGet$extIdLocation = ((ExhibitorORMRealmProxyInterface) object).realmGet$extIdLocation();
        if (realmGet$extIdLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$extIdLocation, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same lookup and return as the insert above, but writes every column. Nulls become
     * nativeSetNull or nativeNullifyLink, and the sessions list is overwritten, so the row ends up
     * matching object in every field besides id.
     */
    public static long b(Realm realm, ExhibitorORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.d(ExhibitorORM.class);
        long tableNativePtr = table.getNativePtr();
        ExhibitorORMRealmProxy.ExhibitorORMColumnInfo columnInfo = (ExhibitorORMRealmProxy.ExhibitorORMColumnInfo) realm.k().c(ExhibitorORM.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        String primaryKeyValue = ((ExhibitorORMRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$company = ((ExhibitorORMRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$title = ((ExhibitorORMRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$bio = ((ExhibitorORMRealmProxyInterface) object).realmGet$bio();
        if (realmGet$bio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$bio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$firstName = ((ExhibitorORMRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$lastName = ((ExhibitorORMRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$photo = ((ExhibitorORMRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        // Example: two stored session links and a list of two overwrite indices 0 and 1. A list of
        // three, or a null list, clears the OsList with b() first, and a null list leaves it
        // empty.
        OsList sessionsOsList = new OsList(table.e(rowIndex), columnInfo.h);
        RealmList<SessionORM> sessionsList = ((ExhibitorORMRealmProxyInterface) object).realmGet$sessions();
        if (sessionsList != null && sessionsList.size() == sessionsOsList.c()) {
            int objects = sessionsList.size();
            for (int i = 0; i < objects; i++) {
                SessionORM sessionsItem = sessionsList.get(i);
                Long cacheItemIndexsessions = cache.get(sessionsItem);
                if (cacheItemIndexsessions == null) {
                    // Uncached sessions go through SessionORMRealmProxy.insertOrUpdate, so their
                    // rows are updated in place as well.
                    cacheItemIndexsessions = SessionORMRealmProxy.insertOrUpdate(realm, sessionsItem, (Map) cache);
                }
                sessionsOsList.b(i, cacheItemIndexsessions.longValue());
            }
        } else {
            sessionsOsList.b();
            if (sessionsList != null) {
                for (SessionORM sessionsItem : sessionsList) {
                    Long cacheItemIndexsessions = cache.get(sessionsItem);
                    if (cacheItemIndexsessions == null) {
                        cacheItemIndexsessions = SessionORMRealmProxy.insertOrUpdate(realm, sessionsItem, (Map) cache);
                    }
                    sessionsOsList.b(cacheItemIndexsessions.longValue());
                }
            }
        }

        LocationORM locationObj = ((ExhibitorORMRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cacheItemIndexlocation = cache.get(locationObj);
            if (cacheItemIndexlocation == null) {
                cacheItemIndexlocation = LocationORMRealmProxy.b(realm, locationObj, (Map) cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheItemIndexlocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        String realmGet$extIdLocation = ((ExhibitorORMRealmProxyInterface) object).realmGet$extIdLocation();
        if (realmGet$extIdLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$extIdLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns an unmanaged copy of realmObject whose links are followed to maxDepth levels. It
     * returns null when realmObject is null or currentDepth already exceeds maxDepth.
     */
    public static ExhibitorORM a(ExhibitorORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its copy and the depth at which it was copied. A hit
        // at a depth no deeper than now returns that copy. A hit recorded deeper is refilled in
        // place and its depth lowered, so the copy gains the links it missed. Example with
        // maxDepth 2: an object first reached at depth 2 gets null sessions; reached again at
        // depth 1, the same copy is refilled with sessions copied to depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExhibitorORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExhibitorORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ExhibitorORM)cachedObject.b;
            }
            unmanagedObject = (ExhibitorORM)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$id(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$id());
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$company(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$company());
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$title(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$title());
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$bio(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$bio());
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$firstName(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$firstName());
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$lastName(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$lastName());
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$photo(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$photo());

        // Deep copy of sessions
        if (currentDepth == maxDepth) {
            ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$sessions(null);
        } else {
            // Below maxDepth, the new list is attached to the copy before it is filled, and each
            // item is copied one level deeper in order. At maxDepth the field was set to null, not
            // to an empty list.
            RealmList<SessionORM> managedsessionsList = ((ExhibitorORMRealmProxyInterface) realmObject).realmGet$sessions();
            RealmList<SessionORM> unmanagedsessionsList = new RealmList<SessionORM>();
            ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$sessions(unmanagedsessionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionsList.size();
            for (int i = 0; i < size; i++) {
                SessionORM item = SessionORMRealmProxy.createDetachedCopy(managedsessionsList.get(i), nextDepth, maxDepth, (Map) cache);
                unmanagedsessionsList.add(item);
            }
        }

        // Deep copy of location
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$location(LocationORMRealmProxy.a(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$location(), currentDepth + 1, maxDepth, (Map) cache));
        ((ExhibitorORMRealmProxyInterface) unmanagedObject).realmSet$extIdLocation(((ExhibitorORMRealmProxyInterface) realmObject).realmGet$extIdLocation());
        // The location on the returned copy came from LocationORMRealmProxy.a called with
        // currentDepth + 1.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject from newObject except id, which both
     * already share, and returns realmObject. Nested copies always pass update true.
     */
    static ExhibitorORM a(Realm realm, ExhibitorORM realmObject, ExhibitorORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$company(((ExhibitorORMRealmProxyInterface) newObject).realmGet$company());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$title(((ExhibitorORMRealmProxyInterface) newObject).realmGet$title());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$bio(((ExhibitorORMRealmProxyInterface) newObject).realmGet$bio());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$firstName(((ExhibitorORMRealmProxyInterface) newObject).realmGet$firstName());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$lastName(((ExhibitorORMRealmProxyInterface) newObject).realmGet$lastName());
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$photo(((ExhibitorORMRealmProxyInterface) newObject).realmGet$photo());
        RealmList<SessionORM> sessionsList = ((ExhibitorORMRealmProxyInterface) newObject).realmGet$sessions();
        RealmList<SessionORM> sessionsRealmList = ((ExhibitorORMRealmProxyInterface) realmObject).realmGet$sessions();


        // Example: a stored list of three and a new list of three are overwritten slot by slot
        // with set(i, ...). A new list of four, or a null list, clears the stored list first, and
        // null leaves it empty.
        if (sessionsList != null && sessionsList.size() == sessionsRealmList.size()) {
            int objects = sessionsList.size();
            for (int i = 0; i < objects; i++) {
                SessionORM sessionsItem = sessionsList.get(i);
                SessionORM cachesessions = (SessionORM) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsRealmList.set(i, cachesessions);
                } else {
                    sessionsRealmList.set(i, SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, true, (Map) cache));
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
                        sessionsRealmList.add(SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, true, (Map) cache));
                    }
                }
            }
        }
        LocationORM locationObj = ((ExhibitorORMRealmProxyInterface) newObject).realmGet$location();
        // A null location clears the link rather than keeping the old one.
        if (locationObj == null) {
            ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$location(null);
        } else {
            LocationORM cachelocation = (LocationORM) cache.get(locationObj);
            if (cachelocation != null) {
                ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$location(cachelocation);
            } else {
                ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$location(LocationORMRealmProxy.a(realm, locationObj, true, (Map) cache));
            }
        }
        ((ExhibitorORMRealmProxyInterface) realmObject).realmSet$extIdLocation(((ExhibitorORMRealmProxyInterface) newObject).realmGet$extIdLocation());
        return realmObject;
    }

    /**
     * Shows each string field's value or the word null, the sessions list only by its size, and
     * location only as its type name. For example: "ExhibitorORM =
     * proxy[{id:a1},{company:null},...,{sessions:RealmList<SessionORM>[2]},...]".
     */
    @Override
    public String toString() {
        // A proxy that RealmObject.isValid rejects prints "Invalid object" without reading any
        // field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExhibitorORM = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bio:");
        stringBuilder.append(realmGet$bio() != null ? realmGet$bio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessions:");
        stringBuilder.append("RealmList<SessionORM>[").append(realmGet$sessions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extIdLocation:");
        stringBuilder.append(realmGet$extIdLocation() != null ? realmGet$extIdLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out the ProxyState, so static methods can read another proxy's realm through d().a()
     * and its row index through d().b().c().
     */
    @Override
    public ProxyState<?> d() {
        return c;
    }

    /**
     * Built from the same three values that equals compares: c.a().g(), the table name and the row
     * index. Equal proxies therefore get equal hashes. The 64-bit row index is folded by xoring
     * its high half into its low half; for example, row 5 adds 5 and row 2^32 adds 1.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ExhibitorORMRealmProxy can be equal; a plain unmanaged ExhibitorORM never
        // is, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        ExhibitorORMRealmProxy aExhibitorORM = (ExhibitorORMRealmProxy)o;

        // Two proxies are equal when c.a().g(), the table name and the row index all match, so
        // separate proxies for one row compare equal. Field values are not compared.
        String path = c.a().g();
        String otherPath = aExhibitorORM.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aExhibitorORM.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aExhibitorORM.c.b().c()) return false;

        return true;
    }

}
