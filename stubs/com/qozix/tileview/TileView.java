// Stand-in for TileView (com.qozix:tileview 2.x), because no registry here serves it. Only the members the app calls:
// a FrameLayout that keeps the map size, detail levels, coordinate bounds and scale, and lays out the added views and
// markers at their map positions. It renders no tiles.
package com.qozix.tileview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TileView extends FrameLayout {

    private int baseWidth;
    private int baseHeight;
    private float scale = 1f;
    private double left, top, right, bottom;
    private boolean boundsDefined;
    private final Map<Float, Object> detailLevels = new HashMap<>();
    private final Map<View, double[]> markers = new HashMap<>();
    private final List<ViewGroup> scalingGroups = new ArrayList<>();

    public TileView(Context context) {
        super(context);
    }

    /** Tiles fade in when on; no tiles are drawn here, so there is nothing to fade. */
    public void setTransitionsEnabled(boolean enabled) {
    }

    /** Size of the map in pixels at scale 1. */
    public void setSize(int width, int height) {
        baseWidth = width;
        baseHeight = height;
        requestLayout();
    }

    /** The tiles of one scale; data is the file pattern of its tiles. */
    public void addDetailLevel(float detailScale, Object data) {
        detailLevels.put(detailScale, data);
    }

    /** The coordinates that the map's edges stand for; markers and scrolling use them from then on. */
    public void defineBounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        boundsDefined = true;
        requestLayout();
    }

    public void setScale(float scale) {
        this.scale = scale;
        requestLayout();
    }

    /** A view group laid out over the whole map at the current scale. */
    public void addScalingViewGroup(ViewGroup viewGroup) {
        scalingGroups.add(viewGroup);
        addView(viewGroup);
    }

    /** Places view so that the point (anchorX, anchorY) of it, in fractions of its size, sits on (x, y). */
    public View addMarker(View view, double x, double y, Float anchorX, Float anchorY) {
        markers.put(view, new double[]{x, y, anchorX == null ? -0.5f : anchorX, anchorY == null ? -1f : anchorY});
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void removeMarker(View view) {
        if (markers.remove(view) != null) {
            removeView(view);
        }
    }

    public void scrollToAndCenter(double x, double y) {
        scrollTo(Math.max(0, pixelX(x) - getWidth() / 2), Math.max(0, pixelY(y) - getHeight() / 2));
    }

    /** No tile rendering runs here, so there is nothing to stop. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        markers.clear();
        scalingGroups.clear();
        detailLevels.clear();
        removeAllViews();
    }

    private int pixelX(double x) {
        double relative = boundsDefined ? (x - left) / (right - left) * baseWidth : x;
        return (int) (relative * scale);
    }

    private int pixelY(double y) {
        double relative = boundsDefined ? (y - top) / (bottom - top) * baseHeight : y;
        return (int) (relative * scale);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (ViewGroup group : scalingGroups) {
            group.layout(0, 0, (int) (baseWidth * scale), (int) (baseHeight * scale));
        }
        for (Map.Entry<View, double[]> marker : markers.entrySet()) {
            View view = marker.getKey();
            double[] place = marker.getValue();
            int x = pixelX(place[0]) + (int) (place[2] * view.getMeasuredWidth());
            int y = pixelY(place[1]) + (int) (place[3] * view.getMeasuredHeight());
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }
}
