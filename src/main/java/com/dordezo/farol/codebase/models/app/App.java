/*
 * Holds the app's stored configuration as a Realm object, with Gson mapping the JSON key "_id"
 * onto id. The static get() reads the first App in the default Realm. getFeature and
 * getFeatureAttributeValue build on get(): they find a feature by id in the features list, then an
 * attribute by key inside that feature. Two instance helpers convert between a feature's id and
 * its position in that list. Every public accessor goes through a realmGet$/realmSet$ pair, and
 * those methods are the only code here that touches the fields directly.
 */
package com.dordezo.farol.codebase.models.app;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.codebase.models.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.AppRealmProxyInterface;
import io.realm.Realm;

public class App extends RealmObject implements AppRealmProxyInterface
{
	/**
	 * These constants hold the names of fields declared below, so code that refers to a field by
	 * name must keep them equal to the field names.
	 */
	public static final String ID = "id";
	public static final String EVENT_ID = "eventId";
	public static final String IOS_APP_ID = "iosAppId";
	public static final String ANDROID_APP_PACKAGE = "androidAppPackage";
	/**
	 * Gson reads and writes the JSON key "_id" into this field, not a key named "id".
	 */
	@SerializedName("_id")
	private String id;
	private String name;
	private String subtitle;
	private String code;
	private String entity;
	/**
	 * A feature's position in this list is the "order" that getFeatureIdByFeaturesOrder and
	 * getFeaturesOrderByFeatureId convert to and from.
	 */
	private RealmList<AppFeature> features;
	private AppMenu menu;
	private String type;
	private String bundle_id;
	private String lang;
	private String androidBuild;
	private String build;
	private String version;
	private String region;
	private String plan;
	private String token;
	private String eventId;
	private String androidAppPackage;
	private String iosAppId;
	private String homeFeature;
	private RealmList<RealmString> privateDomains;

	public static final String TAG = "App";

	/**
	 * Each call asks for the default Realm instance and returns the first stored App, or null when
	 * none is stored.
	 */
	public static App get()
	{
		return Realm.getDefaultInstance().where(App.class).findFirst();
	}

	/**
	 * A null id returns null at once. Otherwise it queries the stored App's features for the first
	 * one whose "id" field matches, returning null when none does. It calls get() without a check,
	 * so an App must already be stored.
	 */
	public static AppFeature getFeature(String featureId)
	{
		if(featureId == null) return null;
		return get().getFeatures().where()
			.equalTo("id", featureId)
			.findFirst();
	}

	/**
	 * Either argument being null short-circuits to null. Otherwise it does two lookups, first the
	 * feature and then the attribute by key. For example, a known feature without a "color"
	 * attribute gives null, the same result as an unknown feature id.
	 */
	public static String getFeatureAttributeValue(String featureId, String attributeKey)
	{
		if(featureId == null || attributeKey == null) return null;
		AppFeature feature = getFeature(featureId);

		return feature == null ? null : feature.getAttributeValue(attributeKey);
	}

	/**
	 * The bounds check makes an out-of-range order return null rather than throw. With 3 features,
	 * order 0 gives the first id, while orders 3 and -1 give null.
	 */
	public String getFeatureIdByFeaturesOrder(int order)
	{
		if(order < 0 || order >= getFeatures().size()) return null;

		return getFeatures().get(order).getId();
	}

	/**
	 * This is a linear scan that returns the first position whose id equals featureId, the inverse
	 * of getFeatureIdByFeaturesOrder. featureId must not be null because equals is called on it.
	 * An empty list or a miss logs an error and returns -1.
	 */
	public int getFeaturesOrderByFeatureId(String featureId)
	{
		int featuresOrder;
		for(featuresOrder = 0 ; featuresOrder < getFeatures().size() ; featuresOrder++)
		{
			if(featureId.equals(getFeatures().get(featuresOrder).getId())) return featuresOrder;
		}

		Log.e(TAG, "No feature found with '" + featureId + "' as featureId!");
		return -1;
	}

	/**
	 * Named values for the type field. Nothing in this class checks that type holds one of them.
	 */
	public class Type
	{
		public static final String SINGLE = "single";
		public static final String MULTI = "multi";
	}

	/**
	 * Realm model classes need a public no-argument constructor.
	 */
	public App() {}

	/**
	 * Getters and setters call realmGet$/realmSet$ instead of reading the field, so whatever those
	 * methods do decides what every accessor returns and stores.
	 */
	public String getId()
	{
		return realmGet$id();
	}

	public void setId(String id)
	{
		realmSet$id(id);
	}

	public String getName()
	{
		return realmGet$name();
	}

	public void setName(String name)
	{
		realmSet$name(name);
	}

	public String getCode()
	{
		return realmGet$code();
	}

	public void setCode(String code)
	{
		realmSet$code(code);
	}

	public String getEntity()
	{
		return realmGet$entity();
	}

	public void setEntity(String entity)
	{
		realmSet$entity(entity);
	}

	public String getBundle_id()
	{
		return realmGet$bundle_id();
	}

	public void setBundle_id(String bundle_id)
	{
		realmSet$bundle_id(bundle_id);
	}

	public String getVersion()
	{
		return realmGet$version();
	}

	public void setVersion(String version)
	{
		realmSet$version(version);
	}

	public String getBuild()
	{
		return realmGet$build();
	}

	public void setBuild(String build)
	{
		realmSet$build(build);
	}

	public String getAndroidBuild()
	{
		return realmGet$androidBuild();
	}

	public void setAndroidBuild(String androidBuild)
	{
		realmSet$androidBuild(androidBuild);
	}

	public String getType()
	{
		return realmGet$type();
	}

	public void setType(String type)
	{
		realmSet$type(type);
	}

	public String getToken()
	{
		return realmGet$token();
	}

	public void setToken(String token)
	{
		realmSet$token(token);
	}

	public String getSubtitle()
	{
		return realmGet$subtitle();
	}

	public void setSubtitle(String subtitle)
	{
		realmSet$subtitle(subtitle);
	}

	public String getPlan()
	{
		return realmGet$plan();
	}

	public void setPlan(String plan)
	{
		realmSet$plan(plan);
	}

	public String getLang()
	{
		return realmGet$lang();
	}

	public void setLang(String lang)
	{
		realmSet$lang(lang);
	}

	public String getRegion()
	{
		return realmGet$region();
	}

	public void setRegion(String region)
	{
		realmSet$region(region);
	}

	public String getEventId()
	{
		return realmGet$eventId();
	}

	public void setEventId(String eventId)
	{
		realmSet$eventId(eventId);
	}

	public String getAndroidAppPackage()
	{
		return realmGet$androidAppPackage();
	}

	public void setAndroidAppPackage(String androidAppPackage)
	{
		realmSet$androidAppPackage(androidAppPackage);
	}

	public String getIosAppId()
	{
		return realmGet$iosAppId();
	}

	public void setIosAppId(String iosAppId)
	{
		realmSet$iosAppId(iosAppId);
	}

	/**
	 * Returns the live list itself. getFeature and both order helpers read features only through
	 * this getter.
	 */
	public RealmList<AppFeature> getFeatures()
	{
		return realmGet$features();
	}

	public void setFeatures(RealmList<AppFeature> features)
	{
		realmSet$features(features);
	}

	public AppMenu getMenu()
	{
		return realmGet$menu();
	}

	public void setMenu(AppMenu menu)
	{
		realmSet$menu(menu);
	}

	public RealmList<RealmString> getPrivateDomains()
	{
		return realmGet$privateDomains();
	}

	public void setPrivateDomains(RealmList<RealmString> privateDomains)
	{
		realmSet$privateDomains(privateDomains);
	}

	public String getHomeFeature()
	{
		return realmGet$homeFeature();
	}

	public void setHomeFeature(String homeFeature)
	{
		realmSet$homeFeature(homeFeature);
	}

		/**
		 * This and each realmGet$/realmSet$ method below simply read or write the matching private
		 * field.
		 */
		@Override
	public String realmGet$id()
	{
		return id;
	}

	@Override
	public void realmSet$id(String id)
	{
		this.id = id;
	}

	@Override
	public String realmGet$name()
	{
		return name;
	}

	@Override
	public void realmSet$name(String name)
	{
		this.name = name;
	}

	@Override
	public String realmGet$code()
	{
		return code;
	}

	@Override
	public void realmSet$code(String code)
	{
		this.code = code;
	}

	@Override
	public String realmGet$entity()
	{
		return entity;
	}

	@Override
	public void realmSet$entity(String entity)
	{
		this.entity = entity;
	}

	/**
	 * The raw RealmList returned here reaches getFeatures as RealmList<AppFeature> through an
	 * unchecked conversion.
	 */
	@Override
	public RealmList realmGet$features()
	{
		return features;
	}

	@Override
	public void realmSet$features(RealmList features)
	{
		this.features = features;
	}

	@Override
	public AppMenu realmGet$menu()
	{
		return menu;
	}

	@Override
	public void realmSet$menu(AppMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public String realmGet$type()
	{
		return type;
	}

	@Override
	public void realmSet$type(String type)
	{
		this.type = type;
	}

	@Override
	public String realmGet$bundle_id()
	{
		return bundle_id;
	}

	@Override
	public void realmSet$bundle_id(String bundle_id)
	{
		this.bundle_id = bundle_id;
	}

	@Override
	public String realmGet$lang()
	{
		return lang;
	}

	@Override
	public void realmSet$lang(String lang)
	{
		this.lang = lang;
	}

	@Override
	public String realmGet$androidBuild()
	{
		return androidBuild;
	}

	@Override
	public void realmSet$androidBuild(String androidBuild)
	{
		this.androidBuild = androidBuild;
	}

	@Override
	public String realmGet$build()
	{
		return build;
	}

	@Override
	public void realmSet$build(String build)
	{
		this.build = build;
	}

	@Override
	public String realmGet$version()
	{
		return version;
	}

	@Override
	public void realmSet$version(String version)
	{
		this.version = version;
	}

	@Override
	public String realmGet$region()
	{
		return region;
	}

	@Override
	public void realmSet$region(String region)
	{
		this.region = region;
	}

	@Override
	public String realmGet$plan()
	{
		return plan;
	}

	@Override
	public void realmSet$plan(String plan)
	{
		this.plan = plan;
	}

	@Override
	public String realmGet$token()
	{
		return token;
	}

	@Override
	public void realmSet$token(String token)
	{
		this.token = token;
	}

	@Override
	public String realmGet$subtitle()
	{
		return subtitle;
	}

	@Override
	public void realmSet$subtitle(String subtitle)
	{
		this.subtitle = subtitle;
	}

	@Override
	public String realmGet$eventId()
	{
		return eventId;
	}

	@Override
	public void realmSet$eventId(String eventId)
	{
		this.eventId = eventId;
	}

	@Override
	public String realmGet$androidAppPackage()
	{
		return androidAppPackage;
	}

	@Override
	public void realmSet$androidAppPackage(String androidAppPackage)
	{
		this.androidAppPackage = androidAppPackage;
	}

	@Override
	public String realmGet$iosAppId()
	{
		return iosAppId;
	}

	@Override
	public void realmSet$iosAppId(String iosAppId)
	{
		this.iosAppId = iosAppId;
	}

	@Override
	public String realmGet$homeFeature()
	{
		return homeFeature;
	}

	@Override
	public void realmSet$homeFeature(String homeFeature)
	{
		this.homeFeature = homeFeature;
	}

	/**
	 * Raw type as with features; getPrivateDomains hands it out as RealmList<RealmString>.
	 */
	@Override
	public RealmList realmGet$privateDomains()
	{
		return privateDomains;
	}

	@Override
	public void realmSet$privateDomains(RealmList privateDomains)
	{
		this.privateDomains = privateDomains;
	}
	}
