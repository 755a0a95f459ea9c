package com.dordezo.farol.location;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import java.util.List;

/**
 * The point of a Location. Coordinates are text, the first two being x and y (latitude and
 * longitude for the device's own position).
 */
@Keep
public class Geometry {
    @SerializedName("coordinates")
    private List<String> coordinates;

    public List<String> getCoordinates() { return coordinates; }
    public void setCoordinates(List<String> coordinates) { this.coordinates = coordinates; }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(coordinates).toHashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Geometry)) return false;
        return new EqualsBuilder().append(coordinates, ((Geometry) obj).coordinates).isEquals();
    }
}
