/*
 * Handles check-in at an event: the user picks an event and a location from two spinners backed by
 * Realm queries, scans a code with BarcodeCaptureActivity, and the scanned value is matched
 * against local registrations to show access granted or denied. A granted scan writes a pending
 * RegisterIndexORM record and starts uploading pending check-ins one by one, deleting each after
 * the server accepts it. The sync menu item restarts that queue and the event data sync. The Realm
 * instance opened in onCreate is shared by the queries, listeners and uploads, and is closed in
 * onDestroy.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.features.templates.adapters.RealmItemAdapter;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.RegisterIndexORM;
import com.dordezo.farol.codebase.models.RegisterORM;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.DateHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.codebase.util.barcode.BarcodeCaptureActivity;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.registration.RegistrationManager;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QRcodeFragment extends BaseFeatureFragment{

    private static final String TAG = QRcodeFragment.class.getCanonicalName();
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userExtraInfo)
    TextView userExtraInfo;
    @BindView(R.id.accessStatusIcon)
    ImageView accessStatusIcon;
    @BindView(R.id.accessStatusMessage)
    TextView accessStatusMessage;
    @BindView(R.id.status)
    TextView syncStatusMessage;
    @BindView(R.id.checkState)
    Switch checkState;
    /**
     * Stays null until a valid event is selected; while it is null, click refuses to start a scan.
     */
    String selectedEventId = null;

    private RealmChangeListener        eventListener;
    private RealmChangeListener        locationListener;
    private Realm            realm;
    private RealmItemAdapter eventAdapter;
    private RealmItemAdapter locationAdapter;
    String selectedLocationId = null;
    /**
     * Holds every upload subscription, so onDestroy can cancel them all at once.
     */
    private final CompositeSubscription checkInSubscriptions = new CompositeSubscription();

    static String getLogTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode,container,false);

        ButterKnife.bind(this,view);

        setHasOptionsMenu(true);

        Spinner eventSpinner = (Spinner)view.findViewById(R.id.eventSpinner);

        eventSpinner.setOnItemSelectedListener(new EventSelectionListener());

        // Uses the realm opened in onCreate, which the fragment lifecycle runs before
        // onCreateView.
        eventAdapter = new EventAdapter(getActivity(), realm.where(NextEventORM.class).findAll());
        eventSpinner.setAdapter(eventAdapter);

        Spinner locationSpinner = (Spinner)view.findViewById(R.id.locationSpinner);

        locationSpinner.setOnItemSelectedListener(new LocationSelectionListener());

        locationAdapter = new LocationAdapter(getActivity(), realm.where(LocationORM.class).sort("name").findAll());
        locationSpinner.setAdapter(locationAdapter);

        return view;
    }

    @OnClick(R.id.scanButton)
    public void click(){
        // A null event id means the event list has not loaded or has no valid event yet, so the
        // user gets a toast instead of a scan.
        if (selectedEventId != null) {
            Intent intent = new Intent(getActivity(), BarcodeCaptureActivity.class);
            // The same request code is checked in onActivityResult to pick out this scan's result.
            startActivityForResult(intent, 9001);
        }
        else {
            Toast.makeText(getContext(), "Baixando dados, tente novamente em instantes", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == 9001){
            if(resultCode == CommonStatusCodes.SUCCESS){
                if(data != null){
                    Barcode barcode = data.getParcelableExtra("Barcode");
                    String userId = barcode.rawValue;
                    // For a URL-like value, only the text after the last slash is kept, so a value
                    // starting with http and ending in "/u42" is matched as "u42"; a value with no
                    // slash is kept whole.
                    if(userId.startsWith("http")){
                        int index = userId.lastIndexOf("/");
                        if(index >= 0){
                            userId = userId.substring(index + 1, userId.length());
                        }
                    }
                    // Returns null when no registration for the selected event matches, which
                    // leads to the denied branch.
                    RegisterORM registration = findRegistration(userId, selectedEventId);
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("entityId", "evt_event");
                    dataMap.put("entityItemId", selectedEventId);
                    dataMap.put("location_id", selectedLocationId);
                    // Analytics records the raw scanned value, not the trimmed user id used for
                    // matching.
                    dataMap.put("scannedValue", barcode.rawValue);
                    Boolean success = false;
                    if(registration != null){
                        success = true;
                        showAccessGranted(registration);
                    }
                    else{
                        showAccessDenied(userId);
                    }
                    dataMap.put("success", success.toString());
                    AnalyticsTracker.track(getContext(), AnalyticsEvent.registration, dataMap);
                }
                else{
                    Log.d(TAG, "No barcode captured, intent data is null");
                    clearAccessStatus();
                }
            }
            else{
                Log.d(TAG, "Activity closed!");
                clearAccessStatus();
            }
        }
        else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns the first registration for the event whose statuses include one equal to 2 and whose
     * user matches the scanned id by either extId or _id; the group puts the OR around the user
     * conditions only, so the event and status filters always apply.
     */
    public RegisterORM findRegistration(String userId, String eventId) {
        return realm.where(RegisterORM.class)
                .equalTo("entityItem.id", eventId)
                .equalTo("statuses.status", Integer.valueOf(2))
                .beginGroup()
                .equalTo("user.extId", userId).or()
                .equalTo("user._id", userId).endGroup()
                .findFirst();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.add(0, 0, 0, getString(R.string.SYNC_DATA));
        item.setIcon(R.drawable.reload);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Fills the granted state, then records the check-in locally and starts uploading it; a
     * NullPointerException anywhere, such as a registration without a user or entity item, is
     * logged and stops the remaining steps.
     */
    public void showAccessGranted(RegisterORM registration){
        try {
            String fName = registration.getUser().getFullName();
            String uExtra = registration.getEntityItem().getName();
            userName.setText(fName);
            userExtraInfo.setText(uExtra);
            userExtraInfo.setVisibility(View.VISIBLE);
            int statusIcon = AppUtils.getImageResourceId("thumbs_up", getActivity());
            Drawable statusDrawable = getResources().getDrawable(statusIcon);
            AppUtils.tintDrawableIfPossible(R.color.colorPositive, statusDrawable, getActivity());
            accessStatusIcon.setImageDrawable(statusDrawable);
            accessStatusMessage.setText(getText(R.string.ACCESS_ALLOWED));
            accessStatusMessage.setTextColor(getResources().getColor(R.color.colorPositive));

            // The pending record is written before any upload, so a failed or cancelled upload
            // leaves it in Realm for syncNow to retry.
            realm.executeTransaction((transactionRealm) -> {
                RegisterIndexORM registerIndexORM = transactionRealm.createObject(RegisterIndexORM.class);
                registerIndexORM.setId(registration.getId());
                registerIndexORM.setAction(AnalyticsEvent.checkIn.toString());
                registerIndexORM.setTime(new DateTime().toDate());
                registerIndexORM.setLocationId(selectedLocationId);
                uploadCheckIn(registerIndexORM,
                        this::onCheckInSynced,
                        this::onCheckInFailed
                );
            });
        }
        catch(NullPointerException e){
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Runs only after the whole pending queue has been uploaded.
     */
    private void onCheckInSynced() {
        setSyncStatus(true);
    }

    private void onCheckInFailed(String msg) {
        setSyncStatus(false);
    }

    /**
     * Shows the scanned user's name when a local user record matches by extId or _id, and shows an
     * empty name otherwise.
     */
    public void showAccessDenied(String scannedValue){
        try {
            UserDataORM userData = realm.where(UserDataORM.class).equalTo("extId", scannedValue).or().equalTo("_id", scannedValue).findFirst();
            String fname = null;
            if (userData != null) {
                fname = userData.getFullName();
            }

            userName.setText(fname);
            userExtraInfo.setText(null);
            userExtraInfo.setVisibility(View.GONE);
            int statusIcon = AppUtils.getImageResourceId("thumbs_down", getActivity());
            Drawable statusDrawable = getResources().getDrawable(statusIcon);
            AppUtils.tintDrawableIfPossible(R.color.colorNegative, statusDrawable, getActivity());
            accessStatusIcon.setImageDrawable(statusDrawable);
            accessStatusMessage.setText(getText(R.string.ACCESS_DENIED));
            accessStatusMessage.setTextColor(getResources().getColor(R.color.colorNegative));
        }
        catch (NullPointerException e){
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Image resource 0 clears the icon, so a cancelled or empty scan leaves no stale result on
     * screen.
     */
    public void clearAccessStatus(){
        userName.setText(null);
        userExtraInfo.setText(null);
        accessStatusIcon.setImageResource(0);
        accessStatusMessage.setText(null);
    }

    @Deprecated
    public void uploadCheckIn(RegisterIndexORM registerIndexORM, final Callbacks.VoidCallback onSuccess, final Callbacks.StringCallback onError){

        // The request runs on the io scheduler, and its result comes back on the main thread,
        // where the fragment's Realm instance can be used.
        checkInSubscriptions.add(RegistrationManager.getInstance().checkIn(
                registerIndexORM.getId(),
                DateHelper.formatUtc(registerIndexORM.getTime()),
                registerIndexORM.getLocationId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (responseBody) -> afterCheckInUploaded(registerIndexORM, onSuccess, onError, responseBody),
                        (e) -> reportError(onError, e)));
    }

    /**
     * Uploads are chained: after one succeeds, its record is removed and the next pending record
     * is uploaded, so onSuccess is only called once the queue is empty; an error at any step calls
     * onError through reportError and ends the chain.
     */
    private void afterCheckInUploaded(RegisterIndexORM registerIndexORM, Callbacks.VoidCallback onSuccess, Callbacks.StringCallback onError, Void nil) {

        // The record is fetched again by id, and the delete is skipped if it is already gone.
        RegisterIndexORM currentReg = realm.where(RegisterIndexORM.class).equalTo("id", registerIndexORM.getId()).findFirst();

        if (currentReg != null) {
            realm.executeTransaction((realm1) -> deleteCheckIn(currentReg, realm1));
        }

        // Keep uploading while pending check-ins remain
        RegisterIndexORM nextReg = realm.where(RegisterIndexORM.class).findFirst();

        // Picks whichever pending record comes first; with three pending, three uploads run in
        // turn before onSuccess.
        if (nextReg != null) {
            uploadCheckIn(nextReg, onSuccess, onError);
        } else if (onSuccess != null) {
            onSuccess.method();
        }
    }

    private static void deleteCheckIn(RegisterIndexORM obj, Realm realm1) {
        obj.deleteFromRealm();
    }

    /**
     * onError may be null, in which case a failure is dropped silently.
     */
    private static void reportError(Callbacks.StringCallback onError, Throwable e) {
        if (onError != null) {
            onError.method(e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        syncNow();
        return true;
    }

    /**
     * Starts the pending check-in chain if any record exists, then starts the event data sync
     * straight away; the upload is asynchronous, so the later calls do not wait for it.
     */
    public void syncNow(){
        RegisterIndexORM registerIndexORM = realm.where(RegisterIndexORM.class).findFirst();

        if (registerIndexORM != null) {
            uploadCheckIn(registerIndexORM,
                    this::onSyncFinished,
                    this::onSyncFailed);
        }

        // The argument order here, and the call to startEventService, follow what
        // EventSyncIntentService and CloudDataSync expect.
        EventSyncIntentService.startSync(getActivity());

        startEventService();

        EventSyncIntentService.syncPending();
    }

    private void onSyncFinished() {
        setSyncStatus(true);
    }

    private void onSyncFailed(String msg) {
        setSyncStatus(false);
    }

    /**
     * Success clears the message, and failure shows the unsynced-data notice, which stays until a
     * later success.
     */
    public void setSyncStatus(boolean success){
        if(success) {
            syncStatusMessage.setText(null);
        }
        else{
            syncStatusMessage.setText(getString(R.string.UNSYNCED_DATA));
        }
    }

    public static QRcodeFragment newInstance(AppFeature feature){
        QRcodeFragment fragment = new QRcodeFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    /**
     * The listeners are registered on the whole Realm, so any committed change, including a
     * deleted check-in, refreshes both spinner adapters.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();

        // Kept in fields so the same instances can be removed in onDestroy.
        eventListener = (eventList) -> onEventsChanged(eventList);
        realm.addChangeListener(eventListener);

        locationListener = (locationList) -> onLocationsChanged(locationList);
        realm.addChangeListener(locationListener);
    }

    /**
     * The listener can run before onCreateView has created the adapter, so the adapter may still
     * be null here.
     */
    private void onEventsChanged(Object eventList) {
        eventAdapter.notifyDataSetChanged();
    }

    private void onLocationsChanged(Object locationList) {
        locationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Uploads still in flight are dropped; their check-ins stay pending for the next sync.
        checkInSubscriptions.unsubscribe();

        if (realm != null) {
            if (eventListener != null) {
                realm.removeChangeListener(eventListener);
            }

            if (locationListener != null) {
                realm.removeChangeListener(locationListener);
            }

            realm.close();
        }
    }

    public class EventSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long row) {

            NextEventORM orm = (NextEventORM)parent.getItemAtPosition(position);

            // A valid event is stored and saved to the session, and the location list is then
            // reloaded for it.
            if (orm.isValid()) {
                selectedEventId = orm.getId();

                SessionPreferences.getInstance(getContext()).saveEventId(selectedEventId);

                // Load app data
                startEventService();
            }
            else {
                // Clearing the id blocks scanning until a valid event is selected.
                selectedEventId = null;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            Log.d(QRcodeFragment.getLogTag(),"Nothing selected on Spinner!");
        }
    }

    public class LocationSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long row) {

            LocationORM orm = (LocationORM)parent.getItemAtPosition(position);

            // For a valid location, only the id is stored; an invalid one clears the id and
            // reloads locations for the current event.
            if (orm.isValid()) {
                selectedLocationId = orm.getId();
            }
            else {
                selectedLocationId = null;

                // Load data
                startEventService();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            Log.d(QRcodeFragment.getLogTag(),"Nothing selected on Spinner!");
            // With no location selected, check-ins are recorded with a null location id.
            selectedLocationId = null;
        }
    }

    public class EventAdapter extends RealmItemAdapter<NextEventORM> {

        public EventAdapter(Activity activity, RealmResults<NextEventORM> set) {
            super(activity, set);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row view is inflated on every call, and convertView is ignored.
            convertView = this.inflater.inflate(layoutResource, null, false);

            NextEventORM orm = getItem(position);

            ((TextView)convertView.findViewById(textViewResource)).setText(orm.getName());

            return convertView;
        }
    }

    public class LocationAdapter extends RealmItemAdapter<LocationORM> {

        public LocationAdapter(Activity activity, RealmResults<LocationORM> set) {
            super(activity, set);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            convertView = this.inflater.inflate(layoutResource, null, false);

            LocationORM orm = getItem(position);

            // An invalid or missing location leaves the row's text as the layout default.
            if (orm != null && orm.isValid()) {
                ((TextView)convertView.findViewById(textViewResource)).setText(orm.getName());
            }

            return convertView;
        }
    }

    /**
     * Passes the current event id, which may still be null, to CloudDataSync.loadLocations.
     */
    private void startEventService() {
        CloudDataSync.loadLocations(selectedEventId);
    }
}
