/*
 * Shows the user's events that end after the start of today in a swipe-to-refresh list, backed by
 * a live Realm query that puts highlighted events first and then orders by start and end. onCreate
 * opens Realm, runs the query and registers a change listener that refreshes the adapter.
 * onCreateView binds the views, creates the adapter and starts a sync through
 * EventSyncIntentService, whose callbacks stop the refresh spinner. While resumed, adapter data
 * changes scroll the list, and connectivity updates set networkAvailable. A tap dispatches on the
 * event's resource type, and networkAvailable decides whether the event opens directly or first
 * passes the offline checks in isUnavailable.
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

import com.dordezo.R;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.FlyerORM;
import com.dordezo.farol.codebase.models.UserEventORM;
import com.dordezo.farol.codebase.util.ImageUtils;
import com.dordezo.farol.codebase.util.IntentFactory;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.event.App;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.event.EventRepository.ResourceType;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.registration.RegistrationManager.RegistrationStatus;

import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import retrofit2.adapter.rxjava.HttpException;

import rx.schedulers.Schedulers;

public class UserEventsListFragment extends com.trello.rxlifecycle.components.support.RxFragment {

    private static final String TAG = NextEventsListFragment.class.getSimpleName();

    private Unbinder unbinder;
    @BindView(R.id.list)
    RecyclerView eventList;

    @BindView(R.id.reloadSwipeRefresh)
    SwipeRefreshLayout reload;

    private RealmResults<UserEventORM> events;
    private Realm realm;

    /**
     * Created in onCreateView; onEventsChanged and onNetworkChanged call it, so those callbacks
     * assume the view has already been created.
     */
    private RecyclerView.Adapter adapter;

    public static UserEventsListFragment newInstance() {
        return new UserEventsListFragment();
    }

    private RealmChangeListener<Realm> changeListener;
    /**
     * Starts false, so until the first connectivity update the offline checks in isUnavailable
     * apply to every tap and bind.
     */
    private Boolean networkAvailable=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        events = queryEvents(realm);
        // This instance is stored so that onDestroy can pass the same listener to realm.removeChangeListener. A new
        // lambda there would not match it.
        changeListener = o -> UserEventsListFragment.this.onEventsChanged(o);
        realm.addChangeListener(changeListener);
    }


    private void onEventsChanged(Object o) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The adapter receives the same live results as the fragment, so Realm changes appear
        // after notifyDataSetChanged.
        adapter = new EventsAdapter(getContext(),events);
        eventList.setAdapter(adapter);

        reload.setOnRefreshListener(() -> reloadEvents());
        // A sync starts each time the view is created, and the spinner stays on until one of the
        // sync callbacks clears it.
        reloadEvents();

        return view;
    }

    private void reloadEvents() {
        reload.setRefreshing(true);
        syncEvents();
    }

    @Override
    public void onResume() {
        super.onResume();

        // bindToLifecycle ends each subscription made here at onPause, so resuming again does not
        // stack duplicate subscriptions.
        com.jakewharton.rxbinding.support.v7.widget.RxRecyclerViewAdapter
                .dataChanges((EventsAdapter) adapter)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(adapter -> {
                    scrollToLastPast(adapter);
                }, UserEventsListFragment::logError);


        // The debounce keeps only the last connectivity value of a burst within 100 ms, so rapid
        // changes cause a single adapter refresh.
        com.github.pwittchen.reactivenetwork.library.ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((rx.functions.Action1<Boolean>) networkAvailable -> {
                    onNetworkChanged(networkAvailable);

                });
    }

    /**
     * Does nothing when the view has been torn down or has no layout manager; the cast requires a
     * LinearLayoutManager. The position from getLastOnPastPosition is placed at the top with zero
     * offset.
     */
    private void scrollToLastPast(EventsAdapter adapter) {
        if (eventList != null &&
                eventList.getLayoutManager() != null) {
            ((LinearLayoutManager) eventList.getLayoutManager()).scrollToPositionWithOffset(getLastOnPastPosition(), 0);
        }
    }

    private static void logError(Throwable throwable) {
        Log.e(TAG, throwable.toString());
    }

    private void onNetworkChanged(Boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
        Log.d(TAG,"networkAvailable "+this.networkAvailable);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.removeChangeListener(changeListener);
        realm.close();
    }

    /**
     * today is midnight at the start of the current day in the default time zone, and only events
     * whose endOn is after it are kept. For example, an event ending at 10:00 today stays, while
     * one that ended yesterday is dropped. The sort puts highlighted events first, then earlier
     * starts, then earlier ends.
     */
    protected RealmResults<UserEventORM> queryEvents(Realm realm) {
        DateTime today = DateTime.now().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        RealmResults<UserEventORM> realmResults = realm.where(UserEventORM.class)
                .greaterThan("endOn",today.toDate())
                .findAll()
                .sort(new String[]{"highlighted", "startOn", "endOn"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING});
        return realmResults;
    }

    /**
     * Counts the events from a fresh queryEvents call whose endOn is before the start of today,
     * and uses that count as the scroll position.
     */
    private Integer getLastOnPastPosition() {
        DateTime today = DateTime.now().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        Log.d(TAG,"getLastOnPastPosition"+today);
        return (int) queryEvents(realm).where().lessThan("endOn", today.toDate()).count();
    }



    /**
     * Both the completion callback and the result callback clear the refresh spinner.
     */
    private void syncEvents() {
        EventSyncIntentService.syncUserEvents(
                getContext(),
                () -> stopRefreshing(),
                s -> onSyncFinished(s)
        );
    }
    private void stopRefreshing() {
        reload.setRefreshing(false);
    }
    private void onSyncFinished(String s) {
        reload.setRefreshing(false);
    }

    /**
     * Flyer and Schedule events both take the flyer path. Url and App events also send an
     * entityStart and an entityFinish analytics event back to back, with the event id as
     * entityItemId. Other types do nothing.
     */
    private void onEventClicked(UserEventORM event) {
        ResourceType resourceType = ResourceType.fromValue(event.getType());
        switch (resourceType) {
            case Flyer:
            case Schedule:
                openFlyer(event);
                break;
            case Url:
                openUrl(event);
                Map<String,String> properties = new HashMap<>();
                properties.put("entityId","evt_event");
                properties.put("entityItemId",event.getId());
                AnalyticsTracker.track(getContext(),AnalyticsEvent.entityStart,properties);
                AnalyticsTracker.track(getContext(),AnalyticsEvent.entityFinish,properties);
                break;
            case App:
                openApp(event);
                properties = new HashMap<>();
                properties.put("entityId","evt_event");
                properties.put("entityItemId",event.getId());
                AnalyticsTracker.track(getContext(),AnalyticsEvent.entityStart,properties);
                AnalyticsTracker.track(getContext(),AnalyticsEvent.entityFinish,properties);
                break;
            default:
                break;
        }
    }

    /**
     * The action must equal, ignoring case, the flyer link built from the event id; otherwise a
     * snackbar names the event and nothing opens. Online, the intent starts directly; offline, it
     * starts only if isUnavailable finds a stored flyer for the event.
     */
    private void openFlyer(UserEventORM event) {
        String action = event.getAction();
        Log.d(TAG,"Flyer "+action);
        String validAction = String.format("netstorm://flyer/%s",event.getId());
        if(!action.equalsIgnoreCase(validAction)){
            Log.e(TAG,"Invalid flyer action "+action);
            Snackbar.make(getView(),
                    getString(R.string.INVALID_EVENT_ACTION,event.getName()),Snackbar.LENGTH_LONG)
                    .show();
            return;
        }

        if(networkAvailable){
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(action);
            startActivity(intent);
        }else{
            if(isUnavailable(event)) return;

            Intent intent = IntentFactory.getInstance(getContext()).createIntent(action);
            startActivity(intent);

        }
    }

    /**
     * Offline, isUnavailable always reports Url events as unavailable, so the link opens only when
     * the network is available.
     */
    private void openUrl(UserEventORM event) {
        String action = event.getAction();
        Log.d(TAG,"Url "+action);
        if(networkAvailable){
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(action);
            startActivity(intent);
        }else{
            if(isUnavailable(event)) return;

            Intent intent = IntentFactory.getInstance(getContext()).createIntent(action);
            startActivity(intent);
        }
    }

    private void openApp(UserEventORM event) {
        String scheduleActivity = "sapeventscenter";
        if(event.getAction().toString().contains(scheduleActivity)){
            Log.e(TAG,"Invalid schedule action ");
            Snackbar.make(getView(),
                    getString(R.string.INVALID_EVENT_ACTION,event.getName()),Snackbar.LENGTH_LONG)
                    .show();
            return;
        }
        String action = event.getAction();
        try {
            action = event.getAction()+ URLEncoder.encode(
                    SessionPreferences.getInstance(getActivity()).getUserEmail(),"utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG,e.toString());
        }
        Log.d(TAG,"App "+action);
        if(networkAvailable){

            PackageManager packageManager = getActivity().getPackageManager();

            Intent intent = IntentFactory.getInstance(getContext()).createIntent(action);

            if (intent.resolveActivity(packageManager) != null) {
                Log.d(TAG,"App installed "+intent);
                startActivity(intent);
            } else {
                Log.e(TAG,"No app to handle "+intent);
                Intent storeIntent = IntentFactory.getInstance(getContext()).createIntent("market://details?id=%s");
                if (storeIntent.resolveActivity(packageManager) != null) {
                    EventRepository.getInstance()
                            .getApp(event.getId())
                            .subscribeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(app -> {
                                openPlayStore(app);
                            }, error -> {
                                showError(error);
                            });

                } else {
                    Log.e(TAG,"No app to handle "+storeIntent);
                    Snackbar.make(getView(), getString(R.string.PLAY_STORE_NOT_FOUND,event.getName()), Snackbar.LENGTH_LONG)
                            .show();
                }

            }
        }else{

            // Offline, isUnavailable checks the action without the email, while the intent below
            // starts with the email appended.
            if(isUnavailable(event)) return;

            Intent intent = IntentFactory.getInstance(getContext()).createIntent(action);
            startActivity(intent);
        }
    }

    /**
     * Saves the fetched app record on its own Realm instance, reads it back by id and opens the
     * store page for its Android package. The first lookup's result is overwritten before it is
     * used. The instance is closed at the end.
     */
    private void openPlayStore(App app) {

        Realm realm = Realm.getDefaultInstance();
        Log.d(TAG,app.toString());
        // Check if app already exists
        com.dordezo.farol.codebase.models.app.App result = realm.where(com.dordezo.farol.codebase.models.app.App.class)
                .equalTo("id",app.getId())
                .findFirst();

        // Save App
        realm.executeTransaction(r -> {
            UserEventsListFragment.saveAppLocally(app, r);
        });

        // Query again because we need the new data
        result = realm.where(com.dordezo.farol.codebase.models.app.App.class)
                .equalTo("id",app.getId())
                .findFirst();

        if(result!=null){
            Intent intent = IntentFactory.getInstance(getContext()).createIntent(String.format("market://details?id=%s", result.getAndroidAppPackage()));
            startActivity(intent);
        }
        realm.close();
    }

    /**
     * Only id, eventId, androidAppPackage and iosAppId are copied into the new model before it is
     * passed to r.copyToRealmOrUpdate.
     */
    private static void saveAppLocally(App app, Realm r) {
        com.dordezo.farol.codebase.models.app.App result;
        result = new com.dordezo.farol.codebase.models.app.App();
        result.setId(app.getId());
        result.setEventId(app.getEventId());
        result.setAndroidAppPackage(app.getAndroidAppPackage());
        result.setIosAppId(app.getIosAppId());
        r.copyToRealmOrUpdate(result);
    }

    /**
     * An HTTP error shows the response message; any other error shows the generic connection text.
     */
    private void showError(Throwable error) {
        Log.e(TAG,error.toString());
        if(error instanceof HttpException){
            Snackbar.make(getView(), ((HttpException) error).message(), Snackbar.LENGTH_LONG)
                    .show();
        }else{
            Snackbar.make(getView(), R.string.CONNECTION_ERROR, Snackbar.LENGTH_LONG)
                    .show();
        }
    }


    /**
     * Always returns false while online. Offline, Flyer and Schedule events are unavailable when
     * no FlyerORM with this event id is stored, Url events are always unavailable, and App events
     * are unavailable when no activity resolves their action. Other types count as available. Each
     * call opens and closes its own Realm instance, including every bind from onBindViewHolder.
     */
    private Boolean isUnavailable(UserEventORM event) {
        Realm realm = Realm.getDefaultInstance();
        Boolean unavailable = false;
        if(!networkAvailable){
            ResourceType resourceType = ResourceType.fromValue(event.getType());
            switch (resourceType) {
                case Flyer:
                case Schedule:
                    unavailable = realm.where(FlyerORM.class)
                            .equalTo("eventId",event.getId())
                            .count()==0;
                    break;
                case Url:
                    unavailable = true;
                    break;
                case App:
                    PackageManager packageManager = getActivity().getPackageManager();
                    Intent intent = IntentFactory.getInstance(getContext()).createIntent(event.getAction());
                    unavailable = intent.resolveActivity(packageManager)==null;
                    break;
                default:
                    break;
            }
        }
        realm.close();
        return unavailable;
    }

    /**
     * Inner class, so binds and taps can reach isUnavailable and onEventClicked on the enclosing
     * fragment.
     */
    public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {


        private RealmResults<UserEventORM> events;
        private Context context;

        public EventsAdapter(Context context,RealmResults<UserEventORM> events) {
            this.context = context;
            this.events=events;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
            View view = LayoutInflater.from(vg.getContext()).inflate(R.layout.list_item_events_list, vg, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder view, int position) {

            final UserEventORM event = events.get(position);

            // The banner is dimmed to 0.67 alpha when the event cannot be opened offline and reset
            // to 1 otherwise; both branches are needed because holders are reused.
            if(isUnavailable(event)){
                view.banner.setAlpha(0.67f);

            }else{
                view.banner.setAlpha(1f);
            }

            // With a null status, the label is hidden.
            if(event.getUserStatus()!=null) {
                RegistrationStatus status = RegistrationStatus.fromValue(event.getUserStatus());
                switch (status) {
                    case Waiting:
                        view.label.setVisibility(View.VISIBLE);
                        view.label.setText(R.string.WAITING_FOR_APPROVAL);
                        break;
                    case Approved:
                        view.label.setVisibility(View.VISIBLE);
                        view.label.setText(R.string.APPROVED);
                        break;
                    case NotApproved:
                        view.label.setVisibility(View.VISIBLE);
                        view.label.setText(R.string.NOT_APPROVED);
                        break;
                    default:
                        view.label.setVisibility(View.GONE);
                        break;
                }
            } else {
                view.label.setVisibility(View.GONE);
            }

            // The card is dimmed when the event ended before midnight at the start of today, and
            // restored otherwise for reused holders.
            DateTime today = DateTime.now().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
            DateTime eventEndOn = new DateTime(event.getEndOn());
            if(eventEndOn.isBefore(today)){
                view.cardView.setAlpha(0.67f);
            }else{
                view.cardView.setAlpha(1f);
            }
            view.banner.setContentDescription(event.getName());

            // The banner image comes from the category image URL that EventRepository builds from
            // the event's category.
            String imageUrl = EventRepository.getImageUrl("category",event.getCategory(),null).toString();
            ImageUtils.getInstance().loadImage(context, imageUrl, view.banner);

            view.title.setText(event.getName());

            view.location.setText(event.getLocationName());

            view.itemView.setOnClickListener(v -> onItemClicked(event,v));

        }


        @Override
        public int getItemCount() {
            return events.size();
        }

        private void onItemClicked(UserEventORM event,View view) {
            onEventClicked(event);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            /**
             * Shadows the inherited itemView and is assigned the same view in the constructor.
             */
            View itemView;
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

            public ViewHolder(View view) {
                super(view);
                // ButterKnife.bind fills the annotated fields through the generated holder binding
                // class.
                ButterKnife.bind(this, view);
                itemView = view;
            }


        }

    }
}
