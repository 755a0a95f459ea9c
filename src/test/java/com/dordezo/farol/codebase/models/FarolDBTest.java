package com.dordezo.farol.codebase.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppMenu;
import com.dordezo.farol.codebase.models.app.AppMenuSection;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.models.event.MessageORM;
import com.dordezo.farol.codebase.models.event.MessageStatusORM;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.theme.Theme;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FarolDBTest {

    @Before
    public void setUp() {
        FarolDB.setup(RuntimeEnvironment.getApplication());
    }

    @Test
    public void setupLoadsTheBundledConfiguration() {
        App app = App.get();
        assertEquals("single", app.getType());
        assertEquals("home", app.getHomeFeature());
        assertEquals("example.com", app.getPrivateDomains().get(0).getValue());

        AppFeature sessions = App.getFeature("sessions");
        assertEquals("sessions", sessions.getTemplate());
        assertEquals("true", sessions.getAttributeValue("rating"));
        assertEquals("optional", App.getFeature("login").getTemplate());
        assertEquals("contact@example.com", App.getFeatureAttributeValue("contact", "formTo"));

        AppMenu menu = app.getMenu();
        AppMenuSection first = menu.getSide().get(0);
        assertEquals("Event", first.getName());
        assertEquals("home", first.getFeatures().get(0).getFeatureId());
        // A menu position maps back to its feature.
        assertEquals("speakers", menu.getFeatureIdByOrder(menu.getOrderByFeatureId("speakers")));

        assertEquals("#0D47A1", Theme.get().getColors().getPrimaryHexa());
    }

    @Test
    public void setupKeepsDownloadedDataUntilTheAppVersionChanges() {
        Context context = RuntimeEnvironment.getApplication();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.createObject(SessionORM.class, "s1"));

        // Same version: only the configuration is loaded again.
        FarolDB.setup(context);
        assertEquals(1, realm.where(SessionORM.class).count());
        assertEquals(1, realm.where(Theme.class).count());

        // Another version: everything is reset.
        context.getSharedPreferences("com.farol.netstorm", Context.MODE_PRIVATE).edit()
                .putInt("pref_app_version_code", 12345).commit();
        FarolDB.setup(context);
        assertEquals(0, realm.where(SessionORM.class).count());
        assertEquals(1, realm.where(App.class).count());
        realm.close();
    }

    @Test
    public void unreadMessagesOfAChatOldestFirstAndDeletion() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            UserDataORM me = r.createObject(UserDataORM.class, "me");
            UserDataORM other = r.createObject(UserDataORM.class, "other");
            ChatORM chat = r.createObject(ChatORM.class, "chat1");
            ChatORM otherChat = r.createObject(ChatORM.class, "chat2");
            message(r, "late", chat, other, 3000, null);
            message(r, "early", chat, other, 1000, null);
            message(r, "read", chat, other, 2000, me);
            message(r, "mine", chat, me, 1500, null);
            message(r, "elsewhere", otherChat, other, 500, null);
        });

        RealmList<MessageORM> unread = MessageORM.getUnread("chat1", "me");
        assertEquals(2, unread.size());
        assertEquals("early", unread.get(0).getId());
        assertEquals("late", unread.get(1).getId());

        MessageORM early = unread.get(0);
        realm.executeTransaction(r -> early.deleteFromRealm());
        assertFalse(early.isValid());
        assertEquals(1, MessageORM.getUnread("chat1", "me").size());
        assertNull(realm.where(MessageORM.class).equalTo("_id", "early").findFirst());
        assertTrue(realm.where(MessageORM.class).equalTo("_id", "late").findFirst().isValid());
        realm.close();
    }

    private static void message(Realm r, String id, ChatORM chat, UserDataORM sender, long time, UserDataORM readBy) {
        MessageORM message = r.createObject(MessageORM.class, id);
        message.setChat(chat);
        message.setSender(sender);
        message.setDate(new Date(time));
        if (readBy != null) {
            MessageStatusORM status = r.createObject(MessageStatusORM.class);
            status.setUser(readBy);
            status.setReadDate(new Date(time + 1));
            message.readBy().add(status);
        }
    }
}
