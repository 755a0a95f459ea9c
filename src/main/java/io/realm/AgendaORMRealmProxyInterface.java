/*
 * Declares a getter and setter for the string fields scheduleId and _id.
 */
package io.realm;

public interface AgendaORMRealmProxyInterface {

    String realmGet$scheduleId();
    void realmSet$scheduleId(String value);

    String realmGet$_id();
    void realmSet$_id(String value);
}
