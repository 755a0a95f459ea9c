/*
 * Lists sponsors from the default Realm under category headers and opens a tapped sponsor's URL
 * with a view intent that carries Custom Tabs extras, tracking the open and the close as analytics
 * events. onCreate restores the last selected sponsor id, opens the Realm, queries asynchronously
 * and registers a change listener on the whole Realm that refreshes the adapter; onDestroy removes
 * the listener and closes the Realm. A tap stores the sponsor id, starts the intent for a result
 * and tracks entityStart, and onActivityResult tracks entityFinish with the stored id when the
 * result comes back canceled. The id is saved in the instance state so the finish event can still
 * name the sponsor after the fragment is recreated.
 */
package com.dordezo.farol.single.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.event.SponsorCategoryORM;
import com.dordezo.farol.codebase.models.event.SponsorORM;
import com.dordezo.farol.sponsor.SponsorRepository;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Map;

public class SponsorListFragment extends BaseListFragment {
    private static final String TAG = SponsorListFragment.class.getSimpleName();
    /**
     * Tags the started activity so onActivityResult can tell its result apart from others.
     */
    private static final Integer requestCode = 100;
    private Unbinder unbinder;
    private Realm realm;
    /**
     * Registered on the Realm itself rather than on the query results.
     */
    private RealmChangeListener resultsListener;
    private static final String STATE_SELECTED_SPONSOR_ID = "selectedSponsorId";
    /**
     * Id of the last tapped sponsor; stays null until a tap or a restore.
     */
    private String selectedSponsorId;

    public static SponsorListFragment newInstance(AppFeature feature) {
        SponsorListFragment fragment = new SponsorListFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // Restores the id saved in onSaveInstanceState, so a finish event after recreation
            // still has it.
            selectedSponsorId = savedInstanceState.getString(STATE_SELECTED_SPONSOR_ID);
        }

        realm = Realm.getDefaultInstance();
        RealmQuery<SponsorORM> query = createSponsorQuery();
        // Kept local because the listener is attached to the Realm, so nothing needs to reach
        // these results again.
        RealmResults<SponsorORM> results = query.findAllAsync();
        SponsorAdapter adapter = new SponsorAdapter(results);
        setListAdapter(adapter);
        SponsorAdapter syncAdapter = adapter;
        // Set listener to get UI notifications again will new data arrives
        resultsListener = asyncResult -> refreshAdapter(syncAdapter, asyncResult);
        // A Realm listener fires after changes to this Realm, so the list redraws on any write,
        // not only on sponsor writes.
        realm.addChangeListener(resultsListener);
    }

    /**
     * Here we simply call notifyDataSetChanged() but we could also look for specific changes.
     */
    private static void refreshAdapter(SponsorAdapter adapter, Object data) {
        // The data argument is not read; the adapter's live results already hold the new state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sponsor_list, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, in which case the restore in onCreate gives null again.
        outState.putString(STATE_SELECTED_SPONSOR_ID, selectedSponsorId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            // The listener is removed before the Realm is closed, while the Realm is still open.
            realm.removeChangeListener(resultsListener);
            realm.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops existing items so only this fragment's reload and search items show.
        menu.clear();
        inflater.inflate(R.menu.reload_and_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.reload:
            Toast.makeText(getActivity(), R.string.LOADING, Toast.LENGTH_SHORT).show();
            // The reload item here calls initRemoteSync.
            EventApplication.initRemoteSync();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        SponsorORM selectedSponsorFromPosition = ((SponsorAdapter) getListAdapter()).getItem(position);
        // Stored before launching so that onActivityResult can attach the id to the finish event.
        selectedSponsorId = selectedSponsorFromPosition.getId();
        // open the sponsor URL as a Custom Tab
        Intent customTabsIntent = buildCustomTabsIntent(selectedSponsorFromPosition.getUrl());
        // test if some activity is available for communication with this intent
        if (customTabsIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(customTabsIntent, requestCode);
        }

        // analytics - user opened the sponsor
        Map<String, String> attr = new HashMap<>();
        // Both analytics events use the "evt_sponsor" entity with the sponsor id as the item id.
        attr.put("entityId", "evt_sponsor");
        attr.put("entityItemId", selectedSponsorFromPosition.getId());
        AnalyticsTracker.track(getContext(), AnalyticsEvent.entityStart, attr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parameter shadows the static field, so the class name is needed to compare against
        // the stored request code.
        if (requestCode == SponsorListFragment.requestCode) {
            switch (resultCode) {
            case Activity.RESULT_OK:
                // A RESULT_OK result is only logged, and any other result code is ignored.
                Log.e(TAG, "RESULT_OK not expected here...");
                break;
            // Chrome Custom Tab is finishing the activity
            case Activity.RESULT_CANCELED:
                // analytics - user left the sponsor page
                Map<String, String> attr = new HashMap<>();
                attr.put("entityId", "evt_sponsor");
                attr.put("entityItemId", selectedSponsorId);
                AnalyticsTracker.track(getContext(), AnalyticsEvent.entityFinish, attr);
                break;
            }
        }
        // The superclass sees every result, whether or not it matched this fragment's request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * findFirst runs the category filter once at once; if no sponsor has a category, the query is
     * rebuilt over all sponsors, so for example three sponsors with no category still all appear.
     */
    public RealmQuery<SponsorORM> createSponsorQuery() {
        // Sponsors sorted by category, falling back to all sponsors
        RealmQuery<SponsorORM> where = realm.where(SponsorORM.class).isNotNull("category");
        // If findFirst() returns null, the query is rebuilt over all sponsors without the category
        // condition.
        if (where.findFirst() == null) {
            where = realm.where(SponsorORM.class);
        }
        // Sorts by category order, then category name, then sponsor order, then sponsor name, so
        // sponsors of one category end up next to each other, which the header logic in getView
        // relies on.
        return where.sort(new String[]{"category.order", "category.name", "order", "name"},
                new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}
        );
    }

    private Intent buildCustomTabsIntent(String url) {
        // The sponsor URL is parsed as given into a plain view intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle extras = new Bundle();

        // Under the Custom Tabs protocol the session extra has to be present, even with a null
        // binder, for a browser to treat the intent as a Custom Tabs request.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        int color = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
        // The toolbar is tinted with the app's primary color.
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);

        return intent;
    }

    @Override
    public void setFeature(AppFeature feature) {
        this.feature = feature;
    }

    public class SponsorAdapter extends RealmBaseAdapter<SponsorORM> implements ListAdapter {
        SponsorAdapter(OrderedRealmCollection<SponsorORM> data) {
            super(data);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sponsor, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SponsorORM sponsor = getItem(position);
            SponsorCategoryORM category = sponsor.getCategory();
            // The header is hidden first because a recycled row may still show the header from its
            // previous position.
            holder.sponsorHeader.setVisibility(View.GONE);

            if (category != null) {
                SponsorORM previousSponsor;
                // previousSponsor is null only at the first position.
                if (position == 0) {
                    previousSponsor = null;
                } else {
                    previousSponsor = getItem(position - 1);
                }

                // A header is shown at position 0 or when the previous sponsor has no category or
                // a different category id; for categories A, A, B the headers appear at positions
                // 0 and 2, and sponsors without a category never get one.
                if (position == 0 || (previousSponsor != null && (previousSponsor.getCategory() == null || !category.getId().equals(previousSponsor.getCategory().getId())))) {
                    holder.sponsorHeader.setVisibility(View.VISIBLE);
                    holder.sponsorHeader.setText(category.getName());
                }
            }

            holder.sponsorName.setText(sponsor.getName());
            holder.sponsorLogo.setContentDescription(sponsor.getName());
            // The logo URL is built from the "evt_sponsor" entity, the sponsor id, "logo" and
            // "png", with the sponsor drawable passed alongside.
            FarolSdk.getInstance().loadImage(
                    SponsorRepository.getLogoUrl("evt_sponsor", sponsor.getId(), "logo", "png").toString(),
                    holder.sponsorLogo, R.drawable.sponsor);

            return convertView;
        }

        @SuppressWarnings("ConstantConditions")
        public class ViewHolder {
            @BindView(R.id.exhibitorItemHeaderTextView) TextView sponsorHeader;
            @BindView(R.id.exhibitorItemNameTextView) TextView sponsorName;
            @BindView(R.id.exhibitorItemAvatarImageView) ImageView sponsorLogo;

            public ViewHolder(View view) {
                // Binds the three row views from the given view, and the Unbinder is stored in the
                // fragment's unbinder field.
                unbinder = ButterKnife.bind(this, view);
            }
        }
    }
}
