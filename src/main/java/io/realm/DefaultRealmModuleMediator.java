/*
 * Maps each model class to its proxy class and serves the realm's requests for schema, column
 * info, instances, copies, inserts and JSON by finding the matching static on that proxy through
 * reflection and invoking it. proxyOf resolves the proxy, or fails for a class outside the schema.
 * find tries each candidate name in order and picks a static whose parameter types fit, and call
 * invokes it and rethrows its failure. newInstance alone constructs a proxy directly: it fills the
 * thread's object context first and clears it afterwards. The Link helpers let proxies reach other
 * models through the realm's configured mediator.
 */
package io.realm;

import com.dordezo.farol.codebase.models.CategoryORM;
import com.dordezo.farol.codebase.models.CompanyORM;
import com.dordezo.farol.codebase.models.ConsumerProfileORM;
import com.dordezo.farol.codebase.models.EntityORM;
import com.dordezo.farol.codebase.models.EventAttributesORM;
import com.dordezo.farol.codebase.models.FlyerORM;
import com.dordezo.farol.codebase.models.MatchORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.NotificationORM;
import com.dordezo.farol.codebase.models.OrderItemORM;
import com.dordezo.farol.codebase.models.OrderORM;
import com.dordezo.farol.codebase.models.RealmString;
import com.dordezo.farol.codebase.models.ReferralORM;
import com.dordezo.farol.codebase.models.RegisterIndexORM;
import com.dordezo.farol.codebase.models.RegisterORM;
import com.dordezo.farol.codebase.models.StatusORM;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.UserDetailsORM;
import com.dordezo.farol.codebase.models.UserEventORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppFeatureAttribute;
import com.dordezo.farol.codebase.models.app.AppMenu;
import com.dordezo.farol.codebase.models.app.AppMenuItem;
import com.dordezo.farol.codebase.models.app.AppMenuSection;
import com.dordezo.farol.codebase.models.cloud.AccountORM;
import com.dordezo.farol.codebase.models.cloud.DeviceORM;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.cloud.ProjectAuthorizationORM;
import com.dordezo.farol.codebase.models.cloud.ProjectORM;
import com.dordezo.farol.codebase.models.cloud.TriggerORM;
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.models.event.CollateralORM;
import com.dordezo.farol.codebase.models.event.ContentGuideORM;
import com.dordezo.farol.codebase.models.event.ExhibitorORM;
import com.dordezo.farol.codebase.models.event.MessageORM;
import com.dordezo.farol.codebase.models.event.MessageStatusORM;
import com.dordezo.farol.codebase.models.event.NoteORM;
import com.dordezo.farol.codebase.models.event.RateORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.models.event.SponsorCategoryORM;
import com.dordezo.farol.codebase.models.event.SponsorORM;
import com.dordezo.farol.codebase.models.event.TagGroupORM;
import com.dordezo.farol.codebase.models.event.TagORM;
import com.dordezo.farol.codebase.models.event.TrackORM;
import com.dordezo.farol.codebase.models.theme.Colors;
import com.dordezo.farol.codebase.models.theme.Fonts;
import com.dordezo.farol.codebase.models.theme.Properties;
import com.dordezo.farol.codebase.models.theme.Theme;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module mediator: the generated proxy of each model class, and the proxy statics that
 * create, copy and insert its objects. The proxies name these statics in one of two ways (a/b or
 * createOrUpdateUsingJsonObject, copyOrUpdate, insert, insertOrUpdate, createDetachedCopy); a
 * static is found by its name and its parameters.
 */
@SuppressWarnings("unchecked")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * LinkedHashMap keeps insertion order, so getExpectedObjectSchemaInfoMap lists the classes in
     * the order they are put below.
     */
    private static final Map<Class<? extends RealmModel>, Class<?>> PROXIES = new LinkedHashMap<Class<? extends RealmModel>, Class<?>>();

    static {
        PROXIES.put(AccountORM.class, AccountORMRealmProxy.class);
        PROXIES.put(AgendaORM.class, AgendaORMRealmProxy.class);
        PROXIES.put(App.class, AppRealmProxy.class);
        PROXIES.put(AppFeature.class, AppFeatureRealmProxy.class);
        PROXIES.put(AppFeatureAttribute.class, AppFeatureAttributeRealmProxy.class);
        PROXIES.put(AppMenu.class, AppMenuRealmProxy.class);
        PROXIES.put(AppMenuItem.class, AppMenuItemRealmProxy.class);
        PROXIES.put(AppMenuSection.class, AppMenuSectionRealmProxy.class);
        PROXIES.put(CategoryORM.class, CategoryORMRealmProxy.class);
        PROXIES.put(ChatORM.class, ChatORMRealmProxy.class);
        PROXIES.put(CollateralORM.class, CollateralORMRealmProxy.class);
        PROXIES.put(Colors.class, ColorsRealmProxy.class);
        PROXIES.put(CompanyORM.class, CompanyORMRealmProxy.class);
        PROXIES.put(ConsumerProfileORM.class, ConsumerProfileORMRealmProxy.class);
        PROXIES.put(ContentGuideORM.class, ContentGuideORMRealmProxy.class);
        PROXIES.put(DeviceORM.class, DeviceORMRealmProxy.class);
        PROXIES.put(EntityORM.class, EntityORMRealmProxy.class);
        PROXIES.put(EventAttributesORM.class, EventAttributesORMRealmProxy.class);
        PROXIES.put(ExhibitorORM.class, ExhibitorORMRealmProxy.class);
        PROXIES.put(FlyerORM.class, FlyerORMRealmProxy.class);
        PROXIES.put(Fonts.class, FontsRealmProxy.class);
        PROXIES.put(LocationORM.class, LocationORMRealmProxy.class);
        PROXIES.put(MatchORM.class, MatchORMRealmProxy.class);
        PROXIES.put(MessageORM.class, MessageORMRealmProxy.class);
        PROXIES.put(MessageStatusORM.class, MessageStatusORMRealmProxy.class);
        PROXIES.put(NextEventORM.class, NextEventORMRealmProxy.class);
        PROXIES.put(NoteORM.class, NoteORMRealmProxy.class);
        PROXIES.put(NotificationORM.class, NotificationORMRealmProxy.class);
        PROXIES.put(OrderItemORM.class, OrderItemORMRealmProxy.class);
        PROXIES.put(OrderORM.class, OrderORMRealmProxy.class);
        PROXIES.put(ProjectAuthorizationORM.class, ProjectAuthorizationORMRealmProxy.class);
        PROXIES.put(ProjectORM.class, ProjectORMRealmProxy.class);
        PROXIES.put(Properties.class, PropertiesRealmProxy.class);
        PROXIES.put(RateORM.class, RateORMRealmProxy.class);
        PROXIES.put(RealmString.class, RealmStringRealmProxy.class);
        PROXIES.put(ReferralORM.class, ReferralORMRealmProxy.class);
        PROXIES.put(RegisterIndexORM.class, RegisterIndexORMRealmProxy.class);
        PROXIES.put(RegisterORM.class, RegisterORMRealmProxy.class);
        PROXIES.put(ScheduleORM.class, ScheduleRealmProxy.class);
        PROXIES.put(SessionORM.class, SessionORMRealmProxy.class);
        PROXIES.put(SpeakerORM.class, SpeakerORMRealmProxy.class);
        PROXIES.put(SponsorCategoryORM.class, SponsorCategoryORMRealmProxy.class);
        PROXIES.put(SponsorORM.class, SponsorORMRealmProxy.class);
        PROXIES.put(StatusORM.class, StatusORMRealmProxy.class);
        PROXIES.put(TagGroupORM.class, TagGroupORMRealmProxy.class);
        PROXIES.put(TagORM.class, TagORMRealmProxy.class);
        PROXIES.put(Theme.class, ThemeRealmProxy.class);
        PROXIES.put(TrackORM.class, TrackORMRealmProxy.class);
        PROXIES.put(TriggerORM.class, TriggerORMRealmProxy.class);
        PROXIES.put(UserDataORM.class, UserDataORMRealmProxy.class);
        PROXIES.put(UserDetailsORM.class, UserDetailsORMRealmProxy.class);
        PROXIES.put(UserEventORM.class, UserEventORMRealmProxy.class);
    }

    /**
     * This also checks schema membership: any class not put above, a proxy class included, fails
     * here with a RealmException.
     */
    private static Class<?> proxyOf(Class<?> clazz) {
        Class<?> proxy = PROXIES.get(clazz);
        if (proxy == null) {
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return proxy;
    }

    /** The static of the model's proxy with one of the names and the parameter kinds given. */
    private static Method find(Class<?> clazz, String[] names, Class<?>... parameters) {
        // Names are tried in array order, so the first name that has a fitting static wins even if
        // a later name also fits. Within one name the first fit in getDeclaredMethods order is
        // taken, and Java does not specify that order.
        for (String name : names) {
            for (Method method : proxyOf(clazz).getDeclaredMethods()) {
                // Instance methods are skipped because call invokes with a null receiver.
                if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) && fits(method.getParameterTypes(), parameters)) {
                    return method;
                }
            }
        }
        throw new RealmException("No " + names[0] + " in the proxy of " + clazz);
    }

    /**
     * The lengths must match, and each pair of types fits if either is assignable to the other. A
     * declared boolean fits only boolean.class, because primitives are assignable only to
     * themselves. A declared Map fits a given Map.class, and a declared Object fits anything.
     */
    private static boolean fits(Class<?>[] declared, Class<?>[] given) {
        if (declared.length != given.length) {
            return false;
        }
        for (int i = 0; i < declared.length; i++) {
            if (!declared[i].isAssignableFrom(given[i]) && !given[i].isAssignableFrom(declared[i])) {
                return false;
            }
        }
        return true;
    }

    private static Object call(Method method, Object... arguments) {
        try {
            return method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked failures reach the caller unchanged, for example the
            // IllegalArgumentException a JSON create throws when the key is missing; any other
            // cause is wrapped in a RealmException.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RealmException(cause.toString(), cause);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString(), e);
        }
    }

    /**
     * Candidate names for each operation, long name first, so a proxy that declares both forms is
     * served by the long one. The short forms are: a() for the schema, a(OsSchemaInfo) for column
     * info, a(Realm, JSONObject, boolean) for JSON, a(Realm, model, boolean, Map) for copy,
     * b(Realm, model, Map) for insert or update, and a(model, int, int, Map) for detached copies.
     */
    private static final String[] SCHEMA = {"getExpectedObjectSchemaInfo", "getSchemaInfo", "a"};
    private static final String[] COLUMN_INFO = {"createColumnInfo", "a"};
    private static final String[] JSON = {"createOrUpdateUsingJsonObject", "createOrUpdateFromJson", "a"};
    private static final String[] COPY_OR_UPDATE = {"copyOrUpdate", "a"};
    private static final String[] INSERT_OR_UPDATE = {"insertOrUpdate", "b"};
    private static final String[] DETACHED_COPY = {"createDetachedCopy", "a"};

    /**
     * A proxy's superclass is taken as its model, so ConsumerProfileORMRealmProxy maps to
     * ConsumerProfileORM; an unmanaged object is already its model.
     */
    private static Class<?> modelClass(RealmModel object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new LinkedHashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Every class in PROXIES goes through find and call, so one proxy with no schema static
        // makes the whole map fail.
        for (Class<? extends RealmModel> clazz : PROXIES.keySet()) {
            infoMap.put(clazz, (OsObjectSchemaInfo) call(find(clazz, SCHEMA)));
        }
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The given OsSchemaInfo is passed on unchanged, and the proxy looks up its column indices
        // in it by name.
        return (ColumnInfo) call(find(clazz, COLUMN_INFO, OsSchemaInfo.class), schemaInfo);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The call is made only for its check, so a class outside the schema throws here instead
        // of getting a name.
        proxyOf(clazz);
        return clazz.getSimpleName();
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy's constructor takes its realm, row and column info from this thread-local
        // context, so the context must be set first. The finally block clears it even when
        // construction throws, so a stale row is never handed to the next object built on this
        // thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // getDeclaredConstructor finds the package-private no-argument constructor that the
            // proxies declare.
            return clazz.cast(proxyOf(clazz).getDeclaredConstructor().newInstance());
        } catch (InvocationTargetException e) {
            // A RuntimeException from the constructor is rethrown as it is; any other cause, and
            // any reflection failure below, becomes a RealmException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RealmException(e.toString(), e);
        } catch (ReflectiveOperationException e) {
            throw new RealmException(e.toString(), e);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The lookup uses the model class, not the runtime class, so managed and unmanaged objects
        // find the same static.
        Class<?> clazz = modelClass(object);
        // update is passed through: with update, a row holding the same primary key is reused
        // instead of a new row being created.
        return (E) call(find(clazz, COPY_OR_UPDATE, Realm.class, clazz, boolean.class, Map.class), realm, object, update, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<?> clazz = modelClass(object);
        // The static's return value is dropped; the row index goes into the cache that is passed
        // in.
        call(find(clazz, INSERT_OR_UPDATE, Realm.class, clazz, Map.class), realm, object, cache);
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A JSON object carries no class, so the caller names the model, and the result is cast to
        // it.
        return clazz.cast(call(find(clazz, JSON, Realm.class, JSONObject.class, boolean.class), realm, json, update));
    }

    // For the links of the proxies written here, which reach the linked class's proxy through this class.

    static <E extends RealmModel> E copyOrUpdateLink(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The call goes through the mediator of the realm's configuration, not this class, so
        // links resolve with whatever mediator that realm uses.
        return Realm.mediator(realm.getConfiguration()).copyOrUpdate(realm, obj, update, cache);
    }

    static <E extends RealmModel> E createOrUpdateLink(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        return Realm.mediator(realm.getConfiguration()).createOrUpdateUsingJsonObject(clazz, realm, json, update);
    }

    static <E extends RealmModel> E createDetachedCopyLink(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null is returned before modelClass runs, since modelClass would call getClass on it.
        if (realmObject == null) {
            return null;
        }
        Class<?> clazz = modelClass(realmObject);
        // The proxy's static checks the depth limit itself, so a link beyond maxDepth comes back
        // from it as null.
        return (E) call(find(clazz, DETACHED_COPY, clazz, int.class, int.class, Map.class), realmObject, currentDepth, maxDepth, cache);
    }
}
