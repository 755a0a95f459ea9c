/*
 * Declares paired get and set methods for twenty fields of an event-attributes record, each pair
 * named realmGet$ and realmSet$ followed by the field name. Most fields are strings; timeStart and
 * timeEnd use java.util.Date and delivery uses a Boolean. The interface holds no state and no
 * code, so any order of calls is up to whatever implements it.
 */
package io.realm;

import java.util.Date;

public interface EventAttributesORMRealmProxyInterface {
    public String realmGet$landingpages();
    public void realmSet$landingpages(String value);
    public String realmGet$age();
    public void realmSet$age(String value);
    public String realmGet$weight();
    public void realmSet$weight(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
    public String realmGet$clothingSize();
    public void realmSet$clothingSize(String value);
    public String realmGet$fur();
    public void realmSet$fur(String value);
    /**
     * timeStart and timeEnd pass java.util.Date objects, a mutable type, in both directions.
     */
    public Date realmGet$timeStart();
    public void realmSet$timeStart(Date value);
    public Date realmGet$timeEnd();
    public void realmSet$timeEnd(Date value);
    public String realmGet$dates();
    public void realmSet$dates(String value);
    /**
     * delivery uses the boxed Boolean, so the getter can return null as a third value besides true
     * and false.
     */
    public Boolean realmGet$delivery();
    public void realmSet$delivery(Boolean value);
    public String realmGet$rationCategory();
    public void realmSet$rationCategory(String value);
    public String realmGet$foodType();
    public void realmSet$foodType(String value);
    public String realmGet$pet();
    public void realmSet$pet(String value);
    public String realmGet$sapevents();
    public void realmSet$sapevents(String value);
    public String realmGet$sapgame();
    public void realmSet$sapgame(String value);
    public String realmGet$sapcast();
    public void realmSet$sapcast(String value);
    public String realmGet$saptv();
    public void realmSet$saptv(String value);
    public String realmGet$sapvirtualdays();
    public void realmSet$sapvirtualdays(String value);
    public String realmGet$socialmedia();
    public void realmSet$socialmedia(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
}
