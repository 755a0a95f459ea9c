/*
 * Shows one event map in an EventMapFragment, taking its name and starting point from the intent;
 * the fragment loads its map dimensions before the activity gets it.
 */
package com.dordezo.farol.single.activity;

import android.support.v4.app.Fragment;

import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.single.fragment.EventMapFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

public class EventMapActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {

        // Missing extras fall back to the map "eventmap" and the point (5000, 5000); the feature
        // found under that same map name is also passed.
        String mapName = getIntent().getExtras().getString("com.dordezo.eventelis.map_name", "eventmap");
        // The cast truncates toward zero, so 1234.9 becomes 1234.
        int x = (int) getIntent().getExtras().getDouble("com.dordezo.eventelis.coord.x", 5000);
        int y = (int) getIntent().getExtras().getDouble("com.dordezo.eventelis.coord.y", 5000);

        EventMapFragment fragment = EventMapFragment.newInstanceWithCoords(mapName, x, y, App.getFeature(mapName));
        fragment.loadMapDimensions(this);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return fragment;
    }
}
