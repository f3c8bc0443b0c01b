/*
 * On a page change, replaces the activity's day list with the calendar view's left list and asks
 * the activity to reload.
 */
package com.elvoro.habit.main;

import com.elvoro.view.lib.calendar.OnPageChangeListener;

class CalendarLeftListener implements OnPageChangeListener {
	CalendarLeftListener(CalendarAct calendarAct) {
		activity = calendarAct;
	}

	public void onPageChanged(int direction) {
		activity.calendars = activity.calendarView.getLeftCalendarList();
		activity.scheduleReload();
	}

	final CalendarAct activity;
}
