/*
 * Binds the SessionORM model to a Realm table. It provides a managed proxy whose accessors read
 * and write one row, and static helpers that build the schema, resolve column indexes and move
 * data into and out of the database. SessionORMColumnInfo holds the column index of each of the 11
 * fields, and every instance accessor pairs one of those indexes with the row stored in
 * proxyState. Objects come in through createOrUpdateFromJson, copyOrUpdate (which hands off to
 * copy or update), insert and insertOrUpdate, while createDetachedCopy builds unmanaged copies
 * down to a depth limit. The tags, schedules, speakers and collaterals lists are passed to the
 * other model proxies, and the map-taking helpers pass an identity cache through those calls so
 * that an object reached twice maps to one result.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.CollateralORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.models.event.TagORM;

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

/**
 * Managed proxy for SessionORM. Every field access reads or writes the row held in proxyState
 * instead of the plain fields inherited from SessionORM. The package-private constructor expects
 * the thread-local object context to be filled, as described at SessionORMRealmProxy().
 */
@SuppressWarnings("ALL")
public class SessionORMRealmProxy extends SessionORM
    implements RealmObjectProxy, SessionORMRealmProxyInterface {

    /**
     * Holds the column index of each of the 11 persisted fields. Every accessor and static helper
     * in the proxy passes one of these longs to the row or table instead of a field name.
     */
    static final class SessionORMColumnInfo extends ColumnInfo {
        long idIndex;
        long tagsIndex;
        long descIndex;
        long titleIndex;
        long keynoteIndex;
        long seatsIndex;
        long schedulesIndex;
        long speakersIndex;
        long collateralsIndex;
        long isPrivateIndex;
        long extIdTagsIndex;

        /**
         * Fills each index from the object schema looked up under the same "SessionORM" name that
         * createSchema uses. Adding a field means adding an index field, a lookup line here, a
         * copy line in the override below and raising the count passed to super.
         */
        SessionORMColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 11 equals the number of lookups that follow and the field count given
            // to the schema builder in createSchema.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SessionORM");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.tagsIndex = this.a("tags", "tags", objectSchemaInfo);
            this.descIndex = this.a("desc", "desc", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.keynoteIndex = this.a("keynote", "keynote", objectSchemaInfo);
            this.seatsIndex = this.a("seats", "seats", objectSchemaInfo);
            this.schedulesIndex = this.a("schedules", "schedules", objectSchemaInfo);
            this.speakersIndex = this.a("speakers", "speakers", objectSchemaInfo);
            this.collateralsIndex = this.a("collaterals", "collaterals", objectSchemaInfo);
            this.isPrivateIndex = this.a("isPrivate", "isPrivate", objectSchemaInfo);
            this.extIdTagsIndex = this.a("extIdTags", "extIdTags", objectSchemaInfo);
        }

        /**
         * Copies each of the 11 indexes from src to dst. Both arguments are cast to
         * SessionORMColumnInfo, so any other ColumnInfo subclass fails with ClassCastException
         * before any index is copied.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SessionORMColumnInfo srcInfo = (SessionORMColumnInfo) src;
            final SessionORMColumnInfo dstInfo = (SessionORMColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.tagsIndex = srcInfo.tagsIndex;
            dstInfo.descIndex = srcInfo.descIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.keynoteIndex = srcInfo.keynoteIndex;
            dstInfo.seatsIndex = srcInfo.seatsIndex;
            dstInfo.schedulesIndex = srcInfo.schedulesIndex;
            dstInfo.speakersIndex = srcInfo.speakersIndex;
            dstInfo.collateralsIndex = srcInfo.collateralsIndex;
            dstInfo.isPrivateIndex = srcInfo.isPrivateIndex;
            dstInfo.extIdTagsIndex = srcInfo.extIdTagsIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext, from the thread's object context. Every accessor
     * reads its column index from here.
     */
    private SessionORMColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It is then never replaced, because that method
     * returns early on a non-null value. It carries the Realm, the row and the construction flags
     * that the setters consult.
     */
    private ProxyState<SessionORM> proxyState;
    /**
     * These five fields are lazily built wrappers over the row's list columns: each is created on
     * the first get and returned by every later get on the same proxy. The matching setters write
     * through the row and never touch these fields.
     */
    private RealmList<TagORM> tagsList;
    private RealmList<ScheduleORM> schedulesList;
    private RealmList<SpeakerORM> speakersList;
    private RealmList<CollateralORM> collateralsList;
    private RealmList<String> extIdTagsList;

    /**
     * The constructor body reads proxyState, which is assigned only in realm$injectObjectContext.
     * That method must therefore have run first, with BaseRealm.objectContext already filled. This
     * is why every `new SessionORMRealmProxy()` here sits between objectContext.set(...) and clear().
     */
    SessionORMRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy. It reads BaseRealm.objectContext
     * at call time, so it must run after a caller has set that context and before it is cleared,
     * as copyOrUpdate and createOrUpdateFromJson arrange around new SessionORMRealmProxy().
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so a later call with a different or cleared
        // thread context cannot swap the row under an existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // get() returns this thread's context, whose contents come from the objectContext.set call
        // the caller made just before constructing the proxy.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        this.columnInfo = (SessionORMColumnInfo) realmContext.getColumnInfo();
        this.proxyState = new ProxyState<SessionORM>(this);
        proxyState.setRealm$realm(realmContext.getRealm());
        proxyState.setRow$realm(realmContext.getRow());
        // The acceptDefaultValue and excludeFields values are kept here because the setters check
        // them while construction is still in progress to decide whether to write anything.
        proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the Realm, so a read through a proxy whose Realm
     * fails that check throws before the row is touched.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.idIndex);
    }

    /**
     * id is the primary key column: its value is given when the row is created
     * (createObjectInternal or OsObject.createRowWithPrimaryKey in this class). This setter
     * therefore never writes the row.
     */
    @Override
    public void realmSet$id(String value) {
        // While under construction the call is ignored instead of throwing, so a setter call on id
        // made during construction does not abort creating the proxy.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, whether or not the new value equals the current
        // id. The validity check runs first, so an invalid Realm reports that problem instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the same RealmList instance on every call after the first. This lets
     * createOrUpdateFromJson clear it once and keep adding through repeated calls on one live
     * list.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TagORM> realmGet$tags() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (tagsList != null) {
            return tagsList;
        }
        Class<TagORM> clazz = TagORM.class;
        // The wrapper is tied to the OsList taken from the row at the tags index and to the
        // proxy's Realm.
        OsList list = this.proxyState.getRow$realm().d(columnInfo.tagsIndex);
        this.tagsList = new RealmList<TagORM>(clazz, list, this.proxyState.getRealm$realm());
        return this.tagsList;
    }

    /**
     * Writes the given list into the tags link column of the row. During construction it first
     * checks the default-value and exclude flags; after construction it always proceeds to the
     * write.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$tags(RealmList<TagORM> tags) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as copyOrUpdate and createOrUpdateFromJson set when
            // wrapping an existing row, a value assigned during construction is dropped and the
            // stored list is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A name in the exclude list makes the construction-time assignment a no-op.
            // createOrUpdateFromJson builds such a list from the JSON keys it will write itself.
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (tags != null && !tags.isManaged()) {
                // copyToRealm needs a Realm, so the BaseRealm held by proxyState is cast to it.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<TagORM> original = tags;
                // A fresh list is built, so the caller's unmanaged list is not modified. Element
                // order is kept, and nulls and already managed items are carried over unchanged.
                tags = new RealmList<>();
                for (TagORM item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        tags.add(item);
                    } else {
                        tags.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Reached after construction, and during construction only once the flags have allowed the
        // write.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList list = this.proxyState.getRow$realm().d(columnInfo.tagsIndex);
        // The size test compares against what list.c() returns. Example: a stored count of 3 and a
        // new list of 3 take this branch and call list.b(i, ...) for i = 0, 1, 2. A new list of 2,
        // or null, falls through to the no-argument b() and, for 2, two one-argument b calls.
        if (tags != null && tags.size() == list.c()) {
            // Equal sizes: replace each entry in place.
            int objects = tags.size();
            for (int i = 0; i < objects; i++) {
                TagORM linkedObject = tags.get(i);
                // checkValidObject runs on each element before its row is read, so an element the
                // proxy state rejects stops the loop at that element.
                this.proxyState.checkValidObject(linkedObject);
                // The value written at position i comes from the element's own proxy row. Each
                // element must therefore be a RealmObjectProxy, or the cast on this line fails.
                list.b(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().c());
            }
            return;
        }
        // This no-argument call runs before the null test, so it happens both for a null argument
        // and for a list whose size differs from the stored one.
        list.b();
        if (tags == null) {
            return;
        }
        int objects = tags.size();
        for (int i = 0; i < objects; i++) {
            TagORM linkedObject = tags.get(i);
            this.proxyState.checkValidObject(linkedObject);
            list.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().c());
        }
    }

    @Override
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.descIndex);
    }

    /**
     * During construction the value is written through row.b() with the column index and row.c(),
     * and only when acceptDefaultValue is true. Unlike the list setters, the exclude list is not
     * consulted for this column.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value takes the overload that has no value argument; a non-null string is
            // passed along with the trailing true.
            if (value == null) {
                row.b().a(columnInfo.descIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.descIndex, row.c(), value, true);
            }
            return;
        }
        // Outside construction the acceptDefaultValue flag plays no part: every call, null or not,
        // reaches the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().c(columnInfo.descIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.descIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.titleIndex);
    }

    /**
     * Same construction and post-construction paths as realmSet$desc, applied to the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.titleIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.titleIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().c(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.titleIndex, value);
    }

    /**
     * keynote is a nullable Boolean. The row's b(index) test decides whether to return null, and
     * only otherwise is the value read with h(index) and boxed, so callers see three states: null,
     * true and false.
     */
    @Override
    public Boolean realmGet$keynote() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().b(columnInfo.keynoteIndex)) {
            return null;
        }
        return proxyState.getRow$realm().h(columnInfo.keynoteIndex);
    }

    /**
     * A non-null value is unboxed with booleanValue(). Null is routed to the calls that take no
     * value, so unboxing never sees a null here.
     */
    @Override
    public void realmSet$keynote(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.keynoteIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.keynoteIndex, row.c(), value.booleanValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().c(columnInfo.keynoteIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.keynoteIndex, value.booleanValue());
    }

    @Override
    public String realmGet$seats() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.seatsIndex);
    }

    /**
     * Same flow as realmSet$desc, applied to the seats column, which is a string column like desc
     * and title.
     */
    @Override
    public void realmSet$seats(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.seatsIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.seatsIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().c(columnInfo.seatsIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.seatsIndex, value);
    }

    /**
     * Cached the same way as realmGet$tags. A new proxy starts without this list and builds it on
     * first use.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<ScheduleORM> realmGet$schedules() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (schedulesList != null) {
            return schedulesList;
        }
        Class<ScheduleORM> clazz = ScheduleORM.class;
        OsList list = this.proxyState.getRow$realm().d(columnInfo.schedulesIndex);
        this.schedulesList = new RealmList<ScheduleORM>(clazz, list, this.proxyState.getRealm$realm());
        return this.schedulesList;
    }

    /**
     * Same flow as realmSet$tags, including the conversion of unmanaged elements with copyToRealm,
     * applied to the schedules column with ScheduleORM elements.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$schedules(RealmList<ScheduleORM> schedules) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("schedules")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (schedules != null && !schedules.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ScheduleORM> original = schedules;
                schedules = new RealmList<>();
                for (ScheduleORM item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        schedules.add(item);
                    } else {
                        schedules.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList list = this.proxyState.getRow$realm().d(columnInfo.schedulesIndex);
        if (schedules != null && schedules.size() == list.c()) {
            // Equal sizes: replace each entry in place.
            int objects = schedules.size();
            for (int i = 0; i < objects; i++) {
                ScheduleORM linkedObject = schedules.get(i);
                this.proxyState.checkValidObject(linkedObject);
                list.b(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().c());
            }
            return;
        }
        list.b();
        if (schedules == null) {
            return;
        }
        int objects = schedules.size();
        for (int i = 0; i < objects; i++) {
            ScheduleORM linkedObject = schedules.get(i);
            this.proxyState.checkValidObject(linkedObject);
            list.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<SpeakerORM> realmGet$speakers() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (speakersList != null) {
            return speakersList;
        }
        Class<SpeakerORM> clazz = SpeakerORM.class;
        OsList list = this.proxyState.getRow$realm().d(columnInfo.speakersIndex);
        this.speakersList = new RealmList<SpeakerORM>(clazz, list, this.proxyState.getRealm$realm());
        return this.speakersList;
    }

    /**
     * Same flow as realmSet$tags, applied to the speakers column with SpeakerORM elements.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$speakers(RealmList<SpeakerORM> speakers) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("speakers")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (speakers != null && !speakers.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<SpeakerORM> original = speakers;
                speakers = new RealmList<>();
                for (SpeakerORM item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        speakers.add(item);
                    } else {
                        speakers.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList list = this.proxyState.getRow$realm().d(columnInfo.speakersIndex);
        if (speakers != null && speakers.size() == list.c()) {
            // Equal sizes: replace each entry in place.
            int objects = speakers.size();
            for (int i = 0; i < objects; i++) {
                SpeakerORM linkedObject = speakers.get(i);
                this.proxyState.checkValidObject(linkedObject);
                list.b(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().c());
            }
            return;
        }
        list.b();
        if (speakers == null) {
            return;
        }
        int objects = speakers.size();
        for (int i = 0; i < objects; i++) {
            SpeakerORM linkedObject = speakers.get(i);
            this.proxyState.checkValidObject(linkedObject);
            list.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<CollateralORM> realmGet$collaterals() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (collateralsList != null) {
            return collateralsList;
        }
        Class<CollateralORM> clazz = CollateralORM.class;
        OsList list = this.proxyState.getRow$realm().d(columnInfo.collateralsIndex);
        this.collateralsList = new RealmList<CollateralORM>(clazz, list, this.proxyState.getRealm$realm());
        return this.collateralsList;
    }

    /**
     * Same flow as realmSet$tags, applied to the collaterals column with CollateralORM elements.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$collaterals(RealmList<CollateralORM> collaterals) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("collaterals")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (collaterals != null && !collaterals.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<CollateralORM> original = collaterals;
                collaterals = new RealmList<>();
                for (CollateralORM item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        collaterals.add(item);
                    } else {
                        collaterals.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList list = this.proxyState.getRow$realm().d(columnInfo.collateralsIndex);
        if (collaterals != null && collaterals.size() == list.c()) {
            // Equal sizes: replace each entry in place.
            int objects = collaterals.size();
            for (int i = 0; i < objects; i++) {
                CollateralORM linkedObject = collaterals.get(i);
                this.proxyState.checkValidObject(linkedObject);
                list.b(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().c());
            }
            return;
        }
        list.b();
        if (collaterals == null) {
            return;
        }
        int objects = collaterals.size();
        for (int i = 0; i < objects; i++) {
            CollateralORM linkedObject = collaterals.get(i);
            this.proxyState.checkValidObject(linkedObject);
            list.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().c());
        }
    }

    /**
     * Same three-state read as realmGet$keynote, for the isPrivate column.
     */
    @Override
    public Boolean realmGet$isPrivate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().b(columnInfo.isPrivateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().h(columnInfo.isPrivateIndex);
    }

    /**
     * Same pattern as realmSet$keynote: unboxes non-null values and routes null to the value-less
     * calls.
     */
    @Override
    public void realmSet$isPrivate(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.isPrivateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.isPrivateIndex, row.c(), value.booleanValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().c(columnInfo.isPrivateIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.isPrivateIndex, value.booleanValue());
    }

    /**
     * extIdTags holds plain strings rather than links, so its OsList is requested with
     * RealmFieldType.STRING_LIST instead of through the call the link lists use.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$extIdTags() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (extIdTagsList != null) {
            return extIdTagsList;
        }
        Class<String> clazz = String.class;
        OsList list = this.proxyState.getRow$realm().a(columnInfo.extIdTagsIndex, RealmFieldType.STRING_LIST);
        this.extIdTagsList = new RealmList<String>(clazz, list, this.proxyState.getRealm$realm());
        return this.extIdTagsList;
    }

    /**
     * Unlike the link-list setters, this one has no equal-size branch and no conversion step,
     * because its elements are strings, not model objects. It always makes the no-argument call,
     * then one call per element.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$extIdTags(RealmList<String> extIdTags) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("extIdTags")) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList list = this.proxyState.getRow$realm().a(columnInfo.extIdTagsIndex, RealmFieldType.STRING_LIST);
        // This runs before the null test, so a null argument and an empty list produce the same
        // sequence of calls.
        list.b();
        if (extIdTags == null) {
            return;
        }
        for (String linkedObject: extIdTags) {
            // Null elements are not skipped: each gets the no-argument a(). A list of ["x", null]
            // therefore produces two calls, one of each form.
            if (linkedObject == null) {
                list.a();
            } else {
                list.a(linkedObject);
            }
        }
    }

    /**
     * Declares the 11 persisted fields of "SessionORM". Each name must equal one that SessionORMColumnInfo looks
     * up, and the 11 passed to the builder must match SessionORMColumnInfo's super(11). List fields name the class
     * they link to.
     */
    private static OsObjectSchemaInfo createSchema() {
        // The 11 passed here must stay equal to the number of builder.a calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionORM", 11, 0);
        // id is the only field given true in the second and third argument positions, and its
        // column is used as pkColumnIndex by every primary-key lookup in this class.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // Link lists name their target class by a string rather than by a Class object.
        builder.a("tags", RealmFieldType.LIST, "TagORM");
        builder.a("desc", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("keynote", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("seats", RealmFieldType.STRING, false, false, false);
        builder.a("schedules", RealmFieldType.LIST, "ScheduleORM");
        builder.a("speakers", RealmFieldType.LIST, "SpeakerORM");
        builder.a("collaterals", RealmFieldType.LIST, "CollateralORM");
        builder.a("isPrivate", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("extIdTags", RealmFieldType.STRING_LIST, false);
        return builder.a();
    }

    /**
     * Returns the expected Schema for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built when the class was initialised, so every caller gets
        // the same object.
        return SCHEMA_INFO;
    }

    /**
     * Builds a new SessionORMColumnInfo against the given schema on each call; nothing is cached
     * here.
     */
    public static SessionORMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionORMColumnInfo(schemaInfo);
    }

    /**
     * Built once when the class is initialised, by calling createSchema;
     * getExpectedObjectSchemaInfo only hands out this reference.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createSchema();

    /**
     * Creates or updates a SessionORM in realm from one JSON object and returns the managed
     * result. With update true and an existing row under the JSON's id, that row is wrapped in a
     * proxy; otherwise a new row is created with the id as primary key. For every field but
     * extIdTags, a present key is written, a JSON null writes null, and a missing key leaves the
     * field alone. Nested objects in the link arrays are passed to the matching proxy with the
     * same update flag.
     */
    @SuppressWarnings("cast")
    public static SessionORM createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five list keys that can be added below. The list is used only
        // when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(5);
        SessionORM obj = null;
        if (update) {
            Table table = realm.getTable(SessionORM.class);
            SessionORMColumnInfo columnInfo = (SessionORMColumnInfo) realm.getSchema().getColumnInfo(SessionORM.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // For a JSON null id, rowIndex comes from table.h with only the key column. Otherwise
            // it comes from table.a with the string that getString returns for the id.
            if (json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched. obj then stays null, and the create path below runs even
            // though update was requested.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and the exclude list is empty, so setter calls
                    // made during construction return early and leave the existing row alone.
                    // clear() in finally runs even if construction throws, so the context does not
                    // stay set for the next proxy built on this thread.
                    objectContext.set(realm, table.e(rowIndex), realm.getSchema().getColumnInfo(SessionORM.class), false, Collections.<String> emptyList());
                    obj = new SessionORMRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // New-row path: reached when update is false, or when no row has the JSON's id.
        if (obj == null) {
            // Each list key present in the JSON is excluded from construction-time writes, because
            // the JSON's own array is written below.
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("schedules")) {
                excludeFields.add("schedules");
            }
            if (json.has("speakers")) {
                excludeFields.add("speakers");
            }
            if (json.has("collaterals")) {
                excludeFields.add("collaterals");
            }
            if (json.has("extIdTags")) {
                excludeFields.add("extIdTags");
            }
            // The id key must be present even when its value is null. A JSON null id creates the
            // row with a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (SessionORMRealmProxy) realm.createObjectInternal(SessionORM.class, null, true, excludeFields);
                } else {
                    obj = (SessionORMRealmProxy) realm.createObjectInternal(SessionORM.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an id key cannot create a row, so nothing is written and
                // the caller gets an IllegalArgumentException.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Both paths end with a SessionORMRealmProxy in obj, so this cast succeeds and every write
        // below goes to the managed row.
        final SessionORMRealmProxyInterface objProxy = (SessionORMRealmProxyInterface) obj;
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                // realmGet$tags returns the same cached RealmList each time, so this clear and the
                // later adds all act on one list. Each array element is passed to
                // TagORMRealmProxy.a with the same update flag, and the results are added in array
                // order.
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    TagORM item = TagORMRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("keynote")) {
            if (json.isNull("keynote")) {
                objProxy.realmSet$keynote(null);
            } else {
                // The boxing cast wraps getBoolean's primitive for the Boolean setter; a value
                // that org.json cannot read as a boolean throws JSONException out of this method.
                objProxy.realmSet$keynote((Boolean) json.getBoolean("keynote"));
            }
        }
        if (json.has("seats")) {
            if (json.isNull("seats")) {
                objProxy.realmSet$seats(null);
            } else {
                objProxy.realmSet$seats((String) json.getString("seats"));
            }
        }
        if (json.has("schedules")) {
            if (json.isNull("schedules")) {
                objProxy.realmSet$schedules(null);
            } else {
                objProxy.realmGet$schedules().clear();
                JSONArray array = json.getJSONArray("schedules");
                for (int i = 0; i < array.length(); i++) {
                    // Schedules are passed to ScheduleRealmProxy.createOrUpdateFromJson with the
                    // same update flag, and each returned ScheduleORM is added in array order.
                    ScheduleORM item = ScheduleRealmProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$schedules().add(item);
                }
            }
        }
        if (json.has("speakers")) {
            if (json.isNull("speakers")) {
                objProxy.realmSet$speakers(null);
            } else {
                objProxy.realmGet$speakers().clear();
                JSONArray array = json.getJSONArray("speakers");
                for (int i = 0; i < array.length(); i++) {
                    SpeakerORM item = SpeakerORMRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$speakers().add(item);
                }
            }
        }
        if (json.has("collaterals")) {
            if (json.isNull("collaterals")) {
                objProxy.realmSet$collaterals(null);
            } else {
                objProxy.realmGet$collaterals().clear();
                JSONArray array = json.getJSONArray("collaterals");
                for (int i = 0; i < array.length(); i++) {
                    CollateralORM item = CollateralORMRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$collaterals().add(item);
                }
            }
        }
        if (json.has("isPrivate")) {
            if (json.isNull("isPrivate")) {
                objProxy.realmSet$isPrivate(null);
            } else {
                objProxy.realmSet$isPrivate((Boolean) json.getBoolean("isPrivate"));
            }
        }
        // extIdTags is handed to ProxyUtils together with the JSON and its key instead of being
        // parsed here like the other lists. This call is made whether or not the key is present.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$extIdTags(), json, "extIdTags");
        return obj;
    }

    /**
     * Returns a managed SessionORM for object. That is the object itself when it is already
     * managed by a Realm at the same path; an existing row updated from it when update is true and
     * its id is found; or otherwise a new copy. cache maps each source object to the managed proxy
     * made for it during this operation, so a source reached again through links gives the same
     * result.
     */
    @SuppressWarnings("cast")
    public static SessionORM copyOrUpdate(Realm realm, SessionORM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies with a Realm are checked here. An unmanaged SessionORM goes straight to the
        // cache and copy logic.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is rejected before any path comparison,
            // even if both Realms use the same path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // On the same thread and the same path, nothing is copied and the caller gets back the
            // object it passed in. On the same thread with another path, the object falls through
            // and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // A source already mapped during this operation returns its earlier result, so shared
        // references yield one managed object instead of duplicates.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionORM) cachedRealmObject;
        }
        SessionORM realmObject = null;
        // canUpdate starts as update and drops to false when no row holds the id, which routes the
        // call to copy below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SessionORM.class);
            SessionORMColumnInfo columnInfo = (SessionORMColumnInfo) realm.getSchema().getColumnInfo(SessionORM.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((SessionORMRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id gives rowIndex through table.h with only the key column; a non-null id
            // goes through table.a with the string.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // With acceptDefaultValue false and no excluded fields, any setter call made
                    // while the proxy is being constructed returns without writing. The found row
                    // keeps its values until update overwrites them.
                    threadContext.set(realm, table.e(rowIndex), realm.getSchema().getColumnInfo(SessionORM.class), false, Collections.<String> emptyList());
                    realmObject = new SessionORMRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to object
                    // during the update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }
        // update receives the existing row's proxy and the source. copy creates a new row and
        // passes update on, so linked objects are handled with the same flag.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with newObject's id as primary key, copies every field into it and returns
     * the managed proxy. Each linked object is taken from cache when present, otherwise passed to
     * its own type's proxy with the same update flag.
     */
    public static SessionORM copy(Realm realm, SessionORM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SessionORM) cachedRealmObject;
        }
        // The id is given to createObjectInternal here because realmSet$id throws once the proxy
        // is constructed, so it cannot be set later with the other fields.
        SessionORM realmObject = realm.createObjectInternal(SessionORM.class, ((SessionORMRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before any link is copied, so a nested copy that reaches newObject again gets
        // this new row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        SessionORMRealmProxyInterface realmObjectSource = (SessionORMRealmProxyInterface) newObject;
        SessionORMRealmProxyInterface realmObjectCopy = (SessionORMRealmProxyInterface) realmObject;

        RealmList<TagORM> tagsList = realmObjectSource.realmGet$tags();
        // A null source list leaves the new row's list as createObjectInternal made it. A non-null
        // one replaces it entirely, in source order.
        if (tagsList != null) {
            RealmList<TagORM> tagsRealmList = realmObjectCopy.realmGet$tags();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                TagORM tagsItem = tagsList.get(i);
                // The cache is checked per element, so an item that appears twice in the list, or
                // was copied earlier in this operation, is added as the same managed object each
                // time.
                TagORM cachetagsItem = (TagORM) cache.get(tagsItem);
                if (cachetagsItem != null) {
                    tagsRealmList.add(cachetagsItem);
                } else {
                    tagsRealmList.add(TagORMRealmProxy.a(realm, tagsItem, update, cache));
                }
            }
        }

        // Scalar fields go through the proxy setters after construction has finished, so null
        // values are written as nulls and the acceptDefaultValue flag plays no part.
        realmObjectCopy.realmSet$desc(realmObjectSource.realmGet$desc());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$keynote(realmObjectSource.realmGet$keynote());
        realmObjectCopy.realmSet$seats(realmObjectSource.realmGet$seats());

        RealmList<ScheduleORM> schedulesList = realmObjectSource.realmGet$schedules();
        if (schedulesList != null) {
            RealmList<ScheduleORM> schedulesRealmList = realmObjectCopy.realmGet$schedules();
            schedulesRealmList.clear();
            for (int i = 0; i < schedulesList.size(); i++) {
                ScheduleORM schedulesItem = schedulesList.get(i);
                ScheduleORM cacheschedulesItem = (ScheduleORM) cache.get(schedulesItem);
                if (cacheschedulesItem != null) {
                    schedulesRealmList.add(cacheschedulesItem);
                } else {
                    schedulesRealmList.add(ScheduleRealmProxy.copyOrUpdate(realm, schedulesItem, update, cache));
                }
            }
        }

        RealmList<SpeakerORM> speakersList = realmObjectSource.realmGet$speakers();
        if (speakersList != null) {
            RealmList<SpeakerORM> speakersRealmList = realmObjectCopy.realmGet$speakers();
            speakersRealmList.clear();
            for (int i = 0; i < speakersList.size(); i++) {
                SpeakerORM speakersItem = speakersList.get(i);
                SpeakerORM cachespeakersItem = (SpeakerORM) cache.get(speakersItem);
                if (cachespeakersItem != null) {
                    speakersRealmList.add(cachespeakersItem);
                } else {
                    speakersRealmList.add(SpeakerORMRealmProxy.a(realm, speakersItem, update, cache));
                }
            }
        }

        RealmList<CollateralORM> collateralsList = realmObjectSource.realmGet$collaterals();
        if (collateralsList != null) {
            RealmList<CollateralORM> collateralsRealmList = realmObjectCopy.realmGet$collaterals();
            collateralsRealmList.clear();
            for (int i = 0; i < collateralsList.size(); i++) {
                CollateralORM collateralsItem = collateralsList.get(i);
                CollateralORM cachecollateralsItem = (CollateralORM) cache.get(collateralsItem);
                if (cachecollateralsItem != null) {
                    collateralsRealmList.add(cachecollateralsItem);
                } else {
                    collateralsRealmList.add(CollateralORMRealmProxy.a(realm, collateralsItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$isPrivate(realmObjectSource.realmGet$isPrivate());
        // The source RealmList is passed to realmSet$extIdTags, which iterates it and makes one
        // call per string, null elements included.
        realmObjectCopy.realmSet$extIdTags(realmObjectSource.realmGet$extIdTags());

        return realmObject;
    }

    /**
     * Writes object into realm through table-level calls without building a proxy, and returns its
     * row value. Only non-null scalar fields and non-null lists are written. A row found under an
     * existing id therefore keeps values that the source leaves null, and its lists get only
     * one-argument b calls, with none of the no-argument calls that insertOrUpdate makes first.
     */
    public static long insert(Realm realm, SessionORM object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again; the value of its
        // existing row's c() is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().c();
        }
        Table table = realm.getTable(SessionORM.class);
        long tableNativePtr = table.getNativePtr();
        SessionORMColumnInfo columnInfo = (SessionORMColumnInfo) realm.getSchema().getColumnInfo(SessionORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        SessionORMRealmProxyInterface sessionProxyInterface = (SessionORMRealmProxyInterface) object;
        String primaryKeyValue = sessionProxyInterface.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // Looks up an existing row by primary key. nativeFindFirstNull handles a null id, and
            // nativeFindFirstString handles any other value.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no match, and a new row is created with the id. On a match, the else branch
        // calls Table.a with the key and creates no row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // Recorded before linked objects are inserted, so any link back to object found during the
        // nested inserts resolves to this row through cache.
        cache.put(object, rowIndex);
        RealmList<TagORM> tagsList = sessionProxyInterface.realmGet$tags();
        if (tagsList != null) {
            // A new OsList is made over the row for each list column. Each element's row value
            // comes from cache or, if absent, from inserting that element through its own proxy.
            OsList tagsOsList = new OsList(table.e(rowIndex), columnInfo.tagsIndex);
            for (TagORM tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = TagORMRealmProxy.a(realm, tagsItem, cache);
                }
                tagsOsList.b(cacheItemIndextags.longValue());
            }
        }
        String realmGet$desc = sessionProxyInterface.realmGet$desc();
        // Null scalars are skipped rather than written as null, so a newly created row keeps what
        // that column holds after creation.
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        }
        String realmGet$title = sessionProxyInterface.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Boolean realmGet$keynote = sessionProxyInterface.realmGet$keynote();
        if (realmGet$keynote != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.keynoteIndex, rowIndex, realmGet$keynote, false);
        }
        String realmGet$seats = sessionProxyInterface.realmGet$seats();
        if (realmGet$seats != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seatsIndex, rowIndex, realmGet$seats, false);
        }
        RealmList<ScheduleORM> schedulesList = sessionProxyInterface.realmGet$schedules();
        if (schedulesList != null) {
            OsList schedulesOsList = new OsList(table.e(rowIndex), columnInfo.schedulesIndex);
            for (ScheduleORM schedulesItem : schedulesList) {
                Long cacheItemIndexschedules = cache.get(schedulesItem);
                if (cacheItemIndexschedules == null) {
                    cacheItemIndexschedules = ScheduleRealmProxy.insert(realm, schedulesItem, cache);
                }
                schedulesOsList.b(cacheItemIndexschedules.longValue());
            }
        }
        RealmList<SpeakerORM> speakersList = sessionProxyInterface.realmGet$speakers();
        if (speakersList != null) {
            OsList speakersOsList = new OsList(table.e(rowIndex), columnInfo.speakersIndex);
            for (SpeakerORM speakersItem : speakersList) {
                Long cacheItemIndexspeakers = cache.get(speakersItem);
                if (cacheItemIndexspeakers == null) {
                    cacheItemIndexspeakers = SpeakerORMRealmProxy.a(realm, speakersItem, cache);
                }
                speakersOsList.b(cacheItemIndexspeakers.longValue());
            }
        }
        RealmList<CollateralORM> collateralsList = sessionProxyInterface.realmGet$collaterals();
        if (collateralsList != null) {
            OsList collateralsOsList = new OsList(table.e(rowIndex), columnInfo.collateralsIndex);
            for (CollateralORM collateralsItem : collateralsList) {
                Long cacheItemIndexcollaterals = cache.get(collateralsItem);
                if (cacheItemIndexcollaterals == null) {
                    cacheItemIndexcollaterals = CollateralORMRealmProxy.a(realm, collateralsItem, cache);
                }
                collateralsOsList.b(cacheItemIndexcollaterals.longValue());
            }
        }
        Boolean realmGet$isPrivate = sessionProxyInterface.realmGet$isPrivate();
        if (realmGet$isPrivate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, realmGet$isPrivate, false);
        }
        // Null strings inside the list are not dropped: each source element, null or not, produces
        // exactly one call on the OsList.
        RealmList<String> extIdTagsList = sessionProxyInterface.realmGet$extIdTags();
        if (extIdTagsList != null) {
            OsList extIdTagsOsList = new OsList(table.e(rowIndex), columnInfo.extIdTagsIndex);
            for (String extIdTagsItem : extIdTagsList) {
                if (extIdTagsItem == null) {
                    extIdTagsOsList.a();
                } else {
                    extIdTagsOsList.a(extIdTagsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Like insert, but it overwrites: every scalar column is written, with nulls set through
     * nativeSetNull. Each link list uses the same equal-size or no-argument-then-fill pattern as
     * the proxy setters. Objects already managed at this path are again returned unchanged, and
     * nested objects go through each type's b method rather than a.
     */
    public static long insertOrUpdate(Realm realm, SessionORM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().c();
        }
        Table table = realm.getTable(SessionORM.class);
        long tableNativePtr = table.getNativePtr();
        SessionORMColumnInfo columnInfo = (SessionORMColumnInfo) realm.getSchema().getColumnInfo(SessionORM.class);
        long pkColumnIndex = columnInfo.idIndex;
        SessionORMRealmProxyInterface sessionProxyInterface = (SessionORMRealmProxyInterface) object;
        String primaryKeyValue = sessionProxyInterface.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a found row is reused with no further call on the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The OsList is built before the source list is read, because the size comparison below
        // needs the stored count from c().
        OsList tagsOsList = new OsList(table.e(rowIndex), columnInfo.tagsIndex);
        RealmList<TagORM> tagsList = sessionProxyInterface.realmGet$tags();
        // Equal sizes take the indexed b(i, value) form, one call per position. Otherwise the
        // no-argument b() runs, even for a null source list, and the elements follow with the
        // one-argument form. Example: stored 4 and source 4 gives b(0..3, ...); stored 4 and
        // source 2 gives b() and then two one-argument calls.
        if (tagsList != null && tagsList.size() == tagsOsList.c()) {
            int objectCount = tagsList.size();
            for (int i = 0; i < objectCount; i++) {
                TagORM tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    // Tags not yet in cache go through TagORMRealmProxy.b here, while insert uses
                    // TagORMRealmProxy.a for the same case.
                    cacheItemIndextags = TagORMRealmProxy.b(realm, tagsItem, cache);
                }
                tagsOsList.b(i, cacheItemIndextags.longValue());
            }
        } else {
            tagsOsList.b();
            if (tagsList != null) {
                for (TagORM tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = TagORMRealmProxy.b(realm, tagsItem, cache);
                    }
                    tagsOsList.b(cacheItemIndextags.longValue());
                }
            }
        }
        String realmGet$desc = sessionProxyInterface.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        } else {
            // Writing null explicitly is what lets a null in the source replace a value already
            // stored in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
        }
        String realmGet$title = sessionProxyInterface.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Boolean realmGet$keynote = sessionProxyInterface.realmGet$keynote();
        if (realmGet$keynote != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.keynoteIndex, rowIndex, realmGet$keynote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keynoteIndex, rowIndex, false);
        }
        String realmGet$seats = sessionProxyInterface.realmGet$seats();
        if (realmGet$seats != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seatsIndex, rowIndex, realmGet$seats, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seatsIndex, rowIndex, false);
        }
        OsList schedulesOsList = new OsList(table.e(rowIndex), columnInfo.schedulesIndex);
        RealmList<ScheduleORM> schedulesList = sessionProxyInterface.realmGet$schedules();
        if (schedulesList != null && schedulesList.size() == schedulesOsList.c()) {
            int objectCount = schedulesList.size();
            for (int i = 0; i < objectCount; i++) {
                ScheduleORM schedulesItem = schedulesList.get(i);
                Long cacheItemIndexschedules = cache.get(schedulesItem);
                if (cacheItemIndexschedules == null) {
                    cacheItemIndexschedules = ScheduleRealmProxy.insertOrUpdate(realm, schedulesItem, cache);
                }
                schedulesOsList.b(i, cacheItemIndexschedules.longValue());
            }
        } else {
            schedulesOsList.b();
            if (schedulesList != null) {
                for (ScheduleORM schedulesItem : schedulesList) {
                    Long cacheItemIndexschedules = cache.get(schedulesItem);
                    if (cacheItemIndexschedules == null) {
                        cacheItemIndexschedules = ScheduleRealmProxy.insertOrUpdate(realm, schedulesItem, cache);
                    }
                    schedulesOsList.b(cacheItemIndexschedules.longValue());
                }
            }
        }
        OsList speakersOsList = new OsList(table.e(rowIndex), columnInfo.speakersIndex);
        RealmList<SpeakerORM> speakersList = sessionProxyInterface.realmGet$speakers();
        if (speakersList != null && speakersList.size() == speakersOsList.c()) {
            int objectCount = speakersList.size();
            for (int i = 0; i < objectCount; i++) {
                SpeakerORM speakersItem = speakersList.get(i);
                Long cacheItemIndexspeakers = cache.get(speakersItem);
                if (cacheItemIndexspeakers == null) {
                    cacheItemIndexspeakers = SpeakerORMRealmProxy.b(realm, speakersItem, cache);
                }
                speakersOsList.b(i, cacheItemIndexspeakers.longValue());
            }
        } else {
            speakersOsList.b();
            if (speakersList != null) {
                for (SpeakerORM speakersItem : speakersList) {
                    Long cacheItemIndexspeakers = cache.get(speakersItem);
                    if (cacheItemIndexspeakers == null) {
                        cacheItemIndexspeakers = SpeakerORMRealmProxy.b(realm, speakersItem, cache);
                    }
                    speakersOsList.b(cacheItemIndexspeakers.longValue());
                }
            }
        }
        OsList collateralsOsList = new OsList(table.e(rowIndex), columnInfo.collateralsIndex);
        RealmList<CollateralORM> collateralsList = sessionProxyInterface.realmGet$collaterals();
        if (collateralsList != null && collateralsList.size() == collateralsOsList.c()) {
            int objectCount = collateralsList.size();
            for (int i = 0; i < objectCount; i++) {
                CollateralORM collateralsItem = collateralsList.get(i);
                Long cacheItemIndexcollaterals = cache.get(collateralsItem);
                if (cacheItemIndexcollaterals == null) {
                    cacheItemIndexcollaterals = CollateralORMRealmProxy.b(realm, collateralsItem, cache);
                }
                collateralsOsList.b(i, cacheItemIndexcollaterals.longValue());
            }
        } else {
            collateralsOsList.b();
            if (collateralsList != null) {
                for (CollateralORM collateralsItem : collateralsList) {
                    Long cacheItemIndexcollaterals = cache.get(collateralsItem);
                    if (cacheItemIndexcollaterals == null) {
                        cacheItemIndexcollaterals = CollateralORMRealmProxy.b(realm, collateralsItem, cache);
                    }
                    collateralsOsList.b(cacheItemIndexcollaterals.longValue());
                }
            }
        }
        Boolean realmGet$isPrivate = sessionProxyInterface.realmGet$isPrivate();
        if (realmGet$isPrivate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, realmGet$isPrivate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, false);
        }
        OsList extIdTagsOsList = new OsList(table.e(rowIndex), columnInfo.extIdTagsIndex);
        // The string list gets its no-argument call unconditionally, before the source list is
        // even read, and it has no equal-size branch.
        extIdTagsOsList.b();
        RealmList<String> extIdTagsList = sessionProxyInterface.realmGet$extIdTags();
        if (extIdTagsList != null) {
            for (String extIdTagsItem : extIdTagsList) {
                if (extIdTagsItem == null) {
                    extIdTagsOsList.a();
                } else {
                    extIdTagsOsList.a(extIdTagsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged SessionORM copy of realmObject, following links until maxDepth. Link
     * lists at maxDepth are set to null instead of being copied. cache maps each managed object to
     * its unmanaged copy, together with the smallest depth at which that copy was filled.
     */
    public static SessionORM createDetachedCopy(SessionORM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null argument, null is returned and nothing is cached. A
        // null child therefore becomes a null entry in its parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionORM unmanagedObject;
        // On the first visit the new unmanaged object is cached with this depth before its fields
        // are filled, so a link that leads back to realmObject returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new SessionORM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy unless it was made at a greater depth; then refill it at this depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SessionORM)cachedObject.object;
            }
            // Example: an object first copied at depth 2 with maxDepth 2 had its lists set to
            // null. Reaching it again at depth 1 refills the same instance, now with one more
            // level of links, and records depth 1.
            unmanagedObject = (SessionORM)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SessionORMRealmProxyInterface unmanagedCopy = (SessionORMRealmProxyInterface) unmanagedObject;
        SessionORMRealmProxyInterface realmSource = (SessionORMRealmProxyInterface) realmObject;
        // The copy is a plain SessionORM, so this and the following setters dispatch to
        // SessionORM's own methods, not this proxy's, and the proxy's id restriction does not
        // apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list. With maxDepth 1, the top
            // object at depth 0 copies its lists and passes depth 1 to each element's copy.
            unmanagedCopy.realmSet$tags(null);
        } else {
            RealmList<TagORM> managedtagsList = realmSource.realmGet$tags();
            RealmList<TagORM> unmanagedtagsList = new RealmList<TagORM>();
            // The empty list is attached before the loop, so the elements added afterwards appear
            // in the copy's tags.
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                TagORM item = TagORMRealmProxy.a(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$keynote(realmSource.realmGet$keynote());
        unmanagedCopy.realmSet$seats(realmSource.realmGet$seats());

        // Deep copy of schedules
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$schedules(null);
        } else {
            RealmList<ScheduleORM> managedschedulesList = realmSource.realmGet$schedules();
            RealmList<ScheduleORM> unmanagedschedulesList = new RealmList<ScheduleORM>();
            unmanagedCopy.realmSet$schedules(unmanagedschedulesList);
            int nextDepth = currentDepth + 1;
            int size = managedschedulesList.size();
            for (int i = 0; i < size; i++) {
                ScheduleORM item = ScheduleRealmProxy.createDetachedCopy(managedschedulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedschedulesList.add(item);
            }
        }

        // Deep copy of speakers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$speakers(null);
        } else {
            RealmList<SpeakerORM> managedspeakersList = realmSource.realmGet$speakers();
            RealmList<SpeakerORM> unmanagedspeakersList = new RealmList<SpeakerORM>();
            unmanagedCopy.realmSet$speakers(unmanagedspeakersList);
            int nextDepth = currentDepth + 1;
            int size = managedspeakersList.size();
            for (int i = 0; i < size; i++) {
                SpeakerORM item = SpeakerORMRealmProxy.a(managedspeakersList.get(i), nextDepth, maxDepth, cache);
                unmanagedspeakersList.add(item);
            }
        }

        // Deep copy of collaterals
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$collaterals(null);
        } else {
            RealmList<CollateralORM> managedcollateralsList = realmSource.realmGet$collaterals();
            RealmList<CollateralORM> unmanagedcollateralsList = new RealmList<CollateralORM>();
            unmanagedCopy.realmSet$collaterals(unmanagedcollateralsList);
            int nextDepth = currentDepth + 1;
            int size = managedcollateralsList.size();
            for (int i = 0; i < size; i++) {
                CollateralORM item = CollateralORMRealmProxy.a(managedcollateralsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcollateralsList.add(item);
            }
        }
        unmanagedCopy.realmSet$isPrivate(realmSource.realmGet$isPrivate());
        // extIdTags ignores the depth limit because it holds strings, not links. The copy always
        // gets a fresh unmanaged list holding every string from the source.
        unmanagedCopy.realmSet$extIdTags(new RealmList<String>());
        unmanagedCopy.realmGet$extIdTags().addAll(realmSource.realmGet$extIdTags());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id of the managed realmObject with newObject's values and
     * returns realmObject. Each linked object is taken from cache when present, otherwise passed
     * to its own type's proxy with update true.
     */
    static SessionORM update(Realm realm, SessionORM realmObject, SessionORM newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SessionORMRealmProxyInterface realmObjectTarget = (SessionORMRealmProxyInterface) realmObject;
        SessionORMRealmProxyInterface realmObjectSource = (SessionORMRealmProxyInterface) newObject;
        RealmList<TagORM> tagsList = realmObjectSource.realmGet$tags();
        RealmList<TagORM> tagsRealmList = realmObjectTarget.realmGet$tags();
        // When sizes are equal, entries are overwritten position by position with RealmList.set.
        // Otherwise, including a null source list, the target list is cleared and, for a non-null
        // source, refilled with add. Example: target 3 and source 3 sets indexes 0 to 2; target 3
        // and source null leaves it empty.
        if (tagsList != null && tagsList.size() == tagsRealmList.size()) {
            int objectCount = tagsList.size();
            for (int i = 0; i < objectCount; i++) {
                TagORM tagsItem = tagsList.get(i);
                TagORM cachetagsItem = (TagORM) cache.get(tagsItem);
                if (cachetagsItem != null) {
                    tagsRealmList.set(i, cachetagsItem);
                } else {
                    tagsRealmList.set(i, TagORMRealmProxy.a(realm, tagsItem, true, cache));
                }
            }
        } else {
            tagsRealmList.clear();
            if (tagsList != null) {
                for (int i = 0; i < tagsList.size(); i++) {
                    TagORM tagsItem = tagsList.get(i);
                    TagORM cachetagsItem = (TagORM) cache.get(tagsItem);
                    if (cachetagsItem != null) {
                        tagsRealmList.add(cachetagsItem);
                    } else {
                        tagsRealmList.add(TagORMRealmProxy.a(realm, tagsItem, true, cache));
                    }
                }
            }
        }
        // Scalars are copied as they are, nulls included, because the target proxy is past
        // construction and its setters write on every call.
        realmObjectTarget.realmSet$desc(realmObjectSource.realmGet$desc());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$keynote(realmObjectSource.realmGet$keynote());
        realmObjectTarget.realmSet$seats(realmObjectSource.realmGet$seats());
        RealmList<ScheduleORM> schedulesList = realmObjectSource.realmGet$schedules();
        RealmList<ScheduleORM> schedulesRealmList = realmObjectTarget.realmGet$schedules();
        if (schedulesList != null && schedulesList.size() == schedulesRealmList.size()) {
            int objectCount = schedulesList.size();
            for (int i = 0; i < objectCount; i++) {
                ScheduleORM schedulesItem = schedulesList.get(i);
                ScheduleORM cacheschedulesItem = (ScheduleORM) cache.get(schedulesItem);
                if (cacheschedulesItem != null) {
                    schedulesRealmList.set(i, cacheschedulesItem);
                } else {
                    schedulesRealmList.set(i, ScheduleRealmProxy.copyOrUpdate(realm, schedulesItem, true, cache));
                }
            }
        } else {
            schedulesRealmList.clear();
            if (schedulesList != null) {
                for (int i = 0; i < schedulesList.size(); i++) {
                    ScheduleORM schedulesItem = schedulesList.get(i);
                    ScheduleORM cacheschedulesItem = (ScheduleORM) cache.get(schedulesItem);
                    if (cacheschedulesItem != null) {
                        schedulesRealmList.add(cacheschedulesItem);
                    } else {
                        schedulesRealmList.add(ScheduleRealmProxy.copyOrUpdate(realm, schedulesItem, true, cache));
                    }
                }
            }
        }
        RealmList<SpeakerORM> speakersList = realmObjectSource.realmGet$speakers();
        RealmList<SpeakerORM> speakersRealmList = realmObjectTarget.realmGet$speakers();
        if (speakersList != null && speakersList.size() == speakersRealmList.size()) {
            int objectCount = speakersList.size();
            for (int i = 0; i < objectCount; i++) {
                SpeakerORM speakersItem = speakersList.get(i);
                SpeakerORM cachespeakersItem = (SpeakerORM) cache.get(speakersItem);
                if (cachespeakersItem != null) {
                    speakersRealmList.set(i, cachespeakersItem);
                } else {
                    speakersRealmList.set(i, SpeakerORMRealmProxy.a(realm, speakersItem, true, cache));
                }
            }
        } else {
            speakersRealmList.clear();
            if (speakersList != null) {
                for (int i = 0; i < speakersList.size(); i++) {
                    SpeakerORM speakersItem = speakersList.get(i);
                    SpeakerORM cachespeakersItem = (SpeakerORM) cache.get(speakersItem);
                    if (cachespeakersItem != null) {
                        speakersRealmList.add(cachespeakersItem);
                    } else {
                        speakersRealmList.add(SpeakerORMRealmProxy.a(realm, speakersItem, true, cache));
                    }
                }
            }
        }
        RealmList<CollateralORM> collateralsList = realmObjectSource.realmGet$collaterals();
        RealmList<CollateralORM> collateralsRealmList = realmObjectTarget.realmGet$collaterals();
        if (collateralsList != null && collateralsList.size() == collateralsRealmList.size()) {
            int objectCount = collateralsList.size();
            for (int i = 0; i < objectCount; i++) {
                CollateralORM collateralsItem = collateralsList.get(i);
                CollateralORM cachecollateralsItem = (CollateralORM) cache.get(collateralsItem);
                if (cachecollateralsItem != null) {
                    collateralsRealmList.set(i, cachecollateralsItem);
                } else {
                    collateralsRealmList.set(i, CollateralORMRealmProxy.a(realm, collateralsItem, true, cache));
                }
            }
        } else {
            collateralsRealmList.clear();
            if (collateralsList != null) {
                for (int i = 0; i < collateralsList.size(); i++) {
                    CollateralORM collateralsItem = collateralsList.get(i);
                    CollateralORM cachecollateralsItem = (CollateralORM) cache.get(collateralsItem);
                    if (cachecollateralsItem != null) {
                        collateralsRealmList.add(cachecollateralsItem);
                    } else {
                        collateralsRealmList.add(CollateralORMRealmProxy.a(realm, collateralsItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$isPrivate(realmObjectSource.realmGet$isPrivate());
        // The source's string list goes straight to the setter, which reads it element by element
        // into the target row.
        realmObjectTarget.realmSet$extIdTags(realmObjectSource.realmGet$extIdTags());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns the fixed text "Invalid object" when RealmObject.isValid fails, before any
        // getter can run its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SessionORM = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, and both
        // calls read the row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        // List fields are shown by element type and size only, for example "RealmList<TagORM>[3]"
        // for three tags; the linked objects themselves are not printed.
        stringBuilder.append("RealmList<TagORM>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keynote:");
        // The (Object) cast lets the Boolean and the "null" string share one conditional type; a
        // stored null prints as the text null.
        stringBuilder.append(realmGet$keynote() != null ? (Object) realmGet$keynote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seats:");
        stringBuilder.append(realmGet$seats() != null ? realmGet$seats() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedules:");
        stringBuilder.append("RealmList<ScheduleORM>[").append(realmGet$schedules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speakers:");
        stringBuilder.append("RealmList<SpeakerORM>[").append(realmGet$speakers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collaterals:");
        stringBuilder.append("RealmList<CollateralORM>[").append(realmGet$collaterals().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrivate:");
        stringBuilder.append(realmGet$isPrivate() != null ? (Object) realmGet$isPrivate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extIdTags:");
        stringBuilder.append("RealmList<String>[").append(realmGet$extIdTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext. copyOrUpdate, insert and insertOrUpdate
     * read it to decide whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name from the row's b().h() and the row's c() value, the
     * same three things equals compares. Proxies that are equal therefore get the same hash, and
     * field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().b().h();
        long rowIndex = proxyState.getRow$realm().c();

        // Starts at 17 and multiplies by 31 before each part. Example: a null path, a null table
        // and row 5 give 31 * (31 * (31 * 17)) + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XOR of its high and low halves. Example: row 5
        // gives 5; row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another SessionORMRealmProxy can be equal, because of the getClass test, and only when it points at the
     * same row index of the same table in a Realm at the same path. Two proxies with identical
     * field values on different rows are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass comparison rather than instanceof, so an object of any other class,
        // subclasses included, is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        SessionORMRealmProxy aSession = (SessionORMRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aSession.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().b().h();
        String otherTableName = aSession.proxyState.getRow$realm().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last: once path and table match, the row's c() value alone decides.
        if (proxyState.getRow$realm().c() != aSession.proxyState.getRow$realm().c()) return false;

        return true;
    }
}
