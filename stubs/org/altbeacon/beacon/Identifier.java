// Stand-in for AltBeacon's Identifier (android-beacon-library), because no registry here serves it. Only the members
// the app calls: a beacon identifier parsed from a UUID, a hex ("0x...") or a decimal string.
package org.altbeacon.beacon;

import java.util.Locale;
import java.util.UUID;

public class Identifier {

    private final String value;

    private Identifier(String value) {
        this.value = value;
    }

    public static Identifier parse(String stringValue) {
        if (stringValue == null) {
            throw new NullPointerException("stringValue == null");
        }
        String s = stringValue.trim();
        if (s.startsWith("0x") || s.startsWith("0X")) {
            return new Identifier("0x" + s.substring(2).toLowerCase(Locale.US));
        }
        if (s.matches("\\d+")) {
            return new Identifier(String.valueOf(Integer.parseInt(s)));
        }
        return new Identifier(UUID.fromString(s).toString());
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Identifier && value.equals(((Identifier) that).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
