/*
 * Stores a single key/value pair that belongs to a feature, as a Realm object. The constructor
 * gives each new instance a random string id. getRawCopy then replaces that id with the
 * original's.
 */
package com.dordezo.farol.codebase.models.app;

import io.realm.RealmObject;
import io.realm.AppFeatureAttributeRealmProxyInterface;

import java.util.Random;

public class AppFeatureAttribute extends RealmObject implements AppFeatureAttributeRealmProxyInterface
{
	/**
	 * This must equal the field name "key", because AppFeature.getAttributeValue queries on it.
	 */
	public static final String KEY = "key";
	private String id;
	private String key;
	private String value;

	public AppFeatureAttribute()
	{
		// The id is a random int from 0 up to, but not including, Integer.MAX_VALUE, written in
		// decimal; for example 48213 becomes "48213". Nothing checks it for uniqueness.
		setId(Integer.valueOf(new Random().nextInt(Integer.MAX_VALUE)).toString());
	}

	@Deprecated
	public static AppFeatureAttribute getRawCopy(AppFeatureAttribute original)
	{
		// The constructor has already assigned a random id. The setId call that follows overwrites
		// it, so the copy keeps the original's id.
		AppFeatureAttribute copy = new AppFeatureAttribute();
		copy.setId(original.getId());
		copy.setKey(original.getKey());
		copy.setValue(original.getValue());

		return copy;
	}

	public String getId()
	{
		return realmGet$id();
	}

	public void setId(String id)
	{
		realmSet$id(id);
	}

	public String getKey()
	{
		return realmGet$key();
	}

	public void setKey(String key)
	{
		realmSet$key(key);
	}

	public String getValue()
	{
		return realmGet$value();
	}

	public void setValue(String value)
	{
		realmSet$value(value);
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
	public String realmGet$key()
	{
		return key;
	}

	@Override
	public void realmSet$key(String key)
	{
		this.key = key;
	}

	@Override
	public String realmGet$value()
	{
		return value;
	}

	@Override
	public void realmSet$value(String value)
	{
		this.value = value;
	}
	}
