/*
 * Holds one attachment as a Realm object with three strings, url, name and file, and no id field;
 * SessionORM keeps these in its collaterals list. Accessors route through realmGet$/realmSet$, so
 * a managed proxy can serve them from the database.
 */
package com.dordezo.farol.codebase.models.event;

import io.realm.RealmObject;
import io.realm.CollateralORMRealmProxyInterface;

/**
 * A file attached to a session (name, url and file name).
 */
public class CollateralORM extends RealmObject implements CollateralORMRealmProxyInterface {

    private String url;
    private String name;
    /**
     * file has a public setter but is read back only through realmGet$file.
     */
    private String file;

    public CollateralORM() {
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setFile(String file) {
        realmSet$file(file);
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$file() {
        return file;
    }

    @Override
    public void realmSet$file(String file) {
        this.file = file;
    }
}
