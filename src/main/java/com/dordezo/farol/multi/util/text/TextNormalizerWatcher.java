/*
 * Keeps an editable text field in normalized form: after each edit the whole text goes through
 * TextNormalizer with a single-space separator, and the result replaces the content only when it
 * differs.
 */
package com.dordezo.farol.multi.util.text;

import android.text.Editable;
import android.text.TextWatcher;

import com.dordezo.farol.multi.util.TextNormalizer;

public class TextNormalizerWatcher implements TextWatcher {
    private String separator;

    public TextNormalizerWatcher() {
        this.separator = String.valueOf(' ');
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String normalized = TextNormalizer.normalize(editable.toString(), this.separator);
        // Replacing the Editable fires afterTextChanged again, so this check is what ends the loop
        // once the text already equals its normalized form.
        if (!editable.toString().equals(normalized)) {
            editable.replace(0, editable.length(), normalized);
        }
    }
}
