package com.mikepenz.aboutlibraries.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

/**
 * Theme helpers to retrieve attribute values such as primary / accent colors.
 */
@SuppressLint("InlinedApi")
public class e {
    /**
     * Returns the resolved value of the given theme attribute, or 0 if it is not defined.
     */
    public static int a(Context context, int colorRes) {
        TypedValue typedValue = new TypedValue();

        // With resolveRefs true, references are followed, so data holds the final value.
        if (context.getTheme().resolveAttribute(colorRes, typedValue, true)) {
            return typedValue.data;
        } else {
            return 0;
        }
    }

    /**
     * Returns the theme color; if the theme attribute was not found, the default color resource is used.
     */
    public static int a(Context ctx, int attrId, int defaultColorRes) {
        // Resolving gives 0 both when the attribute is missing and when it resolves to 0.
        int attr = a(ctx, attrId);
        // Any 0 falls back to the default, including a colour that really resolves to 0, such as
        // fully transparent.
        return attr == 0 ? ContextCompat.getColor(ctx, defaultColorRes) : attr;
    }
}
