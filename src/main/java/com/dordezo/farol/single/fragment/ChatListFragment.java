/*
 * Lists the signed-in user's stored chats from the default Realm in a ChatAdapter. onCreate opens
 * a Realm and starts an asynchronous query sorted by date, and a change listener on those results
 * refreshes the list; onDestroy removes that listener and closes the Realm, so the two steps must
 * stay paired. The user id read from SessionPreferences at creation is used both to ask
 * CloudDataSync for users and to choose which chat member a row shows. Tapping a row starts
 * ChatActivity with the chat's id.
 */
package com.dordezo.farol.single.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.activity.ChatActivity;
import com.dordezo.farol.single.activity.ContactListActivity;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;

/**
 * The signed-in user's chats, newest first. Tapping one opens it; the search item picks a contact
 * to start a new chat with, and reload fetches the users and then the chats again.
 */
public class ChatListFragment extends BaseListFragment {

    /**
     * Opened in onCreate and closed in onDestroy; the chats results are bound to it and cannot be
     * read after it is closed.
     */
    private Realm realm;
    private RealmResults<ChatORM> chats;
    private RealmChangeListener<RealmResults<ChatORM>> listener;
    /**
     * Read once in onCreate, so a later sign-in as another user is not picked up until the
     * fragment is created again.
     */
    private String userId;

    public static ChatListFragment newInstance(AppFeature feature) {
        ChatListFragment fragment = new ChatListFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        userId = SessionPreferences.getInstance(getContext()).getUserId();
        realm = Realm.getDefaultInstance();
        // findAllAsync returns at once with results that fill in later, so the list may be empty
        // at first and the listener below redraws it when the data arrives.
        chats = realm.where(ChatORM.class).sort("date", Sort.DESCENDING).findAllAsync();
        ChatAdapter adapter = new ChatAdapter(chats);
        setListAdapter(adapter);
        // Kept in a field so that the same instance can be removed in onDestroy.
        listener = results -> adapter.notifyDataSetChanged();
        chats.addChangeListener(listener);

        // The stored chats show at once; users and then chats are fetched again behind them.
        CloudDataSync.loadUsers(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate never opened the Realm; chats and
        // listener are set in the same onCreate, so they are non-null whenever realm is.
        if (realm != null) {
            chats.removeChangeListener(listener);
            realm.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so only the reload and search items
        // inflated here show.
        menu.clear();
        inflater.inflate(R.menu.reload_and_search, menu);
        menu.findItem(R.id.search).setVisible(true);
        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.reload:
            Toast.makeText(getActivity(), R.string.LOADING, Toast.LENGTH_SHORT).show();
            // Same call as in onCreate: the stored chats stay on screen while users and then chats
            // are fetched again.
            CloudDataSync.loadUsers(userId);
            return true;
        case R.id.search:
            // A new chat starts from the contact list.
            startActivity(new Intent(getActivity(), ContactListActivity.class));
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The adapter's position matches the ListView position, so the tapped row's chat is read
        // straight from the live results.
        ChatORM chat = ((ChatAdapter) getListAdapter()).getItem(position);
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("com.dordezo.eventelis.chat_id", chat.getId());
        startActivity(intent);
    }

    /**
     * A named chat shows its name; an unnamed one shows the first other member, or the user
     * alone, with that member's avatar. The second line is the chat's date.
     */
    public class ChatAdapter extends RealmBaseAdapter<ChatORM> implements ListAdapter {
        ChatAdapter(OrderedRealmCollection<ChatORM> data) {
            super(data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact, parent, false);
            }
            TextView title = convertView.findViewById(R.id.contactName);
            ImageView picture = convertView.findViewById(R.id.contactImage);
            TextView date = convertView.findViewById(R.id.contactCompany);

            ChatORM chat = getItem(position);
            // The first member whose id differs from the signed-in user; a chat whose only member
            // is the user falls back to that user below, and a chat with no members leaves
            // opponent null.
            UserDataORM opponent = chat.members().where().notEqualTo("_id", userId).findFirst();
            if (opponent == null) {
                opponent = chat.members().where().equalTo("_id", userId).findFirst();
            }

            String name = chat.getName();
            // An empty or null chat name is replaced by the opponent's full name; with no opponent
            // the title stays empty.
            if ((name == null || name.isEmpty()) && opponent != null) {
                name = opponent.getFullName();
            }
            title.setText(name);

            // Reset before loading because convertView may be recycled and still show the previous
            // row's avatar.
            picture.setImageResource(R.drawable.no_avatar);
            if (opponent != null) {
                FarolSdk.getInstance().loadImage(
                        FarolSdk.getFileUrl2("bas_app_user", opponent.getId(), "avatar", "png").toString(),
                        picture,
                        R.drawable.no_avatar);
            }

            // A chat without a date hides the second line rather than leaving stale text from a
            // recycled view.
            if (chat.getDate() != null) {
                date.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(chat.getDate()));
                date.setVisibility(View.VISIBLE);
            } else {
                date.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
