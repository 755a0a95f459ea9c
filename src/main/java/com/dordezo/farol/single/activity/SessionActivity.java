/*
 * Shows one scheduled session read from Realm and lets the user note, rate, share and schedule it.
 * onCreate finds the schedule whose id arrives in the intent and fills the title, place, seats,
 * track, time, description and a speaker pager. The notes, rating and collateral groups appear
 * only when the matching "sessions" feature attribute parses as true. Notes and ratings take the
 * same path: an async Realm transaction stores a record keyed by the session id, and its success
 * callback posts the same data to the server through an Rx chain. onResume reloads the stored
 * values and onPause saves the note, and the two log a paired analytics start and finish.
 */
package com.dordezo.farol.single.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.CollateralORM;
import com.dordezo.farol.codebase.models.event.NoteORM;
import com.dordezo.farol.codebase.models.event.RateORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LoginNavigator;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.codebase.util.ShareContent;
import com.dordezo.farol.codebase.util.ShareHelper;
import com.dordezo.farol.codebase.util.rx.retry.RetryPolicy;
import com.dordezo.farol.note.NoteData;
import com.dordezo.farol.note.NoteManager;
import com.dordezo.farol.rate.RateManager;
import com.dordezo.farol.rate.RatingData;
import com.dordezo.farol.single.fragment.SpeakerBannerFragment;
import com.dordezo.farol.single.util.AgendaRepository;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.exceptions.RealmException;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.joda.time.DateTime;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The ButterKnife fields are filled by ButterKnife.bind in onCreate and cleared through unbinder
 * in onDestroy. The Realm instance opened in onCreate serves every query and transaction here and
 * is closed in onDestroy.
 */
public class SessionActivity extends AppCompatActivity
{

    private static final String LOG_TAG = SessionActivity.class.getSimpleName();
    @BindView(R.id.sessionsSpeakerView)
    LinearLayout sessionsSpeakerView;
    @BindView(R.id.sessionSpeakerViewPager)
    ViewPager mSpeakerPager;
    @BindView(R.id.sessionSpeakerCircleIndicator)
    CircleIndicator mSpeakerIndicator;
    @BindView(R.id.titleTextView)
    TextView sessionTitle;
    @BindView(R.id.placeTextView)
    TextView sessionLocation;
    @BindView(R.id.timeTextView)
    TextView sessionTime;
    @BindView(R.id.seatsTextView)
    TextView sessionSeats;
    @BindView(R.id.trackTextView)
    TextView sessionTrack;
    @BindView(R.id.abstractTextView)
    TextView sessionDescription;
    private Realm realm;
    /**
     * A live Realm object tied to realm. The pager adapter, the menu and the share, calendar and
     * map builders all read through it, and onResume queries it again.
     */
    private ScheduleORM schedule;
    private Unbinder unbinder;
    /**
     * Cached once in onCreate. It is the id given to both the stored note and the stored rate, and
     * the key that loadNote and loadRate query by.
     */
    private String sessionId;
    /**
     * Assigned in onCreate and read in onResume and onPause, which the activity lifecycle always
     * runs after onCreate.
     */
    private Boolean notesEnabled;
    private EditText notesField;
    private Boolean ratingEnabled;
    private ImageView rateGoodView;
    private ImageView rateNeutralView;
    private ImageView rateBadView;
    /**
     * Set in onCreateOptionsMenu only when a matching map feature is found, which is also the only
     * case where the map item becomes visible. onOptionsItemSelected reads it for that item.
     */
    AppFeature mapFeature = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Update data in repo.
        final Intent intent = getIntent();
        // The extra must name an existing schedule, since findFirst gives null for an unknown id
        // and the next line dereferences the result.
        String scheduleId = intent.getStringExtra("com.dordezo.eventelis.schedule_id");
        realm = Realm.getDefaultInstance();
        schedule = realm.where(ScheduleORM.class).equalTo("id", scheduleId).findFirst();
        sessionId = schedule.getSession().getId();
        Log.d(LOG_TAG, "Schedule: " + schedule);

        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_session);
        unbinder = ButterKnife.bind(this);

        // Update banner.
        int resId = AppUtils.getResourceId("banner_details", "drawable", this);
        // The details banner is preferred. The plain "banner" drawable is used when the first
        // lookup yields no positive resource id.
        if (resId <= 0)
            resId = AppUtils.getResourceId("banner", "drawable", this);
        final ImageView bannerImage = (ImageView) findViewById(R.id.banner_info_image);
        bannerImage.setImageDrawable(getResources().getDrawable(resId));

        // Update session data.
        SessionORM session = schedule.getSession();
        if (session.getTitle() != null && session.getTitle().length() > 0)
        {
            sessionTitle.setText(session.getTitle());
        }

        if (schedule.getLocation() != null)
        {
            sessionLocation.setText(schedule.getLocation().getName());
        } else
        {
            sessionLocation.setVisibility(View.GONE);
        }

        String sessionsSeats = session.getSeats();
        // Null, empty and the literal text "null" all hide the field. For example, seats "40" is
        // shown as the label followed by 40.
        if (!("null".equals(sessionsSeats)) && session.getSeats() != null && !session.getSeats().isEmpty())
        {
            sessionsSeats = session.getSeats().toString();
            sessionsSeats = "Número de vagas: " + sessionsSeats;
            sessionSeats.setText(sessionsSeats);
        } else
        {
            sessionSeats.setVisibility(View.GONE);
        }

        if (schedule.getTrack() != null)
        {
            String trackName = schedule.getTrack().getName();
            sessionTrack.setText(trackName);
        } else
        {
            sessionTrack.setVisibility(View.GONE);
        }

        // The time is only shown when the session has an end.
        String eventDay = null;
        String eventStart = null;
        String timeFormat = null;
        // For example, a start and an end give the locale date, " - ", the start time, " / ", then
        // the end time.
        if (schedule.getStart() != null)
        {
            eventDay = DateFormat.getDateFormat(this).format(schedule.getStart());
        }
        if (schedule.getStart() != null)
        {
            eventStart = eventDay + " - " + DateFormat.getTimeFormat(this).format(schedule.getStart());
        }
        if (schedule.getEnd() != null)
        {
            timeFormat = eventStart + " / " + DateFormat.getTimeFormat(this).format(schedule.getEnd());
        }
        if (timeFormat != null && timeFormat.length() > 0)
        {
            sessionTime.setText(timeFormat);
        }

        // With no speakers the whole speaker block is hidden. Otherwise each speaker becomes one
        // pager page.
        if(session.getSpeakers().size()==0)
        {
            sessionsSpeakerView.setVisibility(View.GONE);
        }
        else
        {

            SpeakerPagerAdapter speakerAdapter = new SpeakerPagerAdapter(getSupportFragmentManager());
            mSpeakerPager.setAdapter(speakerAdapter);
            // A single page needs no dots, so the indicator is only made visible and attached when
            // there are at least two speakers.
            if (session.getSpeakers().size() > 1)
            {
                mSpeakerIndicator.setVisibility(View.VISIBLE);
                mSpeakerIndicator.setViewPager(mSpeakerPager);
            }
        }

        if (session.getDesc() != null && session.getDesc().length() > 0)
        {
            sessionDescription.setText(session.getDesc());
        } else
        {
            findViewById(R.id.descriptionView).setVisibility(View.GONE);
        }

        // Notes
        notesEnabled = Boolean.parseBoolean(App.getFeatureAttributeValue("sessions", "notes"));
        if (notesEnabled) {
            findViewById(R.id.notesGroup).setVisibility(View.VISIBLE);
            notesField = (EditText) findViewById(R.id.notes);
            // The listener returns false, so the EditText still receives the touch for focus and
            // cursor handling.
            notesField.setOnTouchListener((view, event) -> onNotesTouch(view, event));
        }

        // Rating
        ratingEnabled = Boolean.parseBoolean(App.getFeatureAttributeValue("sessions", "rating"));
        if (ratingEnabled) {
            findViewById(R.id.ratingGroup).setVisibility(View.VISIBLE);
            rateGoodView  = (ImageView)findViewById(R.id.rateGood);
            rateGoodView.setOnClickListener(view -> this.onRateGoodClick(view));
            rateNeutralView = (ImageView)findViewById(R.id.rateNeutral);
            rateNeutralView.setOnClickListener(view -> this.onRateNeutralClick(view));
            rateBadView = (ImageView)findViewById(R.id.rateBad);
            rateBadView.setOnClickListener(view -> this.onRateBadClick(view));
        }

        // Collaterals
        Boolean collateralsEnabled = Boolean.parseBoolean(App.getFeatureAttributeValue("sessions", "collaterals"));
        // Collaterals are offered only after the session has ended and only if at least one
        // exists.
        if (collateralsEnabled) {
            Date sessionEnd = schedule.getEnd();
            Date now = Calendar.getInstance().getTime();
            // A schedule with no end time never counts as finished.
            boolean isSessionFinish = sessionEnd != null && now.after(sessionEnd);
            if (isSessionFinish) {
                Boolean show = false;
                RealmList<CollateralORM> collaterals = schedule.getSession().getCollaterals();
                if (collaterals.size() > 0)
                {
                    TextView btnCollateral = (TextView) findViewById(R.id.collateral);
                    btnCollateral.setClickable(true);
                    btnCollateral.setFocusable(true);
                    // The listener captures this RealmList, so a click reads it through the
                    // activity's Realm instance.
                    btnCollateral.setOnClickListener(view -> this.onCollateralClick(collaterals, view));
                    show = true;
                }
                if (show)
                    findViewById(R.id.collateralsGroup).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * FragmentStatePagerAdapter keeps only the saved state of pages that scroll away. Count and
     * items are read from the live speaker list on every call.
     */
    public class SpeakerPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter
    {

        public SpeakerPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            // position runs from 0 to getCount() - 1, so it always indexes an existing speaker.
            SpeakerORM speaker = schedule.getSession().getSpeakers().get(position);
            return SpeakerBannerFragment.newInstance(speaker.getId());
        }

        @Override
        public int getCount()
        {
            return schedule.getSession().getSpeakers().size();
        }
    }

    /**
     * Only ACTION_DOWN triggers the sign-in check, with no follow-up action. Returning false lets
     * the field handle the touch as usual.
     */
    private boolean onNotesTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LoginNavigator.runIfAuthenticated(this, null);
        }
        return false;
    }

    private void onRateGoodClick(final View view) {
        LoginNavigator.runIfAuthenticated(this, () -> rateGood());
    }
    /**
     * The rate values are 2 for good, 1 for neutral and 0 for bad. highlightRate switches on the
     * same numbers.
     */
    private void rateGood() {
        this.sendRate(2);
    }

    private void onRateNeutralClick(final View view) {
        LoginNavigator.runIfAuthenticated(this, () -> rateNeutral());
    }
    private void rateNeutral() {
        this.sendRate(1);
    }

    private void onRateBadClick(final View view) {
        LoginNavigator.runIfAuthenticated(this, () -> rateBad());
    }
    private void rateBad() {
        this.sendRate(0);
    }

    /**
     * Only the first collateral's URL is opened, in whatever app handles ACTION_VIEW for it.
     */
    private void onCollateralClick(final RealmList<CollateralORM> collaterals, final View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(collaterals.get(0).getUrl()));
        startActivity(browserIntent);
    }

    /**
     * The text is read here on the UI thread because Realm runs the transaction lambda on a
     * background thread with its own Realm, r1. The success and error callbacks come back on the
     * calling thread.
     */
    private void saveNote() {
        final String noteText = notesField.getText().toString();
        realm.executeTransactionAsync(
                r1 -> storeNote(noteText, r1),
                () -> uploadNote(noteText),
                SessionActivity::logNoteError);
    }

    /**
     * A RealmException is logged here and not rethrown. The transaction's error callback therefore
     * never sees it, and the success callback still uploads the text.
     */
    private void storeNote(final String text, Realm r) {
        try
        {
            NoteORM note = new NoteORM();
            note.setId(sessionId);
            note.setEntityId("evt_session");
            note.setEntityItemId(sessionId);
            note.setText(text);
            r.copyToRealmOrUpdate(note);
        } catch (RealmException e)
        {
            Log.e(LOG_TAG, "Realm exception on Note:" + e.getLocalizedMessage());
        }
    }

    /**
     * Runs as the transaction's success callback. The network call is subscribed on a new thread
     * and observed on the main thread. Failures pass through RetryPolicy before reaching
     * logNoteSyncError, and a successful result is ignored.
     */
    private void uploadNote(final String text) {
        Log.d(LOG_TAG, "Success at saving a note!");

        final NoteData noteData = new NoteData(
                SessionPreferences.getInstance(this).getUserId(),
                "evt_session",
                sessionId,
                text);
        NoteManager.getInstance().saveNote(noteData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2000))
                .subscribe(result -> ignoreNoteSyncResult(result), SessionActivity::logNoteSyncError);
    }

    private static void ignoreNoteSyncResult(Void result) { }

    /**
     * For an HttpException the message is logged as well as toString.
     */
    private static void logNoteSyncError(Throwable t) {
        Log.e(LOG_TAG, t.toString());
        if (t instanceof HttpException)
        {
            HttpException httpEx = (HttpException) t;
            Log.e(LOG_TAG, httpEx.getMessage());
        }
    }

    private static void logNoteError(Throwable throwable) {
        Log.e(LOG_TAG, throwable.getMessage());
    }

    /**
     * When no note is stored, the field keeps whatever text it already has.
     */
    private void loadNote() {
        NoteORM note = realm.where(NoteORM.class).equalTo("id", sessionId).findFirst();
        if (note == null)
            return;
        notesField.setText(note.getText());
    }

    /**
     * Uses the same store-then-upload sequence as saveNote. The rate is captured by value for the
     * background transaction.
     */
    public void sendRate(final int rate) {
        realm.executeTransactionAsync(
                r1 -> storeRate(rate, r1),
                () -> uploadRate(rate),
                SessionActivity::logRateError);
    }

    /**
     * As in storeNote, a RealmException is logged and swallowed, so uploadRate still runs.
     */
    private void storeRate(final int rate, Realm r)
    {
        try
        {
            RateORM note = new RateORM();
            note.setId(sessionId);
            note.setEntityId("evt_session");
            note.setEntityItemId(sessionId);
            note.setRate(rate);
            r.copyToRealmOrUpdate(note);
        } catch (RealmException e)
        {
            Log.e(LOG_TAG, "Realm exception on Rate:" + e.getLocalizedMessage());
        }
    }

    private void uploadRate(final int rate) {
        Log.d(LOG_TAG, "Success at saving a note!");

        final RatingData rateData = new RatingData(
                SessionPreferences.getInstance(this).getUserId(),
                "evt_session",
                sessionId,
                rate);
        RateManager.getInstance().postRate(rateData)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2000))
                .subscribe(result -> ignoreRateSyncResult(result), SessionActivity::logRateSyncError);

        // The highlight is applied as soon as the post is subscribed, without waiting for the
        // server, so it reflects the local save.
        this.highlightRate(rate);
    }

    private static void ignoreRateSyncResult(Void result) { }

    private static void logRateSyncError(Throwable t) {
        Log.e(LOG_TAG, t.toString());
        if(t instanceof HttpException)
        {
            HttpException httpEx = (HttpException) t;
            Log.e(LOG_TAG, httpEx.getMessage());
        }
    }

    private static void logRateError(Throwable throwable) {
        Log.e(LOG_TAG, throwable.getMessage());
    }

    /**
     * When no rate is stored, -1 falls into highlightRate's default branch and leaves every icon's
     * alpha unchanged.
     */
    public void loadRate() {
        RateORM rate = realm.where(RateORM.class).equalTo("id", sessionId).findFirst();
        if (rate == null) {
            this.highlightRate(-1);
            return;
        }

        this.highlightRate(rate.getRate());
    }

    /**
     * The chosen icon gets alpha 1.0 and the other two 0.6. For example, 1 brightens the neutral
     * icon and dims good and bad. The rating views exist only when ratingEnabled is true, and
     * every caller here runs only in that case.
     */
    public void highlightRate(final int rate) {
        switch(rate) {
            case 0:
                rateNeutralView.setAlpha((float) 0.6);
                rateGoodView.setAlpha((float) 0.6);
                rateBadView.setAlpha((float) 1.0);
                break;
            case 1:
                rateGoodView.setAlpha((float) 0.6);
                rateBadView.setAlpha((float) 0.6);
                rateNeutralView.setAlpha((float) 1.0);
                break;
            case 2:
                rateNeutralView.setAlpha((float) 0.6);
                rateBadView.setAlpha((float) 0.6);
                rateGoodView.setAlpha((float) 1.0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restore data in repo.
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
        // A re-sync (e.g. after signing in) rewrites every schedule, so the held one is found again.
        schedule = realm.where(ScheduleORM.class).equalTo("id", getIntent().getStringExtra("com.dordezo.eventelis.schedule_id")).findFirst();
        // Each resume overwrites the field with the saved copy.
        if (notesEnabled)
            loadNote();

        if (ratingEnabled)
            loadRate();

        // These extras match the ones sent with entityFinish in onPause, pairing the two events
        // for this session.
        Map<String, String> extras = new HashMap<>();
        extras.put("entityId", "evt_session");
        extras.put("entityItemId", sessionId);

        AnalyticsTracker.track(this, AnalyticsEvent.entityStart, extras);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The note is stored and uploaded on every pause, even when its text has not changed.
        if (notesEnabled)
            this.saveNote();

        Map<String, String> extras = new HashMap<>();
        extras.put("entityId", "evt_session");
        extras.put("entityItemId", sessionId);

        AnalyticsTracker.track(this, AnalyticsEvent.entityFinish, extras);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The views are unbound before the Realm is closed. Async transactions use their own Realm
        // instance, not this one.
        if (unbinder != null)
            unbinder.unbind();

        //Close the Realm instance.
        if (realm != null)
            realm.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.session, menu); // Menu resource, Menu

        MenuItem itemShare = menu.findItem(R.id.session_share);
        itemShare.setVisible(true);

        // The agenda icon reflects the current state when the menu is built. toggleAgenda updates
        // it afterwards.
        if (AgendaRepository.getInstance(this).isScheduled(schedule.getId())) {
            menu.findItem(R.id.session_to_agenda).setIcon(R.drawable.agenda_in);
        }

        if (App.getFeature("myagenda") == null) {
            menu.findItem(R.id.session_to_agenda).setVisible(false);
        }

        // Picks the first feature whose template is "eventmap" and whose id equals the location's
        // map id. A location without a map id leaves the map item hidden.
        LocationORM location = schedule.getLocation();
        if (location != null) {
            String mapId = location.getMapId();
            if (mapId != null) {
                List<AppFeature> mapFeatures = App.get().getFeatures();
                for (AppFeature mapItem : mapFeatures) {
                    if (mapItem.getTemplate().equals("eventmap") && mapItem.getId().equals(mapId)) {
                        mapFeature = mapItem;

                        MenuItem itemMap = menu.findItem(R.id.session_map);
                        itemMap.setVisible(true);
                        break;
                    }
                }
            }
        }

        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        final int id = item.getItemId();

        switch (id)
        {
            case android.R.id.home:
                this.onBackPressed();

                return true;
            case R.id.session_map:

                // Only reachable when the map item is visible, which happens only after mapFeature
                // and a location have been found.
                Intent intent = buildMapIntent(schedule.getLocation(), mapFeature);
                startActivity(intent);

                return true;
            case R.id.session_to_calendar:
                Intent intentCalendar = buildCalendarIntent(schedule);
                startActivity(intentCalendar);

                return true;
            case R.id.session_to_agenda:

                // The toggle runs only through LoginNavigator.runIfAuthenticated. The click is
                // consumed either way.
                LoginNavigator.runIfAuthenticated(this, () -> toggleAgenda(item));

                return true;
            case R.id.session_share:

                final ShareContent content = new ShareContent();
                content.setTitle(getString(R.string.SHARE_SESSION_WITH));
                content.setText(buildShareText(schedule));
                // The share call receives the entity type and session id as well as the text.
                ShareHelper.share(this, content, "evt_session", sessionId);

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Flips the schedule's agenda state, then shows a toast and swaps the item's icon and title to
     * the opposite action.
     */
    private void toggleAgenda(MenuItem item) {
        if (AgendaRepository.getInstance(this).isScheduled(schedule.getId())) {
            AgendaRepository.getInstance(this).unscheduleAgenda(schedule.getId());
            Toast.makeText(this, R.string.AGENDA_REMOVE_SUCCESS, Toast.LENGTH_SHORT).show();
            item.setIcon(R.drawable.agenda_out);
            item.setTitle(R.string.ADD_TO_AGENDA);
        } else {
            AgendaRepository.getInstance(this).scheduleAgenda(schedule.getId());
            Toast.makeText(this, R.string.AGENDA_ADD_SUCCESS, Toast.LENGTH_SHORT).show();
            item.setIcon(R.drawable.agenda_in);
            item.setTitle(R.string.REMOVE_FROM_AGENDA);
        }
    }

    private Intent buildMapIntent(LocationORM location, AppFeature feature)
    {
        final Intent intent = new Intent(this, EventMapActivity.class);
        intent.putExtra("com.dordezo.eventelis.map_name", feature.getId());
        intent.putExtra("com.dordezo.eventelis.coord.x", location.getX());
        intent.putExtra("com.dordezo.eventelis.coord.y", location.getY());
        // FLAG_ACTIVITY_NO_HISTORY keeps the map screen out of the back stack once the user leaves
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        return intent;
    }

    /**
     * Builds an insert intent for the calendar provider and adds only the fields that are present
     * and non-empty.
     */
    private Intent buildCalendarIntent(ScheduleORM schedule)
    {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI);
        if (schedule.getSession().getTitle() != null && schedule.getSession().getTitle().length() > 0)
        {
            intent.putExtra(CalendarContract.Events.TITLE, schedule.getSession().getTitle());
        }
        if (schedule.getSession().getDesc() != null && schedule.getSession().getDesc().length() > 0)
        {
            intent.putExtra(CalendarContract.Events.DESCRIPTION, schedule.getSession().getDesc());
        }
        if (schedule.getLocation() != null)
        {
            if (schedule.getLocation().getName().length() > 0)
            {
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, schedule.getLocation().getName());
            }
        }
        if (schedule.getStart() != null)
        {
            // Calendar extras take epoch milliseconds, so each Date is converted through a Joda
            // DateTime.
            DateTime start = new DateTime(schedule.getStart());
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getMillis());
        }

        if (schedule.getEnd() != null)
        {
            DateTime end = new DateTime(schedule.getEnd());
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getMillis());
        }

        return intent;
    }

    /**
     * Formats SHARE_SESSION with the session title and the app name. If formatting throws, the
     * empty text is returned.
     */
    String buildShareText(ScheduleORM schedule)
    {
        String text = "";

        try
        {
            text = String.format(getString(R.string.SHARE_SESSION), schedule.getSession().getTitle(), getString(R.string.APP_NAME));
        } catch (Exception e)
        {
            Log.e(LOG_TAG, e.getMessage());
        }

        // Shorten the title so the shared text fits in 140 characters.
        if (text.length() > 140)
        {
            // The title is cut by exactly the overflow. For example, a 150-character text gives
            // size 10, so a 50-character title keeps its first 40 characters and the result is 140
            // long.
            int size = text.length() - 140;
            text = String.format(getString(R.string.SHARE_SESSION), schedule.getSession().getTitle().substring(0, schedule.getSession().getTitle().length() - size), getString(R.string.APP_NAME));
        }

        return text;
    }
}
