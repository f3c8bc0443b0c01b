package com.elvoro.habit.view;

import android.content.DialogInterface;

/**
 * Sets type 1, shown as bad, then reloads the screen.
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
		activity.habitType = 1;
		
		activity.scheduleReload();
	}
}
