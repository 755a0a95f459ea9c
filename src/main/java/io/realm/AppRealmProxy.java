/*
 * Backs a managed App with a database row holding eighteen nullable strings, two link lists and a
 * single link to an AppMenu row, keyed by a nullable string id. realm$injectObjectContext copies
 * the Realm, the row and the AppColumnInfo indices from the current object context into proxyState
 * before the constructor ends. Getters validate the Realm and then read the row. Setters do
 * nothing while the object is still being built unless default values are accepted, and the id
 * cannot change once the object exists. copyOrUpdate finds the row by id or creates one, then
 * copies every scalar and rebuilds the features, menu and privateDomains links through the
 * mediator with a shared cache. Equality and hashing use only Realm path, table name and row
 * index.
 */
package io.realm;

import com.dordezo.farol.codebase.models.RealmString;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppMenu;

import io.realm.RealmList;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for App: a managed App reads and writes its row. Its id is the primary key, fixed when the row is created.
 */
@SuppressWarnings("all")
public class AppRealmProxy extends App
    implements RealmObjectProxy, AppRealmProxyInterface {

    /**
     * One column index per App property, filled in by the constructor below.
     */
    static final class AppColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long subtitleIndex;
        long codeIndex;
        long entityIndex;
        long featuresIndex;
        long menuIndex;
        long typeIndex;
        long bundle_idIndex;
        long langIndex;
        long androidBuildIndex;
        long buildIndex;
        long versionIndex;
        long regionIndex;
        long planIndex;
        long tokenIndex;
        long eventIdIndex;
        long androidAppPackageIndex;
        long iosAppIdIndex;
        long homeFeatureIndex;
        long privateDomainsIndex;

        AppColumnInfo(OsSchemaInfo schemaInfo) {
            // super(21) matches the 21 addColumnDetails calls that follow, one for each persisted
            // property.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("App");
            // Each lookup returns the index of the named property in the "App" object schema; Java
            // and stored names are identical throughout.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.entityIndex = addColumnDetails("entity", "entity", objectSchemaInfo);
            // features and privateDomains are list columns and menu is a single link column; the
            // getters use these indices to reach the linked rows.
            this.featuresIndex = addColumnDetails("features", "features", objectSchemaInfo);
            this.menuIndex = addColumnDetails("menu", "menu", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.bundle_idIndex = addColumnDetails("bundle_id", "bundle_id", objectSchemaInfo);
            this.langIndex = addColumnDetails("lang", "lang", objectSchemaInfo);
            this.androidBuildIndex = addColumnDetails("androidBuild", "androidBuild", objectSchemaInfo);
            this.buildIndex = addColumnDetails("build", "build", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.regionIndex = addColumnDetails("region", "region", objectSchemaInfo);
            this.planIndex = addColumnDetails("plan", "plan", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.androidAppPackageIndex = addColumnDetails("androidAppPackage", "androidAppPackage", objectSchemaInfo);
            this.iosAppIdIndex = addColumnDetails("iosAppId", "iosAppId", objectSchemaInfo);
            this.homeFeatureIndex = addColumnDetails("homeFeature", "homeFeature", objectSchemaInfo);
            this.privateDomainsIndex = addColumnDetails("privateDomains", "privateDomains", objectSchemaInfo);
        }
    }

    /**
     * Built when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned in realm$injectObjectContext from the context's column info; every getter and
     * setter uses it to locate its column.
     */
    private AppColumnInfo columnInfo;
    private ProxyState<App> proxyState;
    /**
     * Cached list wrappers, created lazily by realmGet$features and realmGet$privateDomains; menu
     * has no such cache.
     */
    private RealmList<AppFeature> featuresRealmList;
    private RealmList<RealmString> privateDomainsRealmList;

    /**
     * Fails with NullPointerException unless realm$injectObjectContext has already set proxyState;
     * marking construction finished turns the skipping setters into real writes.
     */
    AppRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated injection is a no-op, so the object stays bound to its first row.
        if (this.proxyState != null) {
            return;
        }
        // All five values come from the context prepared for the object being created; the
        // acceptDefaultValue flag decides what setters do during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<App>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Reading after the Realm has become unusable fails in checkIfValid before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The key came with createObjectInternal, so a write during construction is silently
        // dropped and a write afterwards throws, whatever the value.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Writes made during construction reach the row only when default values are accepted;
        // checkIfValid is reached only after that gate.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null name becomes a null cell, which the schema allows because name is not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void realmSet$subtitle(String value) {
        // Same gate as realmSet$name: a subtitle write during construction is kept only when
        // default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // null clears the cell through setNull; any other value goes through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
    }

    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The code column is nullable, so null is stored rather than rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
    }

    @Override
    public String realmGet$entity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityIndex);
    }

    @Override
    public void realmSet$entity(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull and any other string to setString, like the other nullable string
        // columns.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entityIndex, value);
    }

    @Override
    public RealmList<AppFeature> realmGet$features() {
        proxyState.getRealm$realm().checkIfValid();
        // The first call opens the list column at featuresIndex for this row; later calls return
        // the same RealmList.
        if (featuresRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresIndex);
            featuresRealmList = new RealmList<AppFeature>(AppFeature.class, osList, proxyState.getRealm$realm());
        }
        return featuresRealmList;
    }

    @Override
    public void realmSet$features(RealmList value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AppFeature> list = realmGet$features();
        // value is copied before list.clear(), so passing realmGet$features() itself keeps its
        // items; null becomes an empty list and clears features.
        java.util.List<Object> items = value == null ? Collections.emptyList() : new java.util.ArrayList<Object>(value);
        list.clear();
        list.addAll((java.util.List) items);
    }

    @Override
    public AppMenu realmGet$menu() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column with no target reads as null; otherwise realm.get builds a managed AppMenu
        // for the linked row index on every call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.menuIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AppMenu.class, proxyState.getRow$realm().getLink(columnInfo.menuIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$menu(AppMenu value) {
        // During construction, when defaults are accepted, an unmanaged menu is first copied into
        // this Realm, because the link below needs a row index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // null removes the link through nullifyLink and leaves the AppMenu row itself in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.menuIndex);
            return;
        }
        // checkValidObject screens value before its row index is read through its proxy state and
        // stored in the menu column.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.menuIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null type is stored as null, which the nullable column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public String realmGet$bundle_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bundle_idIndex);
    }

    @Override
    public void realmSet$bundle_id(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // bundle_id accepts null like the other string columns; the write happens only after
        // construction or when defaults are accepted.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bundle_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bundle_idIndex, value);
    }

    @Override
    public String realmGet$lang() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.langIndex);
    }

    @Override
    public void realmSet$lang(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null lang is stored via setNull and any other value via setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.langIndex, value);
    }

    @Override
    public String realmGet$androidBuild() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.androidBuildIndex);
    }

    @Override
    public void realmSet$androidBuild(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // While under construction without accepted defaults, this write never reaches the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidBuildIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidBuildIndex, value);
    }

    @Override
    public String realmGet$build() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.buildIndex);
    }

    @Override
    public void realmSet$build(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Both branches write to buildIndex; the null branch returns early so setString never sees
        // null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buildIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buildIndex, value);
    }

    @Override
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The version column is nullable, so null writes through setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.versionIndex, value);
    }

    @Override
    public String realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionIndex);
    }

    @Override
    public void realmSet$region(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // region accepts null, which clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionIndex, value);
    }

    @Override
    public String realmGet$plan() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.planIndex);
    }

    @Override
    public void realmSet$plan(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null plan is kept as null in the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.planIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.planIndex, value);
    }

    @Override
    public String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenIndex);
    }

    @Override
    public void realmSet$token(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null token clears the cell; other strings are written as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenIndex, value);
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // eventId is nullable in the schema, so null is stored rather than refused.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
    }

    @Override
    public String realmGet$androidAppPackage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.androidAppPackageIndex);
    }

    @Override
    public void realmSet$androidAppPackage(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null values take separate row calls, setNull and setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidAppPackageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidAppPackageIndex, value);
    }

    @Override
    public String realmGet$iosAppId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iosAppIdIndex);
    }

    @Override
    public void realmSet$iosAppId(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null iosAppId is stored as a null cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iosAppIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iosAppIdIndex, value);
    }

    @Override
    public String realmGet$homeFeature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.homeFeatureIndex);
    }

    @Override
    public void realmSet$homeFeature(String value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // homeFeature is a plain nullable string column, not a link, so null simply clears it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.homeFeatureIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.homeFeatureIndex, value);
    }

    @Override
    public RealmList<RealmString> realmGet$privateDomains() {
        proxyState.getRealm$realm().checkIfValid();
        // Opens the RealmString link list once and then reuses the wrapper.
        if (privateDomainsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.privateDomainsIndex);
            privateDomainsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
        }
        return privateDomainsRealmList;
    }

    @Override
    public void realmSet$privateDomains(RealmList value) {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<RealmString> list = realmGet$privateDomains();
        // Copying before list.clear() keeps the items when the managed list itself is passed back;
        // null leaves privateDomains empty.
        java.util.List<Object> items = value == null ? Collections.emptyList() : new java.util.ArrayList<Object>(value);
        list.clear();
        list.addAll((java.util.List) items);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 21 persisted properties and none computed, in the same order as the column lookups; no
        // property is marked required, so every string may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("App", 21, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("code", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("entity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("features", RealmFieldType.LIST, "AppFeature");
        // menu is a single OBJECT link to AppMenu, unlike the LIST links features and
        // privateDomains.
        builder.addPersistedLinkProperty("menu", RealmFieldType.OBJECT, "AppMenu");
        builder.addPersistedProperty("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("bundle_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("lang", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("androidBuild", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("build", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("version", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("region", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("plan", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("token", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("androidAppPackage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("iosAppId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("homeFeature", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("privateDomains", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppColumnInfo(schemaInfo);
    }

    private static long findByPrimaryKey(Realm realm, Object value) {
        Table table = realm.getTable(App.class);
        long pkColumnIndex = table.getPrimaryKeyColumnIndex();
        // Returns the row index of the first App with this key, or Table.NO_MATCH; a null id is
        // looked up with findFirstNull.
        return value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
    }

    // Returns the managed object of App: the object itself when managed here, else a copy (or the updated row with the same id).
    public static App copyOrUpdate(Realm realm, App object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An App already managed by this Realm is returned unchanged; one managed elsewhere is
        // copied through its getters like a plain object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // Objects seen earlier in this copy run return their managed result at once, so an App
        // reached twice through links maps to one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (App) cached;
        }
        final AppRealmProxyInterface source = (AppRealmProxyInterface) object;
        App realmObject = null;
        // With update true and a row found for the id, that row is overwritten; in every other
        // case a new row is created under the source's id.
        if (update) {
            long rowIndex = findByPrimaryKey(realm, source.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(App.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(App.class, source.realmGet$id(), false, Collections.<String>emptyList());
        }
        // The cache entry is added before any link is followed, so a link chain returning to this
        // App stops here instead of copying again.
        cache.put(object, (RealmObjectProxy) realmObject);
        final AppRealmProxyInterface target = (AppRealmProxyInterface) realmObject;
        // The target is fully constructed, so these setters write immediately; id is skipped
        // because realmSet$id would throw.
        target.realmSet$name(source.realmGet$name());
        target.realmSet$subtitle(source.realmGet$subtitle());
        target.realmSet$code(source.realmGet$code());
        target.realmSet$entity(source.realmGet$entity());
        // Cleared first so the list ends equal to the source; each item goes through
        // copyOrUpdateLink with the same update flag and cache.
        target.realmGet$features().clear();
        if (source.realmGet$features() != null) {
            for (AppFeature item : source.realmGet$features()) {
                target.realmGet$features().add(DefaultRealmModuleMediator.copyOrUpdateLink(realm, item, update, cache));
            }
        }
        AppMenu menuObj = source.realmGet$menu();
        // A null source menu unlinks the target; otherwise the menu is copied or updated first and
        // then linked by its row index.
        target.realmSet$menu(menuObj == null ? null : DefaultRealmModuleMediator.copyOrUpdateLink(realm, menuObj, update, cache));
        target.realmSet$type(source.realmGet$type());
        target.realmSet$bundle_id(source.realmGet$bundle_id());
        target.realmSet$lang(source.realmGet$lang());
        target.realmSet$androidBuild(source.realmGet$androidBuild());
        target.realmSet$build(source.realmGet$build());
        target.realmSet$version(source.realmGet$version());
        target.realmSet$region(source.realmGet$region());
        target.realmSet$plan(source.realmGet$plan());
        target.realmSet$token(source.realmGet$token());
        target.realmSet$eventId(source.realmGet$eventId());
        target.realmSet$androidAppPackage(source.realmGet$androidAppPackage());
        target.realmSet$iosAppId(source.realmGet$iosAppId());
        target.realmSet$homeFeature(source.realmGet$homeFeature());
        // Rebuilt in the same clear-then-add way as features; a null source list leaves it empty.
        target.realmGet$privateDomains().clear();
        if (source.realmGet$privateDomains() != null) {
            for (RealmString item : source.realmGet$privateDomains()) {
                target.realmGet$privateDomains().add(DefaultRealmModuleMediator.copyOrUpdateLink(realm, item, update, cache));
            }
        }
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, App object, Map<RealmModel, Long> cache) {
        // Always updates by key, with a private cache for nested copies; the caller's cache only
        // receives this App's row index.
        App realmObject = copyOrUpdate(realm, object, true, new java.util.HashMap<RealmModel, RealmObjectProxy>());
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Equal proxies hash alike since the same three values decide equals; 17 and 31 combine
        // them, and row index 4294967296 folds to 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only another AppRealmProxy can be equal, and only when it points at the same row index
        // of the same table in a Realm at the same path.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppRealmProxy other = (AppRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
