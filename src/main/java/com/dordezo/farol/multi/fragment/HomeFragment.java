/*
 * Shows the home screen as a ViewPager of child pages, with tabs placed into the host activity's
 * app bar and a search and settings options menu. onCreate sets the toolbar title from a localized
 * string looked up by the app's name, except for one specific app code. onCreateView picks the
 * page count from the session's login state and hides the tabs when they would not help. Because
 * the tab strip lives in the activity's app bar rather than in this fragment's view, onDestroy
 * clears the pager and tabs and removes that strip from the activity.
 */
package com.dordezo.farol.multi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.activity.EventsSearchActivity;
import com.dordezo.farol.multi.activity.SettingsActivity;
import com.dordezo.farol.multi.util.ViewPagerAdapter;

public class HomeFragment extends BaseFeatureFragment {
    private Toolbar toolbar;

    TabLayout tabLayout;
    ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // The toolbar belongs to the activity, so its layout must already be set when this
        // fragment is created.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        if (!App.get().getCode().equals("gubbo")) {
            LocaleFormatter localeFormatter = new LocaleFormatter(getActivity());

            String featureText = localeFormatter.getStringByName(App.get().getName());
            toolbar.setTitle(featureText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_multi, container, false);

        // Logged-in users get two pages; logged-out users get one, for example tabCount becomes 1
        // and the adapter shows a single page.
        int tabCount = 2;
        if(!SessionPreferences.getInstance(getActivity()).isLoggedIn()){
            tabCount = 1;
        }

        // Get the TabLayout from the module custom appbar
        View home_appbar = inflater.inflate(R.layout.fragment_home_tablayout, (ViewGroup) getActivity().findViewById(R.id.appbar));
        // Inflating with a non-null root attaches the tab layout to the app bar and returns the
        // app bar itself, so the id lookup searches the whole app bar.
        tabLayout = (TabLayout)home_appbar.findViewById(R.id.tabs);

        String homeType = App.getFeatureAttributeValue("home", "type");

        // With one page the tabs are pointless, and the "coupon" home type hides them even when
        // two swipeable pages remain.
        if(tabCount == 1 || (homeType != null && homeType.equals("coupon"))){
            tabLayout.setVisibility(View.GONE);
        }

        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), getActivity(), tabCount);
        viewPager = (ViewPager) v.findViewById(R.id.home_viewpager);
        viewPager.setAdapter(pagerAdapter);

        // Attach the ViewPager to the TabLayout
        tabLayout.setupWithViewPager(viewPager);

        return v;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // viewPager is set in onCreateView, which runs before this callback.
        viewPager.refreshDrawableState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(tabLayout != null) {
            tabLayout.removeAllTabs();
            tabLayout.destroyDrawingCache();
        }
        tabLayout = null;

        if(viewPager != null) {
            viewPager.removeAllViews();
            viewPager.destroyDrawingCache();
        }
        viewPager = null;
        pagerAdapter = null;

        // The tab strip was attached to the activity's app bar, so fragment teardown does not
        // remove it. Removing it here keeps the next onCreateView from adding a second one.
        View tab = getActivity().findViewById(R.id.tabs);
        ((ViewGroup)tab.getParent()).removeView(tab);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_home_fragment, menu);
        // Recolours the inflated menu icons with the app's menu icon colour.
        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            Intent intent = new Intent(getActivity(), EventsSearchActivity.class);
            startActivity(intent);
            // Returning true marks the item as handled; items not matched fall through to the
            // superclass.
            return true;
        }
        if (id == R.id.action_settings) {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
