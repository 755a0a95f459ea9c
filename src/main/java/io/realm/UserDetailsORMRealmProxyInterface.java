package io.realm;

/**
 * Accessors through which UserDetailsORMRealmProxy's copy helpers read and write both fields.
 */
public interface UserDetailsORMRealmProxyInterface {
  public String realmGet$company();
  public void realmSet$company(String value);
  public String realmGet$telephone();
  public void realmSet$telephone(String value);
}
