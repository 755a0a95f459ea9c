/*
 * Binds the track name TextView from a row view into a TrackListFragment row holder, and clears
 * that field on unbind; a second unbind throws IllegalStateException.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class TrackListFragment$TrackAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as released.
     */
    private TrackListFragment.TrackAdapter.ViewHolder target;

    public TrackListFragment$TrackAdapter$ViewHolder_ViewBinding( TrackListFragment.TrackAdapter.ViewHolder target, View source )
    {
        this.target = target;

        // ButterKnife throws if the view is missing or is not a TextView.
        target.trackItemNameTextView = Utils.findRequiredViewAsType(
                source,
                R.id.trackItemNameTextView,
                "field 'trackItemNameTextView'",
                TextView.class
        );
    }

    @Override
    public void unbind() {
        final TrackListFragment.TrackAdapter.ViewHolder target = this.target;
        if( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }

        // The target is cleared before its field, so any later unbind call takes the throwing
        // branch above.
        this.target = null;

        target.trackItemNameTextView = null;
    }
}
