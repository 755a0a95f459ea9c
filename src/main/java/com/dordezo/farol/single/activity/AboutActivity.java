/*
 * Screen that shows one AboutFragment. The fragment is built from the app feature registered under
 * about and handed to the SingleFragmentActivity base through createFragment.
 */
package com.dordezo.farol.single.activity;

import android.support.v4.app.Fragment;

import com.dordezo.farol.codebase.features.templates.fragments.AboutFragment;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.single.util.SingleFragmentActivity;

public class AboutActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return AboutFragment.newInstance(App.getFeature("about"));
    }
}
