/*
 * Opens HabitHistoryEditAct for the tapped row, passing the habit's name and id as the "habitName"
 * and "habitId" extras; the section picks the habit from HistoryAct.habits.
 */
package com.elvoro.habit.main;

import android.content.Intent;

import com.elvoro.habit.view.HabitHistoryEditAct;
import com.elvoro.view.lib.tableview.GroupRowSelectCallback;

class HistoryRowListener implements GroupRowSelectCallback {
	final HistoryAct activity;

	HistoryRowListener(HistoryAct historyAct) {
		activity = historyAct;
	}

	public void onRowSelected(int section) {
		Intent intent = new Intent(activity, HabitHistoryEditAct.class);
		intent.putExtra("habitName", activity.habits.get(section).getName());
		intent.putExtra("habitId", activity.habits.get(section).getHabitId());
		activity.startActivity(intent);
	}
}
