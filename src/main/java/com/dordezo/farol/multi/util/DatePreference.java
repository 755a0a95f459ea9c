/*
 * Lets the user pick a calendar date in a dialog and stores it as a yyyy-MM-dd string. The chosen
 * date lives in the date field. The picker is filled from it when the dialog binds, and it is
 * replaced and persisted only when the dialog closes with a positive result.
 */
package com.dordezo.farol.multi.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import org.joda.time.LocalDate;

public class DatePreference extends DialogPreference {

    private DatePicker picker;
    private LocalDate date;

    public DatePreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts at today, so the summary has a date before any initial value is set.
        date = new LocalDate();
    }


    @Override
    protected View onCreateDialogView() {
        picker = new DatePicker(getContext());
        picker.setCalendarViewShown(false);
        return picker;
    }


    @Override
    protected void onBindDialogView(View v) {
        super.onBindDialogView(v);
        // DatePicker months count from 0 and LocalDate months from 1, so March (3) is shown as
        // picker month 2.
        picker.init(date.getYear(), date.getMonthOfYear() -1, date.getDayOfMonth(), null);
    }


    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        if (positiveResult) {
            date = new LocalDate(picker.getYear(), picker.getMonth() +1, picker.getDayOfMonth());
            persistString(date.toString());
        }
    }


    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }


    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        if (restoreValue) {
            // Reads back the string written by persistString, which LocalDate.parse accepts.
            date = LocalDate.parse(getPersistedString(""));
        }
        else {
            date = LocalDate.parse(defaultValue.toString());
            persistString(date.toString());
        }
    }


    @Override
    public CharSequence getSummary() {
        return DateFormat.getDateFormat(getContext()).format(date.toDate());
    }


    public void setDate(LocalDate date) {
        this.date = date;
        persistString(date.toString());
        notifyChanged();
    }
}
