/*
 * Lists event schedules whose sessions match a search term typed by the user, sorted by start
 * time. On creation it opens a Realm instance, builds a schedule query with createScheduleQuery
 * and gives the asynchronous results to a SessionScheduleAdapter. Each edit of the search field
 * rebuilds the query and swaps the adapter's data synchronously. A Realm-wide change listener
 * redraws the list, and both the listener and the Realm are released in onDestroy. Tapping a row
 * opens SessionActivity for that schedule.
 */
package com.dordezo.farol.single.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.single.activity.SessionActivity;
import com.dordezo.farol.single.adapter.SessionScheduleAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmResults;

/**
 * Fragment in charge of showing a search filter over the sessions list.
 *
 */
public class SearchSessionsFragment extends ListFragment {

    /**
     * Tag to identify on log, it's filled with the source name of the class.
     */
    private static final String TAG = SearchSessionsFragment.class.getSimpleName();

    /**
     * Change listener for the database.
     */
    private RealmChangeListener changeListener;

    /**
     * Connection to the database.
     */
    private Realm realm;

    /**
     * Butter knife unbinder to identify and bind the views.
     */
    private Unbinder unbinder;

    /**
     * Search text view for entering the search term.
     */
    @BindView(R.id.searchEditText) EditText searchEditText;

    /**
     * Get an instance of the search sessions fragment.
     *
     * @return instance of the search sessions fragment
     */
    public static SearchSessionsFragment newInstance() {
        return new SearchSessionsFragment();
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The Realm opened here serves every later query, including those run from the text
        // watcher, and is closed only in onDestroy.
        realm = Realm.getDefaultInstance();

        // onCreate runs before onCreateView binds searchEditText, so the field is still null here
        // and the query takes every session unfiltered.
        final RealmQuery<ScheduleORM> query = createScheduleQuery();
        // findAllAsync returns results that fill in later; the change listener added below redraws
        // the list once they load.
        final RealmResults<ScheduleORM> results = query.findAllAsync();

        final SessionScheduleAdapter adapter = new SessionScheduleAdapter(getContext(), results);
        this.setListAdapter(adapter);

        // The listener ignores the change object and redraws the whole list on any change to the
        // Realm.
        changeListener = o -> SearchSessionsFragment.notifyAdapterChanged(adapter, o);

        realm.addChangeListener(changeListener);
    }

    private static void notifyAdapterChanged(final SessionScheduleAdapter adapter, final Object o) {
        adapter.notifyDataSetChanged();
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search, container, false);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Binding must come before the watcher is attached, since searchEditText stays null until
        // this call.
        unbinder = ButterKnife.bind(this, view);

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs after each edit: a fresh query built from the current text is evaluated
            // synchronously with findAll and replaces the adapter's data, so filtering follows
            // every keystroke. Clearing the field makes its length zero, which brings back the
            // unfiltered list.
            @Override
            public void afterTextChanged(Editable s) {
                ((SessionScheduleAdapter) getListAdapter()).updateData(createScheduleQuery().findAll());
                getListView().invalidate();
                ((SessionScheduleAdapter) getListAdapter()).notifyDataSetChanged();
            }
        });

        return view;
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Clears searchEditText; createScheduleQuery checks it for null, so a query built after
        // this point runs unfiltered.
        unbinder.unbind();
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        // The listener is removed before close, because the Realm it was added to can no longer be
        // used once closed.
        if (realm != null) {
            if (changeListener != null) {
                realm.removeChangeListener(changeListener);
            }
            realm.close();
        }
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.ListFragment#onListItemClick(android.widget.ListView,
     * android.view.View, int, long)
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        // position indexes the adapter's current data, which afterTextChanged may have replaced
        // with a filtered result.
        ScheduleORM schedule = ((SessionScheduleAdapter) getListAdapter()).getItem(position);

        Intent i = new Intent(getActivity(), SessionActivity.class);

        // create extras and add it to the intent
        i.putExtra("com.dordezo.eventelis.schedule_id", schedule.getId());

        startActivity(i);

    }

    /**
     * Builds the query in two steps: the matching sessions are fetched first, then a schedule
     * query is assembled as one group of id tests joined by or, one test per schedule of each
     * matching session. The ids are fixed when the query is built, so it must be rebuilt whenever
     * the search text changes.
     */
    public RealmQuery<ScheduleORM> createScheduleQuery() {
        RealmQuery<SessionORM> sessionQuery = realm.where(SessionORM.class);

        if (searchEditText != null && searchEditText.length() > 0) {
            String query = searchEditText.getText().toString();
            // Each condition is a case-insensitive substring match joined by or, so a session
            // matches when any listed field contains the term; for example, "an" matches a title
            // "Android basics" or a speaker last name "Tan".
            sessionQuery
                    .contains("desc", query, Case.INSENSITIVE).or()
                    .contains("title", query, Case.INSENSITIVE).or()
                    .contains("speakers.firstName", query, Case.INSENSITIVE).or()
                    .contains("speakers.lastName", query, Case.INSENSITIVE).or()
                    .contains("tags.name", query, Case.INSENSITIVE);
        }

        // Sessions are evaluated eagerly here, so the loop below runs on the calling thread over
        // the current data.
        final RealmResults<SessionORM> sessions = sessionQuery.findAll();

        RealmQuery<ScheduleORM> scheduleQuery = realm
                .where(ScheduleORM.class)
                .beginGroup();

        for (SessionORM session : sessions) {
            RealmResults<ScheduleORM> schedules = session.getSchedules().where().findAll();
            // The per-session sort only orders the conditions in the or-chain; the final row order
            // comes from the sort applied on return.
            for (ScheduleORM schedule : schedules.sort("start", Sort.ASCENDING)) {
                scheduleQuery
                        .equalTo("id", schedule.getId()).or();
            }
        }

        // Each loop iteration leaves a trailing or(), so one last condition is needed to close the
        // chain before endGroup; when no session matches, this is the group's only condition.
        scheduleQuery
                .isEmpty("id").endGroup();

        return scheduleQuery
                .sort("start", Sort.ASCENDING);
    }
}
