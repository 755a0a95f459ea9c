/*
 * Drives MainActivity from the launcher intent through the onboarding and the side menu, with a
 * MultiTestServer created before the test and stopped after it. The onboarding flag is removed
 * first, and the test checks that it stays unset while the slides show and reads "true" once Done
 * is tapped. The menu check walks the side sections of App's menu and, for every item whose
 * feature exists in the config, expects a NavigationView item under the id from
 * getOrderByFeatureId. Opening "info" then waits until the placeholder holds a TextFragment
 * showing that feature's content attribute.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.templates.fragments.TextFragment;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppMenuItem;
import com.dordezo.farol.codebase.models.app.AppMenuSection;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.single.fragment.HomeSingleFragment;
import com.dordezo.farol.multi.MultiTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: on a first start the launcher shows the onboarding slides; Done
 * marks them as seen and shows the home feature and the side menu of menu.json; a menu item opens
 * its feature's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void launcherShowsTheSlidesThenTheHomeFeatureAndTheSideMenuOpensFeatures() throws Exception {
        // Removing the key makes this launch a first start whatever earlier tests left in the
        // preferences.
        PreferenceHelper.remove(MainActivity.ONBOARDING_SKIPPED_KEY);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms that the manifest's launcher is MainActivity, so building MainActivity with
        // this intent matches what a user starts.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Runs the work posted to the main looper before the slides are looked for.
        ShadowLooper.idleMainLooper();
        assertTrue(AppUnderTest.showsText(activity, activity.getString(R.string.onboarding_title_1)));
        assertNull(PreferenceHelper.get(MainActivity.ONBOARDING_SKIPPED_KEY, null));

        AppUnderTest.tap(activity, activity.getString(R.string.OK));
        // Done keeps this activity as the home screen instead of handing over to another one.
        assertFalse(activity.isFinishing());
        assertEquals("true", PreferenceHelper.get(MainActivity.ONBOARDING_SKIPPED_KEY, null));
        assertTrue(placeholder(activity) instanceof HomeSingleFragment);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        int items = 0;
        for (AppMenuSection section : App.get().getMenu().getSide()) {
            for (AppMenuItem item : section.getFeatures()) {
                // Items whose feature is missing from the config are skipped and not counted.
                if (App.getFeature(item.getFeatureId()) != null) {
                    assertTrue(item.getFeatureId(), navigationView.getMenu().findItem(
                            App.get().getMenu().getOrderByFeatureId(item.getFeatureId())) != null);
                    items++;
                }
            }
        }
        // A lower bound on the number of matched items, which fails if the menu comes out mostly
        // empty.
        assertTrue(items > 10);

        // The menu item ids are the order numbers from the config, so the same lookup addresses
        // the item.
        navigationView.getMenu().performIdentifierAction(App.get().getMenu().getOrderByFeatureId("info"), 0);
        // The fragment switch may land after performIdentifierAction returns, so the test polls
        // instead of checking at once.
        MultiTestServer.await(() -> placeholder(activity) instanceof TextFragment);
        assertEquals(App.getFeatureAttributeValue("info", "content"),
                ((TextView) activity.findViewById(R.id.fragment_text_field)).getText().toString());
    }

    /**
     * Commits any queued fragment transactions first; without that, findFragmentById could still
     * return the previous fragment.
     */
    private static Fragment placeholder(MainActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
    }
}
