/*
 * Gson fills this model from agenda JSON, and @Keep stops shrinking from removing it.
 */
package com.dordezo.farol.agenda;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AgendaEntry {
    @SerializedName("_id")
    public String id;

    @SerializedName("user_id")
    public String userId;

    /**
     * The JSON key read here is event, while the add request sends the id as event_id.
     */
    @SerializedName("event")
    public String eventId;

    @SerializedName("schedule_id")
    public String scheduleId;
}
