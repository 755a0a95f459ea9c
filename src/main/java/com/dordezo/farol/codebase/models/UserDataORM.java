/*
 * Stores a user in Realm: two identifiers, first and last name, email, a LocationORM link and a
 * UserDetailsORM link. Public accessors have camel-case names but delegate to realmGet$ and
 * realmSet$ methods named after the underlying fields, such as _id and first_name. A Realm-managed
 * proxy overrides those methods, and a plain instance serves them from its fields. Only _id and
 * extId have name constants for queries.
 */
package com.dordezo.farol.codebase.models;

import com.dordezo.farol.codebase.models.cloud.LocationORM;

import io.realm.RealmObject;
import io.realm.UserDataORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserDataORM extends RealmObject implements UserDataORMRealmProxyInterface {

    /**
     * Queries must use _id, the stored field name, even though the accessor is named getId.
     */
    public static final String ID = "_id";
    public static final String EXT_ID = "extId";

    private String _id;
    private String extId;
    /**
     * The snake-case field names are the stored names, so a query on first or last name uses
     * first_name or last_name.
     */
    private String first_name;
    private String last_name;
    private LocationORM location;
    private String email;
    private UserDetailsORM details;

    /**
     * The proxy check injects the object context for managed instances and does nothing for
     * instances built with new.
     */
    public UserDataORM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$_id();
    }

    public void setId(String id) {
        realmSet$_id(id);
    }

    public String getExtId() {
        return realmGet$extId();
    }

    public void setExtId(String extId) {
        realmSet$extId(extId);
    }

    public String getFirstName() {
        return realmGet$first_name();
    }

    public void setFirstName(String firstName) {
        realmSet$first_name(firstName);
    }

    public String getLastName() {
        return realmGet$last_name();
    }

    public void setLastName(String lastName) {
        realmSet$last_name(lastName);
    }

    /**
     * Joins the two names with one space through string concatenation, so a null part shows as the
     * text null; for example, first name Ana with no last name gives "Ana null".
     */
    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public UserDetailsORM getDetails() {
        return realmGet$details();
    }

    public void setDetails(UserDetailsORM details) {
        realmSet$details(details);
    }

    public LocationORM getLocation() {
        return realmGet$location();
    }

    public void setLocation(LocationORM location) {
        realmSet$location(location);
    }

    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public UserDetailsORM realmGet$details() {
        return this.details;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$extId() {
        return this.extId;
    }

    @Override
    public String realmGet$first_name() {
        return this.first_name;
    }

    @Override
    public String realmGet$last_name() {
        return this.last_name;
    }

    @Override
    public LocationORM realmGet$location() {
        return this.location;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public void realmSet$details(UserDetailsORM value) {
        this.details = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public void realmSet$extId(String value) {
        this.extId = value;
    }

    @Override
    public void realmSet$first_name(String value) {
        this.first_name = value;
    }

    @Override
    public void realmSet$last_name(String value) {
        this.last_name = value;
    }

    @Override
    public void realmSet$location(LocationORM value) {
        this.location = value;
    }
}
