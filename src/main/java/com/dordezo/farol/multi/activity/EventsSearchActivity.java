/*
 * Shows a searchable, filterable list of upcoming events stored in Realm and opens a chosen event
 * according to its resource type. Each query is rebuilt from the search text plus the filter
 * choices in the default shared preferences, and every rebuild swaps in a new EventsAdapter.
 * Rebuilds happen in onCreate, on any Realm change and on debounced text edits. A connectivity
 * stream updates networkAvailable, which decides whether a tap opens content at once or first
 * checks for an offline copy or an installed handler. The inner adapter binds rows and dims those
 * that are unavailable offline or have already ended.
 */
package com.dordezo.farol.multi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.dordezo.R;
import com.dordezo.farol.codebase.models.FlyerORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.DateHelper;
import com.dordezo.farol.codebase.util.ImageUtils;
import com.dordezo.farol.codebase.util.IntentFactory;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.event.App;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.util.RealmFilterBuilder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventsSearchActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity {

  private final static String TAG = EventsSearchActivity.class.getSimpleName();

  /**
   * Static and assigned in onCreate; buildEventQuery reads it, so no query can be built before
   * onCreate runs.
   */
  private static SharedPreferences preferences;

  private Realm realm;
  @BindView(R.id.layoutCoordinator) LinearLayout layoutCoordinator;
  @BindView(R.id.searchEditText) EditText searchEditText;
  @BindView(R.id.list) RecyclerView eventList;

  /**
   * Live results of the current query; they are replaced, not mutated, each time the search or the
   * filters change.
   */
  private RealmResults<NextEventORM> events;
  private RecyclerView.Adapter adapter;
  private RealmChangeListener changeListener;

  /**
   * Starts false, so until the first connectivity value arrives, taps take the offline path and
   * rows are checked for offline availability.
   */
  private Boolean networkAvailable = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_events_search);

    // Binding must come first because searchEditText and eventList are read a few lines below.
    ButterKnife.bind(this);
    preferences = PreferenceManager.getDefaultSharedPreferences(this);

    // This Realm stays open until onDestroy and backs both the query results and the change
    // listener.
    realm = Realm.getDefaultInstance();

    Editable query = searchEditText.getText();
    events = buildEventQuery(query.toString());

    adapter = new EventsAdapter(this, events);
    eventList.setAdapter(adapter);

    // Any committed write to this Realm rebuilds the query from the trimmed search text and
    // installs a fresh adapter.
    changeListener = data -> reloadEvents(data);
    realm.addChangeListener(changeListener);
  }

  private void reloadEvents(Object data) {
    events = buildEventQuery(searchEditText.getText().toString().trim());
    adapter = new EventsAdapter(this, events);
    eventList.setAdapter(adapter);
  }

  @Override protected void onResume() {
    super.onResume();

    // RxLifecycle ends subscriptions made here at the matching event, onPause, so each resume
    // starts fresh streams without piling them up. Connectivity values that arrive within 100 ms
    // of each other collapse to the last one.
    com.github.pwittchen.reactivenetwork.library.ReactiveNetwork.observeInternetConnectivity()
        .subscribeOn(Schedulers.io())
        .compose(this.bindToLifecycle())
        .debounce(100L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((Boolean connectionAvailable) -> {
          updateNetworkState(connectionAvailable);
        });

    // RxBinding emits the current text on subscribe, so every resume reruns the query. After that,
    // a search runs only once the text has stayed unchanged for 100 ms.
    RxTextView.textChanges(searchEditText)
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(this.bindToLifecycle())
        .debounce(100L, TimeUnit.MILLISECONDS)
        .map((CharSequence query) -> normalizeQuery(query))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((String text) -> onSearchTextChanged(text));
  }

  private void updateNetworkState(final Boolean connectionAvailable) {
    networkAvailable = connectionAvailable;
    Log.d(TAG, "networkAvailable " + networkAvailable);
    // Rebinding all rows lets onBindViewHolder recompute each banner's alpha from the new network
    // state.
    adapter.notifyDataSetChanged();
  }

  private static String normalizeQuery(CharSequence query) {
    return query.toString().trim();
  }

  private void onSearchTextChanged(String text) {
    Log.d(TAG, "textChanges " + text);
    events = buildEventQuery(text);
    adapter = new EventsAdapter(this, events);
    eventList.setAdapter(adapter);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the listener and the Realm opened in onCreate, with the listener removed first.
    realm.removeChangeListener(changeListener);
    realm.close();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_events_search, menu);
    AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, this);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Changes to the pref_filter_* preferences take effect when the text stream set up in onResume
    // reruns the search on return to this screen.
    if (itemId == R.id.action_filters) {
      startActivity(new Intent(this, EventsSearchFilterActivity.class));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Chains the filters as AND in this order: date range, states, categories, then a
   * case-insensitive match of the search text in name or locationName. A null or empty preference
   * set skips its filter, and an empty search matches every event. Results sort highlighted events
   * first, then by earliest startOn, then by earliest endOn. For example, two unhighlighted events
   * starting at the same moment are ordered by which one ends first.
   */
  private RealmResults<NextEventORM> buildEventQuery(String search) {
    Set<String> states = preferences.getStringSet("pref_filter_state", null);
    Set<String> categories = preferences.getStringSet("pref_filter_category", null);

    String beginFrom = preferences.getString("pref_filter_begin_from", null);
    String endUntil = preferences.getString("pref_filter_end_until", null);

    RealmQuery<NextEventORM> filtered = realm.where(NextEventORM.class);

    filtered = filterByDateRange(beginFrom, endUntil, filtered);

    if (hasItems(states)) {
      filtered = filterByStates(filtered, states, "state");
    }

    if (hasItems(categories)) {
      filtered = RealmFilterBuilder.getInstance().applyOrFilters(filtered, categories, "category");
    }

    if (StringUtils.isNotEmpty(search)) {
      filtered = filtered.beginGroup().contains("name", search, Case.INSENSITIVE).or().contains("locationName", search, Case.INSENSITIVE).endGroup();
    }

    return filtered.findAll().sort(new String[] { "highlighted", "startOn", "endOn" }, new Sort[] { Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING });
  }

  /**
   * The date range is only added when both values pass the StringUtils.isNotEmpty check. Realm's between includes
   * both end dates.
   */
  private RealmQuery<NextEventORM> filterByDateRange(String beginFrom, String endUntil, RealmQuery<NextEventORM> filtered) {
    if (StringUtils.isNotEmpty(beginFrom) && StringUtils.isNotEmpty(endUntil)) {
      filtered = filtered.between("startOn", DateHelper.getInstance().parseDate(beginFrom), DateHelper.getInstance().parseDate(endUntil));
    }
    return filtered;
  }

  /**
   * Treats null, which getStringSet returns when the key is absent, the same as an empty set.
   */
  private boolean hasItems(Collection<?> states) {
    return states != null && !states.isEmpty();
  }

  /**
   * When "internacional" is selected, the filter is built from the complement: every acronym in
   * R.array.states_acronym minus the selected values, passed to applyAndFilters. For example, with
   * the selection {"internacional", "SP"}, "SP" is removed from the acronym list before filtering.
   * Otherwise the selected states go to applyOrFilters unchanged.
   */
  private RealmQuery<NextEventORM> filterByStates(RealmQuery<NextEventORM> filtered, Set<String> states, String field) {
    if (states.contains("internacional")) {
      Set<String> stateAcronyms = loadStateAcronyms();
      stateAcronyms.removeAll(states);
      return RealmFilterBuilder.getInstance().applyAndFilters(filtered, stateAcronyms, field);
    } else {
      return RealmFilterBuilder.getInstance().applyOrFilters(filtered, states, field);
    }
  }

  /**
   * Returns a new mutable set on each call, so the removeAll in filterByStates never touches the
   * resource array.
   */
  private final HashSet<String> loadStateAcronyms() {
    return new HashSet(Arrays.asList(getResources().getStringArray(R.array.states_acronym)));
  }

  private void openEvent(NextEventORM item) {
    // Flyer and Schedule share the flyer path.
    switch (EventRepository.ResourceType.fromValue(item.getType())) {
      case Flyer:
      case Schedule:
        openFlyer(item);
        break;
      case Url:
        openUrl(item);
        break;
      case App:
        openApp(item);
        break;
    }
  }

  private void openFlyer(NextEventORM event) {
    String action = event.getAction();

    if (!action.equalsIgnoreCase(String.format("netstorm://flyer/%s", event.getId()))) {
      Log.e(TAG, "Invalid flyer action " + action);
      Snackbar.make(layoutCoordinator, getString(R.string.INVALID_EVENT_ACTION, event.getName()), Snackbar.LENGTH_LONG).show();
      return;
    }

    // With a connection the flyer opens at once. Offline, it opens only if isUnavailable finds a
    // stored FlyerORM for the event.
    if (networkAvailable) {
      startActivity(IntentFactory.from(this).create(action));
    } else {
      if (isUnavailable(event)) return;
      startActivity(IntentFactory.from(this).create(action));
    }
  }

  private void openUrl(NextEventORM event) {
    String action = event.getAction();

    // Offline, isUnavailable always reports Url events as unavailable, so the URL is not opened
    // without a connection.
    if (networkAvailable) {
      startActivity(IntentFactory.from(this).create(action));
    } else {
      if (isUnavailable(event)) return;
      startActivity(IntentFactory.from(this).create(action));
    }
  }

  private void openApp(NextEventORM event) {
    String action = event.getAction();

    // The user's email is URL-encoded as UTF-8 and appended to the action. If encoding throws, the
    // action stays as stored.
    try {
      action = event.getAction() + URLEncoder.encode(SessionPreferences.getInstance(this).getUserEmail(), "utf-8");
    } catch (UnsupportedEncodingException e) {
      Log.e(TAG, e.toString());
    }

    Log.d(TAG, "App " + action);

    if (networkAvailable) {
      final PackageManager packageManager = this.getPackageManager();
      Intent intent = IntentFactory.from(this).create(action);

      // resolveActivity checks whether any installed activity handles the intent, so a missing app
      // leads to the store path instead of a failed start.
      if (intent.resolveActivity(packageManager) != null) {
        Log.d(TAG, "App installed " + intent);
        startActivity(intent);
      } else {
        Log.e(TAG, "No app to handle " + intent);

        // This intent only tests whether a store app is present. The page actually opened comes
        // from openStoreForApp once the app record for this event loads.
        intent = IntentFactory.from(this).create("market://details?id=%s");
        if (intent.resolveActivity(packageManager) != null) {
          EventRepository.getInstance().getApp(event.getId())
              .subscribeOn(Schedulers.io())
              .compose(this.bindToLifecycle())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(app -> openStoreForApp(app), error -> showLoadError(error));
        } else {
          Log.e(TAG, "No app to handle " + intent);
          Snackbar.make(layoutCoordinator, getString(R.string.PLAY_STORE_NOT_FOUND, event.getName()), Snackbar.LENGTH_LONG).show();
        }
      }
    } else {
      // Offline, the app is started only when its intent resolves to an installed activity.
      if (isUnavailable(event)) return;
      startActivity(IntentFactory.from(this).create(action));
    }
  }

  /**
   * Runs on the main thread with its own Realm, which it closes at the end. It stores the fetched
   * app through copyToRealmOrUpdate, so a repeated fetch replaces the record, then reads it back
   * and opens the store page for its androidAppPackage. The write also notifies the listener added
   * in onCreate, which rebuilds the list.
   */
  private void openStoreForApp(App app) {
    Realm realm = Realm.getDefaultInstance();

    Log.d(TAG, app.toString());

    com.dordezo.farol.codebase.models.app.App cachedApp =
        realm.where(com.dordezo.farol.codebase.models.app.App.class).equalTo("id", app.getId()).findFirst();

    realm.executeTransaction(realm1 -> saveAppRecord(app, realm1));

    cachedApp = realm.where(com.dordezo.farol.codebase.models.app.App.class).equalTo("id", app.getId()).findFirst();

    if (cachedApp != null) {
      startActivity(IntentFactory.from(this).create(String.format("market://details?id=%s", cachedApp.getAndroidAppPackage())));
    }
    realm.close();
  }

  /**
   * Copies the network model field by field into a new Realm object. It runs inside
   * executeTransaction, which commits or cancels the write as a whole.
   */
  private static void saveAppRecord(App app, Realm realm1) {
    com.dordezo.farol.codebase.models.app.App cachedModel = new com.dordezo.farol.codebase.models.app.App();
    cachedModel.setId(app.getId());
    cachedModel.setEventId(app.getEventId());
    cachedModel.setAndroidAppPackage(app.getAndroidAppPackage());
    cachedModel.setIosAppId(app.getIosAppId());
    realm1.copyToRealmOrUpdate(cachedModel);
  }

  private void showLoadError(Throwable error) {
    Log.e(TAG, error.toString());

    // HTTP failures show the server's status message; any other error shows the generic connection
    // message.
    if (error instanceof HttpException) {
      Snackbar.make(layoutCoordinator, ((HttpException) error).message(), Snackbar.LENGTH_LONG).show();
    } else {
      Snackbar.make(layoutCoordinator, R.string.CONNECTION_ERROR, Snackbar.LENGTH_LONG).show();
    }
  }

  /**
   * Check if the selected event action is currently unavailable
   */
  private Boolean isUnavailable(NextEventORM event) {

    // A Realm is opened and closed on every call, including once for each bound row.
    Realm realm = Realm.getDefaultInstance();
    Boolean isUnavailable = false;

    // With a connection the result stays false. Offline, Flyer and Schedule are unavailable when
    // no FlyerORM has their event id, Url always is, App is when no installed activity resolves
    // the action, and any other type counts as available.
    if (!networkAvailable) {
      switch (EventRepository.ResourceType.fromValue(event.getType())) {
        case Flyer:
        case Schedule:
          isUnavailable = realm.where(FlyerORM.class).equalTo("eventId", event.getId()).count() == 0;
          break;
        case Url:
          isUnavailable = true;
          break;
        case App:
          final PackageManager packageManager = this.getPackageManager();
          isUnavailable = IntentFactory.from(this).create(event.getAction()).resolveActivity(packageManager) == null;
          break;
        default:
          break;
      }
    }
    realm.close();
    return isUnavailable;
  }

  /**
   * Returns the locale's full date with its first letter capitalised. The date is replaced by a
   * relative label when startOn falls within the 15 days that start at today's midnight. For
   * example, an event three days ahead gets the days_to_event plural for 3, and one a day ahead
   * gets TOMORROW. Events outside the window keep the full date.
   */
  private String formatEventDate(NextEventORM item) {
    DateTime startOn = new DateTime(item.getStartOn());

    String dateFormat = DateTimeFormat.fullDate().print(startOn);
    dateFormat = dateFormat.substring(0, 1).toUpperCase()
        + dateFormat.substring(1, dateFormat.length());

    DateTime today = DateTime.now()
        .withHourOfDay(0)
        .withMinuteOfHour(0)
        .withSecondOfMinute(0)
        .withMillisOfSecond(0);

    DateTime maxDate = today.plusDays(15);

    Interval daysAhead = new Interval(today, maxDate);

    boolean contains = daysAhead.contains(startOn);

    if (contains) {
      // Only the day of the month is compared. Inside a 15-day window this can only match today,
      // because the same day number cannot recur in under 28 days.
      if (startOn.getDayOfMonth() == today.getDayOfMonth()) {
        dateFormat = getString(R.string.TODAY);
      } else {
        // daysBetween counts whole days from midnight, so an event at 20:00 two days ahead gives
        // 2.
        Days daysBetween = Days.daysBetween(today, startOn);
        int daysToEvent = daysBetween.getDays();

        if (daysToEvent == 1) {
          dateFormat = getString(R.string.TOMORROW);
        } else {
          dateFormat = getResources().getQuantityString(R.plurals.days_to_event, daysToEvent, daysToEvent);
        }
      }
    }

    return dateFormat;
  }

  /**
   * Keeps the results it was built with. When the query changes, the activity replaces the whole
   * adapter instead of updating this list.
   */
  public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

    private RealmResults<NextEventORM> events;
    private Context context;

    public EventsAdapter(Context context, RealmResults<NextEventORM> events) {
      this.context = context;
      this.events = events;
    }

    @Override public EventsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      View eventItemRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_events_list, parent, false);
      ViewHolder vh = new ViewHolder(eventItemRow);
      return vh;
    }

    @Override public void onBindViewHolder(final EventsAdapter.ViewHolder holder, final int position) {
      final NextEventORM item = events.get(position);

      // Check if the event action is currently available
      if (isUnavailable(item)) {
        holder.banner.setAlpha(0.67f);
      } else {
        holder.banner.setAlpha(1.0f);
      }

      // Rows whose endOn is before today's midnight are dimmed. An event that ended at 01:00 today
      // stays fully opaque.
      DateTime today = DateTime.now()
          .withHourOfDay(0)
          .withMinuteOfHour(0)
          .withSecondOfMinute(0)
          .withMillisOfSecond(0);

      if (new DateTime(item.getEndOn()).isBefore(today)) {
        holder.cardView.setAlpha(0.67f);
      } else {
        holder.cardView.setAlpha(1.0f);
      }

      holder.banner.setContentDescription(item.getName());

      // The banner image is picked by the event's category, so events in one category share a
      // banner.
      String bannerUrl = EventRepository.getImageUrl("category", item.getCategory(), null).toString();

      ImageUtils.getInstance().loadImage(context, bannerUrl, holder.banner);
      holder.date.setText(formatEventDate(item));
      holder.title.setText(item.getName());
      holder.location.setText(item.getLocationName());

      // The listener is set on every bind, so a recycled row opens the event it currently shows.
      holder.rootView.setOnClickListener((View view) -> onItemClicked(item, view));
    }

    @Override public int getItemCount() {
      return events.size();
    }

    private void onItemClicked(NextEventORM item, View view) {
      openEvent(item);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, and rootView keeps the whole
     * row as the click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
      View rootView;
      @BindView(R.id.eventCardView) CardView cardView;
      @BindView(R.id.label) TextView label;
      @BindView(R.id.eventBanner) ImageView banner;
      @BindView(R.id.eventDate) TextView date;
      @BindView(R.id.eventTitle) TextView title;
      @BindView(R.id.eventLocation) TextView location;

      public ViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
        this.rootView = v;
      }
    }
  }
}
