/*
 * Reacts to a tap on a habit row in HabitAct. In edit mode it opens HabitEditAct with the habit
 * under the "entity" extra. Otherwise it logs a use of the habit at the current time, then shows
 * an icon toast on success or a message on failure.
 */
package com.elvoro.habit.main;

import android.content.Intent;

import com.elvoro.app.util.TimeFormatter;
import com.elvoro.app.util.ToastHelper;
import com.elvoro.app.util.VibrationHelper;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.Habit;
import com.elvoro.habit.view.HabitEditAct;
import com.elvoro.view.lib.tableview.GroupRowSelectCallback;

class HabitRowListener implements GroupRowSelectCallback {
	final HabitAct activity;

	HabitRowListener(HabitAct habitAct) {
		activity = habitAct;
	}

	@Override
	public void onRowSelected(int section) {
		if (activity.tableView.isEditMode()) {
			Intent intent = new Intent(activity,
					HabitEditAct.class);
			intent.putExtra("entity", activity.habits.get(section));
			activity.startActivity(intent);
		} else {
			// A 100 ms vibration gives feedback before the save.
			VibrationHelper.vibrate(activity, 100);
			boolean res = DataManager.habitDao.addHistory(
					activity.habits.get(section).getHabitId(),
					TimeFormatter.getCurrentTime());
			if (res) {
				// Every type other than good shows the bad icon.
				if (activity.habits.get(section).getType() == Habit.TYPE_GOOD)
					ToastHelper
							.showIcon(activity, R.drawable.img_good);
				else
					ToastHelper.showIcon(activity,R.drawable.img_bad);
				// Refresh so the row's count and today's stats include the new entry.
				activity.scheduleRefresh();
			} else
				ToastHelper.showMessage(activity,activity
						.getResources().getString(R.string.mcu_save_fail));
		}
	}
}
