/*
 * Lists the schedules of public keynote sessions for one day, optionally narrowed to a shift, and
 * opens a session screen when one is tapped. onCreate builds the query from the fragment arguments
 * and runs it asynchronously. It binds the live results to the adapter, which a change listener
 * refreshes until onDestroy removes the listener and closes the Realm. buildQuery is static, so
 * the same filter can run without a fragment: it gathers the matching schedule ids first, then
 * limits them to the day's time window. The options menu offers reload and a search screen.
 */
package com.dordezo.farol.single.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.single.activity.SearchSessionsActivity;
import com.dordezo.farol.single.activity.SessionActivity;
import com.dordezo.farol.single.adapter.SessionScheduleAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class SessionDayFragment extends ListFragment
{
    private static final String TAG = SessionDayFragment.class.getSimpleName();

    private SessionScheduleAdapter adapter;

    /**
     * Kept in a field so onDestroy can detach the same listener instance that onCreate added.
     */
    private RealmChangeListener<RealmResults<ScheduleORM>> scheduleListener;

    private Unbinder unbinder;
    private Realm realm;
    private RealmResults<ScheduleORM> schedules;

    public static SessionDayFragment newInstance()
    {
        // Without a date the arguments bundle stays empty. createQuery then reads 0 for day, month
        // and year, and buildQuery skips the date filter, so keynotes from every day are listed.
        return SessionDayFragment.newInstance(null);
    }

    public static SessionDayFragment newInstance(CalendarDate date)
    {
        return SessionDayFragment.newInstance(date, null);
    }

    public static SessionDayFragment newInstance(CalendarDate date, String shift)
    {
        Bundle arguments = new Bundle();

        // The shift is stored only together with a date, so a shift passed with a null date is
        // dropped.
        if(date!=null)
        {
            arguments.putInt("com.dordezo.eventelis.day", date.day);
            arguments.putInt("com.dordezo.eventelis.month", date.month);
            arguments.putInt("com.dordezo.eventelis.year", date.year);
            arguments.putString("com.dordezo.eventelis.shift", shift);
        }

        SessionDayFragment fragment = new SessionDayFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        realm = Realm.getDefaultInstance();
        // findAllAsync returns results that start empty and fill in later; the listener added
        // below refreshes the adapter when they load or change.
        this.schedules = createQuery().findAllAsync();
        // buildQuery took a second reference on this thread's cached instance; realm keeps it open.
        realm.close();
        this.adapter = new SessionScheduleAdapter
                (
                    this.getContext(),  this.schedules
                );
        setListAdapter(adapter);

        this.scheduleListener = (schedules) -> onSchedulesChanged(schedules);
        schedules.addChangeListener(scheduleListener);
    }

    private void onSchedulesChanged(RealmResults<ScheduleORM> schedules)
    {
        this.adapter.notifyDataSetChanged();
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
            layoutInflater.inflate(R.layout.fragment_keynote_list, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Cleared first so the menu holds only the reload and search items inflated here.
        menu.clear();
        inflater.inflate(R.menu.reload_and_search, menu);

        menu.findItem(R.id.search).setVisible(true);
        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, this.getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            case R.id.reload:
                Toast.makeText(getActivity(), R.string.LOADING , Toast.LENGTH_SHORT).show();
                EventApplication.initServices(this.getContext());
                return true;

            case R.id.search:
                Intent intent = new Intent(getContext(), SearchSessionsActivity.class);
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        // The list position indexes the adapter's schedules directly, and only the schedule id is
        // passed to SessionActivity.
        ScheduleORM schedule = ((SessionScheduleAdapter)getListAdapter()).getSchedule(position);

        Intent intent = new Intent(getActivity(), SessionActivity.class);
        intent.putExtra("com.dordezo.eventelis.schedule_id", schedule.getId());
        startActivity(intent);
    }

    public RealmQuery<ScheduleORM> createQuery()
    {
        // Missing keys read as 0 by Bundle's default, which the day > 0 check in buildQuery treats
        // as no date; a missing shift reads as null and means the whole day.
        String shift = this.getArguments().getString("com.dordezo.eventelis.shift");
        int day =this.getArguments().getInt("com.dordezo.eventelis.day");
        int month =this.getArguments().getInt("com.dordezo.eventelis.month");
        int year =this.getArguments().getInt("com.dordezo.eventelis.year");

        return buildQuery(new CalendarDate(year, month, day), shift, this.getContext());
    }

    public static RealmQuery<ScheduleORM> buildQuery(CalendarDate date, Context ctx)
    {
        return  buildQuery(date, null, ctx);
    }

    /**
     * Matches schedules of public keynote sessions that start within the given day, narrowed to
     * the hours of the shift when one is given.
     */
    public static RealmQuery<ScheduleORM> buildQuery(CalendarDate date, String shift, Context ctx)
    {
        int day = date.day;
        int month = date.month;
        int year = date.year;

        String shiftName = shift;

        int startHour = 0;
        int endHour = 23;
        // A null or empty shift keeps the full-day hours 0 to 23. Otherwise getShiftHours supplies
        // start and end hours in its first two slots; 8 and 12 give a window of 08:00:00 to
        // 12:59:59.
        if(shiftName!=null && shiftName.length()>0)
        {
            int hours[] =
                    AppUtils.getShiftHours(shiftName, ctx);
            startHour = hours[0];
            endHour = hours[1];
        }

        Realm defRealm = Realm.getDefaultInstance();
        // A session counts as public when its isPrivate is anything but true, and only keynotes
        // are kept.
        RealmQuery<SessionORM> sessionQuery =
                defRealm.where(SessionORM.class)
                        .notEqualTo("isPrivate", true)
                        .equalTo("keynote", true);

        RealmResults<SessionORM> sessions = sessionQuery.findAll();

        RealmQuery<ScheduleORM> query = defRealm.where(ScheduleORM.class);

        // Each schedule id of those sessions is added as an equality followed by or(), so the
        // group matches any of them; with no sessions the group holds only the closing condition.
        query.beginGroup();
        for(SessionORM session : sessions)
        {
            RealmResults<ScheduleORM> schedules =
                    session.getSchedules().where()
                            .findAll().sort("start", Sort.ASCENDING);

            for(ScheduleORM schedule : schedules)
            {
                query.equalTo("id", schedule.getId()).or();
            }
        }

        query.equalTo("id", "").endGroup(); //Finish the query with something false so everything after this is from one group

        // The window applies only for a positive day. It matches start inclusively from the first
        // to the last second of the hours, using DateTime's default time zone.
        if(day > 0)
        {
            Interval interval = new Interval
            (
                new DateTime(year, month, day, startHour,  0,  0),
                new DateTime(year, month, day, endHour, 59, 59)
            );

            query=query.between("start", interval.getStart().toDate(), interval.getEnd().toDate());
        }

        // Sorted by start so the list runs in time order.
        return
            query.sort
                (
                   "start", Sort.ASCENDING
                );
    }
}
