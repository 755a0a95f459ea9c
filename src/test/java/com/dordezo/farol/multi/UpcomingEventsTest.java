/*
 * Checks NextEventsListFragment in two ways. The first test uses no server: it stores three events
 * in Realm ending tomorrow, tonight at 23:00 and yesterday at noon, hosts a new fragment in
 * another activity and expects two rows. The second test starts the farol main screen against
 * MultiTestServer and waits for the three synced events. It then binds a single view holder first
 * to the highlighted event and then to a plain one, to check the label is hidden again on reuse.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.activity.EventIndicationGuideActivity;
import com.dordezo.farol.multi.fragment.NextEventsListFragment;

import io.realm.Realm;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "Upcoming" tab of the multi home lists the stored next events that end
 * after today's midnight, loaded from the server when the tab opens, with the "Highlighted" label only on
 * highlighted events.
 */
@RunWith(RobolectricTestRunner.class)
public class UpcomingEventsTest {

    @Test
    public void eventsThatEndedBeforeTodayAreLeftOut() {
        // Realm is configured here before Realm.getDefaultInstance() is first used in this test.
        FarolDB.setup(RuntimeEnvironment.getApplication());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                event(r, "ev-tomorrow", DateTime.now().plusDays(1));
                event(r, "ev-tonight", DateTime.now().withTime(23, 0, 0, 0));
                // ev-tonight ends at 23:00 today, which is after today's midnight, so it is kept;
                // ev-yesterday ends before that midnight, so 2 of the 3 events are listed.
                event(r, "ev-yesterday", DateTime.now().minusDays(1).withTime(12, 0, 0, 0));
            });
        }
        // Any AppCompat screen can hold the tab's fragment; the home pager does the same.
        EventIndicationGuideActivity host = Robolectric.buildActivity(EventIndicationGuideActivity.class).setup().get();
        NextEventsListFragment upcoming = NextEventsListFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView() is not null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, upcoming).commitNow();

        RecyclerView list = upcoming.getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aRowReusedForAPlainEventHidesTheHighlightedLabel() throws Exception {
        MultiTestServer server = new MultiTestServer(EventRepository.class);
        try {
            MainActivity main = MainScreen.start("farol");
            RecyclerView list = main.findViewById(R.id.list);
            MultiTestServer.await(() -> list.getAdapter().getItemCount() == 3);
            // Highlighted first: the bread festival, then the plain meetup.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, 0);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.highlighted).getVisibility());
            list.getAdapter().bindViewHolder(row, 1);
            assertEquals(View.GONE, row.itemView.findViewById(R.id.highlighted).getVisibility());
        } finally {
            MainScreen.finish();
            server.stop();
        }
    }

    private static void event(Realm r, String id, DateTime end) {
        NextEventORM event = r.createObject(NextEventORM.class, id);
        event.setName(id);
        // Every event is plain and starts two hours before its end; only the end matters to the
        // filter.
        event.setHighlighted(false);
        event.setStartOn(end.minusHours(2).toDate());
        event.setEndOn(end.toDate());
    }
}
