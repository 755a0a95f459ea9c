/*
 * Pairs a NextEventORM with a quantity and converts the pair to and from a JSON string that holds
 * only the event id and the quantity; the String constructor reloads the event from the default
 * Realm by that id.
 */
package com.dordezo.farol.codebase.models;

import android.util.Log;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopItem {

    public static final String TAG = ShopItem.class.getCanonicalName();
    public static String ID = "realm_item_id";
    public static String QUANTITY = "quantity";

    /**
     * Defaults to 1, which the one-argument constructor keeps.
     */
    public int quantity = 1;
    public NextEventORM dataObject;

    public ShopItem(NextEventORM dataObject) {
        this.dataObject = dataObject;
    }

    public ShopItem(NextEventORM dataObject, int quantity) {
        this.dataObject = dataObject;
        this.quantity = quantity;
    }

    public ShopItem(String jsonEncoded) {
        try {
            JSONObject jsonObject = new JSONObject(jsonEncoded);
            Realm realm = Realm.getDefaultInstance();
            try {
                String objectId = jsonObject.getString(ID);
                NextEventORM found = realm.where(NextEventORM.class).equalTo("id", objectId).findFirst();
                // copyFromRealm detaches the result so it stays readable after the finally block
                // closes the Realm; if no event matches, dataObject stays null.
                dataObject = found != null ? realm.copyFromRealm(found) : null;
                quantity = jsonObject.getInt(QUANTITY);
            } finally {
                realm.close();
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    public String toJson() {
        JSONObject asJson = new JSONObject();
        try {
            // dataObject must be non-null here.
            asJson.put(ID, dataObject.getId());
            asJson.put(QUANTITY, quantity);
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        return asJson.toString();
    }
}
