package com.dordezo.farol.multi.util.watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats the expiry field as MM/YY while the user types: at most four digits, with the slash
 * after the month once the year starts, so "1229" becomes "12/29".
 */
public class ExpiryFormatter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String digits = editable.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        // Replacing fires this watcher again, and the second pass finds the text already formatted.
        if (!editable.toString().equals(formatted)) {
            editable.replace(0, editable.length(), formatted);
        }
    }
}
