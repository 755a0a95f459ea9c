package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.ShopItem;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.finance.order.OrderApi;
import com.dordezo.farol.finance.order.OrderData;
import com.dordezo.farol.finance.transaction.TransactionApi;
import com.dordezo.farol.multi.activity.PaymentActivity;
import com.dordezo.farol.multi.activity.PaymentSuccessActivity;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Card payment: PaymentActivity gets the cart as "shop_items", formats and checks
 * the card fields, and sends the transaction to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    private MultiTestServer server;
    private PaymentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(TransactionApi.class, OrderApi.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        ArrayList<String> cart = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                NextEventORM coupon = r.createObject(NextEventORM.class, "ev-bread");
                coupon.setName("Bread Festival Coupon");
                coupon.setPriceWithDiscount(30f);
                coupon.setOwner(r.createObject(UserDataORM.class, "own-padaria"));
                cart.add(new ShopItem(coupon, 2).toJson());
            });
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putStringArrayListExtra("shop_items", cart);
        activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /** Types the text, then lets the half-second form check run. */
    private void fill(String holder, String number, String expiry, String verifier) {
        field(R.id.cardHolder).setText(holder);
        field(R.id.cardNumber).setText(number);
        field(R.id.cardExpiry).setText(expiry);
        field(R.id.cardVerifier).setText(verifier);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void aValidCardPaysTheCartAndOpensTheSuccessScreen() throws Exception {
        Button next = activity.findViewById(R.id.nextButton);
        fill("ANA ALVES", "4111111111111111", "1299", "123");
        assertEquals("4111 1111 1111 1111", field(R.id.cardNumber).getText().toString());
        assertEquals("12/99", field(R.id.cardExpiry).getText().toString());
        assertTrue(next.isEnabled());

        next.performClick();
        MultiTestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("own-padaria", success.getStringExtra("_id"));

        // One order per unit bought, each at the discounted price.
        OrderData[] orders = OrderApi.getInstance().fetchOrders("au-ana", "evt_event").toBlocking().single();
        assertEquals(2, orders.length);
        assertEquals(30.0, orders[1].getValue(), 0.001);
    }

    @Test
    public void theButtonWaitsForALuhnValidNumberAnUnexpiredMonthAndAVerifier() {
        Button next = activity.findViewById(R.id.nextButton);
        fill("ANA ALVES", "4111111111111112", "12/99", "123");
        assertFalse(next.isEnabled());
        fill("ANA ALVES", "4111111111111111", "01/20", "123");
        assertFalse(next.isEnabled());
        fill("ANA ALVES", "4111111111111111", "13/99", "123");
        assertFalse(next.isEnabled());
        fill("ANA ALVES", "4111111111111111", "12/99", "12");
        assertFalse(next.isEnabled());
        fill("ANA ALVES", "5500 0000 0000 0004", "12/99", "123");
        assertTrue(next.isEnabled());
    }
}
