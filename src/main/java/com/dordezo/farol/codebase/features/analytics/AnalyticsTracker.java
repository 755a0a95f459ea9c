/*
 * Sends analytics actions through AnalyticsManager when the app defines an analytics feature. Each
 * event gets platform and optional parameters, is sent on a new thread with retries, and reports
 * back on the main thread. A successful appStart or entityStart stores the returned job id under
 * "app" or "entity", and the matching finish event sends that id as its "start" parameter. For
 * example, if appStart returns job id "j1", a later appFinish is sent with start=j1.
 */
package com.dordezo.farol.codebase.features.analytics;

import android.content.Context;
import android.util.Log;

import com.dordezo.farol.analytics.AnalyticsEntry;
import com.dordezo.farol.analytics.AnalyticsManager;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.codebase.util.rx.retry.RetryPolicy;

import java.util.HashMap;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnalyticsTracker {

    private static final String TAG = "a";

    /**
     * Created lazily only to run PreferenceHelper.init once; every entry point uses static
     * methods.
     */
    private static AnalyticsTracker instance;

    private AnalyticsTracker(Context context) {
        PreferenceHelper.init(context);
    }

    private static AnalyticsTracker getInstance(Context context) {
        if (instance == null)
            instance = new AnalyticsTracker(context);
        return instance;
    }

    public static Boolean track(Context context, AnalyticsEvent event) {
        // Passes a fresh mutable map, because trackEvent adds entries to it.
        return track(context, event, new HashMap<>());
    }

    public static Boolean track(Context context, AnalyticsEvent event, Map<String, String> params) {
        return track(context, event, params, null, null);
    }

    public static Boolean track(Context context, AnalyticsEvent event, Map<String, String> params, Callbacks.VoidCallback onTrackSuccessCallback, Callbacks.StringCallback onErrorCallback) {
        return trackEvent(context, event.toString(), params, onTrackSuccessCallback, onErrorCallback);
    }

    /**
     * Returns false without sending anything when the analytics feature is missing. Otherwise it
     * returns true as soon as the request is subscribed, before any answer arrives. params must be
     * mutable, since entries are added to the caller's map.
     */
    public static Boolean trackEvent (Context context, String eventType, Map<String, String> params, Callbacks.VoidCallback onTrackSuccessCallback, Callbacks.StringCallback onErrorCallback) {
        getInstance(context);

        // getInstance above runs first, so preferences are initialised even when analytics is off.
        if(App.getFeature("analytics") == null)
            return false;

        // A finish event carries the job id stored for its start event, or an empty string when no
        // start event has succeeded yet.
        if (eventType.equals(AnalyticsEvent.appFinish.toString()))
            params.put("start", getStartType("app"));
        else if (eventType.equals(AnalyticsEvent.entityFinish.toString()))
            params.put("start", getStartType("entity"));

        params.put("platform", "and");

        // Build type is fixed at compile time
        if("release".equals("debug"))
            params.put("build_type", "release");

        AnalyticsEntry analyticsEntry = new AnalyticsEntry();
        analyticsEntry.setAction(eventType);

        if (params.size() > 0) {
            analyticsEntry.setParameters(params);
        }

        analyticsEntry.setUserId(SessionPreferences.getInstance(context).getUserId());

        // The request runs on a new thread, is retried under RetryPolicy(3, 2000), and both
        // callbacks run on the Android main thread.
        AnalyticsManager.getInstance().trackAction(analyticsEntry).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryPolicy(3, 2000))
                .subscribe(ss -> {
                    onTrackSuccess(eventType, onTrackSuccessCallback, ss);
                }, throwable -> {
                    onTrackError(onErrorCallback, throwable);
                });

        return true;
    }

    /**
     * jobId is the string emitted by trackAction. It is stored only for the two start events, and
     * then the caller's callback runs if one was given.
     */
    private static void onTrackSuccess(String eventType, Callbacks.VoidCallback onTrackSuccessCallback, String jobId) {
        if(eventType.equals(AnalyticsEvent.appStart.toString()))
            getFlag("app", jobId);
        else if(eventType.equals(AnalyticsEvent.entityStart.toString()))
            getFlag("entity", jobId);

        if (onTrackSuccessCallback != null)
            onTrackSuccessCallback.method();
    }

    /**
     * Logs the throwable and, for HTTP failures, its message as well, then passes the throwable's
     * text to the caller's callback if one was given.
     */
    private static void onTrackError(Callbacks.StringCallback onErrorCallback, Throwable throwable) {
        Log.e(TAG, throwable.toString());
        if(throwable instanceof HttpException)
            Log.e(TAG, ((HttpException) throwable).getMessage());

        if (onErrorCallback != null)
            onErrorCallback.method(throwable.toString());
    }

    private static Boolean getFlag(String type, String id) {
        // Stores id under the key type ("app" or "entity") for the matching finish event to read.
        return PreferenceHelper.save(type, id);
    }

    private static String getStartType(String type) {
        // Reads the stored start id for type, or an empty string if none is stored.
        return PreferenceHelper.get(type, "");
    }

}
