package com.dordezo.farol.multi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.PreferenceHelper;

import io.realm.Realm;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher as a multi-event app: the App record gets the type "multi" and the given code, the
 * onboarding counts as seen, and MainActivity shows the home feature. Other features are picked
 * from its side menu.
 */
final class MainScreen {
    private static ActivityController<MainActivity> current;

    static MainActivity start(String code) {
        edit(r -> {
            App app = r.where(App.class).findFirst();
            app.setType("multi");
            app.setCode(code);
        });
        PreferenceHelper.save(MainActivity.ONBOARDING_SKIPPED_KEY, "true");
        current = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return current.get();
    }

    /** Destroys the screen, so that the realm listeners of its fragments don't outlive the test. */
    static void finish() {
        // Runs what the last clicks posted, such as ButterKnife enabling clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        if (current != null) current.pause().stop().destroy();
        current = null;
    }

    static void edit(Realm.Transaction change) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(change);
        }
    }

    /** Taps the side menu entry of the feature, as the drawer does. */
    static void pick(MainActivity activity, String featureId) {
        NavigationView menu = activity.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(App.get().getMenu().getOrderByFeatureId(featureId), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
    }

    /** The pull-to-refresh gesture: SwipeRefreshLayout calls its listener when the pull ends. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
