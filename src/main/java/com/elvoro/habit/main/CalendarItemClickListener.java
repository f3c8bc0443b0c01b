/*
 * Handles a tap on a calendar day: it marks the day selected, stores its date in the activity, and
 * recomputes the rate counts and stats without reloading the day grid.
 */
package com.elvoro.habit.main;

import android.view.View;
import android.widget.AdapterView;

import com.elvoro.view.lib.calendar.OnDayItemSelectedListener;

class CalendarItemClickListener implements OnDayItemSelectedListener {
	CalendarItemClickListener(CalendarAct calendarAct) {
		activity = calendarAct;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.calendarView.setSelectedIndex(position);
		activity.selectedDate = activity.calendarView.getDateString(position);
		// Must run before updateStats, which reads the counts this fills.
		activity.loadCounts();
		activity.updateStats();
	}

	final CalendarAct activity;
}
