package com.dordezo.farol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dordezo.farol.agenda.AgendaEntry;
import com.dordezo.farol.agenda.AgendaManager;
import com.dordezo.farol.analytics.AnalyticsEntry;
import com.dordezo.farol.analytics.AnalyticsManager;
import com.dordezo.farol.auth.AppLogin;
import com.dordezo.farol.auth.AuthContext;
import com.dordezo.farol.auth.AuthManager;
import com.dordezo.farol.auth.SocialLoginType;
import com.dordezo.farol.auth.UserData;
import com.dordezo.farol.auth.UserLogin;
import com.dordezo.farol.category.Category;
import com.dordezo.farol.category.CategoryRepository;
import com.dordezo.farol.chat.ChatData;
import com.dordezo.farol.chat.ChatRepository;
import com.dordezo.farol.device.Device;
import com.dordezo.farol.device.DeviceRepository;
import com.dordezo.farol.entity.EntityRepository;
import com.dordezo.farol.event.Event;
import com.dordezo.farol.event.EventRepository;
import com.dordezo.farol.exhibitor.ExhibitorApi;
import com.dordezo.farol.file.FileApi;
import com.dordezo.farol.file.FileData;
import com.dordezo.farol.finance.order.Billing;
import com.dordezo.farol.finance.order.CreditCard;
import com.dordezo.farol.finance.order.OrderApi;
import com.dordezo.farol.finance.order.OrderData;
import com.dordezo.farol.finance.transaction.TransactionApi;
import com.dordezo.farol.finance.transaction.TransactionData;
import com.dordezo.farol.finance.transaction.TransactionItem;
import com.dordezo.farol.location.Location;
import com.dordezo.farol.location.LocationApi;
import com.dordezo.farol.log.LogApi;
import com.dordezo.farol.matchmaking.MatchmakingManager;
import com.dordezo.farol.matchmaking.model.MatchResult;
import com.dordezo.farol.message.MessageData;
import com.dordezo.farol.message.MessageRepository;
import com.dordezo.farol.message.MessageSendingData;
import com.dordezo.farol.message.ReadUserData;
import com.dordezo.farol.note.NoteData;
import com.dordezo.farol.note.NoteManager;
import com.dordezo.farol.notification.NotificationManager2;
import com.dordezo.farol.rate.RateManager;
import com.dordezo.farol.rate.RatingData;
import com.dordezo.farol.referral.Referral;
import com.dordezo.farol.referral.ReferralManager;
import com.dordezo.farol.registration.Register;
import com.dordezo.farol.registration.RegistrationManager;
import com.dordezo.farol.registration.RegistrationManager.RegistrationStatus;
import com.dordezo.farol.session.Session;
import com.dordezo.farol.session.SessionManager;
import com.dordezo.farol.speaker.SpeakerRepository;
import com.dordezo.farol.sponsor.SponsorRepository;
import com.dordezo.farol.sponsor.category.SponsorCategoryData;
import com.dordezo.farol.sponsor.category.SponsorCategoryRepository;
import com.dordezo.farol.tag.TagRepository;
import com.dordezo.farol.tag.group.TagGroupRepository;
import com.dordezo.farol.track.Track;
import com.dordezo.farol.track.TrackRepository;
import com.dordezo.farol.trigger.TriggerRepository;
import com.dordezo.farol.user.UserPreferences;
import com.dordezo.farol.user.UserRepository;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import org.joda.time.format.DateTimeFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import rx.Observable;
import server.FarolServer;

/**
 * Each SDK call group through its manager or repository, as the app calls it, against the server
 * replacement started on a free port. The managers keep the service of their first getInstance, so each test drops
 * them and initializes FarolSdk with its own fresh server first.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkCallGroupsTest {
    private static final String CONFERENCE = "5a9041ea6d1c2a000fa2b80d";
    private static final Class<?>[] MANAGERS = {AgendaManager.class, AnalyticsManager.class, AuthManager.class,
            CategoryRepository.class, ChatRepository.class, DeviceRepository.class, EntityRepository.class,
            EventRepository.class, ExhibitorApi.class, FileApi.class, LocationApi.class, LogApi.class,
            MatchmakingManager.class, MessageRepository.class, NoteManager.class, NotificationManager2.class,
            OrderApi.class, RateManager.class, ReferralManager.class, RegistrationManager.class, SessionManager.class,
            SpeakerRepository.class, SponsorCategoryRepository.class, SponsorRepository.class, TagGroupRepository.class,
            TagRepository.class, TrackRepository.class, TransactionApi.class, TriggerRepository.class,
            UserRepository.class};

    private FarolServer server;

    @Before
    public void startServer() throws Exception {
        server = new FarolServer(0).start();
        dropManagers();
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        dropManagers();
    }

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

    private static <T> T get(Observable<T> call) {
        return call.toBlocking().single();
    }

    private static int httpCode(Observable<?> call) {
        try {
            call.toBlocking().single();
        } catch (HttpException e) {
            return e.code();
        }
        fail("expected an HTTP error");
        return 0;
    }

    private static <T> Map<String, T> byId(List<T> items, Function<T, String> id) {
        return items.stream().collect(Collectors.toMap(id, i -> i));
    }

    @Test
    public void auth() {
        AuthManager auth = AuthManager.getInstance();
        AppLogin login = get(auth.loginApp("ana@example.com", "ana123"));
        assertEquals("au-ana", login.getUserId());
        assertEquals("Alves", login.getLastName());

        UserLogin user = get(auth.loginUser("dashboard@example.com", "dash123"));
        AuthContext hub = user.getProjectAuthorizationList().get(1);
        assertEquals("token-hub", hub.authorization);
        assertEquals("Example Events", hub.project.account.name);

        get(auth.requestPasswordReset("bruno@example.com"));

        // A social sign-in creates the app user once; the next one with that email gets the same id.
        JsonObject created = get(auth.createAppUser(new UserData("Dan", "", "Duarte", "dan@example.com", SocialLoginType.GOOGLE)));
        JsonObject again = get(auth.createAppUser(new UserData("Dan", "", "Duarte", "dan@example.com", SocialLoginType.GOOGLE)));
        assertEquals(created.get("_id").getAsString(), again.get("_id").getAsString());
    }

    @Test
    public void wrongCredentialsAreRefusedWithTheCodesTheAppChecks() {
        AuthManager auth = AuthManager.getInstance();
        assertEquals(404, httpCode(auth.loginApp("ana@example.com", "wrong")));
        assertEquals(404, httpCode(auth.loginApp("nobody@example.com", "ana123")));
        assertEquals(401, httpCode(auth.loginUser("dashboard@example.com", "wrong")));
        assertEquals(404, httpCode(auth.requestPasswordReset("nobody@example.com")));
    }

    @Test
    public void events() {
        EventRepository events = EventRepository.getInstance();
        List<Event> next = get(events.getNextEvents("empty", null));
        assertEquals(Arrays.asList(CONFERENCE, "ev-bread", "ev-meetup", "ev-app"),
                next.stream().map(Event::getId).collect(Collectors.toList()));
        Event bread = next.get(1);
        assertEquals(30f, bread.getPriceWithDiscount(), 0.001);
        assertEquals("netstorm://flyer/ev-bread", bread.getAction());
        assertEquals("Padaria Central", bread.getOwner().getDetails().getCompany());
        // The app parses these with Joda's yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parseDateTime(bread.getStartOn());

        assertEquals("ev-bread", get(events.getFlyer("ev-bread")).getEventId());
        assertEquals("com.example.summit", get(events.getApp("ev-app")).getAndroidAppPackage());
        assertEquals(404, httpCode(events.getFlyer("ev-app")));
    }

    @Test
    public void registration() {
        RegistrationManager registration = RegistrationManager.getInstance();
        EventRepository events = EventRepository.getInstance();
        get(registration.register("au-ana", "ev-bread"));
        get(registration.register("au-ana", "ev-meetup"));
        assertEquals(409, httpCode(registration.register("au-ana", "ev-bread")));

        Map<String, Event> mine = byId(get(events.getUserEvents("au-ana")), Event::getId);
        assertEquals(RegistrationStatus.Approved, RegistrationStatus.fromValue(mine.get("ev-bread").getUserStatus()));
        assertEquals(RegistrationStatus.Waiting, RegistrationStatus.fromValue(mine.get("ev-meetup").getUserStatus()));

        get(registration.unregister("au-ana", "ev-bread"));
        Map<String, Event> next = byId(get(events.getNextEvents("au-ana", null)), Event::getId);
        assertEquals(0, (int) next.get("ev-bread").getUserStatus());
        assertEquals(1, get(events.getUserEvents("au-ana")).size());

        Register register = get(registration.getRegistrations())[0];
        assertEquals("DOC-100", register.user.getExtId());
        get(registration.checkIn(register.id, "2030-07-10T18:05Z", "loc-hall"));
        assertEquals(2, get(registration.getRegistrations())[0].statuses.length);
    }

    @Test
    public void agenda() {
        AgendaManager agenda = AgendaManager.getInstance();
        assertEquals("sch-cloud", get(agenda.addAgendaEntry("au-ana", "sch-cloud", CONFERENCE)).scheduleId);
        assertEquals(404, httpCode(agenda.addAgendaEntry("au-ana", "no-such-schedule", CONFERENCE)));
        AgendaEntry[] entries = get(agenda.getAgenda("au-ana", CONFERENCE));
        assertEquals(1, entries.length);

        get(agenda.deleteAgendaEntry("au-ana", "sch-cloud"));
        assertEquals(0, get(agenda.getAgenda("au-ana", CONFERENCE)).length);
    }

    @Test
    public void referenceData() {
        List<Session> sessions = get(SessionManager.getInstance().getSessions(CONFERENCE, "en_US"));
        Session android = byId(sessions, s -> s.id).get("se-android");
        assertEquals(2, android.schedules.size());
        assertTrue(android.schedules.get(0).start.before(android.schedules.get(1).start));

        Map<String, Track> tracks = byId(get(TrackRepository.getInstance().getList(CONFERENCE, "en_US")), t -> t.id);
        assertEquals("tr-eng", tracks.get("tr-mobile").parent);
        assertEquals(Arrays.asList("tag-beginner", "tag-advanced"), get(TagGroupRepository.getInstance().getList(CONFERENCE)).get(0).tags);
        assertEquals("tg-topic", byId(get(TagRepository.getInstance().getList(CONFERENCE)), t -> t.id).get("tag-cloud").group);
        assertEquals(Arrays.asList("se-keynote", "se-cloud"), get(SpeakerRepository.getInstance().getList(CONFERENCE)).get(0).sessions);
        assertEquals("Acme", get(ExhibitorApi.getInstance().fetchExhibitors(CONFERENCE)).get(0).company);
        SponsorCategoryData gold = get(SponsorCategoryRepository.getInstance().getList(CONFERENCE)).get(0);
        assertEquals("Globex", gold.sponsors.get(0).name);
        assertEquals("sc-silver", get(SponsorRepository.getInstance().getList(CONFERENCE)).get(1).category);
        Location hall = get(LocationApi.getInstance().fetchLocations(CONFERENCE)).get(0);
        assertEquals(Arrays.asList("120.5", "80"), hall.geometry.getCoordinates());

        List<Category> categories = get(CategoryRepository.getInstance().loadCategories());
        assertFalse(categories.get(2).getActive());
        assertEquals(2, get(EntityRepository.getInstance().getEntities("faq")).length);
        Device beacon = get(DeviceRepository.getInstance().listDevices()).get(0);
        assertEquals(Collections.singletonList("trg-1"), beacon.triggers);
        assertEquals("dev-1", get(TriggerRepository.getInstance().getList()).get(0).device);
        assertTrue(get(SessionManager.getInstance().getSessions("no-such-event", null)).isEmpty());
    }

    @Test
    public void social() {
        UserRepository users = UserRepository.getInstance();
        assertEquals(2, get(users.getList()).length);
        UserPreferences chatOn = new UserPreferences();
        chatOn.setChat(true);
        get(users.changePreferences("au-carla", chatOn));
        assertEquals(3, get(users.getList()).length);

        ChatData request = new ChatData();
        request.setMembers(new HashSet<>(Arrays.asList("au-ana", "au-bruno")));
        ChatData chat = get(ChatRepository.getInstance().saveChat(request));
        assertNotNull(chat.getDate());
        assertEquals(chat.getId(), get(ChatRepository.getInstance().getChats("au-bruno"))[0].getId());

        MessageRepository messages = MessageRepository.getInstance();
        MessageData sent = get(messages.send(chat.getId(), new MessageSendingData("au-ana", "Hello Bruno")));
        assertEquals(403, httpCode(messages.send(chat.getId(), new MessageSendingData("au-carla", "Hi"))));
        get(messages.read(sent.getId(), new ReadUserData("au-bruno")));
        MessageData[] list = get(messages.getList(chat.getId()));
        assertEquals("Hello Bruno", list[0].getMessage());
        assertEquals("au-bruno", list[0].getReadBy().get(0).getUserId());

        NotificationManager2 notifications = NotificationManager2.getInstance();
        assertEquals(2, get(notifications.getNotifications()).size());
        get(notifications.attachEndpoint("au-ana", "arn:endpoint/1"));
        get(notifications.detachEndpoint("au-ana", "arn:endpoint/1"));
    }

    @Test
    public void commerce() {
        List<TransactionItem> items = new ArrayList<>();
        items.add(new TransactionItem("evt_event", "ev-bread", 30.0));
        items.add(new TransactionItem("evt_event", "ev-bread", 30.0));
        Billing billing = new Billing("Ana Alves", new CreditCard("4111111111111111", "12", "2030", "123"), 1);
        assertNotNull(get(TransactionApi.getInstance().submitTransaction(
                new TransactionData("app-farol", 1, "au-ana", 60.0, billing, items))).getTransactionID());
        assertEquals(400, httpCode(TransactionApi.getInstance().submitTransaction(
                new TransactionData("app-farol", 1, "au-ana", 10.0, billing, items))));

        OrderData[] orders = get(OrderApi.getInstance().fetchOrders("au-ana", "evt_event"));
        assertEquals(2, orders.length);
        assertEquals("Bread Festival Coupon", orders[0].getEntityItem().getName());
        assertEquals(2, (int) orders[0].getOrderStatus().get(1).getStatus());
        assertEquals(8, (int) byId(get(EventRepository.getInstance().getNextEvents("au-ana", null)), Event::getId)
                .get("ev-bread").getQuantity());

        RateManager rates = RateManager.getInstance();
        get(rates.postRate(new RatingData("au-ana", "evt_event", "ev-bread", 5, "Great bread")));
        get(rates.postRate(new RatingData("au-bruno", "evt_event", "ev-bread", 2)));
        get(rates.postRate(new RatingData("au-bruno", "evt_event", "ev-bread", 4)));
        RatingData[] averages = get(rates.getRates());
        assertEquals(1, averages.length);
        assertEquals(5, averages[0].rate);
    }

    @Test
    public void misc() throws Exception {
        get(NoteManager.getInstance().saveNote(new NoteData("au-ana", "evt_session", "se-cloud", "Try the demo")));

        ReferralManager referrals = ReferralManager.getInstance();
        get(referrals.postReferral("au-ana", "ev-meetup", 1, 2, "Eva", "Esteves", "eva@example.com", "Umbrella",
                Collections.singletonList("met at the fair"), "Retail", true, false, "100", true, false, false, false,
                false, false, true, false, false, false, 1, "Cloud", "CTO", "+55 11 5555-0400"));
        Referral referral = get(referrals.getReferrals("au-ana")).get(0);
        assertEquals("Private Tech Meetup", referral.getEvent().getName());
        assertEquals("Acme", referral.getAppUser().getCompany());
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parseDateTime(referral.getCreated());

        MatchmakingManager matchmaking = MatchmakingManager.getInstance();
        assertFalse(get(matchmaking.getList(CONFERENCE, "DOC-100")).get(0).matched);
        MatchResult like = get(matchmaking.like(CONFERENCE, "DOC-100"));
        assertTrue(get(matchmaking.getList(CONFERENCE, "DOC-100")).get(0).matched);
        assertEquals("mm-1", like.id);
        assertFalse(get(matchmaking.like(CONFERENCE, "DOC-200")).matched);
        assertEquals("Meeting with Globex", get(matchmaking.getMatches(CONFERENCE, "DOC-100")).get(0).title);

        AnalyticsEntry entry = new AnalyticsEntry();
        entry.setAction("app_start");
        entry.setUserId("au-ana");
        assertFalse(get(AnalyticsManager.getInstance().trackAction(entry)).isEmpty());

        get(LogApi.getInstance().postLog("trg-1", "au-ana"));
        assertEquals(404, httpCode(LogApi.getInstance().postLog("no-such-trigger", "au-ana")));

        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAD0lEQVR4nGNgiFqAQMgcAGCqB9FVAvN9AAAAAElFTkSuQmCC");
        FileData avatar = new FileData();
        avatar.setEntityId("bas_app_user");
        avatar.setEntityItemId("au-ana");
        avatar.setFileName("avatar");
        avatar.setFile(Base64.getEncoder().encodeToString(png));
        get(FileApi.getInstance().upload(avatar));
        HttpURLConnection image = (HttpURLConnection) FarolSdk.getFileUrl("bas_app_user", "au-ana", "avatar", "png").openConnection();
        image.setRequestProperty("Authorization", FarolSdk.getInstance().getAuthToken());
        assertEquals(200, image.getResponseCode());
        assertEquals("image/png", image.getContentType());
    }
}
