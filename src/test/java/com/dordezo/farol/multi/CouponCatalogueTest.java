/*
 * setUp syncs three events, adds a "type" = "coupon" attribute to the home feature so the home
 * becomes the coupon list, then stops the server. Without the server, the catalogue's own load
 * fails and the synced rows stay. The test opens app "gubbo", checks that the home is a
 * ListFragment with all three coupons, picks the first search-filter tile ("Pet food"), and checks
 * that the ration preference is set and that the home list then narrows to ev-bread. Clicking the
 * remaining coupon must start CouponActivity with that id.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.features.templates.fragments.ListFragment;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeatureAttribute;
import com.dordezo.farol.codebase.models.util.EventAttributeList;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.activity.CouponActivity;
import com.dordezo.farol.multi.fragment.SearchFilterFragment;
import com.dordezo.farol.multi.service.EventSyncIntentService;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The coupon catalogue: a home feature of type "coupon" lists the synced
 * coupons, the category tiles of the search filter narrow that list, and a coupon
 * opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCatalogueTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(EventRepository.class, CategoryRepository.class, EntityRepository.class);
        Robolectric.buildIntentService(EventSyncIntentService.class).handleIntent();
        try (Realm realm = Realm.getDefaultInstance()) {
            MultiTestServer.await(() -> realm.where(NextEventORM.class).count() == 3);
        }
        MainScreen.edit(r -> {
            // "home-type" is the primary key of the new attribute row.
            AppFeatureAttribute type = r.createObject(AppFeatureAttribute.class, "home-type");
            type.setKey("type");
            type.setValue("coupon");
            // The attribute is added inside the edit transaction, so it becomes part of the home
            // feature's stored attributes.
            App.getFeature("home").getAttributes().add(type);
        });
        // The seed's events are no coupons: offline, the catalogue's load when it opens keeps these.
        server.stop();
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.finish();
        server.stop();
    }

    /**
     * Reads the list from whichever fragment is shown now, so it has to be called again after each
     * navigation.
     */
    private static RecyclerView couponList(MainActivity main) {
        return MainScreen.shown(main).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theRationTileNarrowsTheCouponsAndACouponOpensItsDetail() throws Exception {
        MainActivity main = MainScreen.start("gubbo");
        assertTrue(MainScreen.shown(main) instanceof ListFragment);
        // All three synced events are listed before any filter applies.
        MultiTestServer.await(() -> couponList(main).getAdapter().getItemCount() == 3);

        MainScreen.pick(main, "searchFilter");
        SearchFilterFragment filter = (SearchFilterFragment) MainScreen.shown(main);
        // The filter's root view holds TableRows of tiles; the first child of the first row is the
        // tile being tested.
        TableRow firstRow = (TableRow) ((ViewGroup) filter.getView()).getChildAt(0);
        assertEquals("Pet food", ((TextView) firstRow.getChildAt(0).findViewById(R.id.text)).getText().toString());
        firstRow.getChildAt(0).performClick();
        // A picked tile is stored as the string "true" under the ration key of EventAttributeList.
        assertEquals("true", PreferenceHelper.get(EventAttributeList.ration.toString(), null));

        MainScreen.pick(main, "home");
        // The list is fetched again because returning home shows a new fragment view.
        RecyclerView coupons = couponList(main);
        MultiTestServer.await(() -> coupons.getAdapter().getItemCount() == 1);
        // Measuring and laying out is needed before getChildAt can return the first coupon row.
        coupons.measure(0, 0);
        coupons.layout(0, 0, 1000, 1000);
        coupons.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ev-bread", detail.getStringExtra(CouponActivity.TAG));
    }
}
