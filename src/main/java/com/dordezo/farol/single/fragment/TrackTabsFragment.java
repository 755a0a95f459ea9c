/*
 * Builds the pager adapter for a tab screen that shows either all tracks or one track, whose id
 * comes from the fragment arguments. initAdapter reads that id and turns on the Up button inside a
 * track. It then asks the default Realm whether any tracks exist and whether the chosen track has
 * children, and picks a track-list or a session-list fragment class for the adapter.
 */
package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.event.TrackORM;
import com.dordezo.farol.single.adapter.SessionTrackPagerAdapter;

import io.realm.Realm;

public class TrackTabsFragment extends TabsFragment {

    public static final String TRACK_ID_KEY = TrackTabsFragment.class.getName() + ".track_id";

    /**
     * The id travels in the arguments Bundle so initAdapter can read it back later; a null id
     * means the top level.
     */
    public static TrackTabsFragment newInstance(String id, AppFeature appFeature) {
        Bundle args = new Bundle();
        args.putString(TRACK_ID_KEY, id);
        TrackTabsFragment fragment = new TrackTabsFragment();
        fragment.setArguments(args);
        fragment.setFeature(appFeature);
        return fragment;
    }

    @Override
    public void initAdapter() {
        String trackId = getArguments().getString(TRACK_ID_KEY);

        if (trackId != null) {
            // Casts the host to AppCompatActivity, so any other host activity fails here.
            ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        final Class listFragmentClass;

        // Only counts are read, so the Realm can be closed by try-with-resources before the
        // adapter is built.
        try (Realm realm = Realm.getDefaultInstance()) {
            boolean hasTracks = realm.where(TrackORM.class).count() > 0;

            // The track list is shown when there are tracks and, inside a track, sub-tracks
            listFragmentClass = hasTracks
                    && (trackId == null || realm.where(TrackORM.class).equalTo("parent.id", trackId).count() > 0)
                    ? TrackListFragment.class
                    : TrackSessionsFragment.class;
        }

        // Example: trackId "t1", tracks exist, none has parent.id "t1", so the adapter gets
        // TrackSessionsFragment.
        adapter = new SessionTrackPagerAdapter(listFragmentClass, this.getFragmentManager(), trackId, this.getContext());
    }

    @Override
    public void initTabs() {
        updateTabsVisibility();
    }
}
