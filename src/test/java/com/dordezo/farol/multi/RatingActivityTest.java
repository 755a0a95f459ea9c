/*
 * Opens RatingActivity with ENTITY_ID ev-bread, sets four stars and a comment, taps send and waits
 * for the activity to finish. It then reads the ratings from MultiTestServer through RateManager
 * and expects one rating with that entity id and a rate of 4.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.activity.RatingActivity;
import com.dordezo.farol.rate.RateManager;
import com.dordezo.farol.rate.RatingData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rating a bought coupon: the stars go to the server and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {
    /**
     * Registered with RateManager only and stopped after each test.
     */
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(RateManager.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theRatingReachesTheServerAndTheScreenCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RatingActivity.class).putExtra("ENTITY_ID", "ev-bread");
        RatingActivity activity = Robolectric.buildActivity(RatingActivity.class, intent).setup().get();
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) activity.findViewById(R.id.comment)).setText("Fresh bread");

        activity.findViewById(R.id.sendButton).performClick();
        // Finishing is awaited before the server is queried, so the rating is expected to be
        // stored by the time it is read.
        MultiTestServer.await(activity::isFinishing);

        RatingData[] rates = RateManager.getInstance().getRates().toBlocking().single();
        // One send gives one rating; the comment text is not checked.
        assertEquals(1, rates.length);
        assertEquals("ev-bread", rates[0].entityItemId);
        assertEquals(4, rates[0].rate);
        assertTrue(activity.isFinishing());
    }
}
