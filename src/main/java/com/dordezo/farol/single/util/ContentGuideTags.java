/*
 * Stores a set of tag ids as ContentGuideORM rows, with methods to count tags, test for a tag, add
 * one and remove one. The singleton opens Realm on its first getInstance call, so every call must
 * come from that same thread. Each add and remove runs in a synchronous transaction that commits
 * before the method returns.
 */
package com.dordezo.farol.single.util;

import android.util.Log;

import com.dordezo.farol.codebase.models.event.ContentGuideORM;

import io.realm.Realm;
import io.realm.RealmQuery;

public class ContentGuideTags {

    private static final String TAG = "g";

    private static ContentGuideTags instance;

    private Realm realm;

    private ContentGuideTags() {
        this.realm = Realm.getDefaultInstance();
    }

    public static ContentGuideTags getInstance() {
        if (instance == null) {
            instance = new ContentGuideTags();
        }

        return instance;
    }

    public Long getTagCount() {
        RealmQuery<ContentGuideORM> query = realm.where(ContentGuideORM.class);
        Log.d(TAG, "Size: " + query.count());
        return query.count();
    }

    public Boolean containsTag(String tagId) {
        RealmQuery<ContentGuideORM> query = realm.where(ContentGuideORM.class).equalTo("tagId", tagId);
        Log.d(TAG, "Contains: " + query.findAll());
        return query.count() > 0;
    }

    public void addTag(final String tagId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // tagId is used as the primary-key value, so adding a tag that already exists
                // makes the transaction throw.
                ContentGuideORM guide = ContentGuideTags.this.realm.createObject(ContentGuideORM.class, tagId);
                Log.d(getLogTag(), "addTag: " + tagId);
            }
        });
    }

    public void removeTag(final String tagId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removing an absent tag changes nothing and logs nothing.
                ContentGuideORM guide = ContentGuideTags.this.realm.where(ContentGuideORM.class)
                        .equalTo("tagId", tagId)
                        .findFirst();

                if (guide != null) {
                    guide.deleteFromRealm();
                    Log.d(getLogTag(), "removeTag: " + tagId);
                }
            }
        });
    }

    static String getLogTag() {
        return TAG;
    }
}
