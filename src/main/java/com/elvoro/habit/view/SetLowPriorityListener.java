/*
 * Handles the negative button of HabitEditAct's priority dialog by storing RATE_1, which refreshUi
 * shows as low, and scheduling a reload.
 */
package com.elvoro.habit.view;

import android.content.DialogInterface;

import com.elvoro.habit.model.Habit;

class SetLowPriorityListener implements DialogInterface.OnClickListener 
{
	final HabitEditAct activity;
	
	SetLowPriorityListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.priority = Habit.RATE_1;
		
		activity.scheduleReload();
	}
}
