/*
 * Lists contacts stored in the default Realm and narrows them as the user types in a search box,
 * opening a chat when a row is tapped. onCreate opens the Realm, loads every contact
 * asynchronously into a ContactsAdapter, and registers a Realm listener that refreshes the adapter
 * on any change. Each edit of the search text re-runs queryContacts synchronously and hands the
 * new results to the same adapter. The Realm and listener last until onDestroy, the bound views
 * until onDestroyView.
 */
package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.single.activity.ContactListActivity;
import com.dordezo.farol.single.adapter.ContactsAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class SearchFragment extends ListFragment {
    @BindView(R.id.searchEditText)
    EditText searchEditText;

    private Unbinder unbinder;

    private Realm realm;
    private RealmChangeListener listener;

    private static final String LOG_TAG = "SearchFragment";

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();

        // At this point the search box is not bound yet, so queryContacts adds no filter and this
        // loads all contacts sorted by first name.
        RealmResults<UserDataORM> contacts = queryContacts().findAllAsync();
        ContactsAdapter adapter = new ContactsAdapter(contacts);
        setListAdapter(adapter);
        // The listener captures the adapter rather than calling getListAdapter, and the same
        // instance is kept for removal in onDestroy.
        listener = data -> notifyAdapterChanged(adapter, data);
        realm.addChangeListener(listener);
    }

    // Helper lambda method for realm change listener
    private static void notifyAdapterChanged(ContactsAdapter adapter, Object data) {
        // Static, so the listener holds only the adapter it was given; the change data itself is
        // not used.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        ((android.support.v7.app.AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding after the action bar call still comes before the text watcher, which needs
        // searchEditText.
        unbinder = ButterKnife.bind(this, rootView);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ContactsAdapter) getListAdapter()).updateResults(queryContacts().findAll());
                // The query is synchronous here so the adapter gets results that are already
                // loaded. For example, typing "an" keeps a contact named "Ana" and one whose last
                // name is "Tran".
                getListView().invalidate();
                ((ContactsAdapter) getListAdapter()).notifyDataSetChanged();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            // The listener is removed while the Realm is still open, then the Realm is closed.
            realm.removeChangeListener(listener);
            realm.close();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The row's contact comes from the adapter by position, so it matches the results last
        // passed to updateResults.
        UserDataORM contact = (UserDataORM)getListAdapter().getItem(position);
        ContactListActivity.startChatWith(contact, getActivity());
    }

    /**
     * Matches the search text case-insensitively anywhere in first_name, last_name or the linked
     * details.company, joined by or(), and always sorts by first_name. With no bound search box it
     * returns every contact.
     */
    public RealmQuery<UserDataORM> queryContacts() {
        RealmQuery<UserDataORM> query = realm.where(UserDataORM.class);

        if (searchEditText != null) {
            String query_text = searchEditText.getText().toString();

            query.contains("first_name", query_text, Case.INSENSITIVE).or().
                    contains("last_name", query_text, Case.INSENSITIVE).or().
                    contains("details.company", query_text, Case.INSENSITIVE);
        }
        return query.sort("first_name", Sort.ASCENDING);
    }
}
