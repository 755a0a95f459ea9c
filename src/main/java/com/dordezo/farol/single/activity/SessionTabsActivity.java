/*
 * Hosts a TrackTabsFragment built from the caller's track id extra, read under
 * TrackTabsFragment.TRACK_ID_KEY, together with the "sessions" feature.
 */
package com.dordezo.farol.single.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.single.fragment.TrackTabsFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

public class SessionTabsActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {

        // Get track id from caller.
        Bundle extras = getIntent().getExtras();
        final String trackId = extras.getString(TrackTabsFragment.TRACK_ID_KEY);
        return TrackTabsFragment.newInstance(trackId, App.getFeature("sessions"));
    }

}
