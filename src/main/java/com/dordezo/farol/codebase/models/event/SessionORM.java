/*
 * Persists an event session as a Realm object: title, description and seats text, nullable keynote
 * and private flags, and lists of TagORM tags, SpeakerORM speakers, CollateralORM attachments and
 * ScheduleORM slots. Tags are held twice: as extIdTags, a list of string ids, and as the tags list
 * of linked objects, and setExtIdTags fills only the first. The list getters return the stored
 * lists themselves, so changes through them alter the session, and on a managed session those
 * changes need a write transaction. Accessors forward to realmGet$/realmSet$, which a managed
 * proxy overrides.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SessionORMRealmProxyInterface;

import java.util.List;

/**
 * A session of the event: its text, tags, speakers, collaterals and schedules.
 */
public class SessionORM extends RealmObject implements SessionORMRealmProxyInterface {

    private String id;
    private String title;
    private String desc;
    /**
     * Seats is kept as text, not a number, so any count must be parsed by the reader.
     */
    private String seats;
    private RealmList<TagORM> tags;
    private RealmList<String> extIdTags;
    /**
     * keynote and isPrivate are boxed Booleans that stay null until set, so if
     * (session.getPrivate()) throws NullPointerException on a session whose flag was never set.
     */
    private Boolean keynote;
    private Boolean isPrivate;
    private RealmList<SpeakerORM> speakers;
    private RealmList<CollateralORM> collaterals;
    /**
     * speakers, collaterals and schedules have getters but no public setters; on a standalone
     * session they stay null unless set through realmSet$.
     */
    private RealmList<ScheduleORM> schedules;

    public SessionORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public String getSeats() {
        return realmGet$seats();
    }

    public void setSeats(String seats) {
        realmSet$seats(seats);
    }

    public RealmList<TagORM> getTags() {
        return realmGet$tags();
    }

    public RealmList<String> getExtIdTags() {
        return realmGet$extIdTags();
    }

    /**
     * Takes the tag ids as the session DTO carries them; relinkEntities turns them into tags.
     */
    public void setExtIdTags(List<String> extIdTags) {
        // A null argument stores null, which differs from an empty argument: [] stores an empty
        // RealmList. Otherwise the ids are copied in order, duplicates included, so later changes
        // to the caller's list do not reach the session; ["t1", "t1"] is stored as two entries.
        RealmList<String> ids = null;
        if (extIdTags != null) {
            ids = new RealmList<>();
            ids.addAll(extIdTags);
        }
        realmSet$extIdTags(ids);
    }

    public void setKeynote(Boolean keynote) {
        realmSet$keynote(keynote);
    }

    public Boolean getPrivate() {
        return realmGet$isPrivate();
    }

    public void setPrivate(Boolean isPrivate) {
        realmSet$isPrivate(isPrivate);
    }

    public RealmList<SpeakerORM> getSpeakers() {
        return realmGet$speakers();
    }

    public RealmList<CollateralORM> getCollaterals() {
        return realmGet$collaterals();
    }

    public RealmList<ScheduleORM> getSchedules() {
        return realmGet$schedules();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public String realmGet$seats() {
        return seats;
    }

    @Override
    public void realmSet$seats(String seats) {
        this.seats = seats;
    }

    @Override
    public RealmList<TagORM> realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(RealmList<TagORM> tags) {
        this.tags = tags;
    }

    @Override
    public RealmList<String> realmGet$extIdTags() {
        return extIdTags;
    }

    @Override
    public void realmSet$extIdTags(RealmList<String> extIdTags) {
        this.extIdTags = extIdTags;
    }

    @Override
    public Boolean realmGet$keynote() {
        return keynote;
    }

    @Override
    public void realmSet$keynote(Boolean keynote) {
        this.keynote = keynote;
    }

    @Override
    public Boolean realmGet$isPrivate() {
        return isPrivate;
    }

    @Override
    public void realmSet$isPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public RealmList<SpeakerORM> realmGet$speakers() {
        return speakers;
    }

    @Override
    public void realmSet$speakers(RealmList<SpeakerORM> speakers) {
        this.speakers = speakers;
    }

    @Override
    public RealmList<CollateralORM> realmGet$collaterals() {
        return collaterals;
    }

    @Override
    public void realmSet$collaterals(RealmList<CollateralORM> collaterals) {
        this.collaterals = collaterals;
    }

    @Override
    public RealmList<ScheduleORM> realmGet$schedules() {
        return schedules;
    }

    @Override
    public void realmSet$schedules(RealmList<ScheduleORM> schedules) {
        this.schedules = schedules;
    }
}
