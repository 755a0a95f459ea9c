package com.dordezo.farol.user;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.location.Location;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A user as the server sends it (chat users, event owners, order and register users). The keys
 * are those of the stored UserDataORM.
 */
@Keep
public class UserData {
    @SerializedName("_id")
    private String id;

    @SerializedName("extId")
    private String extId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("details")
    private UserDetails details;

    @SerializedName("location")
    private Location location;

    public String getId() { return id; }
    public String getExtId() { return extId; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getEmail() { return email; }
    public UserDetails getDetails() { return details; }
    public Location getLocation() { return location; }

    /**
     * The user as JSON for Realm's createOrUpdateObjectFromJson(UserDataORM.class, ...). Null
     * values are written as JSON null, so they clear the stored field. The location is left out:
     * locations are stored by their own sync.
     */
    public JSONObject toJsonBody() {
        Map<String, Object> json = new HashMap<>();
        json.put("_id", id);
        json.put("extId", extId);
        json.put("first_name", firstName);
        json.put("last_name", lastName);
        json.put("email", email);
        if (details != null) {
            Map<String, Object> detailsJson = new HashMap<>();
            detailsJson.put("company", details.getCompany());
            detailsJson.put("telephone", details.getTelephone());
            json.put("details", detailsJson);
        }
        return new JSONObject(json);
    }
}
