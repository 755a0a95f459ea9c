/*
 * Generic list screen: a TemplateAdapter passed to newInstance fills a RecyclerView, and the
 * fragment adds pull-to-refresh loading and an optional debounced search box. The adapter's load
 * method is wrapped as an Operation, whose success and error callbacks both stop the refresh
 * spinner. Search text is trimmed and passed to adapter.filter on the main thread. Without an
 * adapter, only an empty-list layout is shown and none of this wiring happens.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.features.templates.adapters.TemplateAdapter;
import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.app.AppFeature;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class ListFragment extends BaseFeatureFragment {

    private SwipeRefreshLayout refreshLayout;
    private Operation          dataLoader;
    private TemplateAdapter<?> adapter;
    /**
     * Starts true, and nothing shown here changes it, so the search box is always shown when an
     * adapter exists.
     */
    private Boolean            searchEnabled = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;

        // The adapter is only set through newInstance, so a fragment built any other way gets the
        // empty layout, and refreshLayout and dataLoader stay unset.
        if (adapter == null) {
            view = inflater.inflate(R.layout.empty_list, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_list, container, false);

            // Adapts TemplateAdapter.load to the Operation interface, so loadData can start a load
            // without knowing the adapter's element type.
            dataLoader = adapter::load;

            refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.reloadSwipeRefresh);
            // A swipe reloads through the same path as the first load, which runs at once as the
            // view is created.
            refreshLayout.setOnRefreshListener(this::loadData);
            loadData();

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setAdapter(adapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setHasFixedSize(true);

            feature.getAttributeValue("entityId");

            if (searchEnabled) {
                EditText searchBox = (EditText) view.findViewById(R.id.searchBox);
                searchBox.setVisibility(View.VISIBLE);
                // Each keystroke restarts a 100 ms timer, and only the final text is filtered;
                // typing " abc " results in one filter("abc") call 100 ms after the last key.
                RxTextView.textChanges(searchBox).subscribeOn(AndroidSchedulers.mainThread()).debounce(100L, TimeUnit.MILLISECONDS)
                        .map(ListFragment::trimQuery).observeOn(AndroidSchedulers.mainThread()).subscribe(this::applyFilter);
            }
        }

        return view;
    }

    /**
     * Needs refreshLayout and dataLoader, which are only set when an adapter exists.
     */
    private void loadData() {

        refreshLayout.setRefreshing(true);

        // The Operation must call one of the two callbacks, or the refresh spinner keeps spinning.
        dataLoader.run(this::stopRefresh, this::onLoadResult);
    }

    private void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * The error text is ignored; failure only stops the spinner, the same as success.
     */
    private void onLoadResult(String error) {
        refreshLayout.setRefreshing(false);
    }

    private static String trimQuery(CharSequence charSequence) {
        return charSequence.toString().trim();
    }

    private void applyFilter(String query) {
        adapter.filter(query);
    }

    /**
     * The adapter is stored directly on the instance, not in the arguments Bundle.
     */
    public static ListFragment newInstance(AppFeature feature, TemplateAdapter<?> adapter) {
        ListFragment fragment = new ListFragment();
        fragment.setFeature(feature);
        fragment.adapter = adapter;
        return fragment;
    }
}
