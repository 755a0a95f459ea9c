/*
 * Maps the twenty properties of EventAttributesORM onto a Realm table: two dates, one boolean and
 * seventeen strings. The nested column-info class resolves one column key per property by name,
 * and every accessor reaches the row held in the ProxyState through those keys, with one write
 * path while the object is under construction and another afterwards. Static helpers declare the
 * schema, fill a new object from JSON, copy a plain object into a Realm, write one through native
 * Table calls, and copy a stored one back into a plain object up to a depth limit. Whenever the
 * object is not already in the target Realm, these helpers create a new row; none looks one up by
 * field value.
 */
package io.realm;

import com.dordezo.farol.codebase.models.EventAttributesORM;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for EventAttributesORM. Every realmGet$/realmSet$ reads or writes the bound row
 * instead of a Java field. The fields columnInfo and c stay null until realm$injectObjectContext runs.
 */
public class EventAttributesORMRealmProxy extends EventAttributesORM
    implements RealmObjectProxy, EventAttributesORMRealmProxyInterface {

  /**
   * The 20 passed to super equals the number of properties resolved below and copied in copy(); a
   * new property needs a field, a resolution line and a copy line so the three stay in step.
   */
  static final class EventAttributesORMColumnInfo extends ColumnInfo {
    // Column indices in schema order: timeStart, timeEnd, foodType, age, pet, rationCategory,
    // size, weight, delivery, fur, clothingSize, time, dates, sapgame, sapcast,
    // sapvirtualdays, landingpages, socialmedia, saptv, sapevents.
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

    EventAttributesORMColumnInfo(OsSchemaInfo schemaInfo) {
      super(20);
      // Must name the same class that b() registers for the schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventAttributesORM");
      // Each assignment pairs one field with one property name; accessors, native writes and
      // copy() all pick columns by these fields, so swapping two assignments would route values to
      // the wrong column.
      this.a = addColumnDetails("timeStart", "timeStart", objectSchemaInfo);
      this.b = addColumnDetails("timeEnd", "timeEnd", objectSchemaInfo);
      this.c = addColumnDetails("foodType", "foodType", objectSchemaInfo);
      this.d = addColumnDetails("age", "age", objectSchemaInfo);
      this.e = addColumnDetails("pet", "pet", objectSchemaInfo);
      this.f = addColumnDetails("rationCategory", "rationCategory", objectSchemaInfo);
      this.g = addColumnDetails("size", "size", objectSchemaInfo);
      this.h = addColumnDetails("weight", "weight", objectSchemaInfo);
      this.i = addColumnDetails("delivery", "delivery", objectSchemaInfo);
      this.j = addColumnDetails("fur", "fur", objectSchemaInfo);
      this.k = addColumnDetails("clothingSize", "clothingSize", objectSchemaInfo);
      this.l = addColumnDetails("time", "time", objectSchemaInfo);
      this.m = addColumnDetails("dates", "dates", objectSchemaInfo);
      this.n = addColumnDetails("sapgame", "sapgame", objectSchemaInfo);
      this.o = addColumnDetails("sapcast", "sapcast", objectSchemaInfo);
      this.p = addColumnDetails("sapvirtualdays", "sapvirtualdays", objectSchemaInfo);
      this.q = addColumnDetails("landingpages", "landingpages", objectSchemaInfo);
      this.r = addColumnDetails("socialmedia", "socialmedia", objectSchemaInfo);
      this.s = addColumnDetails("saptv", "saptv", objectSchemaInfo);
      this.t = addColumnDetails("sapevents", "sapevents", objectSchemaInfo);
    }

    /**
     * Copies all twenty keys from src to dst; both are cast to EventAttributesORMColumnInfo, so
     * another ColumnInfo subclass throws ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final EventAttributesORMColumnInfo src1 = (EventAttributesORMColumnInfo) src;
      final EventAttributesORMColumnInfo dst1 = (EventAttributesORMColumnInfo) dst;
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
      dst1.k = src1.k;
      dst1.l = src1.l;
      dst1.m = src1.m;
      dst1.n = src1.n;
      dst1.o = src1.o;
      dst1.p = src1.p;
      dst1.q = src1.q;
      dst1.r = src1.r;
      dst1.s = src1.s;
      dst1.t = src1.t;
    }
  }

  // Column indices of this object's table
  private EventAttributesORMColumnInfo columnInfo;
  // Realm and row this proxy is bound to
  private ProxyState<EventAttributesORM> c;
  // Schema expected for EventAttributesORM
  private static final OsObjectSchemaInfo a = b();

  EventAttributesORMRealmProxy() {
    c.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the state taken from the first context this proxy saw is
    // kept.
    if (this.c != null) {
      return;
    }
    // The context must already hold this object's Realm, row, column info, default-value flag and
    // excluded fields, since each is read from it only once, here.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (EventAttributesORMColumnInfo) context.getColumnInfo();
    this.c = new ProxyState<EventAttributesORM>(this);
    c.setRealm$realm(context.getRealm());
    c.setRow$realm(context.getRow());
    c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    c.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$timeStart() {
    // The validity check runs before the row is read, in every getter. Date and Boolean getters
    // test isNull first, so an empty cell returns null and only a filled one reaches getDate or
    // getBoolean.
    c.getRealm$realm().checkIfValid();
    if (c.getRow$realm().isNull(columnInfo.a)) {
      return null;
    }
    // The getDate result is cast to the java.util.Date type this getter declares;
    // @SuppressWarnings("cast") silences the warning for that cast.
    return (java.util.Date) c.getRow$realm().getDate(columnInfo.a);
  }

  @Override
  public void realmSet$timeStart(Date value) {
    // Two paths, repeated in every setter with only the column field and value type changing.
    // While under construction the write goes to the table by row index with a trailing true, and
    // is dropped entirely when default values are not accepted; once constructed, checkIfValid
    // runs and the row's own setter is used. In both paths null goes to setNull rather than to the
    // typed setter.
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      // The row is fetched once and its table and index are used, instead of the row's own setters
      // used after construction.
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.a, row.getIndex(), true);
      } else {
        row.getTable().setDate(columnInfo.a, row.getIndex(), value, true);
      }
      // Without this return the construction path would fall through into the validity check and a
      // second write below.
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.a);
    } else {
      c.getRow$realm().setDate(columnInfo.a, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$timeEnd() {
    // Same null-first read as realmGet$timeStart, on the timeEnd column key b.
    c.getRealm$realm().checkIfValid();
    if (c.getRow$realm().isNull(columnInfo.b)) {
      return null;
    }
    return (java.util.Date) c.getRow$realm().getDate(columnInfo.b);
  }

  @Override
  public void realmSet$timeEnd(Date value) {
    // Same two paths as realmSet$timeStart, on column b; a Date goes through setDate, not as text.
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.b, row.getIndex(), true);
      } else {
        row.getTable().setDate(columnInfo.b, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.b);
    } else {
      c.getRow$realm().setDate(columnInfo.b, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$foodType() {
    // String getters skip the isNull test and return getString's result for the column directly.
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.c);
  }

  @Override
  public void realmSet$foodType(String value) {
    // String setters match the date ones except for setString; a null string goes to setNull,
    // never to setString.
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.c, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.c, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.c);
    } else {
      c.getRow$realm().setString(columnInfo.c, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$age() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.d);
  }

  @Override
  public void realmSet$age(String value) {
    // Under construction with default values refused, the value is discarded and the new row keeps
    // its own content for age.
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.d, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.d, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.d);
    } else {
      c.getRow$realm().setString(columnInfo.d, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$pet() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.e);
  }

  @Override
  public void realmSet$pet(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.e, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.e, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.e);
    } else {
      c.getRow$realm().setString(columnInfo.e, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$rationCategory() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.f);
  }

  @Override
  public void realmSet$rationCategory(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.f, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.f, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.f);
    } else {
      c.getRow$realm().setString(columnInfo.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$size() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.g);
  }

  @Override
  public void realmSet$size(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.g, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.g, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.g);
    } else {
      c.getRow$realm().setString(columnInfo.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$weight() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.h);
  }

  @Override
  public void realmSet$weight(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.h, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.h, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.h);
    } else {
      c.getRow$realm().setString(columnInfo.h, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$delivery() {
    // Callers unboxing the result to boolean must handle null first, since an empty cell returns
    // null here.
    c.getRealm$realm().checkIfValid();
    if (c.getRow$realm().isNull(columnInfo.i)) {
      return null;
    }
    return (java.lang.Boolean) c.getRow$realm().getBoolean(columnInfo.i);
  }

  @Override
  public void realmSet$delivery(Boolean value) {
    // value is unboxed for setBoolean only on the non-null branch, so a null never reaches it.
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.i, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.i, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.i);
    } else {
      c.getRow$realm().setBoolean(columnInfo.i, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$fur() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.j);
  }

  @Override
  public void realmSet$fur(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.j, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.j, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.j);
    } else {
      c.getRow$realm().setString(columnInfo.j, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$clothingSize() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.k);
  }

  @Override
  public void realmSet$clothingSize(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.k, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.k, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.k);
    } else {
      c.getRow$realm().setString(columnInfo.k, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$time() {
    // time and dates are registered as STRING, unlike timeStart and timeEnd, so no date conversion
    // happens when they are read or written.
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.l);
  }

  @Override
  public void realmSet$time(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.l, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.l, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.l);
    } else {
      c.getRow$realm().setString(columnInfo.l, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dates() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.m);
  }

  @Override
  public void realmSet$dates(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.m, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.m, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.m);
    } else {
      c.getRow$realm().setString(columnInfo.m, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sapgame() {
    // sapgame through sapevents follow the same string pattern on column keys n to t.
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.n);
  }

  @Override
  public void realmSet$sapgame(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.n, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.n, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.n);
    } else {
      c.getRow$realm().setString(columnInfo.n, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sapcast() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.o);
  }

  @Override
  public void realmSet$sapcast(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.o, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.o, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.o);
    } else {
      c.getRow$realm().setString(columnInfo.o, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sapvirtualdays() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.p);
  }

  @Override
  public void realmSet$sapvirtualdays(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.p, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.p, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.p);
    } else {
      c.getRow$realm().setString(columnInfo.p, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$landingpages() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.q);
  }

  @Override
  public void realmSet$landingpages(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.q, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.q, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.q);
    } else {
      c.getRow$realm().setString(columnInfo.q, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$socialmedia() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.r);
  }

  @Override
  public void realmSet$socialmedia(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.r, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.r, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.r);
    } else {
      c.getRow$realm().setString(columnInfo.r, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$saptv() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.s);
  }

  @Override
  public void realmSet$saptv(String value) {
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.s, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.s, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.s);
    } else {
      c.getRow$realm().setString(columnInfo.s, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sapevents() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(columnInfo.t);
  }

  @Override
  public void realmSet$sapevents(String value) {
    // t is the last column field; a new property after it needs a registration in b(), a field and
    // copy line in the column-info class, and a step in each static helper below.
    if (c.isUnderConstruction()) {
      // default value of the field is used
      if (!c.getAcceptDefaultValue$realm()) {
        return ;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.t, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.t, row.getIndex(), value, true);
      }
      return ;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(columnInfo.t);
    } else {
      c.getRow$realm().setString(columnInfo.t, value);
    }
  }

  private static OsObjectSchemaInfo b() {
    // The class name must match the one looked up in EventAttributesORMColumnInfo. The count 20 must match the properties
    // added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventAttributesORM", 20, 0);
    // All twenty properties pass false for all three flags and differ only in type: DATE for
    // timeStart and timeEnd, BOOLEAN for delivery, STRING for the rest. Each accessor's typed call
    // must match its type: setDate for DATE, setBoolean for BOOLEAN, setString for STRING.
    builder.addPersistedProperty("timeStart", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("timeEnd", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("foodType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("age", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("pet", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rationCategory", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("weight", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("delivery", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("fur", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("clothingSize", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("time", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dates", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sapgame", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sapcast", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sapvirtualdays", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("landingpages", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("socialmedia", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("saptv", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sapevents", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the schema built once when the class loaded; every caller shares this instance.
   */
  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Makes a new column-key set for schemaInfo on each call; nothing is cached.
   */
  public static EventAttributesORMColumnInfo a(OsSchemaInfo schemaInfo) {
    return new EventAttributesORMColumnInfo(schemaInfo);
  }

  /**
   * Creates a new managed object through createObjectInternal with the default-value flag true,
   * then sets each property whose key the JSON has. A key holding JSON null sets the column to
   * null; a missing key leaves whatever the new row holds. Strings are read with getString, the
   * boolean with getBoolean, and both dates by the rule below. The object exists before any field
   * is read, so when a JSONException leaves partway through, the fields before the failing one
   * have already been written to it.
   */
  public static EventAttributesORM a(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    EventAttributesORM obj = realm.createObjectInternal(EventAttributesORM.class, true, Collections.<String>emptyList());
    // Every property is set through this interface, so each write runs the setter logic above.
    final EventAttributesORMRealmProxyInterface objProxy = (EventAttributesORMRealmProxyInterface) obj;
    if (json.has("timeStart")) {
      if (json.isNull("timeStart")) {
        objProxy.realmSet$timeStart(null);
      } else {
        // Dates accept two JSON forms: a string is parsed by JsonUtils.stringToDate, any other
        // value is read with getLong as milliseconds since the epoch. Example: the number 1000
        // becomes new Date(1000), one second after the epoch; a value getLong cannot read throws
        // JSONException.
        Object timestamp = json.get("timeStart");
        if (timestamp instanceof String) {
          objProxy.realmSet$timeStart(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$timeStart(new Date(json.getLong("timeStart")));
        }
      }
    }
    if (json.has("timeEnd")) {
      if (json.isNull("timeEnd")) {
        objProxy.realmSet$timeEnd(null);
      } else {
        // timeEnd takes the same two forms as timeStart.
        Object timestamp = json.get("timeEnd");
        if (timestamp instanceof String) {
          objProxy.realmSet$timeEnd(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$timeEnd(new Date(json.getLong("timeEnd")));
        }
      }
    }
    if (json.has("foodType")) {
      if (json.isNull("foodType")) {
        objProxy.realmSet$foodType(null);
      } else {
        objProxy.realmSet$foodType((String) json.getString("foodType"));
      }
    }
    if (json.has("age")) {
      if (json.isNull("age")) {
        objProxy.realmSet$age(null);
      } else {
        objProxy.realmSet$age((String) json.getString("age"));
      }
    }
    if (json.has("pet")) {
      if (json.isNull("pet")) {
        objProxy.realmSet$pet(null);
      } else {
        objProxy.realmSet$pet((String) json.getString("pet"));
      }
    }
    if (json.has("rationCategory")) {
      if (json.isNull("rationCategory")) {
        objProxy.realmSet$rationCategory(null);
      } else {
        objProxy.realmSet$rationCategory((String) json.getString("rationCategory"));
      }
    }
    if (json.has("size")) {
      if (json.isNull("size")) {
        objProxy.realmSet$size(null);
      } else {
        objProxy.realmSet$size((String) json.getString("size"));
      }
    }
    if (json.has("weight")) {
      if (json.isNull("weight")) {
        objProxy.realmSet$weight(null);
      } else {
        objProxy.realmSet$weight((String) json.getString("weight"));
      }
    }
    if (json.has("delivery")) {
      if (json.isNull("delivery")) {
        objProxy.realmSet$delivery(null);
      } else {
        // getBoolean throws JSONException for a value it cannot read as a boolean, and then every
        // property after delivery stays unset.
        objProxy.realmSet$delivery((boolean) json.getBoolean("delivery"));
      }
    }
    if (json.has("fur")) {
      if (json.isNull("fur")) {
        objProxy.realmSet$fur(null);
      } else {
        objProxy.realmSet$fur((String) json.getString("fur"));
      }
    }
    if (json.has("clothingSize")) {
      if (json.isNull("clothingSize")) {
        objProxy.realmSet$clothingSize(null);
      } else {
        objProxy.realmSet$clothingSize((String) json.getString("clothingSize"));
      }
    }
    if (json.has("time")) {
      if (json.isNull("time")) {
        objProxy.realmSet$time(null);
      } else {
        objProxy.realmSet$time((String) json.getString("time"));
      }
    }
    if (json.has("dates")) {
      if (json.isNull("dates")) {
        objProxy.realmSet$dates(null);
      } else {
        objProxy.realmSet$dates((String) json.getString("dates"));
      }
    }
    if (json.has("sapgame")) {
      if (json.isNull("sapgame")) {
        objProxy.realmSet$sapgame(null);
      } else {
        objProxy.realmSet$sapgame((String) json.getString("sapgame"));
      }
    }
    if (json.has("sapcast")) {
      if (json.isNull("sapcast")) {
        objProxy.realmSet$sapcast(null);
      } else {
        objProxy.realmSet$sapcast((String) json.getString("sapcast"));
      }
    }
    if (json.has("sapvirtualdays")) {
      if (json.isNull("sapvirtualdays")) {
        objProxy.realmSet$sapvirtualdays(null);
      } else {
        objProxy.realmSet$sapvirtualdays((String) json.getString("sapvirtualdays"));
      }
    }
    if (json.has("landingpages")) {
      if (json.isNull("landingpages")) {
        objProxy.realmSet$landingpages(null);
      } else {
        objProxy.realmSet$landingpages((String) json.getString("landingpages"));
      }
    }
    if (json.has("socialmedia")) {
      if (json.isNull("socialmedia")) {
        objProxy.realmSet$socialmedia(null);
      } else {
        objProxy.realmSet$socialmedia((String) json.getString("socialmedia"));
      }
    }
    if (json.has("saptv")) {
      if (json.isNull("saptv")) {
        objProxy.realmSet$saptv(null);
      } else {
        objProxy.realmSet$saptv((String) json.getString("saptv"));
      }
    }
    if (json.has("sapevents")) {
      if (json.isNull("sapevents")) {
        objProxy.realmSet$sapevents(null);
      } else {
        objProxy.realmSet$sapevents((String) json.getString("sapevents"));
      }
    }
    // Returns the object from createObjectInternal itself; no separate proxy is built here.
    return obj;
  }

  /**
   * Returns object itself when it is already in a Realm with the same path, throws
   * IllegalArgumentException when its Realm has another threadId, returns the proxy cached for it,
   * and otherwise passes it to b(...) for a new row. The cache maps each source to the proxy made
   * for it, so the same source copied twice with one cache yields one row.
   */
  public static EventAttributesORM a(Realm realm, EventAttributesORM object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Only a proxy carries a Realm; a plain EventAttributesORM skips straight to the cache check.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The thread test runs first, so an object from the same file opened on another thread
        // throws instead of being returned.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (EventAttributesORM) cachedProxy;
    }
    return b(realm, object, update, cache);
  }

  /**
   * Returns a proxy already cached for newObject; otherwise creates a row with the default-value
   * flag false, caches the new proxy under newObject, and copies all twenty fields through the
   * setters. Caching before copying means a repeat request for the same source during the copy
   * gets this proxy rather than a second row.
   */
  public static EventAttributesORM b(Realm realm, EventAttributesORM newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (EventAttributesORM) cachedProxy;
    }

    // false is the default-value flag here; the JSON path passes true instead.
    EventAttributesORM realmObject = realm.createObjectInternal(EventAttributesORM.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    EventAttributesORMRealmProxyInterface realmObjectSource = (EventAttributesORMRealmProxyInterface) newObject;
    EventAttributesORMRealmProxyInterface realmObjectCopy = (EventAttributesORMRealmProxyInterface) realmObject;

    // Fields are copied in schema order, getter to setter, and a null source field reaches the
    // setter's setNull branch.
    realmObjectCopy.realmSet$timeStart(realmObjectSource.realmGet$timeStart());
    realmObjectCopy.realmSet$timeEnd(realmObjectSource.realmGet$timeEnd());
    realmObjectCopy.realmSet$foodType(realmObjectSource.realmGet$foodType());
    realmObjectCopy.realmSet$age(realmObjectSource.realmGet$age());
    realmObjectCopy.realmSet$pet(realmObjectSource.realmGet$pet());
    realmObjectCopy.realmSet$rationCategory(realmObjectSource.realmGet$rationCategory());
    realmObjectCopy.realmSet$size(realmObjectSource.realmGet$size());
    realmObjectCopy.realmSet$weight(realmObjectSource.realmGet$weight());
    realmObjectCopy.realmSet$delivery(realmObjectSource.realmGet$delivery());
    realmObjectCopy.realmSet$fur(realmObjectSource.realmGet$fur());
    realmObjectCopy.realmSet$clothingSize(realmObjectSource.realmGet$clothingSize());
    realmObjectCopy.realmSet$time(realmObjectSource.realmGet$time());
    realmObjectCopy.realmSet$dates(realmObjectSource.realmGet$dates());
    realmObjectCopy.realmSet$sapgame(realmObjectSource.realmGet$sapgame());
    realmObjectCopy.realmSet$sapcast(realmObjectSource.realmGet$sapcast());
    realmObjectCopy.realmSet$sapvirtualdays(realmObjectSource.realmGet$sapvirtualdays());
    realmObjectCopy.realmSet$landingpages(realmObjectSource.realmGet$landingpages());
    realmObjectCopy.realmSet$socialmedia(realmObjectSource.realmGet$socialmedia());
    realmObjectCopy.realmSet$saptv(realmObjectSource.realmGet$saptv());
    realmObjectCopy.realmSet$sapevents(realmObjectSource.realmGet$sapevents());
    return realmObject;
  }

  /**
   * Returns the current row index, writing nothing, when object is a proxy in a Realm with the
   * same path. Otherwise it creates a new row with OsObject.createRow, caches its key under
   * object, and writes each non-null field with a native setter; a null field is skipped, so that
   * column keeps the new row's content. The cache here maps sources to row keys, not to proxies as
   * in copyOrUpdate.
   */
  public static long a(Realm realm, EventAttributesORM object, Map<RealmModel, Long> cache) {
    // The shortcut applies only to a proxy already bound to a Realm whose path equals realm's; a
    // proxy from a different file gets a new row here.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(EventAttributesORM.class);
    long tableNativePtr = table.getNativePtr();
    // Column keys come from the target Realm's schema, not from the object's own proxy, since the
    // object may be plain or belong to another file.
    EventAttributesORMColumnInfo columnInfo = (EventAttributesORMColumnInfo) realm.getSchema().getColumnInfo(EventAttributesORM.class);
    // This key is both the cache value and the row argument of every native setter that follows.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    EventAttributesORMRealmProxyInterface objectSource = (EventAttributesORMRealmProxyInterface) object;
    Date realmGet$timeStart = objectSource.realmGet$timeStart();
    if (realmGet$timeStart != null) {
      // Dates are stored by getTime(): new Date(1000) is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.a, objKey, realmGet$timeStart.getTime(), false);
    }
    Date realmGet$timeEnd = objectSource.realmGet$timeEnd();
    if (realmGet$timeEnd != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.b, objKey, realmGet$timeEnd.getTime(), false);
    }
    String realmGet$foodType = objectSource.realmGet$foodType();
    if (realmGet$foodType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$foodType, false);
    }
    String realmGet$age = objectSource.realmGet$age();
    if (realmGet$age != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$age, false);
    }
    String realmGet$pet = objectSource.realmGet$pet();
    if (realmGet$pet != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$pet, false);
    }
    String realmGet$rationCategory = objectSource.realmGet$rationCategory();
    if (realmGet$rationCategory != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$rationCategory, false);
    }
    String realmGet$size = objectSource.realmGet$size();
    if (realmGet$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$size, false);
    }
    String realmGet$weight = objectSource.realmGet$weight();
    if (realmGet$weight != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$weight, false);
    }
    Boolean realmGet$delivery = objectSource.realmGet$delivery();
    if (realmGet$delivery != null) {
      // The Boolean is unboxed for nativeSetBoolean only after the null test.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, realmGet$delivery, false);
    }
    String realmGet$fur = objectSource.realmGet$fur();
    if (realmGet$fur != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$fur, false);
    }
    String realmGet$clothingSize = objectSource.realmGet$clothingSize();
    if (realmGet$clothingSize != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$clothingSize, false);
    }
    String realmGet$time = objectSource.realmGet$time();
    if (realmGet$time != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$time, false);
    }
    String realmGet$dates = objectSource.realmGet$dates();
    if (realmGet$dates != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$dates, false);
    }
    String realmGet$sapgame = objectSource.realmGet$sapgame();
    if (realmGet$sapgame != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$sapgame, false);
    }
    String realmGet$sapcast = objectSource.realmGet$sapcast();
    if (realmGet$sapcast != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$sapcast, false);
    }
    String realmGet$sapvirtualdays = objectSource.realmGet$sapvirtualdays();
    if (realmGet$sapvirtualdays != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$sapvirtualdays, false);
    }
    String realmGet$landingpages = objectSource.realmGet$landingpages();
    if (realmGet$landingpages != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$landingpages, false);
    }
    String realmGet$socialmedia = objectSource.realmGet$socialmedia();
    if (realmGet$socialmedia != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$socialmedia, false);
    }
    String realmGet$saptv = objectSource.realmGet$saptv();
    if (realmGet$saptv != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$saptv, false);
    }
    String realmGet$sapevents = objectSource.realmGet$sapevents();
    if (realmGet$sapevents != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$sapevents, false);
    }
    return objKey;
  }

  /**
   * Same shortcut and row creation as a(Realm, EventAttributesORM, Map), except that a null field
   * is written with nativeSetNull instead of skipped, so all twenty columns of the new row are set
   * explicitly. Apart from the same-Realm shortcut, it creates a new row on each call, as the
   * insert does.
   */
  public static long b(Realm realm, EventAttributesORM object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(EventAttributesORM.class);
    long tableNativePtr = table.getNativePtr();
    EventAttributesORMColumnInfo columnInfo = (EventAttributesORMColumnInfo) realm.getSchema().getColumnInfo(EventAttributesORM.class);
    // The row is created and cached before any field is read, so the cache entry exists even when
    // reading a field throws.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    EventAttributesORMRealmProxyInterface objectSource = (EventAttributesORMRealmProxyInterface) object;
    Date realmGet$timeStart = objectSource.realmGet$timeStart();
    if (realmGet$timeStart != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.a, objKey, realmGet$timeStart.getTime(), false);
    } else {
      // Null fields are cleared explicitly here rather than left at the new row's content.
      Table.nativeSetNull(tableNativePtr, columnInfo.a, objKey, false);
    }
    Date realmGet$timeEnd = objectSource.realmGet$timeEnd();
    if (realmGet$timeEnd != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.b, objKey, realmGet$timeEnd.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, objKey, false);
    }
    String realmGet$foodType = objectSource.realmGet$foodType();
    if (realmGet$foodType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$foodType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
    }
    String realmGet$age = objectSource.realmGet$age();
    if (realmGet$age != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$age, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
    }
    String realmGet$pet = objectSource.realmGet$pet();
    if (realmGet$pet != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$pet, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$rationCategory = objectSource.realmGet$rationCategory();
    if (realmGet$rationCategory != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$rationCategory, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$size = objectSource.realmGet$size();
    if (realmGet$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$size, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    String realmGet$weight = objectSource.realmGet$weight();
    if (realmGet$weight != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$weight, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }
    Boolean realmGet$delivery = objectSource.realmGet$delivery();
    if (realmGet$delivery != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, realmGet$delivery, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
    }
    String realmGet$fur = objectSource.realmGet$fur();
    if (realmGet$fur != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$fur, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
    }
    String realmGet$clothingSize = objectSource.realmGet$clothingSize();
    if (realmGet$clothingSize != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$clothingSize, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
    }
    String realmGet$time = objectSource.realmGet$time();
    if (realmGet$time != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$time, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
    }
    String realmGet$dates = objectSource.realmGet$dates();
    if (realmGet$dates != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$dates, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
    }
    String realmGet$sapgame = objectSource.realmGet$sapgame();
    if (realmGet$sapgame != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$sapgame, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
    }
    String realmGet$sapcast = objectSource.realmGet$sapcast();
    if (realmGet$sapcast != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$sapcast, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
    }
    String realmGet$sapvirtualdays = objectSource.realmGet$sapvirtualdays();
    if (realmGet$sapvirtualdays != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$sapvirtualdays, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
    }
    String realmGet$landingpages = objectSource.realmGet$landingpages();
    if (realmGet$landingpages != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$landingpages, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
    }
    String realmGet$socialmedia = objectSource.realmGet$socialmedia();
    if (realmGet$socialmedia != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$socialmedia, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
    }
    String realmGet$saptv = objectSource.realmGet$saptv();
    if (realmGet$saptv != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$saptv, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
    }
    String realmGet$sapevents = objectSource.realmGet$sapevents();
    if (realmGet$sapevents != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$sapevents, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
    }
    return objKey;
  }

  /**
   * Returns null for a null source or when currentDepth exceeds maxDepth; example with maxDepth 0:
   * a call at depth 0 copies, one at depth 1 returns null. The cache maps each managed source to
   * its plain copy and the depth recorded for it in minDepth.
   */
  public static EventAttributesORM a(EventAttributesORM realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    EventAttributesORM unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new EventAttributesORM();
      // A new copy is cached before its fields are filled, and the entry records currentDepth as
      // its depth.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object; refill it only when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (EventAttributesORM)cachedObject.object;
      }
      unmanagedObject = (EventAttributesORM)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // This cast relies on EventAttributesORM itself implementing EventAttributesORMRealmProxyInterface. A plain instance that does
    // not implement it throws ClassCastException here.
    EventAttributesORMRealmProxyInterface unmanagedCopy = (EventAttributesORMRealmProxyInterface) unmanagedObject;
    EventAttributesORMRealmProxyInterface realmSource = (EventAttributesORMRealmProxyInterface) realmObject;

    // Every field is overwritten on a refill, so changes made to the cached copy between two
    // visits are replaced by the source values.
    unmanagedCopy.realmSet$timeStart(realmSource.realmGet$timeStart());
    unmanagedCopy.realmSet$timeEnd(realmSource.realmGet$timeEnd());
    unmanagedCopy.realmSet$foodType(realmSource.realmGet$foodType());
    unmanagedCopy.realmSet$age(realmSource.realmGet$age());
    unmanagedCopy.realmSet$pet(realmSource.realmGet$pet());
    unmanagedCopy.realmSet$rationCategory(realmSource.realmGet$rationCategory());
    unmanagedCopy.realmSet$size(realmSource.realmGet$size());
    unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
    unmanagedCopy.realmSet$delivery(realmSource.realmGet$delivery());
    unmanagedCopy.realmSet$fur(realmSource.realmGet$fur());
    unmanagedCopy.realmSet$clothingSize(realmSource.realmGet$clothingSize());
    unmanagedCopy.realmSet$time(realmSource.realmGet$time());
    unmanagedCopy.realmSet$dates(realmSource.realmGet$dates());
    unmanagedCopy.realmSet$sapgame(realmSource.realmGet$sapgame());
    unmanagedCopy.realmSet$sapcast(realmSource.realmGet$sapcast());
    unmanagedCopy.realmSet$sapvirtualdays(realmSource.realmGet$sapvirtualdays());
    unmanagedCopy.realmSet$landingpages(realmSource.realmGet$landingpages());
    unmanagedCopy.realmSet$socialmedia(realmSource.realmGet$socialmedia());
    unmanagedCopy.realmSet$saptv(realmSource.realmGet$saptv());
    unmanagedCopy.realmSet$sapevents(realmSource.realmGet$sapevents());

    // Returns the refilled cached copy, or the new one.
    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" before any getter runs when the proxy is not valid, since every
   * getter starts with checkIfValid. Otherwise it lists all twenty fields in schema order as
   * {name:value} pairs joined by commas inside EventAttributesORM = proxy[...], with null for an
   * empty field; dates and the Boolean print through their own toString. Each getter runs twice
   * per field, once for the test and once for the value.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EventAttributesORM = proxy[");
    stringBuilder.append("{timeStart:");
    // Example: a null timeStart appends {timeStart:null}, a set one the text of its Date.
    stringBuilder.append(realmGet$timeStart() != null ? realmGet$timeStart() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeEnd:");
    stringBuilder.append(realmGet$timeEnd() != null ? realmGet$timeEnd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{foodType:");
    stringBuilder.append(realmGet$foodType() != null ? realmGet$foodType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{age:");
    stringBuilder.append(realmGet$age() != null ? realmGet$age() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pet:");
    stringBuilder.append(realmGet$pet() != null ? realmGet$pet() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rationCategory:");
    stringBuilder.append(realmGet$rationCategory() != null ? realmGet$rationCategory() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{size:");
    stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{weight:");
    stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{delivery:");
    stringBuilder.append(realmGet$delivery() != null ? realmGet$delivery() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fur:");
    stringBuilder.append(realmGet$fur() != null ? realmGet$fur() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clothingSize:");
    stringBuilder.append(realmGet$clothingSize() != null ? realmGet$clothingSize() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{time:");
    stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dates:");
    stringBuilder.append(realmGet$dates() != null ? realmGet$dates() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sapgame:");
    stringBuilder.append(realmGet$sapgame() != null ? realmGet$sapgame() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sapcast:");
    stringBuilder.append(realmGet$sapcast() != null ? realmGet$sapcast() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sapvirtualdays:");
    stringBuilder.append(realmGet$sapvirtualdays() != null ? realmGet$sapvirtualdays() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{landingpages:");
    stringBuilder.append(realmGet$landingpages() != null ? realmGet$landingpages() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{socialmedia:");
    stringBuilder.append(realmGet$socialmedia() != null ? realmGet$socialmedia() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{saptv:");
    stringBuilder.append(realmGet$saptv() != null ? realmGet$saptv() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sapevents:");
    stringBuilder.append(realmGet$sapevents() != null ? realmGet$sapevents() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The static helpers read the Realm and row through this method to tell whether an object
   * already belongs to a given Realm.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return c;
  }

  /**
   * Combines Realm path, table name and row index with the 17/31 scheme, so proxies that equals
   * treats as equal hash alike. The index is folded to int by XOR of its high and low 32 bits:
   * index 5 adds 5, index 2^32 adds 1 as the last term.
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another EventAttributesORMRealmProxy can be equal. A plain EventAttributesORM holding the same values never is.
    if (o == null || getClass() != o.getClass()) return false;

    EventAttributesORMRealmProxy aEventAttributesORM = (EventAttributesORMRealmProxy)o;

    // Paths and table names compare null-safely: both null count as a match, only one null does
    // not.
    String path = c.getRealm$realm().getPath();
    String otherPath = aEventAttributesORM.c.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.getRow$realm().getTable().getName();
    String otherTableName = aEventAttributesORM.c.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct proxy objects for the same row of the same table in the same file are equal.
    if (c.getRow$realm().getIndex() != aEventAttributesORM.c.getRow$realm().getIndex()) return false;

    return true;
  }
}
