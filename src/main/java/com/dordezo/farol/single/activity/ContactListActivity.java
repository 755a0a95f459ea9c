/*
 * Lists the locally stored users sorted by first name and opens a chat with the one tapped.
 * setUpList feeds an asynchronous Realm query into the adapter and registers a listener on the
 * activity's Realm, so each commit refreshes both the list and the empty view; onDestroy removes
 * that listener and closes the Realm. Tapping a user calls startChatWith, which sends a chat with
 * two members to the repository, stores the returned chat locally if it is new, and then opens
 * ChatActivity with its id. The static helpers take an Activity, so they do not depend on this
 * screen's instance state.
 */
package com.dordezo.farol.single.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordezo.R;
import com.dordezo.farol.chat.ChatData;
import com.dordezo.farol.chat.ChatRepository;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.adapter.ContactsAdapter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmChangeListener;

import java.util.HashSet;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactListActivity extends SuperActivity {
    public static final String TAG = ContactListActivity.class.getSimpleName();
    @BindView(R.id.list) ListView listView;
    /**
     * Opened in onCreate and closed in onDestroy; contactsQuery and the change listener both use
     * it, so neither works before onCreate has run.
     */
    private Realm realm;
    private RealmChangeListener changeListener;
    private ContactsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in place when the superclass's onCreate runs.
        setFeature(App.getFeature("chat"));
        super.onCreate(savedInstanceState);
        // Assigned before setUpList, which queries it.
        realm = Realm.getDefaultInstance();
        setContentView(R.layout.activity_contact_list);
        setUpList();
    }

    protected void setUpList() {
        ButterKnife.bind(this, findViewById(R.id.contacts_view));
        // findAllAsync returns at once with a result that fills in later; the adapter holds this
        // live result, so it shows the loaded rows once notifyDataSetChanged runs.
        RealmResults<UserDataORM> contacts = contactsQuery().findAllAsync();
        // updateEmptyView runs its own synchronous findFirst, so the empty view is correct even
        // while the async result above is still loading.
        updateEmptyView();
        adapter = new ContactsAdapter(contacts);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onItemClick);
        // Kept in a field because onDestroy must pass this same object to removeChangeListener; a
        // new method reference would be a different object.
        changeListener = this::onRealmChanged;
        realm.addChangeListener(changeListener);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void onItemClick(AdapterView parent, View view, int position, long id) {
        UserDataORM user = (UserDataORM) listView.getAdapter().getItem(position);
        startChatWith(user, this);
        // The activity is closed right after the request starts; the chat screen is opened later
        // from the request callback through the passed activity.
        finish();
    }

    /**
     * Registered on the whole Realm, so it runs after every commit to it, not only when users
     * change.
     */
    private void onRealmChanged(Object elements) {
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public static void startChatWith(UserDataORM user, Activity activity) {
        // The request below owns this instance: openChat closes it on success and onChatError
        // closes it on failure.
        Realm realm = Realm.getDefaultInstance();
        String myUserId = SessionPreferences.getInstance(activity).getUserId();
        // Being a set, chatting with oneself gives one member: if myUserId and user.getId() are
        // both "u1", members is {"u1"}.
        HashSet<String> members = new HashSet<String>() {{
            add(myUserId);
            add(user.getId());
        }};

        View loadingView = activity.findViewById(R.id.loading);
        setLoading(true, loadingView);

        ChatData chat = new ChatData();
        chat.setMembers(members);
        // The save runs on a new thread, but results arrive on the main thread, where the Realm
        // above was opened. Realm instances may only be used on the thread that created them, so
        // this method must be called from the main thread.
        ChatRepository.getInstance().saveChat(chat)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ChatData chatData) -> openChat(realm, loadingView, activity, chatData),
                        (Throwable e) -> onChatError(loadingView, realm, e));
    }

    private static void openChat(Realm realm, View loadingView, Activity activity, ChatData chatData) {
        String chatId = chatData.getId();
        // The chat is written only when no local chat has the returned id, because creating a
        // second object with the same primary key would fail.
        ChatORM chat = realm.where(ChatORM.class).equalTo("_id", chatId).findFirst();
        if (chat == null) saveChat(chatData);

        setLoading(false, loadingView);

        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("com.dordezo.eventelis.chat_id", chatId);
        activity.startActivity(intent);
        realm.close();
    }

    private static void onChatError(View loadingView, Realm realm, Throwable e) {
        Log.e(TAG, e.toString());
        if (e instanceof HttpException) {
            Log.e(TAG, ((HttpException) e).getMessage());
        }
        setLoading(false, loadingView);
        realm.close();
    }

    public void updateEmptyView() {
        // The same sorted query is used, so findFirst returns null exactly when no user is stored.
        if (contactsQuery().findFirst() != null) {
            findViewById(R.id.empty).setVisibility(View.GONE);
        } else {
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.reload_and_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchItem.setVisible(true);
        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.search:
                startActivity(new Intent(this, SearchActivity.class));
                return true;
            case R.id.reload:
                Toast.makeText(this, R.string.LOADING, Toast.LENGTH_SHORT).show();
                // The toast only announces the load. The list changes only through the Realm
                // change listener, when users are written to this Realm.
                CloudDataSync.loadUsers(SessionPreferences.getInstance(this).getUserId());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static void saveChat(final ChatData chatData) {
        // Opens and closes its own instance, so callers need no open Realm. executeTransaction
        // commits what writeChat creates, or rolls it back if writeChat throws.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm r) -> writeChat(chatData, r));
        realm.close();
    }

    private static void writeChat(ChatData chatData, Realm realm) {
        // The chat id becomes the primary key, so callers must first check that no chat with this
        // id exists, as openChat does.
        ChatORM chat = realm.createObject(ChatORM.class, chatData.getId());
        chat.setDate(chatData.getDate());
        String name = chatData.getName();
        // A null or empty name leaves the name unset.
        if (name != null && name.length() > 0) {
            chat.setName(name);
        }
        for (String memberId : chatData.getMembers()) {
            // Each member id is matched against the "_id" field of the locally stored users.
            UserDataORM member = realm.where(UserDataORM.class).equalTo("_id", memberId).findFirst();
            chat.members().add(member);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.removeChangeListener(changeListener);
            realm.close();
        }
    }

    // QUERIES

    public RealmQuery<UserDataORM> contactsQuery() {
        // A fresh query is built on each call; the adapter's results and the empty-view check
        // share it, so both see the same sort.
        return realm.where(UserDataORM.class).sort("first_name", Sort.ASCENDING);
    }

    // VIEW

    protected static void setLoading(Boolean loading, View loadingView) {
        // loading is unboxed here, so passing null throws NullPointerException. INVISIBLE keeps
        // the view's space in the layout, unlike GONE.
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.INVISIBLE);
        }
    }
}
