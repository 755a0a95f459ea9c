/*
 * Persists a note as a Realm object: its own id, the text, and two plain string ids, entityId and
 * entityItemId, that name what the note is about without linking to it. Each accessor forwards to
 * realmGet$/realmSet$, which a managed Realm proxy overrides to use the database.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmObject;
import io.realm.NoteORMRealmProxyInterface;

/**
 * The user's note on an entity item (a session).
 */
public class NoteORM extends RealmObject implements NoteORMRealmProxyInterface {

    private String id;
    private String text;
    /**
     * entityId and entityItemId are independent strings. Nothing here checks that they name a
     * stored entity, or that there is only one note per item.
     */
    private String entityId;
    private String entityItemId;

    public NoteORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getEntityId() {
        return realmGet$entityId();
    }

    public void setEntityId(String entityId) {
        realmSet$entityId(entityId);
    }

    public String getEntityItemId() {
        return realmGet$entityItemId();
    }

    public void setEntityItemId(String entityItemId) {
        realmSet$entityItemId(entityItemId);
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
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public String realmGet$entityId() {
        return entityId;
    }

    @Override
    public void realmSet$entityId(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public String realmGet$entityItemId() {
        return entityItemId;
    }

    @Override
    public void realmSet$entityItemId(String entityItemId) {
        this.entityItemId = entityItemId;
    }
}
