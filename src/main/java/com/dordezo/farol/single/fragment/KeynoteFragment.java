/*
 * Hosts the keynote screen by inflating a layout with two containers and filling them with a
 * header fragment and a tabs fragment. newInstance stores the given feature through setFeature
 * before the fragment is attached.
 */
package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.AppFeature;

public class KeynoteFragment extends BaseFeatureFragment
{
    private static final String TAG = KeynoteFragment.class.getSimpleName();

    public static KeynoteFragment newInstance(AppFeature feature)
    {
        KeynoteFragment f = new KeynoteFragment();
        f.setFeature(feature);

        return f;
    }

    public KeynoteFragment()
    {

    }

    @Override
    public void setFeature(AppFeature feature)
    {
        // Only stores the feature in the field inherited from the base class.
        this.feature = feature;
    }

    @Override
    public View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            )
    {
        View root = inflater.inflate(R.layout.fragment_keynote, container, false);

        // Both children go through the manager returned by getFragmentManager, each in its own
        // separately committed transaction; replace swaps out any fragment already in that
        // container.
        FragmentManager fm =
                getFragmentManager();

        // Display the fragment as the main content, in place of one a recreated view still holds.

        KeynoteHeaderFragment keynoteHeaderPagerFragment =
                KeynoteHeaderFragment.newInstance();

        fm.beginTransaction().replace(R.id.keynotePagerContainerLayout, keynoteHeaderPagerFragment)
                .commit();

        // Display the fragment as the main content.
        KeynoteTabsFragment keynoteListFragment =
                KeynoteTabsFragment.newInstance();

        fm.beginTransaction().replace(R.id.keynoteListContainerLayout, keynoteListFragment)
                .commit();

        return root;
    }
}
