package com.dordezo.farol.codebase.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.util.shapes.CurvedShape;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class AppUtils {

	public static final String className = AppUtils.class.getCanonicalName();

	/**
	 * Resource names cannot contain hyphens, so "ic-share" becomes "ic_share".
	 */
	public static String toResourceName(String name) {
		return name.replace("-", "_");
	}

	public static int getResourceId(final String name, final String defType, final Context context) {
		final String resourceName = toResourceName(name);
		return context.getResources().getIdentifier(resourceName, defType, context.getPackageName());
	}

	public static int getImageResourceId(String name, final Context context) {
		String defType = "drawable";
		int result = getResourceId(name, defType, context);
		// getIdentifier returns 0 when nothing matches, and the mipmap lookup may also return 0.
		if (result <= 0) {
			defType = "mipmap";
			result = getResourceId(name, defType, context);
		}
		return result;
	}

	/**
	 * Tint image resource only if the given params are valid
	 */
	public static Boolean tintDrawableIfPossible(int color, final Drawable drawable, final Context context) {
		Boolean success = false;
		// color must be a color resource id, which is resolved below. Zero or negative values and
		// null arguments skip tinting.
		if (color > 0 && drawable != null && context != null) {
			color = context.getResources().getColor(color);
			tintDrawable(color, drawable);
			success = true;
		}

		return success;
	}

	/**
	 * Tints a drawable with a color
	 * @param color Color
	 * @param d Drawable
	 * @return Drawable Tinted drawable
	 */
	public static Drawable tintDrawable(int color, Drawable d) {
		// Callers must use the returned drawable, since wrap may return a different object.
		Drawable g = DrawableCompat.wrap(d);
		DrawableCompat.setTint(g, color);

		return g;
	}

	/**
	 * Simply iterates through all of the items and tints them if possible
	 */
	public static void tintMenuIcons(final int color, final Menu menu, final Context context) {
		// Items without an icon pass null and are skipped.
		for (int i = 0; i < menu.size(); i ++) {
			MenuItem item = menu.getItem(i);
			Drawable icon = item.getIcon();
			if (color > 0 && icon != null && context != null) {
				item.setIcon(tintDrawable(context.getResources().getColor(color), icon));
			}
		}
	}

	public static CurvedShape createCurvedShape()
	{
		return new CurvedShape();
	}

	/**
	 * Collect every day between the first and the last schedule that has at least one schedule
	 */
	private static CalendarDate[] getScheduledDays() {
		// Keeps days in insertion order, which is ascending.
		Set<CalendarDate> calendarDates = new LinkedHashSet<>();
		try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {

			RealmQuery<ScheduleORM> schedules = realm.where(ScheduleORM.class)
					.isNotNull("start").sort("start", Sort.ASCENDING);

			Date minDate = schedules.minimumDate("start");
			Date maxDate = schedules.maximumDate("start");
			RealmResults<ScheduleORM> results = schedules.findAll();
			// With no schedules the result is an empty array.
			if (minDate != null && maxDate != null) {
				// Hour, minute and second are reset, but milliseconds carry over from minDate, so
				// 14:30:15.250 gives 00:00:00.250.
				DateTime periodStartTime = new DateTime(minDate)
						.hourOfDay().withMinimumValue()
						.minuteOfHour().withMinimumValue()
						.secondOfMinute().withMinimumValue();
				DateTime periodEndTime = periodStartTime
						.hourOfDay().withMaximumValue()
						.minuteOfHour().withMaximumValue()
						.secondOfMinute().withMaximumValue();

				DateTime tmpMaxDate = new DateTime(maxDate)
						.hourOfDay().withMaximumValue()
						.minuteOfHour().withMaximumValue()
						.secondOfMinute().withMaximumValue();

				// Steps one day at a time. Schedules on day 1 and day 3 check three windows, and
				// day 2 is added only if it has a schedule.
				do {

					Interval interval = new Interval(periodStartTime, periodEndTime);

					ScheduleORM schedule = results.where().between(
							"start", interval.getStart().toDate(), interval.getEnd().toDate())
							.findFirst();
					if (schedule != null) {
						calendarDates.add(new CalendarDate(interval.getStart()));
					}

					periodStartTime = periodStartTime.plusDays(1);
					periodEndTime = periodEndTime.plusDays(1);

				} while(!periodEndTime.isAfter(tmpMaxDate.toDate().getTime()));

			}

		}


		return calendarDates.toArray(new CalendarDate[0]);
	}

	/**
	 * Count how many days are scheduled
	 */
	public static int countScheduledDays() {
		return getScheduledDays().length;
	}

	/**
	 * Get the iterable day
	 * i is a zero based var
	 */
	public static  CalendarDate getScheduledDay(int i) {
		CalendarDate[] days = getScheduledDays();
		// Out-of-range indexes return null. Each call rebuilds the whole list from the database.
		return (i < days.length && i >= 0)?days[i]:null;
	}

	/**
	 * Get integer index of shift string
	 * morning - 0
	 * afternoon - 1
	 * evening - 2
	 * early - 3
	 * @param shiftName
	 * @return index of the shift, or -1 if not found
	 */
	public static int getShiftIndex(final String shiftName, Context context) {
		int result = -1;
		if (shiftName != null) {
			// Load string array for later
			String[] conferenceShifts = context.getResources().getStringArray(
					R.array.event_shift_names);
			// The array order defines the indexes that getShiftHours switches on.
			for (int i = 0; i < conferenceShifts.length; i++ ) {
				if (shiftName.equals(conferenceShifts[i])) {
					result = i;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Get available conference hours for the shift
	 * @param shiftName
	 * @param context
	 * @return int[]{start, end}
	 */
	public static int[] getShiftHours(final String shiftName, Context context) {
		int start = -1, end = -1;

		int shiftIndex = getShiftIndex(shiftName, context);

		// An unknown or null shift matches no case and returns {-1, -1}.
		switch(shiftIndex) {
			case 0:
				start = 6; end = 11;
				break;
			case 1:
				start = 12; end = 17;
				break;
			case 2:
				start = 18; end = 23;
				break;
			case 3:
				start = 0; end = 5;
				break;
		}

		return new int[]{start, end};
	}

	/**
	 * Get the stack trace element of the caller's caller
	 */
	public static StackTraceElement getCallerStackTraceElement() {
		// The index is fixed, so calling this through another helper method shifts which frame is
		// returned.
		return Thread.currentThread().getStackTrace()[3];
	}

	/**
	 * Apply strike-through paint flag on the set text view
	 * @param textView
	 */
	public static void setStrikeThrough(TextView textView) {
		textView.setPaintFlags(textView.getPaintFlags() |
				Paint.STRIKE_THRU_TEXT_FLAG);
	}

}
