/*
 * Maps incoming URIs to the activity classes that handle them, using a fixed list of DeepLinkEntry
 * patterns with path placeholders.
 */
package com.dordezo.farol.codebase.util;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.dordezo.farol.codebase.activity.LoginActivity;
import com.dordezo.farol.multi.activity.FlyerActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Deep link parser.
 */
public final class DeepLinkParser implements Parser {

    public static final List<DeepLinkEntry> deepLinkEntries = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("netstorm://flyer/{id}", DeepLinkEntry.Type.CLASS, FlyerActivity.class, null),
            new DeepLinkEntry("netstorm://start/{email}", DeepLinkEntry.Type.CLASS, LoginActivity.class, null)
    ));

    /**
     * Finds the entry in our list that matches the given uri.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Entries are tried in list order and the first match wins, so a narrower pattern must
        // come before a broader one that overlaps it; null is returned when no entry matches.
        for (DeepLinkEntry entry : deepLinkEntries) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }
}
