package com.dordezo.farol.codebase.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.features.SideMenu;
import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.service.NotificationRegistrationService;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LoginNavigator;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.activity.PermissionWizardActivity;
import com.dordezo.farol.single.fragment.OnboardingSampleSlide;
import com.dordezo.farol.single.util.BeaconController;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher and the screen every flow returns to. Before the app itself it shows, each only when
 * due: the onboarding slides, the permission wizard and the login screen. Then it hosts the
 * toolbar, the side menu and the home feature, which FeatureNavigator places in R.id.placeholder.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set once the onboarding slides have been seen; logout removes it.
     */
    public static final String ONBOARDING_SKIPPED_KEY = "onboardingSkipped";

    private SideMenu sideMenu;
    private DrawerLayout drawerLayout;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!PreferenceHelper.isInitialized()) {
            PreferenceHelper.init(this);
        }

        if (PreferenceHelper.get(ONBOARDING_SKIPPED_KEY, null) == null) {
            List<int[]> slides = findOnboardingSlides();
            if (!slides.isEmpty()) {
                showOnboarding(slides);
                return;
            }
            PreferenceHelper.save(ONBOARDING_SKIPPED_KEY, "true");
        }

        showApp();
    }

    private void showApp() {
        // The wizard and the login screens open MainActivity again when they are done.
        if (!BeaconController.getInstance(this).canSkipPermissionCheck()) {
            startActivity(new Intent(this, PermissionWizardActivity.class));
            finish();
            return;
        }

        if (SessionPreferences.getInstance(this).shouldShowLogin()) {
            LoginNavigator.openLoginScreen(this);
            finish();
            return;
        }

        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The fragments write the title into the toolbar's own title view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        // The event's content is brought up to date each time the app is shown.
        EventApplication.initServices(this);

        sideMenu = new SideMenu(App.getFeature(App.get().getHomeFeature()), this, drawerLayout, navigationView, toolbar);

        // The first launch has no push token yet; later ones come through token refreshes.
        if (SessionPreferences.getInstance(this).getGcmToken() == null) {
            startService(new Intent(this, NotificationRegistrationService.class));
        }

        AnalyticsTracker.track(this, AnalyticsEvent.appStart);
    }

    /**
     * Slides are resources named onboarding_title_N, onboarding_text_N and onboarding_image_N,
     * counted from 1 up to the first missing title. Each entry is {image, title, text}.
     */
    private List<int[]> findOnboardingSlides() {
        List<int[]> slides = new ArrayList<>();
        for (int i = 1; ; i++) {
            int titleResId = AppUtils.getResourceId("onboarding_title_" + i, "string", this);
            if (titleResId <= 0) {
                break;
            }
            int textResId = AppUtils.getResourceId("onboarding_text_" + i, "string", this);
            int imageResId = AppUtils.getImageResourceId("onboarding_image_" + i, this);
            slides.add(new int[]{imageResId, titleResId, textResId});
        }
        return slides;
    }

    /**
     * The slides page sideways; the button below them marks the onboarding as seen and goes on
     * with the start.
     */
    private void showOnboarding(List<int[]> slides) {
        FrameLayout root = new FrameLayout(this);

        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                int[] slide = slides.get(position);
                Bundle args = new Bundle();
                args.putInt("imageResId", slide[0]);
                args.putInt("titleResId", slide[1]);
                args.putInt("textResId", slide[2]);
                OnboardingSampleSlide fragment = new OnboardingSampleSlide();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Button doneButton = new Button(this);
        doneButton.setText(R.string.OK);
        doneButton.setOnClickListener(this::onOnboardingDone);
        root.addView(doneButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        setContentView(root);
    }

    private void onOnboardingDone(View view) {
        PreferenceHelper.save(ONBOARDING_SKIPPED_KEY, "true");
        showApp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar picked from the side menu header comes back here.
        if (sideMenu != null) {
            sideMenu.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the app_start sent when the app was shown.
        if (sideMenu != null && isFinishing()) {
            AnalyticsTracker.track(this, AnalyticsEvent.appFinish);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
