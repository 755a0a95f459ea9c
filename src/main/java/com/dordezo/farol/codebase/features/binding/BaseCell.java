/*
 * Holds a Realm entity together with the parent view and a LayoutInflater taken from that view's
 * context, for subclasses that build a cell's views; the static Companion object and getTag both
 * return the class's canonical name.
 */
package com.dordezo.farol.codebase.features.binding;

import android.view.LayoutInflater;
import android.view.View;

import io.realm.RealmObject;

public abstract class BaseCell {
    public static final CellTags Companion = new CellTags();
    private static final String TAG = BaseCell.class.getCanonicalName();

    public static final String getTag() {
        return TAG;
    }

    private RealmObject entity;
    private LayoutInflater inflater;
    private View parentView;

    public BaseCell(RealmObject entity, View parentView) {
        this.entity = entity;
        this.parentView = parentView;
        // The parent view must be non-null here, because its context is what the inflater is
        // created from.
        LayoutInflater from = LayoutInflater.from(this.parentView.getContext());
        this.inflater = from;
    }

    public final RealmObject getEntity() {
        return this.entity;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public static final class CellTags {

        public final String getTag() {
            return BaseCell.getTag();
        }

        private CellTags() {
        }
    }
}
