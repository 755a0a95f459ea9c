/*
 * Shows one exhibitor's name and bio from Realm, looked up by the id that newInstance stores in
 * the arguments bundle. onCreate opens a Realm and loads the exhibitor and its location before any
 * view exists, so onCreateView, the menu and the analytics callbacks all read those fields, and
 * the Realm stays open until onDestroy. The options menu shows a map item only when the location's
 * map id matches an app feature with the eventmap template, and that matched feature is kept for
 * building the map intent. onResume and onPause report a start and a finish event for the
 * exhibitor to the analytics tracker.
 */
package com.dordezo.farol.single.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.ExhibitorORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.single.activity.EventMapActivity;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class ExhibitorFragment extends android.support.v4.app.Fragment {

    private static final String TAG = "ExhibitorFragment";
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two callbacks.
     */
    private Unbinder unbinder;
    @BindView(R.id.exhibitorNameTextView)
    TextView exhibitorName;
    @BindView(R.id.exhibitorExpertiseHeaderTextView)
    TextView exhibitorExpertiseHeader;
    @BindView(R.id.exhibitorExpertiseTextView)
    TextView exhibitorExpertise;
    @BindView(R.id.exhibitorScrollView)
    ScrollView scrollView;
    /**
     * Opened in onCreate and closed in onDestroy; the exhibitor and location objects are read
     * through it, so they should not be touched after onDestroy.
     */
    private Realm realm;
    private ExhibitorORM exhibitor;

    private LocationORM location;
    /**
     * Filled by onCreateOptionsMenu only when a matching map feature is found, which is also the
     * only case in which the map item is shown, so onOptionsItemSelected can rely on it being set.
     */
    AppFeature mapFeature = null;


    public ExhibitorFragment() {

    }

    /**
     * Stores the exhibitor id under the same argument key that onCreate reads back; a fragment
     * made through the empty constructor carries no arguments.
     */
    public static ExhibitorFragment newInstance(String exhibitorId) {
        Bundle arguments = new Bundle();
        arguments.putString("com.dordezo.eventelis.exhibitor_id", exhibitorId);

        ExhibitorFragment fragment = new ExhibitorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        realm = Realm.getDefaultInstance();
        // Matches the id field against the argument set by newInstance and keeps the first hit;
        // the lookup runs here, before the view is built, so every later callback can use
        // exhibitor and location.
        exhibitor = realm.where(ExhibitorORM.class).equalTo("id", getArguments().getString("com.dordezo.eventelis.exhibitor_id")).findFirst();
        location = exhibitor.getLocation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_exhibitor, container, false);

        // Relies on the host being an AppCompatActivity with a support action bar, on which the up
        // arrow is enabled.
        ActionBar toolbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setDisplayHomeAsUpEnabled(true);

        unbinder = ButterKnife.bind(this, rootView);

        // First and last name are joined with a space and trimmed, so a missing part leaves no
        // stray space; an empty result makes the name view INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        String name = String.format("%s %s", exhibitor.getFirstName(), exhibitor.getLastName()).trim();
        if (name != null && name.length() > 0) {
            exhibitorName.setText(name);
        } else {
            exhibitorName.setVisibility(View.INVISIBLE);
        }


        // Without a bio, both the text and its header are set to GONE, so the layout closes up
        // instead of showing an empty section.
        if (exhibitor.getBio() != null && exhibitor.getBio().length() > 0) {
            exhibitorExpertise.setText(exhibitor.getBio());
        } else {
            exhibitorExpertise.setVisibility(View.GONE);
            exhibitorExpertiseHeader.setVisibility(View.GONE);
        }


        // Scroll to top after fragment startup
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                scrollView.smoothScrollTo(0, 0);
                // Removing the listener here makes the scroll to the top happen once per created
                // view; left registered, every later layout pass would reset the scroll position.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.exhibitor, menu);

        // The map item is made visible only after the location's map id has been matched to a
        // feature below.
        if (location != null) {
            String mapId = location.getMapId();
            if (mapId != null) {
                // see if this is a valid feature
                boolean found = false;
                // Walks the app features and stops at the first one whose template is eventmap and
                // whose id equals the map id; for example, a map id that points at a non-map
                // feature leaves found false and the item unchanged.
                for (AppFeature feature : App.get().getFeatures()) {
                    if (feature.getTemplate().equals("eventmap") && feature.getId().equals(mapId)) {
                        found = true;
                        mapFeature = feature;
                        break;
                    }
                }
                if (found) {
                    MenuItem mapItem = menu.findItem(R.id.exhibitor_map);
                    mapItem.setVisible(true);
                    mapItem.setIcon(AppUtils.tintDrawable(getResources().getColor(R.color.white), mapItem.getIcon()));
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.exhibitor_map) {
            // Reachable only after onCreateOptionsMenu has shown the item, and by then location
            // and mapFeature are both set.
            startActivity(createMapIntent(location, mapFeature));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the map feature id and the location's x and y coordinates to EventMapActivity;
     * NO_HISTORY keeps the map activity off the back stack once the user leaves it.
     */
    private Intent createMapIntent(LocationORM location, AppFeature feature) {
        Intent intent = new Intent(getContext(), EventMapActivity.class);
        intent.putExtra("com.dordezo.eventelis.map_name", feature.getId());
        intent.putExtra("com.dordezo.eventelis.coord.x", location.getX());
        intent.putExtra("com.dordezo.eventelis.coord.y", location.getY());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        return intent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they are not held after the view is gone; a second
        // unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            realm.close();
        }
    }

    // region analytics
    @Override
    public void onResume() {
        super.onResume();

        // The same entity id and exhibitor id are sent on resume and on pause, so each visible
        // period is reported as a start and finish pair.
        Map<String, String> data = new HashMap<>();
        data.put("entityId", "evt_exhibitor");
        data.put("entityItemId", exhibitor.getId());
        AnalyticsTracker.track(getContext(), AnalyticsEvent.entityStart, data);
    }

    @Override
    public void onPause() {
        super.onPause();

        Map<String, String> data = new HashMap<>();
        data.put("entityId", "evt_exhibitor");
        data.put("entityItemId", exhibitor.getId());
        AnalyticsTracker.track(getContext(), AnalyticsEvent.entityFinish, data);
    }
    //endregion
}
