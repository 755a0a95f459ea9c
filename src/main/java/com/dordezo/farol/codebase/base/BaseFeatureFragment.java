/*
 * Base fragment for a feature screen. On creation it sets the activity toolbar title or logo from
 * its AppFeature and turns on an options menu. The menu gets one item for each attribute value
 * that names a known feature with a drawable icon, and the item id is that feature's position in
 * the app's feature order. Selecting an item maps the id back to a feature id and hands that
 * feature to a FeatureNavigator. The builder creates subclasses by reflection and injects the
 * feature, which must be set before onCreate.
 */
package com.dordezo.farol.codebase.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.FeatureNavigator;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppFeatureAttribute;
import com.dordezo.farol.codebase.models.util.EventAttributeList;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.codebase.util.PreferenceHelper;

/**
 * Base Fragment used for Generic Menus, FeatureHandler.
 */
public abstract class BaseFeatureFragment extends Fragment {

    public static final String TAG = BaseFeatureFragment.class.getCanonicalName();

    /**
     * Comes from setFeature or the builder; if it is null, onCreate and onCreateOptionsMenu hit a
     * NullPointerException, log it and add no title or menu items.
     */
    protected AppFeature feature;
    protected FeatureNavigator featureHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: if showFeatureTitle throws, setHasOptionsMenu is skipped, so the
        // fragment adds no options menu at all.
        try {
            showFeatureTitle(this, feature);
            setHasOptionsMenu(true);
        } catch (NullPointerException e) {
            // getMessage can be null, so the exception text is logged instead.
            String message = e.getMessage();
            Log.d(TAG, message == null ? e.toString() : message);
        }
    }

    /**
     * Sets the activity toolbar title or logo for the feature of a fragment; a null feature or
     * missing toolbar views throw NullPointerException.
     */
    public static void showFeatureTitle(Fragment fragment, AppFeature feature) {
        // The hosting activity must contain toolbar_layout with a title view and a logo view.
        View header = fragment.getActivity().findViewById(R.id.toolbar_layout);
        TextView tvTitle = (TextView) header.findViewById(R.id.toolbar_title);
        ImageView ivLogo = (ImageView) header.findViewById(R.id.toolbar_logo);
        // Set title
        if (feature.getAttributeValue("titleLogo") != null) {
            tvTitle.setText("");
            ivLogo.setImageDrawable(fragment.getResources().getDrawable(R.drawable.toolbar_background_custom));
        }
        else {
            LocaleFormatter formatter = new LocaleFormatter(fragment.getActivity());

            String featureName = feature.getName();
            // The home feature shows the app's own name; every other feature name is looked up as
            // a string resource name.
            if (featureName.equals("HOME")) {
                tvTitle.setText(App.get().getName());
            }
            else {
                tvTitle.setText(formatter.getStringByName(featureName));
            }
            ivLogo.setImageDrawable(fragment.getResources().getDrawable(R.drawable.toolbar_background));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        try {
            // Features
            for (AppFeatureAttribute featAttribute : feature.getAttributes()) {
                // Feature id
                String featId = featAttribute.getValue();

                if (featId != null && !featId.isEmpty()) {
                    AppFeature feat = App.getFeature(featId);

                    if (feat != null) {
                        int resId = AppUtils.getResourceId(feat.getIcon(), "drawable", getContext());

                        if (resId > 0) {
                            // Load the feature name
                            LocaleFormatter formatter = new LocaleFormatter(getContext());
                            String featureName = formatter.getStringByName(feat.getName());

                            // The order position doubles as the menu item id, so a feature at
                            // position 3 gets item id 3, which onOptionsItemSelected maps back to
                            // that feature.
                            int order = App.get().getFeaturesOrderByFeatureId(feat.getId());

                            // Create the menu item
                            MenuItem menuItem = menu.add(0, order, Menu.NONE, featureName);
                            menuItem.setIcon(resId);
                            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                            if (featId.equals("searchFilter")) {
                                // PreferenceHelper is initialized on demand before any stored
                                // filter keys are read.
                                if (!PreferenceHelper.isInitialized()) {
                                    PreferenceHelper.init(getContext());
                                }

                                // Show the "filter set" icon when any event filter is stored
                                for (EventAttributeList eventAttribute : EventAttributeList.values()) {
                                    // The first stored event attribute key swaps in the filter_set
                                    // icon, and break stops the search there.
                                    if (PreferenceHelper.contains(eventAttribute.toString())) {
                                        int searchIconResId = AppUtils.getResourceId("filter_set", "drawable", getContext());
                                        menuItem.setIcon(searchIconResId);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException stops the loop, so later attributes get no items, but the
            // icon tinting below still runs.
            String message = e.getLocalizedMessage();
            Log.e(TAG, message == null ? e.toString() : message);
        }

        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The item id is the feature order position set in onCreateOptionsMenu; ids that map to no
        // feature return false and are left for other handlers.
        String featId = App.get().getFeatureIdByFeaturesOrder(itemId);
        if (featId != null) {
            AppFeature f = App.getFeature(featId);
            new FeatureNavigator((AppCompatActivity) getActivity(), R.id.placeholder).handleFeature(f);
            return true;
        }

        return false;
    }

    /**
     * Set the AppFeature which creates this BaseFeatureFragment
     */
    public void setFeature(AppFeature feature) {
        this.feature = feature;
    }

    public static class FeatureFragmentBuilder {

        private final Class<? extends BaseFeatureFragment> fragmentClass;
        private final AppFeature feature;
        private FeatureNavigator featureHandler;

        public FeatureFragmentBuilder(Class<? extends BaseFeatureFragment> fragmentClass, AppFeature feature) {
            this.fragmentClass = fragmentClass;
            this.feature = feature;
        }

        public FeatureFragmentBuilder setFeatureHandler(FeatureNavigator featureHandler) {
            this.featureHandler = featureHandler;
            return this;
        }

        /**
         * Uses newInstance, so each subclass needs an accessible no-argument constructor; if
         * creation fails, the error is logged and null is returned, so callers must check the
         * result.
         */
        public BaseFeatureFragment build() {
            BaseFeatureFragment fragment = null;
            try {
                fragment = fragmentClass.newInstance();
                // The fields are set directly, which is allowed because the builder is nested in
                // the base class, and the feature is in place before the fragment's onCreate runs.
                fragment.feature = this.feature;
                fragment.featureHandler = this.featureHandler;
            } catch (java.lang.InstantiationException ex) {
                Log.e(TAG, ex.getLocalizedMessage());
            } catch (IllegalAccessException ex) {
                Log.e(TAG, ex.getLocalizedMessage());
            }
            return fragment;
        }
        
    }
}
