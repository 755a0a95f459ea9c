package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;

import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.AppFeature;

/**
 * Base of the list screens that FeatureNavigator opens for a feature (speakers, sponsors,
 * exhibitors, tracks and track sessions). The feature is kept on the instance only.
 */
public abstract class BaseListFragment extends ListFragment {

    private static final String TAG = BaseListFragment.class.getCanonicalName();

    protected AppFeature feature;

    /**
     * Sets the activity toolbar title or logo for this feature, as BaseFeatureFragment does. A
     * host without the toolbar views ends in the caught NullPointerException, which is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            BaseFeatureFragment.showFeatureTitle(this, feature);
        } catch (NullPointerException e) {
            String message = e.getMessage();
            Log.d(TAG, message == null ? e.toString() : message);
        }
    }

    /**
     * Set the AppFeature which creates this list
     */
    public void setFeature(AppFeature feature) {
        this.feature = feature;
    }
}
