package io.realm;

import com.dordezo.farol.codebase.models.CategoryORM;
import com.dordezo.farol.codebase.models.UserDataORM;

/**
 * Field accessors of OrderItemORM, implemented by the model and by its proxy OrderItemORMRealmProxy.
 */
public interface OrderItemORMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public CategoryORM realmGet$category();
    public void realmSet$category(CategoryORM value);
    public UserDataORM realmGet$owner();
    public void realmSet$owner(UserDataORM value);
}
