/*
 * Hosts a TrackListFragment for the parent track id passed by the caller, handing it the
 * "sessions" feature so the list can be configured from it.
 */
package com.dordezo.farol.single.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.single.fragment.TrackListFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

public class SubtrackListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        // Get parent track id from caller.
        final Intent intent = getIntent();
        final String parentTrackId = intent.getExtras().getString("com.dordezo.eventelis.parent_track_id");

        return TrackListFragment.newInstance(parentTrackId, App.getFeature("sessions"));
    }
}
