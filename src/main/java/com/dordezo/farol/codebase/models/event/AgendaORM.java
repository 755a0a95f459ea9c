/*
 * Persists one agenda entry as a Realm object that pairs the id of a schedule with the entry's own
 * id. Accessors go through realmGet$/realmSet$, so a managed proxy can serve them from the
 * database.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.AgendaORMRealmProxyInterface;
import io.realm.RealmObject;

/**
 * A schedule in the user's agenda; _id is the server's id of the agenda entry.
 */
public class AgendaORM extends RealmObject implements AgendaORMRealmProxyInterface {

    private String scheduleId;
    /**
     * getId and setId read and write this field, not scheduleId; scheduleId has no public setter
     * and is set through realmSet$scheduleId.
     */
    private String _id;

    public AgendaORM() {
    }

    public String getScheduleId() {
        return realmGet$scheduleId();
    }

    public String getId() {
        return realmGet$_id();
    }

    public void setId(String id) {
        realmSet$_id(id);
    }

    @Override
    public String realmGet$scheduleId() {
        return scheduleId;
    }

    @Override
    public void realmSet$scheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }
}
