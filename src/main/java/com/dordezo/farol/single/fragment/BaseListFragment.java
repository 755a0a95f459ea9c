package com.dordezo.farol.single.fragment;

import android.support.v4.app.ListFragment;

import com.dordezo.farol.codebase.models.app.AppFeature;

/**
 * Base of the list screens that FeatureNavigator opens for a feature (speakers, sponsors,
 * exhibitors, tracks and track sessions). The feature is kept on the instance only.
 */
public abstract class BaseListFragment extends ListFragment {

    protected AppFeature feature;

    /**
     * Set the AppFeature which creates this list
     */
    public void setFeature(AppFeature feature) {
        this.feature = feature;
    }
}
