/*
 * Declares paired getters and setters for seven fields: three strings, three single links to other
 * model objects, and one ordered list of StatusORM links.
 */
package io.realm;

import com.dordezo.farol.codebase.models.ConsumerProfileORM;
import com.dordezo.farol.codebase.models.EntityORM;
import com.dordezo.farol.codebase.models.StatusORM;
import com.dordezo.farol.codebase.models.UserDataORM;

/**
 * Field accessors of RegisterORM, implemented by the model and by its proxy RegisterORMRealmProxy.
 */
public interface RegisterORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    /**
     * entity holds a plain string, separate from entityItem below, which links to an EntityORM
     * object.
     */
    public String realmGet$entity();
    public void realmSet$entity(String value);
    public EntityORM realmGet$entityItem();
    public void realmSet$entityItem(EntityORM value);
    public UserDataORM realmGet$user();
    public void realmSet$user(UserDataORM value);
    public ConsumerProfileORM realmGet$consumerProfile();
    public void realmSet$consumerProfile(ConsumerProfileORM value);
    /**
     * statuses is a RealmList, so it holds several StatusORM links in order.
     */
    public RealmList<StatusORM> realmGet$statuses();
    public void realmSet$statuses(RealmList<StatusORM> value);
}
