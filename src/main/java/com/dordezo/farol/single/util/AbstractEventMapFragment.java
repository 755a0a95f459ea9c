/*
 * Shows an event venue map in a TileView, marks points on it with pin images and keeps a
 * highlighted pin at the user's current location. Subclasses supply the map size, tile setup, an
 * optional background image and an optional overlay. onCreateView builds the view and places an
 * initial pin taken from the fragment arguments. Between onResume and onPause a Timer fires
 * pollTask every second. It moves to the UI thread, looks up the application's current location id
 * in Realm and, when that location is on this map and has changed, swaps the highlighted pin.
 */
package com.dordezo.farol.single.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.qozix.tileview.TileView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractEventMapFragment extends BaseFeatureFragment {

    private static final String TAG = AbstractEventMapFragment.class.getSimpleName();

    private TileView tileView;

    private Unbinder unbinder;

    protected String mapId;

    protected int mapWidth;
    protected int mapHeight;

    private Timer timer;

    private EventApplication app;

    private LocationORM currentLocation;

    private View currentPin;

    /**
     * Runs on the Timer thread but hands all Realm and view work to the UI thread through
     * runOnUiThread.
     */
    private TimerTask pollTask = new TimerTask() {
        @Override
        public void run() {
            if (app != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String locationId = app.getCurrentLocationId();
                        if (locationId != null) {
                            Realm realm = Realm.getDefaultInstance();

                            LocationORM location = realm.where(LocationORM.class)
                                    .equalTo("id", locationId)
                                    .findFirst();
                            if (location != null) {
                                // The location is copied out of Realm before the instance is
                                // closed, so its getters still work once realm.close() has run.
                                location = realm.copyFromRealm(location);
                            }
                            realm.close();

                            // Returns early when there is no location, when the location is on a
                            // map other than mapId, or when its id matches currentLocation. This
                            // means the pin is rebuilt only when the location really changes.
                            if (location == null ||
                                    !location.getMapId().equals(mapId) ||
                                    (currentLocation != null && location.getId().equals(currentLocation.getId()))) {
                                return;
                            }

                            currentLocation = location;
                            if (currentPin != null) {
                                removePin(currentPin);
                            }

                            currentPin = addColoredPin(currentLocation.getX(),
                                    currentLocation.getY(),
                                    R.color.colorPrimary);
                        }
                    }
                });
            }
        }
    };

    private List<ImageView> pinViews;

    @BindView(R.id.eventMapContainerLayout)
    FrameLayout eventMapContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_event_map, container, false);
        unbinder = ButterKnife.bind(this, v);

        pinViews = new ArrayList<>();
        app = (EventApplication) getActivity().getApplication();

        tileView = new TileView(getActivity());
        tileView.setTransitionsEnabled(false);

        // The size is read before configureTileView runs, so mapWidth and mapHeight must be set,
        // or the getters overridden, before the view is created.
        tileView.setSize(getMapWidth(), getMapHeight());
        configureTileView(tileView);

        // Whatever the pixel size, positions use a 0 to 10000 grid on both axes, and pins and
        // centering work in this space. For example, 5000,5000 is the middle of the map.
        tileView.defineBounds(0.0, 0.0, 10000.0, 10000.0);
        tileView.setScale(0.25f);

        Integer backgroundResId = getBackgroundResId(getActivity().getApplicationContext());
        // Both null and 0 mean there is no background. Index 0 places the image beneath the
        // TileView children that are added later.
        if (backgroundResId != null && backgroundResId != 0) {
            ImageView backgroundView = new ImageView(getActivity());
            backgroundView.setImageResource(backgroundResId);
            tileView.addView(backgroundView, 0);
        }
        eventMapContainer.addView(tileView);

        // The root of the overlay layout must be a PercentRelativeLayout for this cast to succeed.
        // Added as a scaling view group, it zooms together with the map.
        if (getOverlayLayoutId() != null) {
            android.support.percent.PercentRelativeLayout overlayLayout =
                    (android.support.percent.PercentRelativeLayout) inflater.inflate(getOverlayLayoutId(), null, false);
            tileView.addScalingViewGroup(overlayLayout);
        }

        Bundle args = getArguments();
        // -1 is the default for a missing coordinate. Only when both are -1 is the map centred
        // without a pin. If just one is missing, a pin is still placed, for example at (-1, 300).
        final Integer x = args.getInt("com.dordezo.eventelis.coord.x", -1);
        final Integer y = args.getInt("com.dordezo.eventelis.coord.y", -1);

        Log.d(TAG, String.format("x: %s / y: %s", x, y));

        if (x == -1 && y == -1) {
            centerOn(tileView, 5000, 5000);
        } else {
            addPin(x, y);
            centerOn(tileView, x, y);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        tileView.resume();

        // The timer exists only between onResume and onPause, so a paused fragment stops polling.
        timer = new Timer();
        // A TimerTask can be scheduled only once, so every resume schedules a fresh task
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                pollTask.run();
            }
        }, 0l, 1000l);

    }

    @Override
    public void onPause() {
        super.onPause();

        tileView.pause();
        timer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        tileView.destroy();
        tileView = null;
    }

    protected abstract void configureTileView(TileView tileView);

    protected abstract Integer getBackgroundResId(Context context);

    protected abstract Integer getOverlayLayoutId();

    public View addPin(double x, double y) {
        return addColoredPin(x, y, 0);
    }

    /**
     * A positive color is treated as a color resource id and applied at half alpha (0.5 × 255 =
     * 127). A value of 0 or less gives the default tint argbColor(1, 0.6, 0, 0.7), which is red
     * 255, green 153, blue 0 and alpha 178. The anchors -0.5 and -1 place the bottom centre of the
     * pin on the point.
     */
    public View addColoredPin(double x, double y, int color) {
        ImageView pinImage = new ImageView(getActivity());
        pinImage.setImageResource(R.drawable.pin);

        if (color > 0) {
            AppUtils.tintDrawable(
                    ColorUtils.withAlpha(getContext().getResources().getColor(color), 0.5f),
                    pinImage.getDrawable()
            );
        } else {
            AppUtils.tintDrawable(
                    ColorUtils.argbColor(1f, 0.6f, 0f, 0.7f),
                    pinImage.getDrawable()
            );
        }

        pinViews.add(pinImage);
        return tileView.addMarker(pinImage, x, y, -0.5f, -1f);
    }

    /**
     * Removes the pin from both the map and pinViews, so the two stay in step.
     */
    public void removePin(View pin) {
        tileView.removeMarker(pin);
        pinViews.remove(pin);
    }

    /**
     * Posting defers the scroll until the TileView has been laid out and knows its size. This
     * matters because onCreateView calls this before layout has happened.
     */
    protected void centerOn(final TileView tileView, final double x, final double y) {
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.scrollToAndCenter(x, y);
            }
        });
    }

    public void setMapId(String id) {
        mapId = id;
    }

    protected int getMapWidth() {
        return mapWidth;
    }

    protected int getMapHeight() {
        return mapHeight;
    }
}
