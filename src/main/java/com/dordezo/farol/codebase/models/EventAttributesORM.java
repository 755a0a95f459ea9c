/*
 * Realm model that stores event attributes as loose values: a start and end Date, one nullable
 * Boolean delivery flag, and many free-form strings. Every public getter and setter delegates to a
 * realmGet$/realmSet$ accessor of the proxy interface. On an unmanaged instance those accessors
 * read and write the private fields declared below. No value is validated or converted anywhere in
 * the class.
 */
package com.dordezo.farol.codebase.models;

import io.realm.RealmObject;
import io.realm.EventAttributesORMRealmProxyInterface;

import java.util.Date;

public class EventAttributesORM extends RealmObject implements EventAttributesORMRealmProxyInterface {

    /**
     * Nothing checks that timeEnd comes after timeStart, and either may be null.
     */
    public Date getTimeStart() {
        return realmGet$timeStart();
    }

    public void setTimeStart(Date timeStart) {
        realmSet$timeStart(timeStart);
    }

    public Date getTimeEnd() {
        return realmGet$timeEnd();
    }

    public void setTimeEnd(Date timeEnd) {
        realmSet$timeEnd(timeEnd);
    }

    public String getPet() {
        return realmGet$pet();
    }

    public void setPet(String pet) {
        realmSet$pet(pet);
    }

    /**
     * size, age and weight are strings, not numbers, so any comparison is textual: "10" sorts
     * before "9".
     */
    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public String getFoodType() {
        return realmGet$foodType();
    }

    public void setFoodType(String foodType) {
        realmSet$foodType(foodType);
    }

    public String getAge() {
        return realmGet$age();
    }

    public void setAge(String age) {
        realmSet$age(age);
    }

    public String getRationCategory() {
        return realmGet$rationCategory();
    }

    public void setRationCategory(String rationCategory) {
        realmSet$rationCategory(rationCategory);
    }

    public String getWeight() {
        return realmGet$weight();
    }

    public void setWeight(String weight) {
        realmSet$weight(weight);
    }

    /**
     * delivery is a boxed Boolean with three states: true, false or null. Unboxing a null value
     * throws NullPointerException.
     */
    public Boolean getDelivery() {
        return realmGet$delivery();
    }

    public void setDelivery(Boolean delivery) {
        realmSet$delivery(delivery);
    }

    public String getFur() {
        return realmGet$fur();
    }

    public void setFur(String fur) {
        realmSet$fur(fur);
    }

    /**
     * clothingSize is kept separately from size. Neither falls back to the other.
     */
    public String getClothingSize() {
        return realmGet$clothingSize();
    }

    public void setClothingSize(String clothingSize) {
        realmSet$clothingSize(clothingSize);
    }

    /**
     * time and dates are free strings held apart from the Date pair. Nothing keeps the two in
     * step.
     */
    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public String getDates() {
        return realmGet$dates();
    }

    public void setDates(String dates) {
        realmSet$dates(dates);
    }

    /**
     * The attributes from here through sapevents are single strings, and none is required.
     */
    public String getSapgame() {
        return realmGet$sapgame();
    }

    public void setSapgame(String sapgame) {
        realmSet$sapgame(sapgame);
    }

    public String getSapcast() {
        return realmGet$sapcast();
    }

    public void setSapcast(String sapcast) {
        realmSet$sapcast(sapcast);
    }

    public String getSapvirtualdays() {
        return realmGet$sapvirtualdays();
    }

    public void setSapvirtualdays(String sapvirtualdays) {
        realmSet$sapvirtualdays(sapvirtualdays);
    }

    public String getLandingpages() {
        return realmGet$landingpages();
    }

    public void setLandingpages(String landingpages) {
        realmSet$landingpages(landingpages);
    }

    public String getSocialmedia() {
        return realmGet$socialmedia();
    }

    public void setSocialmedia(String socialmedia) {
        realmSet$socialmedia(socialmedia);
    }

    public String getSaptv() {
        return realmGet$saptv();
    }

    public void setSaptv(String saptv) {
        realmSet$saptv(saptv);
    }

    public String getSapevents() {
        return realmGet$sapevents();
    }

    public void setSapevents(String sapevents) {
        realmSet$sapevents(sapevents);
    }

    /**
     * Backing fields for the accessors. Their names must match the realmGet$/realmSet$ methods of
     * the proxy interface.
     */
    private Date timeStart;
    private Date timeEnd;
    private String pet;
    private String size;
    private String foodType;
    private String age;
    private String rationCategory;
    private String weight;
    private Boolean delivery;
    private String fur;
    private String clothingSize;
    private String time;
    private String dates;
    private String sapgame;
    private String sapcast;
    private String sapvirtualdays;
    private String landingpages;
    private String socialmedia;
    private String saptv;
    private String sapevents;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public EventAttributesORM() {
    }

    /**
     * Interface accessors, each a single field read. A new attribute needs a field, a
     * getter/setter pair and a matching realmGet$/realmSet$ pair.
     */
    @Override
    public String realmGet$age() {
        return age;
    }

    @Override
    public String realmGet$clothingSize() {
        return clothingSize;
    }

    @Override
    public String realmGet$dates() {
        return dates;
    }

    @Override
    public Boolean realmGet$delivery() {
        return delivery;
    }

    @Override
    public String realmGet$foodType() {
        return foodType;
    }

    @Override
    public String realmGet$fur() {
        return fur;
    }

    @Override
    public String realmGet$landingpages() {
        return landingpages;
    }

    @Override
    public String realmGet$pet() {
        return pet;
    }

    @Override
    public String realmGet$rationCategory() {
        return rationCategory;
    }

    @Override
    public String realmGet$sapcast() {
        return sapcast;
    }

    @Override
    public String realmGet$sapevents() {
        return sapevents;
    }

    @Override
    public String realmGet$sapgame() {
        return sapgame;
    }

    @Override
    public String realmGet$saptv() {
        return saptv;
    }

    @Override
    public String realmGet$sapvirtualdays() {
        return sapvirtualdays;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$socialmedia() {
        return socialmedia;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public Date realmGet$timeEnd() {
        return timeEnd;
    }

    @Override
    public Date realmGet$timeStart() {
        return timeStart;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    /**
     * The setters accept any value, including null, without checks.
     */
    @Override
    public void realmSet$age(String age) {
        this.age = age;
    }

    @Override
    public void realmSet$clothingSize(String clothingSize) {
        this.clothingSize = clothingSize;
    }

    @Override
    public void realmSet$dates(String dates) {
        this.dates = dates;
    }

    @Override
    public void realmSet$delivery(Boolean delivery) {
        this.delivery = delivery;
    }

    @Override
    public void realmSet$foodType(String foodType) {
        this.foodType = foodType;
    }

    @Override
    public void realmSet$fur(String fur) {
        this.fur = fur;
    }

    @Override
    public void realmSet$landingpages(String landingpages) {
        this.landingpages = landingpages;
    }

    @Override
    public void realmSet$pet(String pet) {
        this.pet = pet;
    }

    @Override
    public void realmSet$rationCategory(String rationCategory) {
        this.rationCategory = rationCategory;
    }

    @Override
    public void realmSet$sapcast(String sapcast) {
        this.sapcast = sapcast;
    }

    @Override
    public void realmSet$sapevents(String sapevents) {
        this.sapevents = sapevents;
    }

    @Override
    public void realmSet$sapgame(String sapgame) {
        this.sapgame = sapgame;
    }

    @Override
    public void realmSet$saptv(String saptv) {
        this.saptv = saptv;
    }

    @Override
    public void realmSet$sapvirtualdays(String sapvirtualdays) {
        this.sapvirtualdays = sapvirtualdays;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$socialmedia(String socialmedia) {
        this.socialmedia = socialmedia;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    /**
     * On an unmanaged object the Date is stored by reference, so later changes to the caller's
     * Date show through here.
     */
    @Override
    public void realmSet$timeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    @Override
    public void realmSet$timeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * The weight string is stored as given, with no unit or number format enforced.
     */
    @Override
    public void realmSet$weight(String weight) {
        this.weight = weight;
    }
}
