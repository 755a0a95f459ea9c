package io.realm;

import com.dordezo.farol.codebase.models.event.CollateralORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.models.event.TagORM;

/**
 * keynote and isPrivate are Boolean rather than boolean, so each may be null; tags holds TagORM
 * objects while extIdTags holds plain Strings, and both use ab.
 */
public interface dt {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$seats();
    public void realmSet$seats(String value);
    public ab<TagORM> realmGet$tags();
    public void realmSet$tags(ab<TagORM> value);
    public ab<String> realmGet$extIdTags();
    public void realmSet$extIdTags(ab<String> value);
    public Boolean realmGet$keynote();
    public void realmSet$keynote(Boolean value);
    public Boolean realmGet$isPrivate();
    public void realmSet$isPrivate(Boolean value);
    public ab<SpeakerORM> realmGet$speakers();
    public void realmSet$speakers(ab<SpeakerORM> value);
    public ab<CollateralORM> realmGet$collaterals();
    public void realmSet$collaterals(ab<CollateralORM> value);
    public ab<ScheduleORM> realmGet$schedules();
    public void realmSet$schedules(ab<ScheduleORM> value);
}
