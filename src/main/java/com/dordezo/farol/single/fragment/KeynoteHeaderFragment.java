/*
 * Pages through keynote speakers in a ViewPager with a circle indicator, one
 * KeynoteHeaderBannerFragment per speaker. The speakers are those linked to any session flagged as
 * a keynote, sorted by first name, and the adapter re-runs that query each time it is asked for a
 * count or a page. Any change in the default Realm calls reloadItems, which makes the pager ask
 * again. The Realm and listener live from onCreate to onDestroy, and the views from onCreateView
 * to onDestroyView.
 */
package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.single.util.RefreshingPagerAdapter;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.Sort;

import me.relex.circleindicator.CircleIndicator;

/**
 * Manage Keynote Speakers
 */
public class KeynoteHeaderFragment extends Fragment {
    private Unbinder unbinder;

    @BindView(R.id.contentGuideViewPager)
    ViewPager mPager;

    @BindView(R.id.contentGuideCircleIndicator)
    CircleIndicator mIndicator;

    private SpeakerPagerAdapter adapter;
    private Realm realm;
    private RealmChangeListener listener;

    private static final String TAG = "KeynoteHeaderFragment";

    public static KeynoteHeaderFragment newInstance() {
        return new KeynoteHeaderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter uses the child fragment manager because its pages are fragments nested
        // inside this one.
        adapter = new SpeakerPagerAdapter(getChildFragmentManager());

        realm = Realm.getDefaultInstance();

        // The listener is kept in a field so the same instance can be passed to
        // realm.removeChangeListener in onDestroy.
        listener = data -> onChanged(data);
        realm.addChangeListener(listener);
    }

    // Helper lambda method for realm change listener
    private void onChanged(Object data) {
        // notifyDataSetChanged makes the pager call getCount again, which re-runs querySpeakers
        // against the new data.
        adapter.reloadItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_keynote_header, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The adapter was made in onCreate, so a recreated view reuses it; the indicator must be
        // attached after the adapter so it can read the page count.
        mPager.setAdapter(adapter);
        mIndicator.setViewPager(mPager);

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
            // removeChangeListener gets the listener while the Realm is still open, before close.
            realm.removeChangeListener(listener);
            realm.close();
        }
    }

    /**
     * Builds one OR group of id matches from every speaker of every keynote session. With keynotes
     * holding speakers A and B, the query is (id == A or id == B or id == "") sorted by firstName.
     * A speaker on two keynotes adds the same condition twice but is still returned once, since
     * the query runs over speaker objects.
     */
    private RealmQuery<SpeakerORM> querySpeakers() {
        /*Get all keynotes*/
        RealmResults<SessionORM> keynotes = realm.where(SessionORM.class).equalTo("keynote", true).findAll();

        /*Get all Speakers related to keynotes*/
        RealmQuery<SpeakerORM> query = realm.where(SpeakerORM.class);
        // The group keeps the chain of or() conditions together before the sort is added.
        query.beginGroup();
        for (SessionORM keynote : keynotes) {
            for (SpeakerORM speaker : keynote.getSpeakers()) {
                // Each condition ends with or(), so the chain is always left open for the next
                // one.
                query.equalTo("id", speaker.getId()).or();
            }
        }
        // This last condition closes the chain left open by the final or(), and with no keynotes
        // it is the only one in the group.
        return query.equalTo("id", "").endGroup().sort("firstName", Sort.ASCENDING);
    }

    public class SpeakerPagerAdapter extends RefreshingPagerAdapter {
        public SpeakerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void reloadItems() {
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // The query is run again for each page; the fixed sort by firstName keeps positions in
            // line with the count from getCount.
            String speakerId = querySpeakers().findAll().get(position).getId();
            return KeynoteHeaderBannerFragment.newInstance(speakerId);
        }

        @Override
        public int getCount() {
            // Realm counts are long and the pager needs an int.
            return Long.valueOf(querySpeakers().count()).intValue();
        }
    }
}
