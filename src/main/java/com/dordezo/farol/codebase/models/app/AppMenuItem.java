/*
 * Stores one menu entry as a Realm object: it links a feature id to an integer order. AppMenu
 * finds entries by that order and by feature id. The constructor assigns a random string id.
 */
package com.dordezo.farol.codebase.models.app;

import io.realm.RealmObject;
import io.realm.AppMenuItemRealmProxyInterface;

import java.util.Random;

public class AppMenuItem extends RealmObject implements AppMenuItemRealmProxyInterface
{
	public static final String ID = "id";
	/**
	 * The stored field is named "feature" even though its accessors are getFeatureId and
	 * setFeatureId, so queries must use this name.
	 */
	public static final String FEATURE = "feature";
	/**
	 * AppMenu.getFeatureIdByOrder queries items on this field name.
	 */
	public static final String ORDER = "order";
	private String id;
	private String feature;
	private int order;

		/**
		 * Same random id scheme as the other menu classes: a decimal string from 0 up to, but not
		 * including, Integer.MAX_VALUE.
		 */
		public AppMenuItem()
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

	public String getFeatureId()
	{
		return realmGet$feature();
	}

	public void setFeatureId(String feature)
	{
		realmSet$feature(feature);
	}

	public int getOrder()
	{
		return realmGet$order();
	}

	public void setOrder(int order)
	{
		realmSet$order(order);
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
	public String realmGet$feature()
	{
		return feature;
	}

	@Override
	public void realmSet$feature(String feature)
	{
		this.feature = feature;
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
}
