/*
 * Realm model of an event in the multi-event app: text fields, prices, dates, flags and counts,
 * plus links to the owner's UserDataORM and to EventAttributesORM. Numbers and flags use boxed
 * types (Float, Integer, Boolean), so each can be null when unset, and callers must check before
 * unboxing. Every public getter and setter delegates to the realmGet$/realmSet$ pair of its field,
 * which here reads or writes that field. That indirection is what Realm's proxy relies on to route
 * access to the database.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.NextEventORMRealmProxyInterface;

import java.util.Date;

/**
 * An event of the multi-event app (upcoming or the user's), with its owner and attributes.
 */
public class NextEventORM extends RealmObject implements NextEventORMRealmProxyInterface {

    private String id;
    private String name;
    private String action;
    private String category;
    private String locationName;
    /**
     * Undiscounted price as a boxed Float, null when not set.
     */
    private Float priceNoDiscount;
    /**
     * Price after discount, likewise nullable.
     */
    private Float priceWithDiscount;
    /**
     * Discount as a whole-number percent; this class does not derive it from the two prices, so
     * only whoever sets all three keeps them in agreement.
     */
    private Integer percentDiscount;
    private String details;
    private String features;
    /**
     * startOn and endOn are independent Dates; no order between them is enforced here.
     */
    private Date startOn;
    private Date endOn;
    /**
     * Free-form text; this class defines no set of allowed values.
     */
    private String state;
    private String comments;
    /**
     * Stored as a nullable Integer code; this class gives no meaning to its values.
     */
    private Integer userStatus;
    private Integer type;
    /**
     * The boxed flags have three states: true, false, or null when never set. For an unset event,
     * getOnline() returns null, and using it in an if condition throws NullPointerException on
     * unboxing.
     */
    private Boolean online;
    private Boolean isPrivate;
    private Boolean highlighted;
    /**
     * Nullable count; null means never set, not zero.
     */
    private Integer quantity;
    /**
     * Links to other Realm objects; setting one stores only the reference, and null clears it.
     */
    private UserDataORM owner;
    private EventAttributesORM attributes;

    /**
     * No-argument constructor that Realm uses to create instances.
     */
    public NextEventORM() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAction() {
        return realmGet$action();
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getLocationName() {
        return realmGet$locationName();
    }

    public void setLocationName(String locationName) {
        realmSet$locationName(locationName);
    }

    /**
     * Returns the boxed value as stored; null comes back as null, not as zero.
     */
    public Float getPriceNoDiscount() {
        return realmGet$priceNoDiscount();
    }

    public void setPriceNoDiscount(Float priceNoDiscount) {
        realmSet$priceNoDiscount(priceNoDiscount);
    }

    /**
     * SuggestedItemsAdapter reads this value and passes it to a currency formatter for each
     * suggestion's price line.
     */
    public Float getPriceWithDiscount() {
        return realmGet$priceWithDiscount();
    }

    public void setPriceWithDiscount(Float priceWithDiscount) {
        realmSet$priceWithDiscount(priceWithDiscount);
    }

    public Integer getPercentDiscount() {
        return realmGet$percentDiscount();
    }

    public void setPercentDiscount(Integer percentDiscount) {
        realmSet$percentDiscount(percentDiscount);
    }

    public String getDetails() {
        return realmGet$details();
    }

    public void setDetails(String details) {
        realmSet$details(details);
    }

    public Date getStartOn() {
        return realmGet$startOn();
    }

    public void setStartOn(Date startOn) {
        realmSet$startOn(startOn);
    }

    public Date getEndOn() {
        return realmGet$endOn();
    }

    public void setEndOn(Date endOn) {
        realmSet$endOn(endOn);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getComments() {
        return realmGet$comments();
    }

    public void setComments(String comments) {
        realmSet$comments(comments);
    }

    public Integer getUserStatus() {
        return realmGet$userStatus();
    }

    public void setUserStatus(Integer userStatus) {
        realmSet$userStatus(userStatus);
    }

    public Integer getType() {
        return realmGet$type();
    }

    public void setType(Integer type) {
        realmSet$type(type);
    }

    public Boolean getOnline() {
        return realmGet$online();
    }

    public void setOnline(Boolean online) {
        realmSet$online(online);
    }

    /**
     * The public pair is named getPrivate/setPrivate, while the field and proxy methods keep the
     * name isPrivate.
     */
    public Boolean getPrivate() {
        return realmGet$isPrivate();
    }

    public void setPrivate(Boolean isPrivate) {
        realmSet$isPrivate(isPrivate);
    }

    public Boolean getHighlighted() {
        return realmGet$highlighted();
    }

    public void setHighlighted(Boolean highlighted) {
        realmSet$highlighted(highlighted);
    }

    public Integer getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(Integer quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * Returns the linked UserDataORM, or null when no owner has been set.
     */
    public UserDataORM getOwner() {
        return realmGet$owner();
    }

    public void setOwner(UserDataORM owner) {
        realmSet$owner(owner);
    }

    public EventAttributesORM getAttributes() {
        return realmGet$attributes();
    }

    public void setAttributes(EventAttributesORM attributes) {
        realmSet$attributes(attributes);
    }

    /**
     * Proxy-interface accessors: each returns or assigns only its own field, with no validation,
     * so any value, including null, is stored as given.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$locationName() {
        return locationName;
    }

    @Override
    public void realmSet$locationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public Float realmGet$priceNoDiscount() {
        return priceNoDiscount;
    }

    @Override
    public void realmSet$priceNoDiscount(Float priceNoDiscount) {
        this.priceNoDiscount = priceNoDiscount;
    }

    @Override
    public Float realmGet$priceWithDiscount() {
        return priceWithDiscount;
    }

    @Override
    public void realmSet$priceWithDiscount(Float priceWithDiscount) {
        this.priceWithDiscount = priceWithDiscount;
    }

    @Override
    public Integer realmGet$percentDiscount() {
        return percentDiscount;
    }

    @Override
    public void realmSet$percentDiscount(Integer percentDiscount) {
        this.percentDiscount = percentDiscount;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public String realmGet$features() {
        return features;
    }

    @Override
    public void realmSet$features(String features) {
        this.features = features;
    }

    @Override
    public Date realmGet$startOn() {
        return startOn;
    }

    @Override
    public void realmSet$startOn(Date startOn) {
        this.startOn = startOn;
    }

    @Override
    public Date realmGet$endOn() {
        return endOn;
    }

    @Override
    public void realmSet$endOn(Date endOn) {
        this.endOn = endOn;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public String realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    @Override
    public Integer realmGet$userStatus() {
        return userStatus;
    }

    @Override
    public void realmSet$userStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public Integer realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(Integer type) {
        this.type = type;
    }

    @Override
    public Boolean realmGet$online() {
        return online;
    }

    @Override
    public void realmSet$online(Boolean online) {
        this.online = online;
    }

    /**
     * The proxy method uses the field name isPrivate, which getPrivate and setPrivate map to.
     */
    @Override
    public Boolean realmGet$isPrivate() {
        return isPrivate;
    }

    @Override
    public void realmSet$isPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public Boolean realmGet$highlighted() {
        return highlighted;
    }

    @Override
    public void realmSet$highlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public Integer realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public UserDataORM realmGet$owner() {
        return owner;
    }

    @Override
    public void realmSet$owner(UserDataORM owner) {
        this.owner = owner;
    }

    /**
     * Returns the linked attributes object, or null when none has been set.
     */
    @Override
    public EventAttributesORM realmGet$attributes() {
        return attributes;
    }

    @Override
    public void realmSet$attributes(EventAttributesORM attributes) {
        this.attributes = attributes;
    }
}
