/*
 * Stores one feature of the app as a Realm object: an id, name, icon, template and access value,
 * plus a list of key/value attributes. getAttributeValue looks up a value by key, and
 * App.getFeatureAttributeValue reaches attributes through it. getRawCopy builds a new, separate
 * feature field by field and copies each attribute through AppFeatureAttribute.getRawCopy.
 */
package com.dordezo.farol.codebase.models.app;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.AppFeatureRealmProxyInterface;

public class AppFeature extends RealmObject implements AppFeatureRealmProxyInterface
{
	private String access;

	private String id;
	private String icon;
	private String name;
	private String template;
	private RealmList<AppFeatureAttribute> attributes;

	public static String TAG = "AppFeature";

	public AppFeature() {}

	/**
	 * The copy is a fresh object, and each attribute is copied too, so the copy's list shares no
	 * attribute objects with the original. original and its attributes list must both be non-null,
	 * because the loop calls size() on the list.
	 */
	@Deprecated
	public static AppFeature getRawCopy(AppFeature original)
	{
		AppFeature copy = new AppFeature();
		copy.setId(original.getId());
		copy.setName(original.getName());
		copy.setIcon(original.getIcon());
		copy.setTemplate(original.getTemplate());
		copy.setAccess(original.getAccess());

		RealmList<AppFeatureAttribute> originalAttributes = original.getAttributes();
		RealmList<AppFeatureAttribute> copyAttributes = new RealmList<>();
		for(int i = 0 ; i < originalAttributes.size() ; i++)
		{
			//noinspection deprecation
			copyAttributes.add(AppFeatureAttribute.getRawCopy(originalAttributes.get(i)));
		}

		copy.setAttributes(copyAttributes);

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

	public String getName()
	{
		return realmGet$name();
	}

	public void setName(String name)
	{
		realmSet$name(name);
	}

	public String getIcon()
	{
		return realmGet$icon();
	}

	public void setIcon(String icon)
	{
		realmSet$icon(icon);
	}

	public String getTemplate()
	{
		return realmGet$template();
	}

	public String getAccess()
	{
		return realmGet$access();
	}

	public void setAccess(String access)
	{
		realmSet$access(access);
	}

	public void setTemplate(String template)
	{
		realmSet$template(template);
	}

	public RealmList<AppFeatureAttribute> getAttributes()
	{
		return realmGet$attributes();
	}

	public void setAttributes(RealmList<AppFeatureAttribute> attributes)
	{
		realmSet$attributes(attributes);
	}

	/**
	 * Runs a query on the attributes list, matching the field named by AppFeatureAttribute.KEY.
	 * With duplicate keys the first match wins. It returns null both when no attribute matches and
	 * when the matching attribute's value is null. The attributes list must be set.
	 */
	public String getAttributeValue(String key)
	{
		AppFeatureAttribute attribute = realmGet$attributes()
			.where()
			.equalTo(AppFeatureAttribute.KEY, key)
			.findFirst();
		return attribute == null ? null : attribute.getValue();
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
	public String realmGet$icon()
	{
		return icon;
	}

	@Override
	public void realmSet$icon(String icon)
	{
		this.icon = icon;
	}

	@Override
	public String realmGet$template()
	{
		return template;
	}

	@Override
	public void realmSet$template(String template)
	{
		this.template = template;
	}

	@Override
	public String realmGet$access()
	{
		return access;
	}

	@Override
	public void realmSet$access(String access)
	{
		this.access = access;
	}

	@Override
	public RealmList<AppFeatureAttribute> realmGet$attributes()
	{
		return attributes;
	}

	@Override
	public void realmSet$attributes(RealmList<AppFeatureAttribute> attributes)
	{
		this.attributes = attributes;
	}
	}
