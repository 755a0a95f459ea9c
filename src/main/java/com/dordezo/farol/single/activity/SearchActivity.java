package com.dordezo.farol.single.activity;

import android.support.v4.app.Fragment;

import com.dordezo.farol.single.fragment.SearchFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

/**
 * Hosts SearchFragment as its only fragment.
 */
public class SearchActivity extends SingleFragmentActivity {


    @Override
    protected Fragment createFragment() { return SearchFragment.newInstance(); }
}
