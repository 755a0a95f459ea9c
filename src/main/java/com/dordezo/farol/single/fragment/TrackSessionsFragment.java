/*
 * Lists the schedules of public, non-keynote sessions for one day, optionally on one track and
 * within one shift, and opens a session screen when one is tapped. newInstance stores track, date
 * and shift as arguments, and the feature through setFeature. onCreate turns the arguments into a
 * query, runs it asynchronously and binds the live results to the adapter. A change listener
 * refreshes the adapter until onDestroy detaches it and closes the Realm. buildQuery gathers the
 * ids of matching schedules, limits them to the time window and orders them by several keys.
 */
package com.dordezo.farol.single.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.single.activity.SessionActivity;
import com.dordezo.farol.single.adapter.SessionScheduleAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class TrackSessionsFragment extends BaseListFragment {
    private static final String TAG = TrackSessionsFragment.class.getSimpleName();

    /**
     * Kept in a field so onDestroy can detach the same listener instance that onCreate added.
     */
    private RealmChangeListener<RealmResults<ScheduleORM>> scheduleListener;

    private Realm realm;
    private RealmResults<ScheduleORM> schedules;

    public static TrackSessionsFragment newInstance
            (
                    String trackId, AppFeature feature,
                    int day, int month, int year, String shift
            )
    {
        Bundle arguments = new Bundle();

        arguments.putString("com.dordezo.eventelis.track_id", trackId);
        arguments.putInt("com.dordezo.eventelis.day", day);
        arguments.putInt("com.dordezo.eventelis.month", month);
        arguments.putInt("com.dordezo.eventelis.year", year);
        arguments.putString("com.dordezo.eventelis.shift", shift);

        TrackSessionsFragment fragment = new TrackSessionsFragment();
        fragment.setArguments(arguments);
        fragment.setFeature(feature);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();
        // The async results start empty and fill in later; the listener added below refreshes the
        // adapter when they load or change.
        this.schedules = createQuery().findAllAsync();
        final SessionScheduleAdapter adapter =
                new SessionScheduleAdapter
                    (
                        this.getContext(),
                        this.schedules
                    );

        this.setListAdapter(adapter);

        // The lambda captures the adapter and passes it to the static handler, so no adapter field
        // is needed.
        this.scheduleListener = (schedules) -> onSchedulesChanged(adapter, schedules);

        schedules.addChangeListener(scheduleListener);
    }

    private static void onSchedulesChanged
            (
                    SessionScheduleAdapter adapter,
                    RealmResults<ScheduleORM> schedules
            )
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView
            (
                    LayoutInflater layoutInflater,
                    ViewGroup viewGroup,
                    Bundle bundle
            )
    {
        View root =
                layoutInflater.inflate(R.layout.fragment_session_list, viewGroup, false);

        return root;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if(realm!=null)
        {
            // The listener is detached before the Realm is closed.
            this.schedules.removeChangeListener(scheduleListener);
            realm.close();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        ScheduleORM schedule = ((SessionScheduleAdapter)getListAdapter()).getSchedule(position);

        Intent intent = new Intent(getActivity(), SessionActivity.class);

        intent.putExtra("com.dordezo.eventelis.schedule_id", schedule.getId());

        startActivity(intent);
    }

    public RealmQuery<ScheduleORM> createQuery()
    {
        String trackId = this.getArguments().getString("com.dordezo.eventelis.track_id");
        String shift = this.getArguments().getString("com.dordezo.eventelis.shift");
        // newInstance always writes these keys, so the -1 defaults are read only when the
        // arguments come from elsewhere.
        int day = this.getArguments().getInt("com.dordezo.eventelis.day", -1);
        int month = this.getArguments().getInt("com.dordezo.eventelis.month", -1);
        int year = this.getArguments().getInt("com.dordezo.eventelis.year", -1);

        return TrackSessionsFragment.buildQuery(trackId, day, month, year, shift, this.getContext());
    }

    public static RealmQuery<ScheduleORM> buildQuery
    (
        String trackId,
        int day,
        int month,
        int year,
        Context ctx
    )
    {
        return TrackSessionsFragment.buildQuery(trackId, day, month, year, null, ctx);
    }

    public static RealmQuery<ScheduleORM> buildQuery
    (
        String trackId,
        int day,
        int month,
        int year,
        String shift,
        Context ctx
    )
    {
        String shiftName = shift;

        int startHour = 0;
        int endHour = 23;
        // A null or empty shift keeps hours 0 to 23; otherwise getShiftHours gives the start and
        // end hours in its first two slots.
        if(shiftName!=null && shiftName.length()>0)
        {
            int hours[] =
                    AppUtils.getShiftHours(shiftName, ctx);
            startHour = hours[0];
            endHour = hours[1];
        }


        // Unlike the keynote query, this window is always applied, so the date must be valid for
        // DateTime: a month from 1 to 12 and a day that exists in that month.
        Interval interval = new Interval
                (
                        new DateTime(year, month, day, startHour,  0,  0),
                        new DateTime(year, month, day, endHour, 59, 59)
                );

        Realm defRealm = Realm.getDefaultInstance();
        RealmQuery<SessionORM> sessionQuery =
                defRealm.where(SessionORM.class)
                        .notEqualTo("isPrivate", true)
                        .notEqualTo("keynote", true);

       // This link query keeps sessions with any schedule on the track, while the filter on the
       // schedule query below keeps only the schedules on that track. A session on tracks A and B
       // yields only its A schedules when A is requested.
       if(trackId != null && !trackId.isEmpty()) sessionQuery.equalTo("schedules.track.id", trackId);

        RealmQuery<ScheduleORM> query = defRealm.where(ScheduleORM.class);

        if(trackId!=null && !trackId.isEmpty()) query.equalTo("track.id", trackId);

        // Each schedule id of a selected session is added as an equality followed by or(), so the
        // group matches any of them.
        query.beginGroup();

        for(SessionORM session : sessionQuery.findAll())
        {
            for(ScheduleORM schedule : session.getSchedules().where().findAll())
            {

                    query.equalTo("id", schedule.getId()).or();

            }
        }

        query.equalTo("id", "").endGroup(); //Finish the query with something false so everything after this is from one group

        query=query.between("start", interval.getStart().toDate(), interval.getEnd().toDate());


        // Ties on start fall to end, then order, then session title; of two schedules starting at
        // 10:00 and ending at 10:30 and 11:00, the 10:30 one comes first.
        return
            query.sort
            (
                new String[]
                {
                    "start",
                            "end",
                            "order",
                            "session.title"
                },

                    new Sort[]
                            {
                                    Sort.ASCENDING,
                                    Sort.ASCENDING,
                                    Sort.ASCENDING,
                                    Sort.ASCENDING
                            }
            );
    }
}
