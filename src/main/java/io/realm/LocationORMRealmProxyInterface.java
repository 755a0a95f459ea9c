/*
 * Declares the reader and writer pair for each stored field of a location record: string id, mapId
 * and name, boxed Double x and y that can hold null, and RealmList relations to ScheduleORM and
 * TriggerORM entries.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.TriggerORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;

public interface LocationORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$mapId();
    public void realmSet$mapId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Double realmGet$x();
    public void realmSet$x(Double value);
    public Double realmGet$y();
    public void realmSet$y(Double value);
    public RealmList<ScheduleORM> realmGet$schedules();
    public void realmSet$schedules(RealmList<ScheduleORM> value);
    public RealmList<TriggerORM> realmGet$trigger();
    public void realmSet$trigger(RealmList<TriggerORM> value);
}
