/*
 * Lists tracks sorted by name: top-level tracks, or the children of a parent track, optionally
 * only those with schedules inside one day or shift window. onCreate opens a Realm, runs the query
 * from buildTrackQuery asynchronously and shows the track names through TrackAdapter. A listener
 * on the results refreshes the list, and onDestroy removes it and closes the Realm. A tap opens
 * the subtrack list for a top-level track that has children, or the session tabs otherwise. It
 * sends an analytics start event on the tap and a finish event on the next pause.
 */
package com.dordezo.farol.single.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.TrackORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.single.activity.SessionTabsActivity;
import com.dordezo.farol.single.activity.SubtrackListActivity;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class TrackListFragment extends BaseListFragment {
    private static final String TAG = "TrackListFragment";
    private Realm realm;
    private Unbinder unbinder;
    /**
     * Kept so onDestroy can remove the listener from the same results.
     */
    private RealmResults<TrackORM> tracks;
    private RealmChangeListener<RealmResults<TrackORM>> listener;

    // stores the selected track in event of dismissal
    private TrackORM selectedTrack;

    /**
     * No date is stored, so buildTrackQuery reads -1 for day, month and year and skips the date
     * filter.
     */
    public static TrackListFragment newInstance( final String parentTrackId,
                                                 final AppFeature feature
                                               )
    {
        final Bundle args = new Bundle();
        args.putString( "com.dordezo.eventelis.parent_track_id", parentTrackId );

        final TrackListFragment fragment = new TrackListFragment();
        fragment.setArguments( args );
        // The feature is set on the instance, not stored in the arguments.
        fragment.setFeature( feature );

        return fragment;
    }

    public static TrackListFragment newInstanceForDay( final String parentTrackId,
                                                       final AppFeature feature,
                                                       final int day,
                                                       final int month,
                                                       final int year,
                                                       final String shift )
    {
        final Bundle args = new Bundle();
        args.putString( "com.dordezo.eventelis.parent_track_id", parentTrackId );
        args.putInt( "com.dordezo.eventelis.day", day );
        args.putInt( "com.dordezo.eventelis.month", month );
        args.putInt( "com.dordezo.eventelis.year", year );
        // A null or empty shift means the whole day.
        args.putString( "com.dordezo.eventelis.shift", shift );

        final TrackListFragment fragment = new TrackListFragment();
        fragment.setArguments( args );
        fragment.setFeature( feature );

        return fragment;
    }

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setHasOptionsMenu( true );
        realm = Realm.getDefaultInstance();

        // realm must already be assigned, since onDestroy checks it before touching tracks.
        tracks = buildTrackQuery().findAllAsync();

        final TrackAdapter adapter = new TrackAdapter( tracks );
        setListAdapter( adapter );

        // The lambda captures this adapter so each change to the results redraws the list.
        this.listener = results -> onTracksChanged( adapter, results );

        tracks.addChangeListener( this.listener );
    }

    private static void onTracksChanged(
            TrackAdapter adapter, RealmResults< TrackORM > results )
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        final View view = inflater.inflate( R.layout.fragment_track_list, container, false );

        // Up navigation is shown only in child lists. The cast throws ClassCastException if the
        // host is not an AppCompatActivity.
        if( hasParentTrackId() ) {
            ( ( android.support.v7.app.AppCompatActivity ) getActivity() ).getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if( realm != null ) {
            // tracks and listener are assigned in onCreate with realm, so the realm null check
            // covers them.
            tracks.removeChangeListener( listener );
            realm.close();
        }
    }

    @Override
    public void onListItemClick( ListView l, View v, int position, long id )
    {
        final TrackORM track = ( ( ( TrackAdapter )getListAdapter() ).getItem( position ) );

        // stored the selected track for event analytics in event of dismissal
        selectedTrack = track;

        final Intent intent;
        // Child lists, which have a parent id, always open the session tabs.
        if( !hasParentTrackId() && hasSubtracks( track ) ) {
            intent = new Intent( getActivity(), SubtrackListActivity.class );
            intent.putExtra( "com.dordezo.eventelis.parent_track_id", track.getId() );
        } else {
            intent = new Intent( getActivity(), SessionTabsActivity.class );
            // The track id goes under TrackTabsFragment.TRACK_ID_KEY for the session tabs screen.
            intent.putExtra( TrackTabsFragment.TRACK_ID_KEY, track.getId() );
        }

        startActivity( intent );

        Map< String, String > properties = new HashMap<>();

        // This start event pairs with the entityFinish sent from onPause for the same
        // entityItemId.
        properties.put( "entityId", "evt_track" );
        properties.put( "entityItemId", track.getId() );

        AnalyticsTracker.track( getContext(), AnalyticsEvent.entityStart, properties );
    }

    @Override
    public void onPause() {
        super.onPause();

        // report the finish of the previously selected track
        if( selectedTrack != null ) {
            Map< String, String > properties = new HashMap<>();

            properties.put( "entityId", "evt_track" );
            properties.put( "entityItemId", selectedTrack.getId() );

            AnalyticsTracker.track( getContext(), AnalyticsEvent.entityFinish, properties );

            selectedTrack = null;
        }
    }

    public RealmQuery< TrackORM > buildTrackQuery() {
        // This is null for top-level lists, which queryTracksByShift turns into a filter on a null
        // parent.
        final String parentTrackId = getArguments().getString( "com.dordezo.eventelis.parent_track_id" );
        final String shift = getArguments().getString( "com.dordezo.eventelis.shift" );

        // -1 is the default when newInstance stored no date; it turns the date filter off.
        return queryTracksByShift(
                parentTrackId,
                getArguments().getInt( "com.dordezo.eventelis.day", -1 ),
                getArguments().getInt( "com.dordezo.eventelis.month", -1 ),
                getArguments().getInt( "com.dordezo.eventelis.year", -1 ),
                shift,
                getContext()
        );
    }

    public static RealmQuery< TrackORM > queryTracks( final String parentTrackId,
                                                      final int day, final int month, final int year, final Context context )
    {
        // Passes a null shift, so any date filter spans the whole day.
        return queryTracksByShift( parentTrackId, day, month, year, null, context );
    }

    public static RealmQuery< TrackORM > queryTracksByShift( final String parentTrackId,
                                                             final int day, final int month, final int year,
                                                             final String shift,
                                                             final Context context )
    {
        // The query is built on a default Realm instance obtained here, separate from the
        // fragment's realm field.
        final Realm realm = Realm.getDefaultInstance();
        RealmQuery< TrackORM > query;

        // Filter the tracks with the parent track id
        if( parentTrackId == null || parentTrackId.isEmpty() ) {
            query = realm.where( TrackORM.class ).isNull( "parent" );
        } else {
            query = realm.where( TrackORM.class ).equalTo( "parent.id", parentTrackId );
        }

        // Filter the tracks with the date
        if( day > 0 || month >= 0 || year >= 0 ) {
            final int startHour;
            final int endHour;

            if( shift != null && shift.length() > 0 ) {
                // Encuentra la hora inicial y final del shift
                final int[] hours = AppUtils.getShiftHours( shift, context );

                startHour = hours[ 0 ];
                endHour   = hours[ 1 ];
            } else {
                startHour = 0;
                endHour   = 23;
            }

            // Busca las fechas incluidas en el día definido
            final DateTime startDate = new DateTime( year, month, day, startHour, 0, 0 );
            final DateTime endDate   = new DateTime( year, month, day, endHour, 59, 59 );
            // Interval throws IllegalArgumentException if the end hour is below the start hour.
            final Interval interval  = new Interval( startDate, endDate );

            RealmQuery< ScheduleORM > scheduleQuery = realm.where( ScheduleORM.class ).beginGroup();

            // Filtra los schedules con los ids de tema correctos
            for( TrackORM trackORM : query.findAll() ) {
                scheduleQuery.equalTo( "track.id", trackORM.getId() ).or();
            }

            // Ningún id coincide
            scheduleQuery.equalTo( "id", "" ).endGroup();

            // Filtra por el rango del turno, si se definió, o del día
            scheduleQuery.between( "start",
                    interval.getStart().toDate(), interval.getEnd().toDate() );

            // Get all the track ids in the schedules
            final List< String > trackIds = new ArrayList<>();

            // A track with several schedules in the window is added once per schedule; the in()
            // filter below still matches it once.
            for( ScheduleORM scheduleORM : scheduleQuery.findAll() ) {
                trackIds.add( scheduleORM.getTrack().getId() );
            }

            // Filtra los subtemas de este tema con los schedules
            // de rangos de fechas en el día solicitado
            if( trackIds.size() != 0 ) {
                // This replaces the parent-filtered query, but the ids all came from tracks that
                // passed that filter.
                query = realm.where( TrackORM.class ).in( "id", trackIds.toArray( new String[ 0 ] ) );
            } else {
                query = realm.where( TrackORM.class ).isEmpty( "id" );
            }

        }

        // Name order applies both with and without the date filter; the query is returned
        // unexecuted.
        return query.sort( "name", Sort.ASCENDING );
    }

    private boolean hasSubtracks( final TrackORM track ) {
        // Counts the direct children of the track synchronously on the fragment's realm.
        final long count = realm.where( TrackORM.class ).equalTo( "parent.id", track.getId() ).count();

        return count > 0;
    }

    private boolean hasParentTrackId() {
        // Only null counts as absent here, so an empty parent id still enables Up navigation and
        // skips the subtrack check.
        return getArguments().getString( "com.dordezo.eventelis.parent_track_id", null ) != null;
    }

    /**
     * Reads rows straight from the live results. It is an inner class so that ViewHolder can
     * assign the fragment's unbinder.
     */
    public class TrackAdapter extends RealmBaseAdapter< TrackORM > implements ListAdapter {
        TrackAdapter( final OrderedRealmCollection< TrackORM > data ) {
            super( data );
        }

        @Override
        public View getView( final int position, View convertView, final ViewGroup parent ) {
            final ViewHolder viewHolder;
            // New rows are inflated and tagged with a holder; recycled rows reuse the holder from
            // their tag.
            if( convertView == null ) {
                final LayoutInflater inflater = LayoutInflater.from( parent.getContext() );

                convertView = inflater.inflate( R.layout.list_item_track, parent, false );
                viewHolder  = new ViewHolder( convertView );

                convertView.setTag( viewHolder );
            } else {
                // Retorna la instancia de viewHolder definida con anterioridad
                viewHolder = ( ViewHolder ) convertView.getTag();
            }

            // Obtiene los datos que corresponden a la posición solicitada
            final TrackORM data = getItem( position );

            // Establece los campos
            viewHolder.trackItemNameTextView.setText( data.getName() );

            return convertView;
        }

        public class ViewHolder {
            @BindView( R.id.trackItemNameTextView )
            TextView  trackItemNameTextView;

            public ViewHolder( final View view ) {
                // Every new holder overwrites the fragment's unbinder field, so it keeps only the
                // binding of the last row inflated.
                unbinder = ButterKnife.bind( this, view );
            }
        }
    }
}
