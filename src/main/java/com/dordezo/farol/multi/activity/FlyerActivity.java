/*
 * Shows one event's details, opened by a deep-link intent that carries the event id, and lets the
 * user register, withdraw interest, refer someone or share the event. onCreate reads the cached
 * NextEventORM and FlyerORM rows from Realm and binds the header, the map button with details, and
 * the bottom action buttons. A fresh flyer is then fetched through EventRepository and written to
 * Realm, and the Realm change listener re-runs the same three binders, so refreshes go through
 * that one path. Registration calls go through RegistrationManager and on success start
 * EventSyncIntentService. While resumed, connectivity drives an offline Snackbar, and analytics
 * start and finish events bracket each resumed period.
 */
package com.dordezo.farol.multi.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.FlyerORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.IntentFactory;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.event.Flyer;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.multi.util.MapIntentFactory;
import com.dordezo.farol.registration.RegistrationManager;
import com.dordezo.farol.registration.RegistrationManager.RegistrationStatus;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extending RxAppCompatActivity supplies bindToLifecycle(), which each Rx chain here uses so its
 * subscription ends at the lifecycle event opposite the one where it was made: onCreate pairs with
 * onDestroy, and onResume or later pairs with onPause.
 */
public class FlyerActivity extends RxAppCompatActivity {
    private static final String logTag = FlyerActivity.class.getSimpleName();

    /**
     * Created anew in each onResume and shown at once; the connectivity stream dismisses it when a
     * connection is reported.
     */
    private Snackbar offlineSnackbar;

    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.layoutCoordinator) CoordinatorLayout layoutCoordinator;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.eventName) TextView eventName;
    @BindView(R.id.eventDate) TextView eventDate;
    @BindView(R.id.eventLocationName) TextView eventLocationName;
    @BindView(R.id.eventDetails) HtmlTextView details;
    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.actionRegisterButton) AppCompatButton actionRegister;
    @BindView(R.id.actionReferButton) AppCompatButton actionRefer;
    @BindView(R.id.actionRemoveInterestButton) AppCompatButton actionRemoveInterest;

    @BindView(R.id.bottom_toolbar) LinearLayout bottomToolbar;
    /**
     * Managed Realm rows for the current event. Both stay null when no event id arrived or nothing
     * is cached yet, and each binder checks for that; they can be read only while realm is open.
     */
    private NextEventORM nextEvent;
    private FlyerORM flyer;
    /**
     * Set only from a deep-link intent; when it is absent nothing is loaded and the binders return
     * early.
     */
    private String eventId;

    /**
     * Kept in a field so onDestroy can remove the same listener instance it added.
     */
    private RealmChangeListener realmChangeListener;
    private Realm realm;
    private Boolean interested = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyer);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The id extra is read only when the deep-link flag is true; any other launch leaves
        // eventId null.
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            eventId = getIntent().getExtras().getString("id", null);
            Log.d(logTag, "Event id: " + eventId);
        }

        // Opened on the main thread and closed in onDestroy; a Realm instance belongs to the
        // thread that opened it, so all queries and writes here run on the main thread.
        realm = Realm.getDefaultInstance();

        // Any committed write to the default Realm, including the flyer stored by onFlyerLoaded,
        // re-queries both rows and rebinds the screen.
        realmChangeListener = changedRealm -> reloadFromRealm(changedRealm);
        realm.addChangeListener(realmChangeListener);

        if (eventId != null && !eventId.isEmpty()) {
            nextEvent = realm.where(NextEventORM.class).equalTo("id", eventId).findFirst();
        }
        if (eventId != null && !eventId.isEmpty()) {
            flyer = realm.where(FlyerORM.class).equalTo("eventId", eventId).findFirst();
        }

        // Binds whatever is already cached, so the screen has content before the network answer
        // arrives.
        bindEventHeader();
        bindLocation();
        updateRegistrationButtons();

        if (eventId != null && !eventId.isEmpty()) {
            // The fetch runs on the io scheduler and the result returns on the main thread, where
            // the Realm instance above may be used; the write it causes then fires the change
            // listener.
            EventRepository
                    .getInstance()
                    .getFlyer(eventId)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(flyer -> onFlyerLoaded(flyer), error -> logError(error));
        }

    }

    /**
     * Repeats the two queries from onCreate without the id guard, then the three binders, which do
     * their own null and empty checks.
     */
    private void reloadFromRealm(Object changedRealm) {
        Log.d(logTag, "realmListener");
        nextEvent = realm.where(NextEventORM.class).equalTo("id", eventId).findFirst();
        flyer = realm.where(FlyerORM.class).equalTo("eventId", eventId).findFirst();
        bindEventHeader();
        bindLocation();
        updateRegistrationButtons();
    }


    /**
     * executeTransaction commits the write, or cancels it if storeFlyer throws.
     */
    private void onFlyerLoaded(Flyer flyer) {
        this.realm.executeTransaction(realm -> storeFlyer(flyer, realm));
    }

    /**
     * Maps the network Flyer onto a new FlyerORM and upserts it. Coordinates arrive as strings:
     * index 0 becomes X, index 1 becomes Y, and an empty string stores null. For example ["-46.6",
     * ""] gives X -46.6 and Y null, while a one-element list sets X and leaves Y unset. A
     * non-numeric string makes Double.parseDouble throw NumberFormatException.
     */
    private void storeFlyer(Flyer flyer, Realm realm) {
        LocationORM location = new LocationORM();
        if (flyer.getLocation() != null) {
            location.setId(flyer.getLocation().id);
            location.setName(flyer.getLocation().name);
        }

        if (flyer.getLocation() != null && flyer.getLocation().geometry != null && flyer.getLocation().geometry.getCoordinates() != null 
		&& flyer.getLocation().geometry.getCoordinates().size() > 0) {

            if (flyer.getLocation().geometry.getCoordinates().size() >= 1) {
                if (flyer.getLocation().geometry.getCoordinates().get(0).isEmpty()) {
                    location.setX(null);
                } else {
                    location.setX(Double.parseDouble(flyer.getLocation().geometry.getCoordinates().get(0)));

                }
            }

            if (flyer.getLocation().geometry.getCoordinates().size() >= 2) {
                if (flyer.getLocation().geometry.getCoordinates().get(1).isEmpty()) {
                    location.setY(null);
                } else {
                    location.setY(Double.parseDouble(flyer.getLocation().geometry.getCoordinates().get(1)));
                }
            }
        }

        FlyerORM flyerORM = new FlyerORM();
        flyerORM.setId(flyer.getId());
        flyerORM.setEventId(flyer.getEventId());
        flyerORM.setUrl(flyer.getUrl());
        flyerORM.setDetails(flyer.getDetails());
        flyerORM.setName(flyer.getName());
        // The LocationORM built above is kept only when the flyer has a location; otherwise it is
        // discarded and the row's location is null.
        flyerORM.setLocation(flyer.getLocation() != null ? location : null);        
	// copyToRealmOrUpdate overwrites an existing row with the same primary key instead of adding a
	// second one.
	realm.copyToRealmOrUpdate(flyerORM);
        // Re-read by this screen's eventId rather than the flyer's own, so the field holds the
        // managed row and not the unmanaged copy built above.
        this.flyer = realm.where(FlyerORM.class).equalTo("eventId", eventId).findFirst();
    }

    private static void logError(Throwable e) {
        Log.e(logTag, e.getLocalizedMessage());
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Shown before any connectivity value is known, so the screen starts out treated as
        // offline until the stream reports otherwise.
        offlineSnackbar = Snackbar.make(layoutCoordinator, String.format("%s, %s", getString(R.string.NO_INTERNET_CONNECTION), getString(R.string.USING_LOCAL_DATA).toLowerCase()), Snackbar.LENGTH_INDEFINITE);
        offlineSnackbar.show();

        // Subscribed in onResume, so bindToLifecycle ends it in onPause. debounce drops states
        // replaced within 100 ms, so only a settled value reaches setOfflineMode.
        com.github.pwittchen.reactivenetwork.library.ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOnline -> setOfflineMode(isOnline));

        // Paired with the entityFinish event in onPause under the same keys, so analytics can
        // match the start and end of each visit.
        Map<String, String> data = new HashMap<>();
        data.put("entityId", "evt_event");
        data.put("entityItemId", eventId);
        AnalyticsTracker.track(this, AnalyticsEvent.entityStart, data);
    }

    /**
     * Runs on the main thread, so it can touch the Snackbar and buttons directly; the connectivity
     * value is stored in interested before the buttons are refreshed.
     */
    private void setOfflineMode(Boolean isOnline) {
        this.interested = isOnline;
        if (isOnline) {
            offlineSnackbar.dismiss();
        } else {
            offlineSnackbar.show();
        }
        updateRegistrationButtons();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Map<String, String> data = new HashMap<>();
        data.put("entityId", "evt_event");
        data.put("entityItemId", eventId);
        AnalyticsTracker.track(this, AnalyticsEvent.entityFinish, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before close so no callback reaches a closed instance; after
        // close the managed rows in nextEvent and flyer can no longer be read.
        realm.removeChangeListener(realmChangeListener);
        realm.close();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_flyer, menu);

        // A colour resource id, not a resolved colour value, is what AppUtils.tintMenuIcons
        // receives.
        int menuIconColor = R.color.colorMenuIcon;
        AppUtils.tintMenuIcons(menuIconColor, menu, this);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only switches the share item on for a loaded, non-private event; it never hides it.
        // shareEvent reads nextEvent without a null check, so this condition is what keeps the
        // item tied to a loaded event.
        if (nextEvent != null && !nextEvent.getPrivate()) {
            menu.findItem(R.id.action_share).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareEvent(true);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * ArrayAdapter displays each item's toString(), so returning label makes the row text the app
     * name; the icon is added in getView.
     */
    private static class ShareTarget {
        public final String label;
        public final Drawable icon;

        public ShareTarget(String label, Drawable icon) {
            this.label = label;
            this.icon = icon;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private void shareEvent(Boolean sharePost) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        if (sharePost) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, buildShareText());
            attachShareImage(sendIntent);
        }

        // The dialog keeps this order, so the position the user taps indexes this list directly.
        final List<ResolveInfo> activitiesInfo = getPackageManager().queryIntentActivities(sendIntent, 0);
        final List<ShareTarget> activities = new ArrayList<>();
        for (int i = 0; i < activitiesInfo.size(); i++) {
            ResolveInfo info = activitiesInfo.get(i);
            String packageName = info.activityInfo.packageName;

            // These targets are left out of the share chooser
            String targetActivity = info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity : "NULL";
            if (packageName.equals("com.samsung.android.app.FileShareClient")
                    || packageName.equals("com.android.bluetooth")
                    || packageName.equals("com.google.android.apps.photos")
                    || targetActivity.equals("com.facebook.timeline.stagingground.ProfilePictureShareActivity")
                    || packageName.equals("com.google.android.apps.maps")
                    || packageName.equals("com.samsung.android.email.provider")
                    || packageName.equals("com.microsoft.office.onenote")
                    || packageName.equals("com.google.android.apps.docs")
                    || packageName.equals("com.microsoft.skydrive")
                    || packageName.equals("com.skype.raider")
                    || packageName.equals("com.samsung.android.app.simplesharing")
                    || packageName.equals("com.google.android.gm")
                    || packageName.equals("com.google.android.talk")
                    ) {
                // Removing the excluded entry keeps activitiesInfo aligned index for index with
                // activities, which the click handler depends on; i-- makes the loop re-test the
                // element that slid into this slot. With [A, X, B] and X excluded, i=1 removes X,
                // drops back to 0, and the next pass checks B at index 1.
                activitiesInfo.remove(i);
                i--;
            } else {
                activities.add(new ShareTarget(info.loadLabel(getPackageManager()).toString(), info.loadIcon(getPackageManager())));
            }
        }

        ListAdapter adapter = new ArrayAdapter<ShareTarget>(this, android.R.layout.select_dialog_item, android.R.id.text1, activities) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                TextView tv = (TextView) row.findViewById(android.R.id.text1);

                tv.setCompoundDrawablesWithIntrinsicBounds(activities.get(position).icon, null, null, null);
                // Converts 5 dp to pixels with rounding: density 2.0 gives 10.5, truncated to 10,
                // and density 3.0 gives 15.
                tv.setCompoundDrawablePadding((int) (getResources().getDisplayMetrics().density * 5 + 0.5f));
                return row;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.SHARE_EVENT_WITH));

        builder.setAdapter(adapter, (dialog, item) -> {
            ResolveInfo selectedActivity = activitiesInfo.get(item);
            // The lower-cased app label is what gets logged as the share channel.
            String activityType = selectedActivity.activityInfo.loadLabel(getPackageManager()).toString().toLowerCase();
            Map<String, String> data = new HashMap<>();
            data.put("entityId", "evt_event");
            data.put("entityItemId", eventId);
            data.put("activityType", activityType);

            AnalyticsTracker.track(this, AnalyticsEvent.share, data);

            // The picture is attached once its download has finished, when a target is picked.
            if (sharePost) {
                // sharedImageUri is null until a download has finished and otherwise holds the
                // latest result, which is an empty Uri after a failed download.
                sendIntent.putExtra(Intent.EXTRA_STREAM, sharedImageUri);
            }
            // setPackage sends the intent straight to the chosen app instead of opening another
            // chooser.
            sendIntent.setPackage(selectedActivity.activityInfo.packageName);
            startActivity(sendIntent);
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Picks the registered wording for any status other than NotRegistered; for NotRegistered the
     * else-if also matches, because it is not Approved, and the default text stays. So Waiting
     * gives the registered text and NotRegistered the other. nextEvent must be non-null here.
     */
    private String buildShareText() {
        String shareText = getString(R.string.SHARE_NOT_REGISTERED_EVENT, nextEvent.getName());

        if(!RegistrationManager.RegistrationStatus.fromValue(nextEvent.getUserStatus()).equals(RegistrationStatus.NotRegistered)) {
            shareText = getString(R.string.SHARE_REGISTERED_EVENT, nextEvent.getName());
        }else if (!RegistrationManager.RegistrationStatus.fromValue(nextEvent.getUserStatus()).equals(RegistrationStatus.Approved)){
            shareText = getString(R.string.SHARE_NOT_REGISTERED_EVENT, nextEvent.getName());
        }

        return shareText;
    }

    /**
     * Written on the main thread by ImageDownloadTask and read when a share target is picked.
     */
    private Uri sharedImageUri;

    /**
     * Uses the same category image URL as the header. The download is asynchronous, so this
     * returns before the image exists.
     */
    private void attachShareImage(Intent intent) {
        String imageUrl = EventRepository
                .getImageUrl("category", nextEvent.getCategory(), null)
                .toString();
        new ImageDownloadTask().execute(imageUrl);
        intent.setType("image/*");
    }

    /**
     * Non-static inner class so it can show a dialog on the activity and write its sharedImageUri.
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker, so the
     * dialog opened before the download is closed when it ends.
     */
    class ImageDownloadTask extends AsyncTask<String, Integer, Uri> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(FlyerActivity.this, "Wait",
                    "Downloading Image");

        }

        @Override
        protected Uri doInBackground(String... params) {
            Log.d(logTag, "IIIIIIIIIIIIIII entrou no metodo ");

            return downloadImage(params[0]);
        }

        @Override
        protected void onPostExecute(Uri result) {

            onImageLoaded(result);
        }

        /**
         * Stores the result where the share dialog's click handler reads it, then closes the
         * progress dialog.
         */
        protected void onImageLoaded(Uri imageUri) {

            Log.d(logTag, "IIIIIIIIIIIIIII RESULTTTT");

            sharedImageUri = imageUri;

            progressDialog.dismiss();  //dismiss the progress dialog
        }
    }


    // Downloads the image and stores it in the media store, returning its Uri or an empty Uri on failure
    public Uri downloadImage(String url) {
        // Starting from an empty string means a failure before insertImage ends with an empty Uri.
        String path = "";
        try {
            URL urlImage = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urlImage.openConnection();
            // Read timeout is 10 s and connect timeout 15 s; hitting either throws, and the catch
            // below handles it like any other failure.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            String authToken = FarolSdk.getInstance().getAuthToken();
            // Sends the SDK token as the Authorization header, as bindEventHeader does for Glide.
            conn.setRequestProperty("Authorization", authToken);
            int response = conn.getResponseCode();

            Log.d(logTag, "DDDDDDDDDDD RESPONSE " + conn.getResponseMessage());

            // Only HTTP 200 is decoded; any other status, such as 304 or 404, leaves path empty.
            if (response == 200) {
                InputStream is = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();

                // insertImage saves the bitmap into the shared image collection and returns its
                // content URI string, or null.
                path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
            }

        } catch (Exception e) {
            Log.e(logTag, "Erro ao baixar imagem");
        } finally {
            // Because the return sits in finally, the caller receives a Uri even when an exception
            // was thrown and logged.
            Log.d(logTag, "pathpathpathpathpath " + path);

            // insertImage returns null when the image could not be stored
            return Uri.parse(path != null ? path : "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Log.d(logTag, "BBBBBB entrou no permission result ");

        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
            }

        }
    }

    /**
     * Fills the collapsing header from nextEvent: the category image as background, then name,
     * date and place. Views are only ever made visible here, so a blank name or place keeps
     * whatever visibility the layout gave it.
     */
    private void bindEventHeader() {
        if (eventId == null || eventId.isEmpty() || nextEvent == null) {
            return;
        }

        String imageUrl = EventRepository
                .getImageUrl("category", nextEvent.getCategory(), null)
                .toString();

        // Glide sends these headers with the image request, so the image server gets the same
        // credentials and user agent as other SDK calls.
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("Authorization", FarolSdk.getInstance().getAuthToken())
                .addHeader("User-Agent", FarolSdk.getInstance().getUserAgent())
                .build());

        // Loading into a SimpleTarget lets the bitmap become the toolbar layout's background
        // instead of an ImageView's content; placeholder and error use the same drawable, passed
        // in through onLoadStarted and onLoadFailed.
        Glide
                .with(this)
                .asBitmap()
                .load(glideUrl)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(com.dordezo.R.drawable.no_event_image)
                        .error(com.dordezo.R.drawable.no_event_image))
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        BitmapDrawable background = new BitmapDrawable(getBaseContext().getResources(), bitmap);
                        collapsingToolbarLayout.setBackground(background);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        collapsingToolbarLayout.setBackground(drawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        collapsingToolbarLayout.setBackground(drawable);
                    }
                });

        if (getSupportActionBar() != null) {
            // Clears the action bar title so the event name appears only in the eventName view.
            getSupportActionBar().setTitle("");
        }

        if (nextEvent.getName() != null) {
            if (!nextEvent.getName().isEmpty()) {
                eventName.setVisibility(View.VISIBLE);
                eventName.setText(nextEvent.getName());
            }
        }

        DateTime start = new DateTime(nextEvent.getStartOn());
        DateTime end = new DateTime(nextEvent.getEndOn());

        String dateText = "";
        // Equal instants print one long-format date; anything else prints a medium-format range.
        // An event from 10:00 to 18:00 on one day is not equal, so it prints the same medium date
        // twice joined by " - ".
        if (start.equals(end)) {
            dateText = DateTimeFormat.longDate().print(start);
        } else {
            String startDate = DateTimeFormat.mediumDate().print(start);
            String endDate = DateTimeFormat.mediumDate().print(end);
            dateText = startDate + " - " + endDate;
        }

        // dateText is always assigned a string, so only the empty check decides visibility; the
        // text is set either way.
        if (dateText != null) {
            if (!dateText.isEmpty()) {
                eventDate.setVisibility(View.VISIBLE);
            }
        }
        eventDate.setText(dateText);

        if (nextEvent.getLocationName() != null) {
            if (!nextEvent.getLocationName().isEmpty()) {
                eventLocationName.setVisibility(View.VISIBLE);
                eventLocationName.setText(nextEvent.getLocationName());
            }
        }
    }

    /**
     * Needs the flyer row; the map button is configured only when both coordinates are set. A
     * location named "Online" hides the button and returns at once, so for it the details below
     * are not bound either.
     */
    private void bindLocation() {        
	if (flyer == null) {
            return;
        }

	LocationORM location = flyer.getLocation();
        if (location != null && (location.getX() != null && location.getY() != null)) {

            final Intent intent = MapIntentFactory.getInstance().createMapIntent(location.getName(), location.getX(),location.getY());
            if (location.getName().toString().equals("Online")){
                fab.setVisibility(View.GONE);
                return;
            } else {

            
                fab.setVisibility(View.VISIBLE);                
		// The intent is built per bind and captured by the listener, so a later rebind replaces it
		// with one for the new coordinates.
		fab.setOnClickListener(view -> openLocationIntent(intent, view));
            }
        }
        if (flyer.getDetails() != null) {
            if (!flyer.getDetails().isEmpty()) {
                details.setVisibility(View.VISIBLE);
                // Renders the details as HTML; RemoteImageGetter fetches images referenced in it.
                details.setHtml(flyer.getDetails(), new HtmlTextView.RemoteImageGetter());
            }
        }
        
    }

    private void openLocationIntent(Intent intent, View view) {
        startActivity(intent);
    }

    /**
     * Hides the toolbar and all three buttons first, then shows at most one, so each rebind starts
     * from a clean state. Approved and NotApproved show nothing, Waiting offers removing interest
     * and NotRegistered offers registering.
     */
    private void updateRegistrationButtons() {
        Log.d(logTag, "registrationData");

        if (eventId == null || eventId.isEmpty() || nextEvent == null) {
            Log.d(logTag, "registrationData: no event");

            return;
        }
        Log.d(logTag, "registrationData: " + nextEvent.getId());

        bottomToolbar.setVisibility(View.GONE);

        actionRefer.setVisibility(View.GONE);
        actionRegister.setVisibility(View.GONE);
        actionRemoveInterest.setVisibility(View.GONE);

        if (!nextEvent.getPrivate()) {
            Log.d(logTag, "registrationData: public");

            switch (RegistrationStatus.fromValue(nextEvent.getUserStatus())) {
                case Approved:
                    Log.d(logTag, "registrationData: approved, no action");

                    break;
                case NotApproved:
                    Log.d(logTag, "registrationData: not approved, no action");

                    break;
                case Waiting:
                    Log.d(logTag, "registrationData: interested, remove interest");

                    bottomToolbar.setVisibility(View.VISIBLE);
                    actionRemoveInterest.setVisibility(View.VISIBLE);
                    break;
                case NotRegistered:
                    Log.d(logTag, "registrationData: not registered, register");

                    bottomToolbar.setVisibility(View.VISIBLE);
                    actionRegister.setVisibility(View.VISIBLE);
                    break;
            }

        } else {
            Log.d(logTag, "registrationData: private");

            // On private events, users whose email ends with the fixed corporate suffix get the
            // refer button whatever their status; everyone else follows the same status rules as a
            // public event.
            if (SessionPreferences.getInstance(this).getUserEmail().endsWith("@corp.example")) {
                Log.d(logTag, "registrationData: corp user, refer");

                bottomToolbar.setVisibility(View.VISIBLE);
                actionRefer.setVisibility(View.VISIBLE);
            } else {
                Log.d(logTag, "registrationData: not corp user");
                switch (RegistrationStatus.fromValue(nextEvent.getUserStatus())) {
                    case Approved:
                        Log.d(logTag, "registrationData: approved, no action");

                        break;
                    case NotApproved:
                        Log.d(logTag, "registrationData: not approved, no action");

                        break;
                    case Waiting:
                        Log.d(logTag, "registrationData: interested, remove interest");

                        bottomToolbar.setVisibility(View.VISIBLE);
                        actionRemoveInterest.setVisibility(View.VISIBLE);
                        break;
                    case NotRegistered:
                        Log.d(logTag, "registrationData: not registered, register");

                        bottomToolbar.setVisibility(View.VISIBLE);
                        actionRegister.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog, sends the registration for the stored user id and
     * eventId, and reports through onRegistrationSucceeded or showRegistrationError.
     */
    @OnClick(R.id.actionRegisterButton)
    public void doActionRegister(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only prepares the confirmation text; it is shown after the request succeeds.
        builder.setMessage(
                "Solicitação de inscrição finalizada! Agradecemos seu interesse no(a) "
                        + nextEvent.getName()
                        + ". Sua solicitação será analisada e em breve você receberá uma notificação com feedback do seu registro.")
                .setPositiveButton("Ok", (dialog, id) -> dialog.dismiss())
                .create();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Carregando");
        progressDialog.setMessage("Por favor aguarde");
        progressDialog.show();
        progressDialog.setCancelable(false);

        Log.d(logTag, "doActionRegister");
        // Captured now from the flyer's URL, if there is one, so a rebind during the request does
        // not change where success leads.
        Intent openUrlIntent = flyer != null && flyer.getUrl() != null && !flyer.getUrl().isEmpty() ? IntentFactory.getInstance(this).createIntent(flyer.getUrl()) : null;


        // Subscribed after onResume, so bindToLifecycle ends the subscription at onPause and a
        // result arriving later is not delivered.
        RegistrationManager.getInstance()
                .register(SessionPreferences.getInstance(this).getUserId(), eventId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onRegistrationSucceeded(progressDialog, builder, openUrlIntent, result), error -> {
                    progressDialog.hide();
                    showRegistrationError(error);
                });
    }

    /**
     * show() builds a fresh dialog from the builder. The sync service is started to refresh stored
     * data, whose writes rebind the screen through the change listener, and then the flyer's link
     * opens if one was captured.
     */
    private void onRegistrationSucceeded(ProgressDialog progressDialog, AlertDialog.Builder builder, Intent openUrlIntent, Void result) {
        Log.d(logTag, "Registration success " + result);

        progressDialog.hide();

        builder.show();

        startService(new Intent(this, EventSyncIntentService.class));

        if (openUrlIntent != null) {
            Log.d(logTag, "open url " + openUrlIntent);
            startActivity(openUrlIntent);
        }
    }

    /**
     * HttpException.message() is the status message of the HTTP response; any other error, such as
     * a missing connection, shows the generic connection text.
     */
    private void showRegistrationError(Throwable error) {
        Log.e(logTag, "Registration error " + error.toString());
        if (error instanceof HttpException) {
            Toast
                    .makeText(this,
                            ((HttpException) error).message(),
                            Toast.LENGTH_LONG)
                    .show();
        } else {
            Toast
                    .makeText(this,
                            R.string.CONNECTION_ERROR,
                            Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Mirrors doActionRegister but unregisters by nextEvent.getId(), which equals eventId because
     * nextEvent was queried by it, and opens no link afterwards.
     */
    @OnClick(R.id.actionRemoveInterestButton)
    public void doActionRemoveInterest(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(
                "Seu interesse para o evento "
                        + nextEvent.getName()
                        + " foi removido com sucesso.")
                .setPositiveButton("Ok", (dialog, id) -> dialog.dismiss())
                .create();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Carregando");
        progressDialog.setMessage("Por favor aguarde");
        progressDialog.show();
        progressDialog.setCancelable(false);

        Log.d(logTag, "doActionRemoveInterest");

        RegistrationManager.getInstance()
                .unregister(SessionPreferences.getInstance(this).getUserId(), nextEvent.getId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onUnregistrationSucceeded(progressDialog, builder, result), error -> {
                    progressDialog.hide();
                    showUnregistrationError(error);
                });
    }

    private void onUnregistrationSucceeded(ProgressDialog progressDialog, AlertDialog.Builder builder, Void result) {
        Log.d(logTag, "Unregistration success");

        progressDialog.hide();
        builder.show();

        startService(new Intent(this, EventSyncIntentService.class));

    }

    private void showUnregistrationError(Throwable error) {
        Log.e(logTag, "Registration error " + error.toString());
        if (error instanceof HttpException) {
            Toast
                    .makeText(this,
                            ((HttpException) error).message(),
                            Toast.LENGTH_LONG)
                    .show();
        } else {
            Toast
                    .makeText(this,
                            R.string.CONNECTION_ERROR,
                            Toast.LENGTH_LONG)
                    .show();
        }
    }


    /**
     * Passes the current id to ReferActivity under the "event_id" extra.
     */
    @OnClick(R.id.actionReferButton)
    public void doActionRefer(View view) {
        Log.d(logTag, "doActionRefer");

        startActivity(new Intent(this, ReferActivity.class).putExtra("event_id", eventId));
    }

}
