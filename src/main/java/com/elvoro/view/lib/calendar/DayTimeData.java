/*
 * Holds the state of one month-grid cell. Whether the day falls in the shown month is fixed at
 * construction. Selection and the two counts are package-visible fields that same-package code
 * writes directly.
 */
package com.elvoro.view.lib.calendar;

/**
 * What CalendarDayView draws for one cell: the day's good and bad counts and whether it is the
 * selected day. CalendarDay keeps its selection and counts here.
 */
public class DayTimeData {

	private final boolean inCurrentMonth;
	boolean selected;
	int goodCount;
	int badCount;

	DayTimeData(boolean inCurrentMonth) {
		this.inCurrentMonth = inCurrentMonth;
	}

	public boolean isInCurrentMonth() {
		return inCurrentMonth;
	}

	public int getGoodCount() {
		return goodCount;
	}

	public int getBadCount() {
		return badCount;
	}
}
