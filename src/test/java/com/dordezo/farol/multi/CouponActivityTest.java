/*
 * Opens CouponActivity for coupon ev-bread after a signed-in user has synced three events from a
 * server that also serves rates. It checks the vendor fields, the number of attribute rows and
 * that buying starts ShoppingActivity with the same coupon id. The map test turns on SDK debug and
 * searches Robolectric's captured log for the static map URL with the marker written latitude
 * first. The last test gives the rates request time to finish and expects no toast.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The coupon detail screen: the vendor, the attribute table of the coupon's
 * category and, for a signed-in user, the way on to the cart; the static map marks the vendor at
 * latitude,longitude (GeoJSON x is the longitude), and a vendor nobody rated yet shows no error.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        // RateManager is served as well, because the coupon screen loads the vendor's rates.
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

    /**
     * The coupon id goes in the CouponActivity.TAG extra; idling after setup lets posted work fill
     * the views before the caller reads them.
     */
    private static CouponActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra(CouponActivity.TAG, "ev-bread");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theCouponShowsVendorAndAttributesAndBuyingOpensTheCart() throws Exception {
        CouponActivity activity = open();

        assertEquals("Padaria Central", ((TextView) activity.findViewById(R.id.vendorName)).getText().toString());
        assertEquals("Paulo Pires", ((TextView) activity.findViewById(R.id.vendorManager)).getText().toString());
        // Ration coupons show seven attributes and the expiry, four to a row.
        TableLayout table = activity.findViewById(R.id.attributesTableLayout);
        // Eight cells (seven attributes plus the expiry) at four per row make 2 rows.
        assertEquals(2, table.getChildCount());

        activity.findViewById(R.id.actionBuyButton).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingActivity.class.getName(), cart.getComponent().getClassName());
        // The cart receives the same coupon id under the same extra key.
        assertEquals("ev-bread", cart.getStringExtra(CouponActivity.TAG));
    }

    @Test
    public void theMapMarksTheVendorAtLatitudeThenLongitude() {
        // Debug is set before open(), so the map URL is written to the log that ShadowLog
        // captures.
        FarolSdk.getInstance().setDebug(true);
        open();
        // -23.5505 is the latitude and comes first; -46.6333 is the GeoJSON x, the longitude.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("staticmap?markers=color:blue|-23.5505,-46.6333&")));
    }

    @Test
    public void aVendorNobodyRatedYetShowsNoError() throws Exception {
        open();
        // Time for the empty list of rates to arrive.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // No toast at all means the empty list of rates produced no error message.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
