package com.dordezo.farol.multi.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Arrays;

/**
 * A spinner for picking several items: a tap opens a dialog with a check box per adapter item,
 * and the spinner shows the picked items joined by commas. The listener hears the picks when the
 * dialog closes.
 */
public class MultiSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener,
        DialogInterface.OnCancelListener {

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    private ArrayAdapter<CharSequence> items;
    private boolean[] selected = new boolean[0];
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the choices from the adapter, all picked or none picked as allSelected says.
     */
    public void setAdapter(ArrayAdapter<CharSequence> adapter, boolean allSelected, MultiSpinnerListener listener) {
        this.items = adapter;
        this.listener = listener;
        this.selected = new boolean[adapter.getCount()];
        Arrays.fill(this.selected, allSelected);
        showSelection();
    }

    /**
     * One flag per adapter item, in adapter order.
     */
    public boolean[] getSelected() {
        return selected;
    }

    public void setSelected(boolean[] selected) {
        this.selected = selected;
        showSelection();
    }

    @Override
    public boolean performClick() {
        CharSequence[] labels = new CharSequence[items.getCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.getItem(i);
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(labels, selected, this)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(this)
                .show();
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selected[which] = isChecked;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        showSelection();
        if (listener != null) {
            listener.onItemsSelected(selected);
        }
    }

    /**
     * The spinner's own adapter holds a single line: the picked items, joined by commas.
     */
    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(items.getItem(i));
            }
        }
        super.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                new String[] { text.toString() }));
    }
}
