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

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module mediator: for each model class, the statics of its generated proxy (under the names
 * that proxy declares). Some proxies take the short-named types (v, ad, n); their maps are passed
 * raw.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class DefaultRealmModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(AccountORM.class);
        modelClasses.add(AgendaORM.class);
        modelClasses.add(App.class);
        modelClasses.add(AppFeature.class);
        modelClasses.add(AppFeatureAttribute.class);
        modelClasses.add(AppMenu.class);
        modelClasses.add(AppMenuItem.class);
        modelClasses.add(AppMenuSection.class);
        modelClasses.add(CategoryORM.class);
        modelClasses.add(ChatORM.class);
        modelClasses.add(CollateralORM.class);
        modelClasses.add(Colors.class);
        modelClasses.add(CompanyORM.class);
        modelClasses.add(ConsumerProfileORM.class);
        modelClasses.add(ContentGuideORM.class);
        modelClasses.add(DeviceORM.class);
        modelClasses.add(EntityORM.class);
        modelClasses.add(EventAttributesORM.class);
        modelClasses.add(ExhibitorORM.class);
        modelClasses.add(FlyerORM.class);
        modelClasses.add(Fonts.class);
        modelClasses.add(LocationORM.class);
        modelClasses.add(MatchORM.class);
        modelClasses.add(MessageORM.class);
        modelClasses.add(MessageStatusORM.class);
        modelClasses.add(NextEventORM.class);
        modelClasses.add(NoteORM.class);
        modelClasses.add(NotificationORM.class);
        modelClasses.add(OrderItemORM.class);
        modelClasses.add(OrderORM.class);
        modelClasses.add(ProjectAuthorizationORM.class);
        modelClasses.add(ProjectORM.class);
        modelClasses.add(Properties.class);
        modelClasses.add(RateORM.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(ReferralORM.class);
        modelClasses.add(RegisterIndexORM.class);
        modelClasses.add(RegisterORM.class);
        modelClasses.add(ScheduleORM.class);
        modelClasses.add(SessionORM.class);
        modelClasses.add(SpeakerORM.class);
        modelClasses.add(SponsorCategoryORM.class);
        modelClasses.add(SponsorORM.class);
        modelClasses.add(StatusORM.class);
        modelClasses.add(TagGroupORM.class);
        modelClasses.add(TagORM.class);
        modelClasses.add(Theme.class);
        modelClasses.add(TrackORM.class);
        modelClasses.add(TriggerORM.class);
        modelClasses.add(UserDataORM.class);
        modelClasses.add(UserDetailsORM.class);
        modelClasses.add(UserEventORM.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new LinkedHashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(AccountORM.class, io.realm.cm.a());
        infoMap.put(AgendaORM.class, io.realm.AgendaORMRealmProxy.getSchemaInfo());
        infoMap.put(App.class, io.realm.ck.getExpectedObjectSchemaInfo());
        infoMap.put(AppFeature.class, io.realm.cc.a());
        infoMap.put(AppFeatureAttribute.class, io.realm.ca.getExpectedObjectSchemaInfo());
        infoMap.put(AppMenu.class, io.realm.cg.getExpectedObjectSchemaInfo());
        infoMap.put(AppMenuItem.class, io.realm.ce.getExpectedObjectSchemaInfo());
        infoMap.put(AppMenuSection.class, io.realm.ci.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryORM.class, io.realm.ao.getExpectedObjectSchemaInfo());
        infoMap.put(ChatORM.class, io.realm.da.getExpectedObjectSchemaInfo());
        infoMap.put(CollateralORM.class, io.realm.dc.a());
        infoMap.put(Colors.class, io.realm.eg.getExpectedObjectSchemaInfo());
        infoMap.put(CompanyORM.class, io.realm.aq.getExpectedObjectSchemaInfo());
        infoMap.put(ConsumerProfileORM.class, io.realm.as.getExpectedObjectSchemaInfo());
        infoMap.put(ContentGuideORM.class, io.realm.de_2.a());
        infoMap.put(DeviceORM.class, io.realm.co.getExpectedObjectSchemaInfo());
        infoMap.put(EntityORM.class, io.realm.au.a());
        infoMap.put(EventAttributesORM.class, io.realm.aw.a());
        infoMap.put(ExhibitorORM.class, io.realm.dg.a());
        infoMap.put(FlyerORM.class, io.realm.ay.a());
        infoMap.put(Fonts.class, io.realm.ei.a());
        infoMap.put(LocationORM.class, io.realm.cq.a());
        infoMap.put(MatchORM.class, io.realm.MatchORMRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MessageORM.class, io.realm.di.getExpectedObjectSchemaInfo());
        infoMap.put(MessageStatusORM.class, io.realm.dk.getExpectedObjectSchemaInfo());
        infoMap.put(NextEventORM.class, io.realm.bc.a());
        infoMap.put(NoteORM.class, io.realm.dm.a());
        infoMap.put(NotificationORM.class, io.realm.be.getExpectedObjectSchemaInfo());
        infoMap.put(OrderItemORM.class, io.realm.bg.getExpectedObjectSchemaInfo());
        infoMap.put(OrderORM.class, io.realm.bi.getExpectedObjectSchemaInfo());
        infoMap.put(ProjectAuthorizationORM.class, io.realm.cs.a());
        infoMap.put(ProjectORM.class, io.realm.cu.getExpectedObjectSchemaInfo());
        infoMap.put(Properties.class, io.realm.ek.a());
        infoMap.put(RateORM.class, io.realm.do_.a());
        infoMap.put(RealmString.class, io.realm.bk.getExpectedObjectSchemaInfo());
        infoMap.put(ReferralORM.class, io.realm.ReferralORMRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RegisterIndexORM.class, io.realm.bo.getExpectedObjectSchemaInfo());
        infoMap.put(RegisterORM.class, io.realm.bq.a());
        infoMap.put(ScheduleORM.class, io.realm.ScheduleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SessionORM.class, io.realm.ds.getExpectedObjectSchemaInfo());
        infoMap.put(SpeakerORM.class, io.realm.du.a());
        infoMap.put(SponsorCategoryORM.class, io.realm.dw.getExpectedObjectSchemaInfo());
        infoMap.put(SponsorORM.class, io.realm.dy.getExpectedObjectSchemaInfo());
        infoMap.put(StatusORM.class, io.realm.bs.a());
        infoMap.put(TagGroupORM.class, io.realm.ea.a());
        infoMap.put(TagORM.class, io.realm.ec.a());
        infoMap.put(Theme.class, io.realm.em.a());
        infoMap.put(TrackORM.class, io.realm.ee.a());
        infoMap.put(TriggerORM.class, io.realm.cw.getExpectedObjectSchemaInfo());
        infoMap.put(UserDataORM.class, io.realm.bu.a());
        infoMap.put(UserDetailsORM.class, io.realm.bw.a());
        infoMap.put(UserEventORM.class, io.realm.by.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz.equals(AccountORM.class)) {
            return io.realm.cm.a(schemaInfo);
        }
        if (clazz.equals(AgendaORM.class)) {
            return io.realm.AgendaORMRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(App.class)) {
            return io.realm.ck.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppFeature.class)) {
            return io.realm.cc.a(schemaInfo);
        }
        if (clazz.equals(AppFeatureAttribute.class)) {
            return io.realm.ca.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppMenu.class)) {
            return io.realm.cg.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppMenuItem.class)) {
            return io.realm.ce.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppMenuSection.class)) {
            return io.realm.ci.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CategoryORM.class)) {
            return io.realm.ao.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatORM.class)) {
            return io.realm.da.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CollateralORM.class)) {
            return io.realm.dc.a(schemaInfo);
        }
        if (clazz.equals(Colors.class)) {
            return io.realm.eg.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CompanyORM.class)) {
            return io.realm.aq.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsumerProfileORM.class)) {
            return io.realm.as.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ContentGuideORM.class)) {
            return io.realm.de_2.a(schemaInfo);
        }
        if (clazz.equals(DeviceORM.class)) {
            return io.realm.co.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EntityORM.class)) {
            return io.realm.au.a(schemaInfo);
        }
        if (clazz.equals(EventAttributesORM.class)) {
            return io.realm.aw.a(schemaInfo);
        }
        if (clazz.equals(ExhibitorORM.class)) {
            return io.realm.dg.a(schemaInfo);
        }
        if (clazz.equals(FlyerORM.class)) {
            return io.realm.ay.a(schemaInfo);
        }
        if (clazz.equals(Fonts.class)) {
            return io.realm.ei.a(schemaInfo);
        }
        if (clazz.equals(LocationORM.class)) {
            return io.realm.cq.a(schemaInfo);
        }
        if (clazz.equals(MatchORM.class)) {
            return io.realm.MatchORMRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MessageORM.class)) {
            return io.realm.di.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MessageStatusORM.class)) {
            return io.realm.dk.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NextEventORM.class)) {
            return io.realm.bc.a(schemaInfo);
        }
        if (clazz.equals(NoteORM.class)) {
            return io.realm.dm.a(schemaInfo);
        }
        if (clazz.equals(NotificationORM.class)) {
            return io.realm.be.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderItemORM.class)) {
            return io.realm.bg.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderORM.class)) {
            return io.realm.bi.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProjectAuthorizationORM.class)) {
            return io.realm.cs.a(schemaInfo);
        }
        if (clazz.equals(ProjectORM.class)) {
            return io.realm.cu.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Properties.class)) {
            return io.realm.ek.a(schemaInfo);
        }
        if (clazz.equals(RateORM.class)) {
            return io.realm.do_.a(schemaInfo);
        }
        if (clazz.equals(RealmString.class)) {
            return io.realm.bk.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralORM.class)) {
            return io.realm.ReferralORMRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RegisterIndexORM.class)) {
            return io.realm.bo.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RegisterORM.class)) {
            return io.realm.bq.a(schemaInfo);
        }
        if (clazz.equals(ScheduleORM.class)) {
            return io.realm.ScheduleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SessionORM.class)) {
            return io.realm.ds.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpeakerORM.class)) {
            return io.realm.du.a(schemaInfo);
        }
        if (clazz.equals(SponsorCategoryORM.class)) {
            return io.realm.dw.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SponsorORM.class)) {
            return io.realm.dy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StatusORM.class)) {
            return io.realm.bs.a(schemaInfo);
        }
        if (clazz.equals(TagGroupORM.class)) {
            return io.realm.ea.a(schemaInfo);
        }
        if (clazz.equals(TagORM.class)) {
            return io.realm.ec.a(schemaInfo);
        }
        if (clazz.equals(Theme.class)) {
            return io.realm.em.a(schemaInfo);
        }
        if (clazz.equals(TrackORM.class)) {
            return io.realm.ee.a(schemaInfo);
        }
        if (clazz.equals(TriggerORM.class)) {
            return io.realm.cw.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserDataORM.class)) {
            return io.realm.bu.a(schemaInfo);
        }
        if (clazz.equals(UserDetailsORM.class)) {
            return io.realm.bw.a(schemaInfo);
        }
        if (clazz.equals(UserEventORM.class)) {
            return io.realm.by.createColumnInfo(schemaInfo);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (MODEL_CLASSES.contains(clazz)) {
            return clazz.getSimpleName();
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz.equals(AccountORM.class)) {
                return clazz.cast(new io.realm.cm());
            }
            if (clazz.equals(AgendaORM.class)) {
                return clazz.cast(new io.realm.AgendaORMRealmProxy());
            }
            if (clazz.equals(App.class)) {
                return clazz.cast(new io.realm.ck());
            }
            if (clazz.equals(AppFeature.class)) {
                return clazz.cast(new io.realm.cc());
            }
            if (clazz.equals(AppFeatureAttribute.class)) {
                return clazz.cast(new io.realm.ca());
            }
            if (clazz.equals(AppMenu.class)) {
                return clazz.cast(new io.realm.cg());
            }
            if (clazz.equals(AppMenuItem.class)) {
                return clazz.cast(new io.realm.ce());
            }
            if (clazz.equals(AppMenuSection.class)) {
                return clazz.cast(new io.realm.ci());
            }
            if (clazz.equals(CategoryORM.class)) {
                return clazz.cast(new io.realm.ao());
            }
            if (clazz.equals(ChatORM.class)) {
                return clazz.cast(new io.realm.da());
            }
            if (clazz.equals(CollateralORM.class)) {
                return clazz.cast(new io.realm.dc());
            }
            if (clazz.equals(Colors.class)) {
                return clazz.cast(new io.realm.eg());
            }
            if (clazz.equals(CompanyORM.class)) {
                return clazz.cast(new io.realm.aq());
            }
            if (clazz.equals(ConsumerProfileORM.class)) {
                return clazz.cast(new io.realm.as());
            }
            if (clazz.equals(ContentGuideORM.class)) {
                return clazz.cast(new io.realm.de_2());
            }
            if (clazz.equals(DeviceORM.class)) {
                return clazz.cast(new io.realm.co());
            }
            if (clazz.equals(EntityORM.class)) {
                return clazz.cast(new io.realm.au());
            }
            if (clazz.equals(EventAttributesORM.class)) {
                return clazz.cast(new io.realm.aw());
            }
            if (clazz.equals(ExhibitorORM.class)) {
                return clazz.cast(new io.realm.dg());
            }
            if (clazz.equals(FlyerORM.class)) {
                return clazz.cast(new io.realm.ay());
            }
            if (clazz.equals(Fonts.class)) {
                return clazz.cast(new io.realm.ei());
            }
            if (clazz.equals(LocationORM.class)) {
                return clazz.cast(new io.realm.cq());
            }
            if (clazz.equals(MatchORM.class)) {
                return clazz.cast(new io.realm.MatchORMRealmProxy());
            }
            if (clazz.equals(MessageORM.class)) {
                return clazz.cast(new io.realm.di());
            }
            if (clazz.equals(MessageStatusORM.class)) {
                return clazz.cast(new io.realm.dk());
            }
            if (clazz.equals(NextEventORM.class)) {
                return clazz.cast(new io.realm.bc());
            }
            if (clazz.equals(NoteORM.class)) {
                return clazz.cast(new io.realm.dm());
            }
            if (clazz.equals(NotificationORM.class)) {
                return clazz.cast(new io.realm.be());
            }
            if (clazz.equals(OrderItemORM.class)) {
                return clazz.cast(new io.realm.bg());
            }
            if (clazz.equals(OrderORM.class)) {
                return clazz.cast(new io.realm.bi());
            }
            if (clazz.equals(ProjectAuthorizationORM.class)) {
                return clazz.cast(new io.realm.cs());
            }
            if (clazz.equals(ProjectORM.class)) {
                return clazz.cast(new io.realm.cu());
            }
            if (clazz.equals(Properties.class)) {
                return clazz.cast(new io.realm.ek());
            }
            if (clazz.equals(RateORM.class)) {
                return clazz.cast(new io.realm.do_());
            }
            if (clazz.equals(RealmString.class)) {
                return clazz.cast(new io.realm.bk());
            }
            if (clazz.equals(ReferralORM.class)) {
                return clazz.cast(new io.realm.ReferralORMRealmProxy());
            }
            if (clazz.equals(RegisterIndexORM.class)) {
                return clazz.cast(new io.realm.bo());
            }
            if (clazz.equals(RegisterORM.class)) {
                return clazz.cast(new io.realm.bq());
            }
            if (clazz.equals(ScheduleORM.class)) {
                return clazz.cast(new io.realm.ScheduleRealmProxy());
            }
            if (clazz.equals(SessionORM.class)) {
                return clazz.cast(new io.realm.ds());
            }
            if (clazz.equals(SpeakerORM.class)) {
                return clazz.cast(new io.realm.du());
            }
            if (clazz.equals(SponsorCategoryORM.class)) {
                return clazz.cast(new io.realm.dw());
            }
            if (clazz.equals(SponsorORM.class)) {
                return clazz.cast(new io.realm.dy());
            }
            if (clazz.equals(StatusORM.class)) {
                return clazz.cast(new io.realm.bs());
            }
            if (clazz.equals(TagGroupORM.class)) {
                return clazz.cast(new io.realm.ea());
            }
            if (clazz.equals(TagORM.class)) {
                return clazz.cast(new io.realm.ec());
            }
            if (clazz.equals(Theme.class)) {
                return clazz.cast(new io.realm.em());
            }
            if (clazz.equals(TrackORM.class)) {
                return clazz.cast(new io.realm.ee());
            }
            if (clazz.equals(TriggerORM.class)) {
                return clazz.cast(new io.realm.cw());
            }
            if (clazz.equals(UserDataORM.class)) {
                return clazz.cast(new io.realm.bu());
            }
            if (clazz.equals(UserDetailsORM.class)) {
                return clazz.cast(new io.realm.bw());
            }
            if (clazz.equals(UserEventORM.class)) {
                return clazz.cast(new io.realm.by());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        if (clazz.equals(AccountORM.class)) {
            return clazz.cast(io.realm.cm.a((v) realm, (AccountORM) obj, update, (Map) cache));
        }
        if (clazz.equals(AgendaORM.class)) {
            return clazz.cast(io.realm.AgendaORMRealmProxy.copyOrUpdate(realm, (AgendaORM) obj, update, cache));
        }
        if (clazz.equals(App.class)) {
            return clazz.cast(io.realm.ck.copyOrUpdate(realm, (App) obj, update, cache));
        }
        if (clazz.equals(AppFeature.class)) {
            return clazz.cast(io.realm.cc.a(realm, (AppFeature) obj, update, cache));
        }
        if (clazz.equals(AppFeatureAttribute.class)) {
            return clazz.cast(io.realm.ca.copyOrUpdate(realm, (AppFeatureAttribute) obj, update, cache));
        }
        if (clazz.equals(AppMenu.class)) {
            return clazz.cast(io.realm.cg.copyOrUpdate(realm, (AppMenu) obj, update, cache));
        }
        if (clazz.equals(AppMenuItem.class)) {
            return clazz.cast(io.realm.ce.copyOrUpdate((v) realm, (AppMenuItem) obj, update, (Map) cache));
        }
        if (clazz.equals(AppMenuSection.class)) {
            return clazz.cast(io.realm.ci.copyOrUpdate(realm, (AppMenuSection) obj, update, cache));
        }
        if (clazz.equals(CategoryORM.class)) {
            return clazz.cast(io.realm.ao.copyOrUpdate(realm, (CategoryORM) obj, update, cache));
        }
        if (clazz.equals(ChatORM.class)) {
            return clazz.cast(io.realm.da.copyOrUpdate(realm, (ChatORM) obj, update, cache));
        }
        if (clazz.equals(CollateralORM.class)) {
            return clazz.cast(io.realm.dc.a(realm, (CollateralORM) obj, update, cache));
        }
        if (clazz.equals(Colors.class)) {
            return clazz.cast(io.realm.eg.a(realm, (Colors) obj, update, cache));
        }
        if (clazz.equals(CompanyORM.class)) {
            return clazz.cast(io.realm.aq.copyOrUpdate(realm, (CompanyORM) obj, update, cache));
        }
        if (clazz.equals(ConsumerProfileORM.class)) {
            return clazz.cast(io.realm.as.a(realm, (ConsumerProfileORM) obj, update, cache));
        }
        if (clazz.equals(ContentGuideORM.class)) {
            return clazz.cast(io.realm.de_2.a(realm, (ContentGuideORM) obj, update, cache));
        }
        if (clazz.equals(DeviceORM.class)) {
            return clazz.cast(io.realm.co.copyOrUpdate(realm, (DeviceORM) obj, update, cache));
        }
        if (clazz.equals(EntityORM.class)) {
            return clazz.cast(io.realm.au.a(realm, (EntityORM) obj, update, cache));
        }
        if (clazz.equals(EventAttributesORM.class)) {
            return clazz.cast(io.realm.aw.a(realm, (EventAttributesORM) obj, update, cache));
        }
        if (clazz.equals(ExhibitorORM.class)) {
            return clazz.cast(io.realm.dg.a((v) realm, (ExhibitorORM) obj, update, (Map) cache));
        }
        if (clazz.equals(FlyerORM.class)) {
            return clazz.cast(io.realm.ay.a(realm, (FlyerORM) obj, update, cache));
        }
        if (clazz.equals(Fonts.class)) {
            return clazz.cast(io.realm.ei.a((v) realm, (Fonts) obj, update, (Map) cache));
        }
        if (clazz.equals(LocationORM.class)) {
            return clazz.cast(io.realm.cq.a(realm, (LocationORM) obj, update, cache));
        }
        if (clazz.equals(MatchORM.class)) {
            return clazz.cast(io.realm.MatchORMRealmProxy.copyOrUpdate(realm, (MatchORM) obj, update, cache));
        }
        if (clazz.equals(MessageORM.class)) {
            return clazz.cast(io.realm.di.copyOrUpdate(realm, (MessageORM) obj, update, cache));
        }
        if (clazz.equals(MessageStatusORM.class)) {
            return clazz.cast(io.realm.dk.copyOrUpdate(realm, (MessageStatusORM) obj, update, cache));
        }
        if (clazz.equals(NextEventORM.class)) {
            return clazz.cast(io.realm.bc.a((v) realm, (NextEventORM) obj, update, (Map) cache));
        }
        if (clazz.equals(NoteORM.class)) {
            return clazz.cast(io.realm.dm.a((v) realm, (NoteORM) obj, update, (Map) cache));
        }
        if (clazz.equals(NotificationORM.class)) {
            return clazz.cast(io.realm.be.copyOrUpdate(realm, (NotificationORM) obj, update, cache));
        }
        if (clazz.equals(OrderItemORM.class)) {
            return clazz.cast(io.realm.bg.copyOrUpdate(realm, (OrderItemORM) obj, update, cache));
        }
        if (clazz.equals(OrderORM.class)) {
            return clazz.cast(io.realm.bi.copyOrUpdate(realm, (OrderORM) obj, update, cache));
        }
        if (clazz.equals(ProjectAuthorizationORM.class)) {
            return clazz.cast(io.realm.cs.a(realm, (ProjectAuthorizationORM) obj, update, cache));
        }
        if (clazz.equals(ProjectORM.class)) {
            return clazz.cast(io.realm.cu.a(realm, (ProjectORM) obj, update, cache));
        }
        if (clazz.equals(Properties.class)) {
            return clazz.cast(io.realm.ek.a(realm, (Properties) obj, update, cache));
        }
        if (clazz.equals(RateORM.class)) {
            return clazz.cast(io.realm.do_.a((v) realm, (RateORM) obj, update, (Map) cache));
        }
        if (clazz.equals(RealmString.class)) {
            return clazz.cast(io.realm.bk.copyOrUpdate(realm, (RealmString) obj, update, cache));
        }
        if (clazz.equals(ReferralORM.class)) {
            return clazz.cast(io.realm.ReferralORMRealmProxy.copyOrUpdate(realm, (ReferralORM) obj, update, cache));
        }
        if (clazz.equals(RegisterIndexORM.class)) {
            return clazz.cast(io.realm.bo.copyOrUpdate(realm, (RegisterIndexORM) obj, update, cache));
        }
        if (clazz.equals(RegisterORM.class)) {
            return clazz.cast(io.realm.bq.a(realm, (RegisterORM) obj, update, cache));
        }
        if (clazz.equals(ScheduleORM.class)) {
            return clazz.cast(io.realm.ScheduleRealmProxy.copyOrUpdate(realm, (ScheduleORM) obj, update, cache));
        }
        if (clazz.equals(SessionORM.class)) {
            return clazz.cast(io.realm.ds.copyOrUpdate(realm, (SessionORM) obj, update, cache));
        }
        if (clazz.equals(SpeakerORM.class)) {
            return clazz.cast(io.realm.du.a(realm, (SpeakerORM) obj, update, cache));
        }
        if (clazz.equals(SponsorCategoryORM.class)) {
            return clazz.cast(io.realm.dw.copyOrUpdate(realm, (SponsorCategoryORM) obj, update, cache));
        }
        if (clazz.equals(SponsorORM.class)) {
            return clazz.cast(io.realm.dy.copyOrUpdate(realm, (SponsorORM) obj, update, cache));
        }
        if (clazz.equals(StatusORM.class)) {
            return clazz.cast(io.realm.bs.a(realm, (StatusORM) obj, update, cache));
        }
        if (clazz.equals(TagGroupORM.class)) {
            return clazz.cast(io.realm.ea.a(realm, (TagGroupORM) obj, update, cache));
        }
        if (clazz.equals(TagORM.class)) {
            return clazz.cast(io.realm.ec.a(realm, (TagORM) obj, update, cache));
        }
        if (clazz.equals(Theme.class)) {
            return clazz.cast(io.realm.em.a(realm, (Theme) obj, update, cache));
        }
        if (clazz.equals(TrackORM.class)) {
            return clazz.cast(io.realm.ee.a(realm, (TrackORM) obj, update, cache));
        }
        if (clazz.equals(TriggerORM.class)) {
            return clazz.cast(io.realm.cw.copyOrUpdate(realm, (TriggerORM) obj, update, cache));
        }
        if (clazz.equals(UserDataORM.class)) {
            return clazz.cast(io.realm.bu.a(realm, (UserDataORM) obj, update, cache));
        }
        if (clazz.equals(UserDetailsORM.class)) {
            return clazz.cast(io.realm.bw.a((v) realm, (UserDetailsORM) obj, update, (Map) cache));
        }
        if (clazz.equals(UserEventORM.class)) {
            return clazz.cast(io.realm.by.copyOrUpdate(realm, (UserEventORM) obj, update, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        if (clazz.equals(AccountORM.class)) {
            io.realm.cm.a((v) realm, (AccountORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(AgendaORM.class)) {
            io.realm.AgendaORMRealmProxy.insert(realm, (AgendaORM) object, cache);
            return;
        }
        if (clazz.equals(App.class)) {
            io.realm.ck.insert(realm, (App) object, cache);
            return;
        }
        if (clazz.equals(AppFeature.class)) {
            io.realm.cc.a(realm, (AppFeature) object, cache);
            return;
        }
        if (clazz.equals(AppFeatureAttribute.class)) {
            io.realm.ca.insert(realm, (AppFeatureAttribute) object, cache);
            return;
        }
        if (clazz.equals(AppMenu.class)) {
            io.realm.cg.insert(realm, (AppMenu) object, cache);
            return;
        }
        if (clazz.equals(AppMenuItem.class)) {
            io.realm.ce.insert((v) realm, (AppMenuItem) object, (Map) cache);
            return;
        }
        if (clazz.equals(AppMenuSection.class)) {
            io.realm.ci.insert(realm, (AppMenuSection) object, cache);
            return;
        }
        if (clazz.equals(CategoryORM.class)) {
            io.realm.ao.insert(realm, (CategoryORM) object, cache);
            return;
        }
        if (clazz.equals(ChatORM.class)) {
            io.realm.da.insert(realm, (ChatORM) object, cache);
            return;
        }
        if (clazz.equals(CollateralORM.class)) {
            io.realm.dc.a(realm, (CollateralORM) object, cache);
            return;
        }
        if (clazz.equals(Colors.class)) {
            io.realm.eg.a(realm, (Colors) object, cache);
            return;
        }
        if (clazz.equals(CompanyORM.class)) {
            io.realm.aq.insert(realm, (CompanyORM) object, cache);
            return;
        }
        if (clazz.equals(ConsumerProfileORM.class)) {
            io.realm.as.a(realm, (ConsumerProfileORM) object, cache);
            return;
        }
        if (clazz.equals(ContentGuideORM.class)) {
            io.realm.de_2.a(realm, (ContentGuideORM) object, cache);
            return;
        }
        if (clazz.equals(DeviceORM.class)) {
            io.realm.co.insert(realm, (DeviceORM) object, cache);
            return;
        }
        if (clazz.equals(EntityORM.class)) {
            io.realm.au.a(realm, (EntityORM) object, cache);
            return;
        }
        if (clazz.equals(EventAttributesORM.class)) {
            io.realm.aw.a(realm, (EventAttributesORM) object, cache);
            return;
        }
        if (clazz.equals(ExhibitorORM.class)) {
            io.realm.dg.a((v) realm, (ExhibitorORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(FlyerORM.class)) {
            io.realm.ay.a(realm, (FlyerORM) object, cache);
            return;
        }
        if (clazz.equals(Fonts.class)) {
            io.realm.ei.a((v) realm, (Fonts) object, (Map) cache);
            return;
        }
        if (clazz.equals(LocationORM.class)) {
            io.realm.cq.a(realm, (LocationORM) object, cache);
            return;
        }
        if (clazz.equals(MatchORM.class)) {
            io.realm.MatchORMRealmProxy.insert(realm, (MatchORM) object, cache);
            return;
        }
        if (clazz.equals(MessageORM.class)) {
            io.realm.di.insert(realm, (MessageORM) object, cache);
            return;
        }
        if (clazz.equals(MessageStatusORM.class)) {
            io.realm.dk.insert(realm, (MessageStatusORM) object, cache);
            return;
        }
        if (clazz.equals(NextEventORM.class)) {
            io.realm.bc.a((v) realm, (NextEventORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(NoteORM.class)) {
            io.realm.dm.a((v) realm, (NoteORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(NotificationORM.class)) {
            io.realm.be.insert(realm, (NotificationORM) object, cache);
            return;
        }
        if (clazz.equals(OrderItemORM.class)) {
            io.realm.bg.insert(realm, (OrderItemORM) object, cache);
            return;
        }
        if (clazz.equals(OrderORM.class)) {
            io.realm.bi.insert(realm, (OrderORM) object, cache);
            return;
        }
        if (clazz.equals(ProjectAuthorizationORM.class)) {
            io.realm.cs.a(realm, (ProjectAuthorizationORM) object, cache);
            return;
        }
        if (clazz.equals(ProjectORM.class)) {
            io.realm.cu.a(realm, (ProjectORM) object, cache);
            return;
        }
        if (clazz.equals(Properties.class)) {
            io.realm.ek.a(realm, (Properties) object, cache);
            return;
        }
        if (clazz.equals(RateORM.class)) {
            io.realm.do_.a((v) realm, (RateORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(RealmString.class)) {
            io.realm.bk.insert(realm, (RealmString) object, cache);
            return;
        }
        if (clazz.equals(ReferralORM.class)) {
            io.realm.ReferralORMRealmProxy.insert(realm, (ReferralORM) object, cache);
            return;
        }
        if (clazz.equals(RegisterIndexORM.class)) {
            io.realm.bo.insert(realm, (RegisterIndexORM) object, cache);
            return;
        }
        if (clazz.equals(RegisterORM.class)) {
            io.realm.bq.a(realm, (RegisterORM) object, cache);
            return;
        }
        if (clazz.equals(ScheduleORM.class)) {
            io.realm.ScheduleRealmProxy.insert(realm, (ScheduleORM) object, cache);
            return;
        }
        if (clazz.equals(SessionORM.class)) {
            io.realm.ds.insert(realm, (SessionORM) object, cache);
            return;
        }
        if (clazz.equals(SpeakerORM.class)) {
            io.realm.du.a(realm, (SpeakerORM) object, cache);
            return;
        }
        if (clazz.equals(SponsorCategoryORM.class)) {
            io.realm.dw.insert(realm, (SponsorCategoryORM) object, cache);
            return;
        }
        if (clazz.equals(SponsorORM.class)) {
            io.realm.dy.insert(realm, (SponsorORM) object, cache);
            return;
        }
        if (clazz.equals(StatusORM.class)) {
            io.realm.bs.a(realm, (StatusORM) object, cache);
            return;
        }
        if (clazz.equals(TagGroupORM.class)) {
            io.realm.ea.a(realm, (TagGroupORM) object, cache);
            return;
        }
        if (clazz.equals(TagORM.class)) {
            io.realm.ec.a(realm, (TagORM) object, cache);
            return;
        }
        if (clazz.equals(Theme.class)) {
            io.realm.em.a(realm, (Theme) object, cache);
            return;
        }
        if (clazz.equals(TrackORM.class)) {
            io.realm.ee.a(realm, (TrackORM) object, cache);
            return;
        }
        if (clazz.equals(TriggerORM.class)) {
            io.realm.cw.insert(realm, (TriggerORM) object, cache);
            return;
        }
        if (clazz.equals(UserDataORM.class)) {
            io.realm.bu.a(realm, (UserDataORM) object, cache);
            return;
        }
        if (clazz.equals(UserDetailsORM.class)) {
            io.realm.bw.a((v) realm, (UserDetailsORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(UserEventORM.class)) {
            io.realm.by.insert(realm, (UserEventORM) object, cache);
            return;
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        if (clazz.equals(AccountORM.class)) {
            io.realm.cm.b((v) realm, (AccountORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(AgendaORM.class)) {
            io.realm.AgendaORMRealmProxy.insertOrUpdate(realm, (AgendaORM) object, cache);
            return;
        }
        if (clazz.equals(App.class)) {
            io.realm.ck.insertOrUpdate(realm, (App) object, cache);
            return;
        }
        if (clazz.equals(AppFeature.class)) {
            io.realm.cc.b(realm, (AppFeature) object, cache);
            return;
        }
        if (clazz.equals(AppFeatureAttribute.class)) {
            io.realm.ca.insertOrUpdate(realm, (AppFeatureAttribute) object, cache);
            return;
        }
        if (clazz.equals(AppMenu.class)) {
            io.realm.cg.insertOrUpdate(realm, (AppMenu) object, cache);
            return;
        }
        if (clazz.equals(AppMenuItem.class)) {
            io.realm.ce.insertOrUpdate((v) realm, (AppMenuItem) object, (Map) cache);
            return;
        }
        if (clazz.equals(AppMenuSection.class)) {
            io.realm.ci.insertOrUpdate(realm, (AppMenuSection) object, cache);
            return;
        }
        if (clazz.equals(CategoryORM.class)) {
            io.realm.ao.insertOrUpdate(realm, (CategoryORM) object, cache);
            return;
        }
        if (clazz.equals(ChatORM.class)) {
            io.realm.da.insertOrUpdate(realm, (ChatORM) object, cache);
            return;
        }
        if (clazz.equals(CollateralORM.class)) {
            io.realm.dc.b(realm, (CollateralORM) object, cache);
            return;
        }
        if (clazz.equals(Colors.class)) {
            io.realm.eg.b(realm, (Colors) object, cache);
            return;
        }
        if (clazz.equals(CompanyORM.class)) {
            io.realm.aq.insertOrUpdate(realm, (CompanyORM) object, cache);
            return;
        }
        if (clazz.equals(ConsumerProfileORM.class)) {
            io.realm.as.b(realm, (ConsumerProfileORM) object, cache);
            return;
        }
        if (clazz.equals(ContentGuideORM.class)) {
            io.realm.de_2.b(realm, (ContentGuideORM) object, cache);
            return;
        }
        if (clazz.equals(DeviceORM.class)) {
            io.realm.co.insertOrUpdate(realm, (DeviceORM) object, cache);
            return;
        }
        if (clazz.equals(EntityORM.class)) {
            io.realm.au.b(realm, (EntityORM) object, cache);
            return;
        }
        if (clazz.equals(EventAttributesORM.class)) {
            io.realm.aw.b(realm, (EventAttributesORM) object, cache);
            return;
        }
        if (clazz.equals(ExhibitorORM.class)) {
            io.realm.dg.b((v) realm, (ExhibitorORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(FlyerORM.class)) {
            io.realm.ay.b(realm, (FlyerORM) object, cache);
            return;
        }
        if (clazz.equals(Fonts.class)) {
            io.realm.ei.b((v) realm, (Fonts) object, (Map) cache);
            return;
        }
        if (clazz.equals(LocationORM.class)) {
            io.realm.cq.b(realm, (LocationORM) object, cache);
            return;
        }
        if (clazz.equals(MatchORM.class)) {
            io.realm.MatchORMRealmProxy.insertOrUpdate(realm, (MatchORM) object, cache);
            return;
        }
        if (clazz.equals(MessageORM.class)) {
            io.realm.di.insertOrUpdate(realm, (MessageORM) object, cache);
            return;
        }
        if (clazz.equals(MessageStatusORM.class)) {
            io.realm.dk.insertOrUpdate(realm, (MessageStatusORM) object, cache);
            return;
        }
        if (clazz.equals(NextEventORM.class)) {
            io.realm.bc.b((v) realm, (NextEventORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(NoteORM.class)) {
            io.realm.dm.b((v) realm, (NoteORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(NotificationORM.class)) {
            io.realm.be.insertOrUpdate(realm, (NotificationORM) object, cache);
            return;
        }
        if (clazz.equals(OrderItemORM.class)) {
            io.realm.bg.insertOrUpdate(realm, (OrderItemORM) object, cache);
            return;
        }
        if (clazz.equals(OrderORM.class)) {
            io.realm.bi.insertOrUpdate(realm, (OrderORM) object, cache);
            return;
        }
        if (clazz.equals(ProjectAuthorizationORM.class)) {
            io.realm.cs.b(realm, (ProjectAuthorizationORM) object, cache);
            return;
        }
        if (clazz.equals(ProjectORM.class)) {
            io.realm.cu.b(realm, (ProjectORM) object, cache);
            return;
        }
        if (clazz.equals(Properties.class)) {
            io.realm.ek.b(realm, (Properties) object, cache);
            return;
        }
        if (clazz.equals(RateORM.class)) {
            io.realm.do_.b((v) realm, (RateORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(RealmString.class)) {
            io.realm.bk.insertOrUpdate(realm, (RealmString) object, cache);
            return;
        }
        if (clazz.equals(ReferralORM.class)) {
            io.realm.ReferralORMRealmProxy.insertOrUpdate(realm, (ReferralORM) object, cache);
            return;
        }
        if (clazz.equals(RegisterIndexORM.class)) {
            io.realm.bo.insertOrUpdate(realm, (RegisterIndexORM) object, cache);
            return;
        }
        if (clazz.equals(RegisterORM.class)) {
            io.realm.bq.b(realm, (RegisterORM) object, cache);
            return;
        }
        if (clazz.equals(ScheduleORM.class)) {
            io.realm.ScheduleRealmProxy.insertOrUpdate(realm, (ScheduleORM) object, cache);
            return;
        }
        if (clazz.equals(SessionORM.class)) {
            io.realm.ds.insertOrUpdate(realm, (SessionORM) object, cache);
            return;
        }
        if (clazz.equals(SpeakerORM.class)) {
            io.realm.du.b(realm, (SpeakerORM) object, cache);
            return;
        }
        if (clazz.equals(SponsorCategoryORM.class)) {
            io.realm.dw.insertOrUpdate(realm, (SponsorCategoryORM) object, cache);
            return;
        }
        if (clazz.equals(SponsorORM.class)) {
            io.realm.dy.insertOrUpdate(realm, (SponsorORM) object, cache);
            return;
        }
        if (clazz.equals(StatusORM.class)) {
            io.realm.bs.b(realm, (StatusORM) object, cache);
            return;
        }
        if (clazz.equals(TagGroupORM.class)) {
            io.realm.ea.b(realm, (TagGroupORM) object, cache);
            return;
        }
        if (clazz.equals(TagORM.class)) {
            io.realm.ec.b(realm, (TagORM) object, cache);
            return;
        }
        if (clazz.equals(Theme.class)) {
            io.realm.em.b(realm, (Theme) object, cache);
            return;
        }
        if (clazz.equals(TrackORM.class)) {
            io.realm.ee.b(realm, (TrackORM) object, cache);
            return;
        }
        if (clazz.equals(TriggerORM.class)) {
            io.realm.cw.insertOrUpdate(realm, (TriggerORM) object, cache);
            return;
        }
        if (clazz.equals(UserDataORM.class)) {
            io.realm.bu.b(realm, (UserDataORM) object, cache);
            return;
        }
        if (clazz.equals(UserDetailsORM.class)) {
            io.realm.bw.b((v) realm, (UserDetailsORM) object, (Map) cache);
            return;
        }
        if (clazz.equals(UserEventORM.class)) {
            io.realm.by.insertOrUpdate(realm, (UserEventORM) object, cache);
            return;
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        if (clazz.equals(AccountORM.class)) {
            return clazz.cast(io.realm.cm.a((v) realm, json, update));
        }
        if (clazz.equals(AgendaORM.class)) {
            return clazz.cast(io.realm.AgendaORMRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(App.class)) {
            return clazz.cast(io.realm.ck.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppFeature.class)) {
            return clazz.cast(io.realm.cc.a(realm, json, update));
        }
        if (clazz.equals(AppFeatureAttribute.class)) {
            return clazz.cast(io.realm.ca.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppMenu.class)) {
            return clazz.cast(io.realm.cg.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppMenuItem.class)) {
            return clazz.cast(io.realm.ce.createOrUpdateUsingJsonObject((v) realm, json, update));
        }
        if (clazz.equals(AppMenuSection.class)) {
            return clazz.cast(io.realm.ci.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CategoryORM.class)) {
            return clazz.cast(io.realm.ao.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChatORM.class)) {
            return clazz.cast(io.realm.da.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CollateralORM.class)) {
            return clazz.cast(io.realm.dc.a(realm, json, update));
        }
        if (clazz.equals(Colors.class)) {
            return clazz.cast(io.realm.eg.a(realm, json, update));
        }
        if (clazz.equals(CompanyORM.class)) {
            return clazz.cast(io.realm.aq.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ConsumerProfileORM.class)) {
            return clazz.cast(io.realm.as.a(realm, json, update));
        }
        if (clazz.equals(ContentGuideORM.class)) {
            return clazz.cast(io.realm.de_2.a(realm, json, update));
        }
        if (clazz.equals(DeviceORM.class)) {
            return clazz.cast(io.realm.co.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EntityORM.class)) {
            return clazz.cast(io.realm.au.a(realm, json, update));
        }
        if (clazz.equals(EventAttributesORM.class)) {
            return clazz.cast(io.realm.aw.a(realm, json, update));
        }
        if (clazz.equals(ExhibitorORM.class)) {
            return clazz.cast(io.realm.dg.a((v) realm, json, update));
        }
        if (clazz.equals(FlyerORM.class)) {
            return clazz.cast(io.realm.ay.a(realm, json, update));
        }
        if (clazz.equals(Fonts.class)) {
            return clazz.cast(io.realm.ei.a((v) realm, json, update));
        }
        if (clazz.equals(LocationORM.class)) {
            return clazz.cast(io.realm.cq.a(realm, json, update));
        }
        if (clazz.equals(MatchORM.class)) {
            return clazz.cast(io.realm.MatchORMRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MessageORM.class)) {
            return clazz.cast(io.realm.di.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MessageStatusORM.class)) {
            return clazz.cast(io.realm.dk.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NextEventORM.class)) {
            return clazz.cast(io.realm.bc.a((v) realm, json, update));
        }
        if (clazz.equals(NoteORM.class)) {
            return clazz.cast(io.realm.dm.a((v) realm, json, update));
        }
        if (clazz.equals(NotificationORM.class)) {
            return clazz.cast(io.realm.be.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(OrderItemORM.class)) {
            return clazz.cast(io.realm.bg.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(OrderORM.class)) {
            return clazz.cast(io.realm.bi.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ProjectAuthorizationORM.class)) {
            return clazz.cast(io.realm.cs.a(realm, json, update));
        }
        if (clazz.equals(ProjectORM.class)) {
            return clazz.cast(io.realm.cu.a(realm, json, update));
        }
        if (clazz.equals(Properties.class)) {
            return clazz.cast(io.realm.ek.a(realm, json, update));
        }
        if (clazz.equals(RateORM.class)) {
            return clazz.cast(io.realm.do_.a((v) realm, json, update));
        }
        if (clazz.equals(RealmString.class)) {
            return clazz.cast(io.realm.bk.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ReferralORM.class)) {
            return clazz.cast(io.realm.ReferralORMRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RegisterIndexORM.class)) {
            return clazz.cast(io.realm.bo.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RegisterORM.class)) {
            return clazz.cast(io.realm.bq.a(realm, json, update));
        }
        if (clazz.equals(ScheduleORM.class)) {
            return clazz.cast(io.realm.ScheduleRealmProxy.createOrUpdateFromJson(realm, json, update));
        }
        if (clazz.equals(SessionORM.class)) {
            return clazz.cast(io.realm.ds.createOrUpdateFromJson(realm, json, update));
        }
        if (clazz.equals(SpeakerORM.class)) {
            return clazz.cast(io.realm.du.a(realm, json, update));
        }
        if (clazz.equals(SponsorCategoryORM.class)) {
            return clazz.cast(io.realm.dw.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SponsorORM.class)) {
            return clazz.cast(io.realm.dy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(StatusORM.class)) {
            return clazz.cast(io.realm.bs.a(realm, json, update));
        }
        if (clazz.equals(TagGroupORM.class)) {
            return clazz.cast(io.realm.ea.a(realm, json, update));
        }
        if (clazz.equals(TagORM.class)) {
            return clazz.cast(io.realm.ec.a(realm, json, update));
        }
        if (clazz.equals(Theme.class)) {
            return clazz.cast(io.realm.em.a(realm, json, update));
        }
        if (clazz.equals(TrackORM.class)) {
            return clazz.cast(io.realm.ee.a(realm, json, update));
        }
        if (clazz.equals(TriggerORM.class)) {
            return clazz.cast(io.realm.cw.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UserDataORM.class)) {
            return clazz.cast(io.realm.bu.a(realm, json, update));
        }
        if (clazz.equals(UserDetailsORM.class)) {
            return clazz.cast(io.realm.bw.a((v) realm, json, update));
        }
        if (clazz.equals(UserEventORM.class)) {
            return clazz.cast(io.realm.by.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    // For the links of the proxies written here, which reach the linked class's proxy through this class.

    static <E extends RealmModel> E copyOrUpdateLink(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return Realm.mediator(realm.getConfiguration()).copyOrUpdate(realm, obj, update, cache);
    }

    static <E extends RealmModel> E createOrUpdateLink(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        return Realm.mediator(realm.getConfiguration()).createOrUpdateUsingJsonObject(clazz, realm, json, update);
    }

    static <E extends RealmModel> E createDetachedCopyLink(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        if (clazz.equals(AccountORM.class)) {
            return clazz.cast(io.realm.cm.a((AccountORM) realmObject, currentDepth, maxDepth, (Map) cache));
        }
        if (clazz.equals(AgendaORM.class)) {
            return clazz.cast(io.realm.AgendaORMRealmProxy.createDetachedCopy((AgendaORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(AppFeature.class)) {
            return clazz.cast(io.realm.cc.a((AppFeature) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(AppFeatureAttribute.class)) {
            return clazz.cast(io.realm.ca.createDetachedCopy((AppFeatureAttribute) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(AppMenuItem.class)) {
            return clazz.cast(io.realm.ce.createDetachedCopy((AppMenuItem) realmObject, currentDepth, maxDepth, (Map) cache));
        }
        if (clazz.equals(ChatORM.class)) {
            return clazz.cast(io.realm.da.createDetachedCopy((ChatORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(CollateralORM.class)) {
            return clazz.cast(io.realm.dc.a((CollateralORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(Colors.class)) {
            return clazz.cast(io.realm.eg.a((Colors) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(ConsumerProfileORM.class)) {
            return clazz.cast(io.realm.as.a((ConsumerProfileORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(ContentGuideORM.class)) {
            return clazz.cast(io.realm.de_2.a((ContentGuideORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(DeviceORM.class)) {
            return clazz.cast(io.realm.co.createDetachedCopy((DeviceORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(EntityORM.class)) {
            return clazz.cast(io.realm.au.a((EntityORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(EventAttributesORM.class)) {
            return clazz.cast(io.realm.aw.a((EventAttributesORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(ExhibitorORM.class)) {
            return clazz.cast(io.realm.dg.a((ExhibitorORM) realmObject, currentDepth, maxDepth, (Map) cache));
        }
        if (clazz.equals(FlyerORM.class)) {
            return clazz.cast(io.realm.ay.a((FlyerORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(Fonts.class)) {
            return clazz.cast(io.realm.ei.a((Fonts) realmObject, currentDepth, maxDepth, (Map) cache));
        }
        if (clazz.equals(LocationORM.class)) {
            return clazz.cast(io.realm.cq.a((LocationORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(MatchORM.class)) {
            return clazz.cast(io.realm.MatchORMRealmProxy.createDetachedCopy((MatchORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(MessageORM.class)) {
            return clazz.cast(io.realm.di.createDetachedCopy((MessageORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(MessageStatusORM.class)) {
            return clazz.cast(io.realm.dk.createDetachedCopy((MessageStatusORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(NextEventORM.class)) {
            return clazz.cast(io.realm.bc.a((NextEventORM) realmObject, currentDepth, maxDepth, (Map) cache));
        }
        if (clazz.equals(NoteORM.class)) {
            return clazz.cast(io.realm.dm.a((NoteORM) realmObject, currentDepth, maxDepth, (Map) cache));
        }
        if (clazz.equals(OrderItemORM.class)) {
            return clazz.cast(io.realm.bg.createDetachedCopy((OrderItemORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(OrderORM.class)) {
            return clazz.cast(io.realm.bi.createDetachedCopy((OrderORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(ProjectAuthorizationORM.class)) {
            return clazz.cast(io.realm.cs.a((ProjectAuthorizationORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(ProjectORM.class)) {
            return clazz.cast(io.realm.cu.a((ProjectORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(Properties.class)) {
            return clazz.cast(io.realm.ek.a((Properties) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(RateORM.class)) {
            return clazz.cast(io.realm.do_.a((RateORM) realmObject, currentDepth, maxDepth, (Map) cache));
        }
        if (clazz.equals(ReferralORM.class)) {
            return clazz.cast(io.realm.ReferralORMRealmProxy.createDetachedCopy((ReferralORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(RegisterORM.class)) {
            return clazz.cast(io.realm.bq.a((RegisterORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(ScheduleORM.class)) {
            return clazz.cast(io.realm.ScheduleRealmProxy.createDetachedCopy((ScheduleORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(SessionORM.class)) {
            return clazz.cast(io.realm.ds.createDetachedCopy((SessionORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(SpeakerORM.class)) {
            return clazz.cast(io.realm.du.a((SpeakerORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(SponsorCategoryORM.class)) {
            return clazz.cast(io.realm.dw.createDetachedCopy((SponsorCategoryORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(SponsorORM.class)) {
            return clazz.cast(io.realm.dy.createDetachedCopy((SponsorORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(StatusORM.class)) {
            return clazz.cast(io.realm.bs.a((StatusORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(TagGroupORM.class)) {
            return clazz.cast(io.realm.ea.a((TagGroupORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(TagORM.class)) {
            return clazz.cast(io.realm.ec.a((TagORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(Theme.class)) {
            return clazz.cast(io.realm.em.a((Theme) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(TrackORM.class)) {
            return clazz.cast(io.realm.ee.a((TrackORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(TriggerORM.class)) {
            return clazz.cast(io.realm.cw.createDetachedCopy((TriggerORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(UserDataORM.class)) {
            return clazz.cast(io.realm.bu.a((UserDataORM) realmObject, currentDepth, maxDepth, cache));
        }
        if (clazz.equals(UserDetailsORM.class)) {
            return clazz.cast(io.realm.bw.a((UserDetailsORM) realmObject, currentDepth, maxDepth, (Map) cache));
        }
        if (clazz.equals(UserEventORM.class)) {
            return clazz.cast(io.realm.by.createDetachedCopy((UserEventORM) realmObject, currentDepth, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    private static io.realm.exceptions.RealmException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
