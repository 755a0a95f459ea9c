/*
 * Exercises each conference screen by building MainActivity, picking a feature from its side menu
 * and checking the fragment placed in the placeholder, the intents it starts and what ends up in
 * Realm. Content comes from a MultiTestServer created with the listed SDK service classes. Some
 * tests stop it and start a FarolServer on its port, then use the reload menu item to sync. The
 * helpers open, tap, shown and find all work through the shared `main` controller, so open must
 * run first. Teardown destroys whatever `main` holds at the end, which matters for the test that
 * replaces it. Content arrives asynchronously, so tests wait through awaitSync or
 * MultiTestServer.await before reading lists.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.provider.CalendarContract;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.agenda.AgendaManager;
import com.dordezo.farol.device.DeviceRepository;
import com.dordezo.farol.exhibitor.ExhibitorApi;
import com.dordezo.farol.location.LocationApi;
import com.dordezo.farol.multi.MultiTestServer;
import com.dordezo.farol.note.NoteManager;
import com.dordezo.farol.rate.RateManager;
import com.dordezo.farol.session.SessionManager;
import com.dordezo.farol.speaker.SpeakerRepository;
import com.dordezo.farol.sponsor.SponsorRepository;
import com.dordezo.farol.sponsor.category.SponsorCategoryRepository;
import com.dordezo.farol.tag.TagRepository;
import com.dordezo.farol.tag.group.TagGroupRepository;
import com.dordezo.farol.track.TrackRepository;
import com.dordezo.farol.trigger.TriggerRepository;
import com.dordezo.farol.codebase.activity.LoginActivity;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.activity.PreLoginActivity;
import com.dordezo.farol.codebase.activity.WebViewActivity;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.NoteORM;
import com.dordezo.farol.codebase.models.event.RateORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SponsorCategoryORM;
import com.dordezo.farol.codebase.models.event.SponsorORM;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.activity.SessionActivity;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppFeatureAttribute;
import com.dordezo.farol.single.activity.EventMapActivity;
import com.dordezo.farol.single.activity.ExhibitorActivity;
import com.dordezo.farol.single.activity.SearchSessionsActivity;
import com.dordezo.farol.single.activity.SpeakerActivity;
import com.dordezo.farol.single.fragment.HomeSingleFragment;
import com.dordezo.farol.single.fragment.KeynoteHeaderFragment;
import com.dordezo.farol.single.fragment.KeynoteTabsFragment;
import com.dordezo.farol.single.fragment.SessionDayFragment;
import com.dordezo.farol.single.fragment.SpeakerListFragment;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.single.util.BeaconController;

import io.realm.Realm;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import server.FarolServer;


/**
 * The conference screens, each picked from MainActivity's side menu as the shipped menu lists it,
 * over the event content that MainActivity loads from the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleScreensTest {
    /**
     * Serves the event; a test that wants to start unsynced stops it and reads its port first.
     */
    private MultiTestServer server;
    /**
     * Set by open; teardown destroys it if a test got that far.
     */
    private ActivityController<MainActivity> main;
    /**
     * Only set by tests that restart a server on the stopped server's port; teardown stops it too.
     */
    private FarolServer restarted;

    @Before
    public void setUp() throws Exception {
        // The event content sync and the session detail keep their SDK services across tests.
        server = new MultiTestServer(SponsorCategoryRepository.class, SponsorRepository.class, SpeakerRepository.class,
                SessionManager.class, TagGroupRepository.class, TagRepository.class, LocationApi.class,
                TrackRepository.class, ExhibitorApi.class, DeviceRepository.class, TriggerRepository.class,
                AgendaManager.class, NoteManager.class, RateManager.class);
        // The flags are saved before any test builds MainActivity.
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        PreferenceHelper.save(MainActivity.ONBOARDING_SKIPPED_KEY, "true");
        PreferenceHelper.save(BeaconController.REQUESTED_PERMISSIONS_KEY, "true");
    }

    @After
    public void tearDown() throws Exception {
        // Pending main-thread work runs before the activity is torn down, so nothing posted
        // earlier runs against a destroyed screen.
        shadowOf(Looper.getMainLooper()).idle();
        // main stays null when a test fails before open.
        if (main != null) main.pause().stop().destroy();
        server.stop();
        if (restarted != null) restarted.stop();
    }

    /** Starts the app and taps the feature's side menu entry. */
    private Fragment open(String featureId) {
        // setup() takes MainActivity through create, start and resume. The idle lets its posted
        // start-up work finish before the menu is used.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return tap(featureId);
    }

    private Fragment tap(String featureId) {
        NavigationView menu = main.get().findViewById(R.id.nav_view);
        // The menu item ids are the features' order numbers from the app menu, so triggering that
        // id runs the same handler as a tap.
        menu.getMenu().performIdentifierAction(App.get().getMenu().getOrderByFeatureId(featureId), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the tap placed no fragment.
        return main.get().getSupportFragmentManager().findFragmentById(R.id.placeholder);
    }

    private Intent nextStarted() {
        // Read from the application's shadow, so starts from any activity are seen. Each call
        // takes the next intent off the queue, so two calls return two different starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> buttonTexts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        // Every child of the group must be a Button.
        for (int i = 0; i < group.getChildCount(); i++) texts.add(((Button) group.getChildAt(i)).getText().toString());
        return texts;
    }

    /** Changes one attribute of the shipped feature config. */
    private static void setAttribute(String featureId, String key, String value) {
        // Edits the stored config, so it must run before the screen that reads it is opened. Only
        // an existing key is changed; none is added. An unknown feature id fails with a
        // NullPointerException from findFirst.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (AppFeatureAttribute a : r.where(AppFeature.class).equalTo("id", featureId).findFirst().getAttributes())
                    if (key.equals(a.getKey())) a.setValue(value);
            });
        }
    }

    private static String tabTitle(View strip, int index) {
        // The strip's first child holds one TextView per tab, so index picks the tab as drawn, not
        // the adapter's title.
        return ((TextView) ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(index)).getText().toString();
    }

    private static List<String> pageTitles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter, in page order.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        return titles;
    }

    @Test
    public void homeShowsMenuButtonsSponsorBannerShareAndSearch() throws Exception {
        // The sponsor ads and the home banner are switched on in the stored config before home is
        // opened.
        setAttribute("sponsors", "ads", "true");
        setAttribute("home", "bannerInfo", "true");
        HomeSingleFragment home = (HomeSingleFragment) open("home");
        View root = home.getView();
        // The buttons follow the shipped menu's order.
        assertEquals(Arrays.asList("Sessions", "Speakers", "My agenda", "Event map"), buttonTexts(root.findViewById(R.id.flowLayout)));
        assertEquals("#farol", ((TextView) ((ViewGroup) root.findViewById(R.id.hashtagsLayout)).getChildAt(0)).getText().toString());

        // The banner shows the first sponsor once the event content has synced; tapping opens its site.
        for (int i = 0; i < 100 && !root.findViewById(R.id.sponsorBannerImageView).hasOnClickListeners(); i++) {
            // Each round advances the main-looper clock by 6 s so timed banner work runs. The loop
            // waits, up to 100 rounds, for the banner to get a click listener, which happens once
            // a sponsor is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Thread.sleep(10);
        }
        root.findViewById(R.id.sponsorBannerImageView).performClick();
        // The click opens the shown sponsor's site as a view intent.
        assertEquals("https://globex.example/", nextStarted().getDataString());
        // Each sponsor stays up for 12 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Only 6 more seconds have passed since the banner was checked, so the same sponsor is
        // still up.
        root.findViewById(R.id.sponsorBannerImageView).performClick();
        assertEquals("https://globex.example/", nextStarted().getDataString());

        root.findViewById(R.id.bannerCheckinButton).performClick();
        // The check-in button starts a chooser; the share intent is carried inside it as
        // EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text ends with the event hashtag shown above.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" #farol"));

        // The toolbar search item starts the session search activity.
        shadowOf(main.get()).clickMenuItem(R.id.search);
        assertEquals(SearchSessionsActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((ViewGroup) root.findViewById(R.id.flowLayout)).getChildAt(1).performClick();
        // The second home button replaces the placeholder's fragment with the speakers list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof SpeakerListFragment);
    }

    private Fragment shown() {
        // The fragment currently in the placeholder.
        return main.get().getSupportFragmentManager().findFragmentById(R.id.placeholder);
    }
    private <T extends Fragment> T find(Class<T> type) {
        // Searches the manager's fragments for the first of that type; returns null if none is
        // there. Used for screens made of more than one fragment.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void keynotesPageTheKeynoteSpeakersAndListTheKeynotesPerDay() throws Exception {
        open("keynotes");
        // The keynote screen is opened before content may be in, so the test waits for the sync
        // and then runs the resulting main-thread work.
        awaitSync();
        shadowOf(Looper.getMainLooper()).idle();
        // The speaker header and the day tabs are separate fragments, so each is found by type.
        ViewPager speakers = find(KeynoteHeaderFragment.class).getView().findViewById(R.id.contentGuideViewPager);
        ViewPager days = find(KeynoteTabsFragment.class).getView().findViewById(R.id.keynoteViewPager);
        // Waits for one keynote speaker page and one day tab with its real day title.
        MultiTestServer.await(() -> speakers.getAdapter().getCount() == 1 && days.getAdapter().getCount() == 1
                && "1/5".equals(String.valueOf(days.getAdapter().getPageTitle(0))));

        SessionDayFragment day = (SessionDayFragment) days.getAdapter().instantiateItem(days, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, day.getListAdapter().getCount());
        // Calls the fragment's click handler directly with a null view; position 0 is the only
        // keynote of the day.
        day.onListItemClick(day.getListView(), null, 0, 0);
        // The detail is started with the schedule id, not the session id.
        assertEquals("sch-keynote", nextStarted().getStringExtra("com.dordezo.eventelis.schedule_id"));
    }

    @Test
    public void keynotesAndSessionsFilteredByShiftHaveTabsOnlyForTheFirstDaysShiftsWithASession() throws Exception {
        // The Joda default zone is global, so it is saved and restored in finally to keep it from
        // leaking into other tests.
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("UTC")); // the event's time zone, R.string.EVENT_TIMEZONE
        try {
            // Set before open, so the sessions and keynotes screens read the shift filter from the
            // stored config.
            setAttribute("sessions", "filterByShift", "true");
            open("home");
            awaitSync();
            // 1 May has the keynote at 12:00 and the cloud talk at 14:00; the talks of 2 May are on no shift of it.
            tap("keynotes");
            // With the filter on, tabs are the shifts of the first day that have a keynote, here
            // one.
            assertEquals(Arrays.asList("Afternoon"), pageTitles(find(KeynoteTabsFragment.class).getView().findViewById(R.id.keynoteViewPager)));
            // The sessions screen uses the same rule and shows the same single shift.
            assertEquals(Arrays.asList("Afternoon"), pageTitles(tap("sessions").getView().findViewById(R.id.tabViewPager)));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }

    @Test
    public void keynotesOpenBeforeAnySchedulesHaveSyncedTabTheDayOnceItArrives() throws Exception {
        // The port is read before stopping, so the server started later listens where the SDK
        // already points.
        int port = server.server().getPort();
        server.stop();
        open("keynotes");
        View keynotes = find(KeynoteTabsFragment.class).getView();
        ViewPager days = keynotes.findViewById(R.id.keynoteViewPager);
        // With no schedules stored, the pager still has a page, with an empty title.
        assertEquals("", days.getAdapter().getPageTitle(0).toString());
        restarted = new FarolServer(port).start();
        // Reload makes the app sync again, this time against the restarted server.
        shadowOf(main.get()).clickMenuItem(R.id.reload);
        MultiTestServer.await(() -> "1/5".equals(days.getAdapter().getPageTitle(0).toString()));
        // Checking the drawn strip as well as the adapter shows the visible tabs were rebuilt.
        assertEquals("1/5", tabTitle(keynotes.findViewById(R.id.keynoteTabs), 0));
    }

    @Test
    public void sessionsOpenBeforeAnySchedulesHaveSyncedTabTheDaysOnceTheyArrive() throws Exception {
        int port = server.server().getPort();
        server.stop();
        View sessions = open("sessions").getView();
        ViewPager days = sessions.findViewById(R.id.tabViewPager);
        restarted = new FarolServer(port).start();
        shadowOf(main.get()).clickMenuItem(R.id.reload);
        // Two tabs once the schedules for both days are in.
        MultiTestServer.await(() -> days.getAdapter().getCount() == 2);
        // The second drawn tab gets its day title.
        assertEquals("2/5", tabTitle(sessions.findViewById(R.id.tabs), 1));
    }

    private static ListFragment await(ListFragment list, int count) throws InterruptedException {
        // The adapter can be null before the fragment sets it, so that is checked first. Returns
        // the list so the caller can chain.
        MultiTestServer.await(() -> list.getListAdapter() != null && list.getListAdapter().getCount() == count);
        return list;
    }

    @Test
    public void speakersListOpensTheSpeakerWithTheirSessions() throws Exception {
        // Waits for the two speakers before tapping the first.
        ListFragment list = await((ListFragment) open("speakers"), 2);
        list.onListItemClick(list.getListView(), null, 0, 0);
        Intent intent = nextStarted();
        assertEquals("sp-lia", intent.getStringExtra("com.dordezo.eventelis.speaker_id"));
        // The main toolbar title follows the opened feature.
        assertEquals("Speakers", text(main.get().findViewById(R.id.toolbar_layout), R.id.toolbar_title));

        SpeakerActivity speaker = Robolectric.buildActivity(SpeakerActivity.class, intent).setup().get();
        // The speaker screen's first fragment lists the speaker's two sessions, with the speaker
        // shown in its header views.
        ListFragment detail = await((ListFragment) speaker.getSupportFragmentManager().getFragments().get(0), 2);
        assertEquals("Lia Lopes", text(detail.getView(), R.id.speakerNameTextView));
        assertEquals("Acme", text(detail.getView(), R.id.speakerCompanyTextView));
    }

    @Test
    public void sponsorsAreGroupedByCategoryAndATapOpensTheSponsorSite() throws Exception {
        // Two rows, one per sponsor category.
        ListFragment list = await((ListFragment) open("sponsors"), 2);
        // A null convertView makes the adapter build a fresh row for each position.
        View gold = list.getListAdapter().getView(0, null, list.getListView());
        View silver = list.getListAdapter().getView(1, null, list.getListView());
        assertEquals("Gold", text(gold, R.id.exhibitorItemHeaderTextView));
        assertEquals("Globex", text(gold, R.id.exhibitorItemNameTextView));
        assertEquals("Silver", text(silver, R.id.exhibitorItemHeaderTextView));

        // Registers a browser activity for this exact address, so the package manager can resolve
        // the sponsor's view intent.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://initech.example/"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.browser";
        info.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, info);
        // Tapping the second row opens that sponsor's site.
        list.onListItemClick(list.getListView(), silver, 1, 1);
        assertEquals("https://initech.example/", nextStarted().getDataString());
    }

    @Test
    public void sponsorsOpenBeforeAnySyncListSponsorsWithAndWithoutACategoryOnceTheyArrive() throws Exception {
        // With the server stopped before open, no sync brings sponsors; the transaction below
        // writes them directly while the list is showing.
        server.stop();
        ListFragment list = (ListFragment) open("sponsors");
        // A later sync stores a sponsor whose category is unknown, so left without one, beside one in Gold.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Created with its primary key and no category.
                r.createObject(SponsorORM.class, "spo-acme").setName("Acme");
                SponsorORM globex = r.createObject(SponsorORM.class, "spo-globex");
                globex.setName("Globex");
                // The category is created inside the same transaction and linked to the sponsor.
                globex.setCategory(r.createObject(SponsorCategoryORM.class, "sc-gold"));
                globex.getCategory().setName("Gold");
            });
        }
        // The list must pick up the Realm change and show both sponsors.
        await(list, 2);
        // The sponsor without a category comes first; the one in a category gets its category
        // header.
        assertEquals("Acme", text(list.getListAdapter().getView(0, null, list.getListView()), R.id.exhibitorItemNameTextView));
        assertEquals("Gold", text(list.getListAdapter().getView(1, null, list.getListView()), R.id.exhibitorItemHeaderTextView));
    }

    @Test
    public void exhibitorsListOpensTheExhibitor() throws Exception {
        // One exhibitor is expected.
        ListFragment list = await((ListFragment) open("exhibitors"), 1);
        list.onListItemClick(list.getListView(), null, 0, 0);
        Intent intent = nextStarted();

        ExhibitorActivity exhibitor = Robolectric.buildActivity(ExhibitorActivity.class, intent).setup().get();
        // The idle lets the detail fragment fill its views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View detail = exhibitor.getSupportFragmentManager().getFragments().get(0).getView();
        // startsWith is used because the name view may hold more than the name.
        assertTrue(text(detail, R.id.exhibitorNameTextView).startsWith("Acme"));
        assertEquals("Event hardware.", text(detail, R.id.exhibitorExpertiseTextView));
    }
    @Test
    public void floorMapPinsTheUsersCurrentLocation() throws Exception {
        // The map container's first child holds the map layers; before any location is set it has
        // just the map art.
        ViewGroup tiles = (ViewGroup) ((ViewGroup) open("eventmap").getView().findViewById(R.id.eventMapContainerLayout)).getChildAt(0);
        assertEquals(1, tiles.getChildCount());

        // The beacon region of the main hall, a location on this map, has been entered.
        Field current = EventApplication.class.getDeclaredField("currentLocationId");
        // The current location is a private field, so it is set through reflection.
        current.setAccessible(true);
        current.set(RuntimeEnvironment.getApplication(), "loc-hall");
        // The screen adds a pin as a second child once it sees a location on this map.
        MultiTestServer.await(() -> tiles.getChildCount() == 2);
    }

    @Test
    public void eventGuideShowsTheEventAndOpensItsPlaceOnAMap() throws Exception {
        // The event guide reads its title from the event content.
        View guide = open("eventguide").getView();
        assertEquals("About Farol", text(guide, R.id.aboutTitle));

        // A fake maps app with a geo view filter gives the place intent an activity to resolve to.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Maps");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        guide.findViewById(R.id.openMapButton).performClick();
        // The intent is a geo URI that starts with the event's coordinates.
        assertTrue(nextStarted().getDataString().startsWith("geo:-23.550500,-46.633300?"));
    }

    @Test
    public void socialShowsTheEventsPagesInTheWebView() throws Exception {
        View social = open("social").getView();
        // The menu item loads the event's page into the screen's WebView.
        shadowOf(main.get()).clickMenuItem(R.id.show_facebook);
        assertEquals("https://facebook.com/farol",
                shadowOf((WebView) social.findViewById(R.id.socialWebView)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() throws Exception {
        View about = open("about").getView();
        // The version is shown as name / code.
        assertEquals("v1.0 / 1", text(about, R.id.versionNameTextView));
        about.findViewById(R.id.button).performClick();
        Intent policy = nextStarted();
        // The privacy policy is a bundled asset, passed to WebViewActivity in the "url" extra.
        assertEquals("file:///privacy_policy.html", policy.getStringExtra("url"));
        WebView page = Robolectric.buildActivity(WebViewActivity.class, policy).setup().get().findViewById(R.id.activity_webview);
        // The page is loaded as base64 data, so it is decoded before its text is checked.
        assertTrue(new String(Base64.decode(shadowOf(page).getLastLoadData().data, Base64.DEFAULT)).contains("to run the event services"));
    }
    @Test
    public void sessionDetailKeepsANoteAndARatingAndOffersTheCalendar() throws Exception {
        // A saved user lets rating go through. Without one, as in the sign-in test below, tapping
        // a rating starts PreLoginActivity.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        ActivityController<SessionActivity> session = session("sch-keynote");

        // The calendar item starts an insert intent carrying the session title.
        shadowOf(session.get()).clickMenuItem(R.id.session_to_calendar);
        Intent calendar = nextStarted();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Opening keynote", calendar.getStringExtra(CalendarContract.Events.TITLE));

        // The good rating is stored as rate 2, as the checks below show.
        session.get().findViewById(R.id.rateGood).performClick();
        ((EditText) session.get().findViewById(R.id.notes)).setText("Ask about offline sync");
        // Pausing the screen is what the test relies on to store the typed note. The wait then
        // checks the note and the rating, both keyed by the session id rather than the schedule
        // id.
        session.pause();
        MultiTestServer.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                NoteORM note = realm.where(NoteORM.class).equalTo("id", "se-keynote").findFirst();
                RateORM rate = realm.where(RateORM.class).equalTo("id", "se-keynote").findFirst();
                return note != null && "Ask about offline sync".equals(note.getText()) && rate != null && rate.getRate() == 2;
            }
        });
        // The rating reaches the server replacement, which answers each item's average.
        MultiTestServer.await(() -> serverRates().contains("\"entity_item_id\":\"se-keynote\",\"rate\":2"));
        // The detail controller belongs to this test, not to main, so it is torn down here.
        session.stop().destroy();
    }

    /** Waits until the event content is in, every schedule linked to its place. */
    private static void awaitSync() throws InterruptedException {
        MultiTestServer.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // Seven is the number of schedules in the served event, so the wait ends once that
                // many have a location.
                return realm.where(ScheduleORM.class).isNotNull("location").count() == 7;
            }
        });
    }

    /** Starts the app, waits for the event content and opens the schedule's detail, as a list tap does. */
    private ActivityController<SessionActivity> session(String scheduleId) throws Exception {
        // Home is opened first so MainActivity runs the sync the detail screen needs.
        open("home");
        awaitSync();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class)
                .putExtra("com.dordezo.eventelis.schedule_id", scheduleId);
        // The intent carries the same schedule-id extra a list tap puts in.
        return Robolectric.buildActivity(SessionActivity.class, intent).setup();
    }

    @Test
    public void sessionDetailMapPinsTheSessionsPlace() throws Exception {
        SessionActivity session = session("sch-design").get();
        // A RoboMenu is filled through onCreateOptionsMenu, so the map item can be checked and
        // selected directly.
        Menu menu = new RoboMenu(session);
        session.onCreateOptionsMenu(menu);
        MenuItem map = menu.findItem(R.id.session_map);
        // The item is shown only because this session has a place on the map.
        assertTrue(map.isVisible());
        session.onOptionsItemSelected(map);

        // The map screen is built from the intent the menu item started, and its first fragment is
        // the pinned map.
        Fragment pinned = Robolectric.buildActivity(EventMapActivity.class, nextStarted()).setup().get()
                .getSupportFragmentManager().getFragments().get(0);
        // The studio is at (6200, 3800.5) of the map's 10000 x 10000 bounds; the map shows its art and the pin.
        assertEquals(6200, pinned.getArguments().getInt("com.dordezo.eventelis.coord.x"));
        // Two children on the map layer: the art and the pin.
        assertEquals(2, ((ViewGroup) ((ViewGroup) pinned.getView().findViewById(R.id.eventMapContainerLayout)).getChildAt(0)).getChildCount());
    }

    @Test
    public void sessionDetailOutlivesTheSignInThatRatingAsksFor() throws Exception {
        // No user is saved here, so the rating tap starts PreLoginActivity.
        ActivityController<SessionActivity> session = session("sch-keynote");
        session.get().findViewById(R.id.rateGood).performClick();
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class, nextStarted()).setup().get();
        // The detail is stopped while sign-in runs, as it would be behind the sign-in screens.
        session.pause().stop();
        // As on a device, a stopped screen's window is not laid out until it shows again.
        WindowManagerGlobal.getInstance().setStoppedState(session.get().getActivityToken(), true);
        // Continues to the login screen.
        preLogin.findViewById(R.id.loginButton).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup().get();
        ((EditText) login.findViewById(R.id.emailEditText)).setText("ana@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("ana123");
        // The login button only becomes enabled once both fields are filled.
        MultiTestServer.await(() -> login.findViewById(R.id.loginButton).isEnabled());
        login.findViewById(R.id.loginButton).performClick();
        // Sign-in is complete when LoginActivity finishes.
        MultiTestServer.await(login::isFinishing);

        // The app starts again after the sign-in and syncs the event anew, rewriting every schedule.
        try (Realm realm = Realm.getDefaultInstance()) {
            // A managed schedule read before the restart. It stops being valid once the new sync
            // replaces it.
            ScheduleORM before = realm.where(ScheduleORM.class).equalTo("id", "sch-keynote").findFirst();
            main.pause().stop().destroy();
            // The relaunch intent started after sign-in is used to build the new MainActivity;
            // teardown destroys this one.
            main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
            MultiTestServer.await(() -> !before.isValid());
        }
        // Wait until all schedules are back, each linked to its place, before the detail resumes.
        awaitSync();
        // The stopped detail is restarted and then has its window set visible again.
        session.restart().resume();
        WindowManagerGlobal.getInstance().setStoppedState(session.get().getActivityToken(), false);
        // The calendar item still gets the session title, read after the schedules were rewritten.
        shadowOf(session.get()).clickMenuItem(R.id.session_to_calendar);
        assertEquals("Opening keynote", nextStarted().getStringExtra(CalendarContract.Events.TITLE));
        // The detail controller is torn down here, as teardown only handles main.
        session.pause().stop().destroy();
    }

    private String serverRates() {
        try {
            // Reads the server's rate endpoint with the app token as the Authorization header; the
            // body is the stored rates.
            HttpURLConnection rates = (HttpURLConnection) new URL(server.server().getBaseUrl() + "rate").openConnection();
            rates.setRequestProperty("Authorization", "app-token");
            return new String(rates.getInputStream().readAllBytes());
        } catch (IOException e) {
            // Network failures surface as unchecked, so the helper can be used inside await's
            // condition.
            throw new UncheckedIOException(e);
        }
    }
}
