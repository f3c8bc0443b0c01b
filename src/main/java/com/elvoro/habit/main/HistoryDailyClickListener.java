/*
 * Opens HabitHistoryDailyAct for the calendar's chosen date when the stats area is tapped.
 */
package com.elvoro.habit.main;

import android.content.Intent;
import android.view.View;

import com.elvoro.app.util.TimeFormatter;
import com.elvoro.habit.view.HabitHistoryDailyAct;

class HistoryDailyClickListener implements View.OnClickListener {
	HistoryDailyClickListener(CalendarAct calendarAct) {
		activity = calendarAct;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity, HabitHistoryDailyAct.class);
		// Falls back to today just as loadCounts does, so the daily screen shows the date the
		// stats were computed for.
		if (activity.selectedDate != null && activity.selectedDate.length() != 0)
			intent.putExtra("regDate", activity.selectedDate);
		else
			intent.putExtra("regDate", TimeFormatter.getToday());
		activity.startActivity(intent);
	}

	final CalendarAct activity;
}
