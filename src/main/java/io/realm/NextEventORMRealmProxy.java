/*
 * Maps a NextEventORM to one row of the NextEventORM table, whose 22 columns are the string
 * primary key id, nullable strings, integers, booleans, floats and dates, and links to
 * EventAttributesORM and UserDataORM. Every accessor reads or writes that row through the indices
 * in NextEventORMColumnInfo and the state object c, both set once by c() from the per-thread
 * object context. The static methods build the schema, create or update objects from JSON, copy
 * objects into a realm, insert with or without overwriting nulls, and build detached copies. The
 * copy, insert and detach methods pass one cache down to the linked classes' proxies, so shared or
 * cyclic links resolve to one row or one copy. Code that builds a proxy fills the context right
 * before the constructor and empties it in finally.
 */
package io.realm;

import com.dordezo.farol.codebase.models.EventAttributesORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.UserDataORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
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
 * Object bound to one NextEventORM row in a realm. Reads and writes go to the row through column
 * indices held in NextEventORMColumnInfo. The static methods copy, insert and detach NextEventORM objects, following
 * the attributes and owner links.
 */
public class NextEventORMRealmProxy extends NextEventORM
    implements RealmObjectProxy, NextEventORMRealmProxyInterface {

    // Column indices of the NextEventORM fields in the schema.
    static final class NextEventORMColumnInfo extends ColumnInfo {
        /**
         * Each field from a to v holds the column index looked up in the constructor for one
         * property, in declaration order: a for id, b for name, through u for attributes and v for
         * owner. The accessors and insert methods reach their column only through these fields. So
         * a property added to the schema needs a field here, a lookup below and a line in the copy
         * method.
         */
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
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;

        NextEventORMColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 must match the number of columns looked up below and the 22 properties declared
            // in b().
            super(22);
            // The schema is found by the class name NextEventORM, and each column by its property
            // name, which is passed twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NextEventORM");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("name", "name", objectSchemaInfo);
            this.c = a("type", "type", objectSchemaInfo);
            this.d = a("action", "action", objectSchemaInfo);
            this.e = a("startOn", "startOn", objectSchemaInfo);
            this.f = a("endOn", "endOn", objectSchemaInfo);
            this.g = a("category", "category", objectSchemaInfo);
            this.h = a("isPrivate", "isPrivate", objectSchemaInfo);
            this.i = a("userStatus", "userStatus", objectSchemaInfo);
            this.j = a("locationName", "locationName", objectSchemaInfo);
            this.k = a("highlighted", "highlighted", objectSchemaInfo);
            this.l = a("state", "state", objectSchemaInfo);
            this.m = a("online", "online", objectSchemaInfo);
            this.n = a("features", "features", objectSchemaInfo);
            this.o = a("quantity", "quantity", objectSchemaInfo);
            this.p = a("priceNoDiscount", "priceNoDiscount", objectSchemaInfo);
            this.q = a("percentDiscount", "percentDiscount", objectSchemaInfo);
            this.r = a("priceWithDiscount", "priceWithDiscount", objectSchemaInfo);
            this.s = a("details", "details", objectSchemaInfo);
            this.t = a("comments", "comments", objectSchemaInfo);
            this.u = a("attributes", "attributes", objectSchemaInfo);
            this.v = a("owner", "owner", objectSchemaInfo);
        }

        /**
         * Copies all 22 indices from src into dst. Both arguments are cast to
         * NextEventORMColumnInfo, so column info of another class throws ClassCastException. A
         * field left out here would keep its old value in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final NextEventORMRealmProxy.NextEventORMColumnInfo src_ = (NextEventORMRealmProxy.NextEventORMColumnInfo) src;
            final NextEventORMRealmProxy.NextEventORMColumnInfo dst_ = (NextEventORMRealmProxy.NextEventORMColumnInfo) dst;
            dst_.a = src_.a;
            dst_.b = src_.b;
            dst_.c = src_.c;
            dst_.d = src_.d;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
            dst_.p = src_.p;
            dst_.q = src_.q;
            dst_.r = src_.r;
            dst_.s = src_.s;
            dst_.t = src_.t;
            dst_.u = src_.u;
            dst_.v = src_.v;
        }
    }

    /**
     * The schema description is built once when the class loads and shared by every caller of a().
     */
    private static final OsObjectSchemaInfo a = b();
    /**
     * Column indices used by every accessor. They are assigned only in c(), from the context's
     * column info.
     */
    private NextEventORMRealmProxy.NextEventORMColumnInfo columnInfo;
    /**
     * The realm and row this object reads and writes are reached through c. It stays null until
     * c() runs, and the accessors use it with no null check.
     */
    private ProxyState<NextEventORM> c;

    /**
     * The body dereferences c, so c() must have assigned it before this constructor body runs, or
     * this line throws NullPointerException.
     */
    NextEventORMRealmProxy() {
        c.g();
    }

    @Override
    public void c() {
        // Runs only once per object. A later call keeps the first column info and state and does
        // not read the context again.
        if (this.c != null) {
            return;
        }
        // This reads whatever the context holds at this moment. The cast to NextEventORMColumnInfo
        // below throws ClassCastException if the context was filled for another class.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (NextEventORMRealmProxy.NextEventORMColumnInfo) context.c();
        // c is assigned before any of its values are copied. If one of the calls below throws, c
        // is already non-null and a later c() returns early.
        this.c = new ProxyState<NextEventORM>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // c.a().e() runs before every read, and before every write outside the c.f() branch, so
        // all accessors pass the same check on the realm before touching the row.
        c.a().e();
        // No null test is needed before reading a string column, unlike the number, boolean and
        // date columns, because the String result can itself be null.
        return (java.lang.String) c.b().l(columnInfo.a);
    }

    public void realmSet$id(String value) {
        // When c.f() is true, any value is ignored.
        if (c.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // In any other case, changing id always throws, even when the new value equals the current
        // one.
        c.a().e();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.b);
    }

    public void realmSet$name(String value) {
        // The scalar setters from name to comments share one shape. In the c.f() branch the write
        // goes through the row's table with a trailing true and no c.a().e() call. Outside it,
        // c.a().e() runs and the write goes to the row itself. In both, a null value takes its own
        // call instead of being passed as a value.
        if (c.f()) {
            // When c.c() is false, the value is dropped without error.
            if (!c.c()) {
                return;
            }
            // The row is fetched once and used both for its table, row.b(), and for row.c(), the
            // index also used as rowIndex in hashCode.
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.b, row.c(), true);
                return;
            }
            row.b().a(columnInfo.b, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            // The null case gets its own call, so the value call below is only ever given a
            // non-null String.
            c.b().c(columnInfo.b);
            return;
        }
        c.b().a(columnInfo.b, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$type() {
        c.a().e();
        // A null cell is checked first because the column is read as a primitive long, which
        // cannot hold null.
        if (c.b().b(columnInfo.c)) {
            return null;
        }
        // The cell value is cast to int only after the null test, so only values within the int
        // range come back unchanged. The setters only write int values.
        return (int) c.b().g(columnInfo.c);
    }

    public void realmSet$type(Integer value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.c, row.c(), true);
                return;
            }
            // intValue is called only after the null test above, so a null Integer clears the cell
            // instead of throwing NullPointerException.
            row.b().a(columnInfo.c, row.c(), value.intValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.c);
            return;
        }
        // Outside the c.f() branch the same split applies: null clears the cell, and any other
        // value is unboxed and written, so 3 writes 3.
        c.b().a(columnInfo.c, value.intValue());
    }

    @SuppressWarnings("cast")
    public String realmGet$action() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.d);
    }

    /**
     * Same shape as the name setter, on column d. An empty string is not null, so it is written as
     * a value rather than clearing the cell.
     */
    public void realmSet$action(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.d, row.c(), true);
                return;
            }
            row.b().a(columnInfo.d, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.d);
            return;
        }
        c.b().a(columnInfo.d, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$startOn() {
        c.a().e();
        if (c.b().b(columnInfo.e)) {
            return null;
        }
        // The cast to Date relies on column e being declared DATE in b(). The null test above
        // keeps an empty cell from reaching it.
        return (java.util.Date) c.b().k(columnInfo.e);
    }

    public void realmSet$startOn(java.util.Date value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.e, row.c(), true);
                return;
            }
            row.b().a(columnInfo.e, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.e);
            return;
        }
        // A non-null Date is written as it is, and null clears the cell, so startOn can be unset
        // again after being set.
        c.b().a(columnInfo.e, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$endOn() {
        c.a().e();
        if (c.b().b(columnInfo.f)) {
            return null;
        }
        // endOn mirrors startOn on column f. The two are read and written independently, and
        // nothing here keeps endOn after startOn.
        return (java.util.Date) c.b().k(columnInfo.f);
    }

    public void realmSet$endOn(java.util.Date value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.f, row.c(), true);
                return;
            }
            row.b().a(columnInfo.f, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.f);
            return;
        }
        c.b().a(columnInfo.f, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$category() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.g);
    }

    /**
     * A null category clears the cell. The value is not checked against any fixed list, so any
     * string is stored.
     */
    public void realmSet$category(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.g, row.c(), true);
                return;
            }
            row.b().a(columnInfo.g, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.g);
            return;
        }
        c.b().a(columnInfo.g, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isPrivate() {
        c.a().e();
        // A null cell is checked first because the column is read as a primitive boolean, which
        // cannot hold null.
        if (c.b().b(columnInfo.h)) {
            return null;
        }
        return (boolean) c.b().h(columnInfo.h);
    }

    public void realmSet$isPrivate(Boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.h, row.c(), true);
                return;
            }
            // booleanValue is called only after the null test, so null clears the cell rather than
            // throwing.
            row.b().a(columnInfo.h, row.c(), value.booleanValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.h);
            return;
        }
        // Outside the c.f() branch, false is written as a value and null as an empty cell, so the
        // column keeps three states: true, false and unset.
        c.b().a(columnInfo.h, value.booleanValue());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$userStatus() {
        c.a().e();
        if (c.b().b(columnInfo.i)) {
            return null;
        }
        // userStatus is read like type: a nullable int from column i, with an empty cell giving
        // null.
        return (int) c.b().g(columnInfo.i);
    }

    public void realmSet$userStatus(Integer value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.i, row.c(), true);
                return;
            }
            row.b().a(columnInfo.i, row.c(), value.intValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.i);
            return;
        }
        c.b().a(columnInfo.i, value.intValue());
    }

    @SuppressWarnings("cast")
    public String realmGet$locationName() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.j);
    }

    public void realmSet$locationName(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.j, row.c(), true);
                return;
            }
            row.b().a(columnInfo.j, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.j);
            return;
        }
        c.b().a(columnInfo.j, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$highlighted() {
        c.a().e();
        if (c.b().b(columnInfo.k)) {
            return null;
        }
        // highlighted follows isPrivate on column k, so an empty cell reads as null, not as false.
        return (boolean) c.b().h(columnInfo.k);
    }

    public void realmSet$highlighted(Boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.k, row.c(), true);
                return;
            }
            row.b().a(columnInfo.k, row.c(), value.booleanValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.k);
            return;
        }
        c.b().a(columnInfo.k, value.booleanValue());
    }

    @SuppressWarnings("cast")
    public String realmGet$state() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.l);
    }

    public void realmSet$state(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.l, row.c(), true);
                return;
            }
            row.b().a(columnInfo.l, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.l);
            return;
        }
        c.b().a(columnInfo.l, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$online() {
        c.a().e();
        if (c.b().b(columnInfo.m)) {
            return null;
        }
        // online on column m has the same three states as isPrivate and highlighted.
        return (boolean) c.b().h(columnInfo.m);
    }

    public void realmSet$online(Boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.m, row.c(), true);
                return;
            }
            row.b().a(columnInfo.m, row.c(), value.booleanValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.m);
            return;
        }
        c.b().a(columnInfo.m, value.booleanValue());
    }

    @SuppressWarnings("cast")
    public String realmGet$features() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.n);
    }

    public void realmSet$features(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.n, row.c(), true);
                return;
            }
            row.b().a(columnInfo.n, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.n);
            return;
        }
        c.b().a(columnInfo.n, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$quantity() {
        c.a().e();
        if (c.b().b(columnInfo.o)) {
            return null;
        }
        // quantity is read as a nullable int. Nothing here rejects a negative count, so -1 written
        // through the setter reads back as -1.
        return (int) c.b().g(columnInfo.o);
    }

    public void realmSet$quantity(Integer value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.o, row.c(), true);
                return;
            }
            row.b().a(columnInfo.o, row.c(), value.intValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.o);
            return;
        }
        c.b().a(columnInfo.o, value.intValue());
    }

    @SuppressWarnings("cast")
    public Float realmGet$priceNoDiscount() {
        c.a().e();
        // A null cell is checked first because the column is read as a primitive float, which
        // cannot hold null.
        if (c.b().b(columnInfo.p)) {
            return null;
        }
        // The cast to float comes after the null test, so a stored 19.5 returns Float 19.5 and an
        // empty cell returns null.
        return (float) c.b().i(columnInfo.p);
    }

    public void realmSet$priceNoDiscount(Float value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.p, row.c(), true);
                return;
            }
            // floatValue is called only after the null test, and null clears the cell.
            row.b().a(columnInfo.p, row.c(), value.floatValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.p);
            return;
        }
        c.b().a(columnInfo.p, value.floatValue());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$percentDiscount() {
        c.a().e();
        if (c.b().b(columnInfo.q)) {
            return null;
        }
        // percentDiscount is a plain nullable int. No range is enforced here, so 150 is stored and
        // read back as 150.
        return (int) c.b().g(columnInfo.q);
    }

    public void realmSet$percentDiscount(Integer value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.q, row.c(), true);
                return;
            }
            row.b().a(columnInfo.q, row.c(), value.intValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.q);
            return;
        }
        c.b().a(columnInfo.q, value.intValue());
    }

    @SuppressWarnings("cast")
    public Float realmGet$priceWithDiscount() {
        c.a().e();
        if (c.b().b(columnInfo.r)) {
            return null;
        }
        // priceWithDiscount is stored on its own in column r. No code here derives it from
        // priceNoDiscount and percentDiscount.
        return (float) c.b().i(columnInfo.r);
    }

    public void realmSet$priceWithDiscount(Float value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.r, row.c(), true);
                return;
            }
            row.b().a(columnInfo.r, row.c(), value.floatValue(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.r);
            return;
        }
        c.b().a(columnInfo.r, value.floatValue());
    }

    @SuppressWarnings("cast")
    public String realmGet$details() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.s);
    }

    public void realmSet$details(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.s, row.c(), true);
                return;
            }
            row.b().a(columnInfo.s, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.s);
            return;
        }
        c.b().a(columnInfo.s, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$comments() {
        c.a().e();
        return (java.lang.String) c.b().l(columnInfo.t);
    }

    public void realmSet$comments(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(columnInfo.t, row.c(), true);
                return;
            }
            row.b().a(columnInfo.t, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(columnInfo.t);
            return;
        }
        c.b().a(columnInfo.t, value);
    }

    @SuppressWarnings("cast")
    public EventAttributesORM realmGet$attributes() {
        c.a().e();
        // c.b().a reports a null link. In that case no object is looked up.
        if (c.b().a(columnInfo.u)) {
            return null;
        }
        // The linked row is wrapped as a new EventAttributesORM with no excluded fields.
        return (EventAttributesORM) c.a().a(EventAttributesORM.class, c.b().n(columnInfo.u), false, Collections.<String>emptyList());
    }

    public void realmSet$attributes(EventAttributesORM value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            // A link named in c.d() is skipped here. These names are the same ones the JSON import
            // lists in excludeFields for links it sets later.
            if (c.d().contains("attributes")) {
                return;
            }
            // An unmanaged value is first handed to ((Realm) c.a()).a. The cast to RealmObjectProxy
            // below needs a value that carries a row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.a()).a(value);
            }
            final Row row = c.b();
            if (value == null) {
                // A null link is cleared rather than set to a row.
                row.o(columnInfo.u);
                return;
            }
            // c.a(value) is called with the linked object before its row index is read, in both
            // branches of this setter.
            c.a(value);
            // The link stores the target's row index, taken from its proxy state, so value must be
            // a managed proxy at this point. The earlier step replaces an unmanaged value first.
            row.b().b(columnInfo.u, row.c(), ((io.realm.internal.RealmObjectProxy) value).d().b().c(), true);
            return;
        }

        // Outside the c.f() branch an unmanaged value is not replaced first, so the cast to
        // RealmObjectProxy below needs value to be managed already.
        c.a().e();
        if (value == null) {
            c.b().o(columnInfo.u);
            return;
        }

        c.a(value);

        c.b().b(columnInfo.u, ((io.realm.internal.RealmObjectProxy) value).d().b().c());
    }

    @SuppressWarnings("cast")
    public UserDataORM realmGet$owner() {
        c.a().e();
        if (c.b().a(columnInfo.v)) {
            return null;
        }
        // owner is read like attributes. A null link gives null, and otherwise the row is wrapped
        // as a UserDataORM with an empty list.
        return (UserDataORM) c.a().a(UserDataORM.class, c.b().n(columnInfo.v), false, Collections.<String>emptyList());
    }

    public void realmSet$owner(UserDataORM value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            // The name checked here is "owner", the same name the JSON import adds to
            // excludeFields when its input has an owner key.
            if (c.d().contains("owner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged owner is replaced by the result of ((Realm) c.a()).a before the
                // link is written, as in realmSet$attributes.
                value = ((Realm) c.a()).a(value);
            }
            final Row row = c.b();
            if (value == null) {
                row.o(columnInfo.v);
                return;
            }
            c.a(value);
            row.b().b(columnInfo.v, row.c(), ((io.realm.internal.RealmObjectProxy) value).d().b().c(), true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().o(columnInfo.v);
            return;
        }

        c.a(value);

        // As for attributes, the owner link stores the target's row index at column v, so value
        // must be a managed proxy here.
        c.b().b(columnInfo.v, ((io.realm.internal.RealmObjectProxy) value).d().b().c());
    }

    private static OsObjectSchemaInfo b() {
        // The schema has 22 persisted properties and no computed ones. The order here matches the
        // column index fields in NextEventORMColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NextEventORM", 22, 0);
        // Only id passes true for the second and third arguments. Every other scalar property
        // passes false for all three.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, false);
        builder.a("action", RealmFieldType.STRING, false, false, false);
        builder.a("startOn", RealmFieldType.DATE, false, false, false);
        builder.a("endOn", RealmFieldType.DATE, false, false, false);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("isPrivate", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("userStatus", RealmFieldType.INTEGER, false, false, false);
        builder.a("locationName", RealmFieldType.STRING, false, false, false);
        builder.a("highlighted", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("state", RealmFieldType.STRING, false, false, false);
        builder.a("online", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("features", RealmFieldType.STRING, false, false, false);
        builder.a("quantity", RealmFieldType.INTEGER, false, false, false);
        builder.a("priceNoDiscount", RealmFieldType.FLOAT, false, false, false);
        builder.a("percentDiscount", RealmFieldType.INTEGER, false, false, false);
        builder.a("priceWithDiscount", RealmFieldType.FLOAT, false, false, false);
        builder.a("details", RealmFieldType.STRING, false, false, false);
        builder.a("comments", RealmFieldType.STRING, false, false, false);
        // The two links name their target classes, EventAttributesORM and UserDataORM, the same
        // classes that realmGet$attributes and realmGet$owner ask the realm for.
        builder.a("attributes", RealmFieldType.OBJECT, "EventAttributesORM");
        builder.a("owner", RealmFieldType.OBJECT, "UserDataORM");
        return builder.a();
    }

    /**
     * Returns the one instance built by b() when the class loaded. It is not rebuilt for each
     * call.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    public static NextEventORMRealmProxy.NextEventORMColumnInfo a(OsSchemaInfo schemaInfo) {
        // Returns new column info on each call, read from the given schema.
        return new NextEventORMRealmProxy.NextEventORMColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates a NextEventORM from JSON. With update set, a row with the same id is
     * reused. Otherwise a new object is created. Then each field present in the JSON is written.
     */
    public static NextEventORM a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two names that can be added below, attributes and owner.
        final List<String> excludeFields = new ArrayList<String>(2);
        NextEventORM obj = null;
        if (update) {
            // Only the update path looks for an existing row. With update false no lookup is made
            // and a new object is created below.
            Table table = realm.d(NextEventORM.class);
            // The column info comes from the realm because no proxy exists yet. pkColumnIndex is
            // its field a, the index of id.
            NextEventORMRealmProxy.NextEventORMColumnInfo columnInfo = (NextEventORMRealmProxy.NextEventORMColumnInfo) realm.k().c(NextEventORM.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex;
            // org.json isNull is also true when the key is absent. So with update set and no "id"
            // in the JSON, the lookup is for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // A result of -1 leaves obj null, so the creation branch below runs.
            if (rowIndex != -1L) {
                // c() takes its column info and other state from this per-thread context. So the
                // context is filled just before new NextEventORMRealmProxy() and emptied in finally, even when
                // construction throws, so the next object does not see stale state.
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    // Unlike the creation call below, the found row is wrapped with false and an
                    // empty list rather than excludeFields.
                    context.a(realm, table.e(rowIndex), realm.k().c(NextEventORM.class), false, Collections.<String> emptyList());
                    obj = new NextEventORMRealmProxy();
                } finally {
                    context.f();
                }
            }
        }
        // Reached when update is false, or when the lookup found no row.
        if (obj == null) {
            // Links present in the JSON are listed so the object is created without them. They are
            // set further down from the nested JSON.
            if (json.has("attributes")) {
                excludeFields.add("attributes");
            }
            if (json.has("owner")) {
                excludeFields.add("owner");
            }
            // A new object needs an "id" key, even one set to null. Without it the call throws,
            // but only after the update lookup found no row.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Both creation calls pass true and excludeFields, and the result is cast to
                    // NextEventORMRealmProxy.
                    obj = (NextEventORMRealmProxy) realm.a(NextEventORM.class, null, true, excludeFields);
                } else {
                    obj = (NextEventORMRealmProxy) realm.a(NextEventORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on the writes are the same whether obj was found or created.
        final NextEventORMRealmProxyInterface objProxy = (NextEventORMRealmProxyInterface) obj;
        // A key missing from the JSON leaves that field unchanged, which matters when an existing
        // row was found. A key with an explicit null clears the field.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // name, action, category, locationName, state, features, details and comments are
                // all written from getString. An empty string is stored as an empty string, not as
                // null.
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                // org.json getInt truncates a fractional number, so 2.7 is stored as 2. A value
                // that is not a number throws JSONException.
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
        if (json.has("startOn")) {
            if (json.isNull("startOn")) {
                objProxy.realmSet$startOn(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate. Any other value is read as a long and
                // used as milliseconds since the epoch, so 1000 means one second after it.
                Object timestamp = json.get("startOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$startOn(JsonUtils.stringToDate((String) timestamp));
                } else {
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
                    objProxy.realmSet$endOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // endOn takes the same two forms as startOn. A number such as 86400000 becomes
                    // one day after the epoch.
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
                // org.json getBoolean takes true or false, or the strings "true" and "false" in
                // any case. Anything else throws JSONException.
                objProxy.realmSet$isPrivate((boolean) json.getBoolean("isPrivate"));
            }
        }
        if (json.has("userStatus")) {
            if (json.isNull("userStatus")) {
                objProxy.realmSet$userStatus(null);
            } else {
                // userStatus, quantity and percentDiscount go through getInt like type, so 4.9
                // becomes 4 and a negative value is kept.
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
                // highlighted and online are read with getBoolean like isPrivate. Each ends up
                // true, false or, for an explicit null, unset.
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
        if (json.has("online")) {
            if (json.isNull("online")) {
                objProxy.realmSet$online(null);
            } else {
                objProxy.realmSet$online((boolean) json.getBoolean("online"));
            }
        }
        if (json.has("features")) {
            if (json.isNull("features")) {
                objProxy.realmSet$features(null);
            } else {
                objProxy.realmSet$features((String) json.getString("features"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                objProxy.realmSet$quantity(null);
            } else {
                objProxy.realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        if (json.has("priceNoDiscount")) {
            if (json.isNull("priceNoDiscount")) {
                objProxy.realmSet$priceNoDiscount(null);
            } else {
                // The number is read as a double and narrowed to float, so it can lose precision.
                // For example 0.1 is stored as the float nearest to it.
                objProxy.realmSet$priceNoDiscount((float) json.getDouble("priceNoDiscount"));
            }
        }
        if (json.has("percentDiscount")) {
            if (json.isNull("percentDiscount")) {
                objProxy.realmSet$percentDiscount(null);
            } else {
                objProxy.realmSet$percentDiscount((int) json.getInt("percentDiscount"));
            }
        }
        if (json.has("priceWithDiscount")) {
            if (json.isNull("priceWithDiscount")) {
                objProxy.realmSet$priceWithDiscount(null);
            } else {
                // Narrowed to float like priceNoDiscount. A large whole number such as 16777217 is
                // stored as 16777216.
                objProxy.realmSet$priceWithDiscount((float) json.getDouble("priceWithDiscount"));
            }
        }
        if (json.has("details")) {
            if (json.isNull("details")) {
                objProxy.realmSet$details(null);
            } else {
                objProxy.realmSet$details((String) json.getString("details"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                objProxy.realmSet$comments(null);
            } else {
                objProxy.realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                // An explicit null clears the link. The nested row it pointed to is not touched by
                // this method.
                objProxy.realmSet$attributes(null);
            } else {
                // The nested object is built with the same update flag, so with update set it can
                // replace an existing row that has the same id.
                EventAttributesORM attributesObj = EventAttributesORMRealmProxy.a(realm, json.getJSONObject("attributes"), update);
                objProxy.realmSet$attributes(attributesObj);
            }
        }
        if (json.has("owner")) {
            if (json.isNull("owner")) {
                objProxy.realmSet$owner(null);
            } else {
                // The owner object is built from the nested JSON with the same update flag and
                // only then linked.
                UserDataORM ownerObj = UserDataORMRealmProxy.a(realm, json.getJSONObject("owner"), update);
                objProxy.realmSet$owner(ownerObj);
            }
        }
        // Keys absent from the JSON leave those fields as they were on a found row, or as created
        // on a new one.
        return obj;
    }

    /**
     * Copies an object into this realm, or with update set, updates the row with the same id.
     * Objects already copied during this call are taken from the cache.
     */
    public static NextEventORM a(Realm realm, NextEventORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from another instance is accepted only when otherRealm.c equals
        // realm.c. Otherwise this throws.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // proxy.d().a() gives the proxy's realm. A null realm skips both checks, and the
            // object is then copied like an unmanaged one.
            BaseRealm otherRealm = proxy.d().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned as it is.
                // Such objects are never put in the cache.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        // The context is read here, but it is only filled below, when a row with the object's id
        // is found.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied during this same call is returned from the cache. This keeps
        // shared links pointing to one row.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (NextEventORM) cachedObject;
        }
        NextEventORM realmObject = null;
        // canUpdate starts from the caller's flag and drops to false when no row has the object's
        // id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(NextEventORM.class);
            long pkColumnIndex = ((NextEventORMRealmProxy.NextEventORMColumnInfo) realm.k().c(NextEventORM.class)).a;
            long rowIndex;
            // The id is read through the interface, so object may be a plain NextEventORM or a
            // proxy from a realm with another path.
            String value = ((NextEventORMRealmProxyInterface) object).realmGet$id();
            // A null id looks for the row whose id is null.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.a(realm, table.e(rowIndex), realm.k().c(NextEventORM.class), false, Collections.<String> emptyList());
                    realmObject = new NextEventORMRealmProxy();
                    // The existing row's proxy is cached before its fields are overwritten. This
                    // lets a cycle through attributes or owner end at this object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }
        // If a row with the object's id was found, it is updated in place. Otherwise a new row is
        // created, and the update flag is still passed on so linked objects can be matched to
        // existing rows.
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates a new row with newObject's id and copies every field and link into it. The cache is
     * shared across the whole copy.
     */
    public static NextEventORM b(Realm realm, NextEventORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // b checks the cache itself, so it returns the earlier copy even when it is called
        // directly rather than through a.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NextEventORM) cachedRealmObject;
        }
        // The id goes in at creation because realmSet$id throws whenever c.f() is false. The other
        // fields are set through their setters below.
        NextEventORMRealmProxyInterface realmObject = (NextEventORMRealmProxyInterface) realm.a(NextEventORM.class, ((NextEventORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new object is cached before its links are copied. If attributes or owner link back
        // to this object, that link resolves to this same managed copy and no second row with the
        // same id is created.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$name(((NextEventORMRealmProxyInterface) newObject).realmGet$name());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$type(((NextEventORMRealmProxyInterface) newObject).realmGet$type());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$action(((NextEventORMRealmProxyInterface) newObject).realmGet$action());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$startOn(((NextEventORMRealmProxyInterface) newObject).realmGet$startOn());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$endOn(((NextEventORMRealmProxyInterface) newObject).realmGet$endOn());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$category(((NextEventORMRealmProxyInterface) newObject).realmGet$category());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$isPrivate(((NextEventORMRealmProxyInterface) newObject).realmGet$isPrivate());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$userStatus(((NextEventORMRealmProxyInterface) newObject).realmGet$userStatus());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$locationName(((NextEventORMRealmProxyInterface) newObject).realmGet$locationName());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$highlighted(((NextEventORMRealmProxyInterface) newObject).realmGet$highlighted());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$state(((NextEventORMRealmProxyInterface) newObject).realmGet$state());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$online(((NextEventORMRealmProxyInterface) newObject).realmGet$online());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$features(((NextEventORMRealmProxyInterface) newObject).realmGet$features());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$quantity(((NextEventORMRealmProxyInterface) newObject).realmGet$quantity());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$priceNoDiscount(((NextEventORMRealmProxyInterface) newObject).realmGet$priceNoDiscount());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$percentDiscount(((NextEventORMRealmProxyInterface) newObject).realmGet$percentDiscount());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$priceWithDiscount(((NextEventORMRealmProxyInterface) newObject).realmGet$priceWithDiscount());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$details(((NextEventORMRealmProxyInterface) newObject).realmGet$details());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$comments(((NextEventORMRealmProxyInterface) newObject).realmGet$comments());

        // A link target already copied during this call is reused from the cache. Otherwise it is
        // copied recursively with the same update flag.
        EventAttributesORM attributesObj = ((NextEventORMRealmProxyInterface) newObject).realmGet$attributes();
        if (attributesObj == null) {
            ((NextEventORMRealmProxyInterface) realmObject).realmSet$attributes(null);
        } else {
            // The raw (Map) cast hands this same cache to EventAttributesORMRealmProxy.a, so
            // objects copied there are found by later lookups here, and the other way round.
            EventAttributesORM cachedattributes = (EventAttributesORM) cache.get(attributesObj);
            if (cachedattributes != null) {
                ((NextEventORMRealmProxyInterface) realmObject).realmSet$attributes(cachedattributes);
            } else {
                ((NextEventORMRealmProxyInterface) realmObject).realmSet$attributes(EventAttributesORMRealmProxy.a(realm, attributesObj, update, (Map) cache));
            }
        }

        UserDataORM ownerObj = ((NextEventORMRealmProxyInterface) newObject).realmGet$owner();
        if (ownerObj == null) {
            ((NextEventORMRealmProxyInterface) realmObject).realmSet$owner(null);
        } else {
            // Same lookup for owner. A UserDataORM already copied in this call is linked as it is,
            // so two events sharing one owner end at one row.
            UserDataORM cachedowner = (UserDataORM) cache.get(ownerObj);
            if (cachedowner != null) {
                ((NextEventORMRealmProxyInterface) realmObject).realmSet$owner(cachedowner);
            } else {
                ((NextEventORMRealmProxyInterface) realmObject).realmSet$owner(UserDataORMRealmProxy.a(realm, ownerObj, update, (Map) cache));
            }
        }

        // The result is the new managed object, which is also in the cache under newObject.
        return (NextEventORM) realmObject;
    }

    /**
     * Plain insert writes only non-null fields and non-null links. A null in the object leaves the
     * row's cell as it already was. If a row with this id already exists, the key is passed to
     * Table.a before any field is written. Returns the row index.
     */
    public static long a(Realm realm, NextEventORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).d().a() != null
            && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            // An object already managed by a realm with the same path is not written again. Its
            // own row index is returned.
            return ((RealmObjectProxy) object).d().b().c();
        }
        // The table and its native pointer are fetched once and used for every native write below.
        Table table = realm.d(NextEventORM.class);
        long tableNativePtr = table.getNativePtr();
        NextEventORMRealmProxy.NextEventORMColumnInfo columnInfo = (NextEventORMRealmProxy.NextEventORMColumnInfo) realm.k().c(NextEventORM.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        // A null id is searched as a key too, and the lookup then finds the first row whose id is
        // null.
        String primaryKeyValue = ((NextEventORMRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this id, so one is created with the key already set.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // The row index is cached before the links are followed. A link chain that leads back to
        // this object then finds it in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        // Each field is read through the interface, so object may be a plain NextEventORM or a
        // proxy from a realm with another path.
        String realmGet$name = ((NextEventORMRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        }
        Number realmGet$type = ((NextEventORMRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            // Integer columns are written through longValue, so a type of 7 is stored as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, realmGet$type.longValue(), false);
        }
        String realmGet$action = ((NextEventORMRealmProxyInterface) object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$action, false);
        }
        java.util.Date realmGet$startOn = ((NextEventORMRealmProxyInterface) object).realmGet$startOn();
        if (realmGet$startOn != null) {
            // Dates are stored as getTime, the milliseconds since the epoch, so a Date of 1000 ms
            // is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, realmGet$startOn.getTime(), false);
        }
        java.util.Date realmGet$endOn = ((NextEventORMRealmProxyInterface) object).realmGet$endOn();
        if (realmGet$endOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$endOn.getTime(), false);
        }
        String realmGet$category = ((NextEventORMRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$category, false);
        }
        Boolean realmGet$isPrivate = ((NextEventORMRealmProxyInterface) object).realmGet$isPrivate();
        if (realmGet$isPrivate != null) {
            // The Boolean is unboxed into the native call only after the null test.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, realmGet$isPrivate, false);
        }
        Number realmGet$userStatus = ((NextEventORMRealmProxyInterface) object).realmGet$userStatus();
        if (realmGet$userStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$userStatus.longValue(), false);
        }
        String realmGet$locationName = ((NextEventORMRealmProxyInterface) object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$locationName, false);
        }
        Boolean realmGet$highlighted = ((NextEventORMRealmProxyInterface) object).realmGet$highlighted();
        if (realmGet$highlighted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$highlighted, false);
        }
        String realmGet$state = ((NextEventORMRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$state, false);
        }
        Boolean realmGet$online = ((NextEventORMRealmProxyInterface) object).realmGet$online();
        if (realmGet$online != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$online, false);
        }
        String realmGet$features = ((NextEventORMRealmProxyInterface) object).realmGet$features();
        if (realmGet$features != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$features, false);
        }
        Number realmGet$quantity = ((NextEventORMRealmProxyInterface) object).realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$quantity.longValue(), false);
        }
        Float realmGet$priceNoDiscount = ((NextEventORMRealmProxyInterface) object).realmGet$priceNoDiscount();
        if (realmGet$priceNoDiscount != null) {
            // The Float is unboxed into nativeSetFloat after the null test. There is no narrowing,
            // since the value is already a float.
            Table.nativeSetFloat(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceNoDiscount, false);
        }
        Number realmGet$percentDiscount = ((NextEventORMRealmProxyInterface) object).realmGet$percentDiscount();
        if (realmGet$percentDiscount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$percentDiscount.longValue(), false);
        }
        Float realmGet$priceWithDiscount = ((NextEventORMRealmProxyInterface) object).realmGet$priceWithDiscount();
        if (realmGet$priceWithDiscount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.r, rowIndex, realmGet$priceWithDiscount, false);
        }
        String realmGet$details = ((NextEventORMRealmProxyInterface) object).realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$details, false);
        }
        String realmGet$comments = ((NextEventORMRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$comments, false);
        }

        EventAttributesORM attributesObj = ((NextEventORMRealmProxyInterface) object).realmGet$attributes();
        if (attributesObj != null) {
            // A link target inserted earlier in this call is found in the cache with its row
            // index, so an EventAttributesORM shared by several events is written once.
            Long cacheattributes = cache.get(attributesObj);
            if (cacheattributes == null) {
                // Otherwise EventAttributesORMRealmProxy.a is called with the same cache, and the
                // Long it returns is written as the link.
                cacheattributes = EventAttributesORMRealmProxy.a(realm, attributesObj, (Map) cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheattributes, false);
        }

        UserDataORM ownerObj = ((NextEventORMRealmProxyInterface) object).realmGet$owner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                // owner is handled the same way, through UserDataORMRealmProxy.a and the shared
                // cache.
                cacheowner = UserDataORMRealmProxy.a(realm, ownerObj, (Map) cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheowner, false);
        }
        // Returns the index of the row written, whether it was found or newly created.
        return rowIndex;
    }

    /**
     * Insert-or-update writes every column. A null field becomes a null cell and a null link is
     * cleared, so an existing row with the same id ends up matching the object exactly. Returns
     * the row index.
     */
    public static long b(Realm realm, NextEventORM object, Map<RealmModel, Long> cache) {
        // Same early return as the plain insert for an object already in a realm with this path.
        // Nothing is overwritten in that case.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).d().a() != null
            && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.d(NextEventORM.class);
        long tableNativePtr = table.getNativePtr();
        NextEventORMRealmProxy.NextEventORMColumnInfo columnInfo = (NextEventORMRealmProxy.NextEventORMColumnInfo) realm.k().c(NextEventORM.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        String primaryKeyValue = ((NextEventORMRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike the plain insert, a found row is reused directly, with no call to Table.a.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the links are followed. A link chain that leads back to
        // this object then reuses this row instead of recursing without end.
        cache.put(object, rowIndex);
        String realmGet$name = ((NextEventORMRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        } else {
            // For example, a row with name "A" and an object whose name is null ends here with no
            // name, while the plain insert would keep "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        Number realmGet$type = ((NextEventORMRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$action = ((NextEventORMRealmProxyInterface) object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        java.util.Date realmGet$startOn = ((NextEventORMRealmProxyInterface) object).realmGet$startOn();
        if (realmGet$startOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, realmGet$startOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        java.util.Date realmGet$endOn = ((NextEventORMRealmProxyInterface) object).realmGet$endOn();
        if (realmGet$endOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$endOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$category = ((NextEventORMRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Boolean realmGet$isPrivate = ((NextEventORMRealmProxyInterface) object).realmGet$isPrivate();
        if (realmGet$isPrivate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, realmGet$isPrivate, false);
        } else {
            // Booleans are handled the same way, so a null isPrivate turns a stored false into an
            // empty cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Number realmGet$userStatus = ((NextEventORMRealmProxyInterface) object).realmGet$userStatus();
        if (realmGet$userStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$userStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$locationName = ((NextEventORMRealmProxyInterface) object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$locationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Boolean realmGet$highlighted = ((NextEventORMRealmProxyInterface) object).realmGet$highlighted();
        if (realmGet$highlighted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$highlighted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$state = ((NextEventORMRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Boolean realmGet$online = ((NextEventORMRealmProxyInterface) object).realmGet$online();
        if (realmGet$online != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$online, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$features = ((NextEventORMRealmProxyInterface) object).realmGet$features();
        if (realmGet$features != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$features, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Number realmGet$quantity = ((NextEventORMRealmProxyInterface) object).realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$quantity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Float realmGet$priceNoDiscount = ((NextEventORMRealmProxyInterface) object).realmGet$priceNoDiscount();
        if (realmGet$priceNoDiscount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceNoDiscount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Number realmGet$percentDiscount = ((NextEventORMRealmProxyInterface) object).realmGet$percentDiscount();
        if (realmGet$percentDiscount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$percentDiscount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Float realmGet$priceWithDiscount = ((NextEventORMRealmProxyInterface) object).realmGet$priceWithDiscount();
        if (realmGet$priceWithDiscount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.r, rowIndex, realmGet$priceWithDiscount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$details = ((NextEventORMRealmProxyInterface) object).realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$details, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$comments = ((NextEventORMRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        EventAttributesORM attributesObj = ((NextEventORMRealmProxyInterface) object).realmGet$attributes();
        if (attributesObj != null) {
            Long cacheattributes = cache.get(attributesObj);
            if (cacheattributes == null) {
                // Linked objects go through EventAttributesORMRealmProxy.b, where the plain insert
                // calls .a, and they share this cache.
                cacheattributes = EventAttributesORMRealmProxy.b(realm, attributesObj, (Map) cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheattributes, false);
        } else {
            // A null owner or attributes clears the existing link, so the row holds no link left
            // over from before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }

        UserDataORM ownerObj = ((NextEventORMRealmProxyInterface) object).realmGet$owner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                // Same for owner, through UserDataORMRealmProxy.b.
                cacheowner = UserDataORMRealmProxy.b(realm, ownerObj, (Map) cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheowner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }
        // Returns the row index, which also sits in the cache under object.
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed object to its copy and the depth at which that copy was filled. Returns
     * null for a null input or once currentDepth passes maxDepth. With maxDepth 1, the object at
     * depth 0 gets its attributes and owner copied at depth 1, and their own links, at depth 2,
     * come out null.
     */
    public static NextEventORM a(NextEventORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so several links to one row share one
        // unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NextEventORM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NextEventORM();
            // The entry goes in before any field is copied, so a link cycle that comes back to
            // this object returns this copy and ends.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is reused unchanged. If this
            // object was first reached deeper, for example at depth 1, and is now reached at depth
            // 0, the same copy is refilled and its depth lowered. Its links then get one more
            // level before the maxDepth cut-off.
            if (currentDepth >= cachedObject.a) {
                return (NextEventORM) cachedObject.b;
            }
            unmanagedObject = (NextEventORM) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$id(((NextEventORMRealmProxyInterface) realmObject).realmGet$id());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$name(((NextEventORMRealmProxyInterface) realmObject).realmGet$name());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$type(((NextEventORMRealmProxyInterface) realmObject).realmGet$type());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$action(((NextEventORMRealmProxyInterface) realmObject).realmGet$action());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$startOn(((NextEventORMRealmProxyInterface) realmObject).realmGet$startOn());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$endOn(((NextEventORMRealmProxyInterface) realmObject).realmGet$endOn());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$category(((NextEventORMRealmProxyInterface) realmObject).realmGet$category());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$isPrivate(((NextEventORMRealmProxyInterface) realmObject).realmGet$isPrivate());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$userStatus(((NextEventORMRealmProxyInterface) realmObject).realmGet$userStatus());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$locationName(((NextEventORMRealmProxyInterface) realmObject).realmGet$locationName());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$highlighted(((NextEventORMRealmProxyInterface) realmObject).realmGet$highlighted());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$state(((NextEventORMRealmProxyInterface) realmObject).realmGet$state());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$online(((NextEventORMRealmProxyInterface) realmObject).realmGet$online());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$features(((NextEventORMRealmProxyInterface) realmObject).realmGet$features());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$quantity(((NextEventORMRealmProxyInterface) realmObject).realmGet$quantity());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$priceNoDiscount(((NextEventORMRealmProxyInterface) realmObject).realmGet$priceNoDiscount());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$percentDiscount(((NextEventORMRealmProxyInterface) realmObject).realmGet$percentDiscount());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$priceWithDiscount(((NextEventORMRealmProxyInterface) realmObject).realmGet$priceWithDiscount());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$details(((NextEventORMRealmProxyInterface) realmObject).realmGet$details());
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$comments(((NextEventORMRealmProxyInterface) realmObject).realmGet$comments());

        // Deep copy of attributes
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$attributes(EventAttributesORMRealmProxy.a(((NextEventORMRealmProxyInterface) realmObject).realmGet$attributes(), currentDepth + 1, maxDepth, (Map) cache));

        // Deep copy of owner
        ((NextEventORMRealmProxyInterface) unmanagedObject).realmSet$owner(UserDataORMRealmProxy.a(((NextEventORMRealmProxyInterface) realmObject).realmGet$owner(), currentDepth + 1, maxDepth, (Map) cache));
        // The result is a new NextEventORM, not a proxy. Its links are whatever
        // EventAttributesORMRealmProxy.a and UserDataORMRealmProxy.a return at depth currentDepth
        // + 1.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of realmObject with newObject's values except id, which is the
     * primary key and cannot change. Nested objects not yet in the cache are copied with update
     * true, whatever the caller's flag.
     */
    static NextEventORM a(Realm realm, NextEventORM realmObject, NextEventORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$name(((NextEventORMRealmProxyInterface) newObject).realmGet$name());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$type(((NextEventORMRealmProxyInterface) newObject).realmGet$type());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$action(((NextEventORMRealmProxyInterface) newObject).realmGet$action());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$startOn(((NextEventORMRealmProxyInterface) newObject).realmGet$startOn());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$endOn(((NextEventORMRealmProxyInterface) newObject).realmGet$endOn());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$category(((NextEventORMRealmProxyInterface) newObject).realmGet$category());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$isPrivate(((NextEventORMRealmProxyInterface) newObject).realmGet$isPrivate());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$userStatus(((NextEventORMRealmProxyInterface) newObject).realmGet$userStatus());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$locationName(((NextEventORMRealmProxyInterface) newObject).realmGet$locationName());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$highlighted(((NextEventORMRealmProxyInterface) newObject).realmGet$highlighted());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$state(((NextEventORMRealmProxyInterface) newObject).realmGet$state());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$online(((NextEventORMRealmProxyInterface) newObject).realmGet$online());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$features(((NextEventORMRealmProxyInterface) newObject).realmGet$features());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$quantity(((NextEventORMRealmProxyInterface) newObject).realmGet$quantity());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$priceNoDiscount(((NextEventORMRealmProxyInterface) newObject).realmGet$priceNoDiscount());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$percentDiscount(((NextEventORMRealmProxyInterface) newObject).realmGet$percentDiscount());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$priceWithDiscount(((NextEventORMRealmProxyInterface) newObject).realmGet$priceWithDiscount());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$details(((NextEventORMRealmProxyInterface) newObject).realmGet$details());
        ((NextEventORMRealmProxyInterface) realmObject).realmSet$comments(((NextEventORMRealmProxyInterface) newObject).realmGet$comments());
        // Each link is replaced by newObject's, or cleared when that is null, so the row ends up
        // linking where newObject does.
        EventAttributesORM attributesObj = ((NextEventORMRealmProxyInterface) newObject).realmGet$attributes();
        if (attributesObj == null) {
            ((NextEventORMRealmProxyInterface) realmObject).realmSet$attributes(null);
        } else {
            // A cached target is linked directly, so a target shared with another object in this
            // call is not copied twice.
            EventAttributesORM cacheattributes = (EventAttributesORM) cache.get(attributesObj);
            if (cacheattributes != null) {
                ((NextEventORMRealmProxyInterface) realmObject).realmSet$attributes(cacheattributes);
            } else {
                ((NextEventORMRealmProxyInterface) realmObject).realmSet$attributes(EventAttributesORMRealmProxy.a(realm, attributesObj, true, (Map) cache));
            }
        }
        UserDataORM ownerObj = ((NextEventORMRealmProxyInterface) newObject).realmGet$owner();
        if (ownerObj == null) {
            ((NextEventORMRealmProxyInterface) realmObject).realmSet$owner(null);
        } else {
            UserDataORM cacheowner = (UserDataORM) cache.get(ownerObj);
            if (cacheowner != null) {
                ((NextEventORMRealmProxyInterface) realmObject).realmSet$owner(cacheowner);
            } else {
                ((NextEventORMRealmProxyInterface) realmObject).realmSet$owner(UserDataORMRealmProxy.a(realm, ownerObj, true, (Map) cache));
            }
        }
        // Returns realmObject, the proxy of the existing row, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row RealmObject.isValid rejects prints a fixed text instead of reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text has the form NextEventORM = proxy[{id:...},{name:...},...]. A null field prints
        // the word null, so a null id and an id of "null" print alike.
        StringBuilder stringBuilder = new StringBuilder("NextEventORM = proxy[");
        stringBuilder.append("{id:");
        // When the value is non-null, realmGet$id is called twice, once for the test and once for
        // the text, and each call goes through c.a().e().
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
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        stringBuilder.append(realmGet$online() != null ? realmGet$online() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        stringBuilder.append(realmGet$features() != null ? realmGet$features() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceNoDiscount:");
        stringBuilder.append(realmGet$priceNoDiscount() != null ? realmGet$priceNoDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentDiscount:");
        stringBuilder.append(realmGet$percentDiscount() != null ? realmGet$percentDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceWithDiscount:");
        stringBuilder.append(realmGet$priceWithDiscount() != null ? realmGet$priceWithDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append(realmGet$details() != null ? realmGet$details() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributes:");
        // Links print only their type name, never their contents. A cycle between linked objects
        // therefore cannot recurse here.
        stringBuilder.append(realmGet$attributes() != null ? "EventAttributesORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? "UserDataORM" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static copy and insert methods call d() on a proxy to reach its realm, d().a(), and its
     * row, d().b().
     */
    @Override
    public ProxyState<?> d() {
        return c;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, the values equals compares, so equal
        // proxies give equal hashes.
        String realmName = c.a().g();
        String tableName = c.b().b().h();
        // c.b().c() is the same row index that the insert methods return for an object already
        // managed by this realm path.
        long rowIndex = c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR of its halves. Row 5 gives 5, and row
        // 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another NextEventORMRealmProxy can be equal, so an unmanaged NextEventORM with the same id never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        NextEventORMRealmProxy aNextEventORM = (NextEventORMRealmProxy) o;

        // A null path equals only another null path. A null against a non-null path makes the
        // proxies unequal.
        String path = c.a().g();
        String otherPath = aNextEventORM.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aNextEventORM.c.b().b().h();
        // Table names are compared the same way, with null only matching null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal means same realm path, same table and same row index. Field values are not
        // compared.
        if (c.b().c() != aNextEventORM.c.b().c()) return false;

        return true;
    }

}
