/*
 * Handles the positive button of HabitEditAct's priority dialog by storing RATE_3, which refreshUi
 * shows as high, and scheduling a reload.
 */
package com.elvoro.habit.view;

import android.content.DialogInterface;

import com.elvoro.habit.model.Habit;

class SetHighPriorityListener implements DialogInterface.OnClickListener 
{
	final HabitEditAct activity;
	
	SetHighPriorityListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.priority = Habit.RATE_3;
		
		activity.scheduleReload();
	}
}
