/*
 * Checks the content guide flow. setUp starts a local FarolServer, prepares Realm and preferences,
 * points the SDK at that server and starts the app services. It then polls until two sessions
 * carry tag-advanced. The test ticks that tag in ContentGuideWizardActivity, continues, builds the
 * started ContentGuideActivity from its intent, and expects one tab per day with two sessions on
 * the second day.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.TagORM;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.single.activity.ContentGuideActivity;
import com.dordezo.farol.single.activity.ContentGuideWizardActivity;

import io.realm.Realm;

import java.util.Locale;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FarolServer;

/**
 * Content guide: an interest ticked in the wizard leads to day tabs holding the non-keynote
 * sessions tagged with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentGuideTest {
    private FarolServer server;

    @Before
    public void setUp() throws Exception {
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        // The last argument is the local server's base URL, so the SDK's requests in this test go
        // to FarolServer.
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
        try (Realm realm = Realm.getDefaultInstance()) {
            // The event content, with the sessions linked to their tags once all of it is loaded.
            EventApplication.initServices(RuntimeEnvironment.getApplication());
            // Polls up to 500 rounds of idling the main looper and sleeping 10 ms, about five
            // seconds plus idle time. The loop stops early once two sessions link to tag-advanced;
            // on timeout it does not fail here, and the test's assertions fail later.
            for (int i = 0; i < 500 && realm.where(SessionORM.class).equalTo("tags.id", "tag-advanced").count() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTickedInterestGivesDayTabsOfItsSessions() {
        ContentGuideWizardActivity wizard = Robolectric.buildActivity(ContentGuideWizardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListFragment tags = (ListFragment) wizard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Clicks every row whose tag id is tag-advanced, which leaves only that interest ticked.
        for (int i = 0; i < tags.getListAdapter().getCount(); i++) {
            if (((TagORM) tags.getListAdapter().getItem(i)).getId().equals("tag-advanced")) {
                tags.getListView().performItemClick(null, i, i);
            }
        }
        wizard.findViewById(R.id.continueToContentGuideListButton).performClick();
        // The wizard's start is only recorded, so its intent is built into the guide activity
        // below.
        Intent guide = shadowOf(wizard).getNextStartedActivity();

        ContentGuideActivity activity = Robolectric.buildActivity(ContentGuideActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.tabViewPager);
        // Two tabs, titled day/month, for 1 May and 2 May.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/5", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("2/5", pager.getAdapter().getPageTitle(1).toString());

        // Both schedules of the Android workshop on 2 May; the cloud talk is on 1 May.
        ListFragment secondDay = (ListFragment) pager.getAdapter().instantiateItem(pager, 1);
        // instantiateItem creates the second page's fragment without a swipe, and idling the
        // looper lets it fill its list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, secondDay.getListAdapter().getCount());
        // With these two days, the tab strip must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());
    }
}
