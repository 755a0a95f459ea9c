// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/** State of a managed object: its realm and row, and whether it is still being constructed. */
public class ProxyState<E> {
    private E model;
    private boolean underConstruction = true;
    private Row row;
    private BaseRealm realm;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState() {
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    /** A linked object must be managed by this same realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    // The same members under the short names some generated proxies call.

    public BaseRealm a() {
        return getRealm$realm();
    }

    public Row b() {
        return getRow$realm();
    }

    public boolean c() {
        return getAcceptDefaultValue$realm();
    }

    public List<String> d() {
        return getExcludeFields$realm();
    }

    public boolean f() {
        return isUnderConstruction();
    }

    public void g() {
        setConstructionFinished();
    }

    public void a(BaseRealm realm) {
        setRealm$realm(realm);
    }

    public void a(Row row) {
        setRow$realm(row);
    }

    public void a(boolean acceptDefaultValue) {
        setAcceptDefaultValue$realm(acceptDefaultValue);
    }

    public void a(List<String> excludeFields) {
        setExcludeFields$realm(excludeFields);
    }

    public void a(RealmModel value) {
        checkValidObject(value);
    }

    // The setters under the names a generated proxy calls.

    public void setRealm(BaseRealm realm) {
        setRealm$realm(realm);
    }

    public void setRow(Row row) {
        setRow$realm(row);
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        setAcceptDefaultValue$realm(acceptDefaultValue);
    }

    public void setExcludeFields(List<String> excludeFields) {
        setExcludeFields$realm(excludeFields);
    }
}
