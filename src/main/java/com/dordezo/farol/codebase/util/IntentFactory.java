package com.dordezo.farol.codebase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the Intent that opens an action string: a web URL, a store link (market://), another
 * app's URI or one of this app's deep links (netstorm://flyer/{id}). The system picks the handler,
 * so callers check resolveActivity before starting when the target may be missing.
 */
public class IntentFactory {

    private final Context context;

    private IntentFactory(Context context) {
        this.context = context;
    }

    public static IntentFactory from(Context context) {
        return new IntentFactory(context);
    }

    public static IntentFactory getInstance(Context context) {
        return from(context);
    }

    public Intent create(String action) {
        return createIntent(action);
    }

    /**
     * A VIEW intent on the parsed action. Started from a context that is not an activity, it
     * needs a task of its own.
     */
    public Intent createIntent(String action) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
