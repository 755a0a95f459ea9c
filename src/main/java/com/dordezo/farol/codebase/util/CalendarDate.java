/*
 * Breaks a date into public integer fields plus weekday and month names in the device's language.
 * Each of the three constructors funnels into setFields, so month is 1 to 12 whether it comes from
 * Joda or from the "MM" pattern. The names are formatted from the stored fields, not from the
 * input object.
 */
package com.dordezo.farol.codebase.util;

import android.text.format.DateFormat;

import java.util.Date;

import org.joda.time.DateTime;

@Deprecated
public class CalendarDate {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public String weekdayName;
    public String monthName;

    /**
     * Names come from Android's DateFormat in the default locale, so the same date yields
     * different text under different language settings. Joda's DateTime constructor throws for
     * out-of-range fields, such as month 13.
     */
    private void setFields(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        // Day 0 is the "no date" that SessionDayFragment builds when no day is given; it has no names.
        if (day == 0) return;

        DateTime dt = new DateTime(year, month, day, hour, minute, second);
        Date date = dt.toDate();
        this.weekdayName = String.valueOf(DateFormat.format("EEEE", date));
        this.monthName = String.valueOf(DateFormat.format("MMMM", date));
    }

    public CalendarDate(int year, int month, int day) {
        setFields(year, month, day, 0, 0, 0);
    }

    /**
     * Each field is printed with its own pattern in the default time zone and parsed back to an
     * int, so "09" becomes 9.
     */
    public CalendarDate(Date date) {
        setFields(
                Integer.valueOf(String.valueOf(DateFormat.format("yyyy", date))),
                Integer.valueOf(String.valueOf(DateFormat.format("MM", date))),
                Integer.valueOf(String.valueOf(DateFormat.format("dd", date))),
                Integer.valueOf(String.valueOf(DateFormat.format("HH", date))),
                Integer.valueOf(String.valueOf(DateFormat.format("mm", date))),
                Integer.valueOf(String.valueOf(DateFormat.format("ss", date))));
    }

    public CalendarDate(DateTime dateTime) {
        setFields(
                dateTime.getYear(),
                dateTime.getMonthOfYear(),
                dateTime.getDayOfMonth(),
                dateTime.getHourOfDay(),
                dateTime.getMinuteOfHour(),
                dateTime.getSecondOfMinute());
    }

}
