/*
 * Declares getter and setter pairs, each named realmGet$ or realmSet$ plus the field, for an event
 * record. It covers strings for id, name, descriptive text and state, and boxed Float prices. It
 * also covers Integer discount, status, type and quantity, Date start and end, and Boolean flags.
 * Two more fields refer to a UserDataORM owner and an EventAttributesORM. Each setter takes the
 * same type its getter returns.
 */
package io.realm;

import com.dordezo.farol.codebase.models.EventAttributesORM;
import com.dordezo.farol.codebase.models.UserDataORM;

import java.util.Date;

public interface NextEventORMRealmProxyInterface {
   public String      realmGet$id();
   public void        realmSet$id    (String id);

   public String      realmGet$name();
   public void        realmSet$name  (String id);

   public String      realmGet$action();
   public void        realmSet$action(String action);

   public String      realmGet$category();
   public void        realmSet$category(String category);

   public String      realmGet$locationName();
   public void        realmSet$locationName(String locationName);

   /**
    * Prices, counts and flags use boxed types, so an implementation can hand back null where a
    * primitive could not hold one.
    */
   public Float       realmGet$priceNoDiscount();
   public void        realmSet$priceNoDiscount(Float priceNoDiscount);

   public Float       realmGet$priceWithDiscount();
   public void        realmSet$priceWithDiscount(Float priceWithDiscount);

   public Integer     realmGet$percentDiscount();
   public void        realmSet$percentDiscount(Integer percentDiscount);

   public String      realmGet$details();
   public void        realmSet$details(String details);

   public String      realmGet$features();
   public void        realmSet$features(String features);

   public Date        realmGet$startOn();
   public void        realmSet$startOn(Date startOn);

   public Date        realmGet$endOn();
   public void        realmSet$endOn(Date endOn);

   public String      realmGet$state();
   public void        realmSet$state(String state);

   public String      realmGet$comments();
   public void        realmSet$comments(String comments);

   public Integer     realmGet$userStatus();
   public void        realmSet$userStatus(Integer userStatus);

   public Integer     realmGet$type();
   public void        realmSet$type(Integer type);

   public Boolean     realmGet$online();
   public void        realmSet$online(Boolean online);

   public Boolean     realmGet$isPrivate();
   public void        realmSet$isPrivate(Boolean isPrivate);

   public Boolean     realmGet$highlighted();
   public void        realmSet$highlighted(Boolean highlighted);

   public Integer     realmGet$quantity();
   public void        realmSet$quantity(Integer quantity);

   /**
    * owner and attributes hold other model objects, not plain values, so reading them yields an
    * object that has its own accessors.
    */
   public UserDataORM               realmGet$owner();
   public void                      realmSet$owner(UserDataORM owner);

   public EventAttributesORM        realmGet$attributes();
   public void                      realmSet$attributes(EventAttributesORM attributes);
}
