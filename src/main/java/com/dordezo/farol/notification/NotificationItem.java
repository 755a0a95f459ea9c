/*
 * Notification entry read from JSON, with its time turned into a Date and its message kept as
 * text.
 */
package com.dordezo.farol.notification;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class NotificationItem {

    @SerializedName("time")
   public Date time;

    @SerializedName("message")
  public String message;


}
