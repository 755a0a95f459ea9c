/*
 * Gson-mapped registration record, as returned by the list call of RegistrationService. It ties
 * together a consumer profile, an app id, an entity given both as an object and as an id string,
 * the statuses and the user data.
 */
package com.dordezo.farol.registration;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.entity.Entity;
import com.dordezo.farol.generics.Status;
import com.dordezo.farol.user.UserData;

@Keep
public class Register {
  @SerializedName("_id")
  public String id;

  @SerializedName("consumer_profile")
  public ConsumerProfile consumerProfile;

  @SerializedName("app")
  public String projectId;

  @SerializedName("entity_item")
  public Entity entityItem;

  @SerializedName("entity")
  public String entity;

  @SerializedName("status")
  public Status[] statuses;

  @SerializedName("user")
  public UserData user;
}
