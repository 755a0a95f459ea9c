/*
 * Shows upcoming events from the local Realm database in a swipe-to-refresh list and opens the
 * tapped event according to its resource type. onCreate opens a Realm and runs a live query, and
 * EventsAdapter reads those same results. A Realm change listener and connectivity updates both
 * call notifyDataSetChanged to rebind the rows. onCreateView binds the views and starts a sync
 * whose callbacks stop the refresh spinner. The networkAvailable flag decides whether an event
 * opens directly or first goes through the offline check in isEventUnavailable, and the Realm
 * opened in onCreate is closed in onDestroy.
 */
package com.dordezo.farol.multi.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerViewAdapter;
import com.dordezo.R;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.FlyerORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.util.IntentFactory;
import com.dordezo.farol.codebase.util.ImageUtils;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.event.App;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.trello.rxlifecycle.components.support.RxFragment;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NextEventsListFragment extends RxFragment {

    private static final String TAG = "NextEventsListFragment";

    @BindView(R.id.list)
    RecyclerView eventList;

    @BindView(R.id.reloadSwipeRefresh)
    SwipeRefreshLayout reload;

    private Unbinder unbinder;
    /**
     * Holds an EventsAdapter; onResume and scrollToLastPastPosition rely on that and cast it back.
     */
    private RecyclerView.Adapter adapter;

    /**
     * Opened in onCreate and closed in onDestroy, so it outlives the view; the events query below
     * stays live for as long as it is open.
     */
    private Realm realm;
    private RealmResults<NextEventORM> events;
    private RealmChangeListener realmListener;
    /**
     * Starts false, so until the connectivity stream reports, taps behave as if offline and go
     * through isEventUnavailable.
     */
    private Boolean networkAvailable = false;

    public NextEventsListFragment() {
        // Required empty public constructor
    }

    public static NextEventsListFragment newInstance() {
        return new NextEventsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The query runs before any view exists; the adapter is created later in onCreateView over
        // these same results.
        realm = Realm.getDefaultInstance();
        events = queryNextEvents(realm);
        // Refresh the list whenever the realm changes
        realmListener = o -> onDataChanged(o);
        // The listener is kept in a field so onDestroy can remove exactly this instance before
        // closing the Realm.
        realm.addChangeListener(realmListener);
    }

    /**
     * Needs adapter to be set, which happens in onCreateView; a rebind then reads the results
     * again, along with the offline and date state.
     */
    private void onDataChanged(Object o) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events_list, container, false);
        // Binds eventList and reload through NextEventsListFragment_ViewBinding; they stay null
        // until this call and are cleared again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        adapter = new EventsAdapter(getContext(), events);
        eventList.setAdapter(adapter);
        reload.setOnRefreshListener(() -> refreshEvents());
        // Each time the view is created, the spinner shows and a sync starts without waiting for a
        // swipe.
        refreshEvents();
        return view;
    }

    private void refreshEvents() {
        reload.setRefreshing(true);
        syncEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each adapter data change scrolls the list again; bindToLifecycle ends this subscription
        // when the fragment pauses, so onResume subscribes anew each time.
        RxRecyclerViewAdapter.dataChanges((EventsAdapter) adapter)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter -> scrollToLastPastPosition(adapter), e -> logError(e));
        // Reports whether the internet is reachable while the fragment is resumed.
        com.github.pwittchen.reactivenetwork.library.ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(network -> setNetworkAvailable(network));
    }

    private void scrollToLastPastPosition(EventsAdapter adapter) {
        // The view may already be unbound when a change arrives, so the scroll is skipped if the
        // list or its layout manager is gone; the cast assumes a LinearLayoutManager.
        if (eventList != null && eventList.getLayoutManager() != null) {
            ((LinearLayoutManager) eventList.getLayoutManager()).scrollToPositionWithOffset(getLastOnPastPosition(), 0);
        }
    }

    private static void logError(Throwable e) {
        Log.e(TAG, e.toString());
    }

    /**
     * Rebinds every row because both the banner alpha and the tap behaviour depend on this flag.
     */
    private void setNetworkAvailable(Boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
        Log.d(TAG, "networkAvailable " + this.networkAvailable);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the view fields; the Realm and adapter data stay alive until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener must be removed before close, because it refers to adapter and the Realm
        // instance.
        realm.removeChangeListener(realmListener);
        realm.close();
    }

    /**
     * Returns live results for events whose endOn is later than midnight at the start of today, so
     * an event that ended earlier today still appears.
     */
    protected RealmResults<NextEventORM> queryNextEvents(Realm realm) {
        DateTime today = DateTime.now()
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);

        // Sorted by highlighted descending, then startOn and endOn ascending: highlighted events
        // come first, and events within each group run in start order, with ties broken by the
        // earlier end.
        return realm.where(NextEventORM.class)
                .greaterThan("endOn", today.toDate())
                .findAll()
                .sort(new String[] {"highlighted", "startOn", "endOn"}, new Sort[] {Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING});
    }

    /**
     * Supplies the scroll target: the count of rows in the current query whose endOn is before
     * midnight today, used as the adapter index to show at the top.
     */
    private Integer getLastOnPastPosition() {
        DateTime today = DateTime.now()
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);

        Log.d(TAG, "getLastOnPastPosition" + today);
        // Runs the query anew on the Realm from onCreate rather than reading the events field, and
        // narrows it with a second condition on endOn.
        return (int) queryNextEvents(realm)
                .where()
                .lessThan("endOn", today.toDate())
                .count();
    }

    private void syncEvents() {
        // The two lambdas are the completion hooks for the sync; both stop the spinner that
        // refreshEvents showed.
        EventSyncIntentService.syncNextEvents(getContext(), () -> onSyncSuccess(), s -> onSyncFailure(s));
    }

    private void onSyncSuccess() {
        reload.setRefreshing(false);
    }

    /**
     * Stops the spinner the same way onSyncSuccess does, so a failed sync leaves the list showing
     * whatever data is already stored.
     */
    private void onSyncFailure(String s) {
        reload.setRefreshing(false);
    }

    /**
     * Chooses the open path from the event's type: Flyer and Schedule open as a flyer, Url as a
     * link and App as an installed app. Any other value does nothing.
     */
    private void openEvent(NextEventORM event) {
        switch (EventRepository.ResourceType.fromValue(event.getType())) {
            case Flyer:
            case Schedule:
                openFlyer(event);
                break;
            case Url:
                openUrl(event);
                // For Url and App taps, entityStart and entityFinish are tracked back to back with
                // the same attributes, after the open attempt and whether or not it launched
                // anything.
                Map<String, String> urlAttrs = new HashMap<>();
                urlAttrs.put("entityId", "evt_event");
                urlAttrs.put("entityItemId", event.getId());
                AnalyticsTracker.track(getContext(), AnalyticsEvent.entityStart, urlAttrs);
                AnalyticsTracker.track(getContext(), AnalyticsEvent.entityFinish, urlAttrs);
                break;
            case App:
                openApp(event);
                Map<String, String> appAttrs = new HashMap<>();
                appAttrs.put("entityId", "evt_event");
                appAttrs.put("entityItemId", event.getId());
                AnalyticsTracker.track(getContext(), AnalyticsEvent.entityStart, appAttrs);
                AnalyticsTracker.track(getContext(), AnalyticsEvent.entityFinish, appAttrs);
                break;
            default:
                break;
        }
    }

    /**
     * Flyer and Schedule events open through the deep link held in the event's action.
     */
    private void openFlyer(NextEventORM event) {
        String flyerAction = event.getAction();
        Log.d(TAG, "Flyer " + flyerAction);
        if (!flyerAction.equalsIgnoreCase(String.format("netstorm://flyer/%s", event.getId()))) {
            Log.e(TAG, "Invalid flyer action " + flyerAction);
            Snackbar.make(getView(), getString(R.string.INVALID_EVENT_ACTION, event.getName()), Snackbar.LENGTH_LONG)
                    .show();
            return;
        }
        // Online, the intent starts at once; offline, it starts only if isEventUnavailable finds
        // saved flyer rows for this event.
        if (networkAvailable) {
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(flyerAction);
            startActivity(intent);
        } else {
            if (isEventUnavailable(event)) return;
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(flyerAction);
            startActivity(intent);
        }
    }

    /**
     * Offline, isEventUnavailable always returns true for Url events, so a link opens only while
     * networkAvailable is true.
     */
    private void openUrl(NextEventORM event) {
        String url = event.getAction();
        Log.d(TAG, "Url " + url);
        if (networkAvailable) {
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(url);
            startActivity(intent);
        } else {
            if (isEventUnavailable(event)) return;
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(url);
            startActivity(intent);
        }
    }

    private void openApp(NextEventORM event) {
        // An action that contains this marker is refused with the invalid-action message before
        // any intent is built.
        if(event.getAction().toString().contains("sapeventscenter")){
            Log.e(TAG, "Invalid schedule action ");
            Snackbar.make(getView(), getString(R.string.INVALID_EVENT_ACTION, event.getName()), Snackbar.LENGTH_LONG)
                    .show();
            return;
        }

        String packageName = event.getAction();
        try {
            // Appends the user's email, URL-encoded, to the action. For example, an @ becomes %40
            // and a space becomes +. If encoding throws, packageName stays as the bare action.
            packageName = event.getAction() + URLEncoder.encode(
                    SessionPreferences.getInstance(getActivity()).getUserEmail(), "utf-8");
        } catch(UnsupportedEncodingException ex) {
            Log.e(TAG, ex.toString());
        }
        Log.d(TAG, "App " + packageName);
        if (networkAvailable) {
            PackageManager pm = getActivity().getPackageManager();
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(packageName);
            // resolveActivity returns null when no installed activity can handle the intent; in
            // that case the app record is fetched so the store listing can open instead.
            if (intent.resolveActivity(pm) != null) {
                Log.d(TAG, "App installed " + intent);
                startActivity(intent);
            } else {
                Log.e(TAG, "No app to handle " + intent);
                Intent marketIntent = IntentFactory.getInstance(getContext()).createIntent("market://details?id=%s");
                // The store lookup runs only when some activity can handle a market intent;
                // otherwise a message says the store was not found.
                if (marketIntent.resolveActivity(pm) != null) {
                    EventRepository.getInstance()
                            .getApp(event.getId())
                            .subscribeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(app -> openAppStoreListing(app), e -> showError(e));
                } else {
                    Log.e(TAG, "No app to handle " + marketIntent);
                    Snackbar.make(getView(), getString(R.string.PLAY_STORE_NOT_FOUND, event.getName()), Snackbar.LENGTH_LONG)
                            .show();
                }
            }
        } else {
            // The offline check resolves the bare action, while the intent that launches uses
            // packageName with the email appended.
            if (isEventUnavailable(event)) return;
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(packageName);
            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread after getApp emits. It opens its own Realm instance, which is closed
     * at the end of the method.
     */
    private void openAppStoreListing(App app) {
        Realm realm = Realm.getDefaultInstance();
        Log.d(TAG, app.toString());
        com.dordezo.farol.codebase.models.app.App model = realm.where(com.dordezo.farol.codebase.models.app.App.class)
                .equalTo("id", app.getId())
                .findFirst();
        // Stores the fetched app record and reads it back, so the market link uses the package
        // name as saved in Realm.
        realm.executeTransaction(r -> copyAppToRealm(app, r));
        model = realm.where(com.dordezo.farol.codebase.models.app.App.class)
                .equalTo("id", app.getId())
                .findFirst();
        if (model != null) {
            // Builds the store deep link from the saved package name; if no saved record is found,
            // nothing is launched.
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(String.format("market://details?id=%s", model.getAndroidAppPackage()));
            startActivity(intent);
        }
        realm.close();
    }

    /**
     * copyToRealmOrUpdate adds the record or replaces the stored one that has the same primary
     * key, so fetching the same app again does not create a duplicate.
     */
    private static void copyAppToRealm(App app, Realm r) {
        com.dordezo.farol.codebase.models.app.App appModel = new com.dordezo.farol.codebase.models.app.App();
        appModel.setId(app.getId());
        appModel.setEventId(app.getEventId());
        appModel.setAndroidAppPackage(app.getAndroidAppPackage());
        appModel.setIosAppId(app.getIosAppId());
        r.copyToRealmOrUpdate(appModel);
    }

    /**
     * HTTP errors show the server's status message; any other failure, such as no connection,
     * shows the generic connection error.
     */
    private void showError(Throwable e) {
        Log.e(TAG, e.toString());
        if (e instanceof HttpException) {
            Snackbar.make(getView(), ((HttpException) e).message(), Snackbar.LENGTH_LONG)
                    .show();
        } else {
            Snackbar.make(getView(), R.string.CONNECTION_ERROR, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Decides whether an event can open with its stored or installed content alone. When
     * networkAvailable is true it returns false without checking anything.
     */
    private Boolean isEventUnavailable(NextEventORM event) {
        Realm r = Realm.getDefaultInstance();
        Boolean eventUnavailable = false;
        if (!networkAvailable) {
            switch (EventRepository.ResourceType.fromValue(event.getType())) {
                case Flyer:
                case Schedule:
                    // Flyer and Schedule events are unavailable offline when no FlyerORM row
                    // carries this event's id.
                    eventUnavailable = r.where(FlyerORM.class)
                            .equalTo("eventId", event.getId())
                            .count() == 0;
                    break;
                case Url:
                    eventUnavailable = true;
                    break;
                case App:
                    // App events are unavailable offline when no installed activity resolves the
                    // bare action.
                    PackageManager pm = getActivity().getPackageManager();
                    eventUnavailable = IntentFactory.getInstance(getContext())
                            .createIntent(event.getAction())
                            .resolveActivity(pm) == null;
                    break;
                default:
                    break;
            }
        }
        // Each call opens and closes its own Realm instance; adapter binds call this once per row.
        r.close();
        return eventUnavailable;
    }

    /**
     * Gives the event's start date as a full date with the first letter capitalised, or a relative
     * label when the start falls within the next 15 days.
     */
    private String formatEventDate(NextEventORM event) {
        String formattedDate = "";
        DateTime eventDate = new DateTime(event.getStartOn());
        formattedDate = DateTimeFormat.fullDate().print(eventDate);
        // Capitalises only the first character; the locale's date format may start in lower case.
        formattedDate = formattedDate.substring(0, 1).toUpperCase() + formattedDate.substring(1, formattedDate.length());

        DateTime today = DateTime.now()
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
        // Interval includes today's midnight and excludes the moment fifteen days later. A start
        // at day 14, 23:00 gets a relative label, while a start at day 15, 00:00 keeps the full
        // date.
        if (new Interval(today, today.plusDays(15)).contains(eventDate)) {
            // Within the window, a start on the same day of the month as today is labelled TODAY.
            if (eventDate.getDayOfMonth() == today.getDayOfMonth()) {
                formattedDate = getActivity().getString(R.string.TODAY);
            } else {
                // daysBetween counts whole days from today's midnight. For example, a start two
                // days later at 18:00 gives 2 and picks the plural label for 2; a result of 1 uses
                // TOMORROW instead.
                Integer days = Days.daysBetween(today, eventDate).getDays();
                if (days == 1) {
                    formattedDate = getActivity().getString(R.string.TOMORROW);
                } else {
                    formattedDate = getResources().getQuantityString(R.plurals.days_to_event, days, days);
                }
            }
        }
        return formattedDate;
    }

    /**
     * An inner class, so rows can call the fragment's openEvent, isEventUnavailable and
     * formatEventDate, which read networkAvailable and the fragment's resources.
     */
    public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

        private Context context;
        /**
         * The same live results the fragment queried, so the item count and rows follow Realm
         * changes once notifyDataSetChanged runs.
         */
        private RealmResults<NextEventORM> events;

        public EventsAdapter(Context context, RealmResults<NextEventORM> events) {
            this.context = context;
            this.events = events;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_events_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(EventsAdapter.ViewHolder holder, int position) {
            // A recycled holder gets every field set again here, including the alphas and the
            // visibility of the highlighted label, so no state from a previous event remains.
            final NextEventORM event = events.get(position);

            updateBanner(holder, event);
            updateHighlighted(holder, event);
            updateCardAlpha(holder, event);
            loadBanner(holder, event);

            holder.date.setText(formatEventDate(event));
            holder.title.setText(event.getName());
            holder.location.setText(event.getLocationName());

            // The listener is replaced on every bind so that a recycled row opens the event it now
            // shows.
            holder.itemView.setOnClickListener(view -> onItemClick(event, view));
        }

        private void onItemClick(NextEventORM event, View view) {
            openEvent(event);
        }

        /**
         * Dims the banner to 0.67 alpha when the event can't open offline; online,
         * isEventUnavailable is false, so the banner is fully opaque.
         */
        private void updateBanner(ViewHolder holder, NextEventORM event) {
            if (isEventUnavailable(event)) {
                holder.banner.setAlpha(0.67f);
            } else {
                holder.banner.setAlpha(1f);
            }
            holder.banner.setContentDescription(event.getName());
        }

        private void updateHighlighted(ViewHolder holder, NextEventORM event) {
            if (event.getHighlighted()) {
                TextView label = holder.highlighted;
                label.setVisibility(View.VISIBLE);
                label.setText(R.string.HIGHLIGHTED);
                label.setBackgroundResource(R.color.colorPrimary);
            } else {
                holder.highlighted.setVisibility(View.GONE);
            }
        }

        /**
         * Dims the whole card when the event ended before midnight today.
         */
        private void updateCardAlpha(ViewHolder holder, NextEventORM event) {
            DateTime today = DateTime.now()
                    .withHourOfDay(0)
                    .withMinuteOfHour(0)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);
            DateTime eventEnds = new DateTime(event.getEndOn());
            if (eventEnds.isBefore(today)) {
                holder.cardView.setAlpha(0.67f);
            } else {
                holder.cardView.setAlpha(1f);
            }
        }

        /**
         * The banner image comes from the event's category, so events in the same category share
         * one image.
         */
        private void loadBanner(ViewHolder holder, NextEventORM event) {
            String bannerUrl = EventRepository.getImageUrl("category", event.getCategory(), null).toString();
            ImageUtils.getInstance().loadImage(context, bannerUrl, holder.banner);
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        /**
         * Holds the row views; ButterKnife fills the annotated fields through the matching
         * ViewBinding class.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.eventCardView)
            CardView cardView;

            @BindView(R.id.label)
            TextView label;

            @BindView(R.id.eventBanner)
            ImageView banner;

            @BindView(R.id.eventDate)
            TextView date;

            @BindView(R.id.eventTitle)
            TextView title;

            @BindView(R.id.eventLocation)
            TextView location;

            @BindView(R.id.highlighted)
            TextView highlighted;

            /**
             * Hides the base class's itemView and holds the same row view; onBindViewHolder sets
             * its click listener through this field.
             */
            View itemView;

            public ViewHolder(View view) {
                super(view);

                ButterKnife.bind(this, view);
                itemView = view;
            }
        }
    }
}
