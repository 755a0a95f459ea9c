/*
 * Holds a user's company and telephone as a Realm object, reached from UserDataORM through its
 * details link; each public accessor delegates to a realmGet$ or realmSet$ method that a
 * Realm-managed proxy overrides.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.UserDetailsORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserDetailsORM extends RealmObject implements UserDetailsORMRealmProxyInterface {

    private String company;
    private String telephone;

    /**
     * Only a proxy instance gets its object context injected; an instance made with new keeps
     * plain fields.
     */
    public UserDetailsORM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCompany() {
        return realmGet$company();
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    public String getTelephone() {
        return realmGet$telephone();
    }

    public void setTelephone(String telephone) {
        realmSet$telephone(telephone);
    }

    @Override
    public String realmGet$company() {
        return this.company;
    }

    @Override
    public String realmGet$telephone() {
        return this.telephone;
    }

    @Override
    public void realmSet$company(String value) {
        this.company = value;
    }

    @Override
    public void realmSet$telephone(String value) {
        this.telephone = value;
    }
}
