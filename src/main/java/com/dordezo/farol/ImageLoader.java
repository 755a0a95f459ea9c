package com.dordezo.farol;

import android.widget.ImageView;

/**
 * Process-wide loader for pictures served by the API host. It goes through the SDK's Picasso,
 * whose client sends the authorization, so FarolSdk must be initialized first.
 */
public class ImageLoader {

    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * A null placeholder id shows nothing while the picture loads.
     */
    public void loadImage(String url, ImageView imageView, Integer placeholderResId) {
        FarolSdk.getInstance().loadImage(url, imageView, placeholderResId);
    }
}
