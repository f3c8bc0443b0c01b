/*
 * Handles a day tap: selects the cell in the CalendarView, stores its date string in selectedDate,
 * then posts a refresh so loadDays rebuilds the tables.
 */
package com.elvoro.view.lib.calendar;

import android.view.View;
import android.widget.AdapterView;

class DayItemSelectedListener implements OnDayItemSelectedListener {
	
	final CalendarActivity activity;
	
	DayItemSelectedListener(CalendarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.calendarView.setSelectedIndex(position);
		activity.selectedDate = activity.calendarView.getDateString(position);
		activity.sendRefreshMessage();
	} 
	
}
