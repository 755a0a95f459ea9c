/*
 * Gives access to speaker data through one shared instance that wraps a Retrofit SpeakerService.
 * getList returns the service's Observable unchanged, while the static getBannerUrl builds image
 * file URLs against the SDK base URL.
 */
package com.dordezo.farol.speaker;

import android.util.Log;

import com.dordezo.farol.FarolSdk;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import rx.Observable;

public class SpeakerRepository {

    private static final String TAG = "a";

    private static SpeakerRepository instance;

    private SpeakerService service;

    private SpeakerRepository() {
        service = FarolSdk.getInstance().createService(SpeakerService.class);
    }

    public static SpeakerRepository getInstance() {
        if (instance == null) instance = new SpeakerRepository();
        return instance;
    }

    /**
     * Builds the file URL for a speaker image; returns null if the URL is malformed.
     */
    public static URL getBannerUrl(String id, String bucket, String path, String format) {
        // The base URL is joined directly to "file", so it must end with "/"; id e1, bucket
        // photos, path p.png and format jpg give ".../file/e1/photos/p.png?format=jpg".
        String urlString = String.format(
                "%sfile/%s/%s/%s?format=%s",
                FarolSdk.getInstance().getBaseUrl(), id, bucket, path, format
        );

        if (FarolSdk.getInstance().getDebug()) Log.d(TAG, "getBannerUrl: " + urlString);

        URL url = null;

        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            // A malformed string is only logged, so callers get null and must check for it.
            Log.e(TAG, e.toString());
        }

        return url;
    }

    public Observable<List<Speaker>> getList(String eventId) {
        return service.getListAsObservable(eventId);
    }

}
