package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.activity.MatchActivity;
import com.dordezo.farol.codebase.features.templates.fragments.TextFragment;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.matchmaking.MatchmakingManager;
import com.dordezo.farol.single.fragment.FeatureButtonsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Matchmaking from the side menu: the companies list opens a company, the
 * agenda lists the meetings, and the flow buttons' exit drops the matchmaking document number and
 * shows the buyer project text again.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchmakingTest {
    private MultiTestServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(MatchmakingManager.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveEventId("5a9041ea6d1c2a000fa2b80d");
        PreferenceHelper.save(MatchActivity.matchmakingPrefKey, "DOC-100");
        MainScreen.edit(r -> {
            AppFeature buyerProject = r.createObject(AppFeature.class, "buyer_project");
            buyerProject.setTemplate("text");
            App.get().getFeatures().add(buyerProject);
        });
        main = MainScreen.start("farol");
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.finish();
        server.stop();
    }

    private RecyclerView refreshedList(String featureId) throws Exception {
        MainScreen.pick(main, featureId);
        MainScreen.pullToRefresh(MainScreen.shown(main).getView().findViewById(R.id.reloadSwipeRefresh));
        RecyclerView list = MainScreen.shown(main).getView().findViewById(R.id.recyclerView);
        MultiTestServer.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void companiesAgendaAndExit() throws Exception {
        refreshedList("matchmaking").getChildAt(0).performClick();
        Intent company = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("mm-1", company.getStringExtra(MatchActivity.idExtraKey));

        refreshedList("matches");

        MainScreen.pick(main, "flowButtons");
        ViewGroup buttons = MainScreen.shown(main).getView().findViewById(R.id.flowLayout);
        assertTrue(MainScreen.shown(main) instanceof FeatureButtonsFragment);
        Button exit = (Button) buttons.getChildAt(buttons.getChildCount() - 1);
        exit.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(PreferenceHelper.get(MatchActivity.matchmakingPrefKey, null));
        assertTrue(MainScreen.shown(main) instanceof TextFragment);
    }
}
