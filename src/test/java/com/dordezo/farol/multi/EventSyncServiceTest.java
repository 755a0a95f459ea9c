/*
 * Runs the event sync intent service against the local test server and checks what it leaves in
 * the default Realm. setUp starts the server with the event, category and entity repositories
 * cleared, so their next instances talk to it, and opens a Realm that the tests query. tearDown
 * closes that Realm before stopping the server. Each test calls handleIntent directly, then polls
 * the main looper with MultiTestServer.await until the expected row counts show up.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.codebase.models.CategoryORM;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.multi.service.EventSyncIntentService;

import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The event sync service, as its hourly alarm starts it: the next events and
 * categories in Realm are replaced by the server's, keeping only events that have an owner.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSyncServiceTest {
    private MultiTestServer server;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(EventRepository.class, CategoryRepository.class, EntityRepository.class);
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() throws Exception {
        realm.close();
        server.stop();
    }

    @Test
    public void theServiceReplacesTheNextEventsAndCategories() throws Exception {
        // A local event that the server never sends shows whether the sync replaces the table or
        // merges into it.
        realm.executeTransaction(r -> r.createObject(NextEventORM.class, "ev-dropped"));

        Robolectric.buildIntentService(EventSyncIntentService.class).handleIntent();
        // The conference has no owner, so only the three owned events are kept.
        MultiTestServer.await(() -> realm.where(NextEventORM.class).count() == 3
                && realm.where(CategoryORM.class).count() == 5);

        assertNull(realm.where(NextEventORM.class).equalTo("id", "ev-dropped").findFirst());
        NextEventORM bread = realm.where(NextEventORM.class).equalTo("id", "ev-bread").findFirst();
        // The owner's details resolve only if the sync also stored the entity the event points to.
        assertEquals("Padaria Central", bread.getOwner().getDetails().getCompany());
        // Five categories are stored, and four of them come back marked active.
        assertEquals(4, realm.where(CategoryORM.class).equalTo("active", true).count());
    }

    @Test
    public void theStoredStartTimesAreTheServersUtcTimesInAnyDeviceZone() throws Exception {
        DateTimeZone zone = DateTimeZone.getDefault();
        // Had the sync read the server's times in the default zone, the stored instant would be
        // three hours off.
        DateTimeZone.setDefault(DateTimeZone.forID("America/Sao_Paulo")); // a device three hours behind UTC
        try {
            Robolectric.buildIntentService(EventSyncIntentService.class).handleIntent();
            MultiTestServer.await(() -> realm.where(NextEventORM.class).count() == 3);

            // The seed's bread festival starts at 2030-06-01T10:00:00.000Z.
            NextEventORM bread = realm.where(NextEventORM.class).equalTo("id", "ev-bread").findFirst();
            // Date equality compares instants, so this holds only if the UTC time survived
            // regardless of the device zone.
            assertEquals(new DateTime(2030, 6, 1, 10, 0, DateTimeZone.UTC).toDate(), bread.getStartOn());
        } finally {
            // Restores the JVM-wide default so later tests don't run in the changed zone.
            DateTimeZone.setDefault(zone);
        }
    }
}
