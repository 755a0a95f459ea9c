/*
 * Builds view intents that open a map app at a point, served from one lazily created shared
 * instance.
 */
package com.dordezo.farol.multi.util;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class MapIntentFactory {

    private static MapIntentFactory instance;

    public static MapIntentFactory getInstance() {
        if(instance == null)
            instance = new MapIntentFactory();

        return instance;
    }

    /**
     * The geo URI takes latitude first, so lat is formatted before lng; Locale.ENGLISH keeps a dot
     * as the decimal separator.
     */
    public Intent createMapIntent(String label, Double lng, Double lat) {
        // geo URI with a labelled pin at the given point, zoom level 17
        Uri gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "geo:%1$f,%2$f?q=%1$f,%2$f(%4$s)&z=%3$d", lat, lng, 17, Uri.encode(label)));

        return new Intent(Intent.ACTION_VIEW, gmmIntentUri);
    }
}
