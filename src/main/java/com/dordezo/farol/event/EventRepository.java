/*
 * Lazily created singleton over a Retrofit EventService that returns next, user, flyer and app
 * queries as Observables. It also builds image download URLs from FarolSdk's base URL and auth
 * token. ResourceType maps the integer resource codes to named kinds.
 */
package com.dordezo.farol.event;

import android.util.Log;

import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.location.Location;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import rx.Observable;

public class EventRepository {

    private static EventRepository instance;

    private EventService service;

    private static final String TAG = "a";

    private EventRepository() {
        this.service = FarolSdk.getInstance().createService(EventService.class);

    }

    public static EventRepository getInstance() {
        if (instance == null) {
            instance = new EventRepository();
        }

        return instance;
    }

    /**
     * Retrofit turns location into the query string through a registered string converter, or
     * through Location.toString() when none is registered.
     */
    public Observable<List<Event>> getNextEvents(String user_id, Location location) {
        return service.getListNextAsObservable(user_id, location);
    }


    public Observable<List<Event>> getUserEvents(String user_id) {
        return service.getListUserAsObservable(user_id);
    }


    public Observable<Flyer> getFlyer(String event_id) {
        return service.getFlyerAsObservable(event_id);
    }


    public Observable<App> getApp(String event_id) {
        return service.getAppAsObservable(event_id);
    }


    /**
     * fromValue scans every constant and returns the last one whose code equals the argument; for
     * example, 3 gives Url. For null or an unknown code it returns null.
     */
    public enum ResourceType {
        Flyer(1),
        Schedule(2),
        Url(3),
        App(4);

        Integer value;

        ResourceType(Integer value) {
            this.value = value;
        }

        public static ResourceType fromValue(Integer value) {

            ResourceType resourceType = null;

            for (ResourceType type : ResourceType.values()) {
                if (type.getValue().equals(value)) {
                    resourceType = type;
                }
            }

            return resourceType;
        }

        public Integer getValue() {
            return this.value;
        }
    }


    /**
     * With resource "p.png" the result is
     * <base>download/<appId>/<eventId>?authorization=<token>&ext=webp&path=p.png. The base URL is
     * joined directly, so it needs a trailing slash. The resource is not URL-encoded. The method
     * returns null if the string is not a valid URL.
     */
    public static URL getImageUrl(String appAId, String eventId, String resource) {
        String url = buildImageUrl(appAId, eventId, resource, imageUrlFormat(resource));
        // the url carries the auth token, so it is not logged as a whole
        logDebug("getImageUrl: " + appAId + ", " + eventId + ", " + resource);
        return toUrl(url);
    }

    /**
     * Branches on the same null test as imageUrlFormat, so the count of arguments always matches
     * the count of %s slots in the chosen format.
     */
    private static String buildImageUrl(String appId, String eventId, String resource, String imageUrlFormat) {
        if (resource != null ) {
            return String.format(imageUrlFormat, FarolSdk.getInstance().getBaseUrl(), appId, eventId, FarolSdk.getInstance().getAuthToken(), resource);
        } else {
            return String.format(imageUrlFormat, FarolSdk.getInstance().getBaseUrl(), appId, eventId, FarolSdk.getInstance().getAuthToken());
        }
    }

    private static String imageUrlFormat(String resource) {
        if (resource != null) {
            return "%sdownload/%s/%s?authorization=%s&ext=webp&path=%s";
        } else {
            return "%sdownload/%s/%s?authorization=%s&ext=webp";
        }
    }

    /**
     * Logs only while the SDK debug flag is set.
     */
    private static void logDebug(String message) {
        if (FarolSdk.getInstance().getDebug()) {
            Log.d(TAG, message);
        }
    }

    /**
     * Logs a malformed URL as an error and returns null in its place.
     */
    private static URL toUrl(String urlString) {
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            Log.e(TAG, e.toString());
        } finally {
            return url;
        }
    }
}
