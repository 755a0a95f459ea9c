/*
 * Stores the app menu as a Realm object: side sections that each hold items, and a flat list of
 * home items. Two methods convert between a feature id and a packed integer. In that integer, the
 * section's order plus 1000 forms the first four digits and the item's order plus 1000 forms the
 * last four. The constructor assigns a random id.
 */
package com.dordezo.farol.codebase.models.app;

import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.AppMenuRealmProxyInterface;

import java.util.Random;

public class AppMenu extends RealmObject implements AppMenuRealmProxyInterface
{
	public static final String ID = "id";
	public static final String SIDE = "side";
	public static final String HOME = "home";
	private String id;
	private RealmList<AppMenuSection> side;
	private RealmList<AppMenuItem> home;

	public static final String TAG = "AppMenu";

	/**
	 * Decodes a packed order such as 10021005: "1002" minus 1000 gives section order 2, and "1005"
	 * minus 1000 gives item order 5. Sections and items are matched by their stored order fields,
	 * not by position. The method assumes that both a section and an item with those orders exist.
	 */
	public String getFeatureIdByOrder(int order)
	{
		String orderStr = Integer.toString(order);

		// Any number with fewer than 8 characters, including negatives like -1, throws before
		// parsing.
		if(orderStr.length() < 8) throw new StringIndexOutOfBoundsException(orderStr);

		int sectionsOrder = Integer.parseInt(orderStr.substring(0, 4)) - 1000;
		int itemOrder = Integer.parseInt(orderStr.substring(4, 8)) - 1000;

		AppMenuSection section = getSide().where()
			.equalTo(AppMenuSection.ORDER, sectionsOrder)
			.findFirst();

		AppMenuItem item = section.getFeatures().where()
			.equalTo(AppMenuItem.ORDER, itemOrder)
			.findFirst();

		return item.getFeatureId();
	}

	/**
	 * Scans sections and then items by position and returns the first item whose feature id
	 * matches. featureId must be non-null. A miss logs an error and returns -1.
	 */
	public int getOrderByFeatureId(String featureId)
	{
		for(int sideOrder = 0 ; sideOrder < getSide().size() ; sideOrder++)
		{
			AppMenuSection section = getSide().get(sideOrder);
			RealmList<AppMenuItem> items = section.getFeatures();
			for(int itemOrder = 0; itemOrder < items.size(); itemOrder++)
			{
				AppMenuItem item = items.get(itemOrder);
				if(featureId.equals(item.getFeatureId()))
				{
					// Section order 2 and item order 5 give "1002" + "1005", which is 10021005.
					// getFeatureIdByOrder can only recover the pair when each order is between 0
					// and 8999, so that its value plus 1000 has exactly four digits.
					return Integer.parseInt(Integer.toString(section.getOrder() + 1000) + Integer.toString(item.getOrder() + 1000));
				}
			}
		}

		Log.e(TAG, "No item on side menu found with '" + featureId + "' as featureId!");

		return -1;
	}

	/**
	 * Assigns a random decimal string id from 0 up to, but not including, Integer.MAX_VALUE;
	 * nothing checks it for uniqueness.
	 */
	public AppMenu()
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

	public RealmList<AppMenuSection> getSide()
	{
		return realmGet$side();
	}

	public void setSide(RealmList<AppMenuSection> side)
	{
		realmSet$side(side);
	}

	public RealmList<AppMenuItem> getHome()
	{
		return realmGet$home();
	}

	public void setHome(RealmList<AppMenuItem> home)
	{
		realmSet$home(home);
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
	public RealmList realmGet$side()
	{
		return side;
	}

	@Override
	public void realmSet$side(RealmList side)
	{
		this.side = side;
	}

	@Override
	public RealmList realmGet$home()
	{
		return home;
	}

	@Override
	public void realmSet$home(RealmList home)
	{
		this.home = home;
	}
	}
