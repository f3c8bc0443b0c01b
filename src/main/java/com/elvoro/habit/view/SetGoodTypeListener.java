package com.elvoro.habit.view;

import android.content.DialogInterface;

import com.elvoro.habit.model.Habit;

/**
 * Sets the good type, then reloads to update the row.
 */
class SetGoodTypeListener implements DialogInterface.OnClickListener 
{
	final HabitEditAct activity;
	
	SetGoodTypeListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		activity.habitType = Habit.TYPE_GOOD;
		
		activity.scheduleReload();
	}
}
