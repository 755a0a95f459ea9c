package io.realm;

/**
 * Accessors through which bw's copy helpers read and write both fields.
 */
public interface bx {
  public String realmGet$company();
  public void realmSet$company(String value);
  public String realmGet$telephone();
  public void realmSet$telephone(String value);
}
