/*
 * Handles the negative button of HabitEditAct's type dialog by storing TYPE_BAD in the activity's
 * habitType. The next refreshUi then shows the new type row.
 */
package com.elvoro.habit.view;

import android.content.DialogInterface;

import com.elvoro.habit.model.Habit;

/**
 * Sets the bad type, then reloads the screen.
 */
class SetBadTypeListener implements DialogInterface.OnClickListener 
{
	final HabitEditAct activity;
	
	SetBadTypeListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		activity.habitType = Habit.TYPE_BAD;
		
		activity.scheduleReload();
	}
}
