/*
 * Gson-mapped line item of a finance transaction: who it is for (email, user_characteristic),
 * which entity and entity item it covers, optional modifier ids, and its value. The three
 * constructors set growing subsets of fields; the rest stay null until a setter fills them.
 */
package com.dordezo.farol.finance.transaction;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TransactionItem {
    /**
     * Leaves every field null, for filling through setters.
     */
    public TransactionItem() {

    }

    /**
     * Sets only the two entity ids and the value; email, user_characteristic and modifiers remain
     * null.
     */
    public TransactionItem(String entity_id, String entity_item_id, Double value) {
        this.entity_id = entity_id;
        this.entity_item_id = entity_item_id;
        this.value = value;
    }

    /**
     * Copies modifiers into a new array sized to the list, so later edits to the list do not reach
     * this item; for example ["a", "b"] gives a two-element array, an empty list an empty array,
     * and a null list throws NullPointerException.
     */
    public TransactionItem(String email, String user_characteristic, String entity_id, String entity_item_id, List<String> modifiers, Double value) {
        this.email = email;
        this.user_characteristic = user_characteristic;
        this.entity_id = entity_id;
        this.entity_item_id = entity_item_id;
        this.modifiers = modifiers.toArray(new String[modifiers.size()]);
        this.value = value;
    }

    @SerializedName("email")
    private String email;
    @SerializedName("user_characteristic")
    private String user_characteristic;
    // The id of the entity the item belongs to
    @SerializedName("entity_id")
    private String entity_id;
    @SerializedName("entity_item_id")
    private String entity_item_id;
    /**
     * Held as an array, so it serializes as a JSON array of strings.
     */
    @SerializedName("modifiers")
    private String[] modifiers;
    // The value of the item
    @SerializedName("value")
    private Double value;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUser_characteristic() {
        return user_characteristic;
    }

    public void setUser_characteristic(String user_characteristic) {
        this.user_characteristic = user_characteristic;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getEntity_item_id() {
        return entity_item_id;
    }

    public void setEntity_item_id(String entity_item_id) {
        this.entity_item_id = entity_item_id;
    }

    /**
     * Returns the stored array itself, so writes to it change this item.
     */
    public String[] getModifiers() {
        return modifiers;
    }

    /**
     * Stores the given array reference without copying, unlike the list constructor.
     */
    public void setModifiers(String[] modifiers) {
        this.modifiers = modifiers;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
