/*
 * Stores a single tag id as a Realm object. The id is read with getTagId and set only through
 * realmSet$tagId, which a managed proxy maps to the database.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmObject;
import io.realm.ContentGuideORMRealmProxyInterface;

/**
 * A tag the user picked in the content guide wizard.
 */
public class ContentGuideORM extends RealmObject implements ContentGuideORMRealmProxyInterface {

    private String tagId;

    public ContentGuideORM() {
    }

    public String getTagId() {
        return realmGet$tagId();
    }

    @Override
    public String realmGet$tagId() {
        return tagId;
    }

    @Override
    public void realmSet$tagId(String tagId) {
        this.tagId = tagId;
    }
}
