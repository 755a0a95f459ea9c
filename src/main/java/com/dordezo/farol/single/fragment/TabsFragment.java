/*
 * Base for fragments that show pages in a ViewPager with a PagerSlidingTabStrip and reload them
 * whenever the default Realm changes. Subclasses set the adapter in initAdapter, which onCreate
 * calls and checks, and add their tabs in initTabs, which runs after onCreateView has bound the
 * views and wired pager and strip. A Realm change that comes in while there are no views is
 * remembered in reloadPending and replayed when the view is created again. updateTabsVisibility
 * then picks between the loading view, a single page without tabs, and the tab strip from the page
 * count.
 */
package com.dordezo.farol.single.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.single.activity.SearchSessionsActivity;
import com.dordezo.farol.single.util.RefreshingPagerAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;

public abstract class TabsFragment extends BaseFeatureFragment {
    private static final String TAG6 = TabsFragment.class.getSimpleName();
    private Unbinder unbinder;
    @BindView(R.id.tabs) PagerSlidingTabStrip tabs;
    @BindView(R.id.tabViewPager) ViewPager pager;
    /**
     * Set by the subclass inside initAdapter; onCreate fails if it is still null afterwards.
     */
    protected RefreshingPagerAdapter adapter;
    @BindView(R.id.loading) View loading;
    private Realm realm;
    private RealmChangeListener resultsListener;
    /**
     * Set when a Realm change arrives while the views are unbound, and cleared once the reload has
     * been replayed in onCreateView.
     */
    private boolean reloadPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Must run before the Realm listener is added, so every later reload finds an adapter.
        initAdapter();
        if (adapter == null) {
            throw new RuntimeException("Adapter not defined! Please set the adapter via onCreate method.");
        }

        realm = Realm.getDefaultInstance();
        // Fires after each change to the default Realm, whatever data changed.
        resultsListener = data -> onDataChanged(data);
        realm.addChangeListener(resultsListener);
    }

    private void onDataChanged(Object data) {
        // pager is null before onCreateView and again after unbind in onDestroyView.
        if (pager == null) {
            // Without views the reload waits until the view is created again.
            reloadPending = true;
            return;
        }
        // The pager reports the reload to the strip's page listener, which fails on a tab the
        // strip has not built yet, so the strip is set up again on the reloaded pages.
        pager.setOnPageChangeListener(null);
        adapter.reloadItems();
        tabs.setViewPager(pager);
        updateTabsVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs, container, false);
        // Fills tabs, pager and loading; nothing can touch them before this point.
        unbinder = ButterKnife.bind(this, view);

        // The adapter must be set before the strip is attached, since the strip builds its tabs
        // from the pager's adapter.
        pager.setAdapter(adapter);

        tabs.setViewPager(pager);

        initTabs();

        // Replays one reload for all changes missed while there were no views, since the flag does
        // not count them.
        if (reloadPending) {
            reloadPending = false;
            onDataChanged(null);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls pager, so Realm changes from here on only set reloadPending.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            // The listener is removed while the Realm is still open, and only then is the Realm
            // closed.
            realm.removeChangeListener(resultsListener);
            realm.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.reload_and_search, menu);
        // Unlike the list fragments, the tabs show the search item, which opens
        // SearchSessionsActivity.
        menu.findItem(R.id.search).setVisible(true);
        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.reload:
            Toast.makeText(getActivity(), R.string.LOADING, Toast.LENGTH_SHORT).show();
            EventApplication.initServices(getContext());
            return true;
        case R.id.search:
            Intent intent = new Intent(getContext(), SearchSessionsActivity.class);
            startActivity(intent);
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the loading view while there are no pages, and the tabs only when there is more than one page.
     */
    protected void updateTabsVisibility() {
        // With 0 pages the strip is hidden and the loading view shown, with 1 page both are
        // hidden, and with, say, 3 pages the strip is shown and loading hidden.
        switch (adapter.getCount()) {
        case 0:
            tabs.setVisibility(View.GONE);
            if (loading.getVisibility() != View.VISIBLE) {
                loading.setVisibility(View.VISIBLE);
            }
            break;
        case 1:
            tabs.setVisibility(View.GONE);
            if (loading.getVisibility() == View.VISIBLE) {
                loading.setVisibility(View.GONE);
            }
            break;
        default:
            tabs.setVisibility(View.VISIBLE);
            if (loading.getVisibility() == View.VISIBLE) {
                loading.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * Adapter initialized according to the needs of the family of classes
     */
    public abstract void initAdapter();

    /**
     * Add a tab to the pager
     */
    public abstract void initTabs();
}
