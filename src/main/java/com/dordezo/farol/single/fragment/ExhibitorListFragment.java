/*
 * Lists the exhibitors stored in Realm, sorted by first name, and opens ExhibitorActivity for the
 * tapped one, passing its id. onCreate starts an asynchronous query, wraps the live results in an
 * adapter, and registers a Realm change listener that redraws the list on every Realm change. The
 * reload menu item shows a loading toast and re-runs the application's service setup; the list
 * itself changes only through the adapter and the listener.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.event.ExhibitorORM;
import com.dordezo.farol.single.activity.ExhibitorActivity;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class ExhibitorListFragment extends BaseListFragment {

    private static final String TAG = "ExhibitorListFragment";
    private Unbinder unbinder;
    private ExhibitorORM selectedExhibitor;
    private Realm realm;
    private RealmChangeListener changeListener;

    public ExhibitorListFragment() {
    }

    /**
     * The feature is set directly on the new instance rather than passed through arguments.
     */
    public static ExhibitorListFragment newInstance(AppFeature feature) {
        ExhibitorListFragment fragment = new ExhibitorListFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        realm = Realm.getDefaultInstance();

        // findAllAsync returns at once with results that stay empty until the query finishes, so
        // the list starts empty and fills in afterwards.
        RealmResults<ExhibitorORM> exhibitors = queryExhibitors().findAllAsync();
        ExhibitorAdapter adapter = new ExhibitorAdapter(exhibitors);
        setListAdapter(adapter);

        // The listener ignores what changed and only tells the adapter to redraw, so any write to
        // the default Realm refreshes the list.
        changeListener = o -> notifyAdapter(adapter, o);
        realm.addChangeListener(changeListener);
    }

    private static void notifyAdapter(ExhibitorAdapter adapter, Object o) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_speaker_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes any items already in the menu, so only the items from
        // reload_and_search remain.
        menu.clear();
        inflater.inflate(R.menu.reload_and_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reload) {

            Toast.makeText(getActivity(), R.string.LOADING, Toast.LENGTH_SHORT).show();
            // Only starts the app-wide services; the list is not touched here and changes only
            // when the Realm data does.
            EventApplication.initServices(getContext());

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ExhibitorAdapter adapter = (ExhibitorAdapter) getListAdapter();

        // The position indexes the adapter's sorted live results, so it matches the row that was
        // drawn.
        selectedExhibitor = adapter.getItem(position);

        Intent intent = new Intent(getActivity(), ExhibitorActivity.class);
        intent.putExtra("com.dordezo.eventelis.exhibitor_id", selectedExhibitor.getId());
        startActivity(intent);
    }

    public RealmQuery<ExhibitorORM> queryExhibitors() {

        // Sorting is done in the query, so adapter positions follow ascending first name.
        return realm.where(ExhibitorORM.class).sort("firstName", Sort.ASCENDING);
    }

    @Override
    public void setFeature(AppFeature feature) {
        this.feature = feature;
    }


    // region adapter
    public class ExhibitorAdapter extends RealmBaseAdapter<ExhibitorORM> implements ListAdapter {

        ExhibitorAdapter(OrderedRealmCollection<ExhibitorORM> data) {
            super(data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder viewHolder;

            // Rows are recycled: a new view gets a holder stored in its tag, and a reused view
            // gets that holder back instead of looking up its views again.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_exhibitor, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ExhibitorORM exhibitor = getItem(position);

            // Missing names become empty strings before joining, so a row with neither name shows
            // empty text and its logo has no content description.
            String firstName = exhibitor.getFirstName() != null ? exhibitor.getFirstName() : "";
            String lastName = exhibitor.getLastName() != null ? exhibitor.getLastName() : "";
            String fullName = String.format("%s %s", firstName, lastName).trim();
            if (!fullName.isEmpty()) {
                viewHolder.exhibitorName.setText(fullName);
                viewHolder.exhibitorLogo.setContentDescription(fullName);
            } else {
                viewHolder.exhibitorName.setText("");
                viewHolder.exhibitorLogo.setContentDescription(null);
            }

            // The logo view is hidden on every row, so no image is ever shown in the list.
            viewHolder.exhibitorLogo.setVisibility(View.GONE);
            return convertView;
        }


        public class ViewHolder {
            @BindView(R.id.exhibitorNameTextView)
            TextView exhibitorName;
            @BindView(R.id.exhibitorAvatarImageView)
            ImageView exhibitorLogo;

            public ViewHolder(View v) {
                unbinder = ButterKnife.bind(this, v);
            }
        }
    }
    //endregion
}
