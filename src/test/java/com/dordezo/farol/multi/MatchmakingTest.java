/*
 * Runs the matchmaking features of MainActivity against the test server with a signed-in user.
 * setUp clears only MatchmakingManager and opens MainActivity; tearDown idles the main looper and
 * destroys the screen unless a test already did. Features are opened with MainScreen.pick and the
 * document number is typed through enter. Lists are refreshed by calling the swipe listener
 * directly, then laid out so that their rows exist to click.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.activity.MatchActivity;
import com.dordezo.farol.codebase.features.templates.fragments.TextFragment;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.matchmaking.MatchmakingManager;
import com.dordezo.farol.single.fragment.FeatureButtonsFragment;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Matchmaking from the side menu of the bundled app: buyer_project takes only
 * the user's own document number, then the companies list opens a company, the agenda lists the
 * meetings, and the flow buttons' exit drops the document number and shows the buyer project text
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchmakingTest {
    private MultiTestServer server;
    /**
     * A test that destroys the screen itself sets this to null, so tearDown skips a second
     * destroy.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(MatchmakingManager.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        if (screen != null) screen.pause().stop().destroy();
        server.stop();
    }

    /** Types the document number into buyer_project's text field and taps its button. */
    private void enter(String documentNumber) {
        // Reads whatever fragment sits in the placeholder, so buyer_project must be showing when
        // this is called.
        View text = MainScreen.shown(main).getView();
        ((EditText) text.findViewById(R.id.inputText)).setText(documentNumber);
        text.findViewById(R.id.button).performClick();
    }

    @Test
    public void aDocumentCheckAnsweredAfterTheScreenIsLeftShowsNothing() throws Exception {
        MainScreen.pick(main, "buyer_project");
        enter("DOC-200");
        // The handler is installed before the destroy, so an exception from the late answer is
        // collected rather than lost.
        List<Throwable> crashes = MultiTestServer.crashes();
        screen.pause().stop().destroy();
        screen = null;
        // Gives the request time to answer on its own thread; idling then delivers the answer
        // after the activity is gone.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // No toast at all means the rejection message was not shown once the screen was left.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Removes the collecting handler so that later errors on this thread are no longer
        // gathered into the list.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(Collections.emptyList(), crashes);
    }

    private RecyclerView refreshedList(String featureId) throws Exception {
        MainScreen.pick(main, featureId);
        MainScreen.pullToRefresh(MainScreen.shown(main).getView().findViewById(R.id.reloadSwipeRefresh));
        RecyclerView list = MainScreen.shown(main).getView().findViewById(R.id.recyclerView);
        // Waits for the refresh to fill the list with its single row.
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Nothing lays the list out here on its own, so measuring and laying it out creates the
        // child views that getChildAt returns.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void documentCheckCompaniesAgendaAndExit() throws Exception {
        MainScreen.pick(main, "buyer_project");
        enter("DOC-200");
        // DOC-200 is rejected with the invalid-value toast, and the flow stays on the text field.
        MultiTestServer.await(() -> main.getString(R.string.INVALID_VALUE_FOR_THIS_FIELD).equals(ShadowToast.getTextOfLatestToast()));
        enter("DOC-100");
        MultiTestServer.await(() -> MainScreen.shown(main) instanceof FeatureButtonsFragment);
        // The accepted number is saved under the matchmaking preference key, which the exit below
        // clears.
        assertEquals("DOC-100", PreferenceHelper.get(MatchActivity.matchmakingPrefKey, null));

        // Clicking the single company row opens MatchActivity with that company's id.
        refreshedList("matchmaking").getChildAt(0).performClick();
        Intent company = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("mm-1", company.getStringExtra(MatchActivity.idExtraKey));

        // For the agenda, the test only checks that the list fills with one meeting.
        refreshedList("matches");

        MainScreen.pick(main, "flowButtons");
        ViewGroup buttons = MainScreen.shown(main).getView().findViewById(R.id.flowLayout);
        assertTrue(MainScreen.shown(main) instanceof FeatureButtonsFragment);
        // The exit is taken to be the last button in the flow layout.
        Button exit = (Button) buttons.getChildAt(buttons.getChildCount() - 1);
        exit.performClick();
        // Runs what the click posted, so the fragment swap is done before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(PreferenceHelper.get(MatchActivity.matchmakingPrefKey, null));
        assertTrue(MainScreen.shown(main) instanceof TextFragment);
    }
}
