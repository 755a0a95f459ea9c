/*
 * Checks the orders screen of the multi home against MultiTestServer. setUp first syncs the events
 * through EventSyncIntentService and waits for all three to be stored. It then turns payment
 * approval on and submits one blocking card transaction for one unit of the ev-bread coupon, so
 * the server holds exactly one order for au-ana before any screen opens. The test opens the
 * "orders" menu entry of the gubbo main screen, waits for that order in the list and taps its rate
 * button. It then checks that RatingActivity was started with the server's id for that order as
 * ENTITY_ID.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.ShopItem;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.finance.order.OrderApi;
import com.dordezo.farol.finance.transaction.TransactionApi;
import com.dordezo.farol.multi.activity.RatingActivity;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.multi.util.TransactionFactory;

import io.realm.Realm;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My orders, picked from the side menu: opening it brings the user's orders,
 * and an order's rate button opens the rating screen for it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Created for each test with the five APIs that the sync and the payment use, and stopped in
     * tearDown after the main screen is finished.
     */
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(EventRepository.class, CategoryRepository.class, EntityRepository.class,
                TransactionApi.class, OrderApi.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        // The sync runs before the Realm query below, which waits until the three synced events
        // are stored; ev-bread must exist before the ShopItem lookup can find it.
        Robolectric.buildIntentService(EventSyncIntentService.class).handleIntent();
        try (Realm realm = Realm.getDefaultInstance()) {
            MultiTestServer.await(() -> realm.where(NextEventORM.class).count() == 3);
            // Approval is switched on before the submit; PaymentActivityTest shows that without it
            // the payment is refused and no order is made.
            server.server().setPaymentsApproved(true);
            ShopItem bread = new ShopItem(realm.where(NextEventORM.class).equalTo("id", "ev-bread").findFirst(), 1);
            // toBlocking().subscribe() holds setUp until the submit completes, so the order is
            // already on the server when the test opens the screen.
            TransactionApi.getInstance().submitTransaction(TransactionFactory.createTransactionData(
                    RuntimeEnvironment.getApplication(), 30.0, "Ana Alves", "4111111111111111", "ANA ALVES", "12/99",
                    "123", Collections.singletonList(bread))).toBlocking().subscribe();
        }
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.finish();
        server.stop();
    }

    @Test
    public void theOrderArrivesAndItsRateButtonOpensTheRating() throws Exception {
        MainActivity main = MainScreen.start("gubbo");
        MainScreen.pick(main, "orders");
        RecyclerView orders = MainScreen.shown(main).getView().findViewById(R.id.recyclerView);
        MultiTestServer.await(() -> orders.getAdapter().getItemCount() == 1);

        // A RecyclerView creates its row views only on layout, so without measure and layout
        // getChildAt(0) would return null.
        orders.measure(0, 0);
        orders.layout(0, 0, 1000, 1000);
        assertEquals("Bread Festival Coupon", ((TextView) orders.getChildAt(0).findViewById(R.id.orderName)).getText().toString());
        orders.getChildAt(0).findViewById(R.id.rate).performClick();
        Intent rating = shadowOf(main).getNextStartedActivity();
        assertEquals(RatingActivity.class.getName(), rating.getComponent().getClassName());
        // The expected id is read back from the server rather than fixed, because the server
        // assigned it when setUp submitted the transaction.
        String orderId = OrderApi.getInstance().fetchOrders("au-ana", "evt_event").toBlocking().single()[0].getId();
        assertEquals(orderId, rating.getStringExtra("ENTITY_ID"));
    }
}
