package com.dordezo.farol.location;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.b.a.b_2;
import org.apache.commons.b.a.d_2;
import org.apache.commons.b.a.g;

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
        return g.c(this);
    }

    /**
     * Uses id, name and geometry, the same fields as equals. mapId is left out, so locations that
     * differ only by map hash alike.
     */
    @Override
    public int hashCode() {
        return new d_2()
                .a(id)
                .a(name)
                .a(geometry)
                .a();
    }

    /**
     * Must stay in step with hashCode. mapId is ignored here too.
     */
    @Override
    public boolean equals(final Object obj) {
        // The instanceof check also returns false when obj is null.
        if (obj == this) return true;
        if (!(obj instanceof Location)) return false;
        final Location rhs = (Location) obj;
        return new b_2()
                .d(id, rhs.id)
                .d(name, rhs.name)
                .d(geometry, rhs.geometry)
                .b();
    }

}
