/*
 * Holds one user's note as a Gson-mapped object that is kept under its field names by @Keep; the
 * constructor sets all four fields, and only the entity and item ids can be read back.
 */
package com.dordezo.farol.note;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A user's note on an entity item (e.g. entity "evt_session" and a session id).
 */
@Keep
public class NoteData {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("entity_id")
    private String entityId;

    /**
     * Read together with entityId to name the exact item the note is attached to.
     */
    @SerializedName("entity_item_id")
    private String entityItemId;

    @SerializedName("text")
    private String text;

    public NoteData(String userId, String entityId, String entityItemId, String text) {
        this.userId = userId;
        this.entityId = entityId;
        this.entityItemId = entityItemId;
        this.text = text;
    }

    public String getEntityId() { return entityId; }
    public String getEntityItemId() { return entityItemId; }
}
