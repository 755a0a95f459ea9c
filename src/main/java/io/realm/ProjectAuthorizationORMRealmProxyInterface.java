/*
 * Declares getters and setters for role, project and authorization, which the
 * ProjectAuthorizationORM proxy implements to read and write those fields of its row.
 */
package io.realm;

import com.dordezo.farol.codebase.models.cloud.ProjectORM;

/**
 * Field accessors implemented by ProjectAuthorizationORMRealmProxy against a realm row.
 */
public interface ProjectAuthorizationORMRealmProxyInterface {
    public Integer realmGet$role();
    public void realmSet$role(Integer value);
    public ProjectORM realmGet$project();
    public void realmSet$project(ProjectORM value);
    public String realmGet$authorization();
    public void realmSet$authorization(String value);
}
