/*
 * Chat screen for one conversation, read from the local Realm and kept live by an async query
 * whose change listener refreshes the list. onCreate reads the chat id from the intent and sets up
 * the views. onResume syncs messages, scrolls to the first unread one under a New messages marker
 * row and sends read receipts. Sending posts the text through MessageRepository, then stores the
 * server's reply in Realm. Users who are not logged in only get LoginActivity started, which is
 * why onDestroy checks realm for null.
 */
package com.dordezo.farol.single.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.activity.LoginActivity;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.models.event.MessageORM;
import com.dordezo.farol.codebase.models.event.MessageStatusORM;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.message.MessageData;
import com.dordezo.farol.message.MessageRepository;
import com.dordezo.farol.message.MessageSendingData;
import com.dordezo.farol.message.ReadUserData;
import com.dordezo.farol.single.util.ColorUtils;
import com.dordezo.farol.single.util.NetworkUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatActivity extends SuperActivity {
    private static final String TAG = ChatActivity.class.getSimpleName();

    /**
     * Row kinds used to decide whether a recycled row view can be reused: MARKER for rows without
     * a sender, EVEN for the current user's messages, ODD for everyone else's.
     */
    public enum MessageType {
        MARKER {
            @Override
            public String toString() {
                return "marker";
            }
        }, EVEN {
            @Override
            public String toString() {
                return "even";
            }
        }, ODD {
            @Override
            public String toString() {
                return "odd";
            }
        };
    }

    private Unbinder unbinder;
    @BindView(com.dordezo.farol.R.id.message)
    EditText textBox;

    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.loading)
    View loadingView;
    @BindView(R.id.chatCircleImageView)
    CircleImageView chatPicture;
    @BindView(R.id.chatTitleTextView)
    TextView chatTitle;

    /**
     * Opened in onCreate only for logged-in users and closed in onDestroy; every query of this
     * screen runs on it.
     */
    private Realm realm;
    private RealmResults<MessageORM> messages;
    private String userId;
    private UserDataORM user;
    private MessageAdapter adapter;
    private String chatId;
    private ChatORM chat;
    private RealmChangeListener<RealmResults<MessageORM>> changeListener;
    private final CompositeSubscription sendSubscriptions = new CompositeSubscription();

    private int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without a login the activity only starts LoginActivity. super.onCreate is still called,
        // as Android requires, but no realm, chat or views are set up.
        if (!SessionPreferences.getInstance(ChatActivity.this).isLoggedIn()) {
            startActivity(new Intent(ChatActivity.this, LoginActivity.class));
            super.onCreate(savedInstanceState);
        } else {
            setFeature(App.getFeature("chat"));
            super.onCreate(savedInstanceState);

            // Get data from Realm.
            userId = SessionPreferences.getInstance(ChatActivity.this).getUserId();
            realm = Realm.getDefaultInstance();
            user = realm.where(UserDataORM.class)
                    .equalTo("_id", userId)
                    .findFirst();

            // A launch without extras throws here. The error is logged and chatId stays null for
            // the queries below.
            try {
                chatId = getIntent().getExtras().getString("com.dordezo.eventelis.chat_id");
            } catch (NullPointerException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }

            // get chat to send the messages to
            chat = realm.where(ChatORM.class)
                    .equalTo("_id", chatId)
                    .findFirst();

            setContentView(R.layout.activity_chat);
            setupViews();
        }
    }

    /**
     * Needs realm, chat and chatId from onCreate, and the layout already set.
     */
    protected void setupViews() {
        ButterKnife.bind(this, findViewById(R.id.chat_view));
        // findAllAsync starts out empty and loads in the background; the change listener below
        // refreshes the list once rows arrive.
        messages = queryMessages().findAllAsync();
        // updateEmptyView runs its own synchronous query, so the empty view is right even before
        // the async load ends.
        updateEmptyView();
        // Bind adapter to the underlying resultset to make sure we always receive updates on underlying data changes.
        adapter = new MessageAdapter(messages);
        listView.setAdapter(adapter);
        changeListener = (results) -> onMessagesChanged(results);
        messages.addChangeListener(changeListener);

        Toolbar toolbar = (Toolbar) findViewById(R.id.chat_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            Drawable backIcon = getResources().getDrawable(R.drawable.back_button_android);
            AppUtils.tintDrawableIfPossible(R.color.white, backIcon, this);
            actionBar.setHomeAsUpIndicator(backIcon);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Set chat name and picture
        String chatName = chat.getName();

        // An unnamed chat is titled and pictured after the first member other than the current
        // user. It falls back to the user when no other member exists, as in a chat with oneself.
        if (chatName == null || chatName.isEmpty()) {
            UserDataORM opponent = chat.members().where().notEqualTo("_id", userId).findFirst();
            if (opponent == null) {
                opponent = chat.members().where().equalTo("_id",
                        userId).findFirst();
            }
            chatName = opponent.getFullName();

            // set profile picture
            String imageUrl = FarolSdk.getFileUrl2(
                    "bas_app_user",
                        opponent.getId(),
                         "avatar",
                "png").toString();
            FarolSdk.getInstance().loadImage(imageUrl, chatPicture, R.drawable.no_avatar);
        }

        chatTitle.setText(chatName);

        listView.setOnItemClickListener((parent, view, position, id) -> onListItemClick(parent, view, position, id));

        //SEND BUTTON
        ImageView sendButton = (ImageView) findViewById(R.id.send);
        AppUtils.tintDrawable(ColorUtils.rgbColor(1.0f, 1.0f, 1.0f), sendButton.getDrawable());
        sendButton.setOnClickListener(v -> onSendClicked(v));

    }

    /**
     * Runs after every change to the async results, including the first load, so the list and the
     * empty view follow inserts and deletes such as the marker row.
     */
    private void onMessagesChanged(RealmResults<MessageORM> results) {
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    private void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedPosition = position;
    }

    /**
     * Shows a toast when offline and does nothing in a chat without members.
     */
    private void onSendClicked(View v) {

        if (NetworkUtils.getInstance(this).isConnected()) {
            RealmList<UserDataORM> members = chat.members();

            if (members.size() > 0) {

                // Starts as the current user, then becomes the first member with a different id,
                // so a chat made only of this user still has a recipient.
                UserDataORM opponent = Realm.getDefaultInstance().where(UserDataORM.class).equalTo("_id",
                        userId).findFirst();

                for (UserDataORM member : members) {
                    if (!userId.equals(member.getId())) {
                        opponent = member;
                        break;
                    }
                }
                sendMessageToUser(getMessageText(), opponent);
            }
        } else {
            Toast.makeText(this, R.string.NO_INTERNET_CONNECTION, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        if (!SessionPreferences.getInstance(ChatActivity.this).isLoggedIn()) {
            super.onResume();
        } else {
            super.onResume();
            CloudDataSync.loadMessages(chatId);
            // A marker left from the last visit is removed before deciding where a new one goes.
            removeNewMessagesMarker();

            // Unread messages of this chat
            RealmList<MessageORM> unreadMessages = MessageORM.getUnread(chatId, userId);

            if (unreadMessages.size() > 0) {
                // Stays null if no loaded row has that id, and then no marker is added.
                Date firstUnreadMessageDate = null;
                // Find first unread message and scroll to it
                for (int i = adapter.getCount() - 1; i >= 0; i--) {
                    if (adapter.getItem(i).getId().equals(unreadMessages.get(0).getId())) {
                        listView.setSelection(i);
                        // A fresh Date is made because addNewMessagesMarker changes the one it
                        // receives.
                        firstUnreadMessageDate = new Date(adapter.getItem(i).getDate().getTime());
                        break;
                    }
                }

                if (firstUnreadMessageDate != null) {
                    addNewMessagesMarker(firstUnreadMessageDate);
                }
            } else { // All messages are read, scroll to the bottom
                listView.setSelection(listView.getCount());
            }

            // Send read receipts if any needed
            markUnreadAsRead();
        }
    }

    @Override
    protected void onPause() {
        // Send read receipts if any needed
        super.onPause();
        // Read receipts are sent again on leaving, which covers messages that became unread while
        // the screen was shown.
        markUnreadAsRead();
    }

    /**
     * Shows the empty view only when the chat has no stored row at all; a lone marker row counts
     * as a row.
     */
    public void updateEmptyView() {

        View emptyView = findViewById(R.id.empty);

        if (queryMessages().findFirst() != null) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inserts a local row with a fixed id, the body New messages and no sender, so the adapter
     * draws it with the plain list_item_message layout. Because the id is fixed, insertOrUpdate
     * replaces any earlier marker, which keeps at most one marker across all chats.
     */
    protected void addNewMessagesMarker(Date date) {

        MessageORM marker = new MessageORM();
        marker.setId("new_messages_marker_id");
        marker.setBody("New messages");
        marker.setChat(chat);

        // Zeroing the seconds puts the marker before the message it announces in the
        // date-ascending query; for example, 10:42:37 becomes 10:42:00.
        date.setSeconds(0);

        marker.setDate(date);

        realm.executeTransaction(render -> addReadReceipt(marker, render));
    }

    /**
     * Runs inside the write transaction. It creates a managed receipt dated now for the current
     * user, attaches it to the unmanaged marker, then insertOrUpdate copies the marker and its
     * receipt into Realm.
     */
    private void addReadReceipt(MessageORM marker, Realm render) {
        MessageStatusORM readReceipt = render.createObject(MessageStatusORM.class);
        readReceipt.setUser(render.where(UserDataORM.class)
                .equalTo("_id", userId)
                .findFirst());
        readReceipt.setReadDate(new Date());
        marker.readBy().add(readReceipt);
        render.insertOrUpdate(marker);
    }

    /**
     * Runs on each resume and after each successful send, inside a transaction because Realm
     * allows writes only there.
     */
    protected void removeNewMessagesMarker() {
        realm.executeTransaction(newRealm -> deleteMarkerMessage(newRealm));
    }

    private static void deleteMarkerMessage(Realm newRealm) {
        MessageORM marker = newRealm.where(MessageORM.class).equalTo("_id", "new_messages_marker_id").findFirst();
        if (marker != null) {
            marker.deleteFromRealm();
        }
    }

    /**
     * Sends one read request per unread message of this chat, ignoring results and only logging
     * errors. These subscriptions are not kept in sendSubscriptions, so onDestroy does not cancel
     * them.
     */
    public void markUnreadAsRead() {
        // Send read receipts if any needed
        RealmList<MessageORM> unreadMessages = MessageORM.getUnread(chatId, userId);

        if (unreadMessages.size() > 0) {

            for (MessageORM message : unreadMessages) {
                MessageRepository.getInstance().read(message.getId(), new ReadUserData(userId))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> ChatActivity.ignore(result), (error) -> {
                            logRequestError(error);
                        });
            }
        }
    }

    /**
     * Logs the error, plus the HTTP status text that Retrofit puts in an HttpException's message.
     */
    private static void logRequestError(Throwable e) {
        Log.e(TAG, e.toString());
        if (e instanceof HttpException) {
            Log.e(TAG, ((HttpException) e).getMessage());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends still waiting for their answers are dropped, since the answer is written to the
        // realm closed below.
        sendSubscriptions.unsubscribe();
        // realm is set only on the logged-in path, where setupViews also set messages and
        // changeListener. The listener is removed while the realm is still open.
        if (realm != null) {
            messages.removeChangeListener(changeListener);
            realm.close();
        }
    }

    private String getMessageText() {
        return textBox.getText().toString();
    }

    private void clearMessageText() {
        textBox.setText("");
    }

    public void sendMessageToUser(String message, UserDataORM contact) {
        UserDataORM user = Realm.getDefaultInstance().where(UserDataORM.class).equalTo("_id", userId).findFirst();
        sendMessage(message, contact, user);
    }

    /**
     * Does nothing for a null or empty body. Otherwise it posts the text with the user's id to
     * chatId; the main thread then gets either onMessageSent or the error handler, which logs,
     * hides the loading view and shows a toast.
     */
    public void sendMessage(String messageBody, UserDataORM contact, UserDataORM user) {

        if (messageBody != null && messageBody.length() > 0) {

            // Send message using the Client
            MessageRepository messageRepository = MessageRepository.getInstance();

            // The request runs on a new thread, and its callbacks are posted to the main thread,
            // which is busy with this method. So no callback can hide the loading view before it
            // is shown below.
            sendSubscriptions.add(messageRepository.send(chatId, new MessageSendingData(user.getId(), messageBody ))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((message) -> onMessageSent(message), (error) -> {
                        logSendError(error);
                        setLoadingVisible(false, loadingView);
                        Toast.makeText(this, R.string.ERROR, Toast.LENGTH_SHORT).show();
                    }));

            // Hidden again when the request fails, or in onSendComplete or onSendFailed, both
            // reached from onMessageSent.
            setLoadingVisible(true, loadingView);
        }
    }

    /**
     * Stores the server's copy of the message in a background transaction; the success and failure
     * callbacks run back on this thread.
     */
    private void onMessageSent(MessageData message) {
        realm.executeTransactionAsync((realmRender) -> saveIncomingMessage(message, realmRender), () -> onSendComplete(), (mError) -> {
            onSendFailed(mError);
        });
    }

    /**
     * Creates the message under the server's id, links sender and chat, and moves the chat's date
     * to this message's date. createObject throws if a message with that id already exists, which
     * fails the transaction and leads to onSendFailed.
     */
    private void saveIncomingMessage(MessageData message, Realm newRealm) {

        // The Object cast selects the overload that takes a primary key
        MessageORM managedMessage = newRealm.createObject(MessageORM.class, message.getId());
        ChatORM chatRecord = newRealm.where(ChatORM.class).equalTo("_id", chatId).findFirst();

        managedMessage.setBody(message.getMessage());
        // The sender is the stored user row matching the reply's user id, or null when there is
        // none. A null sender makes the adapter use the plain list_item_message layout for that
        // row.
        managedMessage.setSender(newRealm.where(UserDataORM.class)
                .equalTo("_id", message.getUserId())
                .findFirst());
        managedMessage.setDate(message.getDate());
        managedMessage.setChat(chatRecord);

        chatRecord.setDate(managedMessage.getDate());
        newRealm.insertOrUpdate(chatRecord);
    }

    /**
     * The typed text is cleared only after a successful save, so a failed send keeps it for
     * another try.
     */
    private void onSendComplete() {
        clearMessageText();
        setLoadingVisible(false, loadingView);
        removeNewMessagesMarker();
    }

    private void onSendFailed(Throwable e) {
        Log.e(TAG, e.getLocalizedMessage());
        setLoadingVisible(false, loadingView);
    }

    private static void logSendError(Throwable e) {
        Log.e(TAG, e.toString());
        if (e instanceof HttpException) {
            Log.e(TAG, ((HttpException) e).getMessage());
        }
    }

    private static void ignore(Void aVoid) {
        // Do nothing do not log or do any logic
    }

    /**
     * INVISIBLE rather than GONE keeps the loading view's space in the layout.
     */
    protected static void setLoadingVisible(Boolean visible, View loading) {
        if (visible) {
            loading.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This chat's messages, matched through the chat link's _id and sorted oldest first. The
     * adapter's results and updateEmptyView share this query, and its date order is what places
     * the marker row.
     */
    public RealmQuery<MessageORM> queryMessages() {
        return realm.where(MessageORM.class).equalTo("chat._id", chatId).sort("date", Sort.ASCENDING);
    }

    public class MessageAdapter extends RealmBaseAdapter<MessageORM> implements ListAdapter {
        MessageAdapter(OrderedRealmCollection<MessageORM> data) {
            super(data);
        }

        /**
         * Picks a layout by sender: list_item_message when there is none, as for the marker;
         * list_item_message_even for the current user; list_item_message_odd for anyone else. The
         * recycled view is reused only if it was built for that same layout.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {

            MessageORM item = getItem(position);
            ViewHolder viewHolder = null;
            UserDataORM user = item.getSender();
            // Sender name is shown only for messages of other users
            boolean hideSender = true;
            String sender = "***";
            int layoutResourceId;
            if (user != null) {

                if (user.getId().equals(userId)) {
                    layoutResourceId = R.layout.list_item_message_even;
                } else {
                    hideSender = false;
                    layoutResourceId = R.layout.list_item_message_odd;
                }

            } else {
                layoutResourceId = R.layout.list_item_message;
            }

            if (view != null) {
                viewHolder = (ViewHolder) view.getTag();
                // A recycled view whose holder type differs from the needed one is dropped, for
                // example an own-message row offered for another user's message, so a fresh row is
                // inflated.
                if (!(typeForLayout(layoutResourceId) == viewHolder.getType())) {
                    view = null;
                }
            }

            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
                viewHolder.setType(typeForLayout(layoutResourceId));
            }


            if (hideSender) {
                viewHolder.messageSender.setVisibility(View.GONE);
            } else {
                sender = user.getFullName();
            }
            viewHolder.messageSender.setText(sender);

            // In chats with at most two members the sender name is hidden on every row. A
            // RealmException from the lookup is logged and leaves the name as set above.
            try {
                ChatORM byId = realm.where(ChatORM.class)
                        .equalTo("_id", chatId)
                        .findFirst();

                if (byId.members().size() <= 2) {
                    viewHolder.messageSender.setVisibility(View.GONE);
                }
            } catch (RealmException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }

            String body = item.getBody();
            if (body != null) {
                viewHolder.messageBody.setText(body);
            }

            // Shows the time as 24-hour hours and minutes in the device's default time zone, for
            // example 14:05.
            String time = new SimpleDateFormat("HH:mm").format(item.getDate());
            viewHolder.messageDate.setText(time);

            return view;
        }

        /**
         * Maps a layout id to its row type; any other id falls back to MARKER.
         */
        public MessageType typeForLayout(int layoutResourceId) {

            MessageType type = MessageType.MARKER;

            if (layoutResourceId == R.layout.list_item_message) {
                type = MessageType.MARKER;
            } else if (layoutResourceId == R.layout.list_item_message_even) {
                type = MessageType.EVEN;
            } else if (layoutResourceId == R.layout.list_item_message_odd) {
                type = MessageType.ODD;
            }

            return type;
        }


        /**
         * Stored as the row view's tag; holds the three text views and the row type used to check
         * reuse.
         */
        public class ViewHolder {

            private MessageType type;

            @BindView(R.id.messageUsername)
            TextView messageSender;

            @BindView(R.id.messageBody)
            TextView messageBody;

            @BindView(R.id.messageDate)
            TextView messageDate;

            /**
             * ButterKnife fills the fields from the row view, and the returned unbinder replaces
             * the activity's unbinder field.
             */
            public ViewHolder(View view) {
                unbinder = ButterKnife.bind(this, view);
            }


            public MessageType getType() {
                return type;
            }

            public void setType(MessageType type) {
                this.type = type;
            }
        }
    }
}
