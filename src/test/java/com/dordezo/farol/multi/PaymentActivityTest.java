/*
 * Drives PaymentActivity with a one-line cart and checks what it sends to MultiTestServer. setUp
 * stores the ev-bread coupon in Realm, priced 30 after discount and owned by own-padaria. It
 * serialises a two-unit ShopItem into the "shop_items" extra and builds the activity with that
 * intent. fill types all four card fields and advances the main looper 600 ms, so the delayed form
 * check has run before the button state is read. orders() reads back what the server recorded for
 * au-ana. The three tests cover a refused payment, an approved one, and the inputs that keep the
 * next button disabled.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.dordezo.farol.finance.transaction.TransactionApi;
import com.dordezo.farol.multi.activity.PaymentActivity;
import com.dordezo.farol.multi.activity.PaymentSuccessActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Card payment: PaymentActivity gets the cart as "shop_items", formats and checks
 * the card fields, and sends the transaction to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    private MultiTestServer server;
    /**
     * Built fresh in setUp for each test; setup() takes it through create, start and resume, so
     * its views can be found at once.
     */
    private PaymentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(TransactionApi.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        ArrayList<String> cart = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                NextEventORM coupon = r.createObject(NextEventORM.class, "ev-bread");
                coupon.setName("Bread Festival Coupon");
                coupon.setPriceWithDiscount(30f);
                coupon.setOwner(r.createObject(UserDataORM.class, "own-padaria"));
                // The quantity of 2 here is what later yields the two orders counted in the
                // approved test.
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
        // 600 ms is just past the half-second check, so a shorter idle could read the button state
        // before it has been updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The orders the server keeps for the user, with what was sent for the payment. */
    private JsonArray orders() throws Exception {
        // Goes to the server replacement over plain HTTP rather than through the app's API
        // classes, so the test checks what the server actually stored.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.server().getBaseUrl() + "finance/order/au-ana").openConnection();
        connection.setRequestProperty("Authorization", "test");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    @Test
    public void aRefusedPaymentShowsThePaymentErrorAndMakesNoOrder() throws Exception {
        // Approval is left at the server's default here, and this test expects that default to
        // refuse the payment. The expiry is typed without a slash and formatted by the field.
        fill("ANA ALVES", "4111111111111111", "1299", "123");
        activity.findViewById(R.id.nextButton).performClick();
        MultiTestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ocorreu um problema com o seu pagamento"));
        // A refused payment starts no screen, and the server keeps no order for the user.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, orders().size());
    }

    @Test
    public void anApprovedCardPaysTheCartAndOpensTheSuccessScreen() throws Exception {
        server.server().setPaymentsApproved(true);
        Button next = activity.findViewById(R.id.nextButton);
        fill("ANA ALVES", "4111111111111111", "1299", "123");
        // The fields reformat as they are filled: the 16 digits are grouped in fours, and "1299"
        // becomes "12/99".
        assertEquals("4111 1111 1111 1111", field(R.id.cardNumber).getText().toString());
        assertEquals("12/99", field(R.id.cardExpiry).getText().toString());
        assertTrue(next.isEnabled());

        next.performClick();
        // peek leaves the started intent in place, so getNextStartedActivity below can still take
        // it.
        MultiTestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the coupon owner's id, which setUp set to own-padaria.
        assertEquals("own-padaria", success.getStringExtra("_id"));

        // One order per unit bought, each at the discounted price, the card holder and expiry in their own fields.
        JsonArray orders = orders();
        assertEquals(2, orders.size());
        // Index 1 is the second of the two orders. Each order carries 30.0, the discounted price
        // of one unit, not 60 for the whole line. It also carries the holder, the formatted expiry
        // and only the last four digits.
        JsonObject order = orders.get(1).getAsJsonObject();
        assertEquals(30.0, order.get("value").getAsDouble(), 0.001);
        assertEquals("ANA ALVES", order.get("holder_name").getAsString());
        assertEquals("12/99", order.get("expire_date").getAsString());
        assertEquals("1111", order.get("card_last_digits").getAsString());
    }

    @Test
    public void theButtonWaitsForALuhnValidNumberAnUnexpiredMonthAndAVerifier() {
        Button next = activity.findViewById(R.id.nextButton);
        // Luhn on 4111111111111111: doubling every second digit from the right turns the leading 4
        // into 8 and seven 1s into 2s. The sum is 8 + 14 + 8 undoubled 1s = 30, a multiple of 10.
        // Ending in 2 makes the sum 31, so the button stays disabled.
        fill("ANA ALVES", "4111111111111112", "12/99", "123");
        assertFalse(next.isEnabled());
        // 01/20 is a month already past.
        fill("ANA ALVES", "4111111111111111", "01/20", "123");
        assertFalse(next.isEnabled());
        // Month 13 is out of range.
        fill("ANA ALVES", "4111111111111111", "13/99", "123");
        assertFalse(next.isEnabled());
        // A two-digit verifier keeps the button disabled.
        fill("ANA ALVES", "4111111111111111", "12/99", "12");
        assertFalse(next.isEnabled());
        // The number is typed with its spaces and still validates. The leading 5 doubled gives 10,
        // whose digits add to 1; adding the second 5 and the final 4 gives 10, a multiple of 10.
        fill("ANA ALVES", "5500 0000 0000 0004", "12/99", "123");
        assertTrue(next.isEnabled());
    }
}
