/*
 * Shows every speaker from the default Realm in a list sorted by first name, and opens
 * SpeakerActivity for the tapped one. onCreate opens the Realm, starts an asynchronous query,
 * wraps the live results in SpeakerAdapter and registers a change listener on those results that
 * redraws the list; onDestroy removes the listener and closes the Realm. getView reuses row views
 * through a view holder, writes the speaker's name and loads the avatar through FarolSdk. The
 * reload menu item calls EventApplication.initServices.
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
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.single.activity.SpeakerActivity;
import com.dordezo.farol.speaker.SpeakerRepository;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class SpeakerListFragment extends BaseListFragment {
    private static final String TAG = SpeakerListFragment.class.getSimpleName();
    private Unbinder unbinder;
    private Realm realm;
    /**
     * Kept as a field so that onDestroy can remove the listener from the same collection it was
     * added to.
     */
    private RealmResults<SpeakerORM> results;
    private RealmChangeListener<RealmResults<SpeakerORM>> resultsListener;
    /**
     * Set on each tap and read only within onListItemClick to take the id for the intent.
     */
    private SpeakerORM selectedSpeaker;

    /**
     * The feature is handed over through setFeature on the new instance.
     */
    public static SpeakerListFragment newInstance(AppFeature feature) {
        SpeakerListFragment fragment = new SpeakerListFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The Realm has to be open before createSpeakerQuery runs, because that method reads this
        // field.
        realm = Realm.getDefaultInstance();
        RealmQuery<SpeakerORM> query = createSpeakerQuery();
        // findAllAsync returns at once with results that load in the background, so the list can
        // start empty and fill in when the change listener fires.
        results = query.findAllAsync();
        SpeakerAdapter mSpeakerAdapter = new SpeakerAdapter(results);
        setListAdapter(mSpeakerAdapter);

        // Use final variable as parameter to allow a lambda call in onChange
        final SpeakerAdapter syncAdapter = mSpeakerAdapter;
        // Set listener to get UI notifications again will new data arrives
        resultsListener = asyncResult -> refreshAdapter(syncAdapter, asyncResult);
        results.addChangeListener(resultsListener);
    }

    /**
     * The data argument is not used: the adapter already wraps the same live results, so notifying
     * it is enough for the rows to be read again.
     */
    private static void refreshAdapter(SpeakerAdapter adapter, RealmResults<SpeakerORM> data) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_speaker_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // realm and results are both set in onCreate, so a non-null realm means there is a
        // listener to remove before closing.
        if (realm != null) {
            results.removeChangeListener(resultsListener);
            realm.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Items already in the menu are dropped so only the reload and search items from this
        // fragment's menu resource remain.
        menu.clear();
        inflater.inflate(R.menu.reload_and_search, menu);
        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.reload:
            Toast.makeText(getActivity(), R.string.LOADING, Toast.LENGTH_SHORT).show();
            EventApplication.initServices(getContext());
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Positions map straight into the sorted results, so the tapped row is the speaker at the
        // same index.
        SpeakerORM selectedSpeakerFromPosition = ((SpeakerAdapter) getListAdapter()).getItem(position);
        selectedSpeaker = selectedSpeakerFromPosition;

        // use Intent for launch SpeakerActivity
        Intent intent = new Intent(getActivity(), SpeakerActivity.class);
        // Only the speaker's id is passed to the activity, under this extra key, rather than the
        // Realm object itself.
        intent.putExtra("com.dordezo.eventelis.speaker_id",
                selectedSpeaker.getId()
        );
        startActivity(intent);
    }

    /**
     * Needs realm to be open; the sort is applied on the query, so the adapter sees speakers
     * already ordered by first name.
     */
    public RealmQuery<SpeakerORM> createSpeakerQuery() {
        // All speakers, sorted by first name
        return realm.where(SpeakerORM.class).sort("firstName", Sort.ASCENDING);
    }

    @Override
    public void setFeature(AppFeature feature) {
        this.feature = feature;
    }

    /**
     * Serves rows straight from the live Realm collection it was created with.
     */
    public class SpeakerAdapter extends RealmBaseAdapter<SpeakerORM> implements ListAdapter {
        SpeakerAdapter(OrderedRealmCollection<SpeakerORM> data) {
            super(data);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; recycled rows carry their
            // holder as the view tag.
            if(convertView == null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_speaker, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SpeakerORM speaker = getItem(position);
            // Null name parts become empty strings before joining, so first "Ana" with a null last
            // name gives "Ana " and trims to "Ana", while two nulls give " " and trim to "".
            String speakerName = String.format("%s %s",
                    speaker.getFirstName() != null ? speaker.getFirstName() : "",
                    speaker.getLastName() != null ? speaker.getLastName() : ""
            ).trim();

            // If both parts are empty, the text and the content description are cleared.
            if (!speakerName.isEmpty()) {
                holder.speakerName.setText(speakerName);
                holder.speakerLogo.setContentDescription(speakerName);
            } else {
                holder.speakerName.setText("");
                // A null content description leaves the avatar without spoken text for a nameless
                // speaker.
                holder.speakerLogo.setContentDescription(null);
            }
            // The avatar URL is built from the "evt_speaker" entity, the speaker's id, "avatar"
            // and "png", and the presenter drawable is passed with it.
            FarolSdk.getInstance().loadImage(
                    SpeakerRepository.getBannerUrl("evt_speaker", speaker.getId(), "avatar", "png").toString(),
                    holder.speakerLogo, R.drawable.presenter);

            return convertView;
        }

        @SuppressWarnings("ConstantConditions")
        public class ViewHolder {
            @BindView(R.id.speakerNameTextView) TextView speakerName;
            @BindView(R.id.speakerAvatarImageView) ImageView speakerLogo;

            public ViewHolder(View view) {
                // ButterKnife fills both row views from the given view, and the returned Unbinder
                // is stored in the fragment's unbinder field.
                unbinder = ButterKnife.bind(this, view);
            }
        }
    }
}
