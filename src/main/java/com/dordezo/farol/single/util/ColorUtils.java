/*
 * Converts colour channels given as 0–1 floats into packed Android ARGB ints by multiplying by 255
 * and truncating. For example, 0.6 becomes 153 and 0.7 becomes 178.
 */
package com.dordezo.farol.single.util;

import android.graphics.Color;

public class ColorUtils {

    public static int rgbColor(float red, float green, float blue) {
        return Color.rgb((int) (red * 255), (int) (green * 255), (int) (blue * 255));
    }

    public static int argbColor(float red, float green, float blue, float alpha) {
        return Color.argb((int) (alpha * 255), (int) (red * 255), (int) (green * 255), (int) (blue * 255));
    }

    public static int withAlpha(int color, float alpha) {
        return android.support.v4.graphics.ColorUtils.setAlphaComponent(color, (int) (alpha * 255));
    }
}
