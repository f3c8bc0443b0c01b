package com.elvoro.habit.main;

import android.content.Intent;

import com.elvoro.app.util.TimeFormatter;
import com.elvoro.app.util.ToastHelper;
import com.elvoro.app.util.VibrationHelper;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.view.HabitEditAct;
import com.elvoro.view.lib.tableview.GroupRowSelectCallback;

import java.io.Serializable;

class HabitRowListener implements GroupRowSelectCallback {
	final HabitAct activity;

	HabitRowListener(HabitAct habitAct) {
		activity = habitAct;
	}

	@Override
	public void onRowSelected(int section) {
		// In edit mode a tap opens the editor with the habit as the "entity" extra. Otherwise the
		// tap records a history now.
		if (activity.tableView.isEditMode()) {
			Intent intent = new Intent(activity,
					HabitEditAct.class);
			intent.putExtra("entity", (Serializable) activity.habits.get(section));
			activity.startActivity(intent);
		} else {
			VibrationHelper.vibrate(activity, 100);
			boolean res = DataManager.habitDao.addHistory(
					activity.habits.get(section).getHabitId(),
					TimeFormatter.getCurrentTime());
			if (res) {
				// Type 0 shows the good icon. Every other type shows the bad one.
				if (activity.habits.get(section).getType() == 0)
					ToastHelper
							.showIcon(activity, R.drawable.img_good);
				else
					ToastHelper.showIcon(activity,R.drawable.img_bad);
				// Refreshes only on success, so counts and stats pick up the new history.
				activity.scheduleRefresh();
			} else
				ToastHelper.showMessage(activity,activity
						.getResources().getString(R.string.mcu_save_fail));
		}
	}
}
