package com.dordezo.farol.file;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A file uploaded for an entity item, e.g. the avatar of an app user. file holds the content in
 * Base64.
 */
@Keep
public class FileData {
    @SerializedName("entity_id")
    private String entityId;

    @SerializedName("entity_item_id")
    private String entityItemId;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file")
    private String file;

    public void setEntityId(String entityId) { this.entityId = entityId; }
    public void setEntityItemId(String entityItemId) { this.entityItemId = entityItemId; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public void setFile(String file) { this.file = file; }
}
