// Stand-in for AltBeacon's Region (android-beacon-library), because no registry here serves it. A region names the
// beacons that match its identifiers (null matches any); two regions are the same when their unique ids are.
package org.altbeacon.beacon;

public class Region {

    private final String uniqueId;
    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;

    public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3) {
        if (uniqueId == null) {
            throw new NullPointerException("uniqueId may not be null");
        }
        this.uniqueId = uniqueId;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Region && uniqueId.equals(((Region) that).uniqueId);
    }

    @Override
    public int hashCode() {
        return uniqueId.hashCode();
    }

    @Override
    public String toString() {
        return "id1: " + (id1 == null ? "null" : id1) + " id2: " + (id2 == null ? "null" : id2) + " id3: "
                + (id3 == null ? "null" : id3);
    }
}
