/*
 * Two kinds of agenda item: a single session or a track.
 */
package com.dordezo.farol.single.util;

public enum SessionTrackType {
    SESSION,
    TRACK
}
