/*
 * Shows the schedules on one day, or only within one shift's hours, whose sessions are not
 * keynotes and carry at least one tag saved as a content guide entry. The factory methods store
 * the date and shift in the arguments. onCreate opens a Realm, builds the query through
 * buildSessionQuery and querySessionSchedules, runs it asynchronously and hands the live results
 * to a SessionScheduleAdapter. A change listener on that Realm refreshes the list, and onDestroy
 * removes the listener and closes the Realm. Tapping a row opens SessionActivity for that
 * schedule.
 */
package com.dordezo.farol.single.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.event.ContentGuideORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.single.activity.SessionActivity;
import com.dordezo.farol.single.adapter.SessionScheduleAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmResults;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class ContentGuideListFragment extends ListFragment {
    private static final String TAG = "b";
    /**
     * Opened in onCreate and closed in onDestroy; buildSessionQuery builds its query on this
     * instance, so it must be assigned first.
     */
    private Realm realm;
    private Unbinder unbinder;

    /**
     * Kept so onDestroy can remove the same listener instance that onCreate registered.
     */
    private RealmChangeListener listener;

    public static ContentGuideListFragment newInstance(final CalendarDate date) {
        // A null shift makes the query span the whole day, from 00:00:00 to 23:59:59.
        return newInstanceWithShift(date, null);
    }

    public static ContentGuideListFragment newInstanceWithShift(final CalendarDate date,
                                                                final String shift )
    {
        final Bundle args = new Bundle();

        // These keys must match the ones buildSessionQuery reads back.
        args.putInt( "com.dordezo.eventelis.day", date.day );
        args.putInt( "com.dordezo.eventelis.month", date.month );
        args.putInt( "com.dordezo.eventelis.year", date.year );
        // A null or empty shift selects the whole day in querySessionSchedules.
        args.putString( "com.dordezo.eventelis.shift", shift );

        final ContentGuideListFragment fragment = new ContentGuideListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setHasOptionsMenu( true );

        // Must run before buildSessionQuery, which passes this realm to querySessionSchedules.
        realm = Realm.getDefaultInstance();

        // findAllAsync returns results that fill in later, so the adapter starts empty until the
        // first load finishes.
        final RealmResults< ScheduleORM > schedules = buildSessionQuery().findAllAsync();
        final SessionScheduleAdapter adapter = new SessionScheduleAdapter( getContext(), schedules );

        setListAdapter( adapter );

        // The listener is registered on the Realm rather than on the results, so any commit to
        // this Realm refreshes the list; the argument o is ignored.
        this.listener = o -> ContentGuideListFragment.onDataChanged( adapter, o );

        realm.addChangeListener( this.listener );
    }

    private static void onDataChanged(
            final SessionScheduleAdapter adapter, final Object o )
    {
        // Redraws every row from the adapter's live results.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        final View view = inflater.inflate( R.layout.fragment_content_guide_list, container, false );

        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind( this, view );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is assigned in onCreateView, which runs before this method.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // realm is null only if onCreate never ran. The listener is removed before close so it
        // cannot fire on a closed instance.
        if( realm != null ) {
            if( listener != null ) {
                realm.removeChangeListener( listener );
            }
            realm.close();
        }
    }

    @Override
    public void onListItemClick( ListView l, View v, int position, long id )
    {
        // position indexes the adapter's results, which are ordered by start ascending.
        final ScheduleORM scheduleORM = ( ( SessionScheduleAdapter )getListAdapter() ).getItem( position );

        final Intent intent = new Intent( getActivity(), SessionActivity.class );
        // SessionActivity receives the schedule's id under this key.
        intent.putExtra( "com.dordezo.eventelis.schedule_id", scheduleORM.getId() );

        startActivity(intent);
    }

    /**
     * Needs arguments set by one of the factory methods and an open realm, because the query is
     * built on that instance.
     */
    public RealmQuery< ScheduleORM > buildSessionQuery() {
        final String shift = getArguments().getString( "com.dordezo.eventelis.shift" );
        // The day, month, year order is the one querySessionSchedules reads from indexes 0, 1 and
        // 2.
        final int[] date = new int[] {
                getArguments().getInt( "com.dordezo.eventelis.day" ),
                getArguments().getInt( "com.dordezo.eventelis.month" ),
                getArguments().getInt( "com.dordezo.eventelis.year" )
        };

        return querySessionSchedules( realm, date, shift, getContext() );
    }

    /**
     * date must hold at least three elements, in day, month, year order. The query belongs to the
     * caller's realm, which must stay open while it is used.
     */
    public static RealmQuery< ScheduleORM > querySessionSchedules( final Realm realm,
                                                                   final int[] date,
                                                                   final String shift,
                                                                   final Context context )
    {
        final int day   = date[ 0 ];
        final int month = date[ 1 ];
        final int year  = date[ 2 ];

        final int startHour;
        final int endHour;

        // For a shift, AppUtils supplies the start hour at index 0 and the end hour at index 1. If
        // it gives 9 and 13, the window runs from 09:00:00 to 13:59:59.
        if( shift != null && shift.length() > 0 ) {
            // Encuentra la hora inicial y final del shift
            final int[] hours = AppUtils.getShiftHours( shift, context );

            startHour = hours[ 0 ];
            endHour   = hours[ 1 ];
        } else {
            // With no shift, the window covers the whole day, from 00:00:00 to 23:59:59.
            startHour = 0;
            endHour   = 23;
        }

        // Joda uses the default time zone and 1-based months; out-of-range fields make the
        // constructor throw IllegalFieldValueException.
        final DateTime startDate = new DateTime( year, month, day, startHour, 0, 0 );
        final DateTime endDate   = new DateTime( year, month, day, endHour, 59, 59 );
        // Interval throws IllegalArgumentException if the end is before the start, for example
        // when a shift's end hour is lower than its start hour.
        final Interval interval  = new Interval( startDate, endDate );

        Log.d( TAG, "Day: " + interval );

        // Filter out all the sessions that are keynote
        final RealmResults< SessionORM > sessions;
        // The grouped tag conditions that follow are ANDed with keynote == false.
        RealmQuery< SessionORM > sessionQuery = realm.where( SessionORM.class )
                .equalTo( "keynote", false );

        // The group holds an OR chain, one condition per saved content guide tag.
        sessionQuery.beginGroup();

        // Only keep the sessions whose tags correspond with the saved content guide tags
        final RealmResults<ContentGuideORM> contentGuideTags = realm.where( ContentGuideORM.class ).findAll();

        // Each pass leaves a trailing or(), which the condition after the loop completes.
        for( final ContentGuideORM contentGuide : contentGuideTags ) {
            sessionQuery.equalTo( "tags.id", contentGuide.getTagId() ).or();
        }
        // No tag id matches this (avoid getting in by mistake)
        sessionQuery.equalTo( "tags.id", "" ).endGroup();

        // Get all the matching sessions
        sessions = sessionQuery.findAll();

        // Get the scheduleIds that correspond to each session
        RealmQuery< ScheduleORM > scheduleQuery = realm.where( ScheduleORM.class ).beginGroup();

        // Both loops run synchronously on the calling thread. Every schedule of every matching
        // session adds one more id condition, so the query grows with the total number of
        // schedules.
        for( final SessionORM sessionORM : sessions ) {
            for( final ScheduleORM scheduleORM : ( ( RealmResults< ScheduleORM > ) sessionORM.getSchedules().where().findAll() ).sort( "start", Sort.ASCENDING ) ) {
                scheduleQuery.equalTo( "id", scheduleORM.getId() ).or();
            }
        }

        // No id matches
        scheduleQuery.equalTo( "id", "" ).endGroup();

        // Filtra por el turno si se definió, si no por el rango del día
        scheduleQuery.between( "start",
                interval.getStart().toDate(), interval.getEnd().toDate() );

        // The query is returned unexecuted, ordered by start ascending; between() above is
        // inclusive at both ends.
        return scheduleQuery.sort( "start", Sort.ASCENDING );
    }
}
