package com.dordezo.farol.single.activity;

import android.support.v4.app.Fragment;

import com.dordezo.farol.single.fragment.SearchSessionsFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

/**
 * Hosts SearchSessionsFragment as its only fragment.
 */
public class SearchSessionsActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() { return SearchSessionsFragment.newInstance(); }
}
