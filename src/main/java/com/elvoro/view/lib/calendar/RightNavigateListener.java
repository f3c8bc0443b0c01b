/*
 * Works like LeftNavigateListener: it ignores direction, takes the right-hand month list and posts
 * a full reload.
 */
package com.elvoro.view.lib.calendar;

class RightNavigateListener implements OnPageChangeListener {
	
	final CalendarActivity activity;
	
	RightNavigateListener(CalendarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageChanged(int direction) {
		activity.calendarList = activity.calendarView.getRightCalendarList();
		activity.sendReloadMessage();
	}
}
