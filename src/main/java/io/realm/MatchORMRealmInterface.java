/*
 * Declares get and set pairs for the four fields id, name, start and end, which MatchORMRealmProxy
 * implements over a table row.
 */
package io.realm;

import java.util.Date;

public interface MatchORMRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$start();
    public void realmSet$start(Date value);
    public Date realmGet$end();
    public void realmSet$end(Date value);
}
