/*
 * A shared instance parses "yyyy-MM-dd" strings with a static Joda formatter, and a static method
 * prints a Date as UTC text to the minute.
 */
package com.dordezo.farol.codebase.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateHelper {


    private static final String TAG = "f";


    private static DateHelper instance;

    public static final DateHelper getInstance() {
        if (instance == null) {
            instance = new DateHelper();
        }
        return instance;
    }

    private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * Null or empty input returns the current moment instead of failing; non-empty text that
     * doesn't match yyyy-MM-dd makes Joda throw IllegalArgumentException.
     */
    public Date parseDate(String strDate) {
        return parseDateOrNow(strDate);
    }
    private Date parseDateOrNow(String strDate) {
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(strDate)) {
            return dateFormatter.parseDateTime(strDate).toDate();
        }
        return new Date();
    }

    @Deprecated
    public static CalendarDate toCalendarDate(Date date) {
        return new CalendarDate(date);
    }

    /**
     * A new SimpleDateFormat is built on each call. Seconds are dropped, so 14:05:59 UTC prints
     * with time part T14:05Z.
     */
    public static String formatUtc(Date dt) {
        final TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        df.setTimeZone(tz);
        return df.format(dt);
    }


}
