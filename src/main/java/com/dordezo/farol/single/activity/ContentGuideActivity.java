/*
 * Hosts a single ContentGuideTabsFragment, created with no arguments, inside the shared
 * single-fragment activity.
 */
package com.dordezo.farol.single.activity;

import android.support.v4.app.Fragment;

import com.dordezo.farol.single.fragment.ContentGuideTabsFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

public class ContentGuideActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() { return ContentGuideTabsFragment.newInstance(); }

}
