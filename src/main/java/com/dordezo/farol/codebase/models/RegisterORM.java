/*
 * Stores one register record in Realm: its id, project id and entity name as strings, links to an
 * EntityORM, a UserDataORM and a ConsumerProfileORM, and a list of StatusORM entries. Each public
 * getter and setter goes through the matching realmGet$ or realmSet$ method of the proxy
 * interface. On a plain instance those methods just read or write the private field, while a
 * Realm-managed proxy subclass overrides them to reach the stored object. The string constants
 * hold the field names for use in queries.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RegisterORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RegisterORM extends RealmObject implements RegisterORMRealmProxyInterface {

    /**
     * Each constant must equal its field's name exactly, because Realm queries look fields up by
     * that string; renaming a field without its constant breaks those queries.
     */
    public static final String ID = "id";
    public static final String PROJECT_ID = "projectId";
    public static final String ENTITY = "entity";
    public static final String ENTITY_ITEM = "entityItem";
    public static final String USER = "user";
    public static final String STATUSES = "statuses";
    public static final String CONSUMER_PROFILE = "consumerProfile";

    private String id;
    private String projectId;
    private String entity;

    /**
     * Object-typed fields are stored as links to other Realm objects.
     */
    private EntityORM entityItem;
    private UserDataORM user;

    private ConsumerProfileORM consumerProfile;

    /**
     * Has no initializer, so on an unmanaged instance getStatuses returns null until setStatuses
     * is called.
     */
    private RealmList<StatusORM> statuses;

    /**
     * The instanceof test is true only for a proxy subclass, and injecting the object context
     * there lets its accessors work; a plain new RegisterORM skips this and stays an unmanaged
     * object with ordinary fields.
     */
    public RegisterORM() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<StatusORM> getStatuses() {
        return realmGet$statuses();
    }

    public void setStatuses(RealmList<StatusORM> statuses) {
        realmSet$statuses(statuses);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getProjectId() {
        return realmGet$projectId();
    }

    public void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public String getEntity() {
        return realmGet$entity();
    }

    public void setEntity(String entity) {
        realmSet$entity(entity);
    }

    public EntityORM getEntityItem() {
        return realmGet$entityItem();
    }

    public void setEntityItem(EntityORM entityItem) {
        realmSet$entityItem(entityItem);
    }

    public UserDataORM getUser() {
        return realmGet$user();
    }

    public void setUser(UserDataORM user) {
        realmSet$user(user);
    }

    public ConsumerProfileORM getConsumerProfile() {
        return realmGet$consumerProfile();
    }

    public void setConsumerProfile(ConsumerProfileORM consumerProfile) {
        realmSet$consumerProfile(consumerProfile);
    }

    @Override
    public ConsumerProfileORM realmGet$consumerProfile() {
        return consumerProfile;
    }

    @Override
    public String realmGet$entity() {
        return entity;
    }

    @Override
    public EntityORM realmGet$entityItem() {
        return entityItem;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public RealmList realmGet$statuses() {
        return statuses;
    }

    @Override
    public UserDataORM realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$consumerProfile(ConsumerProfileORM consumerProfile) {
        this.consumerProfile = consumerProfile;
    }

    @Override
    public void realmSet$entity(String entity) {
        this.entity = entity;
    }

    @Override
    public void realmSet$entityItem(EntityORM entityItem) {
        this.entityItem = entityItem;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$statuses(RealmList<StatusORM> statuses) {
        this.statuses = statuses;
    }

    @Override
    public void realmSet$user(UserDataORM user) {
        this.user = user;
    }
}
