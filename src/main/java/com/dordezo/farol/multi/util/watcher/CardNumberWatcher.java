package com.dordezo.farol.multi.util.watcher;

import com.dordezo.farol.multi.util.text.TextNormalizerWatcher;

/**
 * Keeps the card number field in groups of four digits separated by a space while the user types.
 */
public class CardNumberWatcher extends TextNormalizerWatcher {
}
