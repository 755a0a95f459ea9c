/*
 * Connects the event guide's open-map button to doOpenMap, and removes that click listener on
 * unbind.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

public class EventGuideFragment_ViewBinding implements Unbinder {

    private EventGuideFragment target;

    private View mapButton;

    public EventGuideFragment_ViewBinding(final EventGuideFragment target, View source) {
        this.target = target;

        // The lookup fails when the source view has no openMapButton, so the fragment's layout
        // must include one.
        mapButton = Utils.findRequiredView(source, R.id.openMapButton, "method 'doOpenMap'");
        // Debouncing drops a tap that follows another too quickly.
        mapButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doOpenMap();
            }
        });
    }

    @Override
    public void unbind() {
        EventGuideFragment target = this.target;
        // A second unbind throws IllegalStateException; clearing target first is what arms this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        mapButton.setOnClickListener(null);
        mapButton = null;
    }
}
