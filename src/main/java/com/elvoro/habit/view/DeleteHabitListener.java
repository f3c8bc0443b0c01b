/*
 * Runs when the user confirms deletion in HabitEditAct. It deletes the habit by the activity's
 * habitId and, only if that succeeds, the habit's history entries. It then shows a toast and
 * closes the screen. On failure it shows a failure toast and leaves the screen open.
 */
package com.elvoro.habit.view;

import android.content.DialogInterface;

import com.elvoro.app.util.ToastHelper;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;

class DeleteHabitListener implements DialogInterface.OnClickListener 
{
	final HabitEditAct activity;
	
	DeleteHabitListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		if (DataManager.habitDao.deleteHabit(activity.habitId) == true)
		{
			DataManager.habitDao.deleteHistories(activity.habitId);
			
	    	ToastHelper.show(activity, activity.getResources().getString(R.string.mcu_delete_ok));
			
			activity.finish();
		}
    	else 
    	{
			ToastHelper.show(activity, activity.getResources().getString(R.string.mcu_delete_fail));
		}
	}
}
