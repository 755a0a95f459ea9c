/*
 * Declares a realmGet$ and realmSet$ pair for each of eleven session properties: String fields,
 * nullable Boolean flags, and RealmLists of tags, tag ids, speakers, collaterals and schedules.
 */
package io.realm;

import com.dordezo.farol.codebase.models.event.CollateralORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.models.event.TagORM;

/**
 * keynote and isPrivate are Boolean rather than boolean, so each may be null; tags holds TagORM
 * objects while extIdTags holds plain Strings, and both use RealmList.
 */
public interface SessionORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    /**
     * seats is declared as a String rather than a number, so any count it holds is stored as text.
     */
    public String realmGet$seats();
    public void realmSet$seats(String value);
    public RealmList<TagORM> realmGet$tags();
    public void realmSet$tags(RealmList<TagORM> value);
    public RealmList<String> realmGet$extIdTags();
    public void realmSet$extIdTags(RealmList<String> value);
    public Boolean realmGet$keynote();
    public void realmSet$keynote(Boolean value);
    public Boolean realmGet$isPrivate();
    public void realmSet$isPrivate(Boolean value);
    /**
     * SpeakerORM in turn holds a sessions list of SessionORM, so sessions and speakers can reach
     * each other through these two lists.
     */
    public RealmList<SpeakerORM> realmGet$speakers();
    public void realmSet$speakers(RealmList<SpeakerORM> value);
    public RealmList<CollateralORM> realmGet$collaterals();
    public void realmSet$collaterals(RealmList<CollateralORM> value);
    public RealmList<ScheduleORM> realmGet$schedules();
    public void realmSet$schedules(RealmList<ScheduleORM> value);
}
