/*
 * Resolves the URI carried by an activity's intent to a registered deep link entry and launches
 * its target. The target is either an activity class started directly, or a static method, found
 * by reflection, that returns an Intent or a TaskStackBuilder. handleDeepLink reads the activity's
 * own intent and delegates to handleDeepLinkIntent, which asks findEntry to try each parser in
 * order. Path parameters, query parameters, the raw URI and the source intent's extras are merged
 * into one Bundle placed on the launched intent. Every outcome, success or failure, goes through
 * buildResult, which both returns a DeepLinkResult and sends a local broadcast describing it.
 */
package com.dordezo.farol.codebase.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Parser;
import com.dordezo.farol.codebase.util.DeepLinkParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Dispatcher that handles parsing a URI and dispatching to the registered entry.
 */
public final class DeepLinkDispatcher {
    private static final String logTag = "a";

    /**
     * The constructor fills this with exactly one parser, wrapped by Arrays.asList into a
     * fixed-size list.
     */
    private final List<? extends Parser> parsers;

    public DeepLinkDispatcher(DeepLinkParser parser) {
        this.parsers = Arrays.asList(parser);
    }

    /**
     * Returns the entry from the first parser that matches the URL, or null when none match, so
     * earlier parsers take precedence.
     */
    private DeepLinkEntry findEntry(String url) {
        for (Parser parser : parsers) {
            DeepLinkEntry entry = parser.parseUri(url);
            if (entry != null) {
                return entry;
            }
        }

        return null;
    }

    /**
     * Dispatch to the registered deep link.
     *
     * @param activity The current calling activity.
     * @return The result of dispatching the URL.
     * @throws NullPointerException if {@code activity} is {@code null}.
     */
    public DeepLinkResult handleDeepLink(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        return handleDeepLinkIntent(activity, activity.getIntent());
    }

    /**
     * Dispatch to the registered deep link with specified Intent.
     *
     * @param activity     The current calling activity.
     * @param sourceIntent The intent with source data.
     * @return The result of dispatching the URL.
     * @throws NullPointerException if {@code activity} or {@code sourceIntent} is {@code null}.
     */
    public DeepLinkResult handleDeepLinkIntent(Activity activity, Intent sourceIntent) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        if (sourceIntent == null) {
            throw new NullPointerException("sourceIntent == null");
        }

        // With no data URI, dispatch ends early with a failed result whose referrer is null; the
        // broadcast then carries an empty string as the URI.
        Uri referrer = sourceIntent.getData();
        if (referrer == null) {
            return buildResult(activity, false, null, "No Uri in given activity's intent.");
        }

        String urlStr = referrer.toString();
        DeepLinkEntry entry = findEntry(urlStr);

        if (entry != null) {
            DeepLinkUri deepLinkUri = DeepLinkUri.parse(urlStr);

            // Path parameters come first, and a query parameter of the same name overwrites them
            // after a warning. A repeated query name keeps only its last value, e.g. ?id=1&id=2
            // leaves id=2, and its second occurrence also logs the warning because the first is
            // already in the map.
            Map<String, String> parameters = entry.getParameters(urlStr);
            // add query parameters
            for (String queryParameterName : deepLinkUri.queryParameterNames()) {
                for (String value : deepLinkUri.queryParameterValues(queryParameterName)) {
                    if (parameters.containsKey(queryParameterName)) {
                        Log.w(logTag, "Duplicate parameter name in path and query param: " + queryParameterName);
                    }
                    parameters.put(queryParameterName, value);
                }
            }

            // The full URI is exposed to the target under deep_link_uri and would replace a path
            // or query parameter with that name.
            parameters.put("deep_link_uri", referrer.toString());
            // The source extras are copied into a new Bundle, or it starts empty, so writing the
            // parameters as strings does not touch the source intent's Bundle; parameters replace
            // extras with the same keys.
            Bundle extras = new Bundle(sourceIntent.getExtras() != null ? sourceIntent.getExtras() : Bundle.EMPTY);
            for (Map.Entry<String, String> param : parameters.entrySet()) {
                extras.putString(param.getKey(), param.getValue());
            }

            try {
                Class activityClass = entry.getActivityClass();

                Intent intent;
                TaskStackBuilder taskStackBuilder = null;

                // CLASS entries start the activity class directly. Other types name a method on
                // that class, looked up first with a (Context) signature and, if absent, with
                // (Context, Bundle), which also receives the merged extras.
                if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                    intent = new Intent(activity, activityClass);
                } else {
                    try {
                        Method method = activityClass.getMethod(entry.getMethod(), Context.class);
                        if (method.getReturnType().equals(TaskStackBuilder.class)) {
                            taskStackBuilder = (TaskStackBuilder) method.invoke(activityClass, activity);
                            // An empty stack has no intent to decorate or start, so it is reported
                            // as a failure before editIntentAt is reached; otherwise the last
                            // intent is edited in place so the changes below reach
                            // startActivities.
                            if (taskStackBuilder.getIntentCount() == 0) {
                                return buildResult(activity, false, referrer,
                                        "Could not deep link to method: " + entry.getMethod()
                                                + " intents length == 0");
                            }
                            // Use the last intent.
                            intent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                        } else {
                            intent = (Intent) method.invoke(activityClass, activity);
                        }
                    } catch (NoSuchMethodException ignored) {
                        // No method taking (Context); try one taking (Context, Bundle).
                        Method method = activityClass.getMethod(entry.getMethod(), Context.class, Bundle.class);
                        // If this second lookup also fails, its NoSuchMethodException reaches the
                        // outer handler and yields the non-existent method result.
                        if (method.getReturnType().equals(TaskStackBuilder.class)) {
                            taskStackBuilder = (TaskStackBuilder) method.invoke(activityClass, activity, extras);
                            if (taskStackBuilder.getIntentCount() == 0) {
                                return buildResult(activity, false, referrer,
                                        "Could not deep link to method: " + entry.getMethod()
                                                + " intents length == 0");
                            }
                            // Use the last intent.
                            intent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                        } else {
                            intent = (Intent) method.invoke(activityClass, activity, extras);
                        }
                    }
                }

                // Action and data come from the source intent only where the target left them
                // unset, so an intent built by a method keeps its own.
                if (intent.getAction() == null) {
                    intent.setAction(sourceIntent.getAction());
                }
                if (intent.getData() == null) {
                    intent.setData(sourceIntent.getData());
                }

                // The merged extras are added after the intent is built, so they overwrite
                // same-named extras set by the target method; the flag and referrer extras go on
                // last.
                intent.putExtras(extras);
                intent.putExtra("is_deep_link_flag", true);
                intent.putExtra(Intent.EXTRA_REFERRER, referrer);

                /* When the calling activity expects a result, forward it to the new activity. */
                if (activity.getCallingActivity() != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                }

                // With a TaskStackBuilder the whole stack is started, including the edited last
                // intent; otherwise only the single intent is launched from the calling activity.
                if (taskStackBuilder != null) {
                    taskStackBuilder.startActivities();
                } else {
                    activity.startActivity(intent);
                }
                return buildResult(activity, true, referrer, null);
            } catch (NoSuchMethodException ignored) {
                // Reflection failures become failed results instead of propagating; the caught
                // exception is neither logged nor included in the message.
                return buildResult(activity, false, referrer,
                        "Deep link to non-existent method: " + entry.getMethod());
            } catch (IllegalAccessException ignored) {
                return buildResult(activity, false, referrer,
                        "Could not deep link to method: " + entry.getMethod());
            } catch (InvocationTargetException ignored) {
                return buildResult(activity, false, referrer,
                        "Could not deep link to method: " + entry.getMethod());
            }
        }

        // Reached only when no parser matched the URL.
        return buildResult(activity, false, referrer, "No registered entity to handle deep link: " + referrer.toString());
    }

    /**
     * Broadcasts first, then builds the returned result; both carry the same success flag, URI
     * string and error text.
     */
    private static DeepLinkResult buildResult(Context context, boolean successful, Uri referrer, String error) {
        broadcastResult(context, !successful, referrer, error);
        return new DeepLinkResult(successful, referrer != null ? referrer.toString() : null, error);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process see it. The
     * error message extra is added only on failure, and a null referrer is sent as an empty
     * string.
     */
    private static void broadcastResult(Context context, boolean isError, Uri referrer, String errorMessage) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        broadcastIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", referrer != null ? referrer.toString() : "");
        broadcastIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", !isError);
        if (isError) {
            broadcastIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }
}
