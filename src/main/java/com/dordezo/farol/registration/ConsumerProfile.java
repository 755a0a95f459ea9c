/*
 * Gson-mapped profile with a name and an id read from the JSON key _id.
 */
package com.dordezo.farol.registration;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ConsumerProfile {
  @SerializedName("_id")
  public String id;
  public String name;
}
