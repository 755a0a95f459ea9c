package io.realm;

import com.dordezo.farol.codebase.models.cloud.AccountORM;

/**
 * Field accessors of ProjectORM, implemented by the model and by its proxy ProjectORMRealmProxy.
 */
public interface ProjectORMRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public AccountORM realmGet$account();
    public void realmSet$account(AccountORM value);
}
