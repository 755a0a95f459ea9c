/*
 * Base activity driven by an AppFeature. onCreate refuses to run without one, and the options menu
 * gains an action button for the feature named in its "rightBarButtonFeature" attribute. That
 * button's menu item id is the target feature's order number. onOptionsItemSelected maps ids back
 * to feature ids and opens the matching feature through FeatureNavigator into the placeholder
 * view.
 */
package com.dordezo.farol.single.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.FeatureNavigator;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LocaleFormatter;

public class SuperActivity extends AppCompatActivity
{

    public static final String CLASS_NAME = SuperActivity.class.getCanonicalName();
    /**
     * The attribute key whose value names the feature shown as the right-hand action button.
     */
    String rightBarButtonAttribute = "rightBarButtonFeature";
    protected AppFeature feature;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // feature must already be assigned when this runs, for example by a subclass calling
        // setFeature before super.onCreate. Otherwise the activity fails with a RuntimeException.
        if (feature == null)
        {
            throw new RuntimeException("No feature set for Activity!");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        //Add Right Buttons
        String rightBarFeatureId = feature.getAttributeValue(rightBarButtonAttribute);
        if (rightBarFeatureId != null)
        {
            AppFeature rightBarFeature = App.getFeature(rightBarFeatureId);
            if (rightBarFeature != null)
            {

                // The button is added only if the target feature exists and its icon name resolves
                // to a positive drawable id.
                int resId = AppUtils.getResourceId(rightBarFeature.getIcon(), "drawable", this);
                if (resId > 0)
                {
                    String buttonTitle = new LocaleFormatter(this).getStringByName(rightBarFeature.getName());
                    // The feature's order number is used as the menu item id so that
                    // onOptionsItemSelected can recover the feature from the id.
                    MenuItem item = menu.add(0, App.get().getFeaturesOrderByFeatureId(rightBarFeature.getId()), 0, buttonTitle);
                    item.setIcon(resId);
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }
            }
        }

        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, this);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item)
    {
        final int itemId = item.getItemId();

        // Any item id that maps to a feature is handled as navigation before the home button is
        // checked.
        String featureId = App.get().getFeatureIdByFeaturesOrder(itemId);
        if (featureId != null)
        {
            AppFeature aFeature = App.getFeature(featureId);

            FeatureNavigator navigator = new FeatureNavigator(this, R.id.placeholder);
            navigator.handleFeature(aFeature);
            return true;
        } else if (itemId == android.R.id.home)
        {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void setFeature(AppFeature feature)
    {
        this.feature = feature;
    }
}
