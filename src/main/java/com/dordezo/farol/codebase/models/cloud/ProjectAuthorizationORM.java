/*
 * Persists a Realm record pairing a role number and an authorization string with a linked
 * ProjectORM. Accessors follow the realmGet$/realmSet$ delegation, so managed instances read and
 * write stored data through the Realm proxy. Each String constant names one of the three persisted
 * fields.
 */
package com.dordezo.farol.codebase.models.cloud;

import io.realm.RealmObject;
import io.realm.ProjectAuthorizationORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProjectAuthorizationORM extends RealmObject implements ProjectAuthorizationORMRealmProxyInterface {

    public static final String ROLE = "role";
    public static final String PROJECT = "project";
    public static final String AUTHORIZATION = "authorization";

    /**
     * Boxed Integer, so role is null when never set, and nothing here gives meaning to particular
     * role numbers.
     */
    private Integer role;

    /**
     * To-one link, so a managed instance returns the linked ProjectORM from storage, or null when
     * none is set.
     */
    private ProjectORM project;

    private String authorization;

    public ProjectAuthorizationORM() {
        // Managed proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getRole() {
        return this.realmGet$role();
    }

    public void setRole(Integer role) {
        this.realmSet$role(role);
    }

    public ProjectORM getProject() {
        return this.realmGet$project();
    }

    public void setProject(ProjectORM project) {
        this.realmSet$project(project);
    }

    public String getAuthorization() {
        return this.realmGet$authorization();
    }

    public void setAuthorization(String authorization) {
        this.realmSet$authorization(authorization);
    }

    @Override
    public String realmGet$authorization() {
        return authorization;
    }

    @Override
    public ProjectORM realmGet$project() {
        return project;
    }

    @Override
    public Integer realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$authorization(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public void realmSet$project(ProjectORM project) {
        this.project = project;
    }

    @Override
    public void realmSet$role(Integer role) {
        this.role = role;
    }

}
