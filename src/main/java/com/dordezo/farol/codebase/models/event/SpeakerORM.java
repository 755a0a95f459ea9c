/*
 * Persists a speaker as a Realm object: name, title, company, photo and bio strings, a LocationORM
 * link with extIdLocation (the location's id as a plain string) beside it, and a list of the
 * SessionORM sessions the speaker takes part in. getFullName builds a display name from the two
 * name fields through the getters, so it works on both managed and standalone objects. All
 * accessors forward to realmGet$/realmSet$ methods, which a managed Realm proxy overrides to use
 * the database.
 */
package com.dordezo.farol.codebase.models.event;

import com.dordezo.farol.codebase.models.cloud.LocationORM;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SpeakerORMRealmProxyInterface;

/**
 * A speaker of the event, with the sessions it speaks in and its location.
 */
public class SpeakerORM extends RealmObject implements SpeakerORMRealmProxyInterface {

    private String id;
    private String firstName;
    private String lastName;
    private String title;
    private String company;
    private String photo;
    private String bio;
    private String extIdLocation;
    /**
     * A to-one link that is null until setLocation is called. Setting it does not change
     * extIdLocation, and setExtIdLocation does not change it.
     */
    private LocationORM location;
    /**
     * The same SessionORM can sit in several speakers' lists. setSessions replaces the whole list,
     * while getSessions returns it for in-place changes, which on a managed speaker need a write
     * transaction.
     */
    private RealmList<SessionORM> sessions;

    public SpeakerORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    /** First and last name joined by a space, leaving out a missing part. */
    public String getFullName() {
        // Null parts become empty strings before formatting, and trim removes the space left over.
        // For example, "X" and "Y" give "X Y"; "X" and null give "X " and then "X"; null and null
        // give a single space and then the empty string, never null. trim also drops any spaces at
        // the ends of the stored names themselves.
        return String.format("%s %s",
                getFirstName() != null ? getFirstName() : "",
                getLastName() != null ? getLastName() : "").trim();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getCompany() {
        return realmGet$company();
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    public void setPhoto(String photo) {
        realmSet$photo(photo);
    }

    public String getBio() {
        return realmGet$bio();
    }

    public void setBio(String bio) {
        realmSet$bio(bio);
    }

    public String getExtIdLocation() {
        return realmGet$extIdLocation();
    }

    public void setExtIdLocation(String extIdLocation) {
        realmSet$extIdLocation(extIdLocation);
    }

    public LocationORM getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationORM location) {
        realmSet$location(location);
    }

    public RealmList<SessionORM> getSessions() {
        return realmGet$sessions();
    }

    public void setSessions(RealmList<SessionORM> sessions) {
        realmSet$sessions(sessions);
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
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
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
    public String realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public String realmGet$bio() {
        return bio;
    }

    @Override
    public void realmSet$bio(String bio) {
        this.bio = bio;
    }

    @Override
    public String realmGet$extIdLocation() {
        return extIdLocation;
    }

    @Override
    public void realmSet$extIdLocation(String extIdLocation) {
        this.extIdLocation = extIdLocation;
    }

    @Override
    public LocationORM realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(LocationORM location) {
        this.location = location;
    }

    @Override
    public RealmList<SessionORM> realmGet$sessions() {
        return sessions;
    }

    @Override
    public void realmSet$sessions(RealmList<SessionORM> sessions) {
        this.sessions = sessions;
    }
}
