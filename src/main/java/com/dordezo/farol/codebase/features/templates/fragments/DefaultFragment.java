/*
 * Placeholder screen for a feature: it inflates a fixed layout with no bound data or behaviour of
 * its own.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.AppFeature;

public class DefaultFragment extends BaseFeatureFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_default, container, false);
        return view;
    }

    /**
     * The feature is set before the fragment is returned, so BaseFeatureFragment has it before any
     * lifecycle callback runs.
     */
    public static DefaultFragment newInstance(AppFeature feature) {
        DefaultFragment fragment = new DefaultFragment();
        fragment.setFeature(feature);
        return fragment;
    }
}
