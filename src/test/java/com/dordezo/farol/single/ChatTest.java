package com.dordezo.farol.single;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.chat.ChatData;
import com.dordezo.farol.chat.ChatRepository;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.features.FeatureNavigator;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.MessageORM;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.message.MessageRepository;
import com.dordezo.farol.single.activity.ChatActivity;
import com.dordezo.farol.single.fragment.ChatListFragment;
import com.dordezo.farol.single.util.BeaconController;

import io.realm.Realm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FarolServer;

/**
 * Chat (feature chat): the user's chats come from the server, one opens from the list and a message
 * typed there reaches the server and the chat's stored messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private FarolServer server;
    private String chatId;

    @Before
    public void setUp() throws Exception {
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
        SessionPreferences session = SessionPreferences.getInstance(RuntimeEnvironment.getApplication());
        session.saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        session.saveChatAuthorized(true);
        PreferenceHelper.save(MainActivity.ONBOARDING_SKIPPED_KEY, "true");
        PreferenceHelper.save(BeaconController.REQUESTED_PERMISSIONS_KEY, "true");

        ChatData chat = new ChatData();
        chat.setMembers(new HashSet<>(Arrays.asList("au-ana", "au-bruno")));
        chatId = ChatRepository.getInstance().saveChat(chat).toBlocking().first().getId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theChatOpensFromTheListAndSendsAMessage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FeatureNavigator(activity, R.id.placeholder).handleFeature(App.getFeature("chat"));
        shadowOf(Looper.getMainLooper()).idle();
        ChatListFragment chats = (ChatListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
        await(() -> chats.getListAdapter().getCount() == 1);

        // An unnamed chat shows the other member.
        View row = chats.getListAdapter().getView(0, null, chats.getListView());
        assertEquals("Bruno Barros", ((TextView) row.findViewById(R.id.contactName)).getText().toString());
        chats.getListView().performItemClick(row, 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(chatId, opened.getStringExtra("com.dordezo.eventelis.chat_id"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        ((EditText) chat.findViewById(R.id.message)).setText("See you at the keynote");
        chat.findViewById(R.id.send).performClick();
        try (Realm realm = Realm.getDefaultInstance()) {
            await(() -> realm.where(MessageORM.class).equalTo("chat._id", chatId).count() == 1);
            assertEquals("See you at the keynote", realm.where(MessageORM.class).findFirst().getBody());
        }
        assertEquals("See you at the keynote", MessageRepository.getInstance().getList(chatId).toBlocking().first()[0].getMessage());
    }
}
