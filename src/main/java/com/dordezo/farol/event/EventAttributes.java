/*
 * Gson-mapped bag of optional event attributes. Fields without SerializedName are read from JSON
 * keys spelled exactly as the field name. Those with it map the lowercase keys (for example
 * "clothingsize" to clothingSize) and the snake_case time keys. Any attribute absent from the JSON
 * stays null, so callers must check each getter for null before use. The class does no validation
 * or conversion of its own. Values arrive as Gson produced them, and setters store whatever they
 * are given.
 */
package com.dordezo.farol.event;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Keep
public class EventAttributes {
    /**
     * Free-form strings exactly as the server sends them; nothing here parses or checks their
     * content.
     */
    private String pet;
    private String size;
    private String age;
    private String weight;
    /**
     * Boxed so that a missing key stays null rather than turning into false.
     */
    private Boolean delivery;
    private String fur;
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
     * Gson builds these Date values with the date format of the Gson instance in use; a string it
     * cannot parse makes deserialization fail instead of leaving null.
     */
    @SerializedName("time_start")
    private Date timeStart;

    @SerializedName("time_end")
    private Date timeEnd;

    /**
     * The JSON key is all lowercase while the field is camelCase, so renaming the field is safe
     * but changing the annotation breaks parsing.
     */
    @SerializedName("clothingsize")
    private String clothingSize;

    @SerializedName("foodtype")
    private String foodType;

    @SerializedName("rationcategory")
    private String rationCategory;

    public String getPet() {
        return pet;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it changes this object's
     * value too.
     */
    public Date getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRationCategory() {
        return rationCategory;
    }

    public void setRationCategory(String rationCategory) {
        this.rationCategory = rationCategory;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * May return null when the key was absent.
     */
    public Boolean getDelivery() {
        return delivery;
    }

    public void setDelivery(Boolean delivery) {
        this.delivery = delivery;
    }

    public String getFur() {
        return fur;
    }

    public void setFur(String fur) {
        this.fur = fur;
    }

    public String getClothingSize() {
        return clothingSize;
    }

    public void setClothingSize(String clothingSize) {
        this.clothingSize = clothingSize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getSapgame() {
        return sapgame;
    }

    public void setSapgame(String sapgame) {
        this.sapgame = sapgame;
    }

    public String getSapcast() {
        return sapcast;
    }

    public void setSapcast(String sapcast) {
        this.sapcast = sapcast;
    }

    public String getSapvirtualdays() {
        return sapvirtualdays;
    }

    public void setSapvirtualdays(String sapvirtualdays) {
        this.sapvirtualdays = sapvirtualdays;
    }

    public String getLandingpages() {
        return landingpages;
    }

    public void setLandingpages(String landingpages) {
        this.landingpages = landingpages;
    }

    public String getSocialmedia() {
        return socialmedia;
    }

    public void setSocialmedia(String socialmedia) {
        this.socialmedia = socialmedia;
    }

    public String getSaptv() {
        return saptv;
    }

    public void setSaptv(String saptv) {
        this.saptv = saptv;
    }

    public String getSapevents() {
        return sapevents;
    }

    public void setSapevents(String sapevents) {
        this.sapevents = sapevents;
    }
}
