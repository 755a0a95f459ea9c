/*
 * Drives the cart (ShoppingActivity) and the payment success screen against a MultiTestServer that
 * serves events, categories and entities. setUp saves a user, runs EventSyncIntentService's
 * handler directly and waits until Realm holds three NextEventORM rows, so the cart has coupons to
 * show. One test opens the cart for ev-bread, moves a suggested coupon into it and checks that
 * both items reach PaymentActivity's "shop_items" extra. The other checks the success screen's
 * call button and its way home. Any cart that was opened is destroyed before the server stops.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.activity.CouponActivity;
import com.dordezo.farol.multi.activity.PaymentActivity;
import com.dordezo.farol.multi.activity.PaymentSuccessActivity;
import com.dordezo.farol.multi.activity.ShoppingActivity;
import com.dordezo.farol.multi.service.EventSyncIntentService;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The cart: it starts with the coupon bought, suggests the vendor's other
 * coupons, and hands the items on to the card payment; the success screen leads back home.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private MultiTestServer server;
    /**
     * Kept in a field only so tearDown can take it down; it stays null in tests that open no cart.
     */
    private ActivityController<ShoppingActivity> cart;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(EventRepository.class, CategoryRepository.class, EntityRepository.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        // handleIntent runs the service's work on the test thread instead of waiting for the
        // service to be started.
        Robolectric.buildIntentService(EventSyncIntentService.class).handleIntent();
        try (Realm realm = Realm.getDefaultInstance()) {
            // The count is awaited rather than asserted, so the test does not depend on when the
            // synced rows become visible to this Realm.
            MultiTestServer.await(() -> realm.where(NextEventORM.class).count() == 3);
        }
    }

    @After
    public void tearDown() throws Exception {
        // The cart's realm listeners would otherwise outlive the test.
        if (cart != null) cart.pause().stop().destroy();
        server.stop();
    }

    /**
     * A RecyclerView creates no child views until it has been measured and laid out, so getChildAt
     * would return null without this; the 1000×1000 box gives the first rows room to be created.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
    }

    @Test
    public void aSuggestionJoinsTheCartAndBothGoToThePayment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingActivity.class)
                .putExtra(CouponActivity.TAG, "ev-bread");
        cart = Robolectric.buildActivity(ShoppingActivity.class, intent).setup();
        RecyclerView items = cart.get().findViewById(R.id.recyclerViewShopItems);
        RecyclerView suggestions = cart.get().findViewById(R.id.recyclerViewSuggestedItems);
        // The only cart item at the start is the coupon passed in the extra.
        assertEquals(1, items.getAdapter().getItemCount());
        // The vendor's other coupons.
        assertEquals(2, suggestions.getAdapter().getItemCount());

        layOut(suggestions);
        suggestions.getChildAt(0).performClick();
        // Advancing the main looper by 600 ms runs the work the click posted, including delayed
        // work, before the two lists are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Item counts after the click: the cart goes from 1 to 2 and the suggestions go from 2 to
        // 1, so the coupon moved from one list to the other.
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals(1, suggestions.getAdapter().getItemCount());

        View next = cart.get().findViewById(R.id.nextButton);
        assertTrue(next.isEnabled());
        next.performClick();
        // getNextStartedActivity returns the intent that was fired, without launching
        // PaymentActivity.
        Intent payment = shadowOf(cart.get()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // Two entries: the coupon the cart opened with plus the suggestion that was added.
        assertEquals(2, payment.getStringArrayListExtra("shop_items").size());
    }

    @Test
    public void theSuccessScreenReturnsToTheHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentSuccessActivity.class)
                .putExtra("_id", "own-padaria");
        PaymentSuccessActivity success = Robolectric.buildActivity(PaymentSuccessActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, success.findViewById(R.id.callButton).getVisibility());

        success.findViewById(R.id.nextButton).performClick();
        Intent home = shadowOf(success).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Checks only the CLEAR_TOP bit, so other flags on the intent do not affect the result.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
