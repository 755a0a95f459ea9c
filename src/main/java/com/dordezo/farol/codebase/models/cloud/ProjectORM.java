/*
 * Persists a project as a Realm model with a code, a name and a link to an AccountORM. Getters and
 * setters delegate to realmGet$/realmSet$, so a managed instance reaches stored data through its
 * Realm proxy. The constants give the three field names.
 */
package com.dordezo.farol.codebase.models.cloud;

import io.realm.RealmObject;
import io.realm.ProjectORMRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProjectORM extends RealmObject implements ProjectORMRealmProxyInterface {

    public static final String CODE = "code";
    public static final String NAME = "name";
    public static final String ACCOUNT = "account";

    private String code;

    private String name;

    /**
     * To-one link to AccountORM, and ProjectAuthorizationORM in turn links here, forming the chain
     * authorization to project to account.
     */
    private AccountORM account;

    /**
     * Realm requires this public no-argument constructor.
     */
    public ProjectORM() {
        // Managed proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return this.realmGet$code();
    }

    public void setCode(String code) {
        this.realmSet$code(code);
    }

    public String getName() {
        return this.realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    /**
     * May return null when no account is linked.
     */
    public AccountORM getAccount() {
        return this.realmGet$account();
    }

    public void setAccount(AccountORM account) {
        this.realmSet$account(account);
    }

    @Override
    public AccountORM realmGet$account() {
        return account;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$account(AccountORM account) {
        this.account = account;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

}
