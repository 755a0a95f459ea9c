/*
 * Gson model linking an event to its Android package and iOS app id, with value semantics: equals
 * and hashCode both use all four fields, so equal instances hash alike in sets and maps.
 */
package com.dordezo.farol.event;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public class App {
    @SerializedName("_id")
    private String id;

    @SerializedName("event_id")
    private String eventId;

    @SerializedName("android_app_package")
    private String androidAppPackage;

    @SerializedName("ios_app_id")
    private String iosAppId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getAndroidAppPackage() {
        return androidAppPackage;
    }

    public void setAndroidAppPackage(String androidAppPackage) {
        this.androidAppPackage = androidAppPackage;
    }

    public String getIosAppId() {
        return iosAppId;
    }

    public void setIosAppId(String iosAppId) {
        this.iosAppId = iosAppId;
    }

    @Override
    public String toString() {
        // Reflection lists every field by name and value, including any fields added later.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields, in the same order, as equals; a field added to one of the two
        // must be added to the other.
        return new HashCodeBuilder().append(id).append(eventId).append(androidAppPackage).append(iosAppId).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {

        // self check
        if (obj == this)
            return true;

        // Rejects null and unrelated types; subclasses of App pass this check.
        if (!(obj instanceof App))
            return false;

        App cast = (App) obj;

        // field comparison
        return new EqualsBuilder()
                .append(id, cast.id)
                .append(eventId, cast.eventId)
                .append(androidAppPackage, cast.androidAppPackage)
                .append(iosAppId, cast.iosAppId)
                .isEquals();

    }
}
