/*
 * Lists the schedules on one day, or within one shift's hours, whose id appears in a saved
 * AgendaORM entry and whose category equals the given one. The factory methods store the date,
 * category and shift under keys built from ARG_PREFIX. onCreate opens a Realm, runs the query from
 * buildScheduleQuery asynchronously and binds the live results to a SessionScheduleAdapter. A
 * listener on those results refreshes the list until onDestroy removes it and closes the Realm.
 * Tapping a row opens SessionActivity for that schedule.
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
import com.dordezo.farol.codebase.models.event.AgendaORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.single.activity.SessionActivity;
import com.dordezo.farol.single.adapter.SessionScheduleAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class ScheduleListFragment extends ListFragment {
    /**
     * Used both as the prefix for argument keys and as the log tag.
     */
    private static final String ARG_PREFIX = "a";
    /**
     * Each key is the prefix plus a suffix, so ARG_DAY is "a.day".
     */
    public static final String ARG_DAY = ARG_PREFIX + ".day";
    public static final String ARG_MONTH = ARG_PREFIX + ".month";
    public static final String ARG_YEAR = ARG_PREFIX + ".year";
    public static final String ARG_CATEGORY = ARG_PREFIX + ".category";
    public static final String ARG_SHIFT = ARG_PREFIX + ".shift";

    private Realm realm;
    private Unbinder unbinder;
    private RealmResults< ScheduleORM > schedules;
    private RealmChangeListener< RealmResults< ScheduleORM > > listener;
    private SessionScheduleAdapter adapter;

    public static ScheduleListFragment newInstance(final CalendarDate date,
                                                   final String category )
    {
        // Passes a null shift, so the whole day is queried.
        return newInstanceWithShift( date, category, null );
    }

    public static ScheduleListFragment newInstanceWithShift(final CalendarDate date,
                                                            final String category,
                                                            final String shift)
    {
        final Bundle args = new Bundle();
        args.putInt( ARG_DAY, date.day );
        args.putInt( ARG_MONTH, date.month );
        args.putInt( ARG_YEAR, date.year );
        // category may be null; it is passed unchanged to equalTo("category", ...) in the query.
        args.putString( ARG_CATEGORY,category );
        args.putString( ARG_SHIFT, shift );

        final ScheduleListFragment fragment = new ScheduleListFragment();
        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        realm = Realm.getDefaultInstance();

        // Must follow the realm assignment, because onDestroy checks realm before it touches
        // schedules.
        schedules = buildScheduleQuery().findAllAsync();

        adapter = new SessionScheduleAdapter( getContext(), schedules );

        setListAdapter( adapter );

        // This listener is attached to the results, so it fires only when this schedule query's
        // results change.
        this.listener = results -> ScheduleListFragment.this.onSchedulesChanged( results );

        schedules.addChangeListener( this.listener );
    }

    private void onSchedulesChanged( final RealmResults results ) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        final View view = inflater.inflate( R.layout.fragment_session_list, container, false );

        unbinder = ButterKnife.bind( this, view );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if( realm != null ) {
            // schedules and listener are set in onCreate together with realm, so the realm null
            // check covers them too.
            schedules.removeChangeListener( listener );
            realm.close();
        }
    }

    @Override
    public void onListItemClick( ListView l, View v, int position, long id )
    {
        // position indexes the adapter's results, which are ordered by start ascending.
        final ScheduleORM scheduleORM = ( ( SessionScheduleAdapter )getListAdapter() ).getItem( position );

        final Intent intent = new Intent( getActivity(), SessionActivity.class );
        intent.putExtra( "com.dordezo.eventelis.schedule_id", scheduleORM.getId() );

        startActivity( intent );
    }

    public RealmQuery< ScheduleORM > buildScheduleQuery() {
        final String category  = getArguments().getString( ARG_CATEGORY );
        final String shift     = getArguments().getString( ARG_SHIFT );

        final int day   = getArguments().getInt( ARG_DAY );
        final int month = getArguments().getInt( ARG_MONTH );
        final int year  = getArguments().getInt( ARG_YEAR );

        // The CalendarDate is built with year, month and day in that order.
        return queryForDayWithShift( new CalendarDate( year, month, day ), category, shift, getContext() );
    }

    public static RealmQuery< ScheduleORM > queryForDay(final CalendarDate date,
                                                        final Context context )
    {
        // Passes a null category and a null shift: the whole day, filtered by equalTo("category",
        // null).
        return queryForDayWithShift( date, null, null, context);
    }

    public static RealmQuery< ScheduleORM > queryForDayWithShift(final CalendarDate date,
                                                                 final String category,
                                                                 final String shift,
                                                                 final Context context )
    {
        final int day   = date.day;
        final int month = date.month;
        final int year  = date.year;

        final int startHour;
        final int endHour;

        // AppUtils supplies the start hour at index 0 and the end hour at index 1. Hours 9 and 13
        // give a window from 09:00:00 to 13:59:59.
        if( shift != null && shift.length() > 0 ) {
            // Encuentra la hora inicial y final del shift
            final int[] hours = AppUtils.getShiftHours( shift, context );

            startHour = hours[0];
            endHour   = hours[1];
        } else {
            // With no shift, the window covers 00:00:00 to 23:59:59 on the given day.
            startHour = 0;
            endHour   = 23;
        }

        final DateTime startDate = new DateTime( year, month, day, startHour, 0, 0 );
        final DateTime endDate   = new DateTime( year, month, day, endHour, 59, 59 );
        // Interval throws IllegalArgumentException if a shift's end hour is below its start hour.
        final Interval interval  = new Interval( startDate, endDate );

        Log.d( ARG_PREFIX, "Day: " + interval );

        // The query is built on a default Realm instance obtained here, separate from the
        // fragment's realm field.
        final Realm realm = Realm.getDefaultInstance();

        // Filtra las schedules cuyo id coincide con
        // alguno de los ids de schedule de la agenda
        final RealmResults< AgendaORM > agendas = realm.where( AgendaORM.class ).findAll();
        RealmQuery< ScheduleORM > scheduleQuery = realm.where( ScheduleORM.class ).beginGroup();

        // Runs synchronously and ORs in one id condition for each agenda entry.
        for( final AgendaORM agendaORM : agendas ) {
            scheduleQuery.equalTo( "id", agendaORM.getScheduleId() ).or();
        }
        // This closes the trailing or() from the loop and gives the group a condition when there
        // are no agenda entries.
        scheduleQuery.equalTo( "id", "" ).endGroup();

        // Filter by category
        scheduleQuery.equalTo( "category", category );

        // Filtra los schedules con los rangos de fecha necesarios
        scheduleQuery.between( "start",
                interval.getStart().toDate(), interval.getEnd().toDate() );

        // The query is returned unexecuted; between() above includes both ends of the window.
        return scheduleQuery.sort( "start", Sort.ASCENDING );
    }
}
