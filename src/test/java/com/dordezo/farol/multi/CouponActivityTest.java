package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.activity.CouponActivity;
import com.dordezo.farol.multi.activity.ShoppingActivity;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.rate.RateManager;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The coupon detail screen: the vendor, the attribute table of the coupon's
 * category and, for a signed-in user, the way on to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(RateManager.class, EventRepository.class, CategoryRepository.class, EntityRepository.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        Robolectric.buildIntentService(EventSyncIntentService.class).handleIntent();
        try (Realm realm = Realm.getDefaultInstance()) {
            MultiTestServer.await(() -> realm.where(NextEventORM.class).count() == 3);
        }
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theCouponShowsVendorAndAttributesAndBuyingOpensTheCart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra(CouponActivity.TAG, "ev-bread");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Padaria Central", ((TextView) activity.findViewById(R.id.vendorName)).getText().toString());
        assertEquals("Paulo Pires", ((TextView) activity.findViewById(R.id.vendorManager)).getText().toString());
        // Ration coupons show seven attributes and the expiry, four to a row.
        TableLayout table = activity.findViewById(R.id.attributesTableLayout);
        assertEquals(2, table.getChildCount());

        activity.findViewById(R.id.actionBuyButton).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("ev-bread", cart.getStringExtra(CouponActivity.TAG));
    }
}
