package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.util.LocaleFormatter;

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

        View header = getActivity().findViewById(R.id.toolbar_layout);
        try {
            TextView tvTitle = (TextView) header.findViewById(R.id.toolbar_title);
            ImageView ivLogo = (ImageView) header.findViewById(R.id.toolbar_logo);
            if (feature.getAttributeValue("titleLogo") != null) {
                tvTitle.setText("");
                ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.toolbar_background_custom));
            }
            else {
                String featureName = feature.getName();
                if (featureName.equals("HOME")) {
                    tvTitle.setText(App.get().getName());
                }
                else {
                    tvTitle.setText(new LocaleFormatter(getActivity()).getStringByName(featureName));
                }
                ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.toolbar_background));
            }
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
