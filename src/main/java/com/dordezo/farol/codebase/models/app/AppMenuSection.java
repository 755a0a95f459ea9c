/*
 * Stores a named group of menu items as a Realm object; AppMenu's side list holds these groups.
 * AppMenu.getFeatureIdByOrder picks a section by its order field and then searches that section's
 * items. The constructor assigns a random string id.
 */
package com.dordezo.farol.codebase.models.app;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.AppMenuSectionRealmProxyInterface;

import java.util.Random;

public class AppMenuSection extends RealmObject implements AppMenuSectionRealmProxyInterface
{
	public static final String ID = "id";
	public static final String NAME = "name";
	/**
	 * AppMenu.getFeatureIdByOrder queries sections on this field name, so it must match the order
	 * field.
	 */
	public static final String ORDER = "order";
	public static final String FEATURES = "features";
	private String id;
	private String name;
	/**
	 * AppMenu packs this value plus 1000 into the first four digits of its order code, so values
	 * from 0 to 8999 decode back correctly.
	 */
	private int order;
	/**
	 * Holds menu items (AppMenuItem), not AppFeature objects; each item points to a feature by id.
	 */
	private RealmList<AppMenuItem> features;

	/**
	 * Assigns a random decimal string id from 0 up to, but not including, Integer.MAX_VALUE, which
	 * setId can replace later.
	 */
	public AppMenuSection()
	{
		setId(Integer.valueOf(new Random().nextInt(Integer.MAX_VALUE)).toString());
	}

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

	public int getOrder()
	{
		return realmGet$order();
	}

	public void setOrder(int order)
	{
		realmSet$order(order);
	}

	public RealmList<AppMenuItem> getFeatures()
	{
		return realmGet$features();
	}

	public void setFeatures(RealmList<AppMenuItem> features)
	{
		realmSet$features(features);
	}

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
	public int realmGet$order()
	{
		return order;
	}

	@Override
	public void realmSet$order(int order)
	{
		this.order = order;
	}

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
}
