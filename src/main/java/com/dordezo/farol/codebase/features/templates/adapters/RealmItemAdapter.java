/*
 * Typed base for adapters over RealmResults of one RealmObject type; it passes the activity and
 * results to RealmRecyclerAdapter unchanged.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.app.Activity;

import io.realm.RealmResults;
import io.realm.RealmObject;

public abstract class RealmItemAdapter<T extends RealmObject> extends RealmRecyclerAdapter<T> {

    public RealmItemAdapter(Activity activity, RealmResults<T> items) {
        super(activity, items);
    }
}
