/*
 * Shows one speaker's profile above a list of the schedules of every session that speaker takes
 * part in, sorted by start time. The speaker id comes in the fragment arguments. onCreate loads
 * the speaker, its location and the schedule results from Realm, which must be open before
 * createScheduleQuery runs, and onCreateView fills the profile views from the loaded speaker. The
 * options menu offers sharing and, when the location points to an event map feature, a map entry
 * whose feature is stored for createMapIntent. Resume and pause send paired analytics events, and
 * onDestroy detaches the results listener before closing Realm.
 */
package com.dordezo.farol.single.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.ShareContent;
import com.dordezo.farol.codebase.util.ShareHelper;
import com.dordezo.farol.single.activity.EventMapActivity;
import com.dordezo.farol.single.activity.SessionActivity;
import com.dordezo.farol.single.adapter.SessionScheduleAdapter;
import com.dordezo.farol.speaker.SpeakerRepository;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment to show details of a speaker
 * <p>
 */
public class SpeakerFragment extends ListFragment {

    /**
     * Tag to identify on log, it's filled with the source name of the class.
     */
    private static final String TAG = SpeakerFragment.class.getSimpleName();

    /**
     * Connection to the database.
     */
    private Realm realm;

    /**
     * Schedules that contain the speaker identified by the argument on the fragment.
     */
    private RealmResults<ScheduleORM> sessions;

    /**
     * Speaker information.
     */
    private SpeakerORM speaker;

    /**
     * Identifier of the speaker.
     */
    private String speakerId;

    /**
     * Schedule instance that a user selected.
     */
    private ScheduleORM selectedSchedule;

    /**
     * Location information for this speaker.
     */
    private LocationORM location;

    /**
     * Map feature that contains the speaker's location.
     */
    AppFeature mapFeature = null;

    /**
     * Change listener for the sessions query.
     */
    private RealmChangeListener<RealmResults<ScheduleORM>> changeListener;

    /**
     * Butter knife unbinder to identify and bind the views.
     */
    private Unbinder unbinder;

    /**
     * Speaker scroll view to move between contents.
     */
    @BindView(R.id.speakerScrollView) ScrollView scrollView;

    /**
     * Imager view for show the speaker photo.
     */
    @BindView(R.id.speakerAvatarCircleImageView) CircleImageView speakerAvatar;

    /**
     * Speaker name text view.
     */
    @BindView(R.id.speakerNameTextView) TextView speakerName;

    /**
     * Speaker company text view.
     */
    @BindView(R.id.speakerCompanyTextView) TextView speakerCompany;

    /**
     * Speaker title text header view for section changing
     */
    @BindView(R.id.speakerTitleHeaderTextView) TextView speakerTitleHeader;

    /**
     * Speaker title text view for section changing
     */
    @BindView(R.id.speakerTitleTextView) TextView speakerTitle;

    /**
     * Speaker expertise text header view for section changing
     */
    @BindView(R.id.speakerExpertiseHeaderTextView) TextView speakerExpertiseHeader;

    /**
     * Speaker expertise/bio text view.
     */
    @BindView(R.id.speakerExpertiseTextView) TextView speakerExpertise;

    /**
     * Get an instance of the speaker fragment for the specified speaker identifier.
     * @param speakerId Speaker identifier to create the instance
     * @return an instance of the {@code SpeakerFragment} class.
     */
    public static SpeakerFragment newInstance(final String speakerId) {

        // The id travels in the arguments bundle under the same key that onCreate reads back.
        Bundle args = new Bundle();
        args.putString("com.dordezo.eventelis.speaker_id", speakerId);

        SpeakerFragment fragment = new SpeakerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        Bundle extras = getArguments();

        // The id is kept for the speaker lookup, the schedule query, the photo URL, sharing and
        // analytics.
        this.speakerId = extras.getString("com.dordezo.eventelis.speaker_id");

        realm = Realm.getDefaultInstance();

        // The speaker is used right after this lookup and again in onCreateView without null
        // checks, so a speaker with this id must already be stored.
        speaker = (SpeakerORM) realm
                .where(SpeakerORM.class)
                .equalTo("id", speakerId)
                .findFirst();
        // location may be null; onCreateOptionsMenu checks it before offering the map item.
        location = speaker.getLocation();

        // realm must be assigned before this call, since createScheduleQuery queries it.
        final RealmQuery<ScheduleORM> query = createScheduleQuery();
        // The results fill in asynchronously; the listener added below redraws the list once they
        // load.
        sessions = query
                .findAllAsync();

        final SessionScheduleAdapter adapter = new SessionScheduleAdapter(getContext(), sessions);
        this.setListAdapter(adapter);

        // The listener is attached to these results only and is kept in a field so onDestroy can
        // detach the same instance.
        changeListener = result -> SpeakerFragment.notifyAdapterChanged(adapter, result);

        sessions
                .addChangeListener(changeListener);
    }

    private static void notifyAdapterChanged(SessionScheduleAdapter adapter, RealmResults result) {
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

        View view = inflater.inflate(R.layout.fragment_speaker, container, false);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // getSupportActionBar is used directly, so the host activity must be an AppCompatActivity
        // with an action bar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        unbinder = ButterKnife.bind(this, view);

        // The photo URL is built from the speaker id alone, with R.drawable.presenter as the
        // placeholder image.
        FarolSdk
                .getInstance()
                .loadImage(SpeakerRepository.getBannerUrl("evt_speaker", speakerId, "avatar", "png").toString(), speakerAvatar, R.drawable.presenter);

        // A null name part is left out. Both parts empty give "", which hides the name.
        String source = speaker.getFullName();

        // An empty name or company uses INVISIBLE and keeps its space in the layout. An empty
        // title or bio below uses GONE on both the text and its header, so that whole section
        // collapses.
        if (source != null && source.length() > 0) {
            speakerName.setText(source);
        } else {
            speakerName.setVisibility(View.INVISIBLE);
        }

        source = speaker.getCompany();
        if (source != null && source.length() > 0) {
            speakerCompany.setText(source);
        } else {
            speakerCompany.setVisibility(View.INVISIBLE);
        }

        source = speaker.getTitle();
        if (source != null && source.length() > 0) {
            speakerTitle.setText(source);
        } else {
            speakerTitle.setVisibility(View.GONE);
            speakerTitleHeader.setVisibility(View.GONE);
        }

        source = speaker.getBio();
        if (source != null && source.length() > 0) {
            speakerExpertise.setText(source);
        } else {
            speakerExpertise.setVisibility(View.GONE);
            speakerExpertiseHeader.setVisibility(View.GONE);
        }

        // Fires on the first layout pass after the content is filled and scrolls to the top. It
        // then removes itself, so later layouts, such as the list loading, do not pull the view
        // back up.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                scrollView.smoothScrollTo(0,0);
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        return view;
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateOptionsMenu(android.view.Menu,
     * android.view.MenuInflater)
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.speaker, menu);

        MenuItem share = menu.findItem(R.id.speaker_share);

        share.setVisible(true);

        // The map item is shown only when the speaker's location names a map id and an app feature
        // with template "eventmap" has that id. The match is stored in mapFeature for
        // createMapIntent, and the search stops at the first match.
        if (location != null) {
            String mapFeatureId = location.getMapId();
            if (mapFeatureId != null) {
                Iterable<AppFeature> features = App
                        .get().getFeatures();
                for (AppFeature feature : features) {
                    if (feature.getTemplate().equals("eventmap") && feature.getId().equals(mapFeatureId)) {
                        mapFeature = feature;
                        MenuItem menuItem = menu.findItem(R.id.speaker_map);
                        menuItem.setVisible(true);
                        break;
                    }
                }
            }
        }

        // Tinting runs last, after every item's visibility is set.
        AppUtils.tintMenuIcons(R.color.white, menu, this.getContext());
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ShareContent shareContent;
        switch (item.getItemId()) {
            case R.id.speaker_map:
                // Reached only through the map item, which is made visible only after location and
                // mapFeature were both found non-null.
                startActivity(createMapIntent(location, mapFeature));
                return true;
            case R.id.speaker_share:

                shareContent = new ShareContent();

                shareContent.setText(buildShareText());

                // The share carries the built text together with the entity type and the speaker
                // id.
                ShareHelper.share(this.getActivity(), shareContent, "evt_speaker", speakerId);

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats the speaker's first name, last name and company into the SHARE_SPEAKER string and
     * caps the result at 140 characters. If formatting throws, the error is logged and the empty
     * string is returned.
     */
    String buildShareText() {

        String text = "";

        try {
            text = String.format(getString(R.string.SHARE_SPEAKER), speaker.getFirstName(), speaker.getLastName(), speaker.getCompany());
        } catch (Exception me) {
            Log.e(TAG, me.getMessage());
        }

        // Keeps only the first 140 characters. For a 150-character text the surplus is 10, so
        // substring(0, 140) is taken; a text of 140 characters or fewer is returned as it is.
        if (text.length() > 140) {
            int surplus = text.length() - 140;
            text = text.substring(0, text.length() - surplus);
        }

        return text;
    }

    // Create an intent for use with a map
    private Intent createMapIntent(LocationORM mapLocation, AppFeature feature) {
        // feature must be non-null, since its id names the map to open; the location's x and y
        // give the point to show. FLAG_ACTIVITY_NO_HISTORY keeps the map activity out of the back
        // stack once the user leaves it.
        Intent i = new Intent(getContext(), EventMapActivity.class);

        // create parameters and add it to the intent
        i.putExtra("com.dordezo.eventelis.map_name", feature.getId());
        i.putExtra("com.dordezo.eventelis.coord.x", mapLocation.getX());
        i.putExtra("com.dordezo.eventelis.coord.y", mapLocation.getY());

        // add some flags
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return i;
    }

	/* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onDestroyView()
     */
	@Override
	public void onDestroyView() {

		super.onDestroyView();

        // Clears the bound view fields; the next onCreateView binds them again.
        unbinder.unbind();
	}

	/* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onDestroy()
     */
	@Override
	public void onDestroy() {

		super.onDestroy();

        if (realm != null) {

            // The listener is removed from the results before the Realm that owns them is closed.
            // sessions is assigned in onCreate whenever realm is, so it is set here.
            sessions.removeChangeListener(changeListener);

            realm.close();
        }
	}

	/* (non-Javadoc)
     * @see android.support.v4.app.ListFragment#onListItemClick(android.widget.ListView, android.view.View, int, long)
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

        // selectedSchedule keeps the tapped row's schedule, and its id is passed to
        // SessionActivity.
        selectedSchedule = ((SessionScheduleAdapter) getListAdapter()).getItem(position);

        Intent i = new Intent(getActivity(), SessionActivity.class);

        // create extras and add it to the intent
        i.putExtra("com.dordezo.eventelis.schedule_id", selectedSchedule.getId());

        startActivity(i);
	}

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause send entityStart and entityFinish with the same entity type and speaker
        // id, so each visible period is framed by a matching pair of events.
        Map<String, String> params = new HashMap<>();
        params.put("entityId", "evt_speaker");
        params.put("entityItemId", speakerId);
        AnalyticsTracker.track(this.getContext(), AnalyticsEvent.entityStart, params);
    }

    @Override
    public void onPause() {
        super.onPause();
        Map<String, String> params = new HashMap<>();
        params.put("entityId", "evt_speaker");
        params.put("entityItemId", speakerId);
        AnalyticsTracker.track(this.getContext(), AnalyticsEvent.entityFinish, params);
    }

    /**
     * Collects the speaker's schedules in two steps. Sessions listing this speaker id are fetched
     * first, then a schedule query matches any of their schedule ids through an or-chain in one
     * group, sorted by start time. The ids are fixed when the query is built.
     */
    public RealmQuery<ScheduleORM> createScheduleQuery() {

        // speakers.id follows each session's speaker links, so a session matches when any one of
        // its speakers has this id.
        RealmResults<SessionORM> sessions = realm
                .where(SessionORM.class)
                .equalTo("speakers.id", speakerId)
                .findAll();


        RealmQuery<ScheduleORM> scheduleQuery = realm
                .where(ScheduleORM.class)
                .beginGroup();

        for (SessionORM session : sessions) {
            RealmResults<ScheduleORM> schedules = session.getSchedules().where().findAll();
            // The per-session sort only orders the conditions in the chain; the final row order
            // comes from the sort applied on return.
            for (ScheduleORM schedule : schedules.sort("start", Sort.ASCENDING)) {
                scheduleQuery
                        .equalTo("id", schedule.getId()).or();
            }
        }

        // The last condition closes the trailing or() left by the loop; when the speaker has no
        // sessions, it is the group's only condition.
        return scheduleQuery
                .equalTo("id", "")
                .endGroup()
                .sort("start", Sort.ASCENDING);
    }
}
