// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal.android;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Date;

/** Dates in JSON: milliseconds, "/Date(ms)/" or ISO 8601 text. */
public class JsonUtils {

    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        if (date.startsWith("/Date(")) {
            date = date.substring(6, date.indexOf(')'));
        }
        if (date.matches("-?\\d+")) {
            return new Date(Long.parseLong(date));
        }
        try {
            return Date.from(OffsetDateTime.parse(date).toInstant());
        } catch (DateTimeParseException e) {
            return Date.from(LocalDateTime.parse(date).toInstant(ZoneOffset.UTC));
        }
    }

    // The same member under the short name some generated proxies call.
    public static Date a(String date) {
        return stringToDate(date);
    }
}
