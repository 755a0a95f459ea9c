/*
 * Builds a list dialog whose rows are the values of a PairList, and passes the matching key to a
 * callback on click; the dialog is created but not shown, so the caller must call show() on the
 * result.
 */
package com.dordezo.farol.codebase.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.ValueCallback;

public class ChoiceDialog {

    public static <K, V> Dialog showChoiceDialog(Context context, String title, final PairList<K, V> items, final ValueCallback callback) {

        // Labels are copied here from value.toString(), but the click handler reads the list again
        // by row index, so the items must keep their order until the dialog closes.
        final CharSequence[] elements = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) {
            elements[i] = items.getItems().get(i).value.toString();
        }

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle(title)
                .setItems(elements, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Pair<K,V> item = items.getItems().get(which);
                        callback.exec(item.key);
                    }
                });
        return builder.create();
    }
}
