/*
 * Ignores direction; on any page change it takes the CalendarView's left-hand month list and posts
 * a full reload.
 */
package com.elvoro.view.lib.calendar;

class LeftNavigateListener implements OnPageChangeListener {
	
	final CalendarActivity activity;
	
	LeftNavigateListener(CalendarActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageChanged(int direction) {
		activity.calendarList = activity.calendarView.getLeftCalendarList();
		activity.sendReloadMessage();
	}
}
