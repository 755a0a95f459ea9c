/*
 * Shows the referral list in a one-page ViewPager and keeps an offline notice on screen while the
 * device has no internet. onCreate binds the views and installs a ReferralPagerAdapter whose only
 * page is a ReferralListFragment. onResume creates an indefinite Snackbar, shows it at once, then
 * subscribes to ReactiveNetwork connectivity and hides the Snackbar when online or shows it when
 * offline.
 */
package com.dordezo.farol.multi.activity;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordezo.R;
import com.dordezo.farol.multi.fragment.ReferralListFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReferralListActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity {

    private static final String TAG = ReferralListActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_referral_list);
        ButterKnife.bind(this);

        pagerAdapter = new ReferralPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @BindView(R.id.container)
    ViewPager viewPager;

    @BindView(R.id.layoutCoordinator)
    CoordinatorLayout layoutCoordinator;
    /**
     * Replaced on every onResume; updateOfflineSnackbar always acts on the newest one.
     */
    private Snackbar snackbar;

    private ReferralPagerAdapter pagerAdapter;

    @Override
    protected void onResume() {

        super.onResume();

        // Shown before the first connectivity result arrives, so it stays visible until a
        // debounced online value dismisses it.
        snackbar = Snackbar.make(layoutCoordinator,
                String.format("%s, %s", getString(
                        R.string.NO_INTERNET_CONNECTION),
                        getString(R.string.USING_LOCAL_DATA).toLowerCase()),
                        Snackbar.LENGTH_INDEFINITE);

        snackbar.show();

        // Connectivity is checked off the main thread. debounce passes a value only after 100 ms
        // with no newer one, and bindToLifecycle in onResume stops the stream at onPause.
        com.github.pwittchen.reactivenetwork.library.ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean online) -> updateOfflineSnackbar(online));
    }

    private void updateOfflineSnackbar(Boolean online) {

        if (online) {
            snackbar.dismiss();
        } else {
            snackbar.show();
        }
    }

    /**
     * getCount is 1, so position is always 0. FragmentPagerAdapter calls getItem only when it
     * holds no fragment for that page, and each such call creates a fresh ReferralListFragment.
     */
    public class ReferralPagerAdapter extends FragmentPagerAdapter {

        public ReferralPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) { return ReferralListFragment.newInstance(); }

        @Override
        public int getCount() { return 1; }

        @Override
        public CharSequence getPageTitle(int position) { return "Referral Title"; }
    }
}
