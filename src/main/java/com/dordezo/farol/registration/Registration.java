/*
 * Request body for creating an event registration: Gson writes appUserId and eventId under the
 * keys app_user_id and event_id, and RegistrationManager.register builds one per call. Equality
 * and hash code use exactly these two fields, so two instances for the same user and event match
 * in sets and maps.
 */
package com.dordezo.farol.registration;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public class Registration {
  @SerializedName("app_user_id")
  private String appUserId;

  @SerializedName("event_id")
  private String eventId;

  /**
   * No-argument form, for deserialization or for filling the fields through the setters.
   */
  public Registration() {
  }

  public Registration(String appUserId, String eventId) {
    this.appUserId = appUserId;
    this.eventId = eventId;
  }

  public String getAppUserId() {
    return appUserId;
  }

  public void setAppUserId(String appUserId) {
    this.appUserId = appUserId;
  }

  public String getEventId() {
    return eventId;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(appUserId)
        .append(eventId)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof Registration)) return false;
    final Registration rhs = (Registration) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two empty
    // registrations are equal.
    return new EqualsBuilder()
        .append(appUserId, rhs.appUserId)
        .append(eventId, rhs.eventId)
        .isEquals();
  }
}
