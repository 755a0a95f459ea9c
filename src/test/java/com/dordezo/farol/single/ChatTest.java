/*
 * Exercises the chat feature through its screens against MultiTestServer, with Ana (au-ana) logged
 * in before each test. openChatFeature drives MainActivity's navigation menu to the chat entry,
 * which shows a consent dialog while chat is not authorized. The tests refuse or accept that
 * dialog, or preset the authorization to go straight to the chat list. From the list they walk
 * through the contact list, search and chat screens, building each started activity from the
 * intent of the screen before it, and they check both the views and what the repositories read
 * back from the server. A last test stores a chat only in Realm to see how a refused send is
 * shown.
 */
package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.chat.ChatData;
import com.dordezo.farol.chat.ChatRepository;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.models.event.MessageORM;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.message.MessageData;
import com.dordezo.farol.message.MessageRepository;
import com.dordezo.farol.message.MessageSendingData;
import com.dordezo.farol.multi.MultiTestServer;
import com.dordezo.farol.single.activity.ChatActivity;
import com.dordezo.farol.single.activity.ContactListActivity;
import com.dordezo.farol.single.activity.SearchActivity;
import com.dordezo.farol.single.fragment.ChatListFragment;
import com.dordezo.farol.user.UserData;
import com.dordezo.farol.user.UserRepository;

import io.realm.Realm;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat between attendees, from the side menu's chat feature: the consent
 * dialog, the chat list, the contact list and its search, and a chat that sends, receives, marks
 * the new messages and marks read, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private MultiTestServer server;
    private SessionPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The session preferences and the user, chat and message repositories are passed to the
        // server; the tests reach all four through their getInstance methods.
        server = new MultiTestServer(SessionPreferences.class, UserRepository.class, ChatRepository.class, MessageRepository.class);
        prefs = SessionPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Each test runs as Ana, au-ana; the consent, listing and read checks all look for this
        // id.
        prefs.saveUser("ana@example.com", "au-ana", "Ana", "Alves");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Builds and sets up a fresh MainActivity, performs the menu action whose id is the chat
     * feature's order in the app menu, and idles the main looper so the resulting dialog or
     * fragment is in place on return. A second call yields a new activity, which is how the
     * consent test sees the chat list after accepting.
     */
    private static MainActivity openChatFeature() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(App.get().getMenu().getOrderByFeatureId("chat"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Asks the server for its user list through UserRepository and returns true if au-ana is in
     * it; the consent tests use this to see whether Ana joined or left the contact list.
     */
    private static boolean anaIsListed() {
        for (UserData user : UserRepository.getInstance().getList().toBlocking().single()) {
            if ("au-ana".equals(user.getId())) return true;
        }
        return false;
    }

    @Test
    public void consentRefusedTurnsChatOffAndOpensNoChatList() throws Exception {
        MainActivity main = openChatFeature();

        // Refuses the consent dialog that openChatFeature just brought up.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The refusal reaches the server asynchronously; waiting for Ana to leave the user list
        // keeps the assertions after it.
        MultiTestServer.await(() -> !anaIsListed());

        assertFalse(prefs.isChatAuthorized());
        // The placeholder may hold some other fragment or none, but never the chat list.
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.placeholder) instanceof ChatListFragment);
    }

    @Test
    public void consentGivenOpensTheChatListWithTheServersChats() throws Exception {
        // A chat between Ana and Bruno is saved on the server before the feature opens, so the
        // list has exactly one row to show.
        ChatData chat = new ChatData();
        chat.setMembers(new HashSet<>(Arrays.asList("au-ana", "au-bruno")));
        ChatRepository.getInstance().saveChat(chat).toBlocking().single();

        openChatFeature();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Acceptance is stored asynchronously, so the saved authorization is awaited before the
        // feature is opened again.
        MultiTestServer.await(prefs::isChatAuthorized);

        // The second open, now authorized, shows the chat list instead of the dialog.
        MainActivity main = openChatFeature();
        ChatListFragment list = (ChatListFragment) main.getSupportFragmentManager().findFragmentById(R.id.placeholder);
        MultiTestServer.await(() -> list.getListAdapter().getCount() == 1);
        assertTrue(anaIsListed());
        // The one row must read Bruno Barros, the other member of the chat, rather than Ana.
        assertEquals("Bruno Barros", ((TextView) list.getListView().getAdapter()
                .getView(0, null, list.getListView()).findViewById(R.id.contactName)).getText().toString());
    }

    @Test
    public void chatStartedFromTheContactSearchSendsReceivesAndMarksRead() throws Exception {
        // With authorization preset, the feature opens the chat list and no consent dialog
        // appears.
        prefs.saveChatAuthorized(true);
        MainActivity main = openChatFeature();
        // Waits until two users, Ana and Bruno, are stored in local Realm before the contact list
        // is opened and counted.
        MultiTestServer.await(() -> users() == 2);

        // Robolectric only records a started activity, so each intent is taken from the shadow and
        // built into the next screen here and below.
        shadowOf(main).clickMenuItem(R.id.search);
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(2, ((ListView) contacts.findViewById(R.id.list)).getAdapter().getCount());
        shadowOf(contacts).clickMenuItem(R.id.search);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(contacts).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.searchEditText)).setText("barros");
        ListView found = search.findViewById(android.R.id.list);
        assertEquals(1, found.getAdapter().getCount());
        // The chat screen is started only after an asynchronous step, so the test waits for a
        // started activity before taking its intent.
        found.performItemClick(null, 0, 0);
        MultiTestServer.await(() -> shadowOf(search).peekNextStartedActivity() != null);

        Intent open = shadowOf(search).getNextStartedActivity();
        // The chat id extra is kept so the server's messages can be queried directly.
        String chatId = open.getStringExtra("com.dordezo.eventelis.chat_id");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, open).setup();
        ChatActivity chat = controller.get();
        ListView messages = chat.findViewById(R.id.list);
        ((EditText) chat.findViewById(R.id.message)).setText("Hi Bruno");
        chat.findViewById(R.id.send).performClick();
        // The sent message must become the list's one row and hide the empty view.
        MultiTestServer.await(() -> messages.getAdapter().getCount() == 1);
        assertEquals(View.GONE, chat.findViewById(R.id.empty).getVisibility());
        assertEquals("Hi Bruno", MessageRepository.getInstance().getList(chatId).toBlocking().single()[0].getMessage());

        // Bruno's reply is sent through the repository rather than the screen, so the open chat
        // sees it only when it reloads.
        MessageData answer = MessageRepository.getInstance()
                .send(chatId, new MessageSendingData("au-bruno", "Hi Ana")).toBlocking().single();
        // A pause and resume reloads the screen, and the reply becomes row two.
        controller.pause().resume();
        MultiTestServer.await(() -> messages.getAdapter().getCount() == 2);
        assertEquals("Hi Ana", ((MessageORM) messages.getAdapter().getItem(1)).getBody());

        // Reopened with the answer unread, it marks where the new messages start.
        controller.pause().resume();
        // Two messages plus one marker row make 3.
        assertEquals(3, messages.getAdapter().getCount());
        // After pausing the chat, the test waits until the server lists Ana among the readers of
        // Bruno's reply.
        controller.pause();
        MultiTestServer.await(() -> readByAna(chatId, answer.getId()));
    }

    @Test
    public void aSendTheServerRefusesHidesTheSpinnerAndKeepsTheText() throws Exception {
        // A chat that the app still lists and the server no longer has.
        JSONObject gone = new JSONObject("{\"_id\":\"chat-gone\",\"name\":\"Old chat\",\"members\":[{\"_id\":\"au-ana\"}]}");
        // Writes the chat into local Realm only, with Ana as its sole member, from JSON keyed by
        // _id.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.createOrUpdateObjectFromJson(ChatORM.class, gone));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("com.dordezo.eventelis.chat_id", "chat-gone");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        EditText text = chat.findViewById(R.id.message);
        text.setText("Still there?");
        chat.findViewById(R.id.send).performClick();
        // The spinner shows as soon as send is tapped, before the server answers.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.loading).getVisibility());

        // Once the server has refused, the spinner is gone, the typed text is kept and the generic
        // ERROR string is shown as a toast.
        MultiTestServer.await(() -> chat.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        assertEquals("Still there?", text.getText().toString());
        assertEquals(chat.getString(R.string.ERROR), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts users stored locally, unlike anaIsListed, which asks the server.
     */
    private static long users() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(UserDataORM.class).count();
        }
    }

    /**
     * Finds the message by id in the server's list for the chat and reports whether au-ana is
     * among its readers; returns false while the message is absent.
     */
    private static boolean readByAna(String chatId, String messageId) {
        for (MessageData m : MessageRepository.getInstance().getList(chatId).toBlocking().single()) {
            if (m.getId().equals(messageId)) {
                return m.getReadBy().stream().anyMatch(r -> "au-ana".equals(r.getUserId()));
            }
        }
        return false;
    }
}
