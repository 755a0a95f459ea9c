/*
 * Maps speaker records onto a Realm table with ten columns, including a list of SessionORM links
 * and one LocationORM link. The static schema is built once. SpeakerORMColumnInfo resolves each
 * property name to a column value, and each proxy instance reads and writes its own row through
 * the ProxyState in field c. The static helpers import JSON, copy or update unmanaged objects,
 * insert rows directly, and make detached copies. Before building a proxy they fill the
 * RealmObjectContext from BaseRealm.f.get(), which c() then reads. One cache map is passed down to
 * SessionORMRealmProxy and LocationORMRealmProxy, so an object reached twice maps to a single row.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

public class SpeakerORMRealmProxy extends SpeakerORM
implements SpeakerORMRealmProxyInterface, RealmObjectProxy {

/**
 * Holds one long per SpeakerORM property, each looked up by name in the "SpeakerORM" object
 * schema. Field a is what every helper below takes as pkColumnIndex.
 */
static final class SpeakerORMColumnInfo extends ColumnInfo {
/**
 * Fields a to j follow the property order of the constructor: id, company, title, bio, firstName,
 * lastName, photo, sessions, location, extIdLocation. The accessors pick their column only through
 * these fields, so the order must stay aligned with the constructor.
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

SpeakerORMColumnInfo(OsSchemaInfo schemaInfo) {
// The 10 equals the number of fields assigned below and the property count given to the schema
// builder in b().
super(10);
OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SpeakerORM");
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
 * Copies all ten column values from src to dst. Both arguments must really be
 * SpeakerORMColumnInfo, or the casts throw ClassCastException.
 */
@Override
protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
final SpeakerORMColumnInfo src = (SpeakerORMColumnInfo) rawSrc;
final SpeakerORMColumnInfo dst = (SpeakerORMColumnInfo) rawDst;
dst.a = src.a;
dst.b = src.b;
dst.c = src.c;
dst.d = src.d;
dst.e = src.e;
dst.f = src.f;
dst.g = src.g;
dst.h = src.h;
dst.i = src.i;
dst.j = src.j;
}
}

/**
 * Built once when the class loads. The static a() returns this same instance on every call.
 */
private static final OsObjectSchemaInfo a = b();

/**
 * Stays null until c() runs. Every getter and setter dereferences it to pick a column.
 */
private SpeakerORMColumnInfo columnInfo;
/**
 * Set only in c() and returned by d(). Other proxies reach this row through d().b().c() to get its
 * row index when they link to it.
 */
private ProxyState<SpeakerORM> c;
/**
 * Filled on the first realmGet$sessions call, so later calls return the same RealmList instance.
 * Nothing in this class sets it back to null.
 */
private RealmList<SessionORM> d;

SpeakerORMRealmProxy() {
c.g();
}

/**
 * Does nothing once c is set, so calling it again keeps the first state. Otherwise it takes
 * columnInfo and four further values from the RealmObjectContext. It must run while that context
 * holds this object's row, which the JSON and copy helpers arrange before they call the
 * constructor.
 */
@Override
public void c() {
if (c != null) {
return;
}
final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
this.columnInfo = (SpeakerORMColumnInfo) context.c();
this.c = new ProxyState<SpeakerORM>(this);
c.a(context.a());
c.a(context.b());
c.a(context.d());
c.a(context.e());
}

@Override
public String realmGet$id() {
c.a().e();
// Reads the id string of the current row from column a. A stored null comes back as null.
return c.b().l(columnInfo.a);
}

/**
 * Apart from the early return on c.f(), every call throws RealmException, so id can't be rewritten
 * once the row exists. Even on the early return the given value is never stored.
 */
@Override
public void realmSet$id(String value) {
if (c.f()) {
return;
}
c.a().e();
throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
}

@Override
public String realmGet$company() {
c.a().e();
return c.b().l(columnInfo.b);
}

/**
 * Has two write paths. When c.f() holds, it writes only if c.c() is also true, through the row's
 * table with a trailing true flag, and returns. Otherwise it writes straight to the row: c(...)
 * for null, a(...) for a value. The setters for title, bio, firstName, lastName, photo and
 * extIdLocation repeat this shape on their own columns.
 */
@Override
public void realmSet$company(String value) {
if (c.f()) {
if (!c.c()) {
return;
}
final Row row = c.b();
if (value == null) {
row.b().a(columnInfo.b, row.c(), true);
} else {
row.b().a(columnInfo.b, row.c(), value, true);
}
return;
}

c.a().e();
if (value == null) {
c.b().c(columnInfo.b);
} else {
c.b().a(columnInfo.b, value);
}
}

@Override
public String realmGet$title() {
c.a().e();
return c.b().l(columnInfo.c);
}

/**
 * Same two-path write as realmSet$company, on column c.
 */
@Override
public void realmSet$title(String value) {
if (c.f()) {
if (!c.c()) {
return;
}
final Row row = c.b();
if (value == null) {
row.b().a(columnInfo.c, row.c(), true);
} else {
row.b().a(columnInfo.c, row.c(), value, true);
}
return;
}

c.a().e();
if (value == null) {
c.b().c(columnInfo.c);
} else {
c.b().a(columnInfo.c, value);
}
}

@Override
public String realmGet$bio() {
c.a().e();
return c.b().l(columnInfo.d);
}

/**
 * Same two-path write as realmSet$company, on column d.
 */
@Override
public void realmSet$bio(String value) {
if (c.f()) {
if (!c.c()) {
return;
}
final Row row = c.b();
if (value == null) {
row.b().a(columnInfo.d, row.c(), true);
} else {
row.b().a(columnInfo.d, row.c(), value, true);
}
return;
}

c.a().e();
if (value == null) {
c.b().c(columnInfo.d);
} else {
c.b().a(columnInfo.d, value);
}
}

@Override
public String realmGet$firstName() {
c.a().e();
return c.b().l(columnInfo.e);
}

/**
 * Same two-path write as realmSet$company, on column e.
 */
@Override
public void realmSet$firstName(String value) {
if (c.f()) {
if (!c.c()) {
return;
}
final Row row = c.b();
if (value == null) {
row.b().a(columnInfo.e, row.c(), true);
} else {
row.b().a(columnInfo.e, row.c(), value, true);
}
return;
}

c.a().e();
if (value == null) {
c.b().c(columnInfo.e);
} else {
c.b().a(columnInfo.e, value);
}
}

@Override
public String realmGet$lastName() {
c.a().e();
return c.b().l(columnInfo.f);
}

/**
 * Same two-path write as realmSet$company, on column f.
 */
@Override
public void realmSet$lastName(String value) {
if (c.f()) {
if (!c.c()) {
return;
}
final Row row = c.b();
if (value == null) {
row.b().a(columnInfo.f, row.c(), true);
} else {
row.b().a(columnInfo.f, row.c(), value, true);
}
return;
}

c.a().e();
if (value == null) {
c.b().c(columnInfo.f);
} else {
c.b().a(columnInfo.f, value);
}
}

@Override
public String realmGet$photo() {
c.a().e();
return c.b().l(columnInfo.g);
}

/**
 * Same two-path write as realmSet$company, on column g.
 */
@Override
public void realmSet$photo(String value) {
if (c.f()) {
if (!c.c()) {
return;
}
final Row row = c.b();
if (value == null) {
row.b().a(columnInfo.g, row.c(), true);
} else {
row.b().a(columnInfo.g, row.c(), value, true);
}
return;
}

c.a().e();
if (value == null) {
c.b().c(columnInfo.g);
} else {
c.b().a(columnInfo.g, value);
}
}

@Override
public RealmList<SessionORM> realmGet$sessions() {
c.a().e();
// use the cached value if available
if (d != null) {
return d;
} else {
// Wraps the row's list in column h only once; the wrapper is then kept in d.
OsList osList = c.b().d(columnInfo.h);
d = new RealmList<SessionORM>(SessionORM.class, osList, c.a());
return d;
}
}

/**
 * Unlike the string setters, the c.f() branch has no closing return, so it only prepares value and
 * then falls through to the common write below. That branch skips everything when c.c() is false
 * or when c.d() contains "sessions".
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
// Builds a new list: null items and managed items are kept as they are, and every unmanaged item
// is replaced by the result of realm.a(item). Order is preserved.
if (value != null && !value.d()) {
Realm realm = (Realm) c.a();
RealmList<SessionORM> original = value;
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

c.a().e();
OsList osList = c.b().d(columnInfo.h);
// When the sizes match, slot i is overwritten with the one-index b for each i. Otherwise
// osList.b() runs first, and items are added one by one if value isn't null. Example: stored 3,
// given 3 gives three in-place writes; given 2 gives one clear and two adds; null gives a clear
// and an early return, so null empties the list.
if (value != null && value.size() == osList.c()) {
// Same size: replace the elements in place instead of clearing the list.
int objects = value.size();
for (int i = 0; i < objects; i++) {
SessionORM linkedObject = value.get(i);
c.a(linkedObject);
// Each item must be a RealmObjectProxy, because its row index is read through d().b().c(). The
// cast throws ClassCastException for anything else.
osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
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
osList.b(((RealmObjectProxy) linkedObject).d().b().c());
}
}
}

@Override
public LocationORM realmGet$location() {
c.a().e();
// Returns null when c.b().a reports true for column i. Otherwise the object is rebuilt from the
// row index that n gives, on every call; it is not cached the way sessions is.
if (c.b().a(columnInfo.i)) {
return null;
}
return c.a().a(LocationORM.class, c.b().n(columnInfo.i), false, Collections.<String>emptyList());
}

/**
 * The c.f() branch returns early, without writing, when c.c() is false or c.d() lists "location".
 * An unmanaged value is first passed through realm.a. Null is written with o, and a value as a
 * link to its row index with a trailing true flag. The other branch does the same straight on the
 * row.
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
if (value != null && !RealmObject.isManaged(value)) {
value = ((Realm) c.a()).a(value);
}

final Row row = c.b();
if (value == null) {
row.o(columnInfo.i);
} else {
c.a(value);
row.b().b(columnInfo.i, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
}
return;
}

c.a().e();
if (value == null) {
c.b().o(columnInfo.i);
return;
}
c.a(value);
c.b().b(columnInfo.i, ((RealmObjectProxy) value).d().b().c());
}

@Override
public String realmGet$extIdLocation() {
c.a().e();
return c.b().l(columnInfo.j);
}

@Override
public void realmSet$extIdLocation(String value) {
if (c.f()) {
if (!c.c()) {
return;
}
final Row row = c.b();
if (value == null) {
row.b().a(columnInfo.j, row.c(), true);
} else {
row.b().a(columnInfo.j, row.c(), value, true);
}
return;
}

c.a().e();
if (value == null) {
c.b().c(columnInfo.j);
} else {
c.b().a(columnInfo.j, value);
}
}

private static OsObjectSchemaInfo b() {
// Ten properties, matching SpeakerORMColumnInfo. id is the only one built with both true flags, and realmSet$id
// treats it as the primary key. Names here, in SpeakerORMColumnInfo and in the JSON keys must match exactly.
OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SpeakerORM", 10, 0);
// Only id is built with both flags true. The other strings use false, false, false.
builder.a("id", RealmFieldType.STRING, true, true, false);
builder.a("company", RealmFieldType.STRING, false, false, false);
builder.a("title", RealmFieldType.STRING, false, false, false);
builder.a("bio", RealmFieldType.STRING, false, false, false);
builder.a("firstName", RealmFieldType.STRING, false, false, false);
builder.a("lastName", RealmFieldType.STRING, false, false, false);
builder.a("photo", RealmFieldType.STRING, false, false, false);
// Link properties name their target class instead of taking the three flags; "SessionORM" and
// "LocationORM" must match those classes' schema names.
builder.a("sessions", RealmFieldType.LIST, "SessionORM");
builder.a("location", RealmFieldType.OBJECT, "LocationORM");
builder.a("extIdLocation", RealmFieldType.STRING, false, false, false);
return builder.a();
}

public static OsObjectSchemaInfo a() {
return a;
}

/**
 * Builds a fresh SpeakerORMColumnInfo on each call from the schema it is given; nothing is cached
 * here.
 */
public static SpeakerORMColumnInfo a(OsSchemaInfo schemaInfo) {
return new SpeakerORMColumnInfo(schemaInfo);
}

/**
 * Creates or updates one row from JSON. When update is true and a row with the JSON id exists, a
 * proxy is built over it. Otherwise a row is created with the id, and "sessions" and "location"
 * are excluded from that creation whenever the keys are present. Every key present is then
 * written: a JSON null writes null, and absent keys leave the field as it was. Example:
 * {"id":"s1","title":null} on an existing s1 clears title and keeps company.
 */
public static SpeakerORM a(Realm realm, JSONObject json, boolean update)
throws JSONException {
final List<String> excludeFields = new ArrayList<String>(2);
if (json.has("sessions")) {
excludeFields.add("sessions");
}
if (json.has("location")) {
excludeFields.add("location");
}
SpeakerORM obj = null;
if (update) {
Table table = realm.d(SpeakerORM.class);
long pkColumnIndex = ((SpeakerORMColumnInfo) realm.k().c(SpeakerORM.class)).a;
long rowIndex;
// org.json isNull is also true for an absent key. So in update mode a JSON without "id" looks up
// the first row whose id is null, and the missing-key check below throws only when no such row
// exists.
if (!json.isNull("id")) {
rowIndex = table.a(pkColumnIndex, json.getString("id"));
} else {
rowIndex = table.h(pkColumnIndex);
}
// -1 means no row with that key; obj then stays null and the create branch runs.
if (rowIndex != -1L) {
final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
try {
// The context is filled just before new SpeakerORMRealmProxy() and reset in finally, so it is cleared even if
// construction throws.
objectContext.a(realm, table.e(rowIndex), realm.k().c(SpeakerORM.class), false, Collections.<String> emptyList());
obj = new SpeakerORMRealmProxy();
} finally {
objectContext.f();
}
}
}
if (obj == null) {
// Reached when update is false or no row matched. A present but null "id" creates a row with a
// null key.
if (!json.has("id")) {
throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
}
if (json.isNull("id")) {
obj = (SpeakerORMRealmProxy) realm.a(SpeakerORM.class, null, true, excludeFields);
} else {
obj = (SpeakerORMRealmProxy) realm.a(SpeakerORM.class, json.getString("id"), true, excludeFields);
}
}

final SpeakerORMRealmProxyInterface objProxy = (SpeakerORMRealmProxyInterface) obj;
if (json.has("company")) {
if (json.isNull("company")) {
objProxy.realmSet$company(null);
} else {
objProxy.realmSet$company((String) json.getString("company"));
}
}
if (json.has("title")) {
if (json.isNull("title")) {
objProxy.realmSet$title(null);
} else {
objProxy.realmSet$title((String) json.getString("title"));
}
}
if (json.has("bio")) {
if (json.isNull("bio")) {
objProxy.realmSet$bio(null);
} else {
objProxy.realmSet$bio((String) json.getString("bio"));
}
}
if (json.has("firstName")) {
if (json.isNull("firstName")) {
objProxy.realmSet$firstName(null);
} else {
objProxy.realmSet$firstName((String) json.getString("firstName"));
}
}
if (json.has("lastName")) {
if (json.isNull("lastName")) {
objProxy.realmSet$lastName(null);
} else {
objProxy.realmSet$lastName((String) json.getString("lastName"));
}
}
if (json.has("photo")) {
if (json.isNull("photo")) {
objProxy.realmSet$photo(null);
} else {
objProxy.realmSet$photo((String) json.getString("photo"));
}
}
if (json.has("sessions")) {
if (json.isNull("sessions")) {
objProxy.realmSet$sessions(null);
} else {
// The stored list is cleared and rebuilt, so the JSON array replaces the sessions in order. Each
// item goes through SessionORMRealmProxy.a with the same update flag.
objProxy.realmGet$sessions().clear();
JSONArray array = json.getJSONArray("sessions");
for (int i = 0; i < array.length(); i++) {
JSONObject item = array.getJSONObject(i);
SessionORM sessionsItem = SessionORMRealmProxy.createOrUpdateFromJson(realm, item, update);
objProxy.realmGet$sessions().add(sessionsItem);
}
}
}
if (json.has("location")) {
if (json.isNull("location")) {
objProxy.realmSet$location(null);
} else {
// The nested location is created or updated by LocationORMRealmProxy.a with the same update flag,
// then linked.
LocationORM locationObj = LocationORMRealmProxy.a(realm, json.getJSONObject("location"), update);
objProxy.realmSet$location(locationObj);
}
}
if (json.has("extIdLocation")) {
if (json.isNull("extIdLocation")) {
objProxy.realmSet$extIdLocation(null);
} else {
objProxy.realmSet$extIdLocation((String) json.getString("extIdLocation"));
}
}
return obj;
}

/**
 * Copies an unmanaged object into realm, or returns a managed one. It throws
 * IllegalArgumentException when the source's realm has a different c from this realm. An object
 * whose realm has the same g() is returned unchanged, and an object already in cache returns its
 * cached proxy. With update, a row found by id is overwritten by the four-argument a. With no
 * match, canUpdate turns false and b creates a new row, still passing the original update flag on
 * to nested objects.
 */
@SuppressWarnings("cast")
public static SpeakerORM a(Realm realm, SpeakerORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
boolean canUpdate = update;
if (object instanceof RealmObjectProxy) {
final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
if (otherRealm != null) {
if (otherRealm.c != realm.c) {
throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
}
if (otherRealm.g().equals(realm.g())) {
return object;
}
}
}
final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();

RealmObjectProxy cachedRealmObject = cache.get(object);
if (cachedRealmObject != null) {
return (SpeakerORM) cachedRealmObject;
} else {
SpeakerORMRealmProxy realmObject = null;
if (canUpdate) {
Table table = realm.d(SpeakerORM.class);
long pkColumnIndex = ((SpeakerORMColumnInfo) realm.k().c(SpeakerORM.class)).a;
String value = ((SpeakerORMRealmProxyInterface) object).realmGet$id();
long rowIndex;
if (value == null) {
// A null id looks up the row whose key is null, the same as the JSON path does.
rowIndex = table.h(pkColumnIndex);
} else {
rowIndex = table.a(pkColumnIndex, value);
}
if (rowIndex == -1L) {
canUpdate = false;
} else {
try {
objectContext.a(realm, table.e(rowIndex), realm.k().c(SpeakerORM.class), false, Collections.<String> emptyList());
realmObject = new SpeakerORMRealmProxy();
// The proxy is cached before its fields are copied, so a link chain that leads back to this object
// gets the proxy instead of recursing.
cache.put(object, (RealmObjectProxy) realmObject);
} finally {
objectContext.f();
}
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
 * Creates a new row keyed by the source id and copies each field into it. The new proxy goes into
 * cache before any linked object is copied, so a cycle back to this object ends there. Sessions
 * already in cache are reused, and the rest go through SessionORMRealmProxy.copyOrUpdate. When the
 * source list is null, the new row's list is left alone.
 */
public static SpeakerORM b(Realm realm, SpeakerORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
RealmObjectProxy cachedRealmObject = cache.get(newObject);
if (cachedRealmObject != null) {
return (SpeakerORM) cachedRealmObject;
} else {
SpeakerORM realmObject = (SpeakerORM) realm.a(SpeakerORM.class, ((SpeakerORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
cache.put(newObject, (RealmObjectProxy) realmObject);
SpeakerORMRealmProxyInterface realmObjectSource = (SpeakerORMRealmProxyInterface) newObject;
SpeakerORMRealmProxyInterface realmObjectCopy = (SpeakerORMRealmProxyInterface) realmObject;

realmObjectCopy.realmSet$company(realmObjectSource.realmGet$company());
realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
realmObjectCopy.realmSet$bio(realmObjectSource.realmGet$bio());
realmObjectCopy.realmSet$firstName(realmObjectSource.realmGet$firstName());
realmObjectCopy.realmSet$lastName(realmObjectSource.realmGet$lastName());
realmObjectCopy.realmSet$photo(realmObjectSource.realmGet$photo());

RealmList<SessionORM> sessionsList = realmObjectSource.realmGet$sessions();
if (sessionsList != null) {
RealmList<SessionORM> sessionsRealmList = realmObjectCopy.realmGet$sessions();
sessionsRealmList.clear();
for (int i = 0; i < sessionsList.size(); i++) {
SessionORM sessionsItem = sessionsList.get(i);
SessionORM cacheSession = (SessionORM) cache.get(sessionsItem);
if (cacheSession != null) {
sessionsRealmList.add(cacheSession);
} else {
sessionsRealmList.add(SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, update, cache));
}
}
}

LocationORM locationObj = realmObjectSource.realmGet$location();
// A null source location writes a null link. Otherwise a cached LocationORM is reused, or the
// location is copied with the same update flag.
if (locationObj == null) {
realmObjectCopy.realmSet$location(null);
} else {
LocationORM cachelocation = (LocationORM) cache.get(locationObj);
if (cachelocation != null) {
realmObjectCopy.realmSet$location(cachelocation);
} else {
realmObjectCopy.realmSet$location(LocationORMRealmProxy.a(realm, locationObj, update, cache));
}
}
realmObjectCopy.realmSet$extIdLocation(realmObjectSource.realmGet$extIdLocation());
return realmObject;
}
}

/**
 * Writes the object's fields straight into the table and returns its row index, without building a
 * proxy. An object already managed by a realm with the same g() returns its own row index and
 * writes nothing. The row is found by id, or created with createRowWithPrimaryKey when missing.
 * Only non-null strings are written, so nulls leave what the row already held.
 */
public static long a(Realm realm, SpeakerORM object, Map<RealmModel, Long> cache) {
if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
return ((RealmObjectProxy) object).d().b().c();
}
Table table = realm.d(SpeakerORM.class);
long tableNativePtr = table.getNativePtr();
SpeakerORMColumnInfo columnInfo = (SpeakerORMColumnInfo) realm.k().c(SpeakerORM.class);
long pkColumnIndex = columnInfo.a;
long rowIndex;
Object primaryKeyValue = ((SpeakerORMRealmProxyInterface) object).realmGet$id();
if (primaryKeyValue == null) {
rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
} else {
rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
}
if (rowIndex == -1L) {
rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
} else {
Table.a(primaryKeyValue);
}
// Stored before the links are followed, so an object reached again through sessions or location
// resolves to this row index instead of being inserted again.
cache.put(object, rowIndex);
String realmGet$company = ((SpeakerORMRealmProxyInterface)object).realmGet$company();
if (realmGet$company != null) {
Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$company, false);
}
String realmGet$title = ((SpeakerORMRealmProxyInterface)object).realmGet$title();
if (realmGet$title != null) {
Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$title, false);
}
String realmGet$bio = ((SpeakerORMRealmProxyInterface)object).realmGet$bio();
if (realmGet$bio != null) {
Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$bio, false);
}
String realmGet$firstName = ((SpeakerORMRealmProxyInterface)object).realmGet$firstName();
if (realmGet$firstName != null) {
Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstName, false);
}
String realmGet$lastName = ((SpeakerORMRealmProxyInterface)object).realmGet$lastName();
if (realmGet$lastName != null) {
Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastName, false);
}
String realmGet$photo = ((SpeakerORMRealmProxyInterface)object).realmGet$photo();
if (realmGet$photo != null) {
Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$photo, false);
}

RealmList<SessionORM> sessionsList = ((SpeakerORMRealmProxyInterface) object).realmGet$sessions();
if (sessionsList != null) {
// Items are added with the one-argument b and no clearing first. Rows come from the cache, or from
// SessionORMRealmProxy.insert for objects not seen yet.
OsList sessionsOsList = new OsList(table.e(rowIndex), columnInfo.h);
for (SessionORM sessionsItem : sessionsList) {
Long cacheItemIndexSessions = cache.get(sessionsItem);
if (cacheItemIndexSessions == null) {
cacheItemIndexSessions = SessionORMRealmProxy.insert(realm, sessionsItem, cache);
}
sessionsOsList.b(cacheItemIndexSessions);
}
}

LocationORM locationObj = ((SpeakerORMRealmProxyInterface) object).realmGet$location();
// Only a non-null location writes a link; a null one leaves any existing link in place.
if (locationObj != null) {
Long cacheitemIndexlocation = cache.get(locationObj);
if (cacheitemIndexlocation == null) {
cacheitemIndexlocation = LocationORMRealmProxy.a(realm, locationObj, cache);
}
Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitemIndexlocation, false);
}
String realmGet$extIdLocation = ((SpeakerORMRealmProxyInterface)object).realmGet$extIdLocation();
if (realmGet$extIdLocation != null) {
Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$extIdLocation, false);
}
return rowIndex;
}

/**
 * Same lookup and cache use as the other long-returning a, but it overwrites every field. Null
 * strings call nativeSetNull, a null location nullifies the link, and the sessions list is
 * replaced to match the source exactly. Nested objects go through the insertOrUpdate and b
 * variants.
 */
public static long b(Realm realm, SpeakerORM object, Map<RealmModel, Long> cache) {
if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
return ((RealmObjectProxy) object).d().b().c();
}
Table table = realm.d(SpeakerORM.class);
long tableNativePtr = table.getNativePtr();
SpeakerORMColumnInfo columnInfo = (SpeakerORMColumnInfo) realm.k().c(SpeakerORM.class);
long pkColumnIndex = columnInfo.a;
long rowIndex;
Object primaryKeyValue = ((SpeakerORMRealmProxyInterface) object).realmGet$id();
if (primaryKeyValue == null) {
rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
} else {
rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
}
if (rowIndex == -1L) {
rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
}
cache.put(object, rowIndex);
String realmGet$company = ((SpeakerORMRealmProxyInterface)object).realmGet$company();
if (realmGet$company != null) {
Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$company, false);
} else {
Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
}
String realmGet$title = ((SpeakerORMRealmProxyInterface)object).realmGet$title();
if (realmGet$title != null) {
Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$title, false);
} else {
Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
}
String realmGet$bio = ((SpeakerORMRealmProxyInterface)object).realmGet$bio();
if (realmGet$bio != null) {
Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$bio, false);
} else {
Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
}
String realmGet$firstName = ((SpeakerORMRealmProxyInterface)object).realmGet$firstName();
if (realmGet$firstName != null) {
Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstName, false);
} else {
Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
}
String realmGet$lastName = ((SpeakerORMRealmProxyInterface)object).realmGet$lastName();
if (realmGet$lastName != null) {
Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastName, false);
} else {
Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
}
String realmGet$photo = ((SpeakerORMRealmProxyInterface)object).realmGet$photo();
if (realmGet$photo != null) {
Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$photo, false);
} else {
Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
}

OsList sessionsOsList = new OsList(table.e(rowIndex), columnInfo.h);
RealmList<SessionORM> sessionsList = ((SpeakerORMRealmProxyInterface) object).realmGet$sessions();
// A null source list has no size, so it takes the else branch: the stored list is cleared and
// nothing is added back.
if (sessionsList != null && sessionsList.size() == sessionsOsList.c()) {
// Same size: replace the elements in place instead of clearing the list.
int objectCount = sessionsList.size();
for (int i = 0; i < objectCount; i++) {
SessionORM sessionsItem = sessionsList.get(i);
Long cacheItemIndexSessions = cache.get(sessionsItem);
if (cacheItemIndexSessions == null) {
cacheItemIndexSessions = SessionORMRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
}
sessionsOsList.b(i, cacheItemIndexSessions);
}
} else {
sessionsOsList.b();
if (sessionsList != null) {
for (SessionORM sessionsItem : sessionsList) {
Long cacheItemIndexSessions = cache.get(sessionsItem);
if (cacheItemIndexSessions == null) {
cacheItemIndexSessions = SessionORMRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
}
sessionsOsList.b(cacheItemIndexSessions);
}
}
}

LocationORM locationObj = ((SpeakerORMRealmProxyInterface) object).realmGet$location();
if (locationObj != null) {
Long cacheitemIndexlocation = cache.get(locationObj);
if (cacheitemIndexlocation == null) {
cacheitemIndexlocation = LocationORMRealmProxy.b(realm, locationObj, cache);
}
Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitemIndexlocation, false);
} else {
Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
}
String realmGet$extIdLocation = ((SpeakerORMRealmProxyInterface)object).realmGet$extIdLocation();
if (realmGet$extIdLocation != null) {
Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$extIdLocation, false);
} else {
Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
}
return rowIndex;
}

/**
 * Builds an unmanaged copy down to maxDepth and returns null past that depth or for a null object.
 * CacheData keeps the depth in a and the copy in b. When this object is met again at the same or a
 * deeper depth, the earlier copy is returned as it is. When met at a shallower depth, that copy is
 * refilled and its depth lowered, so it gets more of its links.
 */
public static SpeakerORM a(SpeakerORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
if (currentDepth > maxDepth || realmObject == null) {
return null;
}
RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
SpeakerORM unmanagedObject;
if (cachedObject == null) {
unmanagedObject = new SpeakerORM();
cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
} else {
// Reuse the cached copy; refill it only when reached at a shallower depth.
if (currentDepth >= cachedObject.a) {
return (SpeakerORM)cachedObject.b;
}
unmanagedObject = (SpeakerORM)cachedObject.b;
cachedObject.a = currentDepth;
}
SpeakerORMRealmProxyInterface unmanagedCopy = (SpeakerORMRealmProxyInterface)unmanagedObject;
SpeakerORMRealmProxyInterface realmSource = (SpeakerORMRealmProxyInterface)realmObject;
unmanagedCopy.realmSet$id(realmSource.realmGet$id());
unmanagedCopy.realmSet$company(realmSource.realmGet$company());
unmanagedCopy.realmSet$title(realmSource.realmGet$title());
unmanagedCopy.realmSet$bio(realmSource.realmGet$bio());
unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());

// Deep copy of sessions
if (currentDepth == maxDepth) {
unmanagedCopy.realmSet$sessions(null);
} else {
RealmList<SessionORM> managedsessionsList = realmSource.realmGet$sessions();
RealmList<SessionORM> unmanagedsessionsList = new RealmList<SessionORM>();
unmanagedCopy.realmSet$sessions(unmanagedsessionsList);
int nextDepth = currentDepth + 1;
int size = managedsessionsList.size();
for (int i = 0; i < size; i++) {
SessionORM item = SessionORMRealmProxy.createDetachedCopy(managedsessionsList.get(i), nextDepth, maxDepth, cache);
unmanagedsessionsList.add(item);
}
}

// Deep copy of location
unmanagedCopy.realmSet$location(LocationORMRealmProxy.a(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
unmanagedCopy.realmSet$extIdLocation(realmSource.realmGet$extIdLocation());

return unmanagedObject;
}

/**
 * Overwrites every field except id on the managed realmObject with the values of newObject, and
 * returns realmObject. Nested sessions and location always go through copyOrUpdate with true, so
 * they are updated too.
 */
static SpeakerORM a(Realm realm, SpeakerORM realmObject, SpeakerORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
SpeakerORMRealmProxyInterface realmObjectTarget = (SpeakerORMRealmProxyInterface) realmObject;
SpeakerORMRealmProxyInterface realmObjectSource = (SpeakerORMRealmProxyInterface) newObject;
realmObjectTarget.realmSet$company(realmObjectSource.realmGet$company());
realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
realmObjectTarget.realmSet$bio(realmObjectSource.realmGet$bio());
realmObjectTarget.realmSet$firstName(realmObjectSource.realmGet$firstName());
realmObjectTarget.realmSet$lastName(realmObjectSource.realmGet$lastName());
realmObjectTarget.realmSet$photo(realmObjectSource.realmGet$photo());
RealmList<SessionORM> sessionsList = realmObjectSource.realmGet$sessions();
RealmList<SessionORM> sessionsRealmList = realmObjectTarget.realmGet$sessions();
// Equal sizes write each slot with set. Otherwise the list is cleared and refilled. A null source
// list takes the clear path and leaves the target empty. Example: target 2, source 3 gives clear
// then three adds.
if (sessionsList != null && sessionsList.size() == sessionsRealmList.size()) {
// Same size: replace the elements in place instead of clearing the list.
int objectCount = sessionsList.size();
for (int i=0; i<objectCount; i++) {
SessionORM sessionsItem = sessionsList.get(i);
SessionORM cacheSession = (SessionORM) cache.get(sessionsItem);
if (cacheSession != null) {
sessionsRealmList.set(i, cacheSession);
} else {
sessionsRealmList.set(i, SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, true, cache));
}
}
} else {
sessionsRealmList.clear();
if (sessionsList != null) {
for (int i=0; i<sessionsList.size(); i++) {
SessionORM sessionsItem = sessionsList.get(i);
SessionORM cacheSession = (SessionORM) cache.get(sessionsItem);
if (cacheSession != null) {
sessionsRealmList.add(cacheSession);
} else {
sessionsRealmList.add(SessionORMRealmProxy.copyOrUpdate(realm, sessionsItem, true, cache));
}
}
}
}

LocationORM locationObj = realmObjectSource.realmGet$location();
if (locationObj == null) {
realmObjectTarget.realmSet$location(null);
} else {
LocationORM cachelocation = (LocationORM) cache.get(locationObj);
if (cachelocation != null) {
realmObjectTarget.realmSet$location(cachelocation);
} else {
realmObjectTarget.realmSet$location(LocationORMRealmProxy.a(realm, locationObj, true, cache));
}
}
realmObjectTarget.realmSet$extIdLocation(realmObjectSource.realmGet$extIdLocation());
return realmObject;
}

/**
 * Gives "Invalid object" when RealmObject.isValid fails. Otherwise every field is shown in braces
 * inside "SpeakerORM = proxy[...]" with nulls written as "null". Sessions appear only as their
 * size, such as RealmList<SessionORM>[2], and location only as "LocationORM" or "null".
 */
@Override
public String toString() {
if (!RealmObject.isValid(this)) {
return "Invalid object";
}
StringBuilder stringBuilder = new StringBuilder("SpeakerORM = proxy[");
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
 * Returns the state set by c(). Other proxies and the copy helpers read the row index through this
 * accessor.
 */
@Override
public ProxyState<?> d() {
return c;
}

/**
 * Combines realmName, tableName and the row index with the 17 and 31 multipliers. The index folds
 * its high 32 bits into the low ones; for example, row 5 contributes 5. Proxies that are equal by
 * equals, with the same path, table and row, therefore get the same hash.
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

/**
 * Two distinct proxy instances are equal when they share the realm path, the table name and the
 * row index. That means two objects read separately for the same row compare equal. Null strings
 * on both sides count as a match.
 */
@Override
public boolean equals(Object o) {
if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;

SpeakerORMRealmProxy aSpeaker = (SpeakerORMRealmProxy)o;

String path = c.a().g();
String otherPath = aSpeaker.c.a().g();
if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

String tableName = c.b().b().h();
String otherTableName = aSpeaker.c.b().b().h();
if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

if (c.b().c() != aSpeaker.c.b().c()) return false;

return true;
}

}
