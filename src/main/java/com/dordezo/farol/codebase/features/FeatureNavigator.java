/*
 * Routes an app feature chosen by the user to the screen or action its template names.
 * handleFeature logs an analytics event and sends logged-out users to login when a feature
 * requires it. It handles the "app", "contact" and "logout" templates itself and passes every
 * other template to showFragment. showFragment builds a fragment, or instead starts an activity,
 * opens a dialog, or calls handleFeature again for another feature; any fragment it builds
 * replaces the content of the container given to the constructor. The navigator keeps the chosen
 * fragment in a field and passes itself as feature handler to some fragments so they can route
 * further features through it.
 */
package com.dordezo.farol.codebase.features;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.activity.MatchActivity;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.base.BaseFeatureFragment.FeatureFragmentBuilder;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.features.templates.adapters.CouponDataSource;
import com.dordezo.farol.codebase.features.templates.adapters.EntityDataSource;
import com.dordezo.farol.codebase.features.templates.adapters.NotificationAdapter;
import com.dordezo.farol.codebase.features.templates.adapters.OrderAdapter;
import com.dordezo.farol.codebase.features.templates.fragments.AboutFragment;
import com.dordezo.farol.codebase.features.templates.fragments.DefaultFragment;
import com.dordezo.farol.codebase.features.templates.fragments.ListFragment;
import com.dordezo.farol.codebase.features.templates.fragments.QRcodeFragment;
import com.dordezo.farol.codebase.features.templates.fragments.TextFragment;
import com.dordezo.farol.codebase.features.templates.fragments.WebFragment;
import com.dordezo.farol.codebase.features.templates.adapters.MatchAdapter;
import com.dordezo.farol.codebase.features.templates.adapters.MatchmakingDataSource;
import com.dordezo.farol.codebase.models.EntityORM;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.OrderORM;
import com.dordezo.farol.codebase.models.RegisterIndexORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.service.NotificationScheduler;
import com.dordezo.farol.codebase.util.IntentFactory;
import com.dordezo.farol.codebase.util.LoginNavigator;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.PushRegistrar;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.fragment.HomeFragment;
import com.dordezo.farol.multi.fragment.SearchFilterFragment;
import com.dordezo.farol.multi.service.BootCompleteBroadcastReceiver;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.multi.service.FormsUrlManager;
import com.dordezo.farol.single.activity.ContentGuideWizardActivity;
import com.dordezo.farol.single.fragment.AgendaFragment;
import com.dordezo.farol.single.fragment.ChatListFragment;
import com.dordezo.farol.single.fragment.EventGuideFragment;
import com.dordezo.farol.single.fragment.EventMapFragment;
import com.dordezo.farol.single.fragment.ExhibitorListFragment;
import com.dordezo.farol.single.fragment.FeatureButtonsFragment;
import com.dordezo.farol.single.fragment.GameFragment;
import com.dordezo.farol.single.fragment.HomeSingleFragment;
import com.dordezo.farol.single.fragment.KeynoteFragment;
import com.dordezo.farol.single.fragment.SocialFragment;
import com.dordezo.farol.single.fragment.SpeakerListFragment;
import com.dordezo.farol.single.fragment.SponsorListFragment;
import com.dordezo.farol.single.fragment.TrackTabsFragment;
import com.dordezo.farol.user.UserPreferences;
import com.dordezo.farol.user.UserRepository;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.schedulers.Schedulers;

public class FeatureNavigator {
    /**
     * Tag used by every Log call in this class.
     */
    public static final String TAG = "a";

    /**
     * Holds the fragment chosen by the latest showFragment call; it is not reset at the start of
     * that call, so a branch that assigns nothing (web profile or poll, content_guide, chat
     * without consent) leaves the previous fragment here, and the final replace step uses it
     * again.
     */
    private Fragment fragment = null;
    private AppCompatActivity activity;
    /**
     * View id whose content each showFragment transaction replaces.
     */
    private int containerId;

    public FeatureNavigator(AppCompatActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    /**
     * Returns false only for a null feature; every other path returns true, including the one that
     * redirects to the login screen instead of opening the feature.
     */
    public Boolean handleFeature(AppFeature feature) {
        if (feature == null) {
            return false;
        }

        // The feature id and template go with each feature event, and tracking runs before the
        // access check, so features blocked for logged-out users are still counted.
        Map<String, String> customProperties = new HashMap<>();
        customProperties.put("featureId", feature.getId());
        customProperties.put("template", feature.getTemplate());
        AnalyticsTracker.track(activity, AnalyticsEvent.feature, customProperties);

        // Only an access value equal to "logged" blocks a logged-out user; a null access or any
        // other value lets the feature through.
        if (!SessionPreferences.getInstance(activity).isLoggedIn() && feature.getAccess() != null && feature.getAccess().equals("logged")) {
            LoginNavigator.openLoginScreen(activity);
            return true;
        }

        // Switching on a String calls hashCode, so a null template throws NullPointerException
        // here.
        switch (feature.getTemplate()) {
            case "app":
                openExternalApp(feature);
                break;
            case "contact":
                sendFormEmail(feature);
                break;
            case "logout":
                if (SessionPreferences.getInstance(activity).isLoggedIn()) {
                    // The unsynced-data check applies only to the app code "eventelis"; logged-in
                    // users of other apps are logged out at once.
                    if (App.get().getCode().equals("eventelis")) {
                        // The Realm opened here is closed in the finally block; the count is read
                        // before the dialog shows and the dialog callbacks do not use the Realm,
                        // so closing it while the dialog is still open is fine.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            // Any RegisterIndexORM row counts as data not yet sent, so the user
                            // must confirm before logout clears the database.
                            if (realm.where(RegisterIndexORM.class).count() > 0) {
                                // OK logs out and loses the pending rows; Cancel only dismisses
                                // the dialog and leaves the session as it was.
                                new AlertDialog.Builder(activity)
                                        .setTitle(activity.getResources().getString(R.string.UNSYNCED_DATA))
                                        .setMessage("Existem dados a serem enviados. Sair e perder os dados?")
                                        .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                logout();
                                            }
                                        })
                                        .setNegativeButton(R.string.CANCEL, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        })
                                        .create().show();
                            } else {
                                logout();
                            }
                        } finally {
                            if (realm != null) realm.close();
                        }

                    } else {
                        logout();
                    }
                } else {
                    // Choosing logout while already logged out opens the login screen instead.
                    LoginNavigator.openLoginScreen(activity);
                }
                break;
            default:
                // Every template other than app, contact and logout is resolved to a screen by
                // showFragment.
                showFragment(feature);
        }

        return true;
    }

    /**
     * The transaction begins before the switch but is committed only when a fragment is set; the
     * exit_matchmaking and close branches return early and leave it uncommitted, because the
     * nested handleFeature call does its own transaction.
     */
    protected void showFragment(AppFeature feature) {
        FragmentTransaction fm = activity.getSupportFragmentManager().beginTransaction();

        switch (feature.getTemplate()) {
            case "text":
                // The "buyer_project" text feature shows the buttons screen instead of plain text
                // only while the matchmaking preference holds a value; exit_matchmaking removes
                // that value, which brings the text screen back.
                if ((feature.getId().equals("buyer_project")) && (PreferenceHelper.get(MatchActivity.matchmakingPrefKey, null) != null)) {
                    fragment = new FeatureFragmentBuilder(FeatureButtonsFragment.class, feature)
                            .setFeatureHandler(this)
                            .build();
                } else {
                    fragment = new FeatureFragmentBuilder(TextFragment.class, feature)
                            .setFeatureHandler(this)
                            .build();
                }
                break;
            case "web":
                // Web features are told apart by id: game, profile and poll have their own
                // handling and any other id gets a plain WebFragment.
                switch (feature.getId()) {
                    case "game":
                        fragment = GameFragment.newInstance(feature);
                        break;
                    case "profile":
                        // For app code "gubbo" the profile screen is a fragment made from its
                        // class name; the break inside the if leaves the inner switch, so no web
                        // view activity starts.
                        if (App.get().getCode().equals("gubbo")) {
                            fragment = Fragment.instantiate(activity, "com.dordezo.farol.multi.fragment.ProfileFragment");
                            break;
                        }
                        // Other apps open the profile form as a web view activity for the current
                        // user id; no fragment is assigned here.
                        Intent formProfile = FormsUrlManager.getInstance().createWebViewIntent(R.color.colorPrimary,"profile", SessionPreferences.getInstance(activity).getUserId());
                        activity.startActivity(formProfile);
                        break;
                    case "poll":
                        Intent intent = FormsUrlManager.getInstance().createWebViewIntent(R.color.colorPrimary,"poll", SessionPreferences.getInstance(activity).getUserId());
                        activity.startActivity(intent);
                        break;
                    default:
                        fragment = WebFragment.newInstance(feature);
                        break;
                }
                break;
            case "keynotes":
                fragment = KeynoteFragment.newInstance(feature);
                break;
            case "speakers":
                // Apps of type "multi" list every EntityORM row through the generic ListFragment;
                // other apps use the dedicated speaker list.
                if (App.get().getType().equals("multi")) {
                    fragment = ListFragment.newInstance(feature, new EntityDataSource(activity, Realm.getDefaultInstance().where(EntityORM.class).findAll()));
                } else {
                    fragment = SpeakerListFragment.newInstance(feature);
                }
                break;
            case "sponsors":
                switch (feature.getTemplate()) {
                    case "sponsors":
                        fragment = SponsorListFragment.newInstance(feature);
                        break;
                    case "web":
                        fragment = GameFragment.newInstance(feature);
                        break;
                }
                break;
            case "exhibitors":
                fragment = ExhibitorListFragment.newInstance(feature);
                break;
            case "myagenda":
                fragment = AgendaFragment.newInstance(feature);
                break;
            case "sessions":
                // The track list is built with a null first argument and only the feature.
                fragment = TrackTabsFragment.newInstance(null, feature);
                break;
            case "social":
                fragment = SocialFragment.newInstance(feature);
                break;
            case "chat":
                // Without chat consent no fragment is built in this call; answering the dialog
                // stores the choice, and a later selection of this feature reads that stored flag.
                if (SessionPreferences.getInstance(activity).isChatAuthorized())
                    fragment = ChatListFragment.newInstance(feature);
                else {
                    showChatConsentDialog(activity.getResources().getString(R.string.WZRD_CHAT_TITLE),
                            activity.getResources().getString(R.string.WZRD_CHAT_INTRODUCTION));
                }
                break;
            case "eventmap":
                // The "eventmap" template shows the same "floorplan1" map as the "floorplan1"
                // template; the map dimensions are loaded before the fragment is committed.
                EventMapFragment eventMap = EventMapFragment.newInstance("floorplan1", feature);
                eventMap.loadMapDimensions(activity);
                fragment = eventMap;
                break;
            case "floorplan1":
                EventMapFragment map = EventMapFragment.newInstance("floorplan1", feature);
                map.loadMapDimensions(activity);
                fragment = map;
                break;
            case "floorplan2":
                EventMapFragment map2 = EventMapFragment.newInstance("floorplan2", feature);
                map2.loadMapDimensions(activity);
                fragment = map2;
                break;
            case "home":
                // The home screen is chosen in this order: QR code for "eventelis", then coupon
                // list when the "type" attribute is "coupon", then HomeFragment for "multi" apps,
                // else the single-event home with this navigator as handler.
                if (App.get().getCode().equals("eventelis")) {
                    fragment = QRcodeFragment.newInstance(feature);
                } else if (feature.getAttributeValue("type") != null && feature.getAttributeValue("type").equals("coupon")) {
                    fragment = ListFragment.newInstance(feature, new CouponDataSource(activity));
                } else if (App.get().getType().equals("multi")) {
                    fragment = new FeatureFragmentBuilder(HomeFragment.class, feature).build();
                } else {
                    fragment = new FeatureFragmentBuilder(HomeSingleFragment.class, feature)
                            .setFeatureHandler(this)
                            .build();
                }
                break;
            case "about":
                fragment = AboutFragment.newInstance(feature);
                break;
            case "eventguide":
                fragment = EventGuideFragment.newInstance(feature);
                break;
            case "content_guide":
                // The content guide is a separate wizard activity; no fragment is assigned, so the
                // container is not changed by this branch.
                Intent i = new Intent(activity, ContentGuideWizardActivity.class);
                activity.startActivity(i);
                break;
            case "searchFilter":
                fragment = SearchFilterFragment.SearchFilterFactory.newInstance(feature);
                break;
            case "orders":
                // The order list reads every OrderORM row from the default Realm.
                fragment = ListFragment.newInstance(feature, new OrderAdapter(activity, Realm.getDefaultInstance().where(OrderORM.class).findAll()));
                break;
            case "push":
                fragment = ListFragment.newInstance(feature, new NotificationAdapter(activity));
                break;
            case "flowButtons":
                fragment = new FeatureFragmentBuilder(FeatureButtonsFragment.class, feature)
                        .setFeatureHandler(this)
                        .build();
                break;
            case "matchmaking":
                fragment = ListFragment.newInstance(feature, new MatchmakingDataSource(activity));
                break;
            case "match":
                fragment = ListFragment.newInstance(feature, new MatchAdapter(activity));
                break;
            case "exit_matchmaking":
                // Removing the matchmaking preference before routing to "buyer_project" means that
                // if that feature's template is "text", it now resolves to TextFragment instead of
                // the buttons screen.
                PreferenceHelper.remove(MatchActivity.matchmakingPrefKey);
                AppFeature feat = App.getFeature("buyer_project");
                // The nested handleFeature call tracks, checks access and commits its own
                // fragment; if no "buyer_project" feature exists, nothing changes on screen.
                if (feat != null) handleFeature(feat);
                return;
            case "close":
                // Goes to the feature named by the "backTo" attribute; when no such feature
                // exists, the method returns without changing the screen.
                AppFeature backToFeature = App.getFeature(feature.getAttributeValue("backTo"));
                if (backToFeature != null) handleFeature(backToFeature);
                return;
            default:
                // Look up a fragment class named after the template, e.g. "foo" -> FooFragment
                try {
                    // Only the first letter of the template is upper-cased, so "quizMode" looks
                    // for class QuizModeFragment in the templates package; a class that is not a
                    // BaseFeatureFragment fails the cast with ClassCastException, and an empty
                    // template makes substring throw StringIndexOutOfBoundsException.
                    fragment = (BaseFeatureFragment) Class.forName("com.dordezo.farol.codebase.features.templates.fragments." + feature.getTemplate().substring(0, 1).toUpperCase() + feature.getTemplate().substring(1, feature.getTemplate().length()) + "Fragment").newInstance();
                    ((BaseFeatureFragment) fragment).setFeature(feature);
                    // A successful lookup breaks here, so the DefaultFragment assignment below
                    // runs only after a caught reflection failure.
                    break;
                } catch (ClassNotFoundException cnfe) {
                    Log.e(TAG, cnfe.getLocalizedMessage());
                } catch (InstantiationException ie) {
                    Log.e(TAG, ie.getLocalizedMessage());
                } catch (IllegalAccessException iae) {
                    Log.e(TAG, iae.getLocalizedMessage());
                } catch (RuntimeException | Error unexpected) {
                    fragment = DefaultFragment.newInstance(feature);
                    throw unexpected;
                }
                fragment = DefaultFragment.newInstance(feature);
                break;
        }

        // commit throws IllegalStateException if the activity has already saved its state; logout
        // uses commitAllowingStateLoss for that reason.
        if (fragment != null) {
            fm.replace(containerId, fragment);
            fm.commit();
        }
    }

    /**
     * Both version branches offer the same choices: yes sends chat=true to the server and stores
     * the consent locally, and on success reloads users; no sends chat=false and stores the
     * refusal without a reload.
     */
    protected void showChatConsentDialog(String title, String message) {

        // From Lollipop on the dialog uses the Material alert theme; older versions get the
        // default dialog theme with the same handlers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The preferences object sent to the server carries only the chat
                            // setting chosen in this dialog.
                            UserPreferences preferences = new UserPreferences();
                            preferences.setChat(true);
                            SessionPreferences prefs = SessionPreferences.getInstance(activity);

                            // The request runs on a new thread and its result or error is
                            // delivered on the main thread, where the helper methods below log or
                            // reload.
                            UserRepository.getInstance().changePreferences(prefs.getUserId(), preferences)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(result -> onPreferencesSaved(result), error -> {
                                        onPreferencesFailed(error);
                                    });

                            // The local flag is saved right away, before the server answers, and
                            // is not changed if the request fails.
                            prefs.saveChatAuthorized(true);
                        }

                        private void onPreferencesSaved(Void result) {
                            Log.d(TAG, "Nothing to tell...");
                            // Once the server accepts the consent, user data for the current user
                            // id is reloaded from the cloud.
                            CloudDataSync.loadUsers(SessionPreferences.getInstance(activity).getUserId());
                        }

                        private void onPreferencesFailed(Throwable error) {
                            Log.e(TAG, error.toString());
                            // HTTP failures log the exception text and then the HTTP error message
                            // as a second entry.
                            if (error instanceof HttpException) {
                                Log.e(TAG, ((HttpException) error).getMessage());
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserPreferences preferences = new UserPreferences();
                            preferences.setChat(false);
                            SessionPreferences prefs = SessionPreferences.getInstance(activity);

                            // The refusal is sent with chat=false; unlike the consent path,
                            // success only logs and loads no users.
                            UserRepository.getInstance().changePreferences(prefs.getUserId(), preferences)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(result -> onPreferencesSaved(result), error -> {
                                        onPreferencesFailed(error);
                                    });

                            // The refusal is stored locally before the server answers.
                            prefs.saveChatAuthorized(false);
                        }

                        private void onPreferencesSaved(Void result) {
                            Log.d(TAG, "Nothing to tell...");
                        }

                        private void onPreferencesFailed(Throwable error) {
                            Log.e(TAG, error.toString());
                            if (error instanceof HttpException) {
                                Log.e(TAG, ((HttpException) error).getMessage());
                            }
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            // Pre-Lollipop branch; its handlers repeat the ones above line for line.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserPreferences preferences = new UserPreferences();
                            preferences.setChat(true);
                            SessionPreferences prefs = SessionPreferences.getInstance(activity);

                            UserRepository.getInstance().changePreferences(prefs.getUserId(), preferences)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(result -> onPreferencesSaved(result), error -> {
                                        onPreferencesFailed(error);
                                    });

                            prefs.saveChatAuthorized(true);
                        }

                        private void onPreferencesSaved(Void result) {
                            Log.d(TAG, "Nothing to tell...");
                            CloudDataSync.loadUsers(SessionPreferences.getInstance(activity).getUserId());
                        }

                        private void onPreferencesFailed(Throwable error) {
                            Log.e(TAG, error.toString());
                            if (error instanceof HttpException) {
                                Log.e(TAG, ((HttpException) error).getMessage());
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserPreferences preferences = new UserPreferences();
                            preferences.setChat(false);
                            SessionPreferences prefs = SessionPreferences.getInstance(activity);

                            UserRepository.getInstance().changePreferences(prefs.getUserId(), preferences)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(result -> onPreferencesSaved(result), error -> {
                                        onPreferencesFailed(error);
                                    });

                            prefs.saveChatAuthorized(false);
                        }

                        private void onPreferencesSaved(Void result) {
                            Log.d(TAG, "Nothing to tell...");
                        }

                        private void onPreferencesFailed(Throwable error) {
                            Log.e(TAG, error.toString());
                            if (error instanceof HttpException) {
                                Log.e(TAG, ((HttpException) error).getMessage());
                            }
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }


    }

    /**
     * Builds an ACTION_SENDTO intent for the given mailto Uri with the app name as subject and an
     * empty body, shown in a chooser titled by the SEND_EMAIL string.
     */
    public static void sendEmail(Context context, Uri emailTo) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, emailTo);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(com.dordezo.farol.R.string.app_name));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.SEND_EMAIL)));
    }

    protected void sendFormEmail(AppFeature feature) {
        // The "formTo" attribute of this feature becomes the recipient of the mailto Uri.
        Uri uri = Uri.fromParts("mailto", feature.getAttributeValue("formTo"), null);
        sendEmail(activity, uri);
    }

    public static void sendContactEmail(Context context) {
        // Static form that reads the recipient from the "contact" feature's "formTo" attribute, so
        // it works without a navigator instance.
        String formTo = App.getFeatureAttributeValue("contact", "formTo");
        Uri uri = Uri.fromParts("mailto", formTo, null);
        sendEmail(context, uri);
    }

    /**
     * Logout clears in this order: push subscription, shown fragments, regions, database (cleared
     * then set up again), user session, onboarding and matchmaking preferences, sync alarm and
     * notifications; then services restart and MainActivity opens in place of this activity.
     */
    protected void logout() {
        PushRegistrar.unsubscribeFromPush(activity);
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            // Every current fragment is removed in one transaction; commitAllowingStateLoss avoids
            // the exception commit throws after state is saved, and any RuntimeException is only
            // logged so the rest of the logout still runs.
            if (fm.getFragments().size() > 0) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment tmpFragment : fm.getFragments()) {
                    ft.remove(tmpFragment);
                }
                ft.commitAllowingStateLoss();
            }
        } catch (RuntimeException ex) {
            Log.e(TAG, ex.getLocalizedMessage());
        }
        ((EventApplication)activity.getApplication()).clearRegions();
        // Setup right after clear leaves an empty, ready database for the MainActivity started
        // below.
        FarolDB.clear(activity);
        FarolDB.setup(activity);

        SessionPreferences.getInstance(activity).clearUser();

        PreferenceHelper.remove("onboardingSkipped");
        PreferenceHelper.remove(MatchActivity.matchmakingPrefKey);

        // The boot receiver is switched on again after logout.
        BootCompleteBroadcastReceiver.setBootReceiverEnabled(activity, true);

        // The event sync alarm is turned off only when one is scheduled.
        if (EventSyncIntentService.isAlarmScheduled(activity)) {
            EventSyncIntentService.setAlarmEnabled(activity, false);
        }

        NotificationScheduler.cancelAll(activity);
        // Services are bootstrapped again only after the session and database have been cleared.
        EventApplication.bootstrapServices(activity);

        // MainActivity starts before this activity finishes, so the user lands on a fresh main
        // screen.
        MainActivity.start(activity);
        activity.finish();
    }

    protected void openExternalApp(AppFeature feature) {
        // The "action" attribute is a prefix to which the URL-encoded user email is appended; an
        // "@" in the email becomes "%40", and a null action turns into the text "null" in front of
        // it.
        String app = feature.getAttributeValue("action");
        String androidAppId = feature.getAttributeValue("androidAppId");

        try {
            app += URLEncoder.encode(SessionPreferences.getInstance(activity).getUserEmail(), "utf-8");
        } catch (UnsupportedEncodingException err) {
            Log.e(TAG, err.toString());
        }

        Log.d(TAG, "App " + app);

        PackageManager packageManager = activity.getPackageManager();

        // resolveActivity tells whether an installed app can handle the built intent; if none can,
        // the store page for "androidAppId" is tried instead, and if that also has no handler the
        // failure is only logged.
        Intent intent = IntentFactory.getInstance(activity).createIntent(app);
        if (intent.resolveActivity(packageManager) != null) {
            Log.d(TAG, "App installed " + intent);
            activity.startActivity(intent);

        } else {
            Log.e(TAG, "No app to handle " + intent);

            intent = IntentFactory.getInstance(activity).createIntent("http://play.google.com/store/apps/details?id=" + androidAppId);
            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent);
            } else {
                Log.e(TAG, "No app to handle " + intent);
            }
        }
    }
}
