package com.dordezo.farol.agenda;

import android.support.annotation.Keep;

import com.google.gson.a.c_2;

@Keep
public class AgendaEntry {
    @c_2(a = "_id")
    public String id;

    @c_2(a = "user_id")
    public String userId;

    /**
     * The key is event here, while AgendaService sends the same id as event_id.
     */
    @c_2(a = "event")
    public String eventId;

    @c_2(a = "schedule_id")
    public String scheduleId;
}
