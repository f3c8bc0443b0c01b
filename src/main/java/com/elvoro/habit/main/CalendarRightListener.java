/*
 * On a page change, replaces the activity's day list with the calendar view's right list and asks
 * the activity to reload.
 */
package com.elvoro.habit.main;

import com.elvoro.view.lib.calendar.OnPageChangeListener;

class CalendarRightListener implements OnPageChangeListener {
	CalendarRightListener(CalendarAct calendarAct) {
		activity = calendarAct;
	}

	public void onPageChanged(int direction) {
		activity.calendars = activity.calendarView.getRightCalendarList();
		activity.scheduleReload();
	}

	final CalendarAct activity;
}
