/*
 * Holds one grid cell: a calendar date, whether it belongs to the month shown, an optional holiday
 * and a DayTimeData carrying selection and counts. getTimeData hands out that object itself, so
 * changes made through setSelected and setCounts are seen by whoever holds it, such as a
 * CalendarDayView given it.
 */
package com.elvoro.view.lib.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * One cell of the month grid. month is 0-based as in Calendar.MONTH; inMonth is false for the
 * leading and trailing days of the neighbouring months.
 */
public class CalendarDay {

	/**
	 * getType() is 0 for a plain day.
	 */
	public static final int TYPE_HOLIDAY = 1;

	/**
	 * Handed out by getDate without copying; CalendarView stores it as the model's selected date.
	 */
	private final GregorianCalendar date;
	private final DayTimeData timeData;
	/**
	 * 0 unless built with a holiday name.
	 */
	private int type;
	private String holidayName;

	public CalendarDay(int year, int month, int day, boolean inMonth) {
		// GregorianCalendar is lenient by default, so an out-of-range day rolls into the next or
		// previous month.
		date = new GregorianCalendar(year, month, day);
		timeData = new DayTimeData(inMonth);
	}

	public CalendarDay(int year, int month, int day, boolean inMonth, String holidayName) {
		this(year, month, day, inMonth);
		this.type = TYPE_HOLIDAY;
		this.holidayName = holidayName;
	}

	public GregorianCalendar getDate() {
		return date;
	}

	/**
	 * yyyy-MM-dd, the form TimeFormatter.getToday() gives and the history table stores as regDate.
	 */
	public String getDateString() {
		// MONTH is 0-based, hence the +1: month 0 and day 5 print as 01 and 05, zero-padded so the
		// strings compare in date order.
		return String.format(Locale.US, "%04d-%02d-%02d", date.get(Calendar.YEAR),
				date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
	}

	public String getDayText() {
		// No padding here: day 5 gives "5".
		return String.valueOf(date.get(Calendar.DAY_OF_MONTH));
	}

	public int getType() {
		return type;
	}

	public String getHolidayName() {
		return holidayName;
	}

	public DayTimeData getTimeData() {
		return timeData;
	}

	public boolean isSelected() {
		// Reads the flag in the shared DayTimeData, the same one CalendarDayView draws.
		return timeData.selected;
	}

	public void setSelected(boolean selected) {
		timeData.selected = selected;
	}

	/**
	 * The third count (0 from every caller) is not shown, so it is not kept.
	 */
	public void setCounts(int goodCount, int badCount, int otherCount) {
		timeData.goodCount = goodCount;
		timeData.badCount = badCount;
	}
}
