/*
 * Gson-mapped map location with id, owning map id, name and Geometry, plus value-based equality.
 * equals and hashCode use the same three fields, id, name and geometry, and leave out mapId, so
 * two locations differing only in map id are equal and hash alike.
 */
package com.dordezo.farol.location;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public class Location {
    @SerializedName("_id")
    public String id;
    @SerializedName("map_id")
    public String mapId;
    public String name;
    public Geometry geometry;

    @Override
    public String toString() {
        // Lists every field by reflection, mapId included.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Geometry adds its own hashCode, so hashing depends on that class.
        return new HashCodeBuilder()
                .append(id)
                .append(name)
                .append(geometry)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        // instanceof also admits subclasses and rejects null.
        if (!(obj instanceof Location)) return false;
        final Location rhs = (Location) obj;
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(name, rhs.name)
                .append(geometry, rhs.geometry)
                .isEquals();
    }

}
