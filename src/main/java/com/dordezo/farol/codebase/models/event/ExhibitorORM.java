/*
 * Persists an exhibitor as a Realm object: name, title, company, bio and photo strings, a link to
 * a LocationORM, a list of SessionORM sessions, and extIdLocation, the location's id as a plain
 * string. Every public accessor forwards to a realmGet$/realmSet$ method, which the Realm proxy
 * overrides on a managed object to read and write the database, so the field bodies below take
 * effect only on a standalone instance. The location link and extIdLocation have separate setters
 * and neither changes the other, so code that needs both must fill both.
 */
package com.dordezo.farol.codebase.models.event;

import com.dordezo.farol.codebase.models.cloud.LocationORM;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ExhibitorORMRealmProxyInterface;

/**
 * An exhibitor of the event, with its sessions and location.
 */
public class ExhibitorORM extends RealmObject implements ExhibitorORMRealmProxyInterface {

    private String id;
    private String firstName;
    private String lastName;
    /**
     * title, company and photo have setters only; they are read back through their realmGet$
     * methods.
     */
    private String title;
    private String company;
    private String bio;
    private LocationORM location;
    private String photo;
    /**
     * This field has no initializer, so on a standalone exhibitor realmGet$sessions returns null
     * until setSessions is called. There is no public getter.
     */
    private RealmList<SessionORM> sessions;
    private String extIdLocation;

    public ExhibitorORM() {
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

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    public String getBio() {
        return realmGet$bio();
    }

    public void setBio(String bio) {
        realmSet$bio(bio);
    }

    /**
     * Returns null when no location has been linked, so callers must check before reading from it.
     */
    public LocationORM getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationORM location) {
        realmSet$location(location);
    }

    public void setPhoto(String photo) {
        realmSet$photo(photo);
    }

    /**
     * Replaces the whole list rather than adding to it; passing null clears the sessions of a
     * standalone object.
     */
    public void setSessions(RealmList<SessionORM> sessions) {
        realmSet$sessions(sessions);
    }

    public String getExtIdLocation() {
        return realmGet$extIdLocation();
    }

    public void setExtIdLocation(String extIdLocation) {
        realmSet$extIdLocation(extIdLocation);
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
    public String realmGet$bio() {
        return bio;
    }

    @Override
    public void realmSet$bio(String bio) {
        this.bio = bio;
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
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public RealmList<SessionORM> realmGet$sessions() {
        return sessions;
    }

    @Override
    public void realmSet$sessions(RealmList<SessionORM> sessions) {
        this.sessions = sessions;
    }

    @Override
    public String realmGet$extIdLocation() {
        return extIdLocation;
    }

    @Override
    public void realmSet$extIdLocation(String extIdLocation) {
        this.extIdLocation = extIdLocation;
    }
}
