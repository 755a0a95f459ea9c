/*
 * Every test runs between a setup that starts a FarolServer, clears the cached manager instances
 * and then initializes FarolSdk with that server's base URL, and a teardown that stops the server
 * and clears the instances again. Each test makes its call through a manager's Observable, blocks
 * on the reply with get, and asserts one field of what comes back. The server is the only state
 * the tests share with their setup, and only commerce changes it before calling.
 */
package com.dordezo.farol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dordezo.farol.agenda.AgendaManager;
import com.dordezo.farol.auth.AuthManager;
import com.dordezo.farol.chat.ChatData;
import com.dordezo.farol.chat.ChatRepository;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.Event;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.file.FileApi;
import com.dordezo.farol.file.FileData;
import com.dordezo.farol.finance.order.Billing;
import com.dordezo.farol.finance.order.CreditCard;
import com.dordezo.farol.finance.transaction.TransactionApi;
import com.dordezo.farol.finance.transaction.TransactionData;
import com.dordezo.farol.finance.transaction.TransactionItem;
import com.dordezo.farol.registration.RegistrationManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import okhttp3.HttpUrl;
import org.joda.time.format.DateTimeFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import server.FarolServer;

/**
 * Each SDK call group through its manager or repository, one call as the app makes it, against the server
 * replacement started on a free port; each checks what the app reads back. The managers keep the service of their
 * first getInstance, so each test drops them and initializes FarolSdk with its own fresh server first.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkCallGroupsTest {
    /**
     * The classes whose static self-typed fields dropManagers nulls; a manager not listed here
     * keeps whatever instance an earlier test created.
     */
    private static final Class<?>[] MANAGERS = {AgendaManager.class, AuthManager.class, ChatRepository.class,
            EntityRepository.class, EventRepository.class, FileApi.class, RegistrationManager.class,
            TransactionApi.class};

    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    private FarolServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and getBaseUrl then carries the chosen port
        // into initialize below.
        server = new FarolServer(0).start();
        // Clearing comes before initialize, so the first getInstance in the test builds its
        // manager after the SDK already points at this test's server.
        dropManagers();
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
    }

    @After
    public void stopServer() throws Exception {
        // Stopping and then clearing again means no manager tied to this stopped server is left
        // for the next test class.
        server.stop();
        dropManagers();
    }

    /**
     * For each listed class, nulls every static field whose declared type is exactly that class;
     * the == check skips fields typed as a supertype or interface. setAccessible is needed because
     * such fields may be private, and the null receiver is how Field.set addresses a static field.
     */
    private static void dropManagers() throws IllegalAccessException {
        for (Class<?> c : MANAGERS) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /**
     * toBlocking().single() waits for the Observable to complete and returns its one item; it
     * throws if the call emits nothing, more than one item, or an error, so any of those fails the
     * test.
     */
    private static <T> T get(Observable<T> call) {
        return call.toBlocking().single();
    }

    @Test
    public void auth() {
        // Expects the server replacement to answer these credentials with the user id au-ana.
        assertEquals("au-ana", get(AuthManager.getInstance().loginApp("ana@example.com", "ana123")).getUserId());
    }

    @Test
    public void events() {
        // Looks the event up by id instead of by position, so the order of the list does not
        // matter; get() throws if ev-bread is absent, which fails the test.
        Event bread = get(EventRepository.getInstance().getNextEvents("empty", null)).stream()
                .filter(e -> e.getId().equals("ev-bread")).findFirst().get();
        assertEquals("own-padaria", bread.getOwner().getId());
        // The app parses the dates with Joda's yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parseDateTime(bread.getStartOn());
    }

    @Test
    public void registration() {
        get(RegistrationManager.getInstance().register("au-ana", "ev-bread"));
        // The register reply is not checked; the test reads the list back and expects its first
        // entry to point at the event just registered.
        assertEquals("ev-bread", get(RegistrationManager.getInstance().getRegistrations())[0].entityItem.id);
    }

    @Test
    public void agenda() {
        assertEquals("sch-cloud", get(AgendaManager.getInstance().addAgendaEntry("au-ana", "sch-cloud", "5a9041ea6d1c2a000fa2b80d")).scheduleId);
    }

    @Test
    public void referenceData() {
        // The entity list of app.json's entity, "event".
        assertNotNull(get(EntityRepository.getInstance().getEntities("event"))[0].name);
    }

    @Test
    public void social() {
        // The request carries only the two members; the check is that the saved chat comes back
        // with a date set.
        ChatData request = new ChatData();
        request.setMembers(new HashSet<>(Arrays.asList("au-ana", "au-bruno")));
        assertNotNull(get(ChatRepository.getInstance().saveChat(request)).getDate());
    }

    @Test
    public void commerce() {
        // Switches the server replacement to approve payments before the transaction is submitted.
        server.setPaymentsApproved(true);
        Billing billing = new Billing("Ana Alves", new CreditCard("4111111111111111", "ANA ALVES", "12/30", "123"), 1);
        // The total of 30.0 matches the single item's price of 30.0.
        assertNotNull(get(TransactionApi.getInstance().submitTransaction(new TransactionData("app-farol", 1, "au-ana", 30.0,
                billing, Collections.singletonList(new TransactionItem("evt_event", "ev-bread", 30.0))))).getTransactionID());
    }

    @Test
    public void misc() throws Exception {
        // The upload names the entity, item and file name that getFileUrl below uses to address
        // the same file.
        FileData avatar = new FileData();
        avatar.setEntityId("bas_app_user");
        avatar.setEntityItemId("au-ana");
        avatar.setFileName("avatar");
        avatar.setFile("iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAD0lEQVR4nGNgiFqAQMgcAGCqB9FVAvN9AAAAAElFTkSuQmCC");
        get(FileApi.getInstance().upload(avatar));
        // openConnection sends nothing yet, which leaves room to set the header on the next line
        // before the request goes out.
        HttpURLConnection image = (HttpURLConnection) FarolSdk.getFileUrl("bas_app_user", "au-ana", "avatar", "png").openConnection();
        image.setRequestProperty("Authorization", FarolSdk.getInstance().getAuthToken());
        // getContentType makes the request and reads the response's header, so this is where the
        // download actually happens.
        assertEquals("image/png", image.getContentType());
    }
}
