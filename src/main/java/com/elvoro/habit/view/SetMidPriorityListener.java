/*
 * Handles the neutral button of HabitEditAct's priority dialog by storing RATE_2, which refreshUi
 * shows as mid, and scheduling a reload.
 */
package com.elvoro.habit.view;

import android.content.DialogInterface;

import com.elvoro.habit.model.Habit;

class SetMidPriorityListener implements DialogInterface.OnClickListener 
{
	final HabitEditAct activity;
	
	SetMidPriorityListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.priority = Habit.RATE_2;
		
		activity.scheduleReload();
	}
}
